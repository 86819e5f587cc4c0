/*
 * Combines a singleton side with static helpers: INSTANCE makes one FontCache when first asked and
 * serves it both as the queue and as the SdkHost, while the static methods forward to Glide's
 * Util.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

import java.util.Queue;

/** Glide's small utilities as the image code calls them (hand on to com.bumptech.glide.util.Util), and the ad engine's queues. */
public final class QueueFactory {
    /** The ad engine's side: one bid queue per ad unit, made on first use; it is also the host the ad type pools draw from. */
    public static final QueueFactory INSTANCE = new QueueFactory();
    /**
     * Another name for the same object, not a second instance.
     */
    public static final QueueFactory instance = INSTANCE;
    private FontCache queue;

    private QueueFactory() {
    }

    /**
     * Synchronized so that threads calling at once still share one FontCache; it is made on the
     * first call and kept.
     */
    public synchronized FontCache getQueue() {
        if (queue == null) {
            queue = new FontCache();
        }
        return queue;
    }

    public SdkHost getHost() {
        return getQueue();
    }

    /** The app's root logger, as the ad pools take their loggers from it. */
    public TaggedLogger rootLogger() {
        return Log2.root;
    }

    public static <T> Queue<T> create(int size) {
        return Util.createQueue(size);
    }

    public static boolean equalOrNull(Object a, Object b) {
        // True when both are null or a.equals(b); a null a with a non-null b gives false.
        return Util.bothNullOrEqual(a, b);
    }

    public static int getBitmapSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
