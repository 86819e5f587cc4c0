/*
 * Implementations return a LiveData whose element type is left open to callers.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.LiveData;

/** The service the main screen asks for its tab data: each change rebuilds the tabs. */
public interface iOiII1IQ {
    LiveData<?> 〇OQ11();
}
