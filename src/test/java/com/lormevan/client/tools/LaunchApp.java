package com.lormevan.client.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs the stand-in backend and the app under Robolectric, its host here, and
 * prints the screens it shows.
 *
 * <pre>
 *   LaunchApp [activity-class] [--click idName]... [--wait seconds] [--png file.png]
 * </pre>
 * Without an activity class the manifest's launcher activity is started. --wait lets the app's
 * clock run on for that long (a countdown, say) after the start and after each click.
 */
public final class LaunchApp {
    private LaunchApp() {
    }

    public static void main(String[] args) {
        StringBuilder clicks = new StringBuilder();
        Class<?> runner = RunApp.class;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--click":
                    // Each flag takes the next argument as its value. Clicks are joined with
                    // commas and run in the order given.
                    clicks.append(clicks.length() == 0 ? "" : ",").append(args[++i]);
                    break;
                case "--wait":
                    System.setProperty("launch.wait", args[++i]);
                    break;
                case "--png":
                    System.setProperty("launch.png", args[++i]);
                    // A screenshot needs a runner other than RunApp.
                    runner = RunAppNativeGraphics.class;
                    break;
                default:
                    System.setProperty("launch.activity", args[i]);
            }
        }
        // The test run shares this JVM, so system properties are how the arguments reach RunApp.
        System.setProperty("launch.clicks", clicks.toString());
        Result result = new JUnitCore().run(runner);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only if the run passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
