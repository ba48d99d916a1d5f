package com.brirelor.objects;

/** One cell of a month grid: day of month, month (Calendar.MONTH) and year, and its background. */
public class MyDate {
    private int date;
    private int month;
    private int year;
    private int idBackground;

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getIdBackground() {
        return idBackground;
    }

    public void setIdBackground(int idBackground) {
        this.idBackground = idBackground;
    }
}
