package com.lormevan.client.bean;

/**
 * Comment tag; ischeck is "1" when the user picked it.
 */
public class CommentLable {
    private String value;
    private String ischeck;

    public String getValue() {
        return value;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Any value but "1", null included, counts as not picked.
     */
    public boolean isCheck() {
        return "1".equals(ischeck);
    }
}
