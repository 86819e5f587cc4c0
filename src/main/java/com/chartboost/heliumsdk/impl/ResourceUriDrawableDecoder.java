/*
 * Adapts Glide's ResourceDrawableDecoder to the app's decoder interface for Uri sources. The check
 * and the decode both forward to one wrapped Glide decoder and pass a fresh, empty Glide Options
 * each time, so the app's DecodeOptions never reach Glide. A decoded result is wrapped again as a
 * new Resource that forwards every call to Glide's one.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

/**
 * Decodes the drawable an android.resource uri names (ResourceUriDecoder draws it into a bitmap);
 * hands on to Glide's ResourceDrawableDecoder.
 */
public class ResourceUriDrawableDecoder implements u30078iQ80I10u30070<Uri, Drawable> {
    private final ResourceDrawableDecoder decoder;

    public ResourceUriDrawableDecoder(@NonNull Context context) {
        decoder = new ResourceDrawableDecoder(context);
    }

    @Override
    public boolean 〇0iQ0〇I0QQ0(@NonNull Uri source, @NonNull DecodeOptions options) {
        // The answer comes from Glide alone, and options plays no part in it.
        return decoder.handles(source, new Options());
    }

    @Nullable
    @Override
    public Resource<Drawable> I8i8〇I0QOI〇(@NonNull Uri source, int width, int height, @NonNull DecodeOptions options) {
        final Resource<Drawable> resource = decoder.decode(source, width, height, new Options());
        // A null from Glide passes straight through, so callers must allow for no drawable.
        if (resource == null) {
            return null;
        }
        return new Resource<Drawable>() {
            @NonNull
            @Override
            public Class<Drawable> getResourceClass() {
                return resource.getResourceClass();
            }

            @NonNull
            @Override
            public Drawable get() {
                return resource.get();
            }

            @Override
            public int getSize() {
                return resource.getSize();
            }

            @Override
            public void recycle() {
                // Recycling the wrapper recycles Glide's resource underneath it.
                resource.recycle();
            }
        };
    }
}
