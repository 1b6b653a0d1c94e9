package com.hf.oa.bean;

/** A saved day report. */
public class WorkDayHistoryBean extends WorkReportBean {
}
