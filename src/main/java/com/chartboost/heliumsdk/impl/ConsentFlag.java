/*
 * An interface exposing a mutable Boolean live value and a setter for consent.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.MutableLiveData;

/** The consent state DRouter hands out: its live value, and the call that gives consent. */
public interface ConsentFlag {
    MutableLiveData<Boolean> getLiveData();

    void setConsent(boolean consent);
}
