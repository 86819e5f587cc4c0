/*
 * Singleton that starts two bid-related jobs for a load: a background coroutine that keeps a bid
 * context's loader registered per placement, and a suspending wait that watches a placement's bid
 * flow for a bounded time. startConstantTimer is a hand-unrolled suspend state machine. State 0
 * chooses a timeout and runs TimeoutBidCoroutine under withTimeout, and state 1 resumes after that
 * wait suspended. After the wait ends, any failure other than cancellation is logged as an error,
 * and a completion line is logged. When the ad context is not bidding, there is no bid flow, or
 * the timeout is not positive, it returns Unit at once without logging.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;

public final class BiddingLoadCoordinator {

    public static final BiddingLoadCoordinator INSTANCE = new BiddingLoadCoordinator();

    private BiddingLoadCoordinator() {
    }

    /**
     * Callers must pass real arguments on the first call. On resumption the frame calls this
     * method with nulls for every argument except the continuation. That works because state 1
     * reads only the logger and placement name saved in the frame.
     */
    public final Object startConstantTimer(AdRequest adRequest, TimeoutProvider timeoutProvider, AdContext adContext,
            String channelName, TaggedLogger logger, String placementName, Continuation<? super Unit> continuation) {
        // Holds the suspended state of this method between resumptions
        final class TimerContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object savedLogger;
            public Object savedPlacementName;

            public TimerContinuation(Continuation parent) {
                super(parent);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                result = value;
                // Setting the top bit marks the frame as resuming, so the re-entry below reuses
                // this frame instead of wrapping it in a new one.
                label |= 0x80000000;
                return BiddingLoadCoordinator.this.startConstantTimer(null, null, null, null, null, null, this);
            }
        }
        TimerContinuation frame;
        l1: {
            if (continuation instanceof TimerContinuation) {
                frame = (TimerContinuation) continuation;
                int state = frame.label;
                if ((state & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the resume bit, so a stored 0x80000001
                    // becomes state 1 again.
                    frame.label = state - Integer.MIN_VALUE;
                    break l1;
                }
            }
            // A continuation that is not this frame type, or one without the resume bit, belongs
            // to a caller, so a new frame is made to hold this call's state.
            frame = new TimerContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        TaggedLogger activeLogger;
        String activePlacementName;
        Object outcome;
        l2: {
            Throwable failure;
            l3: {
                l4: {
                    l5: {
                        if (state == 0) {
                            ResultKt.throwOnFailure(result);
                            // Non-bidding loads skip the wait and return Unit without logging
                            // anything.
                            if (adContext.isBidding()) {
                                Flow<Result<BidResponse>> bidFlow = ChannelRegistry.INSTANCE.getEntry(channelName)
                                        .getBidFlow(adRequest.getPlacementName());
                                SdkConfig config = ConfigStore.INSTANCE.getConfig();
                                Long providerTimeout = null;
                                ChannelConfig channelConfig;
                                if (config != null) {
                                    channelConfig = config.getChannelConfig(channelName);
                                } else {
                                    channelConfig = null;
                                }
                                // For example, a provider value of 1500 gives 1500 ms whatever the
                                // config says. A value of 0 or -1 with a channel timeout of 5
                                // seconds gives 5000 ms. With no config or a null channel config,
                                // the seconds default to 0, so the result is 0 and the wait is
                                // skipped.
                                long timeoutValue = timeoutProvider.getTimeoutMillis();
                                Long boxedTimeout = new Long(timeoutValue);
                                long boxedValue = boxedTimeout.longValue();
                                int defaultSeconds = 0;
                                if ((boxedValue > 0L ? 1 : 0) != 0) {
                                    providerTimeout = boxedTimeout;
                                }
                                // A positive provider timeout wins, else the configured seconds are used
                                long timeoutMillis;
                                if (providerTimeout != null) {
                                    timeoutMillis = providerTimeout;
                                } else {
                                    timeoutMillis = (channelConfig != null ? channelConfig.getTimeoutSeconds() : defaultSeconds) * 1000L;
                                }
                                // A null bid flow, like a non-positive timeout, ends the call with
                                // Unit and no log lines.
                                if (timeoutMillis > 0L && bidFlow != null) {
                                    l6: {
                                        TimeoutBidCoroutine timerBlock;
                                        try {
                                            timerBlock = new TimeoutBidCoroutine(logger, placementName, timeoutMillis, bidFlow, adContext, null);
                                            activeLogger = logger;
                                            // Logger and placement name are saved in the frame
                                            // because the resumed call gets nulls for its
                                            // arguments and must still log with these.
                                            frame.savedLogger = logger;
                                            activePlacementName = placementName;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            activeLogger = logger;
                                            activePlacementName = placementName;
                                            break l6;
                                        }
                                        try {
                                            frame.savedPlacementName = placementName;
                                            frame.label = 1;
                                            if (timeoutMillis <= 0L) {
                                                throw new TimeoutCancellationException("Timed out immediately");
                                            }
                                            // withTimeout runs the block in a child scope and
                                            // cancels it after timeoutMillis. The block can also
                                            // end early when TimeoutBidCollector calls
                                            // AdScopeFactory.cancelScope on that scope for an
                                            // acceptable or expired bid.
                                            Object timerResult = TimeoutKt.withTimeout(timeoutMillis,
                                                    timerBlock, frame);
                                            if (timerResult == suspended) {
                                                Intrinsics.checkNotNullParameter(frame, "frame");
                                            }
                                            if (timerResult == suspended) {
                                                // Returning the suspended marker hands control back
                                                // to the caller; the frame, now at label 1, is
                                                // resumed when the wait finishes.
                                                return suspended;
                                            }
                                            break l5;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                        }
                                    }
                                    break l3;
                                }
                            }
                            return Unit.INSTANCE;
                        }
                        if (state != 1) {
                            throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 102));
                        }
                        // On resume the logger and placement name come from the frame, since this
                        // call's arguments are all null.
                        activePlacementName = (String) frame.savedPlacementName;
                        activeLogger = (TaggedLogger) frame.savedLogger;
                        try {
                            // A failed result passed in on resume is caught and turned into a
                            // failure outcome rather than thrown to the caller.
                            ResultKt.throwOnFailure(result);
                        } catch (Throwable caught) {
                            failure = caught;
                            break l4;
                        }
                    }
                    try {
                        outcome = Unit.INSTANCE;
                        break l2;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
            }
            // Every throwable caught from the wait lands here, so the logging below sees either
            // Unit or a wrapped failure.
            outcome = ResultKt.createFailure(failure);
        }
        Throwable failure = Result.〇0iQ0〇I0QQ0(outcome);
        // TimeoutCancellationException extends CancellationException, so a wait that simply runs
        // out of time is not logged as an error, and neither is any other cancellation.
        if (failure != null && !(failure instanceof CancellationException)) {
            TaggedLogger.error$default(activeLogger, "",
                    StringBuildHelper.builderOf(activePlacementName)
                    .append(StringDecoder.decode(new byte[]{}, 62)).append(failure).toString(), null, 4, null);
        }
        // The completion line is logged after both success and failure of the wait.
        StringBuilder builder = StringBuildHelper.builderOf(activePlacementName);
        TaggedLogger.log$default(activeLogger, "",
                StringBuildHelper.appendAndBuild(new byte[]{}, 225, builder), null, 4,
                null);
        return Unit.INSTANCE;
    }

    /**
     * Checks each argument for null, then launches BidLogCoroutine on the shared scope from
     * CoroutineDispatchers and returns without waiting for it. The loader stays registered until
     * the bid context's result flow emits.
     */
    public final void startBidLogging(BidContext bidContext, String channelName, AdRequest adRequest, TaggedLogger logger) {
        Intrinsics.checkNotNullParameter(bidContext, StringDecoder.decode(new byte[]{}, 8));
        Intrinsics.checkNotNullParameter(channelName, StringDecoder.decode(new byte[]{}, 67));
        Intrinsics.checkNotNullParameter(adRequest, StringLoader.loadString(new byte[]{}, 160));
        Intrinsics.checkNotNullParameter(logger, StringDecoder.decode(new byte[]{}, 100));
        CoroutineBuilders.launch$default(CoroutineDispatchers.INSTANCE.getScope(), null, null,
                new BidLogCoroutine(channelName, adRequest, bidContext, logger, null), 3, null);
    }
}
