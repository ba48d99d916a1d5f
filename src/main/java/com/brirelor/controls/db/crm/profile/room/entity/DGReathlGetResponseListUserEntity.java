/*
 * Holds one row of the DGReathlGetResponseListUser Room table and is also the Gson model for the
 * same record, with each column name matching its JSON key. By their names, the fields fall into
 * creation, validation and cloture groups, each with a date and a comment, plus people fields,
 * requestNbDay and requestStatut. Instances are built through the no-argument constructor and
 * filled by setters or field reflection. Equality depends only on requestId.
 */
package com.brirelor.controls.db.crm.profile.room.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = DGReathlGetResponseListUserEntity.TABLE_NAME)
public class DGReathlGetResponseListUserEntity implements Serializable {

    public static final String TABLE_NAME = "DGReathlGetResponseListUser";

    /**
     * With autoGenerate, a requestId of 0 lets SQLite assign the key on insert; a nonzero id
     * coming from JSON is kept as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "RequestId") @SerializedName("RequestId") private int requestId;
    /**
     * The three date fields are longs. A JSON record that lacks one leaves it at 0, because Gson
     * only sets the keys it finds.
     */
    @ColumnInfo(name = "RequestDateCreation") @SerializedName("RequestDateCreation") private long requestDateCreation;
    /**
     * String columns are nullable in SQLite, so this and the other String fields may be null after
     * loading from Room or Gson whenever the source has no value.
     */
    @ColumnInfo(name = "RequestDemandeur") @SerializedName("RequestDemandeur") private String requestDemandeur;
    @ColumnInfo(name = "foruser") @SerializedName("foruser") private String foruser;
    @ColumnInfo(name = "intervenant") @SerializedName("intervenant") private String intervenant;
    @ColumnInfo(name = "RequestCreationComment") @SerializedName("RequestCreationComment") private String requestCreationComment;
    @ColumnInfo(name = "RequestDateValidation") @SerializedName("RequestDateValidation") private long requestDateValidation;
    @ColumnInfo(name = "RequestValidationComment") @SerializedName("RequestValidationComment") private String requestValidationComment;
    @ColumnInfo(name = "RequestValidator") @SerializedName("RequestValidator") private String requestValidator;
    @ColumnInfo(name = "RequestNbDay") @SerializedName("RequestNbDay") private int requestNbDay;
    /**
     * requestStatut is stored as a bare int; nothing in this class gives meaning to particular
     * values.
     */
    @ColumnInfo(name = "RequestStatut") @SerializedName("RequestStatut") private int requestStatut;
    @ColumnInfo(name = "RequestClotureComment") @SerializedName("RequestClotureComment") private String requestClotureComment;
    @ColumnInfo(name = "RequestCloturator") @SerializedName("RequestCloturator") private String requestCloturator;
    @ColumnInfo(name = "RequestDateCloture") @SerializedName("RequestDateCloture") private long requestDateCloture;


    /**
     * Required by Room and Gson to instantiate the entity before populating it.
     */
    public DGReathlGetResponseListUserEntity() { }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public long getRequestDateCreation() {
        return requestDateCreation;
    }

    public void setRequestDateCreation(long requestDateCreation) {
        this.requestDateCreation = requestDateCreation;
    }

    public String getRequestDemandeur() {
        return requestDemandeur;
    }

    public void setRequestDemandeur(String requestDemandeur) {
        this.requestDemandeur = requestDemandeur;
    }

    public String getForuser() {
        return foruser;
    }

    public void setForuser(String foruser) {
        this.foruser = foruser;
    }

    public String getIntervenant() {
        return intervenant;
    }

    public void setIntervenant(String intervenant) {
        this.intervenant = intervenant;
    }

    public String getRequestCreationComment() {
        return requestCreationComment;
    }

    public void setRequestCreationComment(String requestCreationComment) {
        this.requestCreationComment = requestCreationComment;
    }

    public long getRequestDateValidation() {
        return requestDateValidation;
    }

    public void setRequestDateValidation(long requestDateValidation) {
        this.requestDateValidation = requestDateValidation;
    }

    public String getRequestValidationComment() {
        return requestValidationComment;
    }

    public void setRequestValidationComment(String requestValidationComment) {
        this.requestValidationComment = requestValidationComment;
    }

    public String getRequestValidator() {
        return requestValidator;
    }

    public void setRequestValidator(String requestValidator) {
        this.requestValidator = requestValidator;
    }

    public int getRequestNbDay() {
        return requestNbDay;
    }

    public void setRequestNbDay(int requestNbDay) {
        this.requestNbDay = requestNbDay;
    }

    public int getRequestStatut() {
        return requestStatut;
    }

    public void setRequestStatut(int requestStatut) {
        this.requestStatut = requestStatut;
    }

    public String getRequestClotureComment() {
        return requestClotureComment;
    }

    public void setRequestClotureComment(String requestClotureComment) {
        this.requestClotureComment = requestClotureComment;
    }

    public String getRequestCloturator() {
        return requestCloturator;
    }

    public void setRequestCloturator(String requestCloturator) {
        this.requestCloturator = requestCloturator;
    }

    public long getRequestDateCloture() {
        return requestDateCloture;
    }

    public void setRequestDateCloture(long requestDateCloture) {
        this.requestDateCloture = requestDateCloture;
    }

    /**
     * Equality compares requestId only, so two records with the same id but different comments or
     * dates count as equal. Null gives false, and any non-null argument is cast to this class.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return obj != null && ((DGReathlGetResponseListUserEntity) obj).getRequestId() == requestId;
    }

}
