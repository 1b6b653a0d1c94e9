/*
 * A holiday type with its integer quantity, 0 when the response omits it.
 */
package com.hf.oa.bean;

public class WelfareBean {
    private String holidayType;
    private int qty;

    public String getHolidayType() {
        return holidayType;
    }

    public int getQty() {
        return qty;
    }
}
