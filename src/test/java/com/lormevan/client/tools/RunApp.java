/*
 * Drives the app for LaunchApp and prints each screen it reaches. LaunchApp passes its settings in
 * as system properties. run() starts StubServer, launches the named activity or the package's
 * launch intent, then clicks views by id name in the given order. show() builds, settles and
 * prints an activity. follow() then lets the clock run for launch.wait and shows whatever that
 * activity started, so a chain of starts is walked until a screen starts nothing. After the last
 * click the newest screen can be saved as a PNG.
 */
package com.lormevan.client.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;

/** Not a test (no *Test suffix, so Surefire skips it): run by {@link LaunchApp}. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    private static final PrintStream out = System.out;

    /**
     * The single test method, so JUnitCore runs the walk under Robolectric's runner.
     */
    @Test
    public void launch() throws Exception {
        run();
    }

    static void run() throws Exception {
        server.StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("launch.activity", "");
        // With no class name the package's launch intent is used; a given name must be a full
        // activity class name.
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name);
        Activity activity = show(intent, "started");
        // Splitting "" gives one empty entry, which is skipped; "a,b" gives two clicks, done in
        // that order.
        for (String click : System.getProperty("launch.clicks", "").split(",")) {
            if (click.isEmpty()) continue;
            int id = activity.getResources().getIdentifier(click, "id", activity.getPackageName());
            // getIdentifier returns 0 for a name the resources do not have, so that name counts as
            // no view.
            View view = id == 0 ? null : activity.findViewById(id);
            if (view == null) {
                throw new IllegalArgumentException("no view with id '" + click + "' on " + activity.getClass().getName());
            }
            view.performClick();
            settle();
            dump(activity, "after click on " + click);
            // Later clicks go to whatever screen this click led to.
            activity = follow(activity);
        }
        String png = System.getProperty("launch.png", "");
        if (!png.isEmpty()) {
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; createBitmap rejects a width or
            // height of zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(png).getAbsoluteFile();
            // The path is absolute, so there is always a parent directory to create.
            file.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            out.println("wrote " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        }
    }

    /** Starts the intent's activity, lets it settle and prints it; then follows what it starts. */
    private static Activity show(Intent intent, String when) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so it is visible before it
        // settles.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        dump(controller.get(), when);
        return follow(controller.get());
    }

    private static Activity follow(Activity activity) throws Exception {
        // Seconds as a decimal, so "1.5" becomes 1500 ms of clock time run forward.
        long wait = (long) (Double.parseDouble(System.getProperty("launch.wait", "0")) * 1000);
        if (wait > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
            settle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity(); // a permission request, say
        }
        if (next == null) {
            // A screen that closed without starting another is reported, and the walk stays on it.
            if (activity.isFinishing()) out.println("== " + activity.getClass().getName() + " finished");
            return activity;
        }
        // Recursion through show, so a chain of starts ends at the last screen started.
        return show(next, "started by " + activity.getClass().getSimpleName());
    }

    /** Runs the main looper until the app's background requests have come back. */
    public static void settle() throws InterruptedException {
        // Forty rounds of idling with 25 ms real sleeps, about a second, give background threads
        // time to post their replies; the last idle runs what arrived during the final sleep.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void dump(Activity activity, String when) {
        out.println("== " + activity.getClass().getName() + " (" + when + ")");
        dumpView(activity.getWindow().getDecorView(), "");
    }

    private static void dumpView(View view, String indent) {
        // Hidden and gone views are left out along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // Ids with no resource entry, such as ones made at runtime, print in hex.
                line.append(" #0x").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
            if (view instanceof EditText && ((EditText) view).getHint() != null) {
                line.append(" hint=\"").append(((EditText) view).getHint()).append('"');
            }
        }
        if (view instanceof CompoundButton) {
            line.append(((CompoundButton) view).isChecked() ? " [checked]" : " [unchecked]");
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            line.append(" drawable=").append(((ImageView) view).getDrawable().getClass().getSimpleName());
        }
        if (view.isClickable()) {
            line.append(" (clickable)");
        }
        out.println(line);
        // Children print two spaces deeper than their parent.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dumpView(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
