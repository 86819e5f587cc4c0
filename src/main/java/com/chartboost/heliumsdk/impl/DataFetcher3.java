/*
 * Callers may use either name, startNext or startNextLoad, because the default of one forwards to
 * the other. cancel stops whatever fetch the step has in flight. Callback is how a step reports
 * back to the job that runs it.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * One step of a decode job that looks for the model's data in one place (the resource cache, the
 * data cache, the source).
 */
public interface DataFetcher3 {
    /**
     * Starts the next fetch; false when this step has nothing more to try. The files spell it
     * startNext and startNextLoad: each hands on to the other, and a step overrides one.
     */
    default boolean startNext() {
        // A step must override one of the two methods. With neither overridden, the two defaults
        // call each other without end.
        return startNextLoad();
    }

    default boolean startNextLoad() {
        return startNext();
    }

    void cancel();

    /** Told by a step when data is ready, when a fetch failed, or when it wants to run again. */
    interface Callback {
        void reschedule();

        void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource,
                Key attemptedKey);

        void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
