package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;

/**
 * A GIF's frame reader under its coded name (u3007u3007I0u3007ii decodes its current frame):
 * Glide's GifDecoder, with the coded spelling of getNextFrame.
 */
public interface Q818Iiu3007iQQ extends GifDecoder {
    @Nullable
    default Bitmap 〇0iQ0〇I0QQ0() {
        return getNextFrame();
    }
}
