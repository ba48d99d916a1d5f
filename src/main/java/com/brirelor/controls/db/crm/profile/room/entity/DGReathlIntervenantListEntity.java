/*
 * Maps one row of the DGReathlIntervenantList Room table and the matching Gson record, pairing
 * annuaireId with annuaireName. Equality compares only the id, and toString yields the name as
 * text.
 */
package com.brirelor.controls.db.crm.profile.room.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = DGReathlIntervenantListEntity.TABLE_NAME)
public class DGReathlIntervenantListEntity implements Serializable {

    public static final String TABLE_NAME = "DGReathlIntervenantList";

    /**
     * With autoGenerate, an annuaireId of 0 lets SQLite assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "AnnuaireId") @SerializedName("AnnuaireId") private int annuaireId;
    @ColumnInfo(name = "AnnuaireName") @SerializedName("AnnuaireName") private String annuaireName;


    public DGReathlIntervenantListEntity() { }

    public int getAnnuaireId() { return annuaireId; }

    public void setAnnuaireId(int annuaireId) { this.annuaireId = annuaireId; }

    public String getAnnuaireName() {
        return annuaireName;
    }

    public void setAnnuaireName(String annuaireName) {
        this.annuaireName = annuaireName;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return obj != null && ((DGReathlIntervenantListEntity) obj).getAnnuaireId() == annuaireId;
    }

    @NonNull
    @Override
    public String toString() {
        String strName = "";

        if (!TextUtils.isEmpty(annuaireName)) {
            strName = annuaireName;
        }

        return strName;
    }

}
