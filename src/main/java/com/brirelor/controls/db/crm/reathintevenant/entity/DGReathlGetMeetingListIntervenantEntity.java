/*
 * Holds one row of the DGReathlGetMeetingListIntervenant table. Gson reads it from JSON using the
 * @SerializedName keys, and Room stores it under column names that match those keys. Besides its
 * own MeetingId, each row carries DispoId and RequestId plus day, hour/minute and request fields
 * as flat columns of this table. It is Serializable rather than Parcelable and relies on default
 * Java serialization, which works because its fields are all primitives or Strings. Identity for
 * equals and hashCode is MeetingId alone.
 */
package com.brirelor.controls.db.crm.reathintevenant.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = DGReathlGetMeetingListIntervenantEntity.TABLE_NAME)
public class DGReathlGetMeetingListIntervenantEntity implements Serializable {
    public static final String TABLE_NAME = "DGReathlGetMeetingListIntervenant";

    /**
     * Room generates MeetingId on insert when it is left at 0; an id from JSON is kept.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("MeetingId")
    @ColumnInfo(name = "MeetingId")
    private int meetingId;

    /**
     * DispoId and RequestId are plain int columns; the entity declares no foreign keys, so Room
     * does not check them against other tables.
     */
    @SerializedName("DispoId")
    @ColumnInfo(name = "DispoId")
    private int dispoId;

    @SerializedName("RequestId")
    @ColumnInfo(name = "RequestId")
    private int requestId;

    @SerializedName("MeetingDuration")
    @ColumnInfo(name = "MeetingDuration")
    private int meetingDuration;

    /**
     * Null when the key is missing from the JSON, since Gson leaves unmatched fields at their Java
     * defaults.
     */
    @SerializedName("MeetingComment")
    @ColumnInfo(name = "MeetingComment")
    private String meetingComment;

    /**
     * Both flags default to false when their keys are absent.
     */
    @SerializedName("MeetingIsDone")
    @ColumnInfo(name = "MeetingIsDone")
    private boolean meetingIsDone;

    @SerializedName("MeetingIsPresent")
    @ColumnInfo(name = "MeetingIsPresent")
    private boolean meetingIsPresent;

    /**
     * Same names and types as the day and time fields of DGReathlGetCalendarForIntervenantEntity,
     * but stored in this table's own columns.
     */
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

    /**
     * Both the JSON key and the column are the lowercase "member". Gson matches keys with case, so
     * a differently cased key leaves this null.
     */
    @SerializedName("member")
    @ColumnInfo(name = "member")
    private String member;

    @SerializedName("RequestDemandeur")
    @ColumnInfo(name = "RequestDemandeur")
    private String requestDemandeur;

    /**
     * A long, like DispoDay, unlike the int id fields.
     */
    @SerializedName("RequestDateCreation")
    @ColumnInfo(name = "RequestDateCreation")
    private long requestDateCreation;

    public int getMeetingId() {
        return meetingId;
    }

    public int getDispoId() {
        return dispoId;
    }

    public int getRequestId() {
        return requestId;
    }

    public int getMeetingDuration() {
        return meetingDuration;
    }

    public String getMeetingComment() {
        return meetingComment;
    }

    /**
     * Room matches this getter to the meetingIsDone field through the is prefix followed by the
     * full field name, and the same holds for isMeetingIsPresent.
     */
    public boolean isMeetingIsDone() {
        return meetingIsDone;
    }

    public boolean isMeetingIsPresent() {
        return meetingIsPresent;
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

    public String getMember() {
        return member;
    }

    public String getRequestDemandeur() {
        return requestDemandeur;
    }

    public long getRequestDateCreation() {
        return requestDateCreation;
    }

    public void setMeetingId(final int meetingId) {
        this.meetingId = meetingId;
    }

    public void setDispoId(final int dispoId) {
        this.dispoId = dispoId;
    }

    public void setRequestId(final int requestId) {
        this.requestId = requestId;
    }

    public void setMeetingDuration(final int meetingDuration) {
        this.meetingDuration = meetingDuration;
    }

    public void setMeetingComment(final String meetingComment) {
        this.meetingComment = meetingComment;
    }

    public void setMeetingIsDone(final boolean meetingIsDone) {
        this.meetingIsDone = meetingIsDone;
    }

    public void setMeetingIsPresent(final boolean meetingIsPresent) {
        this.meetingIsPresent = meetingIsPresent;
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

    public void setMember(final String member) {
        this.member = member;
    }

    public void setRequestDemandeur(final String requestDemandeur) {
        this.requestDemandeur = requestDemandeur;
    }

    public void setRequestDateCreation(final long requestDateCreation) {
        this.requestDateCreation = requestDateCreation;
    }

    /**
     * Equal only to another meeting entity with the same MeetingId. Comment, flags and times are
     * ignored, so an edited copy still equals the original, and two unsaved rows at id 0 are
     * equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof DGReathlGetMeetingListIntervenantEntity)
            return (((DGReathlGetMeetingListIntervenantEntity) obj).getMeetingId() == meetingId);
        else
            return false;
    }

    /**
     * Returns MeetingId so hashing agrees with equals.
     */
    @Override
    public int hashCode() {
        return meetingId;
    }
}
