/*
 * Holds one row of the DGReathlGetCalendarForIntervenant table. Gson fills it from JSON whose keys
 * match the @SerializedName values, and Room fills it from columns of the same names. DispoDay is
 * a long, while the begin and end times are kept as separate hour and minute ints. Instances pass
 * between Android components as a Parcelable, so the Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. Equality and hashing rest on DispoId alone.
 */
package com.brirelor.controls.db.crm.reathintevenant.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The annotation takes its table name from the constant below, so the name is spelled once in this
 * class.
 */
@Entity(tableName = DGReathlGetCalendarForIntervenantEntity.TABLE_NAME)
public class DGReathlGetCalendarForIntervenantEntity implements Parcelable {
    public static final String TABLE_NAME = "DGReathlGetCalendarForIntervenant";

    /**
     * Room generates a fresh id on insert when this is 0, so new objects should be left at 0. A
     * DispoId that arrives in JSON is kept as given.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("DispoId")
    @ColumnInfo(name = "DispoId")
    private int dispoId;

    @SerializedName("DispoDay")
    @ColumnInfo(name = "DispoDay")
    private long dispoDay;

    @SerializedName("DispoBeginHour")
    @ColumnInfo(name = "DispoBeginHour")
    private int dispoBeginHour;

    @SerializedName("DispoBeginMinute")
    @ColumnInfo(name = "DispoBeginMinute")
    private int dispoBeginMinute;

    @SerializedName("DispoEndHour")
    @ColumnInfo(name = "DispoEndHour")
    private int dispoEndHour;

    @SerializedName("DispoEndMinute")
    @ColumnInfo(name = "DispoEndMinute")
    private int dispoEndMinute;

    @SerializedName("DispoNb")
    @ColumnInfo(name = "DispoNb")
    private int dispoNb;

    /**
     * Empty constructor for building an instance without a Parcel; every field starts at 0 until a
     * setter or Gson fills it.
     */
    public DGReathlGetCalendarForIntervenantEntity() {
    }

    /**
     * Reads seven values with the same types and order that writeToParcel uses. Reading DispoDay
     * with readInt, or swapping any two lines, would shift every later field to the wrong value.
     */
    protected DGReathlGetCalendarForIntervenantEntity(Parcel in) {
        dispoId = in.readInt();
        dispoDay = in.readLong();
        dispoBeginHour = in.readInt();
        dispoBeginMinute = in.readInt();
        dispoEndHour = in.readInt();
        dispoEndMinute = in.readInt();
        dispoNb = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dispoId);
        dest.writeLong(dispoDay);
        dest.writeInt(dispoBeginHour);
        dest.writeInt(dispoBeginMinute);
        dest.writeInt(dispoEndHour);
        dest.writeInt(dispoEndMinute);
        dest.writeInt(dispoNb);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances. newArray
     * only allocates an array, leaving every slot null.
     */
    public static final Creator<DGReathlGetCalendarForIntervenantEntity> CREATOR = new Creator<DGReathlGetCalendarForIntervenantEntity>() {
        @Override
        public DGReathlGetCalendarForIntervenantEntity createFromParcel(Parcel in) {
            return new DGReathlGetCalendarForIntervenantEntity(in);
        }

        @Override
        public DGReathlGetCalendarForIntervenantEntity[] newArray(int size) {
            return new DGReathlGetCalendarForIntervenantEntity[size];
        }
    };

    public int getDispoId() {
        return dispoId;
    }

    public long getDispoDay() {
        return dispoDay;
    }

    public int getDispoBeginHour() {
        return dispoBeginHour;
    }

    public int getDispoBeginMinute() {
        return dispoBeginMinute;
    }

    public int getDispoEndHour() {
        return dispoEndHour;
    }

    public int getDispoEndMinute() {
        return dispoEndMinute;
    }

    public int getDispoNb() {
        return dispoNb;
    }

    public void setDispoId(final int dispoId) {
        this.dispoId = dispoId;
    }

    public void setDispoDay(final long dispoDay) {
        this.dispoDay = dispoDay;
    }

    public void setDispoBeginHour(final int dispoBeginHour) {
        this.dispoBeginHour = dispoBeginHour;
    }

    public void setDispoBeginMinute(final int dispoBeginMinute) {
        this.dispoBeginMinute = dispoBeginMinute;
    }

    public void setDispoEndHour(final int dispoEndHour) {
        this.dispoEndHour = dispoEndHour;
    }

    public void setDispoEndMinute(final int dispoEndMinute) {
        this.dispoEndMinute = dispoEndMinute;
    }

    public void setDispoNb(final int dispoNb) {
        this.dispoNb = dispoNb;
    }

    /**
     * Two objects are equal when their DispoId values match, whatever their other fields hold, so
     * two unsaved objects both at id 0 compare equal. A null or an object of another type gives
     * false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof DGReathlGetCalendarForIntervenantEntity)
            return (((DGReathlGetCalendarForIntervenantEntity) obj).getDispoId() == dispoId);
        else
            return false;

    }

    /**
     * Returns the id itself, so objects that equals treats as equal always hash alike.
     */
    @Override
    public int hashCode() {
        return dispoId;
    }
}
