package com.hf.oa.bean;

/**
 * A form as its detail call answers: its fields, and whether the signed-in user may approve it now.
 */
public class FormInfo<D> {
    private boolean canApproval;
    private D detail;

    public boolean isCanApproval() { return canApproval; }

    public D getDetail() { return detail; }
}
