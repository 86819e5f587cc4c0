/*
 * Tests the ad session's jobs, run on a handler whose coroutine scope uses the main dispatcher, so
 * every step that waits on a state change only advances when the test drains the Robolectric main
 * looper through idle(). The show test follows one request from READY through the started host
 * activity to SHOWING and then to ERROR. The load test checks that only DISMISSED starts the
 * queued load task. The bid tests push single results through a TimeoutBidCollector and read
 * whether it cancelled its scope. The last test drives AbstractAd's load and show rules through
 * the local TestAd.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.uhl.FragmentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.StateFlow;

/** The ad session: a ready ad opens its screen and shows there; a dismissed ad starts the next load;
 * a bid ends the wait for bids only when it came in time or has expired. */
@RunWith(RobolectricTestRunner.class)
public class AdSessionJobsTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own handler and scope.
     */
    private final AdSessionHandler handler = new AdSessionHandler(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));

    private static void idle() {
        // Coroutines dispatched to Dispatchers.Main are queued on the main looper under
        // Robolectric; running its pending tasks here is what lets the handler react to each
        // setState call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReadyAdOpensItsScreenShowsThereAndAnErrorClosesIt() {
        // the tracker is one per process: an activity of an earlier test may still stand in it
        ActivityLifecycleTracker.getInstance().currentActivity = null;
        AdShowRequest show = new AdShowRequest("placement");
        // The same request object is passed in both of the first two positions, and the callback
        // overrides nothing.
        handler.show(show, show, new AdShowCallback() {});
        idle();
        // The state is set only after the handler has started collecting, so the READY change is
        // seen as a change and not as the value already present at the start.
        show.setState(AdState.READY);
        idle();

        // The handler asks for the ad's screen by starting an activity; the shadow application
        // records that intent, and the test builds the host activity from it by hand because
        // Robolectric does not launch it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, started).setup().get();
        idle();
        // The host's first fragment must be the ad screen, and the request's container must no
        // longer be the EMPTY placeholder once that screen has shown it.
        assertTrue(host.getSupportFragmentManager().getFragments().get(0) instanceof AdScreen);
        assertNotSame(AdViewWrapper.EMPTY, show.getContainer());
        assertEquals(AdState.SHOWING, ((StateFlow<?>) show.getFlow()).getValue());

        // The same request's flow drives the close, so the handler must still be collecting it
        // after SHOWING.
        show.setState(AdState.ERROR);
        idle();
        assertTrue("an error closes the ad's screen", host.isFinishing());
    }

    @Test
    public void aDismissedAdStartsTheNextLoad() {
        List<String> started = new ArrayList<>();
        AdRequest request = new AdRequest("placement");
        handler.load(request, new AdLoadTask() {
            @Override public String getName() { return "next"; }
            @Override public void start() { started.add(getName()); }
        });
        idle();
        // SHOWING on its own must not start the next load; only a later DISMISSED may.
        request.setState(AdState.SHOWING);
        idle();
        assertTrue(started.isEmpty());
        request.setState(AdState.DISMISSED);
        idle();
        assertEquals(List.of("next"), started);
    }

    /**
     * Returns true when the collector has ended the wait for bids. Ending the wait shows up as the
     * collector cancelling the scope, and the scope has its own parentless Job, so nothing outside
     * the call can cancel it.
     */
    private static boolean waitEndsOn(Object bid) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
        // emit is called from Java with a null continuation, so the check holds only if the
        // collector decides on this single result without suspending.
        new TimeoutBidCollector<>(new TaggedLogger(), "placement", new TestAd(new AdSource(), 0), scope).emit(new Result<>(bid), null);
        return !CoroutineScopeKt.isActive(scope);
    }

    @Test
    public void aBidEndsTheWaitOnlyInTimeOrExpired() {
        long now = System.currentTimeMillis();
        // Going by the messages, a first argument of 5 makes a bid late and 0 makes it in time.
        // The second argument is an expiry built from the current time in milliseconds: a minute
        // ahead is still valid, one millisecond behind has expired. So a late bid ends the wait
        // only once it has expired, an in-time bid always ends it, and a failed result never does.
        assertFalse("late and still valid", waitEndsOn(new BidResponse(5, now + 60_000)));
        assertTrue("late but expired", waitEndsOn(new BidResponse(5, now - 1)));
        assertTrue("in time", waitEndsOn(new BidResponse(0, now + 60_000)));
        assertFalse("a failed bid", waitEndsOn(new Result.Failure(new RuntimeException())));
    }

    /** An ad of the engine as a network's adapter makes it: it loads by calling back, and is never ready to show. */
    static final class TestAd extends AbstractAd {
        private final int ecpm;

        /**
         * The source supplies the network code and share, and ecpm is the value the priority is
         * scaled from.
         */
        TestAd(AdSource source, int ecpm) {
            super(source);
            this.ecpm = ecpm;
        }

        @Override public boolean doLoad(String code, TypedBundle bundle) {
            // Loading reports back at once through startLoading, which is where the "loading"
            // entry in the load test comes from.
            startLoading(this);
            return true;
        }

        @Override public boolean showAd(TimeoutProvider provider, TypedBundle bundle, ShowOptions options) { return true; }
        @Override public int getEcpm() { return ecpm; }
        @Override public boolean checkStatus(int code) { return true; }
        @Override public boolean canHandle(int a, int b, String sdkVersion) { return true; }
        @Override public boolean isReady() { return false; }
    }

    /** The ad's rules: no network code fails the load; a load reports its start; the priority is the eCPM scaled by the source's share; an ad that isn't ready fails its show. */
    @Test
    public void anAdLoadsOnlyWithACodeAndFailsAShowWhenNotReady() {
        List<String> calls = new ArrayList<>();
        AdCallback callback = new AdCallback() {
            @Override public void startLoading(AdContext ad) { calls.add("loading"); }
            @Override public void onLoadStart() { calls.add("start"); }
            @Override public void onError(int code, String message) { calls.add("error " + code); }
        };
        TestAd uncoded = new TestAd(new AdSource(), 0);
        // With an AdSource that has no network code, load returns false and the ad is left FAILED.
        // The callback hears "start" and then "error -1", which are the first two entries of the
        // expected list.
        assertFalse(uncoded.load(null, callback));
        assertEquals(AdState.FAILED, uncoded.getState());

        AdSource coded = new AdSource() {
            @Override public String getCode() { return "unit-1"; }
            @Override public int getSourcePercent() { return 50; }
        };
        TestAd ad = new TestAd(coded, 200);
        // The coded load then adds "start" and "loading". Worked priority: an eCPM of 200 at a 50
        // percent share gives 200 × 50 / 100 = 100.
        assertTrue(ad.load(null, callback));
        assertEquals(AdState.LOADING, ad.getState());
        assertEquals(List.of("start", "error -1", "start", "loading"), calls);
        assertEquals(100, ad.getScaledPriority());

        List<String> events = new ArrayList<>();
        AdEventListener listener = new AdEventListener() {
            @Override public void onAdReady() { events.add("ready"); }
            @Override public void markRendered() { }
            @Override public void onShowFailed() { events.add("show failed"); }
            @Override public void onAdClick() { }
            @Override public void onAdHidden() { }
            @Override public void onAdClose() { }
            @Override public void onAdReward() { }
            @Override public void onLoadError(int code, String message) { events.add("error " + code); }
        };
        // Because isReady is false, show returns false, tells the listener "show failed" followed
        // by a load error of -1, and leaves the ad in SHOW_FAILED.
        assertFalse(ad.show(new TimeoutProvider(RuntimeEnvironment.getApplication(), "home"), null, new ShowOptions(), listener));
        assertEquals(List.of("show failed", "error -1"), events);
        assertEquals(AdState.SHOW_FAILED, ad.getState());
    }
}
