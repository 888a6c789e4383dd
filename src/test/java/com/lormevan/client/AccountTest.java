/*
 * End-to-end account flows run under Robolectric against the stub backend: registering with a
 * texted code and password, refused passwords, logging out, losing a session to a second login,
 * editing the profile, the empty messages page and sending feedback with or without content. Each
 * test drives real activities by typing text and tapping. RunApp.settle() lets pending work finish
 * before the test checks toasts, started intents, finishing state or what the backend recorded.
 * Screens are chained with MainTest.open, which builds whatever screen the previous tap started,
 * using that intent.
 */
package com.lormevan.client;

import static com.lormevan.client.MainTest.mePage;
import static com.lormevan.client.MainTest.open;
import static com.lormevan.client.MainTest.tap;
import static com.lormevan.client.MainTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.lormevan.client.bean.UserAuthBean;
import com.lormevan.client.login.login.LoginActivity;
import com.lormevan.client.login.register.RegisterActivity;
import com.lormevan.client.login.verify.VerificationActivity;
import com.lormevan.client.main.home.MainActivity;
import com.lormevan.client.settings.FeedbackActivity;
import com.lormevan.client.settings.MessageActivity;
import com.lormevan.client.settings.UserInfActivity;
import com.lormevan.client.tools.RunApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void startBackend() {
        // not reset between tests: a reply still on its way from the last test must not meet an unknown token
        StubServer.start();
        // Grants the launch screen's runtime permissions up front, so the screens under test find
        // them already granted.
        LaunchTest.allowPermissions();
    }

    /**
     * Sets the text directly on the EditText with this id; any other view type makes the cast
     * fail.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Text of the most recent toast, or null when none has been shown.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void newUserRegistersWithPhoneCodeAndPasswordAndIsLoggedIn() throws Exception {
        // Starts from the login screen, so each open() call also checks that the right screen
        // follows each tap.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        tap(login.findViewById(R.id.tv_Register));
        RegisterActivity register = open(login, RegisterActivity.class);
        type(register, R.id.ed_phone, "13800000401");
        tap(register.findViewById(R.id.tv_next));
        VerificationActivity verify = open(register, VerificationActivity.class); // the code is sent on entry

        // The stub backend reports the code it sent to this phone, so the test types the same code
        // a user would read from the message.
        type(verify, R.id.activity_verify_code, StubServer.smsCode("13800000401"));
        type(verify, R.id.activity_verify_psw, "abc123");
        tap(verify.findViewById(R.id.activity_verify_next));
        // Lets the registration request and its reply run before the toast is read.
        RunApp.settle();
        assertEquals("注册成功", toast());
        MainActivity main = open(verify, MainActivity.class);
        tap(main.findViewById(R.id.settings_my));
        RunApp.settle();
        // The expected default name ends with the phone's last four digits, so 13800000401 gives
        // 0401.
        assertEquals("用户0401", text(main, R.id.tv_user_name));
    }

    @Test
    public void aPasswordNotOfSixToTwentyTwoLettersAndDigitsIsRefused() throws Exception {
        // Opens the verification screen directly with the phone extra, as the register screen
        // does, and skips the earlier steps.
        Intent intent = new Intent(App.getInstance(), VerificationActivity.class).putExtra("phone", "13800000402");
        VerificationActivity verify = Robolectric.buildActivity(VerificationActivity.class, intent).setup().get();
        RunApp.settle();
        type(verify, R.id.activity_verify_code, StubServer.smsCode("13800000402"));
        // abc12 is one character short of six, and abc_123 holds an underscore; each must give the
        // same refusal.
        for (String password : new String[]{"abc12", "abc_123"}) {
            // Cleared each round, so the assertion reads this attempt's toast and not the one left
            // by the previous password.
            ShadowToast.reset();
            type(verify, R.id.activity_verify_psw, password);
            tap(verify.findViewById(R.id.activity_verify_next));
            RunApp.settle();
            assertEquals("密码必须由6-22位的字母和数字组成", toast());
        }
        // None of the refused attempts started another screen.
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void userLogsOutFromTheMePageAndGetsTheLoginScreen() throws Exception {
        MainActivity main = mePage("13800000601");
        tap(main.findViewById(R.id.rl_out));
        // Logging out starts the login screen and finishes the main one, so going back cannot
        // return to it.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aSessionEndedByALoginElsewhereSendsTheUserToLogin() throws Exception {
        LaunchTest.logIn("13800000602");
        // Keeps this login's auth. The second login of the same phone replaces the backend's
        // token, and the old auth is then stored again, as if this device still held it.
        UserAuthBean thisPhone = App.getInstance().getUserAuth();
        LaunchTest.logIn("13800000602"); // the same account on another phone: the first token stops working
        App.getInstance().saveUserAuth(thisPhone);

        // The main screen's requests carry the stale token; when they are refused it must open
        // login and finish itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RunApp.settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void userEditsTheirProfileAndSeesItSavedWhenTheyComeBack() throws Exception {
        MainActivity main = mePage("13800003501");
        tap(main.findViewById(R.id.riv_user_img));
        UserInfActivity profile = open(main, UserInfActivity.class);
        assertEquals("13800003501", text(profile, R.id.tv_mobile));
        type(profile, R.id.ed_nickname, "小王");
        tap(profile.findViewById(R.id.rb_woman));
        type(profile, R.id.ed_area, "北京");
        tap(profile.findViewById(R.id.tv_save));
        RunApp.settle();
        assertEquals("保存成功", toast());
        // A successful save also closes the profile screen.
        assertTrue(profile.isFinishing());

        // A new profile screen, built without an intent, must show the saved values it loads
        // again, not values left over from the closed screen.
        profile = Robolectric.buildActivity(UserInfActivity.class).setup().get();
        RunApp.settle();
        assertEquals("小王", text(profile, R.id.ed_nickname));
        assertTrue(((RadioButton) profile.findViewById(R.id.rb_woman)).isChecked());
        assertEquals("北京", text(profile, R.id.ed_area));
    }

    @Test
    public void aProfileWithoutANicknameIsNotSaved() throws Exception {
        LaunchTest.logIn("13800003502");
        UserInfActivity profile = Robolectric.buildActivity(UserInfActivity.class).setup().get();
        RunApp.settle();
        // A nickname made only of a space must be refused just like an empty one.
        type(profile, R.id.ed_nickname, " ");
        tap(profile.findViewById(R.id.tv_save));
        RunApp.settle();
        assertEquals("请输入昵称", toast());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void theMessagesPageSaysThereAreNoMessages() throws Exception {
        MainActivity main = mePage("13800005001");
        tap(main.findViewById(R.id.rl_Message));
        MessageActivity messages = open(main, MessageActivity.class);
        ArrayList<View> found = new ArrayList<>();
        // Searches every view in the window for the empty-state text, whichever view holds it.
        messages.getWindow().getDecorView().findViewsWithText(found, "暂无消息", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
        tap(messages.findViewById(R.id.back));
        assertTrue(messages.isFinishing());
    }

    @Test
    public void userSendsFeedbackWithAPicture() throws Exception {
        MainActivity main = mePage("13800005101");
        tap(main.findViewById(R.id.rl_feedback));
        FeedbackActivity feedback = open(main, FeedbackActivity.class);
        type(feedback, R.id.ed_content, "师傅服务很好");
        tap(feedback.findViewById(R.id.tv_add_img));
        // Writes a small file in the cache to be returned as the chosen picture.
        File picture = new File(feedback.getCacheDir(), "picked.png");
        Files.write(picture.toPath(), "a picture".getBytes());
        // The add button started a picker for a result. That intent is answered with RESULT_OK and
        // the file's URI, as if the user had chosen this picture.
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        RunApp.settle();
        assertEquals(2, ((LinearLayout) feedback.findViewById(R.id.ll_images)).getChildCount()); // the picture, then the add button

        tap(feedback.findViewById(R.id.tv_submit));
        RunApp.settle();
        assertEquals("反馈成功！", toast());
        assertTrue(feedback.isFinishing());
        // The backend's record of the last feedback: the typed content and the server path of the
        // uploaded file.
        Map<String, Object> sent = StubServer.lastFeedback();
        assertEquals("师傅服务很好", sent.get("content"));
        assertTrue(String.valueOf(sent.get("file")).startsWith("/uploads/"));

        // Also uploads a file without an extension directly through the HTTP client and checks
        // that it still gets a server path.
        File noExtension = new File(feedback.getCacheDir(), "picked");
        Files.write(noExtension.toPath(), "a picture".getBytes());
        assertTrue(ShopAndWalletTest.http().upload(noExtension.getPath()).toBlocking().first().getData().getUrl().startsWith("/uploads/"));
    }

    @Test
    public void anEmptyFeedbackIsNotSent() throws Exception {
        LaunchTest.logIn("13800005102");
        // May be null or feedback from an earlier test; if it is unchanged at the end, nothing was
        // posted.
        Map<String, Object> before = StubServer.lastFeedback();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        tap(feedback.findViewById(R.id.tv_submit));
        RunApp.settle();
        assertEquals("请输入反馈内容", toast());
        assertFalse(feedback.isFinishing());
        assertEquals(before, StubServer.lastFeedback());
    }
}
