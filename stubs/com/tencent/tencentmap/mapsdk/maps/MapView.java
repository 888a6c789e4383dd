// Stand-in for the Tencent map SDK (native renderer, cannot run here): a plain light-coloured view that holds a TencentMap and draws no map.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap();

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public TencentMap getMap() {
        return map;
    }

    // Nothing renders, so start, resume, pause and stop have nothing to hold or release.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Turns my-location off, which deactivates the map's location source.
     */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }
}
