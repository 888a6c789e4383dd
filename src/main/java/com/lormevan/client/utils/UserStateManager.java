package com.lormevan.client.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lormevan.client.App;

/**
 * 用户登录状态
 */
public class UserStateManager {

    /**
     * Logged in when the app holds a saved user with a token.
     */
    public static boolean isLogin(Context context) {
        App app = App.getInstance();
        // A saved user without a token, or a token without a user, counts as logged out.
        return app.getUserAuth() != null && !TextUtils.isEmpty(app.getAuthorization());
    }
}
