/*
 * Mutable holder for a latitude, a longitude and a city name. It has setters but no getters, so
 * none of its own methods hand the values back.
 */
package com.lormevan.client.bean;

/**
 * A position and its city.
 */
public class Location {
    private double lat;
    private double lng;
    private String city;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
