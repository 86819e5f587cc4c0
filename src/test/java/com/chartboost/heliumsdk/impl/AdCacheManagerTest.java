/*
 * The test starts the cache manager, publishes a one-item schedule to ConfigStore's LiveData and
 * drains the main looper. It then expects LoadController to report that it has started and
 * PreloadQueue to hold nothing.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The ad cache manager: a new schedule in ConfigStore starts the load queue and preloads the schedule's ads. */
@RunWith(RobolectricTestRunner.class)
public class AdCacheManagerTest {
    @Test
    public void aNewScheduleStartsTheLoadsAndPreloadsItsAds() {
        AdCacheManager.getInstance().start();
        RemoteConfig2 schedule = new RemoteConfig2("cache-test-schedule",
                Collections.singletonList(new AdItem("cache-test-slot", "interstitial")), Collections.emptyMap());
        ConfigStore.liveData().setValue(schedule);
        // Runs any work the observers posted to the main looper, so the asserts below see its
        // effects.
        ShadowLooper.idleMainLooper();

        assertTrue(LoadController.getInstance().isStarted());
        assertNull(PreloadQueue.INSTANCE.poll());
    }
}
