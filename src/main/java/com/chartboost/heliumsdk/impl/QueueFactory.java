package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

import java.util.Queue;

/** Glide's small utilities as the image code calls them (hand on to com.bumptech.glide.util.Util). */
public final class QueueFactory {
    private QueueFactory() {
    }

    public static <T> Queue<T> create(int size) {
        return Util.createQueue(size);
    }

    public static boolean equalOrNull(Object a, Object b) {
        return Util.bothNullOrEqual(a, b);
    }

    public static int getBitmapSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
