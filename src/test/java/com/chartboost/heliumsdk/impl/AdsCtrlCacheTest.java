/*
 * Tests how the placement settings of the schedule in ConfigStore reach three readers:
 * CacheManager's timeouts, delays, retries and status; the per-unit BidQueues from QueueFactory;
 * and SignalAdapterRegistry's per-type pools. Each test swaps the schedule in the shared store and
 * clears it afterwards. Values that are missing or zero fall back to defaults.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * The placement settings of the ad schedule in force (the store AdLoader reads): the cache manager's
 * timeouts, retry delays, retry count and status; the ad unit queues QueueFactory hands out, sized
 * from the placement; and an ad type's pool, which draws on the queues of that type's ad units.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsCtrlCacheTest {
    /**
     * Installs a schedule with the given items plus two placements. "ctrlA" sets every field;
     * "ctrlB" sets only a zero timeout, so it shows which values fall back to defaults.
     */
    private static RemoteConfig2 schedule(AdItem... items) {
        RemoteConfig2 schedule = new RemoteConfig2(java.util.Arrays.asList(items));
        schedule.getPlacements().put("ctrlA", new Gson().fromJson(
                "{\"retryCount\":2,\"statusValue\":7,\"timeoutSeconds\":12,\"delaySeconds\":[3,5],\"threshold\":3,\"limit\":4}",
                PlacementConfig.class));
        schedule.getPlacements().put("ctrlB", new Gson().fromJson("{\"timeoutSeconds\":0}", PlacementConfig.class));
        ConfigStore.INSTANCE.getRemoteConfig().setValue(schedule);
        return schedule;
    }

    @After
    public void clearSchedule() {
        ConfigStore.INSTANCE.getRemoteConfig().setValue(null);
    }

    @Test
    public void cacheManagerTakesTimeoutsDelaysAndRetriesFromTheSchedule() {
        CacheManager cache = CacheManager.INSTANCE;
        // With no schedule installed, the timeout is 30000 ms and there are no retries.
        assertEquals(30000L, cache.getTimeoutMillis("ctrlA"));
        assertEquals(0, cache.getRetryCount("ctrlA"));

        schedule();
        // Worked conversion: a timeoutSeconds of 12 gives 12000 ms. A timeout of 0, or a placement
        // that is not listed, falls back to the 30000 ms default.
        assertEquals(12000L, cache.getTimeoutMillis("ctrlA"));
        assertEquals(30000L, cache.getTimeoutMillis("ctrlB"));
        assertEquals(30000L, cache.getTimeoutMillis("unknown"));
        // Delays are read by index from delaySeconds [3,5], so index 1 gives 5 s, which is 5000
        // ms. An index past the end gives 0 instead of failing.
        assertEquals(5000L, cache.getDelayMillis("ctrlA", 1));
        assertEquals(0L, cache.getDelayMillis("ctrlA", 9));
        assertEquals(2, cache.getRetryCount("ctrlA"));
        assertEquals(0, cache.getRetryCount("ctrlB"));
        assertEquals(536870911, cache.getEntry("ctrlA").getLimit());

        TimeoutProvider request = new TimeoutProvider(RuntimeEnvironment.getApplication(), "home");
        // The status collected into the request is written as string parameters, so the retry
        // count 2 and the status value 7 appear as "2" and "7".
        cache.collectStatus("ctrlA", request);
        Map<String, Object> params = new HashMap<>();
        request.fillParams(params);
        assertTrue(params.containsValue("2"));
        assertTrue(params.containsValue("7"));
    }

    @Test
    public void adUnitQueuesAreSizedFromThePlacement() {
        FontCache queues = QueueFactory.INSTANCE.getQueue();
        // A unit that no placement names gets a queue with the defaults: a limit of 2 and a
        // bidding limit of 5.
        BidQueue unlisted = (BidQueue) queues.get2("ctrl-none");
        assertEquals(2, unlisted.getLimit());
        assertEquals(5, unlisted.getBiddingLimit());

        schedule(new AdItem("ctrlB", "interstitial"));
        // The queue for "ctrlA" is first asked for after the schedule is installed, so it is sized
        // from the placement: limit 4 and, from threshold, a bidding limit of 3.
        BidQueue sized = (BidQueue) queues.get2("ctrlA");
        assertEquals(4, sized.getLimit());
        assertEquals(3, sized.getBiddingLimit());
        // The factory's host hands out the same queue instance for the unit, so both paths see the
        // same bids.
        assertSame(sized, QueueFactory.INSTANCE.getHost().getAdapter("ctrlA"));
        BidQueue listed = (BidQueue) queues.get2("ctrlB");
        // ctrlB's placement sets neither limit, and its queue gets 10 and 10.
        assertEquals(10, listed.getLimit());
        assertEquals(10, listed.getBiddingLimit());
    }

    @Test
    public void anAdTypesPoolDrawsOnTheQueuesOfItsAdUnits() {
        Map<String, java.util.List<AdConfig>> placements = new HashMap<>();
        placements.put("home", java.util.Arrays.asList(
                new AdConfig("ctrl-unit1", "ctrl-inter", "one", null),
                new AdConfig("ctrl-unit2", "ctrl-inter", "two", null),
                new AdConfig("ctrl-unit3", "ctrl-reward", "three", null)));
        ConfigStore.INSTANCE.getRemoteConfig().setValue(new RemoteConfig2("s1",
                java.util.Arrays.asList(new AdItem("home", "ctrl-inter")), placements));

        SignalAdapterRegistry registry = new SignalAdapterRegistry();
        ItemSource pool = registry.getAdapter("home");
        // The "home" placement's item maps it to the "ctrl-inter" type, and asking for the
        // placement or the type must give the same pool.
        assertSame(pool, registry.getOrCreateAdapter("ctrl-inter"));
        FontCache queues = QueueFactory.INSTANCE.getQueue();
        BidRequest other = new BidRequest(new BidRequest.Bid(9, false), BidRequest.Type.BIDDING);
        queues.get2("ctrl-unit3").add(other);
        // unit3 belongs to the reward type, so its bid is not counted in the interstitial pool.
        assertEquals(0, pool.count());
        BidRequest bid = new BidRequest(new BidRequest.Bid(5, false), BidRequest.Type.BIDDING);
        queues.get2("ctrl-unit2").add(bid);
        assertEquals(1, pool.count());
        // A bid added to unit2's queue shows up in the pool at once, so the pool reads its units'
        // queues each time instead of keeping a copy.
        assertSame(bid, pool.peekBest());
        // the queues are the app's own: the test's bids leave them
        queues.get2("ctrl-unit2").removeItem(bid);
        queues.get2("ctrl-unit3").removeItem(other);
    }
}
