/*
 * Bundles a finish callback with a ConsentHost; onResult writes to the host's analytics writer
 * first and then calls onFinished.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.util.Consumer;

/** Answer of a consent request: logs it and lets the start go on. */
public final class ResultHandler {
    public final Consumer<Boolean> onFinished;
    public final ConsentHost host;

    public ResultHandler(Consumer<Boolean> onFinished, ConsentHost host) {
        this.onFinished = onFinished;
        this.host = host;
    }

    public void onResult(boolean granted) {
        host.getAnalyticsWriter().write("consent " + granted);
        // onFinished always gets TRUE, so the answer shows only in the written line, for example
        // "consent false".
        onFinished.accept(Boolean.TRUE);
    }
}
