/*
 * Lets a pool's storage policy decide how bitmaps are filed and matched to a width, height and
 * config, which one to drop first, and how they are keyed and sized.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/** How LruBitmapPool keeps and finds its bitmaps. */
public interface BitmapPoolStrategy {

  void put(Bitmap bitmap);

  @Nullable
  Bitmap get(int width, int height, Bitmap.Config config);

  @Nullable
  Bitmap removeLast();

  String logBitmap(Bitmap bitmap);

  String getKey(int width, int height, Bitmap.Config config);

  int getSize(Bitmap bitmap);
}
