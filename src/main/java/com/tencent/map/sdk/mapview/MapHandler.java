/*
 * Runs on the main looper and turns engine notifications into camera and map callbacks. Message 0
 * marks the camera as changing, 1 marks it idle and may report the end of a change, and 2 reports
 * the map load. After any message it re-evaluates whether the oversea layer's tile overlay should
 * be shown and refreshes the scale bar. Idle handling shares touchCount, cameraIdle and
 * cameraChanging with GestureDelegate, so a camera change is reported finished only when the
 * camera is idle and no finger is down.
 */
package com.tencent.map.sdk.mapview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions;

/**
 * 地图事件处理
 */
public final class MapHandler extends Handler {
    private final MapController mapView;

    public MapHandler(MapController mapview) {
        // Bound to the main looper, so listener callbacks and view updates run on the UI thread
        // whichever thread sends the message.
        super(Looper.getMainLooper());
        this.mapView = mapview;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (mapView == null) {
            return;
        }
        final CameraPosition cameraPosition = mapView.getCameraPosition();
        // Without a camera position the whole message is dropped, including the load callback and
        // the layer and scale bar updates.
        if (cameraPosition == null) {
            return;
        }
        // Fires only while mapLoaded is false, and mapLoaded is set right after, so the callback
        // runs once per load.
        if (!mapView.mapLoaded && msg.what == 2) {
            if (mapView.mapLoadedCallback != null) {
                mapView.mapLoadedCallback.onMapLoaded();
            }
            mapView.mapLoaded = true;
        }
        if (msg.what == 0) {
            mapView.cameraIdle = false;
            mapView.cameraChanging = true;
            mapView.onCameraChange(cameraPosition);
        } else if (msg.what == 1) {
            mapView.cameraIdle = true;
            // Reports the end of the change here only when no finger is down; otherwise
            // GestureDelegate.onUp reports it when the last finger lifts.
            if (mapView.cameraIdle && mapView.touchCount == 0) {
                mapView.cameraChanging = false;
                mapView.onCameraChangeFinished(cameraPosition);
            }
            if (mapView.gestureListener != null && mapView.gestureListenerEnabled) {
                mapView.gestureListener.onMapStable();
            }
            MapEngine engine = mapView.baseMap.engine;
            // A pending stable task runs once the camera settles.
            if (engine.stableTask != null && engine.stableTask.isPending()) {
                engine.stableTask.execute();
            }
        }
        if (mapView.overseaLayer != null) {
            OverseaMapLayer layer = mapView.overseaLayer;
            MapLog.info("tag-oversea", "\u68c0\u67e5\u6d77\u5916\u56fe\u72b6\u6001");
            if (layer.mapController != null && layer.mapController.baseMap != null) {
                // Below zoom level 7 the overlay is removed. At higher levels it is also removed
                // when the layer is not authorized or the view lies inside the boundary.
                if (layer.mapController.baseMap.getZoomLevel() < 7) {
                    layer.removeTileOverlay();
                    MapLog.info("tag-oversea", "\u7ea7\u522b\u65e0\u6548");
                } else {
                    MapLog.info("tag-oversea", "\u7ea7\u522b\u6709\u6548");
                    if (!layer.config.authorized) {
                        if (layer.tileOverlay != null) {
                            layer.removeTileOverlay();
                        }
                        MapLog.info("tag-oversea", "\u6743\u9650\u65e0\u6548");
                    } else {
                        MapLog.info("tag-oversea", "\u6743\u9650\u6709\u6548");
                        RegionBoundary.init();
                        BoundaryPoint[] chinaBoundary = RegionBoundary.getBoundary("china");
                        boolean insideChina;
                        BoundaryPoint[] visibleBounds;
                        // When the visible bounds or the "china" boundary are unavailable, the
                        // view is treated as inside, so the overlay is removed rather than shown.
                        if (layer.mapController != null
                                && (visibleBounds = layer.mapController.getVisibleBounds()) != null
                                && chinaBoundary != null) {
                            insideChina = RegionBoundary.isWithin(visibleBounds, chinaBoundary);
                        } else {
                            insideChina = true;
                        }
                        if (insideChina) {
                            if (layer.tileOverlay != null) {
                                layer.removeTileOverlay();
                            }
                            MapLog.info("tag-oversea", "\u8fb9\u754c\u7ebf\u65e0\u6548");
                        } else {
                            MapLog.info("tag-oversea", "\u8fb9\u754c\u7ebf\u6709\u6548");
                            // The config's darkMode records which style the current tile source
                            // was loaded for, and comparing it with the live map style detects a
                            // switch.
                            boolean darkMode = layer.config.darkMode;
                            boolean isDark = MapStyleUtil.isDarkStyle(layer.mapController.baseMap.getMapStyle());
                            // A style change between dark and light reloads the tile config and
                            // drops the overlay and its options, and the code below adds it again
                            // with the new source.
                            if (isDark != darkMode) {
                                MapLog.info("tag-oversea",
                                        "\u66f4\u65b0\u6697\u8272\u6a21\u5f0f\uff1a".concat(String.valueOf(isDark)));
                                OverseaConfig config = layer.config;
                                MapLog.info("tag-oversea",
                                        "\u4f7f\u7528\u6d77\u5916\u6697\u8272\u6a21\u5f0f\uff1f"
                                        .concat(String.valueOf(isDark)));
                                config.darkMode = isDark;
                                layer.config.reload("rastermap/world");
                                layer.removeTileOverlay();
                                layer.tileOverlayOptions = null;
                            }
                            // The overlay is added only when none is present, so repeated messages
                            // while it is shown leave it alone.
                            if (layer.tileOverlay == null && layer.tileOverlay == null && layer.mapController != null
                                    && layer.mapController.baseMap != null
                                    && layer.mapController.baseMap.engine != null) {
                                TileSource tileSource = layer.config.getTileSource();
                                if (tileSource != null) {
                                    MapLog.info("tag-oversea",
                                            "\u83b7\u53d6\u6d77\u5916\u56fe\u56fe\u6e90\uff1a"
                                            .concat(String.valueOf(tileSource)));
                                    MapEngine engine = layer.mapController.baseMap.engine;
                                    // Building and traffic layers are turned off whenever the
                                    // overlay is added.
                                    engine.setBuildingsEnabled(false);
                                    engine.setTrafficEnabled(false);
                                    // The options and tile provider are built again after a style
                                    // change, and otherwise reused each time the overlay is added.
                                    if (layer.tileOverlayOptions == null) {
                                        layer.tileOverlayOptions = new TileOverlayOptions();
                                        OverseaTileProvider tileProvider = new OverseaTileProvider(tileSource,
                                                layer.tileOverlayOptions, layer.tileCallback,
                                                layer.mapController.context);
                                        layer.tileOverlayOptions.tileProvider(tileProvider).betterQuality(false)
                                                .zIndex(1).diskCacheDir(layer.config.cacheDir);
                                        MapLog.info("tag-oversea",
                                                "\u6d77\u5916\u74e6\u7247\u7f13\u5b58\u76ee\u5f55\uff1a"
                                                + layer.config.cacheDir);
                                    }
                                    // The returned overlay is kept so that later messages can see
                                    // it is present and remove it.
                                    layer.tileOverlay = engine.tileOverlayManager.addTileOverlay(layer.tileOverlayOptions);
                                    MapLog.info("tag-oversea", "\u5f00\u542f\u6d77\u5916\u56fe");
                                }
                            }
                        }
                    }
                }
            }
        }
        // The scale bar is refreshed on every message that gets this far, using the current meters
        // per pixel and map style.
        if (mapView.scaleBarController != null) {
            int mapStyle = mapView.baseMap.getMapStyle();
            mapView.scaleBarController.update(mapView.getMetersPerPixel(), mapStyle);
            ScaleBarController scaleBarController = mapView.scaleBarController;
            if (scaleBarController.scaleBarView != null) {
                ScaleBarController.Painter.applyStyle(scaleBarController.scaleBarView, mapStyle);
            }
        }
    }
}
