/*
 * check tests only the ad unit id; format is not read. Example: check("k", "", f) gives (true, "no
 * ad unit for k"), and any non-empty id gives (false, "").
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Pair;

/** Says whether a request task must not load: first true, with the reason second. */
public final class AdValidator {
    public static final AdValidator instance = new AdValidator();

    private AdValidator() {
    }

    public Pair<Boolean, String> check(String cacheKey, String adUnitId, String format) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new Pair<>(true, "no ad unit for " + cacheKey);
        }
        return new Pair<>(false, "");
    }
}
