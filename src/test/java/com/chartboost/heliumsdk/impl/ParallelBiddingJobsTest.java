/*
 * Tests two parts of ad loading under Robolectric: how long the bidding coordinator waits, and the
 * page window and finished-load counts of the paged placement loader. waitForBid puts one bid into
 * a one-slot shared flow and registers that flow as the "bids" loader for "home". It then times a
 * blocking call to startConstantTimer against a 400 ms timeout. The @After hook unregisters that
 * loader, so each test starts without one. The paged tests build a loader over a state made with 3
 * and read the page and offset it passes to a window callback. They then drive the returned
 * request and read counts back from the loader's flow.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The paged loader (its request over the range-adjusted page window, its count of finished loads) and the bidding wait: the coordinator stops waiting at a bid within the ad's delay, else at the timeout. */
@RunWith(RobolectricTestRunner.class)
public class ParallelBiddingJobsTest {

    /** A bidding network ad. */
    static final class BiddingAd extends AbstractAd {
        /**
         * Passes a plain AdSource to the base constructor; the bidding flag comes only from
         * getAdapterInfo below.
         */
        BiddingAd() {
            super(new AdSource());
        }

        /**
         * Each call returns a new AdSource whose isBidding reports true.
         */
        @Override public AdSource getAdapterInfo() {
            return new AdSource() {
                @Override public boolean isBidding() { return true; }
            };
        }

        /**
         * These stubs succeed at every step and report an eCPM of 1.
         */
        @Override public boolean doLoad(String code, TypedBundle bundle) { return true; }
        @Override public boolean showAd(TimeoutProvider provider, TypedBundle bundle, ShowOptions options) { return true; }
        @Override public int getEcpm() { return 1; }
        @Override public boolean checkStatus(int code) { return true; }
        @Override public boolean canHandle(int a, int b, String sdkVersion) { return true; }
        @Override public boolean isReady() { return true; }
    }

    @After
    public void clearLoader() {
        // The registry is a shared singleton, so clearing the "home" loader keeps one test's flow
        // from reaching the next.
        ChannelRegistry.INSTANCE.getEntry("bids").setLoader("home", null);
    }

    /** Waits for the bids of the placement's loader as the request controller does; gives the time waited. */
    private long waitForBid(BidResponse bid) throws InterruptedException {
        // With replay 1, the bid stays cached for a collector that subscribes later; tryEmit
        // succeeds here because the flow has no subscribers yet.
        MutableSharedFlow<Result<BidResponse>> bids = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        bids.tryEmit(new Result<>(bid));
        ChannelRegistry.INSTANCE.getEntry("bids").setLoader("home", bids);
        TimeoutProvider timeout = new TimeoutProvider(RuntimeEnvironment.getApplication(), "home");
        // 400 ms is the bound that the slow case in the test must reach.
        timeout.setTimeout(400);
        long start = System.currentTimeMillis();
        // The suspend function is called from Java by passing the continuation that runBlocking
        // supplies as its last argument.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, continuation) ->
                BiddingLoadCoordinator.INSTANCE.startConstantTimer(new AdRequest("home"), timeout, new BiddingAd(), "bids",
                        Log2.root, "home", continuation);
        // Blocks this thread until startConstantTimer returns, so the elapsed wall-clock time
        // covers the whole wait.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        return System.currentTimeMillis() - start;
    }

    @Test
    public void aBidWithinTheDelayEndsTheWaitAndASlowOneWaitsForTheTimeout() throws InterruptedException {
        // The first BidResponse argument is 0 here and 5000 below; the first wait must end under
        // 400 ms, the second only at or after it.
        long taken = waitForBid(new BidResponse(0, Long.MAX_VALUE));
        assertTrue("waited " + taken, taken < 400);
        long slow = waitForBid(new BidResponse(5_000, Long.MAX_VALUE));
        assertTrue("waited " + slow, slow >= 400);
    }

    @Test
    public void thePagedLoadersRequestStartsAtItsRangedPageAndHandsOnFinishedCounts() throws InterruptedException {
        PageStates.u30070iQ0u3007I0QQ0 state = new PageStates.u30070iQ0u3007I0QQ0(3);
        // With a (10, 1) range keyed by "home-key" and a state made with 3, the loader is expected
        // to report page 13 and offset 2.
        PlacementConfigs config = new PlacementConfigs(Collections.singletonMap("home-key", new PlacementPageRange(new Pair<>(10, 1))));
        PagedPlacementLoader loader = new PagedPlacementLoader(new AdRequest2("home"), "home", config,
                new PlacementLoadConfig("home-key", "home"), state);
        // The callback writes into this array because a lambda can change only an effectively
        // final holder's contents.
        int[] window = new int[2];
        PageLoadRequest request = loader.〇18O0Q0O08〇(new LoadPageWindow() {
            @Override public void I8III〇(int page, int offset) {
                window[0] = page;
                window[1] = offset;
            }
        });
        assertEquals(13, window[0]);
        assertEquals(2, window[1]);

        // Each finished load raises the state's counter by one; 5 reaches the loader's flow as is,
        // while 0 comes out as an I8i8u3007I0QOIu3007 outcome.
        request.I0〇〇0I181OiI(5);
        assertEquals(1, state.Qi0I1〇i11());
        assertEquals(5, firstCount(loader).Qi0I1〇i11);
        request.I0〇〇0I181OiI(0);
        assertEquals(2, state.Qi0I1〇i11());
        assertTrue(firstCount(loader).Qi0I1〇i11 instanceof LoadOutcome.I8i8u3007I0QOIu3007);
    }

    @Test
    public void aPagedLoaderWhoseAliasConfigHasNoRangeStartsAtTheDefaultPage() {
        // Puts a range with a null pair under the alias in the shared map, so the loader finds the
        // alias config but no range; finally removes it again.
        PlacementConfigs.I8III〇.〇0iQ0〇I0QQ0().put("paged-alias", new PlacementPageRange(null));
        try {
            PagedPlacementLoader loader = new PagedPlacementLoader(new AdRequest2("paged-alias"), "paged-alias",
                    new PlacementConfigs(Collections.emptyMap()), new PlacementLoadConfig("paged-key", "paged-alias"),
                    new PageStates.u30070iQ0u3007I0QQ0(3));
            int[] window = new int[2];
            loader.〇18O0Q0O08〇(new LoadPageWindow() {
                @Override public void I8III〇(int page, int offset) {
                    window[0] = page;
                    window[1] = offset;
                }
            });
            // Without a range, the page is 536870911 plus the state's 3 and the offset is 0.
            assertEquals(536870911 + 3, window[0]);
            assertEquals(0, window[1]);
        } finally {
            PlacementConfigs.I8III〇.〇0iQ0〇I0QQ0().remove("paged-alias");
        }
    }

    /**
     * Blocks until the loader's flow yields its first element and returns that element.
     */
    private static LoadOutcome<?> firstCount(PagedPlacementLoader loader) throws InterruptedException {
        return (LoadOutcome<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(loader.QO8O1OIO〇〇Qi(), continuation));
    }
}
