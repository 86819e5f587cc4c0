package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * An ImageView target that shows a drawable made from the resource (Oiu3007u3007i extends it):
 * DrawableImageTarget, with the coded spelling of getDrawable.
 */
public abstract class IQI0OIu30078i0<T> extends DrawableImageTarget<T> {
    public IQI0OIu30078i0(ImageView imageView) {
        super(imageView);
    }

    @SuppressWarnings("deprecation")
    public IQI0OIu30078i0(ImageView imageView, boolean waitForLayout) {
        super(imageView, waitForLayout);
    }

    public abstract Drawable IO〇iI881OOI(T resource);

    @Override
    public Drawable getDrawable(T resource) {
        return IO〇iI881OOI(resource);
    }
}
