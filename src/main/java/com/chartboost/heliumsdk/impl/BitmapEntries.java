/*
 * Wraps a decoded bitmap in a Glide bitmap resource that is tied to a pool. The entry points
 * obtain, wrap and create all give the same result, because wrap and create only call obtain, so
 * the null rule is kept in one place.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/** Wraps a bitmap as a pooled resource (hands on to Glide's BitmapResource). */
public final class BitmapEntries {
  private BitmapEntries() {}

  @Nullable
  public static Entry obtain(@Nullable Bitmap bitmap, BitmapPool bitmapPool) {
    // A null bitmap gives null instead of a resource, so every caller must check the result before
    // using it.
    return bitmap == null ? null : new Entry(bitmap, bitmapPool);
  }

  /** Glide's BitmapResource. */
  public static final class Entry extends BitmapResource {
    public Entry(Bitmap bitmap, BitmapPool bitmapPool) {
      super(bitmap, bitmapPool);
    }
  }

  @Nullable
  public static BitmapResource wrap(@Nullable Bitmap bitmap, BitmapPool bitmapPool) {
    return obtain(bitmap, bitmapPool);
  }

  /** Spelled create by PeriodicBitmapLoader. */
  @Nullable
  public static Entry create(@Nullable Bitmap bitmap, BitmapPool bitmapPool) {
    return obtain(bitmap, bitmapPool);
  }
}
