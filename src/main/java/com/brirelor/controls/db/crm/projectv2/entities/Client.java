/*
 * One client row. Gson fills the public fields from the service response and Room stores the same
 * object unchanged.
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
 * Room table clients; column names match the JSON keys.
 */
@Entity(tableName = Client.CLIENT_TABLE_NAME)
public class Client extends BaseEntity {

    public static final String CLIENT_TABLE_NAME = "clients";

    /**
     * ClientId is the primary key. AdminBack and StructureItem carry a ClientId field of the same
     * name.
     */
    @PrimaryKey
    @ColumnInfo(name = "ClientId") @SerializedName("ClientId")
    public long id;

    @ColumnInfo(name = "ClientName") @SerializedName("ClientName")
    public String name;

    public Client() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality is by id alone.
        if (obj instanceof Client) {
            return ((Client) obj).id == this.id;
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        // A null or empty name gives "", never the text "null".
        return TextUtils.isEmpty(name) ? "" : name;
    }
}
