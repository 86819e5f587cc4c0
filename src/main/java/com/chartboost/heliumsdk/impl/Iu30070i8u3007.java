package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The disk cache strategies (GifFrameLoader2's frames are never cached on disk): Glide's
 * DiskCacheStrategy.
 */
public final class Iu30070i8u3007 {
    public static final DiskCacheStrategy i8IQIO1 = DiskCacheStrategy.NONE;

    private Iu30070i8u3007() {
    }
}
