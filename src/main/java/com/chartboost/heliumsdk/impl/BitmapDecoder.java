/*
 * Contract for turning an ImageSource into a Bitmap; implementations may return null.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapDecoder {

    @Nullable
    Bitmap decode(ImageSource imageSource);
}
