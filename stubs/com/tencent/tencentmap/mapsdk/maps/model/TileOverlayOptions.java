// Stand-in for the Tencent map SDK (native renderer, cannot run here): settings of a tile overlay.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class TileOverlayOptions {
    private TileProvider tileProvider;
    private boolean betterQuality;
    private int zIndex;
    private String diskCacheDir;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }

    public TileOverlayOptions betterQuality(boolean betterQuality) {
        this.betterQuality = betterQuality;
        return this;
    }

    public TileOverlayOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TileOverlayOptions diskCacheDir(String diskCacheDir) {
        this.diskCacheDir = diskCacheDir;
        return this;
    }
}
