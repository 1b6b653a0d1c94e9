/*
 * Built in the app from a chosen category and typed values. It is Serializable, so it can pass
 * between screens, and the same shape comes back inside ReimburseInfo.
 */
package com.hf.oa.bean;

import java.io.Serializable;

/**
 * One item of a reimbursement: its category (name and icon), amount as typed, date, remark and
 * optional photo.
 */
public class ReimbursementDetailBean implements Serializable {
    private String name;
    private String icon;
    private String amount;
    private String reimbursementDate;
    private String remark;
    private String fileId;
    private String fileUrl;

    /**
     * category must not be null, because its name and icon are read at once. fileUrl is not set
     * here, so it stays null until a parsed response supplies it.
     */
    public ReimbursementDetailBean(ReimburseCategory category, String amount, String date, String remark, String fileId) {
        this.name = category.getName();
        this.icon = category.getIcon();
        this.amount = amount;
        this.reimbursementDate = date;
        this.remark = remark;
        this.fileId = fileId;
    }

    public String getName() { return name; }

    public String getIcon() { return icon; }

    public String getAmount() { return amount; }

    public String getReimbursementDate() { return reimbursementDate; }

    public String getFileUrl() { return fileUrl; }
}
