package com.lormevan.client.bean;

/**
 * Login result: the user id sent as uid with every request, its numeric id, and the session token.
 */
public class UserAuthBean {
    /**
     * The id is a long, so ids beyond the int range still fit.
     */
    private long id;
    private String uid;
    private String token;

    public long getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
