/*
 * Holds one row of the DGReathlGetDispoListUser Room table, and Gson reads the same record from
 * JSON through @SerializedName keys that match each column name. The class only carries data: Room
 * and Gson build it through the no-argument constructor and fill it through the fields or setters.
 * Equality rests on the primary key alone.
 */
package com.brirelor.controls.db.crm.profile.room.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Room takes the table name from TABLE_NAME, so changing the constant changes the table the entity
 * maps to.
 */
@Entity(tableName = DGReathlGetDispoListUserEntity.TABLE_NAME)
public class DGReathlGetDispoListUserEntity implements Serializable {

    public static final String TABLE_NAME = "DGReathlGetDispoListUser";

    /**
     * With autoGenerate, Room treats a dispoId of 0 as unset and lets SQLite assign the key; any
     * other value is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "DispoId") @SerializedName("DispoId") private int dispoId;
    /**
     * Unlike the int hour and minute fields, the day value is a long, so it is stored with the
     * full 64-bit range of an SQLite INTEGER column.
     */
    @ColumnInfo(name = "DispoDay") @SerializedName("DispoDay") private long dispoDay;
    @ColumnInfo(name = "DispoBeginHour") @SerializedName("DispoBeginHour") private int dispoBeginHour;
    @ColumnInfo(name = "DispoBeginMinute") @SerializedName("DispoBeginMinute") private int dispoBeginMinute;
    @ColumnInfo(name = "DispoEndHour") @SerializedName("DispoEndHour") private int dispoEndHour;
    @ColumnInfo(name = "DispoEndMinute") @SerializedName("DispoEndMinute") private int dispoEndMinute;

    @ColumnInfo(name = "DispoNb") @SerializedName("DispoNb") private int dispoNb;
    @ColumnInfo(name = "intervenantid") @SerializedName("intervenantid") private int intervenantid;
    @ColumnInfo(name = "ResaId") @SerializedName("ResaId") private int resaId;


    /**
     * Room and Gson both need this no-argument constructor to create the object before its fields
     * are filled.
     */
    public DGReathlGetDispoListUserEntity() { }

    public int getDispoId() {
        return dispoId;
    }

    public void setDispoId(int dispoId) {
        this.dispoId = dispoId;
    }

    public long getDispoDay() {
        return dispoDay;
    }

    public void setDispoDay(long dispoDay) {
        this.dispoDay = dispoDay;
    }

    public int getDispoBeginHour() {
        return dispoBeginHour;
    }

    public void setDispoBeginHour(int dispoBeginHour) {
        this.dispoBeginHour = dispoBeginHour;
    }

    public int getDispoBeginMinute() {
        return dispoBeginMinute;
    }

    public void setDispoBeginMinute(int dispoBeginMinute) {
        this.dispoBeginMinute = dispoBeginMinute;
    }

    public int getDispoEndHour() {
        return dispoEndHour;
    }

    public void setDispoEndHour(int dispoEndHour) {
        this.dispoEndHour = dispoEndHour;
    }

    public int getDispoEndMinute() {
        return dispoEndMinute;
    }

    public void setDispoEndMinute(int dispoEndMinute) {
        this.dispoEndMinute = dispoEndMinute;
    }

    public int getDispoNb() {
        return dispoNb;
    }

    public void setDispoNb(int dispoNb) {
        this.dispoNb = dispoNb;
    }

    public int getIntervenantid() {
        return intervenantid;
    }

    public void setIntervenantid(int intervenantid) {
        this.intervenantid = intervenantid;
    }

    public int getResaId() {
        return resaId;
    }

    public void setResaId(int resaId) {
        this.resaId = resaId;
    }

    /**
     * Two entities are equal when their dispoId values match, whatever the other fields hold. A
     * null argument gives false. The argument is cast without a type check, so it must be an
     * instance of this class.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return obj != null && ((DGReathlGetDispoListUserEntity) obj).getDispoId() == dispoId;
    }

}
