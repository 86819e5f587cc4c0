package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * The image loader of a context: starts Glide requests (as a bitmap, or as a drawable for any model:
 * a file, a uri, a resource id, a url ...) bound to that context's lifecycle.
 */
public final class RequestManagerRetriever implements O0QQ1u3007 {
    private final Context context;

    private RequestManagerRetriever(Context context) {
        this.context = context;
    }

    public static RequestManagerRetriever get(Context context) {
        return new RequestManagerRetriever(context);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return Glide.with(context).asBitmap();
    }

    public RequestBuilder<Drawable> load(Object model) {
        return Glide.with(context).load(model);
    }

    public Glide getGlide() {
        return Glide.get(context);
    }

    public ArrayPool getArrayPool() {
        return getGlide().getArrayPool();
    }
}
