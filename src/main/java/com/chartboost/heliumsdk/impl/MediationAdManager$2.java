/*
 * Supplies a fresh, empty map from String keys to Integer values each time invoke runs, through a
 * shared singleton INSTANCE.
 */
package com.chartboost.heliumsdk.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class MediationAdManager$2 extends LambdaBase<Map<String, Integer>> implements Function0<Map<String, Integer>> {
    public static final MediationAdManager$2 INSTANCE = new MediationAdManager$2();

    public MediationAdManager$2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Map<String, Integer> invoke() {
        // LinkedHashMap keeps entries in insertion order.
        return new LinkedHashMap<>();
    }
}
