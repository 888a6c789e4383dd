// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): provides the overseas tile overlay's tiles from a tile source.
package com.tencent.map.sdk.mapview;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TileProvider;

public final class OverseaTileProvider implements TileProvider {
    private final TileSource source;
    private final TileOverlayOptions options;
    private final Runnable tileCallback;
    private final Context context;

    /**
     * @param tileCallback run when a tile has arrived
     */
    public OverseaTileProvider(TileSource source, TileOverlayOptions options, Runnable tileCallback, Context context) {
        this.source = source;
        this.options = options;
        this.tileCallback = tileCallback;
        this.context = context;
    }
}
