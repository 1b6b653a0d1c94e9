/*
 * Lets the user pick a date, and then a time when withTime is set, starting from start. The date
 * dialog writes its choice into one Calendar. The time dialog opens only after a date is chosen
 * and adds hour and minute to that same Calendar before the listener gets the result.
 */
package com.hf.oa.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * A date dialog starting at the given date, followed by a time dialog when the time is wanted.
 */
public class DatePickerUtil {

    public interface OnDatePicked {
        void onPicked(Date date);
    }

    public static void showPicker(Activity activity, Date start, boolean withTime, OnDatePicked listener) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(start);
        new DatePickerDialog(activity, (view, year, month, day) -> {
            // Only year, month and day change here, so without a time the clock fields of start
            // carry through unchanged.
            cal.set(year, month, day);
            if (!withTime) {
                listener.onPicked(cal.getTime());
                return;
            }
            new TimePickerDialog(activity, (timeView, hour, minute) -> {
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, minute);
                // Seconds and milliseconds are zeroed, so picking 14:30 gives exactly
                // 14:30:00.000.
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                listener.onPicked(cal.getTime());
            }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true).show();
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }
}
