/*
 * Checks, under Robolectric, that application start-up leaves a TrackingService behind the
 * AnalyticsService lookup. It also checks that this service forwards tracked events to the shared
 * EventDispatcher, counts each start() as a launch, and stores install-referrer values as
 * ConfigManager custom params. The tests share process-wide singletons (ServiceLocator,
 * ServiceRegistry, EventDispatcher, ConfigManager), so they all see one service instance. Any
 * listener a test adds is removed before the test ends.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTrackingTest {

    @Test
    public void anEventTrackedThroughTheAppsAnalyticsServiceReachesTrackingService() throws Exception {
        // the start-up registered TrackingService as the app's AnalyticsService
        AnalyticsService service = ServiceLocator.INSTANCE.getOrThrow(AnalyticsService.class, "");
        assertTrue(service instanceof TrackingService);
        // the start-up modules' list is static (one per process): run this application's start-up
        // step again with a fresh list, as its own start would in a new process
        ServiceRegistry.services.clear();
        StartupInitializer.initialize();
        // it ran as a start-up module: both its once-only steps are taken
        assertTrue(ServiceRegistry.getServices().contains(service));
        // A false tryLock means the gate is already taken, so the step it guards has run; if the
        // gate were free, this call would take it and the assertion would fail.
        assertFalse(((TrackingService) service).initGate.tryLock());
        assertFalse(((TrackingService) service).startGate.tryLock());

        // A latch of one because delivery may happen off the test thread; the await below waits up
        // to 5 seconds for the single expected event.
        CountDownLatch heard = new CountDownLatch(1);
        AtomicReference<String> category = new AtomicReference<>();
        AtomicReference<Object> param = new AtomicReference<>();
        // Records the event name and the "k" entry of its params, then releases the latch so the
        // test thread can check both.
        AnalyticsTracker listener = new AnalyticsTracker() {
            @Override
            public void trackEvent(String name, String action, String label, Map<String, ?> params) {
                category.set(name);
                param.set(params.get("k"));
                heard.countDown();
            }
        };
        EventDispatcher.Companion.getInstance().addListener(listener);
        try {
            // Tracking "an_event" with {k=v} should reach the listener as name "an_event" and
            // param "v".
            service.track("an_event", Collections.singletonMap("k", "v"), RequestPriority.DEFAULT, false);
            assertTrue(heard.await(5, TimeUnit.SECONDS));
            assertEquals("an_event", category.get());
            assertEquals("v", param.get());
        } finally {
            // Removing in finally keeps this listener from hearing other tests' events, since the
            // dispatcher instance is shared for the whole process.
            EventDispatcher.Companion.getInstance().removeListener(listener);
        }
    }

    @Test
    public void eachScreenStartCountsALaunch() {
        TrackingService service = (TrackingService) ServiceLocator.INSTANCE.getOrThrow(AnalyticsService.class, "");
        // Reading the count first makes the check relative, because earlier tests may already have
        // started the same shared service.
        int before = service.getLaunchCount();
        service.start();
        service.start();
        assertEquals(before + 2, service.getLaunchCount());
    }

    @Test
    public void theInstallReferrerIsAskedAndStoredAsUserProperties() throws Exception {
        TrackingService service = (TrackingService) ServiceLocator.INSTANCE.getOrThrow(AnalyticsService.class, "");
        InstallReferrerData data = new InstallReferrerData();
        data.setReferrer("utm_source=test");
        data.setInstallBeginTimestampSeconds(1234L);
        // A one-item flow, so the job sees exactly one referrer record: "utm_source=test" and
        // timestamp 1234.
        ReferrerSource source = () -> kotlinx.coroutines.flow.FlowKt.flowOf(data);

        // runBlocking drives the suspending job on this thread until it finishes, so the params
        // are stored before they are read below.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new ReferrerJob(source, service, null).invoke(continuation));

        // Only values are checked, not keys; the Long timestamp 1234L is expected to be stored as
        // the string "1234".
        Map<String, String> stored = ConfigManager.INSTANCE.getCustomParams();
        assertTrue(stored.containsValue("utm_source=test"));
        assertTrue(stored.containsValue("1234"));
    }
}
