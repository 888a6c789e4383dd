package com.lormevan.client;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lormevan.client.base.di.component.AppComponent;
import com.lormevan.client.base.di.component.DaggerAppComponent;
import com.lormevan.client.base.di.module.AppModule;
import com.lormevan.client.bean.UserAuthBean;

import org.litepal.LitePalApplication;

/**
 * The application: keeps the logged-in user's auth (uid and token), saved as JSON in
 * SharedPreferences so a login survives restarts. A LitePalApplication, so LitePalApplication's
 * static context is this application's.
 */
public class App extends LitePalApplication {

    private static final String PREFS_USER = "user";
    private static final String KEY_USER_AUTH = "user_auth";

    /**
     * Null until onCreate runs, so nothing may call getInstance before the application is created.
     */
    private static App instance;
    private static AppComponent appComponent;

    private final Gson mGson = new Gson();
    private UserAuthBean mUserAuth;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built once per process. getAppComponent returns null before this line, and BaseActivity,
        // BaseFragment and AliyunUploadFile all read it.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    private SharedPreferences getUserPreferences() {
        return getSharedPreferences(PREFS_USER, MODE_PRIVATE);
    }

    public void saveUserAuth(UserAuthBean userAuth) {
        mUserAuth = userAuth;
        // The cached copy is set first because apply() writes to disk asynchronously. Later
        // getUserAuth calls read this field, not the file.
        getUserPreferences().edit().putString(KEY_USER_AUTH, mGson.toJson(userAuth)).apply();
    }

    /**
     * The saved auth, or null when nobody is logged in.
     */
    public UserAuthBean getUserAuth() {
        // Only a non-null result is cached. While nobody is logged in, each call reads preferences
        // again.
        if (mUserAuth == null) {
            String json = getUserPreferences().getString(KEY_USER_AUTH, null);
            if (json != null) {
                mUserAuth = mGson.fromJson(json, UserAuthBean.class);
            }
        }
        return mUserAuth;
    }

    /**
     * The logged-in user's token, or null when nobody is logged in.
     */
    public String getAuthorization() {
        UserAuthBean userAuth = getUserAuth();
        return userAuth == null ? null : userAuth.getToken();
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public UserAuthBean getUserInfo() {
        return getUserAuth();
    }

    /**
     * Forgets the logged-in user (logout, or a session the server no longer accepts).
     */
    public void clearLocalUser() {
        mUserAuth = null;
        // clear() empties the whole "user" preferences file, not just KEY_USER_AUTH.
        getUserPreferences().edit().clear().apply();
    }
}
