// Stand-in for LitePal's LitePalApplication (not served): only the member this app calls.
package org.litepal;

import android.app.Application;
import android.content.Context;

/**
 * An Application that keeps its context for static access.
 */
public class LitePalApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        // Before onCreate this stub returns null, while LitePal's getContext throws a
        // GlobalException when no context is set.
        return sContext;
    }
}
