package com.lormevan.client.utils;

import android.text.TextUtils;

import com.lormevan.client.App;
import com.lormevan.client.R;
import com.lormevan.client.bean.HomeDataBen;

import java.math.BigDecimal;

/**
 * Data of the running session shared by the screens: the chosen city, the last home page, the
 * wallet balance, and the image URLs built on the server address.
 */
public class UserData {

    private static UserData instance;

    private String city;
    private HomeDataBen homeDataJson;
    private double balance;

    /**
     * Synchronized so two threads cannot each create their own instance.
     */
    public static synchronized UserData getInstance() {
        if (instance == null) {
            instance = new UserData();
        }
        return instance;
    }

    /**
     * A server path such as "/uploads/a.png" becomes a full URL on base_url; a full URL is
     * returned as it is, and null gives "".
     */
    public String getImageUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String baseUrl = App.getInstance().getString(R.string.base_url);
        // Exactly one slash joins the two parts. A base ending in "/" with "/a.png" drops one
        // slash, and a base without one with "a.png" gains one.
        if (baseUrl.endsWith("/") && path.startsWith("/")) {
            return baseUrl + path.substring(1);
        }
        if (!baseUrl.endsWith("/") && !path.startsWith("/")) {
            return baseUrl + "/" + path;
        }
        return baseUrl + path;
    }

    /**
     * The chosen city, "" until one is known.
     */
    public String getCity() {
        // Never null, so callers can compare or send it without a check.
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * City name sent with the city-scoped mall requests (home page, goods, search).
     */
    public String getIsCity() {
        return getCity();
    }

    /**
     * The last home page shown, or null before the first one arrives.
     */
    public HomeDataBen getHomeDataJson() {
        return homeDataJson;
    }

    public void setHomeDataJson(HomeDataBen homeDataJson) {
        this.homeDataJson = homeDataJson;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * The balance as money text, e.g. "128.50".
     */
    public String getBalanceString() {
        // BigDecimal.valueOf goes through the double's shortest text, so 128.5 stays 128.5 instead
        // of a long binary expansion.
        return NumberFormatUtil.format4(BigDecimal.valueOf(balance));
    }
}
