/*
 * Holds one activity report as read-only text fields whose names match the form fields that
 * Api.addActivityReport sends.
 */
package com.hf.oa.bean;

import java.io.Serializable;

/** A saved activity report. */
public class ActivitiesHistoryBean implements Serializable {
    /**
     * There are no setters or constructor, so the fields can only be filled from outside by
     * reflection. All values, including the sales figures, are kept as text.
     */
    private String name;
    private String businessRepresentative;
    private String cityManager;
    private String activeMode;
    private String mainPushGoods;
    private String singleProductSales;
    private String todaySales;
    private String giftUseNumber;

    public String getName() {
        return name;
    }

    public String getBusinessRepresentative() {
        return businessRepresentative;
    }

    public String getCityManager() {
        return cityManager;
    }

    public String getActiveMode() {
        return activeMode;
    }

    public String getMainPushGoods() {
        return mainPushGoods;
    }

    public String getSingleProductSales() {
        return singleProductSales;
    }

    public String getTodaySales() {
        return todaySales;
    }

    public String getGiftUseNumber() {
        return giftUseNumber;
    }
}
