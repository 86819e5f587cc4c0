/*
 * A view model holding an Integer live value that starts at 0 and an AnalyticsLogger tagged
 * ConsentHost, whose writer is handed out directly. STATE and state are the same constant, 0.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.MutableLiveData;

/**
 * View model of the start screen (LoadingFragment): its progress in percent ({@link #stateData})
 * and its logs.
 */
public final class ConsentHost extends BaseViewModel {
    public static final int STATE = 0;
    public static final int state = STATE;
    public final MutableLiveData<Integer> stateData = new MutableLiveData<>(0);
    private final AnalyticsLogger logger = new AnalyticsLogger("ConsentHost");

    public AnalyticsLogger.AnalyticsWriter getAnalyticsWriter() {
        return logger.writer;
    }

    public AnalyticsLogger getLogger() {
        return logger;
    }
}
