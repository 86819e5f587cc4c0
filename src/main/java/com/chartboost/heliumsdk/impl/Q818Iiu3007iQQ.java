package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;

/**
 * A GIF's frame reader (u3007u3007I0u3007ii decodes its current frame): Glide's GifDecoder, with
 * the coded spellings of getNextFrame and (GifFrameLoader2) the frame stepping members.
 */
public interface Q818Iiu3007iQQ extends GifDecoder {
    @Nullable
    default Bitmap 〇0iQ0〇I0QQ0() {
        return getNextFrame();
    }

    /** resetFrameIndex. */
    default void I088IQi0O() {
        resetFrameIndex();
    }

    /** getNextDelay. */
    default int ii0〇Q0Q0() {
        return getNextDelay();
    }

    /** advance. */
    default void I8i8〇I0QOI〇() {
        advance();
    }

    /** getCurrentFrameIndex. */
    default int I8III〇() {
        return getCurrentFrameIndex();
    }

    /** getFrameCount. */
    default int I〇Oi〇iOQOI() {
        return getFrameCount();
    }

    /** getByteSize. */
    default int O0I1O〇Oi1〇0i() {
        return getByteSize();
    }

    /** getTotalIterationCount: how many times the animation plays. */
    default int IiQ1Q8O() {
        return getTotalIterationCount();
    }
}
