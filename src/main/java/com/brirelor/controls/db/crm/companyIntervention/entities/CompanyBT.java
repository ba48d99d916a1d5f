/*
 * Maps one company_bt row for Room and Gson, using the same string as each column name and JSON
 * key, so an object parsed from JSON can be stored unchanged; equality and hashing rest on id
 * alone.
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

@Entity(tableName = CompanyBT.COMPANY_TABLE_NAME)
public class CompanyBT extends BaseEntity {
    /**
     * These constants name both columns and JSON keys, so renaming one changes the stored schema
     * and the expected JSON together.
     */
    public static final String COMPANY_TABLE_NAME = "company_bt";
    public final static String ID = "PGroupeId";
    public final static String NAME = "PGroupeRef";
    public final static String ANNUAIRE_ID = "AnnuaireId";

    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns the next rowid; a
     * nonzero id is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    @Expose
    @SerializedName(ID)
    public long id;

    @ColumnInfo(name = NAME)
    @Expose
    @SerializedName(NAME)
    public String ref;

    @ColumnInfo(name = "BeginDate")
    @Expose
    @SerializedName("BeginDate")
    public long beginDate;

    @ColumnInfo(name = "EndDate")
    @Expose
    @SerializedName("EndDate")
    public long endDate;

    @ColumnInfo(name = ANNUAIRE_ID)
    @Expose
    @SerializedName(ANNUAIRE_ID)
    public long annuaireId;

    @ColumnInfo(name = "ladress")
    @Expose
    @SerializedName("ladress")
    public String ladress;

    /**
     * Stored as REAL NOT NULL; if the JSON lacks this key, the primitive keeps its default 0.0
     * instead of becoming null.
     */
    @ColumnInfo(name = "latitude")
    @Expose
    @SerializedName("latitude")
    public double lat;

    @ColumnInfo(name = "longitude")
    @Expose
    @SerializedName("longitude")
    public double lng;

    @ColumnInfo(name = "PGroupeCommandeClientId")
    @Expose
    @SerializedName("PGroupeCommandeClientId")
    public long clientId;

    @ColumnInfo(name = "PGroupeStatut")
    @Expose
    @SerializedName("PGroupeStatut")
    public long status;

    @ColumnInfo(name = "CommandeRef")
    @Expose
    @SerializedName("CommandeRef")
    public String commandRef;

    @ColumnInfo(name = "BTResponsable")
    @Expose
    @SerializedName("BTResponsable")
    public String responsable;

    @ColumnInfo(name = "CommandeDateCreation")
    @Expose
    @SerializedName("CommandeDateCreation")
    public long dateCreation;

    @ColumnInfo(name = "CommandeEstimatedDate")
    @Expose
    @SerializedName("CommandeEstimatedDate")
    public long estimatedDate;

    @ColumnInfo(name = "OrderResponsable")
    @Expose
    @SerializedName("OrderResponsable")
    public String orderResponsable;

    @ColumnInfo(name = "BTrealisator")
    @Expose
    @SerializedName("BTrealisator")
    public String realisator;

    @ColumnInfo(name = "CompetenceNom")
    @Expose
    @SerializedName("CompetenceNom")
    public String nom;

    /**
     * Equality uses only id, so two unsaved instances, both with id 0, compare equal. A non-null
     * argument of another type compares unequal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof CompanyBT) {
            return this.id == ((CompanyBT) obj).id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits as Long.hashCode does, so equal ids give equal hashes;
        // e.g. id 0x100000002 gives 1 ^ 2 = 3.
        return (int) (id ^ (id >>> 32));
    }

    @NonNull
    @Override
    public String toString() {
        // Null and empty ref both give an empty string, so the result is never null, as @NonNull
        // states.
        return TextUtils.isEmpty(ref) ? "" : ref;
    }
}
