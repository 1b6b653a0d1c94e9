package com.hf.oa.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The server writes times as "yyyy-MM-dd HH:mm:ss"; screens show them in shorter forms.
 */
public class TimeUtils {
    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    public static String dateToStr(Date date) {
        return dateToStr(date, DATE_FORMAT);
    }

    public static String dateToStr(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String formatDateString(String time) {
        return formatDateString(time, DATE_FORMAT);
    }

    /**
     * A server time in the given format; null or an unreadable time gives "".
     */
    public static String formatDateString(String time, String format) {
        if (time == null) return "";
        try {
            String pattern = time.length() > DATE_FORMAT.length() ? SERVER_FORMAT : DATE_FORMAT;
            return dateToStr(new SimpleDateFormat(pattern, Locale.CHINA).parse(time), format);
        } catch (ParseException e) {
            return "";
        }
    }
}
