/*
 * Tests the placement engine AdLoader and the analytics session reporting. Each engine test
 * installs a schedule in the shared ConfigStore and registers an adapter factory under a tag. The
 * factory counts loads and keeps the last ad it made, and the tests then resolve the "home"
 * placement and read back the load count, the ad's flags and the error codes of the returned
 * handle. The reporting tests add a listener to the EventDispatcher and wait on a latch for one
 * event, then check the parameters that event carried.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.w.d.StringLoader;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The placement engine (AdLoader) and the session reporter joined to the analytics session start. */
@RunWith(RobolectricTestRunner.class)
public class AdsCoreJobsTest {

    /** A network ad the test's adapter hands out. */
    static final class TestAd extends AbstractAd {
        /**
         * ready is what isReady reports, so a test can make a loaded ad go stale. released records
         * that the engine dropped the ad.
         */
        boolean ready = true;
        boolean released;

        TestAd() {
            super(new AdSource());
        }

        @Override public boolean doLoad(String code, TypedBundle bundle) { return true; }
        @Override public boolean showAd(TimeoutProvider provider, TypedBundle bundle, ShowOptions options) { return true; }
        @Override public int getEcpm() { return 1; }
        @Override public boolean checkStatus(int code) { return true; }
        @Override public boolean canHandle(int a, int b, String sdkVersion) { return true; }
        @Override public boolean isReady() { return ready; }
        @Override public void release() { released = true; }
    }

    /**
     * Counts the factory's loads, so a test can tell an ad served from the engine's state apart
     * from a fresh load.
     */
    private final AtomicInteger loads = new AtomicInteger();
    private TestAd last;

    /**
     * Installs a schedule with one interstitial AdConfig, "pid-1", under the "home" placement,
     * carrying the given adapter tags. It also registers the "net" factory, whatever the tags are,
     * so a tag other than "net" finds no adapter.
     */
    private void schedule(String... tags) {
        AdConfig ad = new AdConfig("pid-1", "interstitial", "first", java.util.Arrays.asList(tags));
        Map<String, List<AdConfig>> placements = new HashMap<>();
        placements.put("home", Collections.singletonList(ad));
        ConfigStore.INSTANCE.getRemoteConfig().setValue(new RemoteConfig2("schedule-1", Collections.emptyList(), placements));
        ItemFactory.INSTANCE.register("net", (placementId, adType) -> new LazyResultProvider() {
            @Override
            public AdContext load() {
                loads.incrementAndGet();
                return last = new TestAd();
            }
        });
    }

    @After
    public void tearDown() {
        // The factory registry and the config store are shared singletons; both are cleared so
        // that the next test starts without this test's adapter or schedule.
        ItemFactory.INSTANCE.unregister("net");
        ConfigStore.INSTANCE.getRemoteConfig().setValue(null);
    }

    @Test
    public void aPlacementLoadsThroughTheEngineThenIsServedFromItsState() {
        schedule("net");
        AtomicInteger heard = new AtomicInteger();
        AdRequestHandle first = AdLoader.INSTANCE.resolve(new TimeoutProvider(RuntimeEnvironment.getApplication(), "home"), heard::incrementAndGet);
        // The handle is loaded and the listener has been called once by the time resolve returns.
        assertTrue(first.isLoaded());
        assertEquals(1, heard.get());
        TestAd loaded = last;
        // ready: the next request is answered with the same ad, no new load
        AdRequestHandle second = AdLoader.INSTANCE.resolve(new TimeoutProvider(RuntimeEnvironment.getApplication(), "home"), heard::incrementAndGet);
        assertTrue(second.isLoaded());
        assertEquals(1, loads.get());
        // The ad served to the second request is the one held in the state the schedule keeps for
        // "pid-1".
        assertSame(loaded, ConfigStore.INSTANCE.getRemoteConfig().getValue().getPlacementState("pid-1").getAd());
        // stale: the old ad is released and a new one loaded
        loaded.ready = false;
        // Because the held ad no longer reports ready, the engine must release it before making a
        // new one, so both the released flag and a second load are required.
        AdLoader.INSTANCE.resolveDefault(new TimeoutProvider(RuntimeEnvironment.getApplication(), "home"));
        assertTrue(loaded.released);
        assertEquals(2, loads.get());
    }

    @Test
    public void aLoadFailsWithTheCodesErrors() {
        TimeoutProvider request = new TimeoutProvider(RuntimeEnvironment.getApplication(), "home");
        // no schedule yet
        AdRequestTracker none = (AdRequestTracker) AdLoader.INSTANCE.resolveDefault(request);
        // With no schedule in the store, resolving fails with 50007.
        assertEquals(50007, none.getErrorCode());
        // a tag no adapter is registered for
        schedule("other");
        AdRequestTracker noFill = (AdRequestTracker) AdLoader.INSTANCE.resolveDefault(request);
        assertFalse(noFill.isLoaded());
        // The schedule names only "other", and no factory is registered under that tag, so the
        // load ends unfilled with NO_FILL.
        assertEquals(DefaultLoadTask.NO_FILL, noFill.getErrorCode());
        // the ad manager's filter refuses the load
        schedule("net");
        // A filter answering LoadOptions(false, …) refuses every load.
        Mapper<Filterable, LoadOptions> refuse = item -> new LoadOptions(false, 0, "capped", null);
        HeliumAdManager2.getInstance().addFilter(refuse);
        try {
            AdRequestTracker refused = (AdRequestTracker) AdLoader.INSTANCE.resolveDefault(request);
            assertEquals(500004, refused.getErrorCode());
            // The refusal must come before any adapter is asked, which is why the load count stays
            // 0. The filter is removed in finally because the ad manager is shared.
            assertEquals(0, loads.get());
        } finally {
            HeliumAdManager2.getInstance().removeFilter(refuse);
        }
    }

    @Test
    public void aFailedAdIsReportedWithItsErrorThroughTheSessionReporter() throws Exception {
        TestAd ad = new TestAd();
        // The ad's error code is a number, but the reported parameters must hold it as the string
        // "404".
        ad.getStats().setErrorCode(404);
        ad.getStats().setErrorMessage("no fill");
        CountDownLatch heard = new CountDownLatch(1);
        Map<String, Object> seen = new HashMap<>();
        AnalyticsTracker listener = (category, action, label, params) -> {
            seen.putAll(params);
            heard.countDown();
        };
        EventDispatcher.getInstance().addListener(listener);
        try {
            AnalyticsEvents.instance.reportFailEvent(ad);
            // Waiting on the latch for up to five seconds allows the event to be delivered off the
            // calling thread.
            assertTrue(heard.await(5, TimeUnit.SECONDS));
        } finally {
            EventDispatcher.getInstance().removeListener(listener);
        }
        assertTrue(seen.containsValue("404"));
        assertTrue(seen.containsValue("no fill"));
    }

    @Test
    public void theSessionStartAddsTheSessionsInfoToTrackedEvents() throws Exception {
        // the app's start ran TrackingService.startSession, which registered the session reporter
        CountDownLatch heard = new CountDownLatch(1);
        Map<String, Object> seen = new HashMap<>();
        AnalyticsTracker listener = (category, action, label, params) -> {
            seen.putAll(params);
            heard.countDown();
        };
        EventDispatcher.getInstance().addListener(listener);
        try {
            SessionReporter.instance.sendEvent("ad_event", "shown", Collections.singletonMap("k", "v"));
            assertTrue(heard.await(5, TimeUnit.SECONDS));
        } finally {
            EventDispatcher.getInstance().removeListener(listener);
        }
        assertEquals("v", seen.get("k"));
        // Besides the caller's "k" parameter, the event must carry non-null values under two more
        // keys, which the reporter's session start added.
        assertNotNull(seen.get(StringDecoder.decode(new byte[]{}, 119)));
        assertNotNull(seen.get(StringLoader.loadString(new byte[]{}, 171)));
    }
}
