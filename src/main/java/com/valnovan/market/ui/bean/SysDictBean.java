/*
 * Holds a dictionary label/value pair. The constructor leaves dictType null and isSelect at 0.
 */
package com.valnovan.market.ui.bean;

public class SysDictBean {
    public String dictLabel;
    public String dictValue;
    public String dictType;

    public int isSelect;

    public SysDictBean(String dictLabel, String dictValue) {
        this.dictLabel = dictLabel;
        this.dictValue = dictValue;
    }
}
