/*
 * Receives billing client connection callbacks, but both callbacks do nothing. The constructor
 * checks its arguments through Preconditions, builds a Handler on the main looper and keeps only
 * the utilities provider.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.yandex.metrica.impl.ob.p;
import com.yandex.metrica.impl.ob.q;

import java.util.LinkedHashSet;

public final class BillingStateListener implements BillingClientStateListener {

    /**
     * The only state the object keeps; it is assigned once in the constructor after the null
     * checks.
     */
    public final q utilsProvider;

    public BillingStateListener(
            p config,
            BillingClient billingClient,
            q utilsProvider) {
        Preconditions.requireNonNull(config, "config");
        Preconditions.requireNonNull(billingClient, "billingClient");
        Preconditions.requireNonNull(utilsProvider, "utilsProvider");
        Handler handler = new Handler(Looper.getMainLooper());
        Preconditions.requireNonNull(billingClient, "billingClient");
        Preconditions.requireNonNull(handler, "mainHandler");
        new LinkedHashSet<>();
        Preconditions.requireNonNull(config, "config");
        Preconditions.requireNonNull(billingClient, "billingClient");
        Preconditions.requireNonNull(utilsProvider, "utilsProvider");
        this.utilsProvider = utilsProvider;
    }

    /**
     * The setup result is not inspected, so a failed connection and a successful one are handled
     * alike.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
