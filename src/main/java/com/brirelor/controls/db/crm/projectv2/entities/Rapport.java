/*
 * Stores one project report as a row of the rapports table and as JSON, with a title, status,
 * creator, responsible person, dates, four free-text section bodies and two image fields. Rows
 * link to a project by ProjetId and to a directory entry by AnnuaireId, though no foreign key is
 * declared here.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "rapports")
public class Rapport extends BaseEntity {

    /**
     * NAME names the same RapportTitle column as the title field, so a query using NAME reads
     * titles.
     */
    public final static String RAPPORT_TABLE_NAME = "rapports";
    public final static String PROJECT_ID = "ProjetId";
    public final static String ID = "RapportId";
    public final static String NAME = "RapportTitle";

    @Expose
    @PrimaryKey
    @ColumnInfo(name = ID)
    @SerializedName(ID)
    public long id;

    @Expose
    @ColumnInfo(name = PROJECT_ID)
    @SerializedName(PROJECT_ID)
    public long projectId;

    /**
     * Status is stored as a long, unlike the int status fields of the other entities.
     */
    @Expose
    @ColumnInfo(name = "RapportStatut")
    @SerializedName("RapportStatut")
    public long status;

    @Expose
    @ColumnInfo(name = "RapportCreator")
    @SerializedName("RapportCreator")
    public String creator;

    @Expose
    @ColumnInfo(name = "RappotDateCreation")
    @SerializedName("RappotDateCreation")
    public long dateCreation;

    @Expose
    @ColumnInfo(name = "rapportDateBegin")
    @SerializedName("rapportDateBegin")
    public long dateBegin;

    @Expose
    @ColumnInfo(name = "rapportDateEnd")
    @SerializedName("rapportDateEnd")
    public long dateEnd;

    @Expose
    @ColumnInfo(name = "RapportResponsable")
    @SerializedName("RapportResponsable")
    public String responsable;

    @Expose
    @ColumnInfo(name = "sectioncontent1")
    @SerializedName("sectioncontent1")
    public String sectionContent1;

    @Expose
    @ColumnInfo(name = "sectioncontent2")
    @SerializedName("sectioncontent2")
    public String sectionContent2;

    @Expose
    @ColumnInfo(name = "sectioncontent3")
    @SerializedName("sectioncontent3")
    public String sectionContent3;

    @Expose
    @ColumnInfo(name = "sectioncontent4")
    @SerializedName("sectioncontent4")
    public String sectionContent4;

    @Expose
    @ColumnInfo(name = "statutimg")
    @SerializedName("statutimg")
    public String statusImg;

    @Expose
    @ColumnInfo(name = "tendanceimg")
    @SerializedName("tendanceimg")
    public String tendanceImg;

    @Expose
    @ColumnInfo(name = "ProjetName")
    @SerializedName("ProjetName")
    public String projectName;

    @Expose
    @ColumnInfo(name = "RapportTitle")
    @SerializedName("RapportTitle")
    public String title;

    @Expose
    @ColumnInfo(name = "AnnuaireId")
    @SerializedName("AnnuaireId")
    public long annuaireId;


    public Rapport() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality uses id alone; null is never equal.
        if (obj != null){
            Rapport item = (Rapport) obj;
            return item.id == this.id;
        }else return false;
    }

    @NonNull
    @Override
    public String toString() {
        // A null or empty title gives an empty string, never null.
        return TextUtils.isEmpty(title) ? "" : this.title;
    }
}
