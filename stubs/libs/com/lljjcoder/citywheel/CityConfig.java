/* Stand-in for CityPickerView's CityConfig (the library is not served here): where the picker starts. */
package com.lljjcoder.citywheel;

public class CityConfig {
    private final String province, city, district;
    private final boolean cityCyclic;

    private CityConfig(Builder b) {
        province = b.province;
        city = b.city;
        district = b.district;
        cityCyclic = b.cityCyclic;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** Whether the city list wraps around. */
    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public static class Builder {
        private String province = "", city = "", district = "";
        private boolean cityCyclic = true;

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder cityCyclic(boolean cityCyclic) {
            this.cityCyclic = cityCyclic;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
