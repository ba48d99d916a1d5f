/*
 * Holds one validator request row, mapped both to the DGReathlGetResponseListValidator Room table
 * and to JSON through Gson, with every serialized name equal to its column name so a parsed
 * response can be stored without renaming. Fields are package-private and reached through plain
 * getters and setters, which the DAO's bind and cursor mapping call in column order. There is no
 * equals or hashCode override, so instances compare by reference, unlike the history entity.
 */
package com.brirelor.controls.db.crm.reathvalidation.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "DGReathlGetResponseListValidator")
public class DGReathlGetResponseListValidatorEntity implements Serializable {
    public static final String TABLE_NAME = "DGReathlGetResponseListValidator";
    public static  final String COL_STATUS="RequestStatut";
    /**
     * With autoGenerate, a requestId of 0 marks an unsaved row; the DAO's insert turns 0 into NULL
     * so SQLite picks the key.
     */
    @SerializedName("RequestId")
    @ColumnInfo(name = "RequestId")
    @PrimaryKey(autoGenerate = true)
    int requestId;

    /**
     * Dates are stored as long numbers; an absent value is 0 rather than null because the type is
     * primitive.
     */
    @SerializedName("RequestDateCreation")
    @ColumnInfo(name = "RequestDateCreation")

    long requestDateCreation;

    /**
     * The field is requestDemandeu but both the JSON key and the column are RequestDemandeur, so
     * any query text must use the column name, not the field name.
     */
    @SerializedName("RequestDemandeur")
    @ColumnInfo(name = "RequestDemandeur")

    String requestDemandeu;

    /**
     * Text fields like this one may be null; the DAO binds null as SQL NULL and reads it back as
     * null.
     */
    @SerializedName("foruser")
    @ColumnInfo(name = "foruser")

    String foruser;

    @SerializedName("intervenant")
    @ColumnInfo(name = "intervenant")
    String intervenant;

    @SerializedName("RequestCreationComment")
    @ColumnInfo(name = "RequestCreationComment")
    String requestCreationComment;

    @SerializedName("RequestDateValidation")
    @ColumnInfo(name = "RequestDateValidation")
    long requestDateValidation;

    /**
     * The field name starts with a capital, so its setter assigns without this.; the column and
     * JSON key come from the annotations and are unaffected.
     */
    @SerializedName("RequestValidationComment")
    @ColumnInfo(name = "RequestValidationComment")
    String RequestValidationComment;

    @SerializedName("RequestValidator")
    @ColumnInfo(name = "RequestValidator")
    String requestValidator;

    @SerializedName("RequestNbDay")
    @ColumnInfo(name = "RequestNbDay")
    int requestNbDay;

    /**
     * Value that getListValidator matches against its status array.
     */
    @SerializedName("RequestStatut")
    @ColumnInfo(name = "RequestStatut")
    int requestStatut;

    @SerializedName("RequestClotureComment")
    @ColumnInfo(name = "RequestClotureComment")
    String requestClotureComment;

    @SerializedName("RequestCloturator")
    @ColumnInfo(name = "RequestCloturator")
    String requestCloturator;

    /**
     * Also capitalised; Gson and Room use the annotation names, so the casing matters only inside
     * this class.
     */
    @SerializedName("RequestDateCloture")
    @ColumnInfo(name = "RequestDateCloture")
    long RequestDateCloture;

    @SerializedName("RequestIntervenantId")
    @ColumnInfo(name = "RequestIntervenantId")
    int requestIntervenantId;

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

    /**
     * Bound and read as a plain int, so unlike the String fields it cannot be null and defaults to
     * 0.
     */
    public int getRequestIntervenantId() {
        return requestIntervenantId;
    }

    public void setRequestIntervenantId(int requestIntervenantId) {
        this.requestIntervenantId = requestIntervenantId;
    }

}
