/*
 * Its constructor takes a status code and a message and keeps neither as state.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.RecentlyNonNull;

public class StatusInfo {
    public StatusInfo(int code, @RecentlyNonNull String message) {
    }
}
