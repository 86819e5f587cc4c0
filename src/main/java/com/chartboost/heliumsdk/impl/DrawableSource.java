/*
 * Maps a color int to a Drawable, which may be null. DEFAULT_VALUE is set once from
 * defaultValue(), which returns 0.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public interface DrawableSource {
    public static final int DEFAULT_VALUE = defaultValue();

    @Nullable
    Drawable getDrawable(@ColorInt int i);

    static int defaultValue() {
        return 0;
    }
}
