// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): the map engine's switches, tile overlays and the task run when the map comes to rest.
package com.tencent.map.sdk.mapview;

import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public final class MapEngine {
    public StableTask stableTask;
    public final TileOverlayManager tileOverlayManager = new TileOverlayManager();
    private boolean buildingsEnabled = true;
    private boolean trafficEnabled = false;

    public void setBuildingsEnabled(boolean enabled) {
        this.buildingsEnabled = enabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    /**
     * An action waiting for the map to come to rest; it runs once.
     */
    public static final class StableTask {
        private Runnable action;

        public StableTask(Runnable action) {
            this.action = action;
        }

        public boolean isPending() {
            return action != null;
        }

        public void execute() {
            Runnable toRun = action;
            action = null;
            if (toRun != null) {
                toRun.run();
            }
        }
    }

    public static final class TileOverlayManager {
        private final List<TileOverlay> overlays = new ArrayList<>();

        public TileOverlay addTileOverlay(TileOverlayOptions options) {
            TileOverlay overlay = new TileOverlay(this, options);
            overlays.add(overlay);
            return overlay;
        }
    }

    public static final class TileOverlay {
        private final TileOverlayManager manager;
        private final TileOverlayOptions options;

        TileOverlay(TileOverlayManager manager, TileOverlayOptions options) {
            this.manager = manager;
            this.options = options;
        }

        public void remove() {
            manager.overlays.remove(this);
        }
    }
}
