/*
 * Tests of logging in with a texted code. Before each test the login screen is opened, the phone
 * is typed and a code is requested. The test then enters either the code the stub backend sent or
 * a different one. A right code starts the main screen, whose Me page shows the stored account's
 * id; a wrong code starts nothing and leaves no auth stored.
 */
package com.lormevan.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lormevan.client.login.login.LoginActivity;
import com.lormevan.client.main.home.MainActivity;
import com.lormevan.client.tools.RunApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000002";

    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        // not reset between tests: a reply still on its way from the last test must not meet an unknown token
        StubServer.start();
        login = Robolectric.setupActivity(LoginActivity.class);
        RunApp.settle();
        ((EditText) login.findViewById(R.id.ed_phone)).setText(PHONE);
        // Asks the backend for a code before every test, so smsCode(PHONE) has one to return.
        login.findViewById(R.id.tv_auth_code).performClick();
        RunApp.settle();
    }

    private void enterCodeAndLogIn(String code) throws Exception {
        ((EditText) login.findViewById(R.id.et_auth_code)).setText(code);
        login.findViewById(R.id.rl_login).performClick();
        // Lets the login request run and its reply be handled before the test looks at which
        // screen started.
        RunApp.settle();
    }

    @Test
    public void userLogsInWithTheTextedCodeAndTheMePageShowsTheirAccount() throws Exception {
        enterCodeAndLogIn(StubServer.smsCode(PHONE));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.findViewById(R.id.settings_my).performClick();
        RunApp.settle();
        TextView userId = main.findViewById(R.id.tv_user_id);
        assertEquals("ID: " + App.getInstance().getUserAuth().getUid(), userId.getText().toString());
    }

    @Test
    public void aWrongCodeLogsNobodyIn() throws Exception {
        String code = StubServer.smsCode(PHONE);
        // A six-digit code certain to differ from the real one: 000000, or 111111 when 000000
        // happens to be the real code.
        enterCodeAndLogIn(code.equals("000000") ? "111111" : "000000");
        assertNull(shadowOf(login).getNextStartedActivity());
        // No auth is stored after a refused login.
        assertNull(App.getInstance().getUserAuth());
    }
}
