/*
 * Service contract: handleIntent acts on an intent with a context, listeners are added and removed
 * in pairs, and getLogConfig exposes the logging settings.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.Intent;

/** A DRouter service that opens an intent for ActivityStarter and takes AdLogBridge's log listeners. */
public interface IntentHandler extends BaseModel2 {
    void handleIntent(Context context, Intent intent);

    void addListener(PairConsumer listener);

    void removeListener(PairConsumer listener);

    LogConfig getLogConfig();
}
