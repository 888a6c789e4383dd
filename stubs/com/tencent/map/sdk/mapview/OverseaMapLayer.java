// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): the overseas tile layer shown outside China.
package com.tencent.map.sdk.mapview;

import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions;

public final class OverseaMapLayer {
    public final MapController mapController;
    public final OverseaConfig config;
    public MapEngine.TileOverlay tileOverlay;
    public TileOverlayOptions tileOverlayOptions;
    public final Runnable tileCallback;

    public OverseaMapLayer(MapController mapController, OverseaConfig config, Runnable tileCallback) {
        this.mapController = mapController;
        this.config = config;
        this.tileCallback = tileCallback;
    }

    public void removeTileOverlay() {
        if (tileOverlay != null) {
            tileOverlay.remove();
            tileOverlay = null;
        }
    }
}
