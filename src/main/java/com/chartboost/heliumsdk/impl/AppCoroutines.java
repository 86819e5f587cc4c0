/*
 * Creates one scope through AdCoroutineScopes when the class loads, and hands that same instance
 * to every caller.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineScope;

/** The app-wide scope ads run their short follow-ups in (a supervisor job on the default dispatcher). */
public final class AppCoroutines {
    private static final CoroutineScope scope = AdCoroutineScopes.create();

    private AppCoroutines() {
    }

    public static CoroutineScope getScope() {
        return scope;
    }
}
