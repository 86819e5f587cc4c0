package com.chartboost.heliumsdk.impl;

import java.util.Objects;

/**
 * A [Runnable] that only checks that its target is not null.
 */
public final class NullCheckRunnable implements Runnable {
    public final RunnableTarget target;

    public NullCheckRunnable(RunnableTarget target) {
        this.target = target;
    }

    @Override
    final public void run() {
        Objects.requireNonNull(this.target);
        return;
    }
}
