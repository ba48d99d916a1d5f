/*
 * Room row and Gson target for one team directory entry, mapping the JSON keys AnnuaireId and
 * AnnuaireName onto columns of the same names. toString supplies the display text and equals
 * decides identity by id alone, so lists of these entries match on the key and not on the label.
 */
package com.brirelor.controls.db.crm.digital.room.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirelor.controls.db.crm.projectv2.entities.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = DGReathlGetTeamListAvailableEntity.TABLE_NAME)
public class DGReathlGetTeamListAvailableEntity extends BaseEntity implements Serializable{

    public static final String TABLE_NAME="DGReathlGetTeamListAvailable";

    /**
     * Room assigns a new key on insert when this is 0; otherwise the id from AnnuaireId is stored
     * as given.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("AnnuaireId")
    @ColumnInfo(name = "AnnuaireId")
    private int id;
    @SerializedName("AnnuaireName")
    @ColumnInfo(name = "AnnuaireName")
    private String name;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null or empty name gives "" and never the text null, so anything that shows the entry
     * through toString gets a blank label.
     */
    @NonNull
    @Override
    public String toString() {
        return TextUtils.isEmpty(name)?"":name;
    }

    /**
     * Only the id is compared, so entries with id 5 and the names A and B count as equal; a null
     * argument returns false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return obj!=null &&  ((DGReathlGetTeamListAvailableEntity) obj).id == this.id;
    }
}
