package com.hf.oa.bean;

/** A contract of the signed-in user; status 0 waits for a signature, pdfUrl is its document. */
public class ContractBean {
    private String id;
    private String contractName;
    private String companyName;
    private String createTime;
    private int status;
    private String pdfUrl;

    public String getId() {
        return id;
    }

    public String getContractName() {
        return contractName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
