/* Stand-in for CityPickerView's ProvinceBean (the library is not served here): a region's name. */
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
