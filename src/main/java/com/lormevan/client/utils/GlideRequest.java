/*
 * Wraps Glide's RequestBuilder so every fluent option call returns a GlideRequest instead of the
 * base type, which lets a caller keep chaining with this type. Each override forwards to the
 * superclass and casts the result. The cast relies on the superclass handing back this builder or
 * a clone of it, and Object.clone keeps the runtime class. Instances are created in two places:
 * GlideRequests.as uses the four-argument constructor, and getDownloadOnlyRequest copies an
 * existing builder with a File result type.
 */
package com.lormevan.client.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Cloneable is declared so a configured builder can be copied with clone() and the copy changed
 * without touching the original.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copy constructor. It takes the settings of other but produces resources of transcodeClass;
     * getDownloadOnlyRequest uses it to turn any builder into a File builder.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
                           @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Fresh builder bound to a RequestManager and Context. GlideRequests.as calls this, so every
     * builder that manager creates starts here.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                           @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Used by the superclass for download-only loads. It returns a copy of this builder retyped to
     * File, with the library's DOWNLOAD_ONLY_OPTIONS applied on top, so the result is the cached
     * data file rather than a decoded image.
     */
    @NonNull
    @CheckResult
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }
    /**
     * Scales the target size before decoding; for example 0.5 on a 400x300 view requests a 200x150
     * image.
     */
    @NonNull
    @Override

    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>)super.sizeMultiplier(sizeMultiplier);
    }
    /**
     * When flag is true, this load uses the unbounded source executor instead of the default pool.
     */
    @NonNull
    @Override

    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
            boolean flag) {
        return (GlideRequest<TranscodeType>)
                super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * When flag is true, the load runs on the executor Glide keeps for animated resources.
     */
    @NonNull
    @Override

    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>)super.useAnimationPool(flag);
    }

    /**
     * When true the source is never fetched, so a cache miss ends in failure and the error
     * drawable is shown.
     */
    @NonNull
    @Override

    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest<TranscodeType>)super.onlyRetrieveFromCache(flag);
    }

    /**
     * Chooses which of the source data and the transformed resource are written to and read from
     * the disk cache.
     */
    @NonNull
    @Override

    public GlideRequest<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest<TranscodeType>)super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Sets the order in which this load is started relative to other queued loads.
     */
    @NonNull
    @Override

    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>)super.priority(priority);
    }

    /**
     * Shown in the target while the load runs; the int overload below takes a drawable resource id
     * instead.
     */
    @NonNull
    @Override

    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>)super.placeholder(drawable);
    }

    @NonNull
    @Override

    public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) {
        return (GlideRequest<TranscodeType>)super.placeholder(id);
    }

    /**
     * Shown when the model passed to load is null, so a null URL is not treated as a failed load.
     */
    @NonNull
    @Override

    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>)super.fallback(drawable);
    }

    @NonNull
    @Override

    public GlideRequest<TranscodeType> fallback(@DrawableRes int id) {
        return (GlideRequest<TranscodeType>)super.fallback(id);
    }

    /**
     * Shown when the load fails; when no fallback is set, a null model also ends up showing this.
     */
    @NonNull
    @Override

    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>)super.error(drawable);
    }

    @NonNull
    @Override

    public GlideRequest<TranscodeType> error(@DrawableRes int id) {
        return (GlideRequest<TranscodeType>)super.error(id);
    }

    /**
     * Theme used to resolve theme attributes inside resource drawables loaded by this request.
     */
    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>)super.theme(theme);
    }

    @NonNull
    @Override

    public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
        return (GlideRequest<TranscodeType>)super.skipMemoryCache(flag);
    }

    /**
     * Fixes the decoded size in pixels instead of waiting for the target view to be measured.
     */
    @NonNull
    @Override

    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>)super.override(width, height);
    }

    /**
     * Square shortcut: override(120) behaves as override(120, 120).
     */
    @NonNull
    @Override

    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>)super.override(size);
    }

    /**
     * Mixed into the cache key, so changing the key makes the same model miss the cache and load
     * again.
     */
    @NonNull
    @Override

    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequest<TranscodeType>)super.signature(key);
    }

    /**
     * Sets a typed decoder or encoder option; the type parameter of the Option keeps the value
     * matched to it.
     */
    @NonNull
    @Override

    public <Y> GlideRequest<TranscodeType> set(
            @NonNull Option<Y> option, @NonNull Y y) {
        return (GlideRequest<TranscodeType>)super.set(option, y);
    }

    /**
     * Sets the class the data is decoded into before it is transcoded.
     */
    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
        return (GlideRequest<TranscodeType>)super.decode(clazz);
    }

    /**
     * Format used when transformed bitmaps are written to the disk cache; encodeQuality below sets
     * its quality from 0 to 100.
     */
    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (GlideRequest<TranscodeType>)super.encodeFormat(compressFormat);
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        return (GlideRequest<TranscodeType>)super.encodeQuality(quality);
    }

    /**
     * Picks the video frame at the given time in microseconds, for example 2000000 for the frame
     * at two seconds.
     */
    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        return (GlideRequest<TranscodeType>)super.frame(frameTimeMicros);
    }

    /**
     * Requested bitmap config, such as RGB_565, which uses half the memory per pixel of ARGB_8888.
     */
    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
        return (GlideRequest<TranscodeType>)super.format(decodeFormat);
    }

    /**
     * Keeps bitmaps out of the hardware config so their pixels can be read or drawn on a software
     * canvas.
     */
    @NonNull
    @Override

    @CheckResult
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>)super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequest<TranscodeType>)super.downsample(downsampleStrategy);
    }

    /**
     * Time limit in milliseconds for fetching remote data.
     */
    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> timeout(int timeoutMs) {
        return (GlideRequest<TranscodeType>)super.timeout(timeoutMs);
    }

    /**
     * The optional variants apply the transformation only to resource types that have a matching
     * one and skip the rest. The required variants, such as centerCrop, make the load fail for
     * those types.
     */
    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>)super.optionalCenterCrop();
    }

    /**
     * Scales the image to fill the target and crops the overflow; fitCenter instead scales it to
     * fit inside.
     */
    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>)super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>)super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>)super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>)super.optionalCenterInside();
    }

    /**
     * Like fitCenter but never scales up, so an image smaller than the target keeps its size.
     */
    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>)super.centerInside();
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>)super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>)super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>)super.transform(transformation);
    }

    /**
     * Applies the transformations in the order given, each one working on the result of the
     * previous one.
     */
    @SuppressWarnings({"unchecked", "varargs"})
    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>)super.transform(transformations);
    }

    /**
     * Same behaviour as the varargs transform above.
     */
    @SuppressWarnings({"unchecked", "varargs"})
    @NonNull
    @CheckResult
    @Deprecated
    @Override

    public GlideRequest<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>)super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>)super.optionalTransform(transformation);
    }

    /**
     * Registers the transformation for resources of clazz only.
     */
    @NonNull
    @CheckResult
    @Override

    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> clazz,
                                                                       @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>)super.optionalTransform(clazz, transformation);
    }

    @NonNull
    @CheckResult
    @Override

    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> clazz,
                                                               @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>)super.transform(clazz, transformation);
    }

    /**
     * Removes every transformation set so far, including those merged in by earlier apply calls.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>)super.dontTransform();
    }

    @NonNull
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>)super.dontAnimate();
    }

    /**
     * Merges another options object into this one; values set in requestOptions win over values
     * already here.
     */
    @NonNull
    @Override

    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * Animation played when the resource is shown, for example a cross fade.
     */
    @NonNull
    @Override

    public GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType>
                    transitionOptions) {
        return (GlideRequest<TranscodeType>)super.transition(
                transitionOptions);
    }

    /**
     * Replaces any listeners already set with this one; addListener below adds to them instead.
     */
    @Override

    public GlideRequest<TranscodeType> listener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>)super.listener(requestListener);
    }

    @Override

    public GlideRequest<TranscodeType> addListener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>)super.addListener(
                requestListener);
    }

    /**
     * Request started only if this one fails; when it succeeds, its result is shown in place of
     * the error drawable.
     */
    @Override

    public GlideRequest<TranscodeType> error(
            @Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest<TranscodeType>)super.error(requestBuilder);
    }

    /**
     * Started alongside the main load, and shown until the main resource is ready.
     */
    @Override

    public GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest<TranscodeType>)super.thumbnail(requestBuilder);
    }

    @SuppressWarnings("unchecked")
    @SafeVarargs
    @Override

    public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... requestBuilders) {
        return (GlideRequest<TranscodeType>)super.thumbnail(requestBuilders);
    }

    /**
     * Loads the same model at a fraction of the target size first; 0.1 on a 500-pixel view gives a
     * 50-pixel preview.
     */
    @Override

    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>)super.thumbnail(sizeMultiplier);
    }

    /**
     * Sets the model; a null model leads to the fallback drawable rather than a load.
     */
    @Override

    public GlideRequest<TranscodeType> load(@Nullable Object o) {
        return (GlideRequest<TranscodeType>)super.load(o);
    }

    @Override

    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>)super.load(bitmap);
    }

    @Override

    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>)super.load(drawable);
    }

    @Override

    public GlideRequest<TranscodeType> load(@Nullable String str) {
        return (GlideRequest<TranscodeType>)super.load(str);
    }

    @Override

    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>)super.load(uri);
    }

    @Override

    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>)super.load(file);
    }

    /**
     * Takes a resource id as the model, and accepts both raw and drawable resources.
     */
    @SuppressWarnings("deprecation")
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer id) {
        return (GlideRequest<TranscodeType>)super.load(id);
    }

    @Deprecated
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>)super.load(url);
    }

    @SuppressWarnings("deprecation")
    @CheckResult
    @Override

    public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
        return (GlideRequest<TranscodeType>)super.load(bytes);
    }

    /**
     * Returns a copy that can be changed without altering this builder; the cast holds because
     * Object.clone keeps the runtime class.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>)super.clone();
    }
}
