// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): where overseas raster tiles come from.
package com.tencent.map.sdk.mapview;

public final class TileSource {
    private final String urlPattern;

    public TileSource(String urlPattern) {
        this.urlPattern = urlPattern;
    }

    @Override
    public String toString() {
        return urlPattern;
    }
}
