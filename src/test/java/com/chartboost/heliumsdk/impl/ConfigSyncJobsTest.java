/*
 * Runs SyncTask in three ways against shared singletons: directly through runBlocking, as
 * WorkManager unique work, and through the sync signal that NetworkKind carries into
 * ProviderFactory. setUp forces SdkInitializer's static initialized flag to true by reflection.
 * Each test then publishes any config it needs through ConfigCacheManager's live result. tearDown
 * clears that result, cancels the scheduled sync work and restores the flag, so no config or
 * queued work carries over to another test. After each run the tests read ConsentStateManager's
 * schedule mode and state to see what the run decided.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The periodic sync (SyncTask) and the state it goes by (ConsentStateManager). */
@RunWith(RobolectricTestRunner.class)
public class ConfigSyncJobsTest {
    /**
     * Holds the flag's value from before setUp forced it to true; tearDown writes it back so other
     * test classes find the flag as it was.
     */
    private boolean wasInitialized;

    // the sync runs only once the SDK's one-time set-up ran: its flag is set here (and put back), not
    // by running that set-up, whose jobs and flag other tests check
    private static AtomicBoolean initializedFlag() throws Exception {
        Field field = SdkInitializer.class.getDeclaredField("initialized");
        field.setAccessible(true);
        // get(null) works only because the field is static. The live AtomicBoolean is returned,
        // not a copy, so set and getAndSet on it change what SdkInitializer itself sees.
        return (AtomicBoolean) field.get(null);
    }

    @Before
    public void setUp() throws Exception {
        // getAndSet forces the flag and captures the old value in one step, so nothing can change
        // the flag between the read and the write.
        wasInitialized = initializedFlag().getAndSet(true);
    }

    @After
    public void tearDown() throws Exception {
        // Drops any config a test published. aScheduledSyncIsRunByWorkManager relies on its run
        // finding no config at all.
        ConfigCacheManager.getMutableResult().setValue(null);
        // Cancels the unique sync work that schedule() or a sync run enqueued, so a later test's
        // scheduledSync, which demands exactly one entry, sees only its own work.
        SyncTask.Scheduler.cancel();
        initializedFlag().set(wasInitialized);
    }

    private static boolean runSync() throws InterruptedException {
        // runBlocking turns the suspending doWork into a blocking call on the test thread;
        // doWork's Boolean result is unboxed into the return value that the tests assert true.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new SyncTask().doWork(continuation));
    }

    private static WorkInfo scheduledSync() throws Exception {
        // The unique-work name is SyncTask's class name; get() blocks on the returned future until
        // WorkManager answers.
        List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(SyncTask.class.getName()).get();
        assertEquals(1, infos.size());
        return infos.get(0);
    }

    private static void publishConfig(String entryJson) {
        // Gson fills only the fields the JSON names, so each test passes just the keys it needs;
        // the entry is wrapped in a ValueHolder4 inside an ApiResponse with code 1 and message ok.
        ValueHolder4 holder = new ValueHolder4();
        holder.setValue(new Gson().fromJson(entryJson, ProviderEntry.class));
        ConfigCacheManager.getMutableResult().setValue(new ApiResponse<>(1, "ok", holder, null, null));
    }

    @Test
    public void theSyncSignalLoadsThroughTheNetworkKindIntoItsSettings() throws Exception {
        // The config is published before initialize(), so it is already in place when NetworkKind
        // starts.
        publishConfig("{\"options\":{\"requests\":[{}],\"limit\":1}}");
        NetworkKind.INSTANCE.initialize();
        try {
            // The value reaches ProviderFactory asynchronously, so the loop polls every 10 ms for
            // up to 5 seconds instead of asserting at once.
            LiveDataHolder.INSTANCE.getLiveData().setValue("signal");
            long until = System.currentTimeMillis() + 5_000;
            while (ProviderFactory.INSTANCE.getSavedAd() == null && System.currentTimeMillis() < until) {
                Thread.sleep(10);
            }
            assertEquals("signal", ProviderFactory.INSTANCE.getSavedAd());
        } finally {
            // shutdown runs in finally, so a failed assertion does not leave NetworkKind running
            // into later tests.
            NetworkKind.INSTANCE.shutdown();
        }
    }

    @Test
    public void aScheduledSyncIsRunByWorkManager() throws Exception {
        // Schedules with a delay of 0 in RETRY mode. The loop then waits until the run moves the
        // mode away from RETRY, or until 10 seconds pass.
        SyncTask.Scheduler.schedule(0, ScheduleMode.RETRY, false);
        long until = System.currentTimeMillis() + 10_000;
        while (ConsentStateManager.INSTANCE.getScheduleMode() == ScheduleMode.RETRY && System.currentTimeMillis() < until) {
            // Idling the main looper lets posted main-thread work run while the test thread waits.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // the run found no config and scheduled the next one (replacing the finished run)
        assertEquals(WorkInfo.State.ENQUEUED, scheduledSync().getState());
        assertEquals(ScheduleMode.INTERVAL, ConsentStateManager.INSTANCE.getScheduleMode());
    }

    @Test
    public void aSyncWhoseChecksFailIsRetriedAndOneWithinTheIntervalWaits() throws Exception {
        // With intervalMs 600 and limit 1, the final assertion expects more than 590 seconds of
        // this delay to remain right after a run.
        publishConfig("{\"credentials\":{\"intervalMs\":600,\"limit\":1}}");
        // No run has been recorded yet, so the state still allows a refresh.
        assertEquals(ConsentState3.CAN_REFRESH, ConsentStateManager.INSTANCE.getState());
        // no activity is on screen here: the show checks refuse, and the sync is retried
        assertTrue(runSync());
        assertEquals(ScheduleMode.RETRY, ConsentStateManager.INSTANCE.getScheduleMode());
        // the run recorded its time: the next one waits for the config's interval (the feature is off)
        assertEquals(ConsentState3.NEEDS_DELAY, ConsentStateManager.INSTANCE.getState());
        // The second run meets NEEDS_DELAY. Instead of retrying, it schedules the next run after
        // the config's delay.
        assertTrue(runSync());
        assertEquals(ScheduleMode.CONFIG_DELAY, ConsentStateManager.INSTANCE.getScheduleMode());
        assertTrue(ConsentStateManager.INSTANCE.getRemainingDelaySeconds() > 590);
    }
}
