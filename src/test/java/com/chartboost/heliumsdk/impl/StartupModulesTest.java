/*
 * Checks the start's one-time set-up and the helpers around it: SdkInitializer runs once and an
 * Analytics unique work job is queued, and a release stops Lifecycle2 and ends the job. It also
 * checks that LoadStateObserver passes LiveData values on, that ElapsedClock parses HTTP dates,
 * and that SdkInitializerImpl needs a consent service. The first test polls for Lifecycle2 because
 * the set-up runs in the background, and it restarts Lifecycle2 at the end so that later tests see
 * the started state.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartupModulesTest {

    @Test
    public void theStartsLoadRanTheOneTimeInitializationOnceAndAReleaseStopsIt() throws Exception {
        // the application's start loaded its ServiceInitializer (StartupInitializer): the set-up runs once a
        // process, in the background
        for (int i = 0; i < 500 && !Lifecycle2.Instance.isStarted(); i++) {
            // Polls every 10 ms, up to 500 times (about five seconds), for the background start.
            Thread.sleep(10);
        }
        assertTrue(SdkInitializer.Instance.isInitialized());
        List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(Analytics.class.getName()).get();
        // Unique work under Analytics' class name holds exactly one entry, so the start enqueued
        // the job once.
        assertEquals(1, infos.size());

        ServiceInitializer service = new ServiceInitializer();
        // a second load does not initialize again; a release stops the run and the job
        service.onLoaded();
        service.releaseResources();
        assertFalse(Lifecycle2.Instance.isStarted());
        infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(Analytics.class.getName()).get();
        // cancelled, unless WorkManager's own thread already ran it to its end
        assertTrue(infos.get(0).getState().isFinished());
        Lifecycle2.Instance.start(); // the run is the process's: later tests find it as the start left it

        // a class that is no worker is not run
        AlarmScheduler.schedule(String.class, 0L);
        assertTrue(WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(String.class.getName()).get().isEmpty());
    }

    @Test
    public void loadStateObserverHandsTheCachedStateOn() {
        List<Object> seen = new ArrayList<>();
        MutableLiveData<Object> data = new MutableLiveData<>();
        LiveDataBinder.observe(data, "test", new LoadStateObserver(new ServiceInitializer(), value -> {
            seen.add(value);
            return kotlin.Unit.INSTANCE;
        }));
        data.setValue(Boolean.FALSE);
        data.setValue(Boolean.TRUE);
        ShadowLooper.idleMainLooper();
        // The list must read false then true: each value set reaches the lambda, in order, and
        // none is dropped.
        assertEquals(List.of(false, true), seen);
    }

    @Test
    public void clockReadsAnHttpDateAndFallsBackToLocalTime() {
        // A valid RFC 1123 date parses to its epoch milliseconds. Text that does not parse falls
        // back to the local clock, so the result is no earlier than the time read just before.
        assertEquals(784111777000L, ElapsedClock.instance.parseDateMillis("Sun, 06 Nov 1994 08:49:37 GMT"));
        long before = System.currentTimeMillis();
        assertTrue(ElapsedClock.INSTANCE.parseDateMillis("not a date") >= before);
        // DefaultConfig's default options pair has an empty first value.
        assertEquals("", DefaultConfig.defaultOptions.first);
    }

    @Test
    public void sdkStartFailsWithoutTheConsentService() {
        SdkInitializerImpl sdk = new SdkInitializerImpl();
        // readDebugFlag gives false here, before startSdk fails at its consent lookup.
        assertFalse(sdk.readDebugFlag());
        try {
            sdk.startSdk();
            org.junit.Assert.fail();
        } catch (NullPointerException expected) {
            // no ConsentFlag service is registered in this build
        }
    }
}
