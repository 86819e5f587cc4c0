/*
 * The first test loads two queues with bids of priority 5 and 9. It checks that the pool rejects a
 * repeated child, serves the higher bid first and throws ConfigException once empty. The second
 * test fires two changes on a source and waits for the relay to the pool's filter.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The ad type pool (CompositeAdPool): it draws the best bid from its sources and relays their changes. */
@RunWith(RobolectricTestRunner.class)
public class AdPoolJobsTest {
    private static BidRequest bid(int priority) {
        return new BidRequest(new BidRequest.Bid(priority, false), BidRequest.Type.BIDDING);
    }

    @Test
    public void thePoolTakesTheBestBidOfItsSourcesAndFailsWhenEmpty() throws Exception {
        CompositeAdPool pool = new CompositeAdPool("interstitial");
        PriorityTaskQueue low = new PriorityTaskQueue("a");
        PriorityTaskQueue high = new PriorityTaskQueue("b");
        BidRequest five = bid(5);
        BidRequest nine = bid(9);
        low.push(five);
        high.push(nine);
        assertTrue(pool.addChild(low));
        assertTrue(pool.addChild(high));
        // Adding the same queue again returns false, and the count stays at 2.
        assertEquals(false, pool.addChild(high));

        assertEquals(2, pool.count());
        assertSame(nine, pool.peekBest());
        assertSame(nine, pool.pollBest());
        // Polling through the pool removes the bid from the child queue itself.
        assertEquals(0, high.size());
        assertEquals(List.of(five), pool.getAll());
        assertSame(five, pool.pollBest());
        try {
            pool.pollBest();
            fail();
        } catch (ConfigException expected) {
        }
    }

    @Test
    public void aSourceChangeIsRelayedOnceToThePoolsFilters() throws Exception {
        CompositeAdPool pool = new CompositeAdPool("rewarded");
        PriorityTaskQueue source = new PriorityTaskQueue("a");
        pool.addChild(source);
        List<ItemSource> told = new CopyOnWriteArrayList<>();
        pool.attachFilter(changed -> told.add(changed));
        // the filter is subscribed to the pool's source: its change reaches the filter through the pool
        source.notifyChanged();
        source.notifyChanged();
        // The relay arrives on another thread, so this loop checks every 10 ms for up to 5 seconds
        // for the first one.
        long until = System.currentTimeMillis() + 5_000;
        while (told.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(10);
        }
        // The extra 50 ms gives a second relay time to arrive, so the single-element assert would
        // catch a duplicate caused by the two changes.
        Thread.sleep(50);
        assertEquals(List.of(pool), told);
        assertTrue(source.getFilters().isEmpty());
    }
}
