/*
 * One node of a client's structure tree. Each row points to its parent by id and carries its
 * depth.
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
 * Room table structure_item: a client's structure tree, one row per node (level, parent); column
 * names match the JSON keys.
 */
@Entity(tableName = StructureItem.STRUCTURE_ITEM_TABLE_NAME)
public class StructureItem extends BaseEntity {

    public static final String STRUCTURE_ITEM_TABLE_NAME = "structure_item";

    @PrimaryKey
    @ColumnInfo(name = "StructItemId") @SerializedName("StructItemId")
    public long id;

    @ColumnInfo(name = "StructItemName") @SerializedName("StructItemName")
    public String name;

    /**
     * Both level and parentId are plain longs copied from the JSON.
     */
    @ColumnInfo(name = "StructItemLevel") @SerializedName("StructItemLevel")
    public long level;

    /**
     * No foreign key is declared, so parentId is not checked against other rows of this table.
     */
    @ColumnInfo(name = "StructItemParentId") @SerializedName("StructItemParentId")
    public long parentId;

    /**
     * Ties the node to its client by id, with no constraint on the clients table.
     */
    @ColumnInfo(name = "ClientId") @SerializedName("ClientId")
    public long clientId;

    public StructureItem() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality is by id alone.
        if (obj instanceof StructureItem) {
            return ((StructureItem) obj).id == this.id;
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        // TextUtils.isEmpty catches null and "", so a node without a name prints as an empty
        // string.
        return TextUtils.isEmpty(name) ? "" : name;
    }
}
