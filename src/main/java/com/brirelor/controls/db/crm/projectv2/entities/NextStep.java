/*
 * Room entity for the next_steps table, keyed by a supplied ProjectActionId, with equality and
 * hashing by id and the name as its display string.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = NextStep.NEXT_STEP_TABLE_NAME)
public class NextStep extends BaseEntity {

    public static final String NEXT_STEP_TABLE_NAME = "next_steps";

    public static final String ID = "ProjectActionId";
    public static final String NAME = "ProjectActionName";
    public static final String ORDER = "ProjectActionOrder";
    public static final String TYPE = "ProjectActionType";
    public static final String CLIENT_ID = "clientId";

    @ColumnInfo(name = "ProjectActionId") @SerializedName("ProjectActionId") @PrimaryKey
    public long id;

    @ColumnInfo(name = "ProjectActionName")
    @SerializedName("ProjectActionName")
    public String name;

    @ColumnInfo(name = "ProjectActionOrder")
    @SerializedName("ProjectActionOrder")
    public long order;

    @ColumnInfo(name = "ProjectActionType")
    @SerializedName("ProjectActionType")
    public String type;

    @ColumnInfo(name = "clientId")
    public long clientId;

    @Override
    public boolean equals(@Nullable Object obj) {
       // Equal when the ids match, regardless of name or order; null is never equal.
       if(obj!=null){
           NextStep other = (NextStep) obj;
           return other.id == this.id;
       }
       return false;
    }

    @Override
    public int hashCode() {
        // Uses the same high-XOR-low fold of the id as Long.hashCode, so equal ids get equal
        // hashes.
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
        // A null or empty name yields "".
        return TextUtils.isEmpty(name)? "" : name;
    }
}
