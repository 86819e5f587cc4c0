package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Util;

import java.util.Collection;
import java.util.List;

/**
 * Glide's Util: I8III〇 is getSnapshot, a copy of a collection that can be walked while the
 * collection changes.
 */
public final class i0IiIu3007 {
    private i0IiIu3007() {
    }

    @NonNull
    public static <T> List<T> I8III〇(@NonNull Collection<T> other) {
        return Util.getSnapshot(other);
    }

    /** getBitmapByteSize: the bytes the bitmap's pixels take. */
    public static int ii0〇Q0Q0(@NonNull android.graphics.Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
