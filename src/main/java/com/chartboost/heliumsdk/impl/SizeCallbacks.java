/*
 * Serves only as a namespace for PreloadSizeProvider; the private constructor means no code
 * outside the class can create one, so only the nested interface is used.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The sizes a list preloads its items' images at (SizeResolver provides them). */
public final class SizeCallbacks {
    private SizeCallbacks() {
    }

    /** Gives the width and height to preload an item at, or null when not known yet. */
    public interface PreloadSizeProvider<T> {
        @Nullable
        int[] getSize(@NonNull T item, int adapterPosition, int perItemPosition);
    }
}
