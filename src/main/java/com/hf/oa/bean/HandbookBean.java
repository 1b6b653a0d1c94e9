package com.hf.oa.bean;

/** A handbook in the list; pdfUrl is the full url of its PDF. */
public class HandbookBean {
    private String title;
    private String timeSpan;
    private String pdfUrl;

    public String getTitle() {
        return title;
    }

    public String getTimeSpan() {
        return timeSpan;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
