// Stand-in for the Tencent location SDK (needs a device, cannot run here): reports a fixed position read from Java system properties lormevan.location.lat, .lng, .city, .address, .name (defaults: 北京市, 39.9087, 116.3975).
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class TencentLocationManager {
    private static TencentLocationManager instance;

    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();
    private Handler mainHandler;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /**
     * Reports a fix at once (posted to the main looper) and then every interval of the request,
     * until removeUpdates. A listener registered again replaces its earlier registration.
     * Returns 0: registration never fails here.
     */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        final long interval = request == null ? 10000L : request.interval;
        Runnable report = new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(currentLocation(), TencentLocation.ERROR_OK, "ok");
                if (updates.get(listener) == this) {
                    mainHandler().postDelayed(this, interval);
                }
            }
        };
        Handler handler = mainHandler();
        updates.put(listener, report);
        handler.post(report);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable report = updates.remove(listener);
        if (report != null) {
            mainHandler().removeCallbacks(report);
        }
    }

    // Made again if the main looper has changed (a new test), dropping registrations of the old one.
    private Handler mainHandler() {
        Looper main = Looper.getMainLooper();
        if (mainHandler == null || mainHandler.getLooper() != main) {
            mainHandler = new Handler(main);
            updates.clear();
        }
        return mainHandler;
    }

    /**
     * Reports one fix, posted to the given looper (the main looper when null).
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener,
                                          Looper looper) {
        new Handler(looper == null ? Looper.getMainLooper() : looper).post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(currentLocation(), TencentLocation.ERROR_OK, "ok");
            }
        });
        return 0;
    }

    // Read on every fix, so a test can change the position between fixes.
    private static TencentLocation currentLocation() {
        return new TencentLocation(
                Double.parseDouble(System.getProperty("lormevan.location.lat", "39.9087")),
                Double.parseDouble(System.getProperty("lormevan.location.lng", "116.3975")),
                System.getProperty("lormevan.location.city", "北京市"),
                System.getProperty("lormevan.location.address", "北京市东城区东长安街天安门广场"),
                System.getProperty("lormevan.location.name", "天安门广场"));
    }
}
