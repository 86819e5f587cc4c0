/*
 * Callback interface whose one method receives an Activity once it is ready.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;

public interface ActivityCallback {
    void onActivityReady(Activity activity);
}
