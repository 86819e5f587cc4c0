/*
 * Loads ads for a source through a chain of suspending steps. loadAd launches a coroutine that
 * reads the config, calls startAd and, on a true answer, passes the ad to the settings' saveAd.
 * Failures are logged with a numeric code and sent to ErrorReporter. startAd asks the subclass's
 * checkReady and then calls start, which by default runs runStart. runStart decides readiness from
 * the settings' options and from values held in KeyStore2, waiting for keys a bounded number of
 * times. initialize and shutdown share the started flag, so each lifecycle hook runs once per
 * state change.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.w.d.StringLoader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public abstract class BaseBatterySource {

    /**
     * Holds the Job from the most recent loadAd launch; each call overwrites it, and the coroutine
     * launched by runCheck is not stored here.
     */
    private Job job;

    /**
     * compareAndSet on this flag lets only one caller win each transition, even when calls run
     * concurrently.
     */
    private AtomicBoolean started = new AtomicBoolean(false);

    public void initialize() {
        // Only the false-to-true switch runs onInitialize; further calls while started do nothing
        // until shutdown resets the flag.
        if (started.compareAndSet(false, true)) onInitialize();
    }

    public void shutdown() {
        // Runs onShutdown only when started was true, so shutdown before initialize does nothing,
        // and a later initialize may run onInitialize again.
        if (started.compareAndSet(true, false)) onShutdown();
    }

    public abstract String getType();

    public abstract AdapterInfo getSettings();

    public abstract void onInitialize();

    public abstract void onShutdown();

    public abstract void onReset();

    public abstract boolean isEnabled();

    /**
     * Suspending readiness check used by startAd, which casts a non-suspended result to Boolean,
     * so implementations must return a Boolean or the suspension marker.
     */
    public abstract Object checkReady(Object adObject, Continuation<? super Boolean> continuation);

    /**
     * synchronized serializes the launch call and the write to job between concurrent loadAd
     * callers.
     */
    public synchronized void loadAd(final Object adObject) {
        // adObject is checked before any coroutine is built, so a null ad fails in the caller's
        // thread.
        NullChecks.checkNotNull(adObject, StringLoader.loadString(new byte[]{}, 167));
        CoroutineRunner runner = CoroutineRunner.INSTANCE;
        // Suspending body as a state machine: label 0 is the first entry, 1 is resumption after
        // startAd, 2 is resumption after saveAd; the public fields keep locals alive across those
        // suspensions.
        final class LoadTask extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
            public Object pendingAd;
            public Object config;
            public int label;
            public Object type;
            public Object source;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                done:
                {
                    String type;
                    Exception error;
                    failed:
                    {
                        AdRequest3 config;
                        Object ad;
                        BaseBatterySource source;
                        Object ready;
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    // Any other label means the task was resumed in a state it
                                    // never entered.
                                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 247));
                                }
                                // State 2: saveAd has finished; throwOnFailure turns a failed
                                // result into an exception handled by the error path below,
                                // otherwise the task ends.
                                type = (String) this.type;
                                try {
                                    ResultUtils.throwOnFailure(result);
                                    break done;
                                } catch (Exception e) {
                                    error = e;
                                }
                                break failed;
                            }
                            // State 1: restore the values saved before startAd suspended; result
                            // now holds startAd's Boolean answer.
                            config = (AdRequest3) this.config;
                            ad = this.pendingAd;
                            source = (BaseBatterySource) this.source;
                            type = (String) this.type;
                            try {
                                ResultUtils.throwOnFailure(result);
                                ready = result;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                            // The settings' type labels every log line and the error report for
                            // this load.
                            type = BaseBatterySource.this.getSettings().getType();
                            source = BaseBatterySource.this;
                            ad = adObject;
                            try {
                                Logger3.INSTANCE.logWarning(type, type + StringLoader.loadString(new byte[]{}, 132));
                                config = source.getConfig();
                                // A missing config becomes AdException 1012, so the error path
                                // reports code 1012 instead of -1.
                                if (config == null) {
                                    throw new AdException(1012, StringDecoder.decode(new byte[]{}, 124));
                                }
                                // Locals are saved before label becomes 1 so that the state-1
                                // branch can restore them if startAd suspends.
                                this.type = type;
                                this.source = source;
                                this.pendingAd = ad;
                                this.config = config;
                                label = 1;
                                ready = source.startAd(ad, config, this);
                                // Returning the marker ends this pass; the coroutine machinery
                                // calls invokeSuspend again with label 1 when startAd completes.
                                if (ready == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            // Only a true answer saves the ad. References are cleared before
                            // suspending in saveAd because state 2 needs only type for its error
                            // log.
                            if ((Boolean) ready) {
                                AdapterInfo settings = source.getSettings();
                                String adType = source.getType();
                                this.type = type;
                                this.source = null;
                                this.pendingAd = null;
                                this.config = null;
                                label = 2;
                                if (settings.saveAd(adType, config, ad, this) == suspended) {
                                    return suspended;
                                }
                                break done;
                            }
                            // A false answer is logged at info level only: nothing is saved and
                            // nothing is reported as an error.
                            Logger3.INSTANCE.logInfo(source, StringLoader.loadString(new byte[]{}, 110));
                            break done;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    AdException adException;
                    // Only AdException carries a code; any other exception is reported with -1,
                    // e.g. a failure inside startAd that is not an AdException.
                    if (error instanceof AdException) {
                        adException = (AdException) error;
                    } else {
                        adException = null;
                    }
                    int code;
                    if (adException != null) {
                        code = adException.getCode();
                    } else {
                        code = -1;
                    }
                    Logger3.INSTANCE.logError(type,
                            StringLoader.loadString(new byte[]{}, 170) + error.getMessage()
                            + StringDecoder.decode(new byte[]{}, 34) + code + ")");
                    // The report carries the type and the code as text, e.g. "1012" for a missing
                    // config.
                    ErrorReporter.report(type, String.valueOf(code));
                }
                // Errors caught by the try blocks are absorbed after logging and reporting, so the
                // launched job completes normally in those cases.
                return Unit.INSTANCE;
            }

            public LoadTask(Continuation<? super LoadTask> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Object invoke(Continuation<? super Unit> completion) {
                // Each invoke builds a fresh task through create and runs it from label 0.
                return ((LoadTask) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadTask((Continuation) completion);
            }
        }
        // The task is launched with no parent continuation, and the returned Job replaces any
        // earlier one.
        job = CoroutineRunner.launch(new LoadTask(null));
    }

    /**
     * The config is read from the settings on every call; loadAd reads it through this method, so
     * an override changes what startAd receives.
     */
    public AdRequest3 getConfig() {
        return getSettings().getConfig();
    }

    /**
     * Launches a coroutine that passes this source to ImpressionTracker.recordImpression; the
     * Boolean it yields and the Job are not used here.
     */
    public void runCheck() {
        CoroutineRunner runner = CoroutineRunner.INSTANCE;
        final class CheckTask extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                // Label 0 starts the call; label 1 means recordImpression suspended earlier and
                // result now carries its answer.
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 222));
                    }
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    ImpressionTracker tracker = ImpressionTracker.INSTANCE;
                    BaseBatterySource source = BaseBatterySource.this;
                    label = 1;
                    result = tracker.recordImpression(source, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }

            public CheckTask(Continuation<? super CheckTask> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> completion) {
                return ((CheckTask) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new CheckTask((Continuation) completion);
            }
        }
        CoroutineRunner.launch(new CheckTask(null));
    }

    /**
     * Decides readiness. Sources whose options are not AdapterOptions with mode 1 are ready at
     * once. Otherwise a stored value from the key list makes them ready; failing that, it awaits
     * the keys repeatedly up to the configured limit.
     */
    public static Object runStart(BaseBatterySource source, AdRequest3 config, Continuation<? super Boolean> continuation) {
        // Holds runStart's locals across suspension in awaitAny so the static method can be
        // re-entered and resume its retry loop.
        final class RunStartContinuation extends ContinuationImpl {
            public int limit;
            public int accepted;
            public int attempt;
            public Object owner;
            public Object keys;
            public int label;
            public Object result;

            RunStartContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The high bit marks this object as a resumption, so runStart reuses it instead of
                // wrapping it in a new continuation.
                this.label |= 0x80000000;
                // config is passed as null because the resumed branch restores all it needs from
                // the saved fields.
                return runStart(source, null, this);
            }
        }
        BaseBatterySource self = source;
        RunStartContinuation state;
        resumed:
        {
            if (continuation instanceof RunStartContinuation) {
                state = (RunStartContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the marker bit, e.g. 0x80000001 becomes
                    // label 1.
                    state.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            state = new RunStartContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        int accepted = 0;
        int limit;
        List list;
        boolean z;
        resolved:
        {
            int attempt;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 52));
                }
                // resumed after awaiting the keys
                attempt = state.attempt;
                accepted = state.accepted;
                limit = state.limit;
                list = (List) state.keys;
                self = (BaseBatterySource) state.owner;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                AbstractOptions options = source.getSettings().getOptions();
                // exclusive is 1 only for AdapterOptions with mode 1; null options or any other
                // options type give 0.
                int exclusive = options instanceof AdapterOptions && ((AdapterOptions) options).getMode() == 1 ? 1 : 0;
                AbstractOptions limitOptions = source.getSettings().getOptions();
                if (limitOptions != null) {
                    limit = limitOptions.getLimit();
                } else {
                    // With no options the limit defaults to 1.
                    limit = 1;
                }
                AppLogger appLogger = AppLogger.INSTANCE;
                appLogger.log(StringDecoder.decode(new byte[]{}, 87),
                        CollectionsKt.listOf(new String[]{source.getSettings().getType(),
                        StringLoader.loadString(new byte[]{}, 247),
                        StringLoader.loadString(new byte[]{}, 179)}));
                // Outside exclusive mode the answer is true without consulting KeyStore2.
                if (exclusive == 0) {
                    return BooleanResult.of(true);
                }
                // When a SessionState is registered and inactive, a key is saved unless one is
                // already present; with no SessionState this step is skipped.
                SessionState sessionState = ServiceLocator.INSTANCE.find(SessionState.class, null);
                if (sessionState != null && !sessionState.isActive()) {
                    KeyStore2 keyStore = KeyStore2.INSTANCE;
                    if (!keyStore.hasKey(TextEncoder.encode(StringLoader.loadString(new byte[]{}, 133)))) {
                        KeyStore2.save$default(keyStore,
                                TextEncoder.encode(StringDecoder.decode(new byte[]{}, 246)), null, 2, null);
                    }
                }
                // The two encoded keys are read and awaited together; a non-null value from
                // readFirst counts as already available.
                list = CollectionsKt.listOf(new String[]{TextEncoder.encode(StringDecoder.decode(new byte[]{}, 88)),
                        TextEncoder.encode(StringDecoder.decode(new byte[]{}, 209))});
                String stored = KeyStore2.INSTANCE.readFirst(list);
                Logger3 logger = Logger3.INSTANCE;
                logger.log(source,
                        StringLoader.loadString(new byte[]{}, 202) + stored);
                if (stored != null) {
                    logger.log(source,
                            StringLoader.loadString(new byte[]{}, 249));
                    // AliasTable is looked up by value; when no alias matches, the stored value
                    // itself is logged.
                    String alias = AliasTable.INSTANCE.findKeyByValue(stored);
                    String value = alias != null ? alias : stored;
                    appLogger.log(StringLoader.loadString(new byte[]{}, 19),
                            CollectionsKt.listOf(new String[]{source.getSettings().getType(),
                            StringDecoder.decode(new byte[]{}, 134),
                            StringLoader.loadString(new byte[]{}, 108), value}));
                    return BooleanResult.of(true);
                }
                appLogger.log(StringDecoder.decode(new byte[]{}, 191),
                        CollectionsKt.listOf(new String[]{source.getSettings().getType(),
                        StringLoader.loadString(new byte[]{}, 191),
                        StringDecoder.decode(new byte[]{}, 72)}));
                appLogger.log(StringDecoder.decode(new byte[]{}, 16),
                        CollectionsKt.listOf(new String[]{source.getSettings().getType(),
                        StringLoader.loadString(new byte[]{}, 112),
                        StringDecoder.decode(new byte[]{}, 90)}));
                // A negative limit skips waiting entirely and gives false.
                if (limit < 0) {
                    z = false;
                    break resolved;
                }
                attempt = 0;
                KeyStore2 awaitingStore = KeyStore2.INSTANCE;
                // Locals are saved and label set to 1 before awaitAny, so a suspended call resumes
                // in the label-1 branch at the loop.
                state.owner = self;
                state.keys = list;
                state.limit = limit;
                state.accepted = accepted;
                state.attempt = attempt;
                state.label = 1;
                result = awaitingStore.awaitAny(list, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // retry until a key is accepted or the attempt limit is reached
            while (true) {
                boolean booleanValue = (Boolean) result;
                Logger3 logger = Logger3.INSTANCE;
                StringBuilder builder = new StringBuilder();
                builder.append(self.getSettings().getType());
                TextAppender.appendValue(new byte[]{}, 25, builder, attempt);
                logger.log(self,
                        builder.append(StringLoader.loadString(new byte[]{}, 213)).append(booleanValue).toString());
                if (booleanValue) {
                    accepted = 1;
                } else if (attempt != limit) {
                    attempt++;
                    KeyStore2 awaitingStore = KeyStore2.INSTANCE;
                    state.owner = self;
                    state.keys = list;
                    state.limit = limit;
                    state.accepted = accepted;
                    state.attempt = attempt;
                    state.label = 1;
                    result = awaitingStore.awaitAny(list, state);
                    if (result == suspended) {
                        // Leaving the loop here returns the suspension marker; on resumption the
                        // label-1 branch restores attempt and re-enters the loop.
                        break;
                    }
                    continue;
                }
                z = false;
                break resolved;
            }
            return suspended;
        }
        Logger3 logger = Logger3.INSTANCE;
        StringBuilder builder = new StringBuilder();
        TextAppender.appendValue(new byte[]{}, 178, builder, limit);
        logger.log(self,
                builder.append(StringDecoder.decode(new byte[]{}, 245)).append(accepted != 0).toString());
        // After acceptance the keys are read again so the value that arrived can be logged, mapped
        // through AliasTable when it has an alias.
        if (accepted != 0) {
            String stored = KeyStore2.INSTANCE.readFirst(list);
            if (stored != null) {
                String alias = AliasTable.INSTANCE.findKeyByValue(stored);
                String value = alias != null ? alias : stored;
                AppLogger.INSTANCE.log(StringDecoder.decode(new byte[]{}, 75),
                        CollectionsKt.listOf(new String[]{self.getSettings().getType(),
                        StringLoader.loadString(new byte[]{}, 83),
                        StringLoader.loadString(new byte[]{}, 138), value}));
            }
        } else {
            AppLogger.INSTANCE.log(StringDecoder.decode(new byte[]{}, 171),
                    CollectionsKt.listOf(new String[]{self.getSettings().getType(),
                    StringDecoder.decode(new byte[]{}, 89),
                    StringLoader.loadString(new byte[]{}, 140)}));
        }
        // z is false on every path that reaches here, so the answer is true exactly when a key was
        // accepted.
        return BooleanResult.of(accepted != 0 ? true : z);
    }

    /**
     * Overridable step that startAd calls through self.start, so a subclass can replace the
     * default runStart logic.
     */
    public Object start(AdRequest3 adRequest3, Continuation<? super Boolean> continuation) {
        return runStart(this, adRequest3, continuation);
    }

    /**
     * Asks checkReady first; a false answer returns FALSE without calling start, a true one
     * returns start's answer unchanged.
     */
    public final Object startAd(Object adObject, AdRequest3 config, Continuation<? super Boolean> continuation) {
        final class StartAdContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object source;
            public Object config;

            public StartAdContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= 0x80000000;
                // Re-entry passes nulls because the resumed branches take config and source from
                // the saved fields.
                return BaseBatterySource.this.startAd(null, null, this);
            }
        }
        StartAdContinuation state;
        resumed:
        {
            if (continuation instanceof StartAdContinuation) {
                state = (StartAdContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            state = new StartAdContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        BaseBatterySource self;
        // Label 2 means start suspended earlier; its result is returned as the final answer once
        // throwOnFailure passes.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 4));
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            // Label 1 means checkReady suspended; config and the source are restored before its
            // answer is tested.
            config = (AdRequest3) state.config;
            self = (BaseBatterySource) state.source;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            state.source = this;
            state.config = config;
            state.label = 1;
            result = checkReady(adObject, state);
            if (result == suspended) {
                return suspended;
            }
            self = this;
        }
        if (!(Boolean) result) {
            return Boolean.FALSE;
        }
        // The saved references are cleared before calling start, since label 2 only returns
        // start's result.
        state.source = null;
        state.config = null;
        state.label = 2;
        result = self.start(config, state);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }
}
