package com.hf.oa.bean;

/**
 * A row of the flow centre: the form (sourceId, kind name), applicant, last signer and status
 * (0 waiting, 1 in review, 2 passed, -1 rejected).
 */
public class FlowBean {
    private String sourceId;
    private String name;
    private String createUserName;
    private String createTime;
    private String lastSignUser;
    private int status;

    public String getSourceId() { return sourceId; }

    public String getName() { return name; }

    public String getCreateUserName() { return createUserName; }

    public String getCreateTime() { return createTime; }

    public String getLastSignUser() { return lastSignUser; }

    public int getStatus() { return status; }
}
