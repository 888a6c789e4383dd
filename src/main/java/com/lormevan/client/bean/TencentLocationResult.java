/*
 * Holds one place picked on the map as text. Address, city and name are stored as given, and the
 * two coordinates are turned into strings when the object is built. Because it is Serializable, it
 * can travel inside an Intent extra and be read back unchanged.
 */
package com.lormevan.client.bean;

import java.io.Serializable;

/**
 * Place picked on the map screen, returned as the "TencentLocationResult" extra.
 */
public class TencentLocationResult implements Serializable {
    private String address;
    private String city;
    private String name;
    private String longitude;
    private String latitude;

    public TencentLocationResult(String address, String city, String name, double longitude, double latitude) {
        this.address = address;
        this.city = city;
        this.name = name;
        // String.valueOf gives Java's shortest double text: 116.397 becomes "116.397" and 30.0
        // becomes "30.0", while very small or very large values come out in E notation.
        this.longitude = String.valueOf(longitude);
        this.latitude = String.valueOf(latitude);
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    @Override
    public String toString() {
        return "TencentLocationResult{" +
                "address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", name='" + name + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }
}
