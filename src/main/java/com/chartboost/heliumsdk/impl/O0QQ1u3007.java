package com.chartboost.heliumsdk.impl;

/**
 * The image loader under its coded name (written from OkHttpGlideModule, whose module is handed it):
 * RequestManagerRetriever is it.
 */
public interface O0QQ1u3007 {
}
