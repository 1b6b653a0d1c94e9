package com.hf.oa.bean;

/**
 * One sign-off step of a form: status 0 waiting, 1 in review, 2 signed with result 1 agreed or -1
 * rejected.
 */
public class ReimburseFlow {
    private String signUserName;
    private String flowName;
    private String arriveTime;
    private String signTime;
    private int status;
    private int result;
    private String remark;

    public String getSignUserName() { return signUserName; }

    public String getFlowName() { return flowName; }

    public String getArriveTime() { return arriveTime; }

    public String getSignTime() { return signTime; }

    public int getStatus() { return status; }

    public int getResult() { return result; }

    public String getRemark() { return remark; }
}
