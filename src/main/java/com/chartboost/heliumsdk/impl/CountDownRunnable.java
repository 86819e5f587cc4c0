/*
 * Counts down the supplied latch once per run, after passing it to
 * Preconditions.checkNotNullParameter, so repeated runs give repeated count-downs.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.CountDownLatch;

public final class CountDownRunnable implements Runnable {
    public final CountDownLatch latch;

    public CountDownRunnable(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        CountDownLatch countDownLatch = this.latch;
        Preconditions.checkNotNullParameter(countDownLatch, "$latch");
        countDownLatch.countDown();
    }
}
