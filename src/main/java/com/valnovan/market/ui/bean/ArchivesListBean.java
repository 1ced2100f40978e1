/*
 * Holds eight public string fields for one list entry, and counts such as plantArea and plantNum
 * are kept as text.
 */
package com.valnovan.market.ui.bean;

public class ArchivesListBean {

    public String address;
    public String categoryName;
    public String id;
    public String plantArea;
    public String plantDay;
    public String plantNum;
    public String plantTime;
    public String varietyName;

}
