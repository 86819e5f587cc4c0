/*
 * Lets a callback implement only onFetchReady and onFetchFailed. The inherited onDataFetcherReady
 * and onDataFetcherFailed defaults forward their arguments unchanged, so a step that reports
 * through the DataFetcher3.Callback names still reaches them. reschedule has no default and still
 * has to be implemented.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * FetchGenerator's spelling of a decode step (DataFetcher3), whose callback names its members
 * onFetchReady and onFetchFailed: the other spellings hand on to them.
 */
public interface DataFetcherGenerator extends DataFetcher3 {
    interface Callback extends DataFetcher3.Callback {
        void onFetchReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onFetchFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);

        @Override
        default void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource,
                Key attemptedKey) {
            onFetchReady(sourceKey, data, fetcher, dataSource, attemptedKey);
        }

        @Override
        default void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher,
                DataSource dataSource) {
            // Same forwarding for failures: the exception reaches onFetchFailed exactly as it was
            // passed in.
            onFetchFailed(attemptedKey, e, fetcher, dataSource);
        }
    }
}
