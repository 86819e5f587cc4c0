package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.w.d.StringLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobsTest {

    /** A tracked event reaches the dispatcher's listeners with its action, label and parameters. */
    @Test
    public void trackedEventReachesListeners() throws Exception {
        CountDownLatch delivered = new CountDownLatch(1);
        Map<String, Object> seen = new HashMap<>();
        String[] names = new String[2];
        AnalyticsTracker listener = (category, action, label, params) -> {
            names[0] = category;
            names[1] = action;
            seen.putAll(params);
            delivered.countDown();
        };
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        dispatcher.addListener(listener);
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("level", 3);
            dispatcher.trackEvent("game", "level_up", "hero", params);
            assertTrue(delivered.await(5, TimeUnit.SECONDS));
        } finally {
            dispatcher.removeListener(listener);
        }
        assertEquals("game", names[0]);
        assertEquals("level_up", names[1]);
        assertEquals(3, seen.get("level"));
        assertTrue(seen.containsValue("hero"));
    }

    /** A state event is recorded with the parameters its reporter fills in. */
    @Test
    public void stateEventIsRecordedWithTheReportersParameters() {
        Map<String, Object> recorded = new HashMap<>();
        AnalyticsService previous = AnalyticsServices.service;
        AnalyticsServices.service = (AnalyticsService) java.lang.reflect.Proxy.newProxyInstance(
                AnalyticsService.class.getClassLoader(), new Class<?>[]{AnalyticsService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("track")) {
                        recorded.putAll((Map<String, ?>) args[1]);
                    }
                    return null;
                });
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        boolean wasActive = dispatcher.isActive();
        dispatcher.setActive(true);
        try {
            SessionReporter.instance.reportStateEvent(new StatusReporter() {
                @Override public boolean fillParams(Map<String, Object> params) {
                    params.put("slot", "home");
                    return true;
                }

                @Override public void report(String key, String value) {
                }
            }, EventType.LOAD_FAILED);
        } finally {
            dispatcher.setActive(wasActive);
            AnalyticsServices.service = previous;
        }
        assertEquals("home", recorded.get("slot"));
    }

    /** A referrer stored once is handed out again without asking the Play service. */
    @Test
    public void storedReferrerIsNotAskedAgain() throws Exception {
        InstallReferrerData stored = new InstallReferrerData();
        stored.setReferrer("utm_source=test");
        stored.setInstallBeginTimestampSeconds(42L);
        PrefsHolder.getPrefs().put(StringLoader.load(new byte[]{}, 27), SourceNameResolver.getGson().toJson(stored));

        InstallReferrerData data = (InstallReferrerData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(new InstallReferrerService().fetchReferrer(), continuation));

        assertEquals("utm_source=test", data.getReferrer());
        assertEquals(42L, data.getInstallTime());
    }

    /** Device ids: the Android id the platform gives is read; IMEI (no permission) and OAID (no vendor service) read as absent. */
    @Test
    public void deviceIdentifiersReadOrAbsent() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        DeviceIdCache.androidId = null; // read once per process: read it afresh here

        assertEquals("a1b2c3", DeviceInfo.getAndroidId(context));
        assertEquals("", DeviceInfo.getImei(context));
        assertEquals("", DeviceInfo.getOaid(context));
        assertTrue(OaidHolder.source instanceof DefaultOaidSource);
        assertFalse(DeviceChecker.INSTANCE.getDeviceState().isLargeScreen());
    }

    /** An empty OAID is no OAID: the provider falls back to the Android id (no DRM id here). */
    @Test
    public void emptyOaidFallsBackToDeviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "d4e5f6");
        DeviceIdProvider provider = DeviceIdProvider.InstanceHolder.INSTANCE;
        provider.onSuccess("");
        assertNull(provider.oaid);
        assertEquals("d4e5f6", provider.deviceId);
    }

    /** A session's elapsed time counts only while the wall clock and the device's uptime agree (drift under 90 s). */
    @Test
    public void sessionTimeNeedsAgreeingClocks() {
        TimeTracker tracker = new TimeTracker(true);
        tracker.setWallClockStart(System.currentTimeMillis() - 10_000L);
        tracker.setElapsedRealtimeStart(SystemClock.elapsedRealtime() - 10_000L);
        assertTrue(tracker.isTimeValid());
        assertTrue(tracker.getElapsedTime() >= 10_000L);

        tracker.setWallClockStart(System.currentTimeMillis() - 200_000L);
        assertFalse(tracker.isTimeValid());
        assertEquals(0L, tracker.getElapsedTime());

        tracker.setReferenceTime(ClockSource.current().now() - 5_000L);
        assertTrue(tracker.getElapsedTime() >= 5_000L);
    }

    /** Each id is read back from the store it is saved in: the device uuid, and the event counts and cached id after a restart. */
    @Test
    public void idsAndCountsAreReadBackUnderTheKeysTheyAreSavedUnder() throws Exception {
        String uuid = DeviceIdentifiers.instance.getOrCreateUuid();
        assertFalse(uuid.isEmpty());
        assertEquals(uuid, DeviceIdentifiers.instance.getOrCreateUuid());

        EventRequestSerializer serializer = EventRequestSerializer.INSTANCE;
        serializer.createEvent("first", null);
        int events = serializer.getEventCount();
        int launches = serializer.getLaunchCount();
        serializer.setCachedId("id-7");
        // a new process holds nothing in memory: the values come from the store
        setStatic(EventRequestSerializer.class, "eventCount", -1);
        setStatic(EventRequestSerializer.class, "launchCount", -1);
        setStatic(EventRequestSerializer.class, "cachedId", "");
        assertEquals(events, serializer.getEventCount());
        assertEquals(launches, serializer.getLaunchCount());
        assertEquals("id-7", serializer.getCachedId());

        DeviceInfoHelper2.INSTANCE.setCachedValue("v-3");
        setStatic(DeviceInfoHelper2.class, "cachedValue", "");
        assertEquals("v-3", DeviceInfoHelper2.INSTANCE.getCachedValue());
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** An id put on an intent is taken from it once; the same id again is not new. */
    @Test
    public void anIntentsIdIsConsumedOnce() {
        android.content.Intent intent = new android.content.Intent();
        String id = RecentIdCache.instance.attachNewId(intent);
        assertEquals(id, RecentIdCache.instance.consumeId(intent));
        assertEquals("", RecentIdCache.instance.consumeId(intent));
    }

    /** The stored-event sink picks a logstore at random from its list, which the code leaves empty: it cannot start. */
    @Test
    public void theEventSinkStopsAtItsEmptyLogstoreList() {
        try {
            new StoringEventSink();
            org.junit.Assert.fail("no logstore to pick");
        } catch (java.util.NoSuchElementException expected) {
            // the code's own failure path
        }
    }

    /** Adjust starts only with an app token, which no code gives it: its event tracker is never added. */
    @Test
    public void adjustDoesNotStartWithoutAnAppToken() {
        AdjustBootstrap.getInstance().run();
        for (Object listener : EventDispatcher.Companion.getInstance().getListeners()) {
            assertFalse(listener instanceof AdjustEventTracker);
        }
    }

    @Test
    public void histogramProviderReadsTheRegisteredReporterAgainOnEachCall() {
        ComponentContext context = new ComponentContext() {};
        HistogramReporter[] current = {new HistogramReporter(null, null, null)};
        ComponentRegistry.getInstance(context).component = new ComponentRegistry.Component(
                new ComponentRegistry.Configuration(() -> () -> () -> current[0]));
        HistogramConfigProvider provider = new HistogramConfigProvider(context);
        assertTrue(provider.invoke() == current[0]);
        current[0] = new HistogramReporter(null, null, null);
        assertTrue(provider.invoke() == current[0]);
    }
}
