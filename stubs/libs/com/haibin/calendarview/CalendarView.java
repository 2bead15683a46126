/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: only the
 * members this app calls, written from its calls.
 *
 * Shows one month as a grid (weeks start on Sunday) under a row of weekday names. Days that have a
 * marker from setSchemeDate get a filled circle in the marker colour and the marker label in the
 * top-right corner of the cell; today is drawn with a ring. The page changes with scrollToPre,
 * scrollToNext, scrollToCalendar or a horizontal swipe, and each change is reported to the month
 * listener and, when the year differs, then to the year listener.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the page being shown in year and month, starting at the month of today, and every page
 * change goes through showPage, which redraws the grid from the schemes map and then calls the
 * listeners.
 */
public class CalendarView extends View {

    public interface OnMonthChangeListener {
        /** month is 1 to 12. */
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int todayYear;
    private final int todayMonth;
    private final int todayDay;
    private int year;
    private int month;

    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint schemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float weekBarHeight;
    private final float rowHeight;
    private final GestureDetector swipe;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        java.util.Calendar now = java.util.Calendar.getInstance();
        todayYear = now.get(java.util.Calendar.YEAR);
        todayMonth = now.get(java.util.Calendar.MONTH) + 1;
        todayDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        year = todayYear;
        month = todayMonth;

        weekBarHeight = dp(36);
        rowHeight = dp(48);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(15));
        weekPaint.setTextAlign(Paint.Align.CENTER);
        weekPaint.setTextSize(sp(13));
        weekPaint.setColor(Color.parseColor("#999999"));
        schemeTextPaint.setTextAlign(Paint.Align.CENTER);
        schemeTextPaint.setTextSize(sp(9));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(dp(1.5f));
        ringPaint.setColor(Color.parseColor("#999999"));

        swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (e1 == null || Math.abs(vx) < Math.abs(vy)) {
                    return false;
                }
                if (e2.getX() - e1.getX() > dp(40)) {
                    scrollToPre(true);
                    return true;
                }
                if (e1.getX() - e2.getX() > dp(40)) {
                    scrollToNext(true);
                    return true;
                }
                return false;
            }
        });
    }

    /** Year of the month page being shown. */
    public int getCurYear() {
        return year;
    }

    /** Month (1 to 12) of the page being shown. */
    public int getCurMonth() {
        return month;
    }

    /** Replaces all markers; keys are the markers' Calendar.toString() (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            for (Calendar c : schemeDates.values()) {
                if (c != null) {
                    schemes.put(c.toString(), c);
                }
            }
        }
        invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearListener = listener;
    }

    /** Shows the month that contains the given day (month 1 to 12). */
    public void scrollToCalendar(int year, int month, int day) {
        showPage(year, month);
    }

    /**
     * smoothScroll is ignored in this stub and the page changes at once; the library's
     * CalendarView uses it to choose between an animated and an instant page change.
     */
    public void scrollToPre(boolean smoothScroll) {
        if (month == 1) {
            showPage(year - 1, 12);
        } else {
            showPage(year, month - 1);
        }
    }

    public void scrollToNext(boolean smoothScroll) {
        if (month == 12) {
            showPage(year + 1, 1);
        } else {
            showPage(year, month + 1);
        }
    }

    private void showPage(int newYear, int newMonth) {
        if (newMonth < 1 || newMonth > 12 || (newYear == year && newMonth == month)) {
            return;
        }
        int oldYear = year;
        year = newYear;
        month = newMonth;
        invalidate();
        if (monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
        if (oldYear != year && yearListener != null) {
            yearListener.onYearChange(year);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipe.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wanted = (int) (weekBarHeight + rowHeight * 6) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float cellW = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float rowH = Math.min(rowHeight, (getHeight() - top - getPaddingBottom() - weekBarHeight) / 6f);

        Paint.FontMetrics wf = weekPaint.getFontMetrics();
        for (int i = 0; i < 7; i++) {
            float cx = left + cellW * (i + 0.5f);
            canvas.drawText(WEEK[i], cx, top + weekBarHeight / 2f - (wf.ascent + wf.descent) / 2f, weekPaint);
        }

        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int firstColumn = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        float radius = Math.min(cellW, rowH) * 0.38f;
        Paint.FontMetrics tf = textPaint.getFontMetrics();

        Calendar key = new Calendar();
        key.setYear(year);
        key.setMonth(month);
        for (int d = 1; d <= days; d++) {
            int pos = firstColumn + d - 1;
            float cx = left + cellW * (pos % 7 + 0.5f);
            float cy = top + weekBarHeight + rowH * (pos / 7 + 0.5f);
            key.setDay(d);
            Calendar scheme = schemes.get(key.toString());
            boolean today = year == todayYear && month == todayMonth && d == todayDay;
            if (scheme != null) {
                circlePaint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy, radius, circlePaint);
                textPaint.setColor(Color.WHITE);
                String label = scheme.getScheme();
                if (label != null && label.length() > 0) {
                    schemeTextPaint.setColor(scheme.getSchemeColor());
                    canvas.drawText(label, cx + radius, cy - radius, schemeTextPaint);
                }
            } else {
                textPaint.setColor(Color.parseColor("#333333"));
            }
            if (today) {
                canvas.drawCircle(cx, cy, radius, ringPaint);
            }
            canvas.drawText(String.valueOf(d), cx, cy - (tf.ascent + tf.descent) / 2f, textPaint);
        }
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }
}
