/*
 * Maps one project step to the project_steps table and to JSON, keyed by ProjetStepId, with its
 * name used as its display text.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "project_steps")
public class ProjectStepV2 extends BaseEntity {

    public final static String PROJECT_STEP_TABLE_NAME = "project_steps";

    public final static String ID = "ProjetStepId";
    public final static String NAME = "ProjetStepName";

    @PrimaryKey
    @ColumnInfo(name = ID)
    @SerializedName(ID)
    public long id;

    @ColumnInfo(name = NAME)
    @SerializedName(NAME)
    public String name;

    @ColumnInfo(name = "ProjetStepDescription")
    @SerializedName("ProjetStepDescription")
    public String description;

    @ColumnInfo(name = "ProjetStepOrder")
    @SerializedName("ProjetStepOrder")
    public int order;

    @ColumnInfo(name = "ProjetStatut")
    @SerializedName("ProjetStatut")
    public int status;


    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality rests on id alone; null is never equal.
        if (obj != null){
            ProjectStepV2 item = (ProjectStepV2) obj;
            return item.id == this.id;
        }else return false;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns an empty string rather than null when name is missing, so display code can use
        // the result directly.
        return TextUtils.isEmpty(this.name) ? "" : this.name;
    }
}
