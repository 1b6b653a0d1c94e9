package com.hf.oa.bean;

/** A notice in the article list; imageName is the full url of its picture. */
public class ArticleBean {
    private String id;
    private String title;
    private String timeSpan;
    private String imageName;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTimeSpan() {
        return timeSpan;
    }

    public String getImageName() {
        return imageName;
    }
}
