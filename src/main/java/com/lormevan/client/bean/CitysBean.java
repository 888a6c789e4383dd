package com.lormevan.client.bean;

import java.util.List;

/**
 * City of the city list: name n, index section (first letter, or "热" for hot cities) and
 * its districts.
 */
public class CitysBean {
    private String n;
    private String section;
    /**
     * n and a keep the short JSON keys Gson reads by name; a is null when omitted.
     */
    private List<AreaBean> a;

    public String getN() {
        return n;
    }

    public String getSection() {
        return section;
    }

    public List<AreaBean> getA() {
        return a;
    }
}
