package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The disk cache strategies under their coded names (written from GifFrameLoader2, whose frames are
 * never cached on disk): Glide's DiskCacheStrategy.
 */
public final class Iu30070i8u3007 {
    public static final DiskCacheStrategy i8IQIO1 = DiskCacheStrategy.NONE;

    private Iu30070i8u3007() {
    }
}
