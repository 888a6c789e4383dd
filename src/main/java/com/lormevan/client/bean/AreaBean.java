package com.lormevan.client.bean;

/**
 * District of a city.
 */
public class AreaBean {
    /**
     * District name; the field name s is the JSON key Gson reads.
     */
    private String s;

    public String getS() {
        return s;
    }
}
