// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): the map's scale bar, kept in step with zoom and style.
package com.tencent.map.sdk.mapview;

import android.graphics.Color;
import android.view.View;

public final class ScaleBarController {
    public View scaleBarView;
    private double metersPerPixel;
    private int mapStyle;

    public ScaleBarController(View scaleBarView) {
        this.scaleBarView = scaleBarView;
    }

    public void update(double metersPerPixel, int mapStyle) {
        this.metersPerPixel = metersPerPixel;
        this.mapStyle = mapStyle;
    }

    public static final class Painter {
        private Painter() {
        }

        /**
         * Light bar on dark styles, dark bar on light ones.
         */
        public static void applyStyle(View scaleBarView, int mapStyle) {
            scaleBarView.setBackgroundColor(MapStyleUtil.isDarkStyle(mapStyle) ? Color.WHITE : Color.DKGRAY);
        }
    }
}
