/*
 * Stand-in for haibin CalendarView's CalendarView (not served by any registry here): shows the
 * current month in the MonthView subclass named by the layout's app:month_view, today selected.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.hf.oa.R;

import java.util.Map;

public class CalendarView extends FrameLayout {
    private final MonthView monthView;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthViewClass = a.getString(R.styleable.CalendarView_month_view);
        a.recycle();
        try {
            monthView = (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("app:month_view must name a MonthView: " + monthViewClass, e);
        }
        java.util.Calendar day = java.util.Calendar.getInstance();
        int today = day.get(java.util.Calendar.DAY_OF_MONTH), month = day.get(java.util.Calendar.MONTH);
        day.set(java.util.Calendar.DAY_OF_MONTH, 1);
        day.add(java.util.Calendar.DAY_OF_MONTH, 1 - day.get(java.util.Calendar.DAY_OF_WEEK));
        // whole weeks, Sunday first, until the month has ended
        while (monthView.items.size() % 7 != 0 || day.get(java.util.Calendar.MONTH) == month || monthView.items.isEmpty()) {
            Calendar cell = new Calendar();
            cell.year = day.get(java.util.Calendar.YEAR);
            cell.month = day.get(java.util.Calendar.MONTH) + 1;
            cell.day = day.get(java.util.Calendar.DAY_OF_MONTH);
            cell.currentMonth = day.get(java.util.Calendar.MONTH) == month;
            if (cell.currentMonth && cell.day == today) monthView.selected = cell;
            monthView.items.add(cell);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        addView(monthView);
    }

    /** Gives the shown days the schemes of the calendars keyed by their day ("yyyy-MM-dd"). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        for (Calendar cell : monthView.items) {
            Calendar scheme = schemes.get(cell.toString());
            cell.setSchemes(scheme == null ? null : scheme.getSchemes());
        }
        monthView.invalidate();
    }
}
