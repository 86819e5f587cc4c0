/*
 * Supplies a new empty map from String keys to ATInterstitial objects each time invoke is called.
 * The factory itself is stateless and reached through the INSTANCE singleton.
 */
package com.chartboost.heliumsdk.impl;

import com.anythink.interstitial.api.ATInterstitial;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class MediationAdManager$6 extends LambdaBase<Map<String, ATInterstitial>> implements Function0<Map<String, ATInterstitial>> {
    public static final MediationAdManager$6 INSTANCE = new MediationAdManager$6();

    public MediationAdManager$6() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Map<String, ATInterstitial> invoke() {
        // LinkedHashMap keeps interstitial entries in insertion order.
        return new LinkedHashMap<>();
    }
}
