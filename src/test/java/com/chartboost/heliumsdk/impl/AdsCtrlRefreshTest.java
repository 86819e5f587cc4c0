package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request controller's refresh timer: once a load is under way, it fires and reloads the placement (its source loads once); a retry attempt plays an ad under its placement's limit. */
@RunWith(RobolectricTestRunner.class)
public class AdsCtrlRefreshTest {

    @Test
    public void theRefreshTimerFiresAReloadOfALoadedPlacement() throws Exception {
        AdsCoreJobsTest.TestAd ad = new AdsCoreJobsTest.TestAd();
        AtomicInteger loads = new AtomicInteger();
        AdRequestController2 controller = new AdRequestController2(7, new AdRequest2("home"), "unit-7",
                new AdSource2(new AdRequestInfo("home", "unit-7")) {
                    @Override
                    public AdContext load() {
                        loads.incrementAndGet();
                        return ad;
                    }
                });
        controller.setTimeoutMillis(400L);
        assertTrue(controller.isLoadingAllowed());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> controller.execute(continuation));
        assertTrue(controller.getCurrentAd().get() == ad);
        long end = System.currentTimeMillis() + 5000L;
        while (!ad.released && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10L);
        }
        // the timer fired: the controller's retry dropped the ad it had loaded
        assertTrue(ad.released);
        // the controller loads again: its source hands back the ad it loaded, with no second load
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> controller.execute(continuation));
        assertEquals(1, loads.get());
        assertTrue(controller.getCurrentAd().get() == ad);
    }

    @Test
    public void aRetryAttemptPlaysAnAdUnderItsPlacementsLimit() {
        AdsCoreJobsTest.TestAd ad = new AdsCoreJobsTest.TestAd();
        AdRequest2 request = new AdRequest2("home");
        PrefetchRetryWorker.RetryAttempt attempt = new PrefetchRetryWorker(request, "unit-7", new ArrayList<>()).new RetryAttempt(7, request,
                new AdSource2(new AdRequestInfo("home", "unit-7")) {
                    @Override
                    public AdContext load() {
                        return ad;
                    }
                });
        // no failed shows, the default entry's limit: the ad is not refused
        assertFalse(attempt.tryPlayBidAd(ad));
    }
}
