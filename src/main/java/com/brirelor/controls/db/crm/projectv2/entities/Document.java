/*
 * Room entity for the documents table, keyed by a supplied id and linked to a project only through
 * a plain ProjetId column, with no declared foreign key. Construction stamps the update time,
 * equality and hashing both use the id, and the title is the display string.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

@Entity(tableName = Document.DOCUMENT_TABLE_NAME)
public class Document extends BaseEntity {

    public static final String DOCUMENT_TABLE_NAME = "documents";

    public static final String ID = "DocId";
    public static final String NAME = "DocTitle";
    public static final String PROJECT_ID = "ProjetId";


    @ColumnInfo(name = "DocId") @SerializedName("DocId") @PrimaryKey
    public long id;

    @ColumnInfo(name = "DocTitle") @SerializedName("DocTitle")
    public String title;

    @ColumnInfo(name = "DocCategorie")  @SerializedName("DocCategorie")
    public String category;

    @ColumnInfo(name = "DocDescription") @SerializedName("DocDescription")
    public String description;

    @Ignore
    public String fileCode;

    @ColumnInfo(name = "ProjetId") @SerializedName("ProjetId")
    public long projectId;

    @ColumnInfo(name = "DocDateCreation")  @SerializedName("DocDateCreation")
    public long dateCreation;

    @ColumnInfo(name = "DocDateSign")  @SerializedName("DocDateSign")
    public long dateSign;

    @ColumnInfo(name = "DocDateUpdate")  @SerializedName("DocDateUpdate")
    public long dateUpdate;

    @ColumnInfo(name = "DocVersion")  @SerializedName("DocVersion")
    public long version;

    @ColumnInfo(name = "DocFile") @SerializedName("DocFile")
    public String file;

    @ColumnInfo(name = "DocIsClient") @SerializedName("DocIsClient")
    public boolean isClient;

    @ColumnInfo(name = "DocIsFournisseur") @SerializedName("DocIsFournisseur")
    public boolean isFournisseur;

    /**
     * Also not persisted, like fileCode.
     */
    @Ignore
    public boolean isNotify;

    @ColumnInfo(name = "DocSignator") @SerializedName("DocSignator")
    public String signator;


    @ColumnInfo(name = "DocIsSign") @SerializedName("DocIsSign")
    public boolean isSign;


    @ColumnInfo(name = "DocCreatorName") @SerializedName("DocCreatorName")
    public String creatorName;


    public Document() {
        // Gson and Room both build instances through this no-argument constructor, so when the
        // JSON lacks DocDateUpdate the field keeps this creation time instead of 0.
        dateUpdate = Calendar.getInstance().getTimeInMillis();
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if(obj!=null){
            // Equal when the ids match; null is never equal.
            Document other = (Document) obj;
            return other.id == this.id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, so equal ids hash
        // alike; for id 4294967297 (high half 1, low half 1) the result is 0.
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

        // A null or empty title gives "", so the result is never null.
        return TextUtils.isEmpty(title)? "" : title;
    }

}
