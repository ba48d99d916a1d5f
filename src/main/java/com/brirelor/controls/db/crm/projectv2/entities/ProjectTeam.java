/*
 * Holds one project team member with contact details, as a row of the teams table and as JSON.
 * Each row pairs a project id with a directory id under a local key that Room generates.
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

@Entity(tableName = "teams")
public class ProjectTeam extends BaseEntity {

    public final static String PROJECT_TEAM_TABLE_NAME = "teams";

    public final static String PROJECT_ID = "ProjetId";
    public final static String ID = "AnnuaireId";
    public final static String NAME = "AnnuaireName";

    @PrimaryKey(autoGenerate = true)
    public long generateId;

    @Expose
    @ColumnInfo(name = PROJECT_ID)
    @SerializedName(PROJECT_ID)
    public long projectId;

    /**
     * AnnuaireId is not the key here, so one person can appear in several rows, for example once
     * per project.
     */
    @Expose
    @ColumnInfo(name = ID)
    @SerializedName(ID)
    public long id;

    @Expose
    @ColumnInfo(name = NAME)
    @SerializedName(NAME)
    public String name;

    @Expose
    @ColumnInfo(name = "AnnuairePhoto")
    @SerializedName("AnnuairePhoto")
    public String photo;

    @Expose
    @ColumnInfo(name = "AnnuaireFunction")
    @SerializedName("AnnuaireFunction")
    public String function;

    @Expose
    @ColumnInfo(name = "AnnuaireTel")
    @SerializedName("AnnuaireTel")
    public String tel;

    @Expose
    @ColumnInfo(name = "AnnuaireMobile")
    @SerializedName("AnnuaireMobile")
    public String mobile;

    @Expose
    @ColumnInfo(name = "AnnuaireEmail")
    @SerializedName("AnnuaireEmail")
    public String email;

    public ProjectTeam() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares by AnnuaireId, not generateId, so the same person's rows in two projects count
        // as equal; null is never equal.
        if (obj != null){
            ProjectTeam item = (ProjectTeam) obj;
            return item.id == this.id;
        }else return false;
    }

    @NonNull
    @Override
    public String toString() {
        return TextUtils.isEmpty(this.name) ? "" : this.name;
    }
}
