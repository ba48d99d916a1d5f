/*
 * Room entity for the projects table, whose ProjetId key is the parent column that
 * client_work_orders rows reference with cascading update and delete. The fields are
 * package-private and are reached through plain getter and setter pairs. Each stored field uses
 * the same string for its column and its JSON key. Room neither stores nor loads the three @Ignore
 * fields: projectType and the Company and Contact objects. Identity is the id alone, for both
 * equals and hashCode.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirelor.objects.crm.Company;
import com.brirelor.objects.crm.Contact;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = Project.PROJECT_TABLE_NAME)
public class Project extends BaseEntity  {

    public static final String PROJECT_TABLE_NAME = "projects";
    /**
     * This must stay in step with the literal parent column named in the foreign key of
     * ClientWorkOrder.
     */
    public static final String PROJECT_ID = "ProjetId";
    public static final String CLIENT_ID = "ClientId";




    @ColumnInfo(name = "ProjetId")
    @PrimaryKey @SerializedName("ProjetId")
    long  id;

    @ColumnInfo(name = "ProjetName")
    @SerializedName("ProjetName") String name;

    @ColumnInfo(name = "ProjetDateBegin")
    @SerializedName("ProjetDateBegin")
    long dateBegin;

    @ColumnInfo(name = "ProjetStatut")
    @SerializedName("ProjetStatut") int status;

    @ColumnInfo(name = "ProjectComment")
    @SerializedName("ProjectComment") String projectComment;

    @ColumnInfo(name = "ProjetStepId")
    @SerializedName("ProjetStepId") long stepId;

    @ColumnInfo(name = "ProjetPriorityLevel")
    @SerializedName("ProjetPriorityLevel") long priorityLevel;

    @ColumnInfo(name = "CompanyNom")
    @SerializedName("CompanyNom") String companyName;

    @ColumnInfo(name = "ClientId")
    @SerializedName("ClientId") long clientId;

    /**
     * The "contact" column and JSON key hold only the contact's name; the full Contact object is
     * the separate, unstored contact2.
     */
    @ColumnInfo(name = "contact")
    @SerializedName("contact")
    String contactName;

    @ColumnInfo(name = "FonctionNom")
    @SerializedName("FonctionNom") String functionName;

    /**
     * Not stored by Room; it is kept only in memory and read through getProjectType and
     * setProjectType.
     */
    @Ignore
    long projectType;


    @ColumnInfo(name = "CompanyId") @SerializedName("CompanyId")
    long companyId;

    @ColumnInfo(name = "ContactId") @SerializedName("ContactId")
    long contactId;

    /**
     * Room ignores the Company object; only companyId and companyName are columns.
     */
    @Ignore
    Company company;

    @ColumnInfo(name = "managerid") @SerializedName("managerid")
    long managerId;

    @ColumnInfo(name = "manager") @SerializedName("manager")
    String managerName;

    /**
     * getContact/setContact and getContact2/setContact2 all read and write this one field, so
     * either pair sees the other's changes.
     */
    @Ignore
    Contact contact2;

    @ColumnInfo(name = "ProjetDateEnd") @SerializedName("ProjetDateEnd")
    long dateEnd;

    @ColumnInfo(name = "ProjetEstimatedEnd") @SerializedName("ProjetEstimatedEnd")
    long estimatedEnd;

    /**
     * Stored as given: the class never derives one duration from another, so durationPercent is
     * not recomputed when the other durations change.
     */
    @ColumnInfo(name = "ProjetDurationTimeEstimated") @SerializedName("ProjetDurationTimeEstimated")
    double durationTimeEstimated;

    @ColumnInfo(name = "ProjetDurationTimePassed") @SerializedName("ProjetDurationTimePassed")
    double durationTimePassed;

    @ColumnInfo(name = "ProjetDurationPercent") @SerializedName("ProjetDurationPercent")
    double durationPercent;

    @ColumnInfo(name = "TypeId") @SerializedName("TypeId")
    long typeId;

    @ColumnInfo(name = "StructureItemId") @SerializedName("StructureItemId")
    long structureItemId;

    public long getStructureItemId() {
        return structureItemId;
    }

    public void setStructureItemId(long structureItemId) {
        this.structureItemId = structureItemId;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public long getId() {
        return id;
    }

    /**
     * Changing the id changes both equals and hashCode, so a project already held in a HashSet or
     * used as a HashMap key will not be found afterwards.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDateBegin() {
        return dateBegin;
    }

    public void setDateBegin(long dateBegin) {
        this.dateBegin = dateBegin;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProjectComment() {
        return projectComment;
    }

    public void setProjectComment(String projectComment) {
        this.projectComment = projectComment;
    }

    public long getStepId() {
        return stepId;
    }

    public void setStepId(long stepId) {
        this.stepId = stepId;
    }

    public long getPriorityLevel() {
        return priorityLevel;
    }

    public void setPriorityLevel(long priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public Company getCompany() {
        return company;
    }

    /**
     * Only in memory; setting a Company does not update companyId or companyName.
     */
    public void setCompany(Company company) {
        this.company = company;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Contact getContact() {
        return contact2;
    }

    /**
     * Writes contact2, so a later getContact2 returns this same Contact.
     */
    public void setContact(Contact contact) {
        this.contact2 = contact;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public long getProjectType() {
        return projectType;
    }

    public void setProjectType(long projectType) {
        this.projectType = projectType;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public Contact getContact2() {
        return contact2;
    }

    public void setContact2(Contact contact2) {
        this.contact2 = contact2;
    }

    public long getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(long dateEnd) {
        this.dateEnd = dateEnd;
    }

    public long getManagerId() {
        return managerId;
    }

    public void setManagerId(long managerId) {
        this.managerId = managerId;
    }

    public double getDurationTimeEstimated() {
        return durationTimeEstimated;
    }

    public void setDurationTimeEstimated(double durationTimeEstimated) {
        this.durationTimeEstimated = durationTimeEstimated;
    }

    public double getDurationTimePassed() {
        return durationTimePassed;
    }

    public void setDurationTimePassed(double durationTimePassed) {
        this.durationTimePassed = durationTimePassed;
    }

    public double getDurationPercent() {
        return durationPercent;
    }

    public void setDurationPercent(double durationPercent) {
        this.durationPercent = durationPercent;
    }

    public long getEstimatedEnd() {
        return estimatedEnd;
    }

    /**
     * Plain setter; nothing keeps estimatedEnd after dateBegin or in step with dateEnd.
     */
    public void setEstimatedEnd(long estimatedEnd) {
        this.estimatedEnd = estimatedEnd;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
       // Equal when the ids match, so two loads of the same row compare equal even if other fields
       // differ; null is never equal.
       if(obj!=null){
           Project other = (Project) obj;
           return other.id == this.id;
       }
       return false;
    }

    @Override
    public int hashCode() {
        // Uses the same XOR fold of the id's two 32-bit halves as Document and NextStep; for
        // example, id 7 hashes to 7.
        return (int) (id ^ (id >>> 32));
    }


    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    @NonNull
    @Override
    public String toString() {
        // A null or empty name shows as "no_project", so the result is never null or empty.
        return TextUtils.isEmpty(name)? "no_project" : name;
    }
}
