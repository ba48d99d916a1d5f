/*
 * Room table row and Gson target for one request in a manager's response list. Each field uses the
 * same name in @ColumnInfo and @SerializedName, so a JSON object from the server becomes an
 * instance that Room can store without remapping keys. Getter and setter pairs expose every field,
 * and Serializable lets a whole request be passed between components as one object.
 */
package com.brirelor.controls.db.crm.digital.room.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The table name comes from TABLE_NAME, so queries that build SQL from that constant follow any
 * rename of the table.
 */
@Entity(tableName = DGReathlGetResponseListManagerEntity.TABLE_NAME)
public class DGReathlGetResponseListManagerEntity implements Serializable{


    public static final String TABLE_NAME="DGReathlGetResponseListManager";
    /**
     * Holds the same text as the column name of requestStatut, so a query can filter or sort on
     * status without a hard-coded string.
     */
    public static final String COL_STATUS="RequestStatut";

    /**
     * With autoGenerate on an int key, Room treats 0 as unset and assigns a new id on insert,
     * while a nonzero id from the JSON is kept as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "RequestId")
    @SerializedName("RequestId")
    int requestId;
    /**
     * Dates are stored as raw long values with no conversion here, and a key missing from the JSON
     * leaves 0.
     */
    @ColumnInfo(name = "RequestDateCreation")
    @SerializedName("RequestDateCreation")
    long requestDateCreation;
    /**
     * The field name ends differently from its column, but the annotations fix both the column and
     * the JSON key, and the getter and setter keep the field name.
     */
    @ColumnInfo(name = "RequestDemandeur")
    @SerializedName("RequestDemandeur")
    String requestDemandeu;
    @ColumnInfo(name = "foruser")
    @SerializedName("foruser")
    String foruser;
    @ColumnInfo(name = "intervenant")
    @SerializedName("intervenant")
    String intervenant;
    @ColumnInfo(name = "RequestCreationComment")
    @SerializedName("RequestCreationComment")
    String requestCreationComment;
    @ColumnInfo(name = "RequestDateValidation")
    @SerializedName("RequestDateValidation")
    long requestDateValidation;
    /**
     * The capitalised field name matters only to the code in this class; Room and Gson use the
     * annotation value, and the setter assigns it without this because the parameter name differs
     * in case.
     */
    @ColumnInfo(name = "RequestValidationComment")
    @SerializedName("RequestValidationComment")
    String RequestValidationComment;
    @ColumnInfo(name = "RequestValidator")
    @SerializedName("RequestValidator")
    String requestValidator;
    /**
     * A missing JSON key or a null column gives 0 here, since the type is a primitive int.
     */
    @ColumnInfo(name = "RequestNbDay")
    @SerializedName("RequestNbDay")
    int requestNbDay;
    /**
     * Status is kept as a plain int code; its meanings are not defined in this class.
     */
    @ColumnInfo(name = "RequestStatut")
    @SerializedName("RequestStatut")
    int requestStatut;
    @ColumnInfo(name = "RequestClotureComment")
    @SerializedName("RequestClotureComment")
    String requestClotureComment;
    @ColumnInfo(name = "RequestCloturator")
    @SerializedName("RequestCloturator")
    String requestCloturator;
    /**
     * Like RequestValidationComment, the field starts with a capital letter, so the setter below
     * assigns it without this.
     */
    @ColumnInfo(name = "RequestDateCloture")
    @SerializedName("RequestDateCloture")
    long RequestDateCloture;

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

    public String getRequestDemandeu() {
        return requestDemandeu;
    }

    public void setRequestDemandeu(String requestDemandeu) {
        this.requestDemandeu = requestDemandeu;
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
        return RequestValidationComment;
    }

    public void setRequestValidationComment(String requestValidationComment) {
        RequestValidationComment = requestValidationComment;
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
        return RequestDateCloture;
    }

    public void setRequestDateCloture(long requestDateCloture) {
        RequestDateCloture = requestDateCloture;
    }
}
