/*
 * One saved visit report read back for display. It is Serializable, so a row can be handed whole
 * to another screen. All seven fields are strings with getters only, so values come only from a
 * parsed response.
 */
package com.hf.oa.bean;

import java.io.Serializable;

/** A saved visit report. */
public class VisitHistoryBean implements Serializable {
    private String visitObject;
    private String visitMode;
    private String mainMatters;
    private String visitResult;
    private String remark;
    private String imageId;
    private String address;

    public String getVisitObject() {
        return visitObject;
    }

    public String getVisitMode() {
        return visitMode;
    }

    public String getMainMatters() {
        return mainMatters;
    }

    public String getVisitResult() {
        return visitResult;
    }

    public String getRemark() {
        return remark;
    }

    /** Null when the visit was sent without a photo. */
    public String getImageId() {
        return imageId;
    }

    public String getAddress() {
        return address;
    }
}
