/*
 * Static helpers that load an image from a URL string or a drawable resource id into an ImageView
 * through Glide, showing R.drawable.ic_empty while loading and on failure. Each call merges those
 * two drawables into the default options of the RequestManager for the given context, so later
 * requests from that manager also get them. The shape helpers then add a circle or rounded-corner
 * bitmap transformation.
 */
package com.lormevan.client.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lormevan.client.R;

public class GlideUtils {

    public static void CircleCrop(Context context, String url, ImageView imageView){
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.drawable.ic_empty)
                .error(R.drawable.ic_empty))
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }
    /**
     * roundingRadius is in pixels; for example 16 rounds each corner with a 16-pixel radius.
     */
    public static void RoundedCorners(Context context,String url,int roundingRadius,ImageView imageView){
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.drawable.ic_empty)
                .error(R.drawable.ic_empty))
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(roundingRadius)))
                .into(imageView);
    }

    public static void load(Context context, String url, ImageView into) {
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.ic_empty)
                        .error(R.drawable.ic_empty))
                .load(url)
                .into(into);
    }

    /**
     * Same chain as load(Context, String, ImageView).
     */
    public static void loadHead(Context context, String url, ImageView into) {

        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.ic_empty)
                        .error(R.drawable.ic_empty))
                .load(url)
                .into(into);
    }


    /**
     * The resource id is autoboxed and passed to the Integer overload of load.
     */
    public static void load(Context context, int drawable, ImageView into) {

        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.ic_empty)
                        .error(R.drawable.ic_empty))
                .load(drawable)
                .into(into);


    }
}
