/*
 * Passes the factory to its base class, and transcode returns each bitmap unchanged, the same
 * object that came in.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * A bitmap's transition made from a drawable transition factory: the bitmap is wrapped in a
 * drawable.
 */
public class DrawableTransition extends BitmapTranscoder<Bitmap> {
    public DrawableTransition(TranscoderFactory<Drawable> factory) {
        super(factory);
    }

    @Override
    public Bitmap transcode(Bitmap bitmapResource) {
        return bitmapResource;
    }
}
