/*
 * Constructs a main-looper Handler and an empty HashSet from a billing client argument, keeping
 * none of them in fields.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;

import java.util.HashSet;

public class BillingClientHelper {

    public BillingClientHelper(@NonNull BillingClient billingClient) {
        new Handler(Looper.getMainLooper());
        new HashSet<>();
    }
}
