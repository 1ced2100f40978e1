/*
 * Holds a double weight and a delFlag string, both set by its constructor.
 */
package com.valnovan.market.ui.bean;

public class AddWeightBean {

    public double weight;
    public String delFlag;

    public AddWeightBean(double weight, String delFlag) {
        this.weight = weight;
        this.delFlag = delFlag;
    }
}
