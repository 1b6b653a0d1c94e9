/*
 * Reimbursement form detail: the shared fields plus a title, a total kept as text and the items,
 * each a ReimbursementDetailBean.
 */
package com.hf.oa.bean;

import java.util.List;

public class ReimburseInfo extends FormInfo<ReimburseInfo.DetailBean> {
    public static class DetailBean extends FormDetail {
        private String title;
        private String total;
        private List<ReimbursementDetailBean> details;

        public String getTitle() { return title; }

        public String getTotal() { return total; }

        public List<ReimbursementDetailBean> getDetails() { return details; }
    }
}
