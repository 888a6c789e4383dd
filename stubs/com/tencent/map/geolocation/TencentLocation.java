// Stand-in for the Tencent location SDK (needs a device, cannot run here): one location fix, as TencentLocationManager reports it.
package com.tencent.map.geolocation;

public final class TencentLocation {
    public static final int ERROR_OK = 0;

    private final double latitude;
    private final double longitude;
    private final String city;
    private final String address;
    private final String name;

    TencentLocation(double latitude, double longitude, String city, String address, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.address = address;
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getProvider() {
        return "network";
    }

    public float getAccuracy() {
        return 30f;
    }

    public float getBearing() {
        return 0f;
    }
}
