/*
 * Example: normalize("  Banner_Top ") returns "banner_top". Locale.ROOT gives the same result
 * under any device locale, and a null name throws.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Locale;

/** Ad slot names as keys: trimmed and lower case. */
public final class AdSlotHelper {
    public static final AdSlotHelper INSTANCE = new AdSlotHelper();

    private AdSlotHelper() {
    }

    public String normalize(String name) {
        return name.trim().toLowerCase(Locale.ROOT);
    }
}
