/*
 * Describes one row of the DGReathlGetResponseListHistory table and serves both as a Room entity
 * and as a Gson target, with each JSON key equal to its column name. Identity is the request id
 * alone: equals and hashCode read only requestId, so two objects with the same id but different
 * counts or dates compare equal and collapse into one entry in a HashSet or HashMap.
 */
package com.brirelor.controls.db.crm.reathvalidation.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "DGReathlGetResponseListHistory")
public class DGReathlGetResponseListHistoryEntity implements Serializable {
    public static final String TABLE_NAME = "DGReathlGetResponseListHistory";

    /**
     * With autoGenerate, an id of 0 is treated as unset on insert and SQLite assigns the key.
     */
    @SerializedName("RequestId")
    @ColumnInfo(name = "RequestId")
    @PrimaryKey(autoGenerate = true)

    private int requestId;
    @SerializedName("RequestDateCreation")

    @ColumnInfo(name = "RequestDateCreation")
    private long requestDateCreation;
    @SerializedName("RequestDateCloture")
    @ColumnInfo(name = "RequestDateCloture")
    private long requestDateCloture;
    @SerializedName("RequestForId")
    @ColumnInfo(name = "RequestForId")
    private int requestForId;
    @SerializedName("nb")
    @ColumnInfo(name = "nb")
    private int nb;
    @SerializedName("nbasbcence")
    @ColumnInfo(name = "nbasbcence")
    private int nbasbcence;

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

    public long getRequestDateCloture() {
        return requestDateCloture;
    }

    public void setRequestDateCloture(long requestDateCloture) {
        this.requestDateCloture = requestDateCloture;
    }

    public int getRequestForId() {
        return requestForId;
    }

    public void setRequestForId(int requestForId) {
        this.requestForId = requestForId;
    }

    public int getNb() {
        return nb;
    }

    public void setNb(int nb) {
        this.nb = nb;
    }

    public int getNbasbcence() {
        return nbasbcence;
    }

    public void setNbasbcence(int nbasbcence) {
        this.nbasbcence = nbasbcence;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Anything that is not an instance of this class, null included, gives false; a subclass
        // instance with the same id compares equal.
        if (obj instanceof DGReathlGetResponseListHistoryEntity){
            DGReathlGetResponseListHistoryEntity dgReathlGetResponseListHistoryEntity =(DGReathlGetResponseListHistoryEntity) obj;
            return dgReathlGetResponseListHistoryEntity.getRequestId()==requestId;
        }else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Returning the id itself keeps hashCode consistent with equals: equal ids give equal
        // hashes.
        return requestId;
    }

}
