package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * A decoded resource of the image code (what a u30078iQ80I10u30070 decoder gives, and
 * BitmapTransformUtils hands out): Glide's Resource, with the coded spelling of getResourceClass
 * (each hands on to the other; an implementation overrides one).
 */
public interface OQu30071I<Z> extends Resource<Z> {
    @NonNull
    default Class<Z> 〇0iQ0〇I0QQ0() {
        return getResourceClass();
    }

    @NonNull
    @Override
    default Class<Z> getResourceClass() {
        return 〇0iQ0〇I0QQ0();
    }
}
