/*
 * Runs one ad slot for a placement as a pool task. Executing it looks up an ad factory for the
 * configured format, creates an ad, starts the retry task on an IO scope, attaches the load
 * listener on the main dispatcher, then waits on the state holder's ready flow. A stored ad is
 * wrapped in a LoadedBidRequest, added to a queue and wired to the show callback. That callback
 * reports show success, errors and dismissals to the analytics and session reporters, and it
 * triggers scheduleRetry. The state holder's ad reference, currentAdRef, retryTask and the
 * appState gates are shared across these paths, and every failure exit pairs scheduleRetry with
 * cancelTimers.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import androidx.collection.ArrayMapKt;

import com.w.d.StringLoader;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * PoolTask entry is execute, which delegates to runAdFlow. Several public non-final methods
 * (getBiddingInfo, isPreloadAllowed, prepare, waitBeforeRetry) have minimal default behavior here
 * that subclasses can override.
 */
public class AdLoadController implements PoolTask {
    /**
     * Also serves as the string id: idString holds String.valueOf(slotId), and each bid request
     * and BidFailure gets the same text.
     */
    private final int slotId;
    private final AdRequest2 partner;
    private final String placementId;
    private final AdConfig config;
    private final int priority;
    private final TaggedLogger logger;
    private final TaggedLogger.TagLogger logSession;
    private final String idString;
    /**
     * Built once in the constructor. LoadBlock later overwrites its ad id with idString, and
     * trackAdLoad and scheduleRetry read that id back.
     */
    private final AdRequestInfo session;
    /**
     * Written only by storeAd, with compareAndSet(null, ad), so the first stored ad stays until
     * something else replaces it. sendError falls back to it when given a null ad.
     */
    private final AtomicReference<AdContext> currentAdRef;
    private final LaunchScope scope;
    /**
     * Holds the ad created by runAdFlow, the source lock that gates runAdFlow, and the ready flow
     * awaited at its end. cancelTimers cancels it.
     */
    private final AdStateHolder stateHolder;
    /**
     * Installed as the ad's listener inside LoadBlock.
     */
    private final LoadListener timeoutTask;
    /**
     * Attached to every LoadedBidRequest in trackAdLoad and invoked directly by sendError, so show
     * errors from both paths take the same handling.
     */
    private final ShowListener callback;
    /**
     * Starts at 15000. setRetryDelay replaces it with a value of at least 10. StartBlock copies it
     * into an ad parameter, and tryUseCachedAd logs it.
     */
    private long timeoutMs;
    /**
     * StartBlock starts it and LoadBlock calls onLoadStarted on it. While it is active or enabled,
     * tryUseCachedAd refuses ads. cancelTimers cancels it.
     */
    private final RetryTask retryTask;
    /**
     * Its load, bid and show gates decide whether reportAdEvent, notifyAdError and
     * notifyIfForeground send their events. Each does nothing while its gate is unlocked.
     */
    private final LockGroup appState;

    /**
     * Checks the three object parameters for null before any assignment, so a null argument fails
     * before the logger or session exist.
     */
    public AdLoadController(int slotId, AdRequest2 partner, String placementId, AdConfig config, int priority) {
        NullChecks.checkNotNullParameter(partner, StringLoader.load(new byte[]{}, 13));
        NullChecks.checkNotNullParameter(placementId, StringLoader.load(new byte[]{}, 224));
        NullChecks.checkNotNullParameter(config,
                StringLoader.load(new byte[]{}, 0));
        this.slotId = slotId;
        this.partner = partner;
        this.placementId = placementId;
        this.config = config;
        this.priority = priority;
        // Each controller gets its own sub-logger, tagged with the placement id plus a fixed
        // suffix. logSession below is derived from it.
        this.logger = Log2.Companion.subLogger(LogText.builderOf(placementId)
                .append(StringLoader.load(new byte[]{}, 22)).toString());
        this.logSession = TaggedLogger.createTagLogger$default(logger, null, 1, null);
        this.idString = String.valueOf(slotId);
        // getPartnerKey reads the partner field, so this line must stay after the partner
        // assignment above.
        this.session = AdSessionFactory.INSTANCE.create(partner, idString, getPartnerKey(), config);
        this.currentAdRef = new AtomicReference<>();
        this.scope = CoroutineDispatchers.INSTANCE.getIO();
        this.stateHolder = new AdStateHolder();
        // ControllerTimeoutTask receives this controller before callback, timeoutMs, retryTask and
        // appState are assigned further down.
        this.timeoutTask = new ControllerTimeoutTask(this);

        this.callback = new AbstractCallbackAdapter() {
            // Fetches the shared queue, requires it to be non-null, casts it to FontCache, and
            // passes the bid id to its metrics. A queue of another type would throw
            // ClassCastException here. Runs after both a show error and a dismissal.
            private final void enqueueAd(BidRequest bid) {
                AssetCache tracker = QueueFactory.INSTANCE.getQueue();
                NullChecks.checkNotNullExpressionValue(tracker,
                        StringLoader.load(new byte[]{}, 225));
                ((FontCache) tracker).getMetrics().sizeCache(bid.getId());
            }

            // Steps in order: log the failure, scheduleRetry, report the failure with a scaled
            // eCPM, enqueue the bid, choose the error text to report, route it to a state or load
            // report by error string, then log one session event. Calling sendError leads here.
            @Override
            public void onShowError(BidRequest bid, String error) {
                NullChecks.checkNotNullParameter(bid, StringLoader.load(new byte[]{}, 120));
                NullChecks.checkNotNullParameter(error,
                        StringDecoder.decode(new byte[]{}, 45));
                TaggedLogger.TagLogger tag = AdLoadController.access$getLogSession$p(AdLoadController.this);
                StringBuilder builder = new StringBuilder();
                builder.append(AdLoadController.this.getPartner());
                builder.append(StringLoader.load(new byte[]{}, 185));
                builder.append(AdLoadController.this.getSlotId());
                LogText.appendLabeledString(new byte[]{}, 61, builder, error);
                TaggedLogger.TagLogger.error$default(tag,
                        builder.append(StringLoader.load(new byte[]{}, 210)).append(bid.getAd())
                        .append(StringDecoder.decode(new byte[]{}, 17)).toString(),
                        null, 2);
                AdLoadController.this.scheduleRetry();
                // The eCPM is multiplied by a factor from sampleFloat(1.2, 1.5) and truncated to
                // int. For example, eCPM 10 with a factor of 1.3 gives 13.
                float factor = ClockHelper.instance.sampleFloat(1.2F, 1.5F);
                int timeout = (int) (bid.getAd().getEcpm() * factor);
                AnalyticsEvents2.instance.reportFailure(bid.getAd(), timeout, AnalyticsEvents2.sampleInt(error),
                        StringDecoder.decode(new byte[]{}, 33), error);
                enqueueAd(bid);
                String reportedError;
                // The error is relabeled only when three things hold: it equals one fixed string,
                // the bid is a BidFailure, and the code is 50203. Both sendError$default with mask
                // bit 2 and tryUseCachedAd produce that code.
                if (NullChecks.areEqual(error,
                        StringDecoder.decode(new byte[]{}, 109))
                        && bid instanceof BidFailure && ((BidFailure) bid).getCode() == 50203) {
                    StringBuilder errorBuilder = LogText.builderOf(error);
                    reportedError = LogText.finishLabeled(new byte[]{}, 38, errorBuilder);
                } else {
                    reportedError = error;
                }
                // Dispatches on the error's hash code, then confirms with equals so a colliding
                // hash does nothing. Two error strings lead to reportState and two to reportLoad.
                // Any other error skips this step but still reaches the session event below.
                switch (error.hashCode()) {
                    case -1313911455:
                        if (!error.equals(StringDecoder.decode(new byte[]{}, 166))) {
                            break;
                        }
                        AnalyticsEvents.INSTANCE.reportState(bid.getAd(), reportedError);
                        break;
                    case -868060800:
                        if (!error.equals(StringLoader.load(new byte[]{}, 42))) {
                            break;
                        }
                        AnalyticsEvents.INSTANCE.reportLoad(bid.getAd(), reportedError);
                        break;
                    case 3496815:
                        if (!error.equals(StringDecoder.decode(new byte[]{}, 191))) {
                            break;
                        }
                        AnalyticsEvents.INSTANCE.reportState(bid.getAd(), reportedError);
                        break;
                    case 692748183:
                        if (!error.equals(StringLoader.load(new byte[]{}, 24))) {
                            break;
                        }
                        AnalyticsEvents.INSTANCE.reportLoad(bid.getAd(), reportedError);
                        break;
                    default:
                        break;
                }
                // The session event carries exactly one entry, mapping a fixed key to
                // reportedError, so a relabeled error is what gets logged.
                SessionReporter reporter = SessionReporter.INSTANCE;
                AdContext ad = bid.getAd();
                String eventName = StringDecoder.decode(new byte[]{}, 158);
                Pair[] pairs = new Pair[1];
                String errorKey = StringLoader.load(new byte[]{}, 78);
                pairs[0] = new Pair<>(errorKey, reportedError);
                reporter.logEvent(ad, eventName, "", ArrayMapKt.arrayMapOf(pairs));
            }

            // Calls super first, then marks the ad shown before handleAdPresented runs. The pools
            // of this format learn of the show only after the session and analytics reports.
            @Override
            public void onShowSuccess(BidRequest bid) {
                NullChecks.checkNotNullParameter(bid, StringDecoder.decode(new byte[]{}, 201));
                super.onShowSuccess(bid);
                bid.getAd().markShown();
                TaggedLogger.TagLogger.info$default(AdLoadController.access$getLogSession$p(AdLoadController.this),
                        AdLoadController.this.getPartner()
                        + StringDecoder.decode(new byte[]{}, 232)
                        + AdLoadController.this.getSlotId() + StringDecoder.decode(new byte[]{}, 121) + bid.getAd() + "]", null, 2);
                AdLoadController.this.handleAdPresented(bid);
                PoolRegistry.instance.getPools(AdLoadController.this.getAdFormatName()).onShown();
            }

            // After super and a log line, reports the eCPM scaled by a factor from
            // sampleFloat(0.85, 1.0). For example, eCPM 20 with 0.9 gives 18. It then enqueues the
            // bid the same way a show error does.
            @Override
            public void onShowDismissed(BidRequest bid) {
                NullChecks.checkNotNullParameter(bid, StringLoader.load(new byte[]{}, 60));
                super.onShowDismissed(bid);
                TaggedLogger.TagLogger.info$default(AdLoadController.access$getLogSession$p(AdLoadController.this),
                        AdLoadController.this.getPartner() + StringLoader.load(new byte[]{}, 104)
                        + AdLoadController.this.getSlotId() + StringDecoder.decode(new byte[]{}, 178) + bid.getAd() + "]", null, 2);
                float factor = ClockHelper.instance.sampleFloat(0.85F, 1.0F);
                int timeout = (int) (bid.getAd().getEcpm() * factor);
                AnalyticsEvents2.instance.offsetFloat(bid.getAd(), timeout);
                // In this class waitBeforeRetry only writes a debug log and does not read its
                // argument, so the 1000 matters only where the method is overridden.
                AdLoadController.this.waitBeforeRetry(1000L);
                enqueueAd(bid);
            }
        };
        // Default timeout of 15 seconds. It applies until setTimeoutMs or setRetryDelay changes
        // it.
        this.timeoutMs = 15000L;
        this.retryTask = new RetryTask(this);
        this.appState = new LockGroup();
    }

    /**
     * Static accessors like this one give the nested suspend blocks and the callback access to
     * private fields and methods.
     */
    public static final AdStateHolder access$getStateHolder$p(AdLoadController controller) {
        return controller.stateHolder;
    }

    /**
     * Sends a session event with default parameters for the given ad, and does so only while the
     * load gate of appState is locked.
     */
    private final void reportAdEvent(AdContext adContext) {
        if (appState.getLoadGate().isLocked()) {
            SessionReporter.logEventDefaults$default(SessionReporter.INSTANCE, adContext,
                    StringLoader.load(new byte[]{},
                    196), null, null, 12, null);
        }
    }

    public static final TaggedLogger access$getLogger$p(AdLoadController controller) {
        return controller.logger;
    }

    public static final void access$reportAdEvent(AdLoadController controller, AdContext adContext) {
        controller.reportAdEvent(adContext);
    }

    public static final RetryTask access$getRetryTask$p(AdLoadController controller) {
        return controller.retryTask;
    }

    /**
     * Bit 2 of mask replaces errorCode with 50203, and bit 4 replaces the message with a fixed
     * string. For example, tryUseCachedAd passes mask 6 with 0 and null, so both defaults apply. A
     * non-null marker throws.
     */
    public static void sendError$default(AdLoadController controller, AdContext adContext, int errorCode, String errorMessage, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 111));
        }
        controller.sendError(adContext, (mask & 2) != 0 ? 50203 : errorCode,
                (mask & 4) != 0
                ? StringDecoder.decode(new byte[]{}, 229) : errorMessage);
    }

    // Suspend state machine: label 0 creates and starts the ad, 1 resumes after the load block, 2 after awaiting the ready flow.
    public static Object runAdFlow(AdLoadController controller, Continuation<? super Unit> continuation) {
        // Reuses the caller's continuation only when it belongs to this method and carries the
        // high resume bit. That bit is cleared, and the saved label and result drive the switch
        // below. Any other continuation gets a fresh wrapper starting at label 0.
        RunAdFlowContinuation state;
        resume: {
            if (continuation instanceof RunAdFlowContinuation) {
                state = (RunAdFlowContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            AdLoadController target = controller;
            // On resume, stores the result and sets the high bit so the check above recognizes the
            // re-entry into runAdFlow.
            state = new RunAdFlowContinuation((Continuation) continuation) {
                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    this.label |= 0x80000000;
                    return AdLoadController.runAdFlow(target, this);
                }
            };
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // Label 2 means the ready-flow wait finished, so the method just returns. Label 1 restores
        // the controller from L$0 and continues at prepare. Any other non-zero label is an illegal
        // state.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringLoader.load(new byte[]{},
                            190));
                }
                ResultChecks.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            controller = (AdLoadController) state.L$0;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // The flow proceeds only while the source lock of stateHolder is locked. Otherwise it
            // returns quietly, with no retry or cancel. isAppForeground calls tryLock on this same
            // source.
            if (!controller.stateHolder.getSource().isLocked()) {
                return Unit.INSTANCE;
            }
            // isPreloadAllowed returns true in this class, so this exit is reachable only through
            // an override.
            if (!controller.isPreloadAllowed()) {
                TaggedLogger.TagLogger.error$default(controller.logSession,
                        controller.partner
                        + StringDecoder.decode(new byte[]{}, 216)
                        + controller.slotId + StringLoader.load(new byte[]{}, 94), null, 2);
                controller.scheduleRetry();
                controller.cancelTimers();
                return Unit.INSTANCE;
            }
            TaggedLogger.TagLogger.debug$default(controller.logSession,
                    controller.partner + StringLoader.load(new byte[]{}, 230)
                    + controller.slotId + StringDecoder.decode(new byte[]{}, 217), null, 2);
            String formatName;
            // The lookup key is the normalized format name (an empty string when the name is null)
            // plus two fixed strings. Factories are registered per format under such keys.
            AdLookupKey key = new AdLookupKey(AdSlotHelper.INSTANCE.normalize((formatName = controller.getAdFormat()
                    .getName()) == null ? "" : formatName),
                    StringDecoder.decode(new byte[]{}, 240),
                    StringDecoder.decode(new byte[]{}, 58));
            AdFactory factory = AdFactoryRegistry.Companion.getInstance().find(key);
            // No factory for this format means no ad can be created. The run logs a warning and
            // ends with the same retry-and-cancel pair as the other failure exits.
            if (factory == null) {
                controller.logSession.warn(controller.partner
                        + StringLoader.load(new byte[]{}, 156) + controller.idString
                        + StringLoader.load(new byte[]{}, 236) + key + "]", null);
                controller.scheduleRetry();
                controller.cancelTimers();
                return Unit.INSTANCE;
            }
            AdContext ad;
            // Any exception from the factory is caught here. Only its message is logged before
            // retrying and cancelling, so the stack trace is not kept.
            try {
                ad = factory.create(controller.session);
            } catch (Exception e) {
                TaggedLogger.TagLogger.error$default(controller.logSession,
                        controller.partner + StringLoader.load(new byte[]{}, 20)
                        + controller.slotId + StringDecoder.decode(new byte[]{}, 146)
                        + e.getMessage(), null, 2);
                controller.scheduleRetry();
                controller.cancelTimers();
                return Unit.INSTANCE;
            }
            // Puts the new ad in the holder only if it is empty. If an ad is already there, it
            // stays, while the rest of this run keeps working with the newly created ad.
            controller.stateHolder.getRef().compareAndSet(null, ad);
            LoadListener timeoutTask = controller.getTimeoutTask();
            AdLoadController controllerRef = controller;
            // Starts the retry task and records the current timeout on the ad as a string
            // parameter; the default gives "15000". It is launched without waiting, so it may run
            // before or after LoadBlock.
            final class StartBlock extends SuspendBlock
                    implements Function2<LaunchScope, Continuation<? super Unit>, Object> {
                public int label;

                @Override
                public final Object invokeSuspend(Object value) {
                    // This block never suspends, so only label 0 is valid, and any other label
                    // throws.
                    if (label != 0) {
                        throw new IllegalStateException(StringLoader.load(new byte[]{}, 159));
                    }
                    ResultChecks.throwOnFailure(value);
                    AdLoadController.access$getRetryTask$p(controllerRef).start();
                    ad.setParam(StringLoader.load(new byte[]{}, 144), String.valueOf(controllerRef.getTimeoutMs()));
                    return Unit.INSTANCE;
                }

                /**
                 * The owner and ad arguments are not stored. The block reads the captured
                 * controllerRef and ad locals instead.
                 */
                public StartBlock(AdLoadController owner, AdContext adContext, Continuation<? super StartBlock> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new StartBlock(controllerRef, ad, (Continuation) completion);
                }

                @Override
                public final Object invoke(LaunchScope blockScope, Continuation<? super Unit> completion) {
                    return ((StartBlock) (Object) create(blockScope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            // Launched on the IO scope with default start options, and the result is not awaited.
            // The flow continues to LoadBlock immediately.
            CoroutineBuilders.launch$default(controller.scope, null, null, new StartBlock(controllerRef, ad, null), 3, null);
            // The immediate main dispatcher runs LoadBlock without re-dispatching when the caller
            // is already on the main thread.
            MainCoroutineDispatcher mainDispatcher = CoroutineDispatchers.main.getImmediate();
            // On the main thread: sets the session's ad id to idString, and sets the same id on
            // the ad when it is an AbstractAd. It then tells the retry task the load started,
            // installs the timeout listener, and copies the format pool's delay into the ad's
            // stats. Ads that are not AbstractAd skip the id and stats steps.
            final class LoadBlock extends SuspendBlock
                    implements Function2<LaunchScope, Continuation<? super Unit>, Object> {
                public int label;

                @Override
                public final Object invokeSuspend(Object value) {
                    if (label != 0) {
                        throw new IllegalStateException(StringLoader.load(new byte[]{}, 204));
                    }
                    ResultChecks.throwOnFailure(value);
                    String instanceId = controllerRef.getIdString();
                    AdLoadController owner = controllerRef;
                    AdContext loadedAd = ad;
                    owner.getSession().setAdId(instanceId);
                    boolean isAbstractAd = loadedAd instanceof AbstractAd;
                    AdInfo stats = null;
                    AbstractAd abstractAd;
                    if (isAbstractAd) {
                        abstractAd = (AbstractAd) loadedAd;
                    } else {
                        abstractAd = null;
                    }
                    if (abstractAd != null) {
                        abstractAd.setAdId(instanceId);
                    }
                    AdLoadController.access$getRetryTask$p(controllerRef).onLoadStarted();
                    ad.setListener(null, timeoutTask);
                    // The pool delay for this format is copied into the ad's stats only when the
                    // ad is an AbstractAd with non-null stats. Otherwise the value is dropped.
                    int impressionCount = PoolRegistry.instance.getPools(controllerRef.getAdFormatName()).getDelay();
                    AdContext currentAd = ad;
                    AbstractAd statsSource;
                    if (currentAd instanceof AbstractAd) {
                        statsSource = (AbstractAd) currentAd;
                    } else {
                        statsSource = null;
                    }
                    if (statsSource != null) {
                        stats = statsSource.getStats();
                    }
                    if (stats != null) {
                        stats.setDelay(impressionCount);
                    }
                    return Unit.INSTANCE;
                }

                public LoadBlock(AdLoadController owner, AdContext adContext, LoadListener task,
                        Continuation<? super LoadBlock> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new LoadBlock(controllerRef, ad, timeoutTask, (Continuation) completion);
                }

                @Override
                public final Object invoke(LaunchScope blockScope, Continuation<? super Unit> completion) {
                    return ((LoadBlock) (Object) create(blockScope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            LoadBlock loadBlock = new LoadBlock(controllerRef, ad, timeoutTask, null);
            // The controller and label 1 are saved before the call, so a suspended withContext
            // resumes through the label 1 branch with the controller restored.
            state.L$0 = controller;
            state.label = 1;
            if (CoroutineBuilders.withContext(mainDispatcher, loadBlock, state) == suspended) {
                return suspended;
            }
        }
        // An empty hook in this class. It runs after LoadBlock finishes and before the ready-flow
        // wait starts.
        controller.prepare();
        CoroutineDispatcher dispatcher = CoroutineDispatchers.IO;
        AdLoadController awaitTarget = controller;
        // Collects the state holder's ready flow on the IO dispatcher with a ReadyStateCollector
        // bound to this controller. runAdFlow finishes only when this collection call returns.
        final class AwaitBlock extends SuspendBlock
                implements Function2<LaunchScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object value) {
                CoroutineSingletons blockSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int blockLabel = label;
                // Label 1 means the collect call resumed. Its result is checked for failure, and
                // then the block completes.
                if (blockLabel != 0) {
                    if (blockLabel != 1) {
                        throw new IllegalStateException(StringLoader.load(new byte[]{}, 13));
                    }
                    ResultChecks.throwOnFailure(value);
                } else {
                    ResultChecks.throwOnFailure(value);
                    StateFlow<FlowValue<Boolean>> readyFlow = AdLoadController.access$getStateHolder$p(awaitTarget).getReadyFlow();
                    ReadyStateCollector collector = new ReadyStateCollector(awaitTarget, null);
                    label = 1;
                    if (FlowCollectors.collect$default(readyFlow, null, collector, this, 1, null) == blockSuspended) {
                        return blockSuspended;
                    }
                }
                return Unit.INSTANCE;
            }

            public AwaitBlock(AdLoadController owner, Continuation<? super AwaitBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new AwaitBlock(awaitTarget, (Continuation) completion);
            }

            @Override
            public final Object invoke(LaunchScope blockScope, Continuation<? super Unit> completion) {
                return ((AwaitBlock) (Object) create(blockScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        AwaitBlock awaitBlock = new AwaitBlock(awaitTarget, null);
        // Nothing is needed after label 2, so L$0 is cleared rather than keeping a reference to
        // the controller.
        state.L$0 = null;
        state.label = 2;
        if (CoroutineBuilders.withContext(dispatcher, awaitBlock, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public static final TaggedLogger.TagLogger access$getLogSession$p(AdLoadController controller) {
        return controller.logSession;
    }

    /**
     * Keeps the first stored ad in currentAdRef, but runs trackAdLoad for the passed ad even when
     * an earlier one stays there. Tracking runs on the main dispatcher under a newly created job.
     * The method returns the suspended marker while that work is pending and Unit once it has
     * finished.
     */
    public static Object storeAd(AdLoadController controller, AdContext ad, Continuation<? super Unit> continuation) {
        controller.currentAdRef.compareAndSet(null, ad);
        PoolJob job = JobFactory.create$default(null, 1);
        DispatcherHolder dispatcherHolder = DispatcherHolder.INSTANCE;
        MainCoroutineDispatcher dispatcher = CoroutineDispatchers.main;
        final class TrackBlock extends SuspendBlock
                implements Function2<LaunchScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object value) {
                if (label != 0) {
                    throw new IllegalStateException(StringLoader.load(new byte[]{}, 60));
                }
                ResultChecks.throwOnFailure(value);
                controller.trackAdLoad(ad);
                return Unit.INSTANCE;
            }

            public TrackBlock(AdLoadController owner, AdContext adContext, Continuation<? super TrackBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new TrackBlock(controller, ad, (Continuation) completion);
            }

            @Override
            public final Object invoke(LaunchScope blockScope, Continuation<? super Unit> completion) {
                return ((TrackBlock) (Object) create(blockScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        Object outcome = CoroutineBuilders.withContext(CoroutineContext.Element.DefaultImpls.plus((Job) job,
                dispatcher), new TrackBlock(controller, ad, null), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    public final String getIdString() {
        return idString;
    }

    public final int getPriority() {
        return priority;
    }

    public final AdRequest2 getPartner() {
        return partner;
    }

    /**
     * Logs the failure and clears the ad in the holder, if any. It then logs a session event and
     * reports error 500202 without notify, so notifyAdError is skipped. reportError still
     * schedules a retry, cancels the timers and reports LOAD_FAILED.
     */
    public void failLoad() {
        TaggedLogger.TagLogger.error$default(logSession,
                partner + StringLoader.load(new byte[]{}, 191) + slotId
                + StringDecoder.decode(new byte[]{}, 57), null, 2);
        AdContext currentAd = (AdContext) stateHolder.getRef().get();
        if (currentAd != null) {
            currentAd.clear();
        }
        SessionReporter.logEventDefaults$default(SessionReporter.INSTANCE, session,
                StringDecoder.decode(new byte[]{}, 91), null, null, 12, null);
        reportError(500202, StringLoader.load(new byte[]{}, 50),
                false);
    }

    public final int getSlotId() {
        return slotId;
    }

    /**
     * Maps the partner to a timeout provider and returns that provider's placement id. The
     * constructor uses it when it creates the session.
     */
    public final String getPartnerKey() {
        return PlacementMapper.toTimeoutProvider(partner).getPlacementId();
    }

    /**
     * Wraps the loaded ad in a LoadedBidRequest, sets its state and delay from bidding data,
     * attaches this controller's callback, and adds it to a queue handle named by the session's ad
     * id. It then records how long ago the request started.
     */
    public void trackAdLoad(AdContext ad) {
        NullChecks.checkNotNullParameter(ad, StringLoader.load(new byte[]{}, 60));
        String name = session.getAdId();
        TaggedLogger.TagLogger tag = logSession;
        StringBuilder builder = new StringBuilder();
        builder.append(partner);
        builder.append(StringLoader.load(new byte[]{}, 162));
        builder.append(slotId);
        LogText.appendLabeledString(new byte[]{}, 97, builder, name);
        TaggedLogger.TagLogger.info$default(tag,
                builder.append(StringDecoder.decode(new byte[]{}, 111)).append(ad)
                .toString(), null, 2);
        QueueFactory queueFactory = QueueFactory.INSTANCE;
        // A queue handle is requested for each call, keyed by the session's ad id and this
        // controller's priority as text.
        ItemSource handle = queueFactory.getQueue().create(name, String.valueOf(priority));
        // The default getBiddingInfo returns false and 0, so the LOADED branch and the price log
        // run only when an override reports a bid.
        Pair<Boolean, Integer> biddingInfo = getBiddingInfo(ad);
        boolean isBid = biddingInfo.getFirst().booleanValue();
        int price = ((Number) biddingInfo.getSecond()).intValue();
        AdRequest2 partnerRef = partner;
        LoadedBidRequest request = new LoadedBidRequest(ad, partnerRef, String.valueOf(slotId));
        if (isBid) {
            request.setState(BidRequest.Status.LOADED);
            TaggedLogger.TagLogger bidTag = logSession;
            StringBuilder bidBuilder = new StringBuilder();
            bidBuilder.append(partner);
            bidBuilder.append(StringDecoder.decode(new byte[]{}, 98));
            bidBuilder.append(slotId);
            LogText.appendLabeledInt(new byte[]{},
                    65, bidBuilder, price);
            LogText.appendLabeledText(new byte[]{}, 115, bidBuilder, name);
            TaggedLogger.TagLogger.info$default(bidTag,
                    bidBuilder.append(StringLoader.load(new byte[]{}, 215)).append(ad).toString(), null, 2);
        }
        if (ad.isBidding()) {
            CacheManager cacheManager = CacheManager.INSTANCE;
            // For bidding ads, the delay comes from CacheManager for this name and the ad's price.
            // A parameter then records whether the ad counted as a bid.
            request.setDelay(cacheManager.getDelayMillis(name, ad.getPrice()));
            ad.setParam(StringLoader.load(new byte[]{}, 194),
                    isBid ? StringLoader.load(new byte[]{}, 39)
                    : StringDecoder.decode(new byte[]{}, 185));
            cacheManager.collectStatus(name, ad);
        }
        request.setListener(getCallback());
        handle.add(request);
        FontCache eventQueue = queueFactory.getQueue();
        NullChecks.checkNotNullExpressionValue(eventQueue,
                StringLoader.load(new byte[]{}, 249));
        TextMetrics metrics = eventQueue.getMetrics();
        long startTime = request.getStartTimeMs();
        // Math.abs keeps the elapsed time non-negative. For example, a start of 1000 ms and a
        // clock of 1250 ms give 250.
        long elapsed = Math.abs(SystemClock.elapsedRealtime() - startTime);
        metrics.computeSizes(request.getId(), handle, elapsed);
    }

    /**
     * The order is scheduleRetry, cancelTimers, the optional notifyAdError, then a LOAD_FAILED
     * request report. The report's message combines the labeled error code, a separator,
     * errorMessage and a closing parenthesis.
     */
    public final void reportError(int errorCode, String errorMessage, boolean notify) {
        NullChecks.checkNotNullParameter(errorMessage, StringLoader.load(new byte[]{}, 232));
        scheduleRetry();
        cancelTimers();
        if (notify) {
            notifyAdError(errorCode, errorMessage);
        }
        AdRequestReporter tracker = AdRequestReporter.instance.getInstance();
        TimeoutProvider partnerInfo = PlacementMapper.toTimeoutProvider(partner);
        AdRequest2 partnerRef = partner;
        EventType adState = EventType.LOAD_FAILED;
        String id = idString;
        AdRequestInfo adSession = session;
        PlacementInfo partnerConfig = PlacementMapper.toPlacementInfo(partnerRef);
        StringBuilder builder = new StringBuilder();
        LogText.appendLabeledInt(new byte[]{}, 121, builder, errorCode);
        tracker.reportAdRequest(partnerInfo, partnerRef, adState, id, adSession, null, partnerConfig,
                builder.append(StringDecoder.decode(new byte[]{}, 157)).append(errorMessage)
                .append(')').toString());
    }

    /**
     * Cancels both the retry task and the state holder. Every failure exit in this class ends up
     * here.
     */
    public void cancelTimers() {
        retryTask.cancel();
        stateHolder.cancel();
    }

    public final LaunchScope getScope() {
        return scope;
    }

    public final AdContext getCurrentAd() {
        return currentAdRef.get();
    }

    /**
     * Returns true after reporting an error for the ad through sendError, or false when none of
     * three checks fires. The checks run in this order: the retry task is active; the retry task
     * is enabled, in which case the ad is also cleared; a bidding ad's price is below its minimum.
     * For example, price 5 with minimum 8 hits the third check.
     */
    public boolean tryUseCachedAd(AdContext ad) {
        NullChecks.checkNotNullParameter(ad, StringLoader.load(new byte[]{}, 20));
        if (retryTask.isActive()) {
            TaggedLogger.TagLogger.error$default(logSession,
                    partner + StringLoader.load(new byte[]{}, 96) + slotId
                    + StringDecoder.decode(new byte[]{}, 242) + getTimeoutMs()
                    + StringLoader.load(new byte[]{}, 47) + retryTask.getElapsed() + "]", null, 2);
            ad.setParam(StringDecoder.decode(new byte[]{}, 153),
                    StringDecoder.decode(new byte[]{}, 29));
            sendError(ad, 50203,
                    StringLoader.load(new byte[]{},
                    199));
            return true;
        }
        if (retryTask.isEnabled()) {
            TaggedLogger.TagLogger.error$default(logSession,
                    partner
                    + StringDecoder.decode(new byte[]{}, 182)
                    + slotId + StringDecoder.decode(new byte[]{}, 13) + getTimeoutMs()
                    + StringDecoder.decode(new byte[]{}, 117)
                    + retryTask.getElapsed() + "]", null, 2);
            ad.clear();
            ad.setParam(StringLoader.load(new byte[]{}, 139),
                    StringLoader.load(new byte[]{},
                    235));
            sendError(ad, 50203,
                    StringDecoder.decode(new byte[]{}, 208));
            return true;
        }
        if (ad.isBidding() && ad.getPrice() < ad.getMinPrice()) {
            TaggedLogger.TagLogger.error$default(logSession,
                    partner
                    + StringDecoder.decode(new byte[]{}, 58)
                    + slotId + StringDecoder.decode(new byte[]{}, 121) + ad.getPrice() + StringLoader.load(new byte[]{}, 36) + ad.getMinPrice() + "]", null, 2);
            // Mask 6 applies both defaults of sendError$default, so the 0 and null here become
            // 50203 and a fixed message.
            sendError$default(this, ad, 0, null, 6, null);
            return true;
        }
        return false;
    }

    public final AdFormat getAdFormat() {
        return config.getContentInfo();
    }

    /**
     * Enforces a lower bound of 10 before storing the value as timeoutMs. For example, 3 becomes
     * 10, and 5000 stays 5000.
     */
    public void setRetryDelay(long delay) {
        setTimeoutMs(RangesKt.coerceAtLeast(delay, 10L));
    }

    /**
     * Only writes a debug log in this class. retryDelay is not read.
     */
    public void waitBeforeRetry(long retryDelay) {
        TaggedLogger.TagLogger.debug$default(logSession,
                partner + StringLoader.load(new byte[]{}, 9) + slotId
                + StringLoader.load(new byte[]{}, 37), null, 2);
    }

    /**
     * Returns the result of tryLock on the same source whose isLocked state gates runAdFlow.
     */
    public final boolean isAppForeground() {
        return stateHolder.getSource().tryLock();
    }

    /**
     * The default result means not a bid, with price 0. trackAdLoad reads both values.
     */
    public Pair<Boolean, Integer> getBiddingInfo(AdContext ad) {
        NullChecks.checkNotNullParameter(ad, StringLoader.load(new byte[]{}, 178));
        Boolean isBid = Boolean.FALSE;
        Integer price = 0;
        return new Pair<>(isBid, price);
    }

    public void setTimeoutMs(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /**
     * A null ad falls back to currentAdRef. If both are null, the method logs and returns without
     * invoking the callback or cancelling anything. Otherwise the error travels as a BidFailure
     * through the show callback, which schedules a retry, and the timers are cancelled afterwards.
     */
    public final void sendError(AdContext adContext, int errorCode, String errorMessage) {
        NullChecks.checkNotNullParameter(errorMessage,
                StringDecoder.decode(new byte[]{}, 30));
        if (adContext == null) {
            adContext = getCurrentAd();
        }
        if (adContext == null) {
            TaggedLogger.error$default(logger,
                    StringDecoder.decode(new byte[]{}, 97),
                    StringLoader.load(new byte[]{}, 218),
                    null, 4, null);
            return;
        }
        getCallback()
                .onShowError(new BidFailure(adContext, partner, String.valueOf(slotId), errorCode), errorMessage);
        cancelTimers();
    }

    public final AtomicReference<AdContext> getCurrentAdRef() {
        return currentAdRef;
    }

    public final AdRequestInfo getSession() {
        return session;
    }

    public LoadListener getTimeoutTask() {
        return timeoutTask;
    }

    @Override
    public String toString() {
        // Built from the partner, the slot id and the format's display name, each joined by fixed
        // separators.
        StringBuilder builder = new StringBuilder()
                .append(StringLoader.load(new byte[]{}, 5))
                .append(partner)
                .append(StringDecoder.decode(new byte[]{}, 121)).append(slotId)
                .append(StringDecoder.decode(new byte[]{}, 6)).append(getAdFormat().getDisplayName());
        return LogText.finishLabeled(new byte[]{}, 4, builder);
    }

    public final AdConfig getConfig() {
        return config;
    }

    public ShowListener getCallback() {
        return callback;
    }

    /**
     * Logs a session event for the shown ad, then reports the show, and then reports a state with
     * an empty message.
     */
    public void handleAdPresented(BidRequest bid) {
        NullChecks.checkNotNullParameter(bid, StringDecoder.decode(new byte[]{}, 42));
        SessionReporter.logEventDefaults$default(SessionReporter.INSTANCE, bid.getAd(),
                StringDecoder.decode(new byte[]{},
                27), null, null, 12, null);
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        analyticsEvents.reportShow(bid.getAd());
        analyticsEvents.reportState(bid.getAd(), "");
    }

    /**
     * Does nothing unless the bid gate of appState is locked. When it runs, the adapter name comes
     * from the held ad's stats if that ad is an AbstractAd, and is an empty string otherwise.
     */
    public final void notifyAdError(int errorCode, String errorMessage) {
        NullChecks.checkNotNullParameter(errorMessage,
                StringDecoder.decode(new byte[]{},
                151));
        if (appState.getBidGate().isLocked()) {
            Object current = stateHolder.getRef().get();
            boolean isAbstractAd = current instanceof AbstractAd;
            String adapterName = null;
            AbstractAd abstractAd;
            if (isAbstractAd) {
                abstractAd = (AbstractAd) current;
            } else {
                abstractAd = null;
            }
            if (abstractAd != null) {
                AdInfo stats = abstractAd.getStats();
                if (stats != null) {
                    adapterName = stats.getAdapterName();
                }
            }
            SessionReporter sessionReporter = SessionReporter.INSTANCE;
            sessionReporter.logEvent(session,
                    StringLoader.load(new byte[]{}, 41), "", sessionReporter.makeEventParams(errorCode, errorMessage, adapterName == null ? "" : adapterName));
            AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
            Object failedAd = stateHolder.getRef().get();
            // The session event above has already been logged when this check runs. If the holder
            // is empty at this point, checkNotNull throws and the failure event is not reported.
            NullChecks.checkNotNull(failedAd,
                    StringDecoder.decode(new byte[]{}, 20));
            analyticsEvents.reportFailEvent((AdContext) failedAd);
        }
    }

    /**
     * Both pool lookups and toString key on this display name, not on the format's name field that
     * runAdFlow normalizes.
     */
    public final String getAdFormatName() {
        return getAdFormat().getDisplayName();
    }

    public final String getPlacementId() {
        return placementId;
    }

    /**
     * Takes a timeout from CacheManager for the session's ad id and passes it to waitBeforeRetry.
     * It then clears the pools of this format.
     */
    public void scheduleRetry() {
        waitBeforeRetry(CacheManager.INSTANCE.getTimeoutMillis(session.getAdId()));
        PoolRegistry.instance.getPools(getAdFormatName()).clear();
    }

    /**
     * Logs a session event only while the show gate of appState is locked.
     */
    public final void notifyIfForeground() {
        if (appState.getShowGate().isLocked()) {
            SessionReporter.logEventDefaults$default(SessionReporter.INSTANCE, session,
                    StringLoader.load(new byte[]{}, 133), null, null, 12, null);
        }
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }

    /**
     * Always allows the load in this class. Returning false in an override makes runAdFlow log,
     * retry and cancel before any factory lookup.
     */
    public boolean isPreloadAllowed() {
        return true;
    }

    public Object saveAd(AdContext ad, Continuation<? super Unit> continuation) {
        return storeAd(this, ad, continuation);
    }

    /**
     * A hook with no effect in this class. runAdFlow calls it after the main-thread load step.
     */
    public void prepare() {}

    /**
     * PoolTask entry point. It runs the whole create, load and await sequence of runAdFlow in the
     * caller's coroutine.
     */
    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        return runAdFlow(this, continuation);
    }
}
