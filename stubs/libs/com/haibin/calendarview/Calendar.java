/*
 * Stand-in for haibin CalendarView's Calendar (not served by any registry here): one day of the
 * shown month with the schemes (marks) the app gives it.
 */
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public class Calendar {
    int year, month, day;
    boolean currentMonth;
    private List<Scheme> schemes;

    public int getDay() {
        return day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Null when the day has no schemes. */
    public List<Scheme> getSchemes() {
        return schemes;
    }

    void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    public void addScheme(int type, int color, String scheme) {
        if (schemes == null) schemes = new ArrayList<>();
        schemes.add(new Scheme(type, color, scheme));
    }

    /** The colour of the first scheme, 0 without schemes. */
    public int getSchemeColor() {
        return schemes == null || schemes.isEmpty() ? 0 : schemes.get(0).getShcemeColor();
    }

    /** The day as "yyyy-MM-dd". */
    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%04d-%02d-%02d", year, month, day);
    }

    /** One mark of a day: a type, a colour and a text. */
    public static class Scheme {
        private final int type;
        private final int shcemeColor;
        private final String scheme;

        public Scheme(int type, int shcemeColor, String scheme) {
            this.type = type;
            this.shcemeColor = shcemeColor;
            this.scheme = scheme;
        }

        public int getType() {
            return type;
        }

        public int getShcemeColor() {
            return shcemeColor;
        }

        public String getScheme() {
            return scheme;
        }
    }
}
