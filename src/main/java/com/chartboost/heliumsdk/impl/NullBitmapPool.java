package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

/**
 * The bitmap pool of a loader that has no memory to spare for one: keeps nothing and hands out new
 * bitmaps, as Glide's BitmapPoolAdapter does.
 */
public final class NullBitmapPool extends BitmapPoolAdapter implements BitmapPool {
}
