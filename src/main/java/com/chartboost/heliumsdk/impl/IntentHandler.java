package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.Intent;

/** A DRouter service that opens an intent for ActivityStarter. */
public interface IntentHandler {
    void handleIntent(Context context, Intent intent);
}
