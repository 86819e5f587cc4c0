/*
 * Stateless static forwarders to Glide's Util; several pairs (createQueue and create, sizeOf and
 * byteCount, isValidSize and isValidDimensions) do the same thing under two names.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

import java.util.Collection;
import java.util.List;
import java.util.Queue;

/** Queue, size, hash and thread helpers of the image code, handing on to Glide's Util. */
public final class QueueFactory2 {
    private QueueFactory2() {
    }

    public static <T> Queue<T> createQueue(int size) {
        return Util.createQueue(size);
    }

    public static <T> Queue<T> create(int size) {
        return Util.createQueue(size);
    }

    public static boolean isValidSize(int width, int height) {
        // True when each side is positive or equals Glide's Target.SIZE_ORIGINAL, so 0 x 100 is
        // not valid.
        return Util.isValidDimensions(width, height);
    }

    public static boolean isValidDimensions(int width, int height) {
        return Util.isValidDimensions(width, height);
    }

    public static int sizeOf(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    public static int byteCount(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    public static int sizeFor(int width, int height, Bitmap.Config config) {
        // Width times height times bytes per pixel, e.g. 100 x 50 in ARGB_8888 at 4 bytes gives
        // 20000.
        return Util.getBitmapByteSize(width, height, config);
    }

    public static int combine(int value, int accumulator) {
        // Computes accumulator * 31 + value, so combine(5, 17) gives 532; the argument order
        // matters.
        return Util.hashCode(value, accumulator);
    }

    public static int hashFloat(float value) {
        // Hashes the float's int bits with Glide's starting accumulator of 17.
        return Util.hashCode(value);
    }

    public static int combineFloat(float value, int accumulator) {
        return Util.hashCode(value, accumulator);
    }

    public static <T> List<T> snapshotOf(Collection<T> other) {
        // Copies into a new list and drops null elements, so later changes to other do not show in
        // it.
        return Util.getSnapshot(other);
    }

    public static <T> List<T> newSynchronizedMap(Collection<T> other) {
        // Returns the same null-free snapshot list as snapshotOf.
        return Util.getSnapshot(other);
    }

    public static String toHex(byte[] bytes) {
        // Gives two lowercase hex digits per byte.
        return Util.sha256BytesToHex(bytes);
    }

    public static void assertMainThread() {
        // Throws IllegalArgumentException when called off the main thread.
        Util.assertMainThread();
    }

    public static boolean isOnBackgroundThread() {
        return Util.isOnBackgroundThread();
    }

    public static void postOnMainThread(Runnable runnable) {
        Util.postOnUiThread(runnable);
    }

    public static void removeCallbacksOnMainThread(Runnable runnable) {
        Util.removeCallbacksOnUiThread(runnable);
    }
}
