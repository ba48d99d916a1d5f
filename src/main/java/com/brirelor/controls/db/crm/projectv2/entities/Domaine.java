/*
 * One domaine row, which is the parent of sub-domaines. Gson and Room share its public fields. ID
 * is public so that SubDomaine's foreign key names the same parent column instead of repeating the
 * string.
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
 * Room table domaines: project domaines, parents of the sub-domaines; column names match the
 * JSON keys.
 */
@Entity(tableName = Domaine.DOMAINE_TABLE_NAME)
public class Domaine extends BaseEntity {

    public static final String DOMAINE_TABLE_NAME = "domaines";
    /**
     * Referenced by SubDomaine as its foreign key's parent column. Renaming it changes both sides
     * together.
     */
    public static final String ID = "DomaineId";

    @PrimaryKey
    @ColumnInfo(name = ID) @SerializedName(ID)
    public long id;

    @ColumnInfo(name = "DomaineName") @SerializedName("DomaineName")
    public String name;

    /**
     * Stored as a plain long, exactly as the JSON number arrives.
     */
    @ColumnInfo(name = "DomaineDateCreation") @SerializedName("DomaineDateCreation")
    public long dateCreation;

    @ColumnInfo(name = "DomaineCreator") @SerializedName("DomaineCreator")
    public String creator;

    /**
     * Room stores the boolean as an integer 0 or 1. It is an ordinary flag and does not remove the
     * row.
     */
    @ColumnInfo(name = "DomaineIsDelete") @SerializedName("DomaineIsDelete")
    public boolean isDelete;

    public Domaine() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality is by id alone.
        if (obj instanceof Domaine) {
            return ((Domaine) obj).id == this.id;
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        // TextUtils.isEmpty treats null and "" alike, so a nameless domaine prints as "".
        return TextUtils.isEmpty(name) ? "" : name;
    }
}
