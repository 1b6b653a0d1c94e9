/*
 * Holds one address-book row and is Serializable, so a row can travel whole between screens. Which
 * fields mean anything depends on type. Most fields have a setter, so code can build or adjust a
 * row as well as receive one parsed from a response.
 */
package com.hf.oa.bean;

import java.io.Serializable;

/**
 * A row of the address book: a department (type 0, id and name) or a user (type 1, the user's
 * fields, name holding the department's name).
 */
public class DepartmentBean implements Serializable {
    /**
     * For a department row this is the department's id.
     */
    private String id;
    private String name;
    /**
     * 0 marks a department row and 1 a user row. An unset int reads 0, so a row nobody filled
     * counts as a department.
     */
    private int type;
    private String userName;
    private String email;
    private String userId;
    private int level;
    private String gender;
    private String mobile;
    private String positionName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
