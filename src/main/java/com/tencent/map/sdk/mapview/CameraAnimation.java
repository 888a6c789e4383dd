/*
 * Animates the map camera from its current state toward requested targets for zoom, screen scroll,
 * geographic center, bearing and tilt. Callers set targets through the setters or the public flags
 * before the first update. That first update reads start values from the AnimationTarget and
 * computes deltas. Each later update maps elapsed time through the interpolator into the public
 * current* fields. Completion and cancellation reach the callback as runnables posted through the
 * target.
 */
package com.tencent.map.sdk.mapview;

import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

/**
 * 镜头动画
 */
public final class CameraAnimation extends MapAnimation {
    /**
     * Supplies the camera's present state and a way to post callbacks; update reads it once, on
     * its first call, to capture start values.
     */
    public interface AnimationTarget {
        GeoPoint getCenter();

        GeoPoint getTargetCenter();

        float getBearing();

        float getTilt();

        float getZoom();

        int getMaxZoom();

        boolean canAnimate();

        void postAction(Runnable action);
    }

    // 动画完成回调
    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            if (callback == null) {
                return;
            }
            callback.onFinish();
        }
    };

    // 动画停止回调
    private final Runnable cancelRunnable = new Runnable() {
        @Override
        public void run() {
            if (callback == null) {
                return;
            }
            callback.onCancel();
        }
    };

    public AnimationTarget target = null;
    /**
     * Animation length in milliseconds; update divides elapsed uptime by it, so 250 ms into a 500
     * ms run gives a normalized time of 0.5.
     */
    protected long duration = 500;
    private boolean started = false;
    protected long startTime = 0;
    private Interpolator interpolator = new LinearInterpolator();
    public TencentMap.CancelableCallback callback = null;
    public boolean useGeoCenter = false;
    /**
     * Set by update when no enabled property has enough distance left to move, and by cancel; the
     * next update then treats time as 1 and ends at once.
     */
    private boolean finished = false;

    // 实时滑动
    public boolean useScroll = false;
    /**
     * Total screen offset spread over the animation; currentX and currentY hold only the step
     * since the previous update, not a running total.
     */
    public int scrollDeltaX = 0;
    public int scrollDeltaY = 0;
    public int currentX = 0;
    private int lastX = 0;
    public int currentY = 0;
    private int lastY = 0;

    // 缩放比例
    public boolean hasZoomTarget = false;
    public boolean hasZoomDelta = false;
    public boolean hasScaleTarget = false;
    private boolean zoomReached = false;

    private float targetZoom = 0;
    private float zoomDelta = 0;
    private double targetScale = 0;
    private double startScale = 0;
    /**
     * Map scale computed as 1 / 2^(20 - zoom), so zoom 20 gives 1, zoom 18 gives 0.25 and zoom 22
     * gives 4; it moves linearly in the interpolated value from the start scale to the target
     * scale.
     */
    public double currentScale = 0;
    private double startScaleP = 0;
    private double deltaScaleP = 1;

    // 屏幕位移
    public boolean hasScrollTarget = false;
    public int scrollTargetX = 0;
    public int scrollTargetY = 0;

    // 地理位移
    public boolean hasGeoTarget = false;
    int targetLatE6 = 0;
    int targetLngE6 = 0;
    int startLatE6 = 0;
    int startLngE6 = 0;
    int deltaLatE6 = 0;
    int deltaLngE6 = 0;
    public int currentLatE6 = 0;
    public int currentLngE6 = 0;

    // 角度旋转
    public boolean hasBearing = false;
    float targetBearing = 0;
    float startBearing = 0;
    float bearingDelta = 0;
    public float currentBearing = 0;

    // 俯仰角
    public boolean hasTilt = false;
    float targetTilt = 0;
    float startTilt = 0;
    float tiltDelta = 0;
    public float currentTilt = 0;

    public CameraAnimation() {
        super(10000, null);
    }

    @Override
    public boolean update() {
        // Start values are captured on the first update, not when targets are set, so the
        // animation begins from the camera as it is at that moment.
        if (!started) {
            started = true;
            if (useScroll) {
                lastX = 0;
                lastY = 0;
            }
            if (hasZoomTarget || hasZoomDelta || hasScaleTarget) {
                startScale = 1.0 / Math.pow(2, 20 - target.getZoom());
            }
            if (hasZoomTarget) {
                // The zoom cap is 22 when the target can animate and 20 otherwise, and the
                // target's own maximum can lower it further; for example, a target of 21 with a
                // cap of 20 becomes 20.
                int maxZoom = target.canAnimate() ? 22 : 20;
                if (target != null) {
                    maxZoom = Math.min(target.getMaxZoom(), maxZoom);
                }
                if (targetZoom >= maxZoom) {
                    targetZoom = maxZoom;
                }
                // A zoom already within 0.001 of its target counts as reached, so it does not hold
                // the animation open.
                if (target != null && Math.abs(targetZoom - target.getZoom()) < 0.001) {
                    zoomReached = true;
                }
                targetScale = 1.0 / Math.pow(2, 20 - targetZoom);
            } else if (hasZoomDelta) {
                if (Math.abs(zoomDelta) < 0.001) {
                    zoomReached = true;
                }
                targetScale = 1.0 / Math.pow(2, 20 - (target.getZoom() + zoomDelta));
            }

            if (hasGeoTarget && target != null) {
                // useGeoCenter starts from the target's intended center instead of its current
                // one; a null center leaves the start and delta values as they were.
                GeoPoint center = useGeoCenter ? target.getTargetCenter() : target.getCenter();
                if (center != null) {
                    startLatE6 = center.getLatitudeE6();
                    startLngE6 = center.getLongitudeE6();
                    deltaLatE6 = targetLatE6 - startLatE6;
                    deltaLngE6 = targetLngE6 - startLngE6;
                }
            }

            if (hasBearing) {
                if (target != null) {
                    startBearing = target.getBearing();
                }
                bearingDelta = targetBearing - startBearing;
                // Wraps the delta into -180..180 so the rotation takes the short way: from 350 to
                // 10, the raw delta of -340 becomes +20.
                if (bearingDelta > 180) {
                    bearingDelta -= 360;
                } else if (bearingDelta < -180) {
                    bearingDelta += 360;
                }
            }

            if (hasTilt && target != null) {
                startTilt = target.getTilt();
                tiltDelta = targetTilt - startTilt;
            }
            startTime = SystemClock.uptimeMillis();
        }
        // Once finished is set, time jumps to 1, so every property snaps to its target on this
        // call.
        float normalizedTime = finished ? 1 : (((float) (SystemClock.uptimeMillis() - startTime)) / duration);
        if (normalizedTime > 1) {
            normalizedTime = 1;
        }
        float value = interpolator.getInterpolation(normalizedTime);
        // This local flag shadows the field and stays true only if no enabled property has more
        // than a trivial distance to cover; it is copied to the field below.
        boolean finished = true;

        if (useScroll) {
            currentX = (int) (scrollDeltaX * value);
            currentY = (int) (scrollDeltaY * value);
            int swapX = currentX;
            int swapY = currentY;
            // Turns the cumulative offset into a per-frame step: with scrollDeltaX 100,
            // interpolated values of 0.3 and then 0.5 give steps of 30 and then 20.
            currentX = swapX - lastX;
            currentY = swapY - lastY;
            lastX = swapX;
            lastY = swapY;

            if (Math.abs(scrollDeltaX) > 0 || Math.abs(scrollDeltaY) > 0) {
                finished = false;
            }
        }

        if (hasZoomTarget || hasZoomDelta || hasScaleTarget) {
            currentScale = startScale + (targetScale - startScale) * value;
            if (!zoomReached) {
                finished = false;
            }
        }

        if (hasGeoTarget) {
            currentLatE6 = startLatE6 + (int) (deltaLatE6 * value);
            currentLngE6 = startLngE6 + (int) (deltaLngE6 * value);
            // Deltas of at most 1 E6 unit on both axes count as already there and let the
            // animation end early.
            if (Math.abs(deltaLatE6) > 1 || Math.abs(deltaLngE6) > 1) {
                finished = false;
            }
        }

        if (hasBearing) {
            currentBearing = startBearing + bearingDelta * value;
            if (Math.abs(bearingDelta) > 1) {
                finished = false;
            }
        }
        if (hasTilt) {
            currentTilt = startTilt + tiltDelta * value;
            if (Math.abs(tiltDelta) > 1) {
                finished = false;
            }
        }

        this.finished = finished;

        // Returns true once the full duration has passed, or once finished has forced time to 1.
        // The finish callback is posted only when both callback and target exist.
        if (normalizedTime >= 1) {
            if (callback != null && target != null) {
                target.postAction(finishRunnable);
            }
            return true;
        }
        return false;
    }

    /**
     * Zero or negative zoom levels are ignored and leave any earlier target in place.
     */
    public void setZoomTarget(float zoom) {
        if (zoom <= 0) {
            return;
        }
        this.targetZoom = zoom;
        this.hasZoomTarget = true;
    }

    /**
     * A zero delta is ignored, so hasZoomDelta keeps its previous value.
     */
    public void setZoomDelta(float delta) {
        if (delta == 0) {
            return;
        }
        this.zoomDelta = delta;
        this.hasZoomDelta = true;
    }

    public void setScrollTarget(int screenX, int screenY) {
        this.scrollTargetX = screenX;
        this.scrollTargetY = screenY;
        this.hasScrollTarget = true;
    }

    public void setGeoTarget(int geoLatE6, int geoLngE6) {
        this.targetLatE6 = geoLatE6;
        this.targetLngE6 = geoLngE6;
        this.hasGeoTarget = true;
    }

    public void setBearingTarget(float bearing) {
        // Stored normalized to 0..360 so that update can wrap the start-to-target delta to the
        // shortest turn.
        this.targetBearing = normalizeAngle(bearing);
        this.hasBearing = true;
    }

    public void setTiltTarget(float tilt) {
        this.targetTilt = clampTilt(tilt);
        this.hasTilt = true;
    }

    /**
     * Normalizes the angle to 0..360 and then caps it at 45 degrees, so 60 becomes 45 and 400
     * becomes 40.
     */
    private static float clampTilt(float tilt) {
        tilt = normalizeAngle(tilt);
        if (tilt > 45) {
            tilt = 45;
        }
        return tilt;
    }

    private static float normalizeAngle(float angle) {
        // Java's % keeps the sign of the dividend, so the second step moves negative angles into
        // range: -30 becomes 330.
        angle = angle % 360;
        angle = (angle + 360) % 360;
        return angle;
    }

    @Override
    public void cancel() {
        super.cancel();
        // Marking the animation finished makes a later update end immediately at the target
        // values. The cancel callback is posted through the target only when both the target and
        // callback exist.
        this.finished = true;
        if (callback != null && target != null) {
            target.postAction(cancelRunnable);
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
