package com.hf.oa.bean;

/**
 * One bank record of the user under a service provider.
 */
public class BankBean {
    private String id;
    private String bank;
    private String bankNo;
    private String serviceProviderId;

    public String getId() {
        return id;
    }

    public String getBank() {
        return bank;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getServiceProviderId() {
        return serviceProviderId;
    }
}
