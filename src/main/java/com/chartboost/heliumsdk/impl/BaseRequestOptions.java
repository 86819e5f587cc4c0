/*
 * Every setter goes through change, which applies one edit to the wrapped Glide RequestOptions and
 * returns this for chaining. With auto-clone on, change edits a fresh clone and returns that,
 * leaving this object as it was; with only a lock on, it throws. Keyed options live in an
 * insertion-ordered map beside the Glide options, and set and merge write them to whichever object
 * change returned. clone copies both stores, and the copy starts unlocked and without auto-clone.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The settings of an image request (its subclass is ImageOptions): each setting is handed on to a
 * Glide RequestOptions, which the request's load hands to Glide; the pipeline's own keyed options
 * (CacheKey) are held beside it. Locked options refuse changes; auto-cloned ones change a copy.
 */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    /**
     * Reassigned with each edit's return value, so it holds whatever RequestOptions the last edit
     * produced.
     */
    private RequestOptions glideOptions = new RequestOptions();
    /**
     * A LinkedHashMap keeps the order in which options were first set; setting a key again
     * replaces its value where it stands.
     */
    private Map<CacheKey<?>, Object> keyedOptions = new LinkedHashMap<>();
    private boolean isLocked;
    private boolean isAutoCloneEnabled;

    private interface Change {
        RequestOptions apply(RequestOptions options);
    }

    private T change(Change change) {
        // Auto-clone is checked before the lock because autoClone also locks. The clone is
        // unlocked, so the recursive call edits it and returns it. For example,
        // opts.autoClone().priority(HIGH) returns a new object, and opts keeps its old priority.
        if (isAutoCloneEnabled) {
            return ((BaseRequestOptions<T>) clone()).change(change);
        }
        if (isLocked) {
            throw new IllegalStateException("You cannot modify locked options, consider clone()");
        }
        // The lambda's return value becomes the stored options, so an edit must return the options
        // it changed.
        glideOptions = change.apply(glideOptions);
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** The Glide options these settings stand in. */
    @NonNull
    public final RequestOptions getGlideOptions() {
        return glideOptions;
    }

    @NonNull
    public T alpha(float sizeMultiplier) {
        // Sets Glide's size multiplier, which Glide accepts only from 0 to 1. For example, 0.5
        // loads at half the target's width and height.
        return change(options -> options.sizeMultiplier(sizeMultiplier));
    }

    @NonNull
    public T diskStrategy(@NonNull CheckStrategy strategy) {
        // Each Glide callback asks the strategy when Glide calls it, so the strategy is read at
        // load time, not copied now.
        return change(options -> options.diskCacheStrategy(new DiskCacheStrategy() {
            @Override
            public boolean isDataCacheable(DataSource dataSource) {
                return strategy.checkSource(dataSource);
            }

            @Override
            public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
                return strategy.evaluate(isFromAlternateCacheKey, dataSource, encodeStrategy);
            }

            @Override
            public boolean decodeCachedResource() {
                return strategy.shouldSkip();
            }

            @Override
            public boolean decodeCachedData() {
                return strategy.isSupported();
            }
        }));
    }

    @NonNull
    public T priority(@NonNull Priority priority) {
        return change(options -> options.priority(priority));
    }

    @NonNull
    public T placeholder(@Nullable Drawable drawable) {
        return change(options -> options.placeholder(drawable));
    }

    @NonNull
    public T placeholder(int resourceId) {
        return change(options -> options.placeholder(resourceId));
    }

    @NonNull
    public T fallback(int resourceId) {
        return change(options -> options.fallback(resourceId));
    }

    @NonNull
    public T error(@Nullable Drawable drawable) {
        return change(options -> options.error(drawable));
    }

    @NonNull
    public T error(int resourceId) {
        return change(options -> options.error(resourceId));
    }

    /** Whether the memory cache is skipped (the Glide setting this stands in). */
    @NonNull
    public T setDiskCacheable(boolean skip) {
        // Passing true bypasses only the memory cache; disk caching follows diskStrategy.
        return change(options -> options.skipMemoryCache(skip));
    }

    @NonNull
    public T size(int width, int height) {
        // Glide then loads at this width and height in pixels instead of the target's measured
        // size.
        return change(options -> options.override(width, height));
    }

    @NonNull
    public T decodeOption(@NonNull Key signature) {
        // The signature becomes part of Glide's cache key, so changing it makes Glide treat the
        // load as a different resource.
        return change(options -> options.signature(signature));
    }

    @NonNull
    public T resourceClass(@NonNull Class<?> resourceClass) {
        return change(options -> options.decode(resourceClass));
    }

    @NonNull
    public T encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return change(options -> options.encodeFormat(format));
    }

    @NonNull
    public T quality(int quality) {
        return change(options -> options.encodeQuality(quality));
    }

    @NonNull
    public T frame(long frameTimeMicros) {
        return change(options -> options.frame(frameTimeMicros));
    }

    @NonNull
    public T retryCount(int timeoutMs) {
        // The value goes to Glide's timeout, in milliseconds.
        return change(options -> options.timeout(timeoutMs));
    }

    @NonNull
    public T transformBitmap(@NonNull Transformation<Bitmap> transformation) {
        return change(options -> options.transform(transformation));
    }

    @NonNull
    public T centerCropTransform() {
        return change(RequestOptions::centerCrop);
    }

    @NonNull
    public T centerInsideTransform() {
        return change(RequestOptions::centerInside);
    }

    @NonNull
    public T circleCropTransform() {
        return change(RequestOptions::circleCrop);
    }

    @NonNull
    public T fitXYTransform() {
        return change(RequestOptions::fitCenter);
    }

    @NonNull
    public T dontTransformBase() {
        return change(RequestOptions::dontTransform);
    }

    @NonNull
    public T dontAnimateTransform() {
        return change(RequestOptions::dontAnimate);
    }

    /** Sets one of the pipeline's keyed options. */
    @NonNull
    public <Y> T set(@NonNull CacheKey<Y> key, @NonNull Y value) {
        // An edit that changes nothing runs change only to pick the target: this object, its clone
        // under auto-clone, or an exception when locked.
        T target = change(options -> options);
        ((BaseRequestOptions<T>) target).keyedOptions.put(key, value);
        return target;
    }

    @NonNull
    public T transform(@NonNull DownsampleStrategy strategy) {
        // Stored in the keyed options under DownsampleStrategy.OPTION, not in the Glide options.
        return set(DownsampleStrategy.OPTION, strategy);
    }

    @NonNull
    public T transition(@NonNull AllocationPolicy policy) {
        return set(BitmapDownsampler.ALLOCATION_POLICY, policy);
    }

    /** Takes over every setting the given options make. */
    @NonNull
    public T merge(@NonNull BaseRequestOptions<?> other) {
        // Glide's apply copies over only the settings the other options changed; keyed options
        // from other overwrite entries here that have the same key.
        T target = change(options -> options.apply(other.glideOptions));
        ((BaseRequestOptions<T>) target).keyedOptions.putAll(other.keyedOptions);
        return target;
    }

    @NonNull
    public T lock() {
        isLocked = true;
        return self();
    }

    @NonNull
    public T autoClone() {
        // Calling it again on auto-cloning options is allowed, but options locked by lock alone
        // throw.
        if (isLocked && !isAutoCloneEnabled) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        isAutoCloneEnabled = true;
        // Once auto-clone is on, the lock check in change never fires, because change turns to a
        // clone first.
        return lock();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T clone() {
        try {
            BaseRequestOptions<T> result = (BaseRequestOptions<T>) super.clone();
            // Copies the Glide options and the keyed map so edits on the copy don't reach the
            // original; the keyed values themselves are shared.
            result.glideOptions = glideOptions.clone();
            result.keyedOptions = new LinkedHashMap<>(keyedOptions);
            // The copy can be edited even when the original is locked or auto-cloning, which
            // change relies on.
            result.isLocked = false;
            result.isAutoCloneEnabled = false;
            return (T) result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
