/*
 * Maps one company_actions row for Room and Gson, reusing each column name as its JSON key. Its
 * PGroupeId column has the same name as company_bt's primary key, but the schema declares no
 * foreign key, so the database does not check that a matching row exists.
 */
package com.brirelor.controls.db.crm.companyIntervention.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirelor.controls.db.crm.projectv2.entities.BaseEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = CompanyInterventionAction.COMPANY_ACTION_TABLE_NAME)
public class CompanyInterventionAction extends BaseEntity {
    public static final String COMPANY_ACTION_TABLE_NAME = "company_actions";
    public final static String ID = "ActionId";
    public final static String NAME = "ActionTitle";
    public final static String BEGIN_DATE = "BeginDate";
    public final static String PGROUP_ID = "PGroupeId";
    public final static String ANNUAIRE_ID = "AnnuaireId";

    /**
     * As in CompanyBT, an id of 0 lets Room assign the rowid on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    @Expose
    @SerializedName(ID)
    public long id;

    @ColumnInfo(name = BEGIN_DATE)
    @Expose
    @SerializedName(BEGIN_DATE)
    public long beginDate;

    @ColumnInfo(name = "EndDate")
    @Expose
    @SerializedName("EndDate")
    public long endDate;

    /**
     * Plain column value with no index declared, so queries filtering on it scan the table.
     */
    @ColumnInfo(name = PGROUP_ID)
    @Expose
    @SerializedName(PGROUP_ID)
    public long pGroupId;

    @ColumnInfo(name = NAME)
    @Expose
    @SerializedName(NAME)
    public String name;

    @ColumnInfo(name = "PGroupeCommandeClientId")
    @Expose
    @SerializedName("PGroupeCommandeClientId")
    public long clientId;

    @ColumnInfo(name = ANNUAIRE_ID)
    @Expose
    @SerializedName(ANNUAIRE_ID)
    public long annuaireId;

    @ColumnInfo(name = "ActionStatut")
    @Expose
    @SerializedName("ActionStatut")
    public int status;

    @ColumnInfo(name = "WORealisator")
    @Expose
    @SerializedName("WORealisator")
    public String realisator;

    @ColumnInfo(name = "CommandeId")
    @Expose
    @SerializedName("CommandeId")
    public long commandId;

    @ColumnInfo(name = "CompetenceNom")
    @Expose
    @SerializedName("CompetenceNom")
    public String nom;

    @ColumnInfo(name = "CommandeLineQuantite")
    @Expose
    @SerializedName("CommandeLineQuantite")
    public double quantity;

    @ColumnInfo(name = "CommandeLinePriceUnit")
    @Expose
    @SerializedName("CommandeLinePriceUnit")
    public double priceUnit;


    @ColumnInfo(name = "CommandeLinePriceFinal")
    @Expose
    @SerializedName("CommandeLinePriceFinal")
    public double priceFinal;

    /**
     * WoHistoryDetail passes this to java.util.Date, which reads it as milliseconds since the
     * epoch.
     */
    @ColumnInfo(name = "ActionDateClose")
    @Expose
    @SerializedName("ActionDateClose")
    public long dateClose;

    @Override
    public boolean equals(@Nullable Object obj) {
        // A null argument compares unequal; otherwise only id is compared, so two unsaved actions,
        // both with id 0, are equal.
        if (obj != null) {
            return this.id == ((CompanyInterventionAction) obj).id;
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        // Null and empty titles both give an empty string.
        return TextUtils.isEmpty(name) ? "" : name;
    }
}
