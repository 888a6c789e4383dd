/*
 * Tests where the launch screen sends the user once its countdown ends: a logged-in user goes to
 * the main screen, a new user goes to the guide once and afterwards to login. It also holds
 * helpers that the other test classes share. allowPermissions grants what the launch screen asks
 * for. logIn signs a phone in through the app's own HTTP client against the stub backend and
 * stores the auth it gets back.
 */
package com.lormevan.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.bean.UserAuthBean;
import com.lormevan.client.launch.GuideActivity;
import com.lormevan.client.launch.LaunchActivity;
import com.lormevan.client.login.login.LoginActivity;
import com.lormevan.client.main.home.MainActivity;
import com.lormevan.client.tools.RunApp;
import com.lormevan.client.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void startBackend() {
        // not reset between tests: a reply still on its way from the last test must not meet an unknown token
        StubServer.start();
        allowPermissions();
    }

    /** The user allows what the launch screen asks for. */
    static void allowPermissions() {
        // Granted on the application's shadow, so every activity created afterwards sees them as
        // granted.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
    }

    /** Logs in the way LoginPresenter does: an SMS code from the backend, then login, then saveUserAuth. */
    static void logIn(String phone) {
        // The app's own RetrofitHelper from its component, so requests go through the configured
        // client to the stub server.
        RetrofitHelper http = App.getAppComponent().retrofitHelper();
        // The code request has to come first, because smsCode below reads the code the backend
        // issued for this phone.
        http.getSms(phone).toBlocking().first();
        UserAuthBean auth = http.login(phone, StubServer.smsCode(phone)).toBlocking().first().getData();
        App.getInstance().saveUserAuth(auth);
    }

    /** The screen LaunchActivity starts once its 2 s countdown has run out (none before). */
    private static Intent afterCountdown() {
        // Checks that nothing starts before the countdown, then idles the main looper for 2 s so
        // the delayed navigation runs.
        LaunchActivity launch = Robolectric.setupActivity(LaunchActivity.class);
        assertNull(shadowOf(launch).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(launch).getNextStartedActivity();
    }

    @Test
    public void loggedInUserMovesOnToMainAfterTheCountdownAndSeesItsPages() throws Exception {
        logIn("13800000001");
        Intent next = afterCountdown();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RunApp.settle();
        ViewPager pages = main.findViewById(R.id.vp);
        // The main screen holds five pages, and the Me tab moves the pager to index 2.
        assertEquals(5, pages.getAdapter().getCount());
        main.findViewById(R.id.settings_my).performClick();
        RunApp.settle();
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void userNotLoggedInIsSentToTheGuideOnceThenToLogin() {
        assertEquals(GuideActivity.class.getName(), afterCountdown().getComponent().getClassName());
        // Marks the guide as seen, so the second launch skips it and goes straight to login.
        PreferencesUtils.putBoolean(App.getInstance(), LaunchActivity.GUIDE_KEY, true);
        assertEquals(LoginActivity.class.getName(), afterCountdown().getComponent().getClassName());
    }
}
