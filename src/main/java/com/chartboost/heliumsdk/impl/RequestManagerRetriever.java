package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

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

    @Override
    public Context getContext() {
        return context;
    }

    /** The image loader's bitmap pool, under the coded pool type. */
    @Override
    public iOO0IQu3007I0 Qi0I1〇i11() {
        BitmapPool pool = getGlide().getBitmapPool();
        return new iOO0IQu3007I0() {
            @Override
            public long getMaxSize() {
                return pool.getMaxSize();
            }

            @Override
            public void setSizeMultiplier(float sizeMultiplier) {
                pool.setSizeMultiplier(sizeMultiplier);
            }

            @Override
            public void i8IQIO1(@NonNull Bitmap bitmap) {
                pool.put(bitmap);
            }

            @NonNull
            @Override
            public Bitmap get(int width, int height, @NonNull Bitmap.Config config) {
                return pool.get(width, height, config);
            }

            @NonNull
            @Override
            public Bitmap getDirty(int width, int height, @NonNull Bitmap.Config config) {
                return pool.getDirty(width, height, config);
            }

            @Override
            public void clearMemory() {
                pool.clearMemory();
            }

            @Override
            public void trimMemory(int level) {
                pool.trimMemory(level);
            }
        };
    }
}
