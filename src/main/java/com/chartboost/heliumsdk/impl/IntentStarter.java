/*
 * One-method contract for starting an activity from a context and an intent.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.Intent;

public interface IntentStarter {
    void startActivity(Context context, Intent intent);
}
