/*
 * Gathers a project with its actions and work orders through Room relations on ProjetId, and
 * presents the project as a parent Gantt row whose children are those actions and work orders. The
 * project's bars span dateBegin to estimatedEnd, and its progress bar scales by durationPercent.
 * getActionsWithCurrentDay filters the loaded actions down to those whose span covers a given day.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import androidx.annotation.Nullable;

import com.brirelor.helper.GanntBarHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class ProjectWithActions extends BaseEntity implements GanttItem {

    @Embedded
    public Project project;

    @Relation(entity = ProjectAction.class, parentColumn = "ProjetId", entityColumn = "ProjetId")
    public List<ProjectAction> actions;

    @Relation(entity = ClientWorkOrder.class, parentColumn = "ProjetId", entityColumn = "ProjetId")
    public List<ClientWorkOrder> workOrders;

    /**
     * Begin and end are cut to midnight in currentDay's zone, but currentDay keeps its time, so
     * the match includes both ends only when currentDay is at midnight. Example: an action from
     * day 3 at 14:00 to day 5 at 09:00 becomes day 3 00:00 to day 5 00:00; day 4 at 00:00 and day
     * 5 at 00:00 match, but day 5 at 10:00 is after end and does not.
     */
    public List<ProjectAction> getActionsWithCurrentDay(java.util.Calendar currentDay){
        List<ProjectAction> currentDayActions = new ArrayList<>();
        for (ProjectAction action : actions){
            Calendar begin = Calendar.getInstance(currentDay.getTimeZone());
            begin.setTimeInMillis(action.getBegindate());
            begin.set(Calendar.HOUR_OF_DAY, 0);
            begin.set(Calendar.MINUTE, 0);
            begin.set(Calendar.SECOND, 0);
            begin.set(Calendar.MILLISECOND, 0);

            Calendar end = Calendar.getInstance(currentDay.getTimeZone());
            end.setTimeInMillis(action.getEnddate());
            end.set(Calendar.HOUR_OF_DAY, 0);
            end.set(Calendar.MINUTE, 0);
            end.set(Calendar.SECOND, 0);
            end.set(Calendar.MILLISECOND, 0);
            if (!currentDay.before(begin) && !currentDay.after(end)){
                currentDayActions.add(action);
            }
        }
        return currentDayActions;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Delegates to the embedded Project's equals, passing null when obj is not a
        // ProjectWithActions.
        Project project = obj instanceof ProjectWithActions ? ((ProjectWithActions) obj).project : null;
        return this.project.equals(project);
    }

    @Override
    public int typeHeader() {
        return 1;
    }

    @Override
    public String getHeaderTitle() {
        return this.project.toString();
    }

    @Override
    public List<GanttItem> childs() {
        // Actions come first, then work orders, each list in the order Room loaded it.
        List<GanttItem> childs = new ArrayList<>();
        childs.addAll(actions);
        childs.addAll(workOrders);
        return childs;
    }

    @Override
    public HashMap<TypeBar, Float> percentProgress(Calendar startVisibleCalendar, Calendar endVisibleCalendar) {
        HashMap<TypeBar, Float> map = new HashMap<>();
        Calendar calendar1 = Calendar.getInstance(java.util.TimeZone.getTimeZone("fr"));
        calendar1.setTimeInMillis(this.project.dateBegin);
        Calendar calendar2 = Calendar.getInstance(java.util.TimeZone.getTimeZone("fr"));
        calendar2.setTimeInMillis(this.project.estimatedEnd);

        map.put(GanttItem.TypeBar.INITTIAL_TIME_ESTIMATED,GanntBarHelper.initialEstimateBar(startVisibleCalendar, endVisibleCalendar, calendar1, calendar2));
        // Unlike ProjectAction, a project also supplies a PROGRESS bar, built from durationPercent
        // narrowed to float.
        map.put(GanttItem.TypeBar.PROGRESS,GanntBarHelper.progressBar(startVisibleCalendar, endVisibleCalendar, calendar1, calendar2, (float) this.project.durationPercent));
        return map;
    }

    @Override
    public HashMap<TypeBar, Long> startPoint(Calendar startVisibleCalendar, Calendar endVisibleCalendar) {
        HashMap<TypeBar, Long>  map = new HashMap<>();
        Calendar calendar1 = Calendar.getInstance(java.util.TimeZone.getTimeZone("fr"));
        calendar1.setTimeInMillis(this.project.dateBegin);
        Calendar calendar2 = Calendar.getInstance(java.util.TimeZone.getTimeZone("fr"));
        calendar2.setTimeInMillis(this.project.estimatedEnd);

        map.put(GanttItem.TypeBar.INITTIAL_TIME_ESTIMATED, GanntBarHelper.startPoint(startVisibleCalendar, calendar1));
        return map;
    }
}
