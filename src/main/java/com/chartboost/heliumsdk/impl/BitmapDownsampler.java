/*
 * Wraps Glide's Downsampler so that callers deal with a smaller DecodeListener instead of
 * Downsampler.DecodeCallbacks. handles and decode pass the stream straight through, and decode
 * adapts the listener: Glide's bounds callback becomes prepare, and its completion callback
 * becomes onDecoded. Three option keys, for allocation, hardware bitmaps and colour space, are
 * declared as CacheKeys.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a stream into a bitmap of the asked size for StreamBitmapDecoder (handles, decode with a
 * DecodeListener told before the bounds are read and after the decode); the decoding hands on to
 * Glide's Downsampler.
 */
public final class BitmapDownsampler {
    /** The options a decoder reads (ImageDecoderResourceDecoder): allocation, hardware bitmaps, colour space. */
    public static final CacheKey<AllocationPolicy> ALLOCATION_POLICY =
            CacheKey.ofKeyOnly("com.chartboost.heliumsdk.impl.BitmapDownsampler.AllocationPolicy");
    public static final CacheKey<Boolean> ALLOW_HARDWARE =
            CacheKey.ofKeyOnly("com.chartboost.heliumsdk.impl.BitmapDownsampler.AllowHardware");
    public static final CacheKey<PreferredColorSpace> COLOR_SPACE =
            CacheKey.ofKeyOnly("com.chartboost.heliumsdk.impl.BitmapDownsampler.ColorSpace");

    /** Told before the stream's bounds are read, and after the bitmap is decoded. */
    public interface DecodeListener {
        void prepare();

        /**
         * This may throw an IOException, which leaves decode through the callback.
         */
        void onDecoded(BitmapPool bitmapPool, Bitmap bitmap) throws IOException;
    }

    private final Downsampler downsampler;

    public BitmapDownsampler(@NonNull Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    public boolean handles(@NonNull InputStream source) {
        return downsampler.handles(source);
    }

    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height,
            @NonNull TypedMap options, @NonNull final DecodeListener listener) throws IOException {
        // width and height are the target size and are passed on to Downsampler unchanged.
        return downsampler.decode(source, width, height, new Options(), new Downsampler.DecodeCallbacks() {
            @Override
            public void onObtainBounds() {
                // This runs when Downsampler is about to read the stream's bounds, before any
                // pixels are decoded.
                listener.prepare();
            }

            @Override
            public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
                // The listener receives the pool and the bitmap after it has been downsampled.
                listener.onDecoded(bitmapPool, downsampled);
            }
        });
    }
}
