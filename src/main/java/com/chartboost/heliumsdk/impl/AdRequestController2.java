/*
 * Runs one ad load for a placement, from fetching the ad to showing it. loadAd gets an ad context
 * from the lazy source, attaches the load listener on the main dispatcher and arms the refresh
 * timer, and LoadCallback then reacts to the result. A received ad goes through runAuction, which
 * waits on the bidding coordinator's constant timer before handleBidResult wraps the ad in a
 * LoadedBidRequest and adds it to the queue's item source. The anonymous show listener reports
 * shows, dismissals and show errors. Failure paths call resetState and restartRefreshTimer, and
 * the gate must be locked through execute() or isLoadingAllowed before loadAd does any work.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import androidx.collection.ArrayMapKt;

import com.w.d.StringLoader;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class AdRequestController2 implements PoolTask {
    /**
     * Numeric id of this load; its decimal form is cached in loadIdString and written as the
     * request's ad id.
     */
    private final int loadId;
    private final AdRequest2 placement;
    private final String adId;
    /**
     * getAdRequest casts this to AdSource2, so a source of any other type fails there with a
     * ClassCastException.
     */
    private final LazyResultProvider adSource;
    /**
     * loadAd returns at once unless this flag is locked.
     */
    private final LockFlag gate;
    private final TaggedLogger logger;
    private final TaggedLogger.TagLogger logTag;
    private final String loadIdString;
    /**
     * Filled only by compareAndSet(null, ...), so the first loaded context stays put;
     * reportFailure reads it and checks it as non-null.
     */
    private final AtomicReference<AdContext> currentAd;
    private final LoadListener loadCallback;
    private final ShowListener showCallback;
    /**
     * Starts at 15000 ms and is read by RefreshTimer.scheduleRefresh; extendTimeout never sets it
     * below 8000.
     */
    private long timeoutMillis;
    private final RefreshTimer refreshTimer;
    /**
     * Three flags, each guarding one kind of report: trackLoadEvent, trackAdEvent and
     * reportFailure each check one before reporting.
     */
    private final LockGroup pools;

    public AdRequestController2(int loadId, AdRequest2 placement, String str, LazyResultProvider adSource) {
        NullChecks.checkNotNullParameter(placement, StringLoader.loadString(new byte[]{}, 134));
        NullChecks.checkNotNullParameter(str, StringLoader.loadString(new byte[]{}, 147));
        NullChecks.checkNotNullParameter(adSource, StringDecoder.decode(new byte[]{}, 104));
        this.loadId = loadId;
        this.placement = placement;
        this.adId = str;
        this.adSource = adSource;
        this.gate = new LockFlag(false, 1, null);
        // The logger tag is the ad id string with a constant suffix appended.
        this.logger = Log2.companion.forTag(StringBuildHelper.newBuilderFrom(str).append(StringDecoder.decode(new byte[]{}, 208)).toString());
        this.logTag = TaggedLogger.tagLogger$default(this.logger, null, 1, null);
        this.loadIdString = String.valueOf(loadId);
        this.currentAd = new AtomicReference<>();
        this.loadCallback = new LoadCallback(this);
        // Show listener that handleBidResult attaches to every LoadedBidRequest, so queue
        // callbacks for shown ads come back here.
        this.showCallback = new AbstractCallbackAdapter() {

            @Override
            public void onShowSuccess(BidRequest q) {
                NullChecks.checkNotNullParameter(q, StringDecoder.decode(new byte[]{}, 38));
                super.onShowSuccess(q);
                // The ad is marked shown before onAdReady reports the impression and the pools for
                // this cache key are told of the show.
                q.getAd().markShown();
                TaggedLogger.TagLogger.info$default(AdRequestController2.getLogTag(AdRequestController2.this), AdRequestController2.this.getPlacement() + StringLoader.loadString(new byte[]{}, 111) + AdRequestController2.this.getLoadId() + StringLoader.loadString(new byte[]{}, 197) + q.getAd() + "]", null, 2);
                AdRequestController2.this.onAdReady(q);
                PoolRegistry.instance.getPools(AdRequestController2.this.getCacheKey()).onShown();
            }

            @Override
            public void onShowDismissed(BidRequest q) {
                NullChecks.checkNotNullParameter(q, StringDecoder.decode(new byte[]{}, 65));
                super.onShowDismissed(q);
                TaggedLogger.TagLogger tagLogger = AdRequestController2.getLogTag(AdRequestController2.this);
                TaggedLogger.TagLogger.info$default(tagLogger, AdRequestController2.this.getPlacement() + StringLoader.loadString(new byte[]{}, 131) + AdRequestController2.this.getLoadId() + StringLoader.loadString(new byte[]{}, 110) + q.getAd() + "]", null, 2);
                // The reported value is the eCPM times a factor from sampleFloat with bounds 0.85
                // and 1.0, truncated by the int cast; for example eCPM 10.0 and factor 0.9 give 9.
                float factor = ClockHelper.instance.sampleFloat(0.85F, 1.0F);
                int price = (int) (q.getAd().getEcpm() * factor);
                AnalyticsEvents2.instance.offsetFloat(q.getAd(), price);
                AdRequestController2.this.scheduleReload(1000L);
                trackShow(q);
            }

            @Override
            public void onShowError(BidRequest q, String str) {
                NullChecks.checkNotNullParameter(q, StringDecoder.decode(new byte[]{}, 61));
                NullChecks.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 84));
                TaggedLogger.TagLogger tagLogger = AdRequestController2.getLogTag(AdRequestController2.this);
                StringBuilder sb = new StringBuilder();
                sb.append(AdRequestController2.this.getPlacement());
                sb.append(StringDecoder.decode(new byte[]{}, 168));
                sb.append(AdRequestController2.this.getLoadId());
                StringBuildHelper.appendDecodedAndText(new byte[]{}, 24, sb, str);
                TaggedLogger.TagLogger.debug$default(tagLogger, sb.append(StringDecoder.decode(new byte[]{}, 77)).append(q.getAd()).append(StringDecoder.decode(new byte[]{}, 250)).toString(), null, 2);
                // Pool state is reset before anything is reported, so a failed show does not leave
                // the cache key's pools in use.
                AdRequestController2.this.resetState();
                // Same scaling as on dismissal but with bounds 1.2 and 1.5; for example eCPM 10.0
                // and factor 1.3 give 13.
                float factor = ClockHelper.instance.sampleFloat(1.2F, 1.5F);
                int price = (int) (q.getAd().getEcpm() * factor);
                AnalyticsEvents2.instance.reportFailure(q.getAd(), price, AnalyticsEvents2.sampleInt(str), StringLoader.loadString(new byte[]{}, 249), str);
                trackShow(q);
                String str2 = str;
                // Code 50203 is the one tryPlayBidAd gives a BidFailure for a bid under its
                // minimum price. In that case, with this particular error text, the reported
                // reason str2 gets an extra suffix, while the next comparison still uses the
                // original str.
                if (NullChecks.areEqual(str, StringLoader.loadString(new byte[]{}, 202)) && (q instanceof BidFailure) && ((BidFailure) q).getCode() == 50203) {
                    StringBuilder newBuilderFrom = StringBuildHelper.newBuilderFrom(str);
                    str2 = StringBuildHelper.appendDecodedAndBuild(new byte[]{}, 101, newBuilderFrom);
                }
                if (NullChecks.areEqual(str, StringLoader.loadString(new byte[]{}, 185))) {
                    AnalyticsEvents.instance.reportLoad(q.getAd(), str2);
                }
                // The session event carries the possibly extended reason under a single key.
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<>(StringDecoder.decode(new byte[]{}, 144), str2);
                SessionReporter.instance.logEvent(q.getAd(), StringLoader.loadString(new byte[]{}, 21), "", ArrayMapKt.arrayMapOf(pairs));
            }

            // Needs the shared queue to be non-null and a FontCache, because of the cast; it sizes
            // the metrics cache by the request id.
            private final void trackShow(BidRequest q) {
                AssetCache queue = QueueFactory.instance.getQueue();
                NullChecks.checkNotNull(queue, StringLoader.loadString(new byte[]{}, 176));
                ((FontCache) queue).getMetrics().sizeCache(q.getId());
            }
        };
        // Default refresh timeout of 15 seconds, before any extendTimeout.
        this.timeoutMillis = 15000L;
        this.refreshTimer = new RefreshTimer(this);
        this.pools = new LockGroup();
    }

    public static final TaggedLogger getLogger(AdRequestController2 controller) {
        return controller.logger;
    }

    /**
     * Sends a session event for this request only while the pools' show gate is locked.
     */
    public final void trackLoadEvent() {
        if (this.pools.getShowGate().isLocked()) {
            SessionReporter.trackEvent$default(SessionReporter.instance, getAdRequest(), StringDecoder.decode(new byte[]{}, 130), null, null, 12, null);
        }
    }

    /**
     * Static body of execute(continuation). It does nothing unless the gate is locked, stamps the
     * request with the load id, and on a not-ready source or a failing getResult resets the state
     * and restarts the refresh timer instead of throwing. On success it finishes the setup in a
     * coroutine on the immediate main dispatcher.
     */
    public static Object loadAd(final AdRequestController2 controller, Continuation<? super Unit> continuation) {
        if (!controller.gate.isLocked()) {
            return Unit.INSTANCE;
        }
        // The ad id is stamped before the readiness check, so later reports from the not-ready
        // branch already carry it.
        controller.getAdRequest().setAdId(controller.loadIdString);
        // isReadyToLoad returns true in this class; a subclass can override it to skip loading.
        if (!controller.isReadyToLoad()) {
            TaggedLogger.TagLogger.debug$default(controller.logTag, controller.placement + StringLoader.loadString(new byte[]{}, 71) + controller.loadId + StringDecoder.decode(new byte[]{}, 165), null, 2);
            controller.resetState();
            controller.restartRefreshTimer();
            return Unit.INSTANCE;
        }
        TaggedLogger.TagLogger.verbose$default(controller.logTag, controller.placement + StringDecoder.decode(new byte[]{}, 127) + controller.loadId + StringDecoder.decode(new byte[]{}, 165), null, 2);
        final AdContext result;
        // Any exception from getResult is logged with its message and handled like a not-ready
        // load; the coroutine caller gets Unit, not the exception.
        try {
            result = controller.adSource.getResult();
        } catch (Exception e) {
            TaggedLogger.TagLogger.debug$default(controller.logTag, controller.placement + StringDecoder.decode(new byte[]{}, 63) + controller.loadId + StringLoader.loadString(new byte[]{}, 94) + e.getMessage(), null, 2);
            controller.resetState();
            controller.restartRefreshTimer();
            return Unit.INSTANCE;
        }
        // If an earlier load already stored a context, this leaves it in place and the new result
        // is used only locally below.
        controller.currentAd.compareAndSet(null, result);
        final LoadListener listener = controller.getLoadCallback();
        // Single-step coroutine: label 0 is the only valid state, and resuming it in any other
        // state throws IllegalStateException.
        final class AdLoadCoroutine extends SuspendBlock implements Function2<LaunchScope, Continuation<? super Unit>, Object> {
            public int label;

            AdLoadCoroutine(Continuation<? super AdLoadCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new AdLoadCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(LaunchScope scope, Continuation<? super Unit> continuation) {
                return ((AdLoadCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                if (this.label == 0) {
                    ResultChecks.throwOnFailure(obj);
                    final String adIdString = controller.getAdIdString();
                    controller.getAdRequest().setAdId(adIdString);
                    // The ad id is copied onto the result only when it is an AbstractAd; other
                    // context types skip this and the timing and stats steps below.
                    AbstractAd adInfo = result instanceof AbstractAd ? (AbstractAd) result : null;
                    if (adInfo != null) {
                        adInfo.setAdId(adIdString);
                    }
                    // Attaching the load listener is what routes this ad's outcomes to
                    // LoadCallback.
                    result.setListener(null, listener);
                    AbstractAd timedInfo = result instanceof AbstractAd ? (AbstractAd) result : null;
                    // A start time past the current timeout extends it to start plus 8000 ms; for
                    // example timeout 15000 and start 20000 give 28000. A non-AbstractAd yields 0,
                    // which never extends.
                    long startTimeMs = timedInfo != null ? timedInfo.getStartTimeMs() : 0L;
                    if (startTimeMs > controller.getTimeoutMillis()) {
                        controller.extendTimeout(startTimeMs + 8000L);
                    }
                    // Runs after the possible extension, because scheduleRefresh reads
                    // getTimeoutMillis at call time.
                    AdRequestController2.getRefreshTimer(controller).scheduleRefresh();
                    // The pool delay for this cache key is copied into the ad's stats when the ad
                    // has any.
                    int delay = PoolRegistry.instance.getPools(controller.getCacheKey()).getDelay();
                    AbstractAd adInfo2 = result instanceof AbstractAd ? (AbstractAd) result : null;
                    AdInfo stats = adInfo2 != null ? adInfo2.getStats() : null;
                    if (stats != null) {
                        stats.setDelay(delay);
                    }
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 238));
            }
        }
        // The suspended marker is passed up to the caller unchanged; any other outcome means the
        // block already finished.
        Object outcome = CoroutineBuilders.withContext(CoroutineDispatchers.main.getImmediate(), new AdLoadCoroutine(null), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    /**
     * Static bridge that lets LoadCallback reach the private trackAdEvent.
     */
    public static final void reportAdEvent(AdRequestController2 controller, AdContext adContext) {
        controller.trackAdEvent(adContext);
    }

    /**
     * Reports the received ad only while the pools' load gate is locked.
     */
    private final void trackAdEvent(AdContext ad) {
        if (this.pools.getLoadGate().isLocked()) {
            SessionReporter.trackEvent$default(SessionReporter.instance, ad, StringDecoder.decode(new byte[]{}, 80), null, null, 12, null);
        }
    }

    public static final RefreshTimer getRefreshTimer(AdRequestController2 controller) {
        return controller.refreshTimer;
    }

    public final AdRequest2 getPlacement() {
        return this.placement;
    }

    public final int getLoadId() {
        return this.loadId;
    }

    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public void setTimeoutMillis(long j) {
        this.timeoutMillis = j;
    }

    public LoadListener getLoadCallback() {
        return this.loadCallback;
    }

    public ShowListener getShowCallback() {
        return this.showCallback;
    }

    public final String getAdIdString() {
        return this.loadIdString;
    }

    public final String getAdId() {
        return this.adId;
    }

    public final LazyResultProvider getAdSource() {
        return this.adSource;
    }

    public final AtomicReference<AdContext> getCurrentAd() {
        return this.currentAd;
    }

    /**
     * The request's load id string is the key for PoolRegistry lookups.
     */
    public final String getCacheKey() {
        return getAdRequest().getLoadIdString();
    }

    /**
     * Relies on adSource being an AdSource2; it is checked for null, then cast.
     */
    public final AdRequestInfo getAdRequest() {
        LazyResultProvider source = this.adSource;
        NullChecks.checkNotNull(source, StringDecoder.decode(new byte[]{}, 18));
        return ((AdSource2) source).getRequest();
    }

    /**
     * Only acts while the bid gate is locked. It logs a session event with the code, the message
     * and the stats tag of the current ad (empty if there is none), then passes the current ad to
     * AnalyticsEvents.
     */
    public final void reportFailure(int loadId2, String errorMessage) {
        NullChecks.checkNotNullParameter(errorMessage, StringDecoder.decode(new byte[]{}, 241));
        if (this.pools.getBidGate().isLocked()) {
            Object obj = this.currentAd.get();
            String str = null;
            AbstractAd adInfo = obj instanceof AbstractAd ? (AbstractAd) obj : null;
            if (adInfo != null) {
                AdInfo stats = adInfo.getStats();
                if (stats != null) {
                    str = stats.getTag();
                }
            }
            SessionReporter.instance.logEvent(getAdRequest(), StringLoader.loadString(new byte[]{}, 12), "", SessionReporter.instance.makeEventParams(loadId2, errorMessage, str == null ? "" : str));
            AnalyticsEvents events = AnalyticsEvents.instance;
            Object current = this.currentAd.get();
            // The current ad is checked as non-null before the cast; it was set by loadAd through
            // compareAndSet.
            NullChecks.checkNotNullValue(current, StringLoader.loadString(new byte[]{}, 82));
            events.reportFailEvent((AdContext) current);
        }
    }

    /**
     * Order: reset pools, restart the refresh timer, optionally send the fill report, then report
     * LOAD_FAILED. The message for that report is built from a prefix, the code, the reason and a
     * closing ')'.
     */
    public final void logFailure(int loadId2, String errorMessage, boolean reportFill) {
        NullChecks.checkNotNullParameter(errorMessage, StringLoader.loadString(new byte[]{}, 18));
        resetState();
        restartRefreshTimer();
        if (reportFill) {
            reportFailure(loadId2, errorMessage);
        }
        AdRequestReporter instance = AdRequestReporter.instance.getInstance();
        TimeoutProvider timeoutProvider = PlacementMapper.toTimeoutProvider(this.placement);
        AdRequest2 requestPlacement = this.placement;
        EventType eventType = EventType.LOAD_FAILED;
        String idString = this.loadIdString;
        AdRequestInfo request2 = getAdRequest();
        PlacementInfo placementInfo = PlacementMapper.toPlacementInfo(this.placement);
        StringBuilder sb = new StringBuilder();
        StringBuildHelper.appendDecodedIntShort(new byte[]{}, 237, sb, loadId2);
        instance.reportAdRequest(timeoutProvider, requestPlacement, eventType, idString, request2, null, placementInfo, StringBuildHelper.appendDecodedAndReturn(new byte[]{}, 130, sb, errorMessage, ')'));
    }

    /**
     * The reload delay comes from CacheManager's timeout for the request's ad id, and then this
     * cache key's pools are cleared.
     */
    public void resetState() {
        scheduleReload(CacheManager.INSTANCE.getTimeoutMillis(getAdRequest().getAdId()));
        PoolRegistry.instance.getPools(getCacheKey()).clear();
    }

    public void scheduleReload(long delayMillis) {
        TaggedLogger.TagLogger.verbose$default(this.logTag, this.placement + StringDecoder.decode(new byte[]{}, 197) + this.loadId + StringLoader.loadString(new byte[]{}, 141), null, 2);
    }

    /**
     * Returns true when it has used up the ad as a failure: a bid whose price is below its
     * minimum. For example price 1.5 and minimum 2.0 send a BidFailure with code 50203 to
     * onShowError and restart the timer, and the caller then stops. A non-bidding ad always gives
     * false.
     */
    public boolean tryPlayBidAd(AdContext ad) {
        NullChecks.checkNotNullParameter(ad, StringLoader.loadString(new byte[]{}, 246));
        if (ad.isBidding() && ad.getPrice() < ad.getMinPrice()) {
            TaggedLogger.TagLogger.debug$default(this.logTag, this.placement + StringLoader.loadString(new byte[]{}, 162) + this.loadId + StringLoader.loadString(new byte[]{}, 88) + ad.getPrice() + StringLoader.loadString(new byte[]{}, 163) + ad.getMinPrice() + "]", null, 2);
            getShowCallback().onShowError(new BidFailure(ad, this.placement, String.valueOf(this.loadId), 50203), StringDecoder.decode(new byte[]{}, 175));
            restartRefreshTimer();
            return true;
        }
        return false;
    }

    /**
     * A bid is preferred when CacheManager's retry count for the ad id is positive and the price
     * reaches it. For example count 3 and price 4.2 give (true, 3); count 0 or a non-bidding ad
     * gives (false, 0).
     */
    public Pair<Boolean, Integer> checkBidEligibility(AdContext ad) {
        NullChecks.checkNotNullParameter(ad, StringLoader.loadString(new byte[]{}, 214));
        String adId = getAdRequest().getAdId();
        if (ad.isBidding()) {
            int retryCount = CacheManager.INSTANCE.getRetryCount(adId);
            if (retryCount > 0 && ad.getPrice() >= retryCount) {
                return new Pair<>(true, retryCount);
            }
        }
        return new Pair<>(false, 0);
    }

    /**
     * Turns a loaded ad into a LoadedBidRequest and queues it under the ad id's item source. The
     * request is marked PREFERRED when checkBidEligibility allows, and bidding ads also get a
     * price-based delay and a parameter. The queue metrics are then updated with the time elapsed
     * since the request started.
     */
    public void handleBidResult(AdContext ad) {
        NullChecks.checkNotNullParameter(ad, StringDecoder.decode(new byte[]{}, 228));
        String str = "";
        // The ad id stays empty when the source is not an AdSource2, and that empty id is used for
        // the queue and CacheManager lookups.
        if (this.adSource instanceof AdSource2) {
            str = ((AdSource2) this.adSource).getRequest().getAdId();
        }
        String str2 = str;
        TaggedLogger.TagLogger tagLogger = this.logTag;
        StringBuilder sb = new StringBuilder();
        sb.append(this.placement);
        sb.append(StringLoader.loadString(new byte[]{}, 239));
        sb.append(this.loadId);
        StringBuildHelper.appendDecodedAndText(new byte[]{}, 83, sb, str2);
        TaggedLogger.TagLogger.info$default(tagLogger, sb.append(StringLoader.loadString(new byte[]{}, 35)).append(ad).toString(), null, 2);
        QueueFactory queueFactory = QueueFactory.instance;
        ItemSource source = queueFactory.getQueue().getSource(str2);
        Pair<Boolean, Integer> checkBidEligibility = checkBidEligibility(ad);
        boolean booleanValue = checkBidEligibility.getFirst().booleanValue();
        int intValue = ((Number) checkBidEligibility.getSecond()).intValue();
        LoadedBidRequest bidRequest = new LoadedBidRequest(ad, this.placement, String.valueOf(this.loadId));
        if (booleanValue) {
            bidRequest.setEventType(BidRequest.Type.PREFERRED);
            RequestState.noop();
            TaggedLogger.TagLogger tagLogger2 = this.logTag;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.placement);
            sb2.append(StringLoader.loadString(new byte[]{}, 130));
            sb2.append(this.loadId);
            StringBuildHelper.appendDecodedAndCount(new byte[]{}, 63, sb2, intValue);
            StringBuildHelper.appendDecodedAndLabel(new byte[]{}, 146, sb2, str2);
            TaggedLogger.TagLogger.info$default(tagLogger2, sb2.append(StringLoader.loadString(new byte[]{}, 126)).append(ad).toString(), null, 2);
        }
        // Only bidding ads get a delay from CacheManager for their price, a parameter set to one
        // of two constants depending on eligibility, and a status entry.
        if (ad.isBidding()) {
            CacheManager config = CacheManager.INSTANCE;
            bidRequest.setDelay(config.getDelayMillis(str2, ad.getPrice()));
            ad.setParam(StringLoader.loadString(new byte[]{}, 19), booleanValue ? StringDecoder.decode(new byte[]{}, 127) : StringLoader.loadString(new byte[]{}, 22));
            config.collectStatus(str2, ad);
        }
        // The show listener is attached before the request is added, so no queue callback can
        // arrive without it.
        bidRequest.setListener(getShowCallback());
        source.add(bidRequest);
        AssetCache queue = queueFactory.getQueue();
        NullChecks.checkNotNull(queue, StringDecoder.decode(new byte[]{}, 59));
        TextMetrics metrics = ((FontCache) queue).getMetrics();
        long startTimeMs = bidRequest.getStartTimeMs();
        // The elapsed time is taken as an absolute value, so it stays non-negative even if the
        // start time lies after the current clock reading.
        metrics.computeSizes(bidRequest.getId(), source, Math.abs(SystemClock.elapsedRealtime() - startTimeMs));
    }

    /**
     * Run by RefreshTask when the refresh gate is locked. It clears the current context, tracks a
     * session event and logs failure code 50202 without the fill report.
     */
    public void retryLoad() {
        TaggedLogger.TagLogger.debug$default(this.logTag, this.placement + StringDecoder.decode(new byte[]{}, 31) + this.loadId + StringLoader.loadString(new byte[]{}, 111), null, 2);
        AdContext adContext = this.currentAd.get();
        if (adContext != null) {
            adContext.clear();
        }
        SessionReporter.trackEvent$default(SessionReporter.instance, getAdRequest(), StringDecoder.decode(new byte[]{}, 225), null, null, 12, null);
        logFailure(50202, StringDecoder.decode(new byte[]{}, 132), false);
    }

    /**
     * Returns the result of tryLock on the load gate.
     */
    public final boolean isLoadingAllowed() {
        return this.gate.tryLock();
    }

    // The refresh timeout never drops below 8 seconds.
    public void extendTimeout(long j) {
        setTimeoutMillis(RangesKt.coerceAtLeast(j, 8000L));
    }

    public boolean isReadyToLoad() {
        return true;
    }

    /** The request this controller loads (its ad request info). */
    public final AdRequestInfo getRequest() {
        return getAdRequest();
    }

    /** Lets the load run: locks the gate loadAd requires. */
    public void execute() {
        isLoadingAllowed();
    }

    /** A load failed: the state is reset and the refresh timer restarted. */
    public void onLoadFailed() {
        resetState();
        restartRefreshTimer();
    }

    public void restartRefreshTimer() {
        this.refreshTimer.startTimer();
    }

    /**
     * Tracks a session event, then reports an impression and a completion with an empty detail for
     * the shown ad.
     */
    public void onAdReady(BidRequest bidRequest) {
        NullChecks.checkNotNullParameter(bidRequest, StringLoader.loadString(new byte[]{}, 95));
        SessionReporter.trackEvent$default(SessionReporter.instance, bidRequest.getAd(), StringDecoder.decode(new byte[]{}, 142), null, null, 12, null);
        AnalyticsEvents events = AnalyticsEvents.instance;
        events.reportImpression(bidRequest.getAd());
        events.reportCompletion(bidRequest.getAd(), "");
    }

    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        return loadAd(this, continuation);
    }

    public Object processAd(AdContext adContext, Continuation<? super Unit> continuation) {
        return runAuction(this, adContext, continuation);
    }

    /**
     * Runs the bid wait under a new job on the main dispatcher. Label 0 calls startConstantTimer
     * and sets label 1 first so a resume lands in the right branch. Only after that step finishes
     * or resumes does handleBidResult run, once its result has been passed through throwOnFailure.
     */
    public static Object runAuction(final AdRequestController2 controller, final AdContext adContext, Continuation<? super Unit> continuation) {
        PoolJob job = JobFactory.create$default(null, 1);
        MainCoroutineDispatcher dispatcher = CoroutineDispatchers.main;
        final class ResponseCoroutine extends SuspendBlock implements Function2<LaunchScope, Continuation<? super Unit>, Object> {
            public int label;

            ResponseCoroutine(Continuation<? super ResponseCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ResponseCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(LaunchScope scope, Continuation<? super Unit> continuation) {
                return ((ResponseCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i == 0) {
                    ResultChecks.throwOnFailure(obj);
                    BiddingLoadCoordinator biddingLoadCoordinator = BiddingLoadCoordinator.INSTANCE;
                    AdRequest2 placement = controller.getPlacement();
                    TimeoutProvider timeoutProvider = PlacementMapper.toTimeoutProvider(controller.getPlacement());
                    AdContext ad = adContext;
                    String adId = controller.getAdRequest().getAdId();
                    TaggedLogger logger = AdRequestController2.getLogger(controller);
                    String str = controller.getPlacement() + StringDecoder.decode(new byte[]{}, 139) + controller.getLoadId() + "]";
                    this.label = 1;
                    if (biddingLoadCoordinator.startConstantTimer(placement, timeoutProvider, ad, adId, logger, str, this) == suspended) {
                        return suspended;
                    }
                } else if (i == 1) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 39));
                }
                controller.handleBidResult(adContext);
                return Unit.INSTANCE;
            }
        }
        Object outcome = CoroutineBuilders.withContext(CoroutineContext.Element.DefaultImpls.plus((Job) job, dispatcher), new ResponseCoroutine(null), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    /**
     * Static accessor used by the callbacks, which log through the controller's tag logger.
     */
    public static final TaggedLogger.TagLogger getLogTag(AdRequestController2 controller) {
        return controller.logTag;
    }
}
