/*
 * Leave form as its detail call answers. Its DetailBean adds begin and end times, holiday type and
 * an attachment url to the shared id, department and reason.
 */
package com.hf.oa.bean;

public class LeaveInfo extends FormInfo<LeaveInfo.DetailBean> {
    public static class DetailBean extends FormDetail {
        private String beginTime;
        private String endTime;
        /**
         * Length is kept as doubles, so half days or partial hours fit.
         */
        private double days;
        private double hours;
        private String holidayType;
        private String fileUrl;

        public String getBeginTime() { return beginTime; }

        public String getEndTime() { return endTime; }

        public double getDays() { return days; }

        public double getHours() { return hours; }

        public String getHolidayType() { return holidayType; }

        public String getFileUrl() { return fileUrl; }
    }
}
