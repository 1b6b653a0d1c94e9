/*
 * Parsed from the server's user response and held in AppInfo.userInfo while someone is signed in.
 * Most fields have no setter, so they get values only from parsing. The few setters let the app
 * update mobile, name, bank details, ID card, the enterprise flag and the two counters in place.
 * Addresses come split into province, city and area for the registered, living and social places.
 */
package com.hf.oa.bean;

import java.util.List;

/**
 * The signed-in user as the server sends it; personal info and department members use the same
 * shape.
 */
public class UserBean {
    private String id;
    private String mobile;
    private String userName;
    private String name;
    private String companyName;
    private String headIconUrl;
    /**
     * Each entry pairs a department id with its name; a list, because a user can sit in more than
     * one department.
     */
    private List<DepartmentPosition> userDepartmentPositionList;
    /**
     * Service providers listed for the user, each only an id and a name.
     */
    private List<Company> serviceProviders;
    private String bank;
    private String bankNo;
    private String idCard;
    private boolean enterpriseUser;
    /**
     * Drives the flow badge. HomeFragment reads it on event 19 and shows the badge when it is
     * above 0; for example 2 shows it and 0 hides it.
     */
    private int waitNeedNum;
    private int workDayNum;
    private String email;
    /**
     * Age arrives as text, not a number, so nothing here does arithmetic on it.
     */
    private String age;
    private String gender;
    private String education;
    private String industry;
    /**
     * Dates in this class are strings as sent; nothing here parses them.
     */
    private String firstWorkDate;
    private String registerAddress;
    private String major;
    private String registerProvince;
    private String registerCity;
    private String registerArea;
    private String liveProvince;
    private String liveCity;
    private String liveArea;
    private String liveAddress;
    private String socialProvince;
    private String socialCity;
    private String socialArea;
    private String socialNumber;
    private String positionName;
    /**
     * An int, so it reads 0 when the response omits it.
     */
    private int level;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Setters such as this let the held user be edited in place without reparsing a response.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public List<DepartmentPosition> getUserDepartmentPositionList() {
        return userDepartmentPositionList;
    }

    public List<Company> getServiceProviders() {
        return serviceProviders;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setEnterpriseUser(boolean enterpriseUser) {
        this.enterpriseUser = enterpriseUser;
    }

    public int getWaitNeedNum() {
        return waitNeedNum;
    }

    public void setWaitNeedNum(int waitNeedNum) {
        this.waitNeedNum = waitNeedNum;
    }

    public int getWorkDayNum() {
        return workDayNum;
    }

    public void setWorkDayNum(int workDayNum) {
        this.workDayNum = workDayNum;
    }

    public String getEmail() {
        return email;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getEducation() {
        return education;
    }

    public String getIndustry() {
        return industry;
    }

    public String getFirstWorkDate() {
        return firstWorkDate;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getMajor() {
        return major;
    }

    public String getRegisterProvince() {
        return registerProvince;
    }

    public String getRegisterCity() {
        return registerCity;
    }

    public String getRegisterArea() {
        return registerArea;
    }

    public String getLiveProvince() {
        return liveProvince;
    }

    public String getLiveCity() {
        return liveCity;
    }

    public String getLiveArea() {
        return liveArea;
    }

    public String getLiveAddress() {
        return liveAddress;
    }

    public String getSocialProvince() {
        return socialProvince;
    }

    public String getSocialCity() {
        return socialCity;
    }

    public String getSocialArea() {
        return socialArea;
    }

    public String getSocialNumber() {
        return socialNumber;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getLevel() {
        return level;
    }

    /**
     * One department membership: the department's id and display name.
     */
    public static class DepartmentPosition {
        private String departmentId;
        private String departmentName;

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }
    }

    /**
     * A service provider as the user record carries it: id and name only.
     */
    public static class Company {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
