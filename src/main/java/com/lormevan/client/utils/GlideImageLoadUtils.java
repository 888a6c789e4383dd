package com.lormevan.client.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lormevan.client.R;

/**
 * Glide 图片加载
 */
public class GlideImageLoadUtils {

    /**
     * Loads the url with no placeholder or error image: the view stays as it was until the image
     * arrives, and stays empty when it fails.
     */
    public static void displayImageNo(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * For RoundedImageView targets, which round the corners themselves; shows the shared empty
     * image while loading and on failure (an empty url shows it at once).
     */
    public static void displayRoundImage(Context context, String url, ImageView imageView) {
        // No transformation here; the target view does the rounding.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_empty)
                        .error(R.drawable.ic_empty))
                .into(imageView);
    }

    /**
     * For CircleImageView avatars: no cross-fade, since the circular view draws the bitmap itself.
     */
    public static void displayAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_empty)
                        .error(R.drawable.ic_empty)
                        .dontAnimate())
                .into(imageView);
    }

    /**
     * Loads an image, or the first frame when the url is a video, with the given placeholder
     * shown while loading and on failure.
     */
    public static void displayImageVideo(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        // frameOf(0) takes the video frame at time 0; it has no effect on still images.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.frameOf(0)
                        .placeholder(placeholder)
                        .error(placeholder))
                .into(imageView);
    }
}
