/*
 * A Glide ImageView target that has a subclass turn each loaded resource into a Drawable. When the
 * view's layout size is known, it pins that Drawable to that size before displaying it.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.FixedSizeDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;

public abstract class DrawableImageTarget<T> extends ImageViewTarget<T> {
    private static short staticFlags;
    private static float staticScale;
    private short flags;
    public String label;
    public float scale;
    private byte state;

    public DrawableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Deprecated
    public DrawableImageTarget(ImageView imageView, boolean waitForLayout) {
        super(imageView, waitForLayout);
    }

    @Override
    public void setResource(@Nullable T resource) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        Drawable drawable = getDrawable(resource);
        // Only positive sizes count, so MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 leave the
        // drawable unwrapped; with params of 200 by 100 the FixedSizeDrawable reports 200 by 100
        // as its size.
        if (lp != null && lp.width > 0 && lp.height > 0) {
            drawable = new FixedSizeDrawable(drawable, lp.width, lp.height);
        }
        view.setImageDrawable(drawable);
    }

    /**
     * Receives the resource from every setResource call, possibly null, and its result is what
     * gets wrapped and shown.
     */
    public abstract Drawable getDrawable(T resource);
}
