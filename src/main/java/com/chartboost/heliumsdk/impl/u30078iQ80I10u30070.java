/*
 * T is the source type and Z the decoded type. I8i8〇I0QOI〇 may return null instead of a Resource,
 * and either method may throw IOException while reading the source.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/** A decoder of the image code: whether it handles a source, and the resource it decodes from it. */
public interface u30078iQ80I10u30070<T, Z> {
    @Nullable
    Resource<Z> I8i8〇I0QOI〇(@NonNull T source, int width, int height, @NonNull DecodeOptions options) throws IOException;

    boolean 〇0iQ0〇I0QQ0(@NonNull T source, @NonNull DecodeOptions options) throws IOException;
}
