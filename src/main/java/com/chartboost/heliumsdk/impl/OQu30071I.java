package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.Resource;

/**
 * A decoded resource of the image code under its coded name (what a u30078iQ80I10u30070 decoder
 * gives, and BitmapTransformUtils hands out): Glide's Resource.
 */
public interface OQu30071I<Z> extends Resource<Z> {
}
