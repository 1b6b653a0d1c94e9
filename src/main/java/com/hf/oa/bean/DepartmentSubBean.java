package com.hf.oa.bean;

import java.util.List;

/** One department level of the address book: its users and its sub-departments. */
public class DepartmentSubBean {
    private List<UserBean> userList;
    private List<DepartmentBean> departmentList;

    public List<UserBean> getUserList() {
        return userList;
    }

    public List<DepartmentBean> getDepartmentList() {
        return departmentList;
    }
}
