// Stand-in for RxPermissions 0.9 for RxJava 1 (not served): only the members this app calls.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * Asks for runtime permissions and emits once whether all of them are granted.
 */
public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits true at once when every permission is already granted. Otherwise it asks for them
     * and, when the activity resumes after the system's permission screen has paused it, emits
     * whether all are granted then.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(subscriber -> {
            if (allGranted(permissions)) {
                subscriber.onNext(true);
                subscriber.onCompleted();
                return;
            }
            final Application application = activity.getApplication();
            final Application.ActivityLifecycleCallbacks callbacks = new LifecycleAdapter() {
                private boolean paused;

                @Override
                public void onActivityPaused(Activity pausedActivity) {
                    if (pausedActivity == activity) {
                        paused = true;
                    }
                }

                @Override
                public void onActivityResumed(Activity resumed) {
                    // A resume that follows no pause is the activity's own start, not the return
                    // from the permission screen.
                    if (resumed != activity || !paused) {
                        return;
                    }
                    application.unregisterActivityLifecycleCallbacks(this);
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(allGranted(permissions));
                        subscriber.onCompleted();
                    }
                }

                @Override
                public void onActivityDestroyed(Activity destroyed) {
                    if (destroyed == activity) {
                        application.unregisterActivityLifecycleCallbacks(this);
                    }
                }
            };
            application.registerActivityLifecycleCallbacks(callbacks);
            subscriber.add(Subscriptions.create(() -> application.unregisterActivityLifecycleCallbacks(callbacks)));
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Empty lifecycle callbacks, so the request overrides only what it needs. */
    private static class LifecycleAdapter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
