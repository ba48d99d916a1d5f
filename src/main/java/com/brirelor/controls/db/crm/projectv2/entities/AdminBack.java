/*
 * One admins row. Gson fills it from the service response and Room stores it through the same
 * fields, so a parsed object can be inserted unchanged.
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
 * Room table admins: back-office users (AnnuaireId) of a client; column names match the JSON
 * keys.
 */
@Entity(tableName = AdminBack.ADMIN_TABLE_NAME)
public class AdminBack extends BaseEntity {

    public static final String ADMIN_TABLE_NAME = "admins";

    /**
     * Primary key, so a second admin with the same AnnuaireId conflicts with the stored row.
     */
    @PrimaryKey
    @ColumnInfo(name = "AnnuaireId") @SerializedName("AnnuaireId")
    public long id;

    @ColumnInfo(name = "AnnuaireName") @SerializedName("AnnuaireName")
    public String name;

    @ColumnInfo(name = "ClientId") @SerializedName("ClientId")
    public long clientId;

    public AdminBack() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality is by id alone.
        if (obj instanceof AdminBack) {
            return ((AdminBack) obj).id == this.id;
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        // TextUtils.isEmpty covers both null and "", so an admin without a name prints as an empty
        // string rather than "null".
        return TextUtils.isEmpty(name) ? "" : name;
    }
}
