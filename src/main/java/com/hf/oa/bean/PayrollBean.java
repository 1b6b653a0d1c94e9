/*
 * Plain payslip data read from a response. Nothing here works out net pay from the rows, so
 * actualAmount is taken as sent, next to the separate bonus.
 */
package com.hf.oa.bean;

import java.util.List;

/** A payslip: net pay, bonus and its income (addList), withholding (minusList) and other rows. */
public class PayrollBean {
    private String id;
    private String name;
    private float actualAmount;
    private float bonus;
    private List<DetailBean> addList;
    private List<DetailBean> minusList;
    private List<DetailBean> other;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getActualAmount() {
        return actualAmount;
    }

    public float getBonus() {
        return bonus;
    }

    public List<DetailBean> getAddList() {
        return addList;
    }

    public List<DetailBean> getMinusList() {
        return minusList;
    }

    public List<DetailBean> getOther() {
        return other;
    }

    /**
     * One labelled amount. The same shape serves the income, withholding and other rows, so only
     * the list a row sits in tells which kind it is.
     */
    public static class DetailBean {
        private String title;
        private float value;

        public String getTitle() {
            return title;
        }

        public float getValue() {
            return value;
        }
    }
}
