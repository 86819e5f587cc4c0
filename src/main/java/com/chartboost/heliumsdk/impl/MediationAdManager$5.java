/*
 * Supplies a new empty map from String keys to ATSplashAd objects on every invoke, through a
 * single shared INSTANCE, so callers never share one map by accident.
 */
package com.chartboost.heliumsdk.impl;

import com.anythink.splashad.api.ATSplashAd;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class MediationAdManager$5 extends LambdaBase<Map<String, ATSplashAd>> implements Function0<Map<String, ATSplashAd>> {
    public static final MediationAdManager$5 INSTANCE = new MediationAdManager$5();

    public MediationAdManager$5() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Map<String, ATSplashAd> invoke() {
        // LinkedHashMap keeps splash entries in the order they were put.
        return new LinkedHashMap<>();
    }
}
