/*
 * Gives a bitmap's size in bytes for log lines; Glide's Util does the calculation.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Util;

/** Bitmap sizes for the image pipeline's logs (hands on to Glide's Util). */
public final class BitmapUtil {
  private BitmapUtil() {}

  public static int byteCount(@NonNull Bitmap bitmap) {
    return Util.getBitmapByteSize(bitmap);
  }
}
