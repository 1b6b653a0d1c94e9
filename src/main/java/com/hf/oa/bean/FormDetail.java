package com.hf.oa.bean;

/**
 * What every kind of form holds: its id, the applicant's department and the reason.
 */
public class FormDetail {
    private String id;
    private String departmentName;
    private String remark;

    public String getId() { return id; }

    public String getDepartmentName() { return departmentName; }

    public String getRemark() { return remark; }
}
