/*
 * Stand-in for the Baidu location SDK (not served; a location is a device): what a
 * LocationClient is asked for. Only the address part changes what the stand-in reports: without
 * setIsNeedAddress(true) a location carries coordinates only. Own code written from this
 * project's callers.
 */
package com.baidu.location;

public class LocationClientOption {

    boolean isNeedAddress;
    String coorType = "gcj02";
    int scanSpan;
    boolean openGps;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }
}
