/*
 * Tests of the main screen and its Me page against the stub backend: tab switching, the update
 * offer and its download, the new-user gift pack, order shortcuts, the invite QR code, the About
 * page and the help hotline. Its static helpers are shared with other test classes. tap clicks a
 * view and runs what the click posted; main and mePage log a phone in and open the main screen;
 * open builds the screen the last tap started; text reads a TextView; dialogWith finds a showing
 * dialog by a view inside it. Tests then pass the activities these helpers return to further taps
 * and RunApp.settle calls.
 */
package com.lormevan.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormevan.client.main.home.MainActivity;
import com.lormevan.client.settings.AboutActivity;
import com.lormevan.client.settings.NewVersionActivity;
import com.lormevan.client.settings.WebviewActivity;
import com.lormevan.client.tools.RunApp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void startBackend() {
        // not reset between tests: a reply still on its way from the last test must not meet an unknown token
        StubServer.start();
        LaunchTest.allowPermissions();
    }

    /**
     * Taps the view and runs what the tap posted: ButterKnife ignores a tap until the one before
     * it has been handled on the main looper, and a looper reset between tests would lose that.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs this phone in and opens the main screen, as a new start of the app would (no page requests left over). */
    static MainActivity main(String phone) throws Exception {
        LaunchTest.logIn(phone);
        // Clears sticky events an earlier test may have posted, which EventBus would otherwise
        // deliver to the new main screen as soon as it registers.
        EventBus.getDefault().removeAllStickyEvents();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RunApp.settle();
        return main;
    }

    /** Logs this phone in and opens the Me page of the main screen. */
    static MainActivity mePage(String phone) throws Exception {
        MainActivity main = main(phone);
        tap(main.findViewById(R.id.settings_my));
        RunApp.settle();
        return main;
    }

    /** Opens the screen the last tap on {@code from} started, with that intent. */
    static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        // Fails the test when the next started intent targets another class; when nothing was
        // started, reading its component throws instead.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building with the captured intent passes its extras on to the new screen.
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        RunApp.settle();
        return activity;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The dialog on screen that holds a view with this id, or null. */
    static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count, because ShadowDialog also lists dialogs shown
            // earlier and since dismissed.
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        return null;
    }

    @Test
    public void tabsSwitchToTheOrdersAndBackToTheRepairPage() throws Exception {
        MainActivity main = main("13800000701");
        ViewPager pages = main.findViewById(R.id.vp);
        tap(main.findViewById(R.id.settings_oder));
        RunApp.settle();
        // The orders tab moves the pager to page 1, and its list then holds six items from the
        // backend.
        assertEquals(1, pages.getCurrentItem());
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.rv_stone_exhibition)).getAdapter().getItemCount());

        tap(main.findViewById(R.id.record_tab));
        RunApp.settle();
        assertEquals(0, pages.getCurrentItem());
        assertEquals("安居通：专业师傅 30 分钟响应", text(main, R.id.atv));
    }

    @Test
    public void aNewerVersionIsOfferedOnStartAndDownloadedForInstall() throws Exception {
        // Makes the backend report version 30, newer than the installed one, for this test only;
        // the finally block sets it back to 29 so later tests see no update.
        StubServer.publishVersion(30);
        try {
            MainActivity main = main("13800000801");
            Dialog update = dialogWith(R.id.confirm);
            assertEquals("1.修复已知问题\n2.优化下单流程", ((TextView) update.findViewById(R.id.content)).getText().toString());
            tap(update.findViewById(R.id.confirm)); // the download asks for storage first; the offer stays to be confirmed again
            assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
            assertEquals(View.VISIBLE, update.findViewById(R.id.buttonView).getVisibility());
            // With storage granted, the second confirm starts the download.
            shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            tap(update.findViewById(R.id.confirm));
            // Settles at most eight times, stopping early once the dialog closes, so a download
            // that never finishes cannot hang the test.
            for (int i = 0; i < 8 && update.isShowing(); i++) RunApp.settle();

            Intent install = shadowOf(main).getNextStartedActivity();
            while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) install = shadowOf(main).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            StubServer.publishVersion(29);
        }
    }

    @Test
    public void noUpdateIsOfferedWhenTheInstalledVersionIsTheLatest() throws Exception {
        main("13800000802");
        // With the backend's default version, no update dialog appears.
        assertNull(dialogWith(R.id.confirm));
    }

    @Test
    public void aNewUserIsOfferedTheGiftPackOnStartAndClaimsIt() throws Exception {
        main("13800000901");
        Dialog gift = dialogWith(R.id.rl_lq);
        assertEquals("新人特惠大礼包", ((TextView) gift.findViewById(R.id.title)).getText().toString());
        // The gift pack lists two entries.
        assertEquals(2, ((RecyclerView) gift.findViewById(R.id.rv_conpens)).getAdapter().getItemCount());
        tap(gift.findViewById(R.id.rl_lq));
        RunApp.settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // Claiming the pack shows the success toast and closes the dialog.
        assertFalse(gift.isShowing());
    }

    @Test
    public void theGiftPackIsNotOfferedAgainOnceClaimed() throws Exception {
        main("13800000902");
        tap(dialogWith(R.id.rl_lq).findViewById(R.id.rl_lq));
        RunApp.settle();
        // A second main screen, as on the next start, must find the pack already claimed and show
        // no gift dialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        RunApp.settle();
        assertNull(dialogWith(R.id.rl_lq));
    }

    @Test
    public void theMePageShowsTheUsersNameAndAnOrderShortcutOpensItsOrderTab() throws Exception {
        MainActivity main = mePage("13800003301");
        assertEquals("用户3301", text(main, R.id.tv_user_name));
        tap(main.findViewById(R.id.tv_tvpe2));
        RunApp.settle();
        // The shortcut switches the outer pager to orders (page 1) and the inner pager to tab 2.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vpPager)).getCurrentItem());
    }

    @Test
    public void anOrderShortcutTappedBeforeTheMainScreenIsMadeAgainOpensItsOrderTabThere() throws Exception {
        MainActivity before = mePage("13800003302");
        tap(before.findViewById(R.id.tv_tvpe3)); // 待确认
        // The tab chosen on the first screen reaches a main screen built afterwards, which opens
        // orders at tab 4.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // e.g. after logging in again
        RunApp.settle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vpPager)).getCurrentItem());
    }

    @Test
    public void theQrIconDoesNothingBeforeTheUsersInfoHasCome() throws Exception {
        LaunchTest.logIn("13800003402");
        // With the backend down, the user's info never arrives, so tapping the QR icon must open
        // no popup.
        StubServer.stop();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RunApp.settle();
            tap(main.findViewById(R.id.settings_my));
            tap(main.findViewById(R.id.iv_scode));
            assertNull(shadowOf(App.getInstance()).getLatestPopupWindow());
        } finally {
            StubServer.start(); // back up, with what it held
        }
    }

    @Test
    public void aQrCodeThatCannotBeWrittenIsNotSaidToBeSaved() throws Exception {
        MainActivity main = mePage("13800003403");
        File folder = new File(Environment.getExternalStorageDirectory(), "wanbangxiu");
        assertTrue(folder.createNewFile()); // a file where the pictures' folder goes: nothing can be written
        tap(main.findViewById(R.id.iv_scode));
        tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_save));
        String toast = ShadowToast.getTextOfLatestToast();
        // Passes when no toast appears at all; only a claim of having saved the picture fails the
        // test.
        assertFalse(toast, toast != null && toast.startsWith("已保存至"));
    }

    @Test
    public void theInviteQrCodeIsShownAndSavedAsAPicture() throws Exception {
        MainActivity main = mePage("13800003401");
        tap(main.findViewById(R.id.iv_scode));
        PopupWindow sheet = shadowOf(App.getInstance()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        View qr = sheet.getContentView();
        // The QR code has been rendered into a bitmap.
        assertTrue(((ImageView) qr.findViewById(R.id.im_qrcode)).getDrawable() instanceof BitmapDrawable);

        tap(qr.findViewById(R.id.btn_save));
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("已保存至"));
        // The toast carries the saved file's path after its prefix, and the file at that path must
        // not be empty.
        assertTrue(new File(toast.substring("已保存至".length())).length() > 0);
        // Saving also closes the sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aboutShowsTheContactsFromTheServerAndOpensTheAgreementAndVersionPages() throws Exception {
        MainActivity main = mePage("13800005201");
        tap(main.findViewById(R.id.rl_About));
        AboutActivity about;
        synchronized (StubServer.class) { // the backend holds its version reply: the link rows wait for it
            about = open(main, AboutActivity.class);
            tap(about.findViewById(R.id.rl_protocol));
            tap(about.findViewById(R.id.rl_license));
            // Neither link row starts a screen while the version reply is held back.
            assertNull(shadowOf(about).getNextStartedActivity());
        }
        // Leaving the synchronized block lets the held reply through, and settling applies it to
        // the page.
        RunApp.settle();
        assertEquals("service@lormevan.com", text(about, R.id.email));
        tap(about.findViewById(R.id.email));
        assertEquals("mailto:service@lormevan.com", shadowOf(about).getNextStartedActivity().getData().toString());
        tap(about.findViewById(R.id.call));
        assertEquals("tel:400 123 4567", shadowOf(about).getNextStartedActivity().getData().toString());

        tap(about.findViewById(R.id.rl_protocol));
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        // The agreement page's URL is built from the backend's base URL.
        assertEquals(StubServer.baseUrl() + "/page/service", web.getStringExtra("url"));
        tap(about.findViewById(R.id.rl_checkVersion));
        // The version page says the app is up to date, since the backend publishes the installed
        // version.
        assertEquals("已是最新版本", text(open(about, NewVersionActivity.class), R.id.tv_new_version));
    }

    @Test
    public void helpOnTheMePageDialsTheHotline() throws Exception {
        MainActivity main = mePage("13800005301");
        tap(main.findViewById(R.id.rl_chat));
        Intent dial = shadowOf(main).getNextStartedActivity();
        // Help opens the dialer with the hotline filled in; ACTION_DIAL leaves placing the call to
        // the user.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getData().toString());
    }
}
