/*
 * Callback types: one receives an ObservableHub result, and the nested one signals completion with
 * no value.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

public interface Callback {
    void onResult(@NonNull ObservableHub observableHub);

    interface DoneCallback {
        void onDone();
    }
}
