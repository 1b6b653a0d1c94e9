package com.hf.oa.bean;

import java.io.Serializable;

/**
 * A saved day, week or month report: the title its history row shows and the report text.
 */
public class WorkReportBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
