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
 * a bid ends the wait for bids only when it came in time or has expired; a retry waits only for a pool that stopped loading. */
@RunWith(RobolectricTestRunner.class)
public class AdSessionJobsTest {
    private final AdSessionHandler handler = new AdSessionHandler(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReadyAdOpensItsScreenShowsThereAndAnErrorClosesIt() {
        AdShowRequest show = new AdShowRequest("placement");
        handler.show(show, show, new AdShowCallback() {});
        idle();
        show.setState(AdState.READY);
        idle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, started).setup().get();
        idle();
        assertTrue(host.getSupportFragmentManager().getFragments().get(0) instanceof AdScreen);
        assertNotSame(AdViewWrapper.EMPTY, show.getContainer());
        assertEquals(AdState.SHOWING, ((StateFlow<?>) show.getFlow()).getValue());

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
        request.setState(AdState.SHOWING);
        idle();
        assertTrue(started.isEmpty());
        request.setState(AdState.DISMISSED);
        idle();
        assertEquals(List.of("next"), started);
    }

    private static boolean waitEndsOn(Object bid) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
        new TimeoutBidCollector<>(new TaggedLogger(), "placement", new AdContext(), scope).emit(new Result<>(bid), null);
        return !CoroutineScopeKt.isActive(scope);
    }

    @Test
    public void aBidEndsTheWaitOnlyInTimeOrExpired() {
        long now = System.currentTimeMillis();
        assertFalse("late and still valid", waitEndsOn(new BidResponse(5, now + 60_000)));
        assertTrue("late but expired", waitEndsOn(new BidResponse(5, now - 1)));
        assertTrue("in time", waitEndsOn(new BidResponse(0, now + 60_000)));
        assertFalse("a failed bid", waitEndsOn(new Result.Failure(new RuntimeException())));
    }

    @Test
    public void theRetryWaitPassesOnlyNotLoadingStates() throws InterruptedException {
        List<Object> passed = new ArrayList<>();
        ValueStream<Boolean> loading = (sink, continuation) -> {
            for (Object state : List.of(true, false, true, false)) {
                sink.emit(state, continuation);
                sink.accept(state);
            }
            return kotlin.Unit.INSTANCE;
        };
        ValueSink collector = new ValueSink() {
            @Override public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { passed.add(value); return kotlin.Unit.INSTANCE; }
            @Override public void accept(Object value) { passed.add(value); }
        };
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new RetryAttemptFlow(loading).collect(collector, continuation));
        assertEquals(List.of(false, false, false, false), passed);
    }
}
