// Stand-in for ezy BannerView (not served): the app only names the type.
package ezy.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty View in this stub; the library's BannerView shows paging banners.
 */
public class BannerView extends View {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
