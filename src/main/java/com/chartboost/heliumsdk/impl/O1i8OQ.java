package com.chartboost.heliumsdk.impl;

/**
 * The builder of the image loader's options (OkHttpGlideModule's module sets none): Glide's
 * GlideBuilder.
 */
public interface O1i8OQ {
}
