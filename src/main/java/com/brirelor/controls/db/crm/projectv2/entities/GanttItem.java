/*
 * Contract for Gantt entries: a header title and type, child items, and per-TypeBar progress and
 * start values computed for a calendar range.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public interface GanttItem {

    String getHeaderTitle();

    List<GanttItem> childs();

    HashMap<TypeBar, Float> percentProgress(Calendar calendarStart, Calendar calendarEnd);

    HashMap<TypeBar, Long> startPoint(Calendar calendarStart, Calendar calendarEnd);

    int typeHeader();

    enum TypeBar  {
        INITTIAL_TIME_ESTIMATED, DELAY, PROGRESS, CURRENT_TIME_ESTIMATED}
}
