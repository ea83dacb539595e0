/*
 * Stand-in for the Baidu location SDK (not served; a location is a device): one located place as
 * LocationClient reports it (province, city, district, street address, latitude, longitude).
 * Own code written from this project's callers.
 */
package com.baidu.location;

public class BDLocation {

    private final String province;
    private final String city;
    private final String district;
    private final String addrStr;
    private final double latitude;
    private final double longitude;

    BDLocation(String province, String city, String district, String addrStr, double latitude, double longitude) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.addrStr = addrStr;
        this.latitude = latitude;
        this.longitude = longitude;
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

    public String getAddrStr() {
        return addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
