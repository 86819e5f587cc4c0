/*
 * Subclasses supply loading, paint updates and invalidation handling. The shared applyFont only
 * sets the typeface on the paint, and font holds the current typeface, which is null until
 * something assigns it.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/** A font a text is drawn in: its current typeface, and how it is loaded and put on a paint. */
public abstract class FontResource {
    public Typeface font;

    public void applyFont(TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public abstract void requestFont(Context context, FontRequestCallback callback);

    public abstract void updatePaint(Context context, TextPaint paint, FontRequestCallback callback);

    public abstract void onDrawableInvalidated();
}
