package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The bidding wait: the coordinator stops waiting at a bid within the ad's delay, else at the timeout. */
@RunWith(RobolectricTestRunner.class)
public class ParallelBiddingJobsTest {

    /** A bidding network ad. */
    static final class BiddingAd extends AbstractAd {
        BiddingAd() {
            super(new AdSource());
        }

        @Override public AdSource getAdapterInfo() {
            return new AdSource() {
                @Override public boolean isBidding() { return true; }
            };
        }

        @Override public boolean doLoad(String code, TypedBundle bundle) { return true; }
        @Override public boolean showAd(TimeoutProvider provider, TypedBundle bundle, ShowOptions options) { return true; }
        @Override public int getEcpm() { return 1; }
        @Override public boolean checkStatus(int code) { return true; }
        @Override public boolean canHandle(int a, int b, String sdkVersion) { return true; }
        @Override public boolean isReady() { return true; }
    }

    @After
    public void clearLoader() {
        ChannelRegistry.INSTANCE.getEntry("bids").setLoader("home", null);
    }

    /** Waits for the bids of the placement's loader as the request controller does; gives the time waited. */
    private long waitForBid(BidResponse bid) throws InterruptedException {
        MutableSharedFlow<Result<BidResponse>> bids = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        bids.tryEmit(new Result<>(bid));
        ChannelRegistry.INSTANCE.getEntry("bids").setLoader("home", bids);
        TimeoutProvider timeout = new TimeoutProvider(RuntimeEnvironment.getApplication(), "home");
        timeout.setTimeout(400);
        long start = System.currentTimeMillis();
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, continuation) ->
                BiddingLoadCoordinator.INSTANCE.startConstantTimer(new AdRequest("home"), timeout, new BiddingAd(), "bids",
                        Log2.root, "home", continuation);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        return System.currentTimeMillis() - start;
    }

    @Test
    public void aBidWithinTheDelayEndsTheWaitAndASlowOneWaitsForTheTimeout() throws InterruptedException {
        long taken = waitForBid(new BidResponse(0, Long.MAX_VALUE));
        assertTrue("waited " + taken, taken < 400);
        long slow = waitForBid(new BidResponse(5_000, Long.MAX_VALUE));
        assertTrue("waited " + slow, slow >= 400);
    }
}
