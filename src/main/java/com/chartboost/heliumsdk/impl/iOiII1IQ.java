package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.LiveData;

/** Service whose LiveData tells the main screen to rebuild its tabs. */
public interface iOiII1IQ {
    LiveData<?> 〇OQ11();
}
