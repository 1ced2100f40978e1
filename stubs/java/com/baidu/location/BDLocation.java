// Plain stand-in for the Baidu location SDK: a location fix with its city and district.
package com.baidu.location;

public class BDLocation {
    private final String city, district;

    public BDLocation(String city, String district) {
        this.city = city;
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
