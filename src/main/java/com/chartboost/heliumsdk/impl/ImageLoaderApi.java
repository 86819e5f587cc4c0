/*
 * Gives a static route to an application-scoped request manager, and declares the Context and the
 * BitmapPool an implementation must expose.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * The image loader (OkHttpGlideModule's module is handed it): RequestManagerRetriever is it.
 */
public interface ImageLoaderApi {
    /** with: the application's request manager. */
    static ApplicationRequestManager QO8O1OIO〇〇Qi(Context context) {
        // Delegates to ApplicationRequestManager.of with the given context, so no instance of this
        // interface is needed.
        return ApplicationRequestManager.of(context);
    }

    Context getContext();

    /** getBitmapPool: the pool decoded bitmaps are reused from. */
    BitmapPool Qi0I1〇i11();
}
