/*
 * One project type row, filled by Gson and stored by Room through the same fields.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Room table project_types; column names match the JSON keys.
 */
@Entity(tableName = ProjectType.PROJECT_TYPE_TABLE_NAME)
public class ProjectType extends BaseEntity {

    public static final String PROJECT_TYPE_TABLE_NAME = "project_types";

    @PrimaryKey
    @ColumnInfo(name = "TypeId") @SerializedName("TypeId")
    public long id;

    @ColumnInfo(name = "TypeName") @SerializedName("TypeName")
    public String name;

    /**
     * A plain column with no foreign key declared, so Room does not check that the id exists in
     * subdomaines.
     */
    @ColumnInfo(name = "SousDomaineId") @SerializedName("SousDomaineId")
    public long sousDomaineId;

    public ProjectType() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality is by id alone.
        if (obj instanceof ProjectType) {
            return ((ProjectType) obj).id == this.id;
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        // Gives "" when the name is null or empty.
        return TextUtils.isEmpty(name) ? "" : name;
    }
}
