package com.chartboost.heliumsdk.impl;

/**
 * The builder of the image loader's options under its coded name (written from OkHttpGlideModule,
 * whose module sets none): Glide's GlideBuilder.
 */
public interface O1i8OQ {
}
