/*
 * A turnover form's detail answer: FormInfo's approval flag around a DetailBean that adds entry
 * date, turnover date and position to the common form fields.
 */
package com.hf.oa.bean;

public class TurnoverBean extends FormInfo<TurnoverBean.DetailBean> {
    public static class DetailBean extends FormDetail {
        private String entryDate;
        private String turnoverDate;
        private String positionName;

        public String getEntryDate() { return entryDate; }

        public String getTurnoverDate() { return turnoverDate; }

        public String getPositionName() { return positionName; }
    }
}
