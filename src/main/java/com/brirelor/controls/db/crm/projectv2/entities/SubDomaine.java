/*
 * One sub-domaine row, filled by Gson and stored by Room through the same fields. The foreign key
 * ties its DomaineId to Domaine.ID, and SubDomaineDAO_Impl binds and reads these six columns by
 * name.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Room table subdomaines. Deleting the parent Domaine deletes its rows; DomaineId must exist in
 * domaines when a row is inserted.
 */
@Entity(tableName = SubDomaine.SUB_DOMAINE_TABLE_NAME, foreignKeys = {
        @ForeignKey(entity = Domaine.class, parentColumns = Domaine.ID, childColumns = SubDomaine.DOMAINE_ID,
                onDelete = ForeignKey.CASCADE),
})
public class SubDomaine extends BaseEntity {

    public static final String SUB_DOMAINE_TABLE_NAME = "subdomaines";
    // Used both as the column name and as the foreign key's child column, so the two cannot drift
    // apart.
    public static final String DOMAINE_ID = "DomaineId";

    // SousDomaineId is the primary key. SubDomaineDAO's REPLACE insert overwrites the row that has
    // the same id.
    @PrimaryKey
    @ColumnInfo(name = "SousDomaineId") @SerializedName("SousDomaineId")
    public long id;

    @ColumnInfo(name = "SousDomaineName") @SerializedName("SousDomaineName")
    public String name;

    @ColumnInfo(name = "SousDomaineDateCreation") @SerializedName("SousDomaineDateCreation")
    public long dateCreation;

    @ColumnInfo(name = "SousDomaineCreator") @SerializedName("SousDomaineCreator")
    public String creator;

    // A stored flag only: setting it neither deletes the row nor triggers the cascade from
    // domaines.
    @ColumnInfo(name = "SousDomaineIsDelete") @SerializedName("SousDomaineIsDelete")
    public boolean isDelete;

    // Must name an existing domaines row when inserted. For example, a DomaineId of 5 with no
    // domaine 5 makes the insert fail.
    @ColumnInfo(name = DOMAINE_ID) @SerializedName(DOMAINE_ID)
    public long domaineId;

    public SubDomaine() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality is by id alone.
        if (obj instanceof SubDomaine) {
            return ((SubDomaine) obj).id == this.id;
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        // TextUtils.isEmpty returns true for both null and "", so either prints as "".
        return TextUtils.isEmpty(name) ? "" : name;
    }
}
