package com.amap.api.location;

import android.location.Location;

/**
 * Stands in for AMap's AMapLocation (see AMapLocationClient): a fix, or why there is none
 * (getErrorCode() 0 means a fix), with the place's province, city and address when known.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private final int errorCode;
    private final String errorInfo;
    private String province = "";
    private String city = "";
    private String address = "";

    AMapLocation(Location fix) {
        super(fix);
        this.errorCode = LOCATION_SUCCESS;
        this.errorInfo = "success";
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setPlace(String province, String city, String address) {
        this.province = province == null ? "" : province;
        this.city = city == null ? "" : city;
        this.address = address == null ? "" : address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
