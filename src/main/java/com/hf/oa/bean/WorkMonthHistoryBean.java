package com.hf.oa.bean;

/** A saved month report. */
public class WorkMonthHistoryBean extends WorkReportBean {
}
