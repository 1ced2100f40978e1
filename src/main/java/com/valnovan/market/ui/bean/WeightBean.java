/*
 * Holds a single weight value as a string.
 */
package com.valnovan.market.ui.bean;

public class WeightBean {
    /**
     * 重量
     */
    public String weight;
}
