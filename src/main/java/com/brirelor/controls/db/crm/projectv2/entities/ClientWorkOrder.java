/*
 * Room entity for work orders stored in client_work_orders, each tied to a project row through its
 * ProjetId column. It also acts as a GanttItem and sorts by status, then priority. Its GanttItem
 * methods return empty children and empty per-bar maps, so a work order offers that interface only
 * its header title and header type. Every stored field carries @Expose, so the fields stay in the
 * JSON even when Gson is set to drop unannotated fields.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Deleting a Project row deletes its work orders, and changing a project's ProjetId rewrites the
 * ProjetId of its work orders to match.
 */
@Entity(tableName = ClientWorkOrder.CLIENT_WORK_ORDER_TABLE_NAME, foreignKeys = {
        @ForeignKey(entity = Project.class, parentColumns = "ProjetId", childColumns = ClientWorkOrder.PROJECT_ID,
                onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE),
})
public class ClientWorkOrder extends BaseEntity implements GanttItem , Comparable  {

    public static final String CLIENT_WORK_ORDER_TABLE_NAME = "client_work_orders";
    public static final String ID = "ActionId";
    public static final String PROJECT_ID = "ProjetId";
    public static final String ACTION_DATE = "ActionDate";

    // With autoGenerate, an id of 0 tells Room to assign the next key on insert, so new work
    // orders can be created with the default id.
    @Expose @ColumnInfo(name = "ActionId") @SerializedName("ActionId") @PrimaryKey(autoGenerate = true)
    public long id;

    @Expose @ColumnInfo(name = "ActionStatut") @SerializedName("ActionStatut")
    public int status;

    @Expose @ColumnInfo(name = "ProjetId") @SerializedName("ProjetId")
    public long projetId;

    @Expose @ColumnInfo(name = "ActionDate") @SerializedName("ActionDate")
    public long actionDate;

    @Expose @ColumnInfo(name = "ActionAction") @SerializedName("ActionAction")
    public String actionAction;

    @Expose @ColumnInfo(name = "ActionScope") @SerializedName("ActionScope")
    public String scope;

    @Expose @ColumnInfo(name = "ActionTitle") @SerializedName("ActionTitle")
    public String title;

    @Expose @ColumnInfo(name = "Stepid") @SerializedName("Stepid")
    public long stepId;

    @Expose @ColumnInfo(name = "ActionEstimatedTime") @SerializedName("ActionEstimatedTime")
    public float estimatedTime;

    @Expose @ColumnInfo(name = "ActionFinalTime") @SerializedName("ActionFinalTime")
    public float finalTime;

    @Expose @ColumnInfo(name = "ActionPriority") @SerializedName("ActionPriority")
    public int priority;

    public ClientWorkOrder() {
    }

    //region ganttItem override


    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality is by id alone; only another ClientWorkOrder can be equal.
        if(obj instanceof ClientWorkOrder){
            ClientWorkOrder other = (ClientWorkOrder) obj;
            return other.id == this.id;
        }
        return false;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    @NonNull
    @Override
    public String toString() {
        return TextUtils.isEmpty(title)? "no_work_order" : title;
    }

    @Override
    public String getHeaderTitle() {
        // The header text is the title, or "no_work_order" when the title is null or empty.
        return toString();
    }

    @Override
    public List<GanttItem> childs() {
        // Each call returns a new empty list, so a work order never has child items.
        return new ArrayList<>();
    }

    @Override
    public HashMap<TypeBar, Float> percentProgress(Calendar calendarStart, Calendar calendarEnd) {
        // Empty for any range, so no TypeBar has a progress value for a work order.
        return new HashMap<>();
    }

    @Override
    public HashMap<TypeBar, Long> startPoint(Calendar calendarStart, Calendar calendarEnd) {
        return new HashMap<>();
    }

    @Override
    public int typeHeader() {
        // Every work order reports the same header type, whatever its fields hold.
        return 2;
    }

    //endregion

    @Override
    public int compareTo(@android.support.annotation.NonNull Object o) {
        // Orders by status ascending, then by priority ascending; for example, status 1 with
        // priority 5 sorts after status 1 with priority 3 but before status 2 with priority 0.
        ClientWorkOrder clientWorkOrder = (ClientWorkOrder) o;
        int byStatus = Integer.compare(status, clientWorkOrder.status);
        return byStatus != 0 ? byStatus : Integer.compare(priority, clientWorkOrder.priority);
    }
}
