/* Stand-in for CityPickerView's CityBean (the library is not served here): a region's name. */
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
