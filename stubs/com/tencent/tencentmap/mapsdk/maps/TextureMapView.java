// Stand-in for the Tencent map SDK (native renderer, cannot run here): the texture-backed map view, the same plain view as MapView.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;

public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }
}
