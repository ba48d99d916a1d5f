/*
 * Room entity for the business table whose fields double as Gson keys: each @ColumnInfo name
 * equals its @SerializedName, so one JSON object maps straight onto one row. Identity is the id
 * alone, and the display string comes from the agreg field.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = Business.BUSINESS_TABLE_NAME)
public class Business extends BaseEntity {

    public static final String BUSINESS_TABLE_NAME = "business";

    public static final String ID = "ProjetId";
    public static final String NAME = "ProjetName";

    /**
     * Primary key without autoGenerate, so the id arriving in the JSON is stored as is, and a
     * second row with the same id collides with the first.
     */
    @ColumnInfo(name = "ProjetId") @SerializedName("ProjetId") @PrimaryKey
    public long id;

    @ColumnInfo(name = "ProjetName") @SerializedName("ProjetName")
    public String name;

    @ColumnInfo(name = "ProjetStatut")  @SerializedName("ProjetStatut")
    public int status;

    @ColumnInfo(name = "ProjetDateBegin")  @SerializedName("ProjetDateBegin")
    public long  projetDateBegin;

    @ColumnInfo(name = "ProjetEstimatedEnd")  @SerializedName("ProjetEstimatedEnd")
    public long projetEstimatedEnd;

    @ColumnInfo(name = "agreg")  @SerializedName("agreg")
    public String agreg;


    @ColumnInfo(name = "CompanyId") @SerializedName("CompanyId")
    public long companyId;

    @ColumnInfo(name = "CompanyNom") @SerializedName("CompanyNom")
    public String companyNom;

    @ColumnInfo(name = "ExchangeMainId") @SerializedName("ExchangeMainId")
    public long exchangeMainId;

    @ColumnInfo(name = "AnnuaireName") @SerializedName("AnnuaireName")
    public String annuaireName;

    @ColumnInfo(name = "ProjetDurationPercent") @SerializedName("ProjetDurationPercent")
    public float projetDurationPercent;

    @ColumnInfo(name = "CompanyIsPriority") @SerializedName("CompanyIsPriority")
    public boolean companyIsPriority;

    @ColumnInfo(name = "CompanyPriorityLevel") @SerializedName("CompanyPriorityLevel")
    public int companyPriorityLevel;


    @Override
    public boolean equals(@Nullable Object obj) {
       // Two instances are equal when their ids match, whatever their other fields hold; null is
       // never equal.
       if(obj!=null){
           Business other = (Business) obj;
           return other.id == this.id;
       }
       return false;
    }



    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    @NonNull
    @Override
    public String toString() {
        // Returns "" instead of null when agreg is null or empty, so callers always get a non-null
        // string, as @NonNull declares.
        return TextUtils.isEmpty(agreg)? "" : agreg;
    }
}
