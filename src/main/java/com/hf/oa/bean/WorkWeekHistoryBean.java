package com.hf.oa.bean;

/** A saved week report. */
public class WorkWeekHistoryBean extends WorkReportBean {
}
