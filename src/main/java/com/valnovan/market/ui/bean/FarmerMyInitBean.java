/*
 * Holds an isWrite flag as text and a nested weather record whose eight fields, including temp and
 * relativeHumidity, are all strings.
 */
package com.valnovan.market.ui.bean;

public class FarmerMyInitBean {

    public String isWrite;
    public WeatherBean weather;

    public static class WeatherBean {

        public String relativeHumidity;
        public String upTime;
        public String weather;
        public String temp;
        public String windClass;
        public String windDir;
        public String imageUrl;
        public String district;
    }
}
