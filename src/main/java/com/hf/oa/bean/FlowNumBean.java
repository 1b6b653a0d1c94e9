/*
 * Holds three integer counts; each reads 0 whenever a response leaves it out.
 */
package com.hf.oa.bean;

public class FlowNumBean {
    private int applyNum;
    private int waitSignNum;
    private int signedNum;

    public int getApplyNum() { return applyNum; }

    public int getWaitSignNum() { return waitSignNum; }

    public int getSignedNum() { return signedNum; }
}
