package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * A fetcher of a model's data (the cache generators take its DataCallback): Glide's DataFetcher
 * under this code's name.
 */
public interface DataFetcher2<T> extends DataFetcher<T> {
}
