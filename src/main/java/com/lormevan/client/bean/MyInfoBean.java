package com.lormevan.client.bean;

/**
 * Profile of the current user (getMyInfos): avatar path, nickname, sex ("男"/"女", "" unset),
 * birthday ("yyyy-MM-dd", "" unset), area and the phone number it is registered with.
 */
public class MyInfoBean {
    private String userpic;
    private String nickname;
    /**
     * Text compared by equals; birthday must be parsed with the "yyyy-MM-dd" pattern before any
     * date use.
     */
    private String sex;
    private String birthday;
    private String area;
    private String mobile;

    public String getUserpic() {
        return userpic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getArea() {
        return area;
    }

    public String getMobile() {
        return mobile;
    }
}
