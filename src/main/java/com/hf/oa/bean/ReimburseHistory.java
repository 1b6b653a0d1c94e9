/*
 * One reimbursement history row. Its id is what the history screen sends to the detail screen, and
 * total stays a string as sent.
 */
package com.hf.oa.bean;

public class ReimburseHistory {
    private String id;
    private String title;
    private String createTime;
    private String total;
    private String currentFlowName;

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getCreateTime() { return createTime; }

    public String getTotal() { return total; }

    public String getCurrentFlowName() { return currentFlowName; }
}
