/*
 * Builds one RetryAttempt per ad source for an ad request and cache key, and each attempt puts
 * loading behind eligibility checks and then reschedules itself. isReadyToLoad runs the checks in
 * a fixed order and records in lastFailure which one failed. resetState reads that code to choose
 * between the superclass reset and a delayed reload. scheduleReload repeats the eligibility check,
 * then must win loadLock before it launches a RetryAttemptJob on the IO dispatcher. processAd
 * schedules such a reload after super.processAd completes, and tryPlayBidAd adds an attempt limit
 * taken from the placement's cache entry.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefetchRetryWorker extends BaseTask {
    /**
     * Created once in the constructor as a sub-logger of the root logger and handed out unchanged
     * by getLogger.
     */
    private final TaggedLogger logger;

    public PrefetchRetryWorker(AdRequest2 adRequest, String cacheKey, ArrayList<LazyResultProvider> adSources) {
        super(adRequest, cacheKey, adSources);
        // These null checks run only after the superclass constructor has already received the
        // same three arguments.
        Preconditions.checkNotNull(adRequest, StringLoader.loadString(new byte[]{}, 232));
        Preconditions.checkNotNull(cacheKey, StringDecoder.decode(new byte[]{}, 165));
        Preconditions.checkNotNull(adSources, StringDecoder.decode(new byte[]{}, 14));
        this.logger = Log2.ROOT.subLogger(StringDecoder.decode(new byte[]{}, 4));
    }

    @Override
    public TaggedLogger getLogger() {
        return this.logger;
    }

    @Override
    public AdRequestController2 createAttempt(LazyResultProvider adSource2) {
        Preconditions.checkNotNull(adSource2, StringDecoder.decode(new byte[]{}, 146));
        // Each ad source gets its own attempt with a fresh id from IdGenerator, while all attempts
        // share this task's ad request.
        return new RetryAttempt(IdGenerator.instance.nextId(), getAdRequest(), adSource2);
    }

    /**
     * Load controller whose readiness depends on EligibilityChecker and CacheManager state, and
     * which drives its own reloads through RetryAttemptJob.
     */
    public final class RetryAttempt extends AdRequestController2 {

        /**
         * Starts unlocked. scheduleReload launches a job only when tryLock succeeds, so a call
         * made while the flag is held only logs and returns.
         */
        private final LockFlag loadLock = new LockFlag(false, 1, null);
        // Reason the last readiness check failed; 3 makes resetState retry after a delay
        private int lastFailure;

        public RetryAttempt(int attempt, AdRequest2 adRequest, LazyResultProvider source) {
            super(attempt, adRequest, StringLoader.loadString(new byte[]{}, 83), source);
            Preconditions.checkNotNull(adRequest, StringDecoder.decode(new byte[]{}, 197));
            Preconditions.checkNotNull(source, StringLoader.loadString(new byte[]{}, 140));
        }

        /**
         * A true first element makes both scheduleReload and isReadyToLoad stop, and the second
         * element is the reason text they log.
         */
        private final Pair<Boolean, String> checkConditions() {
            return EligibilityChecker.INSTANCE.check(getCacheKey(), getAdRequest().getCacheId(),
                    getAdRequest().getPlacement());
        }

        @Override
        public void resetState() {
            int i = this.lastFailure;
            // Code 3 comes from either the cool-down check or a cache timeout of
            // Integer.MAX_VALUE. The 60000 ms (60 s) reload still passes through scheduleReload's
            // condition check and lock, so it can be dropped there.
            if (i != 3) {
                super.resetState();
            } else {
                scheduleReload(60000L);
            }
        }

        @Override
        public long getTimeoutMillis() {
            // The result is the larger of the superclass timeout and the placement's refresh
            // interval plus one second. For example, a refresh of 30000 ms and a superclass value
            // of 15000 give 31000.
            long refresh = RefreshTimers.getTimer(getPlacement()).getRefreshMillis() + 1000L;
            return Math.max(super.getTimeoutMillis(), refresh);
        }

        /**
         * The override stores nothing, so a timeout set through this attempt never changes what
         * getTimeoutMillis computes.
         */
        @Override
        public void setTimeoutMillis(long timeoutMs) {
        }

        @Override
        public void scheduleReload(long delayMs) {
            // Conditions are checked again at scheduling time. If one blocks, its reason is
            // logged, no job is launched and the lock is left untouched.
            Pair<Boolean, String> conditionPair = checkConditions();
            if (conditionPair.getFirst().booleanValue()) {
                TaggedLogger.TagLogger.info$default(PrefetchRetryWorker.this.getTaskLogger(), getPlacement() + StringDecoder.decode(new byte[]{}, 38) + getLoadId() + StringLoader.loadString(new byte[]{}, 179) + getCacheKey() + StringLoader.loadString(new byte[]{}, 235) + conditionPair.getSecond(), null, 2);
                return;
            }
            if (!this.loadLock.tryLock()) {
                TaggedLogger.TagLogger.info$default(PrefetchRetryWorker.this.getTaskLogger(), getPlacement() + StringDecoder.decode(new byte[]{}, 72) + getLoadId() + StringDecoder.decode(new byte[]{}, 52), null, 2);
                return;
            }
            // The job waits delayMs, may then wait on the queue's flow, and finally runs the
            // auction for this attempt's source.
            CoroutineBuilders.launch(CoroutineDispatchers.INSTANCE.getIO(), null, null, new RetryAttemptJob(PrefetchRetryWorker.this, this, delayMs, null), 3, null);
        }

        @Override
        public boolean isReadyToLoad() {
            // The checks run in order and the first failure wins, setting lastFailure to 1, 2 or
            // 3. A passing check leaves lastFailure at whatever an earlier failure wrote.
            Pair<Boolean, String> conditionPair = checkConditions();
            if (conditionPair.getFirst().booleanValue()) {
                TaggedLogger.TagLogger.error$default(PrefetchRetryWorker.this.getTaskLogger(), getPlacement() + StringDecoder.decode(new byte[]{}, 11) + getLoadId() + StringLoader.loadString(new byte[]{}, 145) + getCacheKey() + StringDecoder.decode(new byte[]{}, 220) + conditionPair.getSecond(), null, 2);
                this.lastFailure = 1;
                return false;
            }
            EligibilityChecker eligibilityChecker = EligibilityChecker.INSTANCE;
            if (!eligibilityChecker.getState(getPlacement()).isReady()) {
                TaggedLogger.TagLogger.error$default(PrefetchRetryWorker.this.getTaskLogger(), getPlacement() + StringDecoder.decode(new byte[]{}, 135) + getLoadId() + StringLoader.loadString(new byte[]{}, 219) + getCacheKey() + StringLoader.loadString(new byte[]{}, 173), null, 2);
                this.lastFailure = 2;
                return false;
            } else if (eligibilityChecker.isCoolingDown(getAdRequest().getCacheId())) {
                TaggedLogger.TagLogger.error$default(PrefetchRetryWorker.this.getTaskLogger(), getPlacement() + StringDecoder.decode(new byte[]{}, 147) + getLoadId() + StringLoader.loadString(new byte[]{}, 121) + getCacheKey() + StringDecoder.decode(new byte[]{}, 72), null, 2);
                this.lastFailure = 3;
                return false;
            } else if (CacheManager.INSTANCE.getTimeoutMillis(getAdRequest().getCacheId()) == Integer.MAX_VALUE) {
                TaggedLogger.TagLogger.error$default(PrefetchRetryWorker.this.getTaskLogger(), getPlacement() + StringLoader.loadString(new byte[]{}, 236) + getLoadId() + StringDecoder.decode(new byte[]{}, 212) + getCacheKey() + StringLoader.loadString(new byte[]{}, 203), null, 2);
                this.lastFailure = 3;
                return false;
            } else {
                return true;
            }
        }

        /**
         * Suspends in super.processAd if needed, then schedules a reload after the cache id's
         * timeout plus one second.
         */
        @Override
        public Object processAd(AdContext ad, Continuation<? super Unit> completion) {
            // Resumable state for the suspension in super.processAd
            final class ProcessAdContinuation extends ContinuationImpl {
                public int label;
                public Object self;
                public Object result;

                public ProcessAdContinuation(Continuation continuation) {
                    super(continuation);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    this.label |= Integer.MIN_VALUE;
                    return RetryAttempt.this.processAd(null, this);
                }
            }
            ProcessAdContinuation processAdContinuation;
            resume: {
                // The top bit of label marks a re-entry from invokeSuspend. It is cleared so the
                // switch sees the real state, and any other continuation gets wrapped in a new
                // one.
                if (completion instanceof ProcessAdContinuation) {
                    processAdContinuation = (ProcessAdContinuation) completion;
                    int label = processAdContinuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        processAdContinuation.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                processAdContinuation = new ProcessAdContinuation(completion);
            }
            Object result = processAdContinuation.result;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            RetryAttempt attempt;
            switch (processAdContinuation.label) {
                case 0:
                    ResultChecks.throwOnFailure(result);
                    // The attempt is saved because a resumed call arrives with a null ad and has
                    // to recover the receiver from the continuation in case 1.
                    processAdContinuation.self = this;
                    processAdContinuation.label = 1;
                    if (super.processAd(ad, processAdContinuation) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    attempt = this;
                    break;
                case 1:
                    attempt = (RetryAttempt) processAdContinuation.self;
                    ResultChecks.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 193));
            }
            // Adding 1000L makes the sum a long, so a timeout of Integer.MAX_VALUE becomes
            // 2147484647 ms instead of wrapping. A timeout of 30000 gives a 31000 ms delay.
            attempt.scheduleReload(CacheManager.INSTANCE.getTimeoutMillis(attempt.getAdRequest().getCacheId()) + 1000L);
            return Unit.INSTANCE;
        }

        @Override
        public boolean tryPlayBidAd(AdContext ad) {
            Preconditions.checkNotNull(ad, StringDecoder.decode(new byte[]{}, 196));
            if (super.tryPlayBidAd(ad)) {
                return true;
            }
            if (checkBidEligibility(ad).getFirst()) {
                return false;
            }
            // The entry is looked up by the outer task's placement, not by this attempt's.
            PlacementCacheEntry cacheEntry = CacheManager.INSTANCE.getEntry(PrefetchRetryWorker.this.getPlacement());
            // With a limit of 3, counts 0 to 2 return false, and a count of 3 or more goes on to
            // report the show error, restart the refresh timer and return true.
            if (ad.getAttemptCount() < cacheEntry.getLimit()) {
                return false;
            }
            TaggedLogger.TagLogger.warn$default(PrefetchRetryWorker.this.getTaskLogger(), getPlacement() + StringDecoder.decode(new byte[]{}, 0) + getLoadId() + StringDecoder.decode(new byte[]{}, 195) + ad.getAttemptCount() + StringLoader.loadString(new byte[]{}, 234) + cacheEntry.getLimit() + "]", null, 2);
            getShowCallback().onShowError(new BidFailure(ad, getPlacement(), String.valueOf(getLoadId()), 50203), StringLoader.loadString(new byte[]{}, 80));
            restartRefreshTimer();
            return true;
        }

        @Override
        public void handleBidResult(AdContext ad) {
            // Adds only a null check before delegating unchanged to the superclass.
            Preconditions.checkNotNull(ad, StringDecoder.decode(new byte[]{}, 30));
            super.handleBidResult(ad);
        }
    }
}
