/*
 * Builds the cells of a Monday-first month grid and renders each one as a day view for a
 * grid-style AdapterView. loadDays fills days with the tail of the previous month, every day of
 * the month, and the start of the next month up to a Sunday. It marks each month day whose day
 * number is a key of mObjects. getView then styles each cell from that list: other-month cells are
 * grey and disabled, today is tinted, alternate week rows are striped, and marked days get a
 * circle or the background view depending on isAmPm. setCalendar switches month by clearing both
 * lists before rebuilding them.
 */
package com.brirelor.adapters.crm.profile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirelor.R;
import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetDispoListUserEntity;
import com.brirelor.objects.MyDate;
import com.brirelor.utils.Utils;
import com.brirelor.views.CalendarBackgroundView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public class TaskCalendarAdapter extends BaseAdapter {

    public Context context;
    private int month;
    private int year;
    private int screenWidth;
    /**
     * Every cell in display order, seven per week row; getView treats position / 7 as the row
     * number when striping.
     */
    private ArrayList<MyDate> days = new ArrayList<>();
    /**
     * Only the cells of the loaded month, the same objects that sit in days, consulted by
     * isDayOfMonth.
     */
    private ArrayList<MyDate> daysOfMonth = new ArrayList<>();

    private int colorMain;
    private int colorNow;
    private int colorSecond;

    private boolean isAmPm;
    private float radius;

    /**
     * Entries keyed by day of month alone (1 to 31), so a key marks that day number in whichever
     * month is loaded.
     */
    private LinkedHashMap<Integer, List<DGReathlGetDispoListUserEntity>> mObjects;

    public TaskCalendarAdapter(Context context, int month, int year, LinkedHashMap<Integer, List<DGReathlGetDispoListUserEntity>> mObjects) {
        this(context, month, year, mObjects, false);
    }

    /**
     * isAmPm decides how marked days are drawn in getView and whether odd rows are striped; the
     * display width read here fixes every cell's height.
     */
    public TaskCalendarAdapter(Context context, int month, int year, LinkedHashMap<Integer, List<DGReathlGetDispoListUserEntity>> mObjects, boolean isAmPm) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        screenWidth = display.getWidth();
        this.context = context;

        this.isAmPm = isAmPm;
        this.month = month;
        this.year = year;
        this.mObjects = mObjects;
        // Radius of the marker circle: 15 dp converted to pixels, so the circle is 30 dp across.
        radius = Utils.convertDpToPixel(15, context);
        colorMain = context.getResources().getColor(R.color.crm_main_color);
        colorSecond = context.getResources().getColor(R.color.crm_ovourage_color);
        // Main color at alpha 51 of 255, about 20% opacity, used to tint today's cell.
        colorNow = Color.argb(51, Color.red(colorMain), Color.green(colorMain), Color.blue(colorMain));

        loadDays();
    }

    /**
     * Appends to days and daysOfMonth without clearing them, so any caller after construction must
     * reset both lists first, as setCalendar does; month is zero-based as in Calendar.
     */
    private void loadDays() {
        Calendar calendar = Calendar.getInstance();

        // clear drops the current time-of-day fields so only the date set below counts.
        calendar.clear();
        calendar.set(year, month, 1);

        // get skip days
        int skip = (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) ? 6 : (calendar.get(Calendar.DAY_OF_WEEK) - 2);

        // add skip days of before month
        for (int i = 0; i < skip; i++) {
            // Steps back one day per empty column and inserts at index 0, so the leading days end
            // up in ascending order. skip counts Monday-first columns before the 1st: a month
            // starting on Wednesday (DAY_OF_WEEK 4) gives 4 - 2 = 2 cells, Monday and Tuesday, and
            // a Sunday start gives 6.
            calendar.add(Calendar.DATE, -1);
            MyDate dateObj = new MyDate();
            dateObj.setDate(calendar.get(Calendar.DATE));
            dateObj.setMonth(calendar.get(Calendar.MONTH));
            dateObj.setYear(calendar.get(Calendar.YEAR));
            days.add(0, dateObj);
        }

        // set calendar to the first of month
        calendar.add(Calendar.DATE, skip);

        // add day of month
        while (calendar.get(Calendar.MONTH) == month) {
            MyDate dateObj = new MyDate();
            dateObj.setDate(calendar.get(Calendar.DATE));
            dateObj.setMonth(calendar.get(Calendar.MONTH));
            dateObj.setYear(calendar.get(Calendar.YEAR));

            // Only month days get idBackground, and its nonzero value is what getView tests to
            // treat a day as marked; the lookup uses the day number only.
            if (mObjects.containsKey(dateObj.getDate())) {
                dateObj.setIdBackground(R.drawable.calendar_item_alert);
            } else {
                dateObj.setIdBackground(0);
            }

            // The same object goes into both lists, so isDayOfMonth finds cells taken from days.
            daysOfMonth.add(dateObj);
            days.add(dateObj);
            // After the last day the calendar sits on the 1st of the next month, and the loop ends
            // there even after December, because MONTH becomes 0.
            calendar.add(Calendar.DATE, 1);
        }

        // add empty day
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Pads the last row to Sunday. If the next month starts Tuesday to Saturday (3 to 7), the
        // loop adds 8 - dayOfWeek days through Saturday; Thursday (5) adds Thursday, Friday and
        // Saturday. The block below then adds Sunday. A Monday start adds nothing, since the
        // previous row already ends on Sunday.
        if (dayOfWeek > Calendar.MONDAY) {
            for (int i = 0; i <= (7 - dayOfWeek); i++) {
                MyDate dateObj = new MyDate();
                dateObj.setDate(calendar.get(Calendar.DATE));
                dateObj.setMonth(calendar.get(Calendar.MONTH));
                dateObj.setYear(calendar.get(Calendar.YEAR));
                days.add(dateObj);
                calendar.add(Calendar.DATE, 1);
            }

            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                MyDate dateObj = new MyDate();
                dateObj.setDate(calendar.get(Calendar.DATE));
                dateObj.setMonth(calendar.get(Calendar.MONTH));
                dateObj.setYear(calendar.get(Calendar.YEAR));
                days.add(dateObj);
            }
        } else if (dayOfWeek == Calendar.SUNDAY) {
            // The month ended on Saturday, so the next month's 1st is the single Sunday needed to
            // close the row.
            MyDate dateObj = new MyDate();
            dateObj.setDate(calendar.get(Calendar.DATE));
            dateObj.setMonth(calendar.get(Calendar.MONTH));
            dateObj.setYear(calendar.get(Calendar.YEAR));
            days.add(dateObj);
        }
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Changes the field only; days is rebuilt just by construction or setCalendar, yet getView
     * compares cells against this value at once.
     */
    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Reloads the grid for the month and year of cal and keeps mObjects, so its day-number keys
     * mark the same day numbers in the new month; fresh lists are needed because loadDays only
     * appends.
     */
    public void setCalendar(Calendar cal) {
        days = new ArrayList<>();
        daysOfMonth = new ArrayList<>();
        setMonth(cal.get(Calendar.MONTH));
        setYear(cal.get(Calendar.YEAR));
        loadDays();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public MyDate getItem(int position) {
        if (position >= 0 && position < days.size())
            return days.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different date after setCalendar.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell may carry any earlier state, so each branch below resets text color,
        // text background and bgView visibility.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_day_item, parent, false);
        }

        final CalendarBackgroundView bgView = (CalendarBackgroundView) convertView.findViewById(com.sikiwis.Resilience.R.id.backgroundView);
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(parent.getWidth() / 7, screenWidth / 7); // width = 1/7 of parent width, height = 1/7 of screen width
        convertView.setLayoutParams(param);

        final MyDate date = getItem(position);

        final TextView textView = (TextView) convertView.findViewById(R.id.tv_day_item);
        textView.setText(date.getDate() + "");

        // Cells of neighboring months are greyed, disabled and returned early, so their
        // idBackground is never read.
        if (date.getMonth() != month) {
            textView.setEnabled(false);
            convertView.setBackgroundColor(0xFFDFDFDF);
            textView.setBackgroundResource(R.drawable.calendar_item);
            textView.setTextColor(0xFFB1B1B1);
            bgView.setVisibility(View.GONE);
            return convertView;
        } else {
            textView.setEnabled(true);
        }
        Calendar cal = Calendar.getInstance();
        // Today is matched against the device clock on each bind, and it is checked before
        // striping so today keeps its tint on a striped row.
        if (cal.get(Calendar.DAY_OF_MONTH) == date.getDate() && cal.get(Calendar.MONTH) == date.getMonth() && cal.get(Calendar.YEAR) == date.getYear()) {
            convertView.setBackgroundColor(colorNow);
        } else if ((position / 7) % 2 != 0) {
            // Odd week rows, e.g. positions 7 to 13 (row 1), get a light grey stripe only when
            // isAmPm is false; with isAmPm every row is white.
            if (!isAmPm)
                convertView.setBackgroundColor(0xFFF9F9F9);
            else
                convertView.setBackgroundColor(0xFFFFFFFF);
        } else {
            convertView.setBackgroundColor(0xFFFFFFFF);
        }

        // Nonzero only for month days that had a key in mObjects when loadDays ran.
        if (date.getIdBackground() != 0) {
            // With isAmPm the day keeps the plain item background and the background view is
            // shown, without setting its colors in this branch.
            if (isAmPm) {
                textView.setTextColor(Color.BLACK);
                bgView.setVisibility(View.VISIBLE);

                textView.setBackgroundResource(R.drawable.calendar_item);

                List<DGReathlGetDispoListUserEntity> listDispoListUserEntity = mObjects.get(date.getDate());
                if (listDispoListUserEntity != null && !listDispoListUserEntity.isEmpty()) {

                }
            } else {
                // Reads the first entry of the day's list, so a marked day's list must hold at
                // least one entry or get(0) throws. resaId 0 picks green, a positive resaId the
                // main color, and a negative one leaves bgView's colors as they were.
                DGReathlGetDispoListUserEntity dispoListUserEntity = mObjects.get(date.getDate()).get(0);
                if (dispoListUserEntity != null && dispoListUserEntity.getResaId() == 0) {
                    bgView.setColorBackground(Color.GREEN, Color.GREEN);
                } else if (dispoListUserEntity != null && dispoListUserEntity.getResaId() > 0) {
                    bgView.setColorBackground(colorMain, colorMain);
                }


                // Builds a filled circle of diameter 2 * radius in the main color as the text
                // background, with white text drawn on it.
                ShapeDrawable sh = new ShapeDrawable(new OvalShape());
                sh.setIntrinsicHeight((int) (2 * radius));
                sh.setIntrinsicWidth((int) (2 * radius));
                sh.setBounds(new Rect(0, 0, (int) (2 * radius), (int) (2 * radius)));
                sh.getPaint().setColor(colorMain);

                textView.setBackgroundDrawable(sh);
                bgView.setVisibility(View.GONE);

                textView.setTextColor(Color.WHITE);
            }
        } else {
            // Unmarked days reset the text color, background and bgView that a recycled marked
            // cell may carry.
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundResource(R.drawable.calendar_item);
            bgView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Matches by MyDate's equals against the loaded month's cells only; leading and trailing cells
     * are not in daysOfMonth.
     */
    public boolean isDayOfMonth(MyDate date) {
        return daysOfMonth.contains(date);
    }

}
