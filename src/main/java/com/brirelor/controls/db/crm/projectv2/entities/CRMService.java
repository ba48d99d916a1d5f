/*
 * One CRM service row. The same public fields serve Gson when parsing the response and Room when
 * storing it.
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
 * Room table crm_services: the services a project can be attached to; column names match the
 * JSON keys.
 */
@Entity(tableName = CRMService.CRM_SERVICE_TABLE_NAME)
public class CRMService extends BaseEntity {

    public static final String CRM_SERVICE_TABLE_NAME = "crm_services";

    /**
     * ServiceId is the primary key, so the same id cannot be stored twice.
     */
    @PrimaryKey
    @ColumnInfo(name = "ServiceId") @SerializedName("ServiceId")
    public long id;

    @ColumnInfo(name = "ServiceName") @SerializedName("ServiceName")
    public String name;

    /**
     * nb keeps the same short name as both the column and the JSON key.
     */
    @ColumnInfo(name = "nb") @SerializedName("nb")
    public int nb;

    public CRMService() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality is by id alone.
        if (obj instanceof CRMService) {
            return ((CRMService) obj).id == this.id;
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        // TextUtils.isEmpty catches null as well as "", so a service without a name prints as an
        // empty string.
        return TextUtils.isEmpty(name) ? "" : name;
    }
}
