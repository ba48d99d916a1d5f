/*
 * Stores one project action as a Room row in the actions table and as a Gson-mapped object, and
 * lets the same object serve as a Gantt row and a timeline entry. The Gantt methods turn begindate
 * and enddate into Calendars and pass them, with the visible window, to GanntBarHelper, whose
 * results come back in maps keyed by bar type. Each action row points through ProjetId at a parent
 * Project row, and getProjectOfAction follows that link back through the Room database. Sorting
 * goes by status, then priority, while equality rests on actionid alone.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirelor.R;
import com.brirelor.application.IApplication;
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database;
import com.brirelor.helper.GanntBarHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * The foreign key cascades, so deleting a project row removes its actions and changing its
 * ProjetId rewrites theirs; an action's projetId must match an existing project row for the insert
 * to pass.
 */
@Entity(tableName = "actions",
        foreignKeys = @ForeignKey(entity = Project.class,
                parentColumns = "ProjetId",
                childColumns = "ProjetId",
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE))
public class ProjectAction extends BaseEntity implements GanttItem, TimeLineItem, Comparable{

    /**
     * Table and column names for DAO queries; each must stay equal to the tableName or ColumnInfo
     * literal it repeats, or queries built from them will name the wrong column.
     */
    public static final String ACTION_TABLE_NAME = "actions";
    public static final String PROJECT_ID = "ProjetId";
    public static final String ACTION_ID = "Actionid";
    public static final String ANNUAIRE_ID = "AnnuaireId";
    public static final String BEGIN_DATE = "begindate";

    @Expose
    @ColumnInfo(name = "ProjetId")
    @SerializedName("ProjetId")
    private long projetId;

    @Expose
    @ColumnInfo(name = "ActionStatut")
    @SerializedName("ActionStatut")
    private int actionStatut;

    @Expose
    @ColumnInfo(name = "ActionDate")
    @SerializedName("ActionDate")
    private long actionDate;

    @Expose
    @ColumnInfo(name = "ActionHour")
    @SerializedName("ActionHour")
    private int actionHour;

    @Expose
    @ColumnInfo(name = "ActionMinute")
    @SerializedName("ActionMinute")
    private int actionMinute;

    @Expose
    @ColumnInfo(name = "action")
    @SerializedName("action")
    private String action;

    @Expose
    @ColumnInfo(name = "begindate")
    @SerializedName("begindate")
    private long begindate;

    @Expose
    @ColumnInfo(name = "enddate")
    @SerializedName("enddate")
    private long enddate;

    /**
     * Room generates this key on insert when it is 0, so a new action gets its real id only once
     * it has been saved.
     */
    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Actionid")
    @SerializedName("Actionid")
    private long actionid;


    @Expose
    @ColumnInfo(name = "ProjectActionId")
    @SerializedName("ProjectActionId")
    private long projectActionId;

    @Expose
    @ColumnInfo(name = "ProjetName")
    @SerializedName("ProjetName")
    private String projetName;

    @Expose
    @ColumnInfo(name = "AnnuaireId")
    @SerializedName("AnnuaireId")
    private long annuaireId;

    @Expose
    @ColumnInfo(name = "ActionAction")
    @SerializedName("ActionAction")
    private String actionAction;

    @Expose
    @ColumnInfo(name = "ActionPriority")
    @SerializedName("ActionPriority")
    private int actionPriority;


    public long getProjetId() {
        return projetId;
    }

    public void setProjetId(long projetId) {
        this.projetId = projetId;
    }

    public int getActionStatut() {
        return actionStatut;
    }

    public void setActionStatut(int actionStatut) {
        this.actionStatut = actionStatut;
    }

    public long getActionDate() {
        return actionDate;
    }

    public void setActionDate(long actionDate) {
        this.actionDate = actionDate;
    }

    public int getActionHour() {
        return actionHour;
    }

    public void setActionHour(int actionHour) {
        this.actionHour = actionHour;
    }

    public int getActionMinute() {
        return actionMinute;
    }

    public void setActionMinute(int actionMinute) {
        this.actionMinute = actionMinute;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getBegindate() {
        return begindate;
    }

    public void setBegindate(long begindate) {
        this.begindate = begindate;
    }

    public long getEnddate() {
        return enddate;
    }

    public void setEnddate(long enddate) {
        this.enddate = enddate;
    }

    public long getActionid() {
        return actionid;
    }

    public void setActionid(long actionid) {
        this.actionid = actionid;
    }

    public long getProjectActionId() {
        return projectActionId;
    }

    public void setProjectActionId(long projectActionId) {
        this.projectActionId = projectActionId;
    }

    public String getProjetName() {
        return projetName;
    }

    public void setProjetName(String projetName) {
        this.projetName = projetName;
    }

    public long getAnnuaireId() {
        return annuaireId;
    }

    public void setAnnuaireId(long annuaireId) {
        this.annuaireId = annuaireId;
    }

    public String getActionAction() {
        return actionAction;
    }

    public void setActionAction(String actionAction) {
        this.actionAction = actionAction;
    }

    public int getActionPriority() {
        return actionPriority;
    }

    public void setActionPriority(int actionPriority) {
        this.actionPriority = actionPriority;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality depends on actionid alone, so two unsaved actions, both still at id 0, count as
        // equal, and anything that is not a ProjectAction, null included, is unequal.
        if (obj instanceof ProjectAction){
            ProjectAction action = (ProjectAction) obj;
            return action.actionid == this.actionid;
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the placeholder no_action when action is null or empty; getHeaderTitle shows
        // this same text.
        return TextUtils.isEmpty(this.action) ? "no_action" : action;
    }

    @Override
    public int typeHeader() {
        // Returns 2, against 1 for ProjectWithActions, so a Gantt caller can tell an action row
        // from a project row.
        return 2;
    }

    @Override
    public String getHeaderTitle() {
        return this.toString();
    }

    @Override
    public List<GanttItem> childs() {
        // An action is a leaf in the Gantt tree, so it hands back a new empty list on each call.
        return new ArrayList<>();
    }

    @Override
    public HashMap<GanttItem.TypeBar, Float> percentProgress(Calendar startVisibleCalendar, Calendar endVisibleCalendar) {
        // Only the estimated-time bar is filled; unlike a project, an action adds no PROGRESS
        // entry, so looking that key up in this map gives null.
        HashMap<GanttItem.TypeBar, Float> map = new HashMap<>();
        Calendar calendar1 = Calendar.getInstance(java.util.TimeZone.getTimeZone("fr"));
        calendar1.setTimeInMillis(this.begindate);
        Calendar calendar2 = Calendar.getInstance(java.util.TimeZone.getTimeZone("fr"));
        calendar2.setTimeInMillis(this.enddate);

        map.put(GanttItem.TypeBar.INITTIAL_TIME_ESTIMATED,GanntBarHelper.initialEstimateBar(startVisibleCalendar, endVisibleCalendar, calendar1, calendar2));
        return map;
    }

    @Override
    public HashMap<GanttItem.TypeBar, Long> startPoint(Calendar startVisibleCalendar, Calendar endVisibleCalendar) {
        HashMap<GanttItem.TypeBar, Long> map = new HashMap<>();
        Calendar calendar1 = Calendar.getInstance(java.util.TimeZone.getTimeZone("fr"));
        calendar1.setTimeInMillis(this.begindate);
        Calendar calendar2 = Calendar.getInstance(java.util.TimeZone.getTimeZone("fr"));
        calendar2.setTimeInMillis(this.enddate);

        // The start point depends only on begindate and the start of the visible window.
        map.put(GanttItem.TypeBar.INITTIAL_TIME_ESTIMATED,GanntBarHelper.startPoint(startVisibleCalendar, calendar1));
        return map;
    }

    @Override
    public int compareTo(@NonNull Object o) {

        ProjectAction action = (ProjectAction) o;

        // Orders by actionStatut ascending, then by actionPriority ascending; for example statut 1
        // priority 3 against statut 1 priority 0 compares 3 with 0, gives a positive result, and
        // so puts the priority-0 action first.
        int result = Integer.compare(this.actionStatut, action.actionStatut);
        if (result == 0){
            result = Integer.compare(this.actionPriority, action.actionPriority);
        }
        return result;
    }

    @Override
    public String getProjectNameTimeLine() {
        return projetName;
    }

    @Override
    public String getActionTimeLine() {
        return action;
    }

    @Override
    public int getColorTimeLine() {
        // Color by priority: low, normal, high, critical
        switch (this.actionPriority){
            case 0:
                return ContextCompat.getColor(IApplication.mInstance, R.color.color_action_low);
            case 1:
                return ContextCompat.getColor(IApplication.mInstance, R.color.color_action_normal);
            case 2:
                return ContextCompat.getColor(IApplication.mInstance, R.color.color_action_high);
            case 3:
                return ContextCompat.getColor(IApplication.mInstance, R.color.color_action_critical);
        }
        // Any priority outside 0 to 3 gives 0, which as an ARGB color int is fully transparent.
        return 0;
    }

    @Override
    public Project getProjectOfAction() {
        // Runs a lookup by projetId through the shared database instance on every call; nothing is
        // cached on the action.
        return ProjectV2Database.Companion.getInstance(IApplication.mInstance).getProjectsDAO().getProject(this.projetId);
    }
}
