/*
 * Extends Glide's RequestManager so every builder it hands out is a GlideRequest and every chained
 * manager call returns GlideRequests. The as method is the one place builders are created. The
 * typed entry points, such as asBitmap and the load overloads, forward to the superclass and cast
 * its result, which relies on the superclass creating builders through as. setRequestOptions
 * stores default options as GlideOptions, so builders started from this manager see that type.
 */
package com.lormevan.client.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    /**
     * The lifecycle lets requests pause and resume with the screen they belong to, and treeNode
     * links this manager to child managers.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode,
                         @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Each call makes a new builder bound to this manager, so requests started from it follow the
     * manager's lifecycle.
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * Merges options into the current defaults rather than replacing them. It is synchronized so
     * the update cannot interleave with other synchronized calls on this manager.
     */
    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull RequestOptions options) {
        return (GlideRequests)
                super.applyDefaultRequestOptions(options);
    }

    /**
     * A plain RequestOptions is copied onto a new GlideOptions through apply; an instance that is
     * already a GlideOptions is stored unchanged.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    /**
     * Replaces the defaults entirely, unlike applyDefaultRequestOptions.
     */
    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(
            @NonNull RequestOptions options) {
        return (GlideRequests)
                super.setDefaultRequestOptions(options);
    }

    /**
     * Adds a listener to every request this manager starts after the call.
     */
    @NonNull
    @Override

    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    /**
     * Raw cast: the superclass result is a GlideRequest because the superclass built it through
     * the overridden as method.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest) super.load(file);
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @CheckResult
    @Override

    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer id) {
        return (GlideRequest<Drawable>)super.load(id);
    }

    @Deprecated
    @NonNull
    @CheckResult
    @Override

    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest) super.load(url);
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @CheckResult
    @Override

    public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequest<Drawable>)super.load(bytes);
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<Drawable> load(@Nullable Object o) {
        return (GlideRequest) super.load(o);
    }

    /**
     * Builders typed to File give the cached data file rather than a decoded image.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest) super.downloadOnly();
    }

    /**
     * Same as downloadOnly, with the model already set to o.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> download(@Nullable Object o) {
        return (GlideRequest) super.download(o);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest) super.asFile();
    }
}
