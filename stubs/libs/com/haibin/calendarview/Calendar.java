/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: only the
 * members this app calls, written from its calls.
 *
 * One calendar day with an optional marker ("scheme"): a label and a colour. toString() gives the
 * day as yyyyMMdd (for example 20260104), and CalendarView.setSchemeDate looks markers up by that
 * key, so callers key their maps with toString().
 */
package com.haibin.calendarview;

import java.util.Locale;

public final class Calendar {

    private int year;
    /** 1 to 12. */
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
