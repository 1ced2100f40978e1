// Plain stand-in for the Baidu location SDK: the options of a location request.
package com.baidu.location;

public class LocationClientOption {
    String coorType;
    boolean needAddress;
    int scanSpan;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
