/*
 * Plain holder pairing one calendar day with its timeline items and Gantt items.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

import java.util.Calendar;
import java.util.List;

public class DayWithBar extends BaseEntity  {
    public Calendar calendar;
    public List<TimeLineItem> timeLineItems;
    public List<GanttItem> ganttItems;
}
