package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

/** Draws a drawable into a bitmap: BitmapTransformUtils. */
public final class iIQI8QIO080I {
    private iIQI8QIO080I() {
    }

    @Nullable
    public static Resource<Bitmap> 〇0iQ0〇I0QQ0(iOO0IQu3007I0 pool, Drawable drawable, int width, int height) {
        return BitmapTransformUtils.transformDrawable(pool, drawable, width, height);
    }
}
