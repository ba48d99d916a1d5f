/*
 * Holds one row of the DGReathlGetResponseListIntervenant table, mapped by Gson from JSON and by
 * Room to columns named after the @SerializedName keys. RequestId is the generated primary key and
 * the only basis for equals and hashCode; the other fields are plain values with getters and
 * setters. Like the meeting entity, it is Serializable rather than Parcelable.
 */
package com.brirelor.controls.db.crm.reathintevenant.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = DGReathlGetResponseListIntervenantEntity.TABLE_NAME)
public class DGReathlGetResponseListIntervenantEntity implements Serializable {
    public static final String TABLE_NAME = "DGReathlGetResponseListIntervenant";

    /**
     * When RequestId is 0, Room generates one on insert; ids from JSON are kept as given.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("RequestId")
    @ColumnInfo(name = "RequestId")
    private int requestId;

    @SerializedName("AnnuaireName")
    @ColumnInfo(name = "AnnuaireName")
    private String annuaireName;

    @SerializedName("RequestDateCreation")
    @ColumnInfo(name = "RequestDateCreation")
    private long requestDateCreation;

    /**
     * The keys intervenant, intervenantid, nb and nbascence are lowercase and must match the JSON
     * exactly, because Gson compares keys with case.
     */
    @SerializedName("intervenant")
    @ColumnInfo(name = "intervenant")
    private String intervenant;

    @SerializedName("intervenantid")
    @ColumnInfo(name = "intervenantid")
    private int intervenantid;

    @SerializedName("nb")
    @ColumnInfo(name = "nb")
    private int nb;

    /**
     * Held as a String although nb beside it is an int, so it keeps whatever text the JSON gives
     * and is null when the key is absent.
     */
    @SerializedName("nbascence")
    @ColumnInfo(name = "nbascence")
    private String nbascence;

    @SerializedName("RequestNbDay")
    @ColumnInfo(name = "RequestNbDay")
    private int requestNbDay;

    public int getRequestId() {
        return requestId;
    }

    public String getAnnuaireName() {
        return annuaireName;
    }

    public long getRequestDateCreation() {
        return requestDateCreation;
    }

    public String getIntervenant() {
        return intervenant;
    }

    public int getIntervenantid() {
        return intervenantid;
    }

    public int getNb() {
        return nb;
    }

    public String getNbascence() {
        return nbascence;
    }

    public int getRequestNbDay() {
        return requestNbDay;
    }

    public void setRequestId(final int requestId) {
        this.requestId = requestId;
    }

    public void setAnnuaireName(final String annuaireName) {
        this.annuaireName = annuaireName;
    }

    public void setRequestDateCreation(final long requestDateCreation) {
        this.requestDateCreation = requestDateCreation;
    }

    public void setIntervenant(final String intervenant) {
        this.intervenant = intervenant;
    }

    public void setIntervenantid(final int intervenantid) {
        this.intervenantid = intervenantid;
    }

    public void setNb(final int nb) {
        this.nb = nb;
    }

    public void setNbascence(final String nbascence) {
        this.nbascence = nbascence;
    }

    public void setRequestNbDay(final int requestNbDay) {
        this.requestNbDay = requestNbDay;
    }

    /**
     * Equal to another response entity only when RequestId matches, so two objects both at the
     * default id 0 compare equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof DGReathlGetResponseListIntervenantEntity)
            return (((DGReathlGetResponseListIntervenantEntity) obj).getRequestId() == requestId);
        else
            return false;
    }

    /**
     * Returns RequestId so equal objects share a hash code.
     */
    @Override
    public int hashCode() {
        return requestId;
    }
}
