/*
 * Provides the AnalyticsService as a routed service. initialize and startSession run their helper
 * step on every call, then return early when the force flag is set or their gate's tryLock fails.
 * initialize launches ReferrerJob, so referrer data comes back through setUserProperty.
 * startSession stores an EventCollector in listenerRef, where EventForwarder reads it, and starts
 * the TrackingBackend that ServiceLookup resolves lazily. The preferences hold a launch counter
 * and a tracking-enabled flag.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import com.didi.drouter.annotation.Service;
import com.w.d.StringLoader;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Exposed to the router as the AnalyticsService implementation; startSession itself asks the
 * router for an AnalyticsService to send its start event.
 */
@Service(cache = 2, function = AnalyticsService.class)
public final class TrackingService implements AnalyticsService {

    /**
     * Opened when the instance is built; it holds the launch counter shared by getLaunchCount and
     * recordLaunch, and the flag read by isTrackingEnabled and cleared in startSession.
     */
    public final PrefsStore prefs =
            PrefsHolder.Companion.getStore().open(StringLoader.loadString(new byte[]{}, 177));
    /**
     * Empty until startSession stores its EventCollector; EventForwarder reads it on every event.
     */
    public final AtomicReference<EventReporter> listenerRef = new AtomicReference<>();
    /**
     * Resolved on the first getService call; the result may be null, and every caller checks for
     * that.
     */
    public final Lazy serviceLazy = LazyFactory.lazy(ServiceLookup.INSTANCE);
    /**
     * Gates for the gated parts of initialize and startSession; each method stops early when its
     * tryLock call returns false.
     */
    public final LockFlag initGate = new LockFlag(false, 1, null);
    public final LockFlag startGate = new LockFlag(false, 1, null);

    @Override
    public String getTag() {
        return StringLoader.loadString(new byte[]{}, 70);
    }

    @Override
    public void initialize(Context context, TrackingOptions options, boolean forceReinit) {
        NullChecks.checkParam(context, StringLoader.loadString(new byte[]{}, 100));
        NullChecks.checkParam(context, StringTable.lookup(new byte[]{}, 110));

        // The helper runs on every call, forced ones included; only the code after the forceReinit
        // check is gated.
        BaseModel2.helper.initialize(this, context, forceReinit);

        if (forceReinit) {
            return;
        }

        if (!initGate.tryLock()) {
            return;
        }

        Iterable entries = RouterApi.getRegistry().getList();
        NullChecks.checkValue(entries, StringTable.lookup(new byte[]{}, 254));
        // first registered entry with the expected name, or null
        Iterator iterator = entries.iterator();
        Object object;
        // The loop leaves object null when the iterator runs out. An empty registry, or one with
        // no matching name, therefore gives okList false and skips the source and log setup.
        do {
            if (!iterator.hasNext()) {
                object = null;
                break;
            }
            object = iterator.next();
        } while (!NullChecks.areEqual(((RouterApi.Entry) object).name, StringLoader.loadString(new byte[]{}, 204)));
        RouterApi.Entry entry = (RouterApi.Entry) object;
        boolean okList = entry != null;

        if (okList) {
            if (options != null) {
                MainDispatcherHolder holder = MainDispatcherHolder.INSTANCE;
                // The ordinal picks one of four source strings. An ordinal above 3 reaches the
                // default branch and throws NoWhenBranchMatchedException.
                int ord = options.listener.ordinal();

                String source;
                switch (ord) {
                    case 0:
                        source = StringTable.lookup(new byte[]{}, 223);
                        break;
                    case 1:
                        source = StringTable.lookup(new byte[]{}, 44);
                        break;
                    case 2:
                        source = StringTable.lookup(new byte[]{}, 139);
                        break;
                    case 3:
                        source = StringLoader.loadString(new byte[]{}, 91);
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }

                holder.setSource(source);
            }

            TaggedLogger logger = Log2.root.subLogger(StringLoader.loadString(new byte[]{}, 124));
            String tag = StringTable.lookup(new byte[]{}, 162);
            // options is appended through string concatenation, so a null options logs as null.
            String msg = StringTable.lookup(new byte[]{}, 187) + options + ')';

            TaggedLogger.beginMarker(logger, tag, msg, null, 4, null);
        }

        ConfigManager.INSTANCE.getConfig().getSettings().setUserInfo((new EventParams.Builder())
                .setName(StringLoader.loadString(new byte[]{}, 236))
                .build());
        ReferrerSource referrer = ServiceLocator.locate(ReferrerSource.class).get();

        TaggedLogger logger = TokenStore.INSTANCE;
        String prefix = StringLoader.loadString(new byte[]{}, 5);
        String msg = prefix + referrer;

        TaggedLogger.beginMarker(logger, StringTable.lookup(new byte[]{}, 206), msg, null, 4, null);

        // Collection starts only when the locator returns a source. ReferrerJob receives this
        // service so that ReferrerStep can write referrer data back through setUserProperty.
        if (referrer != null) {
            CoroutineRunner runner = CoroutineRunner.INSTANCE;
            CoroutineRunner.launch(new ReferrerJob(referrer, this, null));
        }
    }

    @Override
    public void startSession(Context context, TrackingOptions options, boolean forceRestart) {
        NullChecks.checkParam(context, StringTable.lookup(new byte[]{}, 227));
        NullChecks.checkParam(context, StringLoader.loadString(new byte[]{}, 24));

        BaseModel2.helper.start(this, context, forceRestart);

        if (forceRestart) {
            return;
        }

        if (!startGate.tryLock()) {
            return;
        }

        // The forwarder is registered before listenerRef is set below, so events it gets in
        // between find no reporter and are dropped.
        ConfigManager.INSTANCE.getConfig().addListener(new EventForwarder(this));
        SessionReporter.instance.registerListeners();
        DebugLog.log(StringLoader.loadString(new byte[]{}, 221), StringLoader.loadString(new byte[]{}, 85));
        EventCollector collector = new EventCollector();

        Registry.INSTANCE.register(new CollectorCallback(collector));
        NullChecks.checkParam(collector, StringTable.lookup(new byte[]{}, 172));
        AtomicReference reference = listenerRef;
        // compareAndSet against the value just read replaces the stored reporter, unless another
        // thread changes listenerRef between the get and the set.
        reference.compareAndSet(reference.get(), collector);

        TaggedLogger logger = Log2.root.subLogger(StringLoader.loadString(new byte[]{}, 54));
        String tag = StringTable.lookup(new byte[]{}, 201);
        String prefix = StringLoader.loadString(new byte[]{}, 254);
        ConfigHolder.Provider holder = ConfigHolder.Provider.INSTANCE;
        String msg = prefix + holder.getConfig().initInfoMap() + StringLoader.loadString(new byte[]{}, 160) + getLaunchCount() + "]";

        TaggedLogger.beginMarker(logger, tag, msg, null, 4, null);
        // The config receives the count as stored at this moment; a later recordLaunch does not
        // update it here.
        holder.getConfig().setLaunchCount(getLaunchCount());

        // The key comes from options.policy.keyType. A null options, a null policy, or a null or
        // empty keyType all leave the backend key unset.
        KeyEntry policy = null;
        if (options != null) {
            policy = options.policy;
        }

        String keyType = null;
        if (policy != null) {
            keyType = policy.keyType;
        }

        if (keyType != null) {
            // an empty key counts as no key
            if (keyType.length() == 0) {
                keyType = null;
            }

            if (keyType != null) {
                TrackingBackend service = getService();
                if (service != null) {
                    service.setTrackingKey(keyType);
                }
            }
        }

        // The backend is started whether or not a key was set.
        TrackingBackend service2 = getService();
        if (service2 != null) {
            service2.start();
        }

        if (getService() != null) {
            kotlinx.coroutines.CoroutineScope scope = DebugConfig.Companion.getInstance().getScope();
            DispatcherHolder dispatcher = DispatcherHolder.INSTANCE;
            // Collects DebugConfig's Boolean flow and hands each value to a SessionDelay, so every
            // emission leads to a 100 ms wait and then the backend's sendPending. Label 0 starts
            // collection; label 1 is the resume point after collect suspends.
            final class SessionCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
                public int label;

                @Override
                public Object invoke(Object coroutineScope, Object continuation) {
                    return new SessionCoroutine((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (this.label) {
                        case 0:
                            ResultUtils.throwOnFailure(result);
                            kotlinx.coroutines.flow.Flow<Boolean> input = DebugConfig.Companion.getInstance().getFlow();
                            SessionDelay step = new SessionDelay(TrackingService.this, null);

                            this.label = 1;
                            if (StreamCollector.collect(input, null, step, this, 1, null) == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            throw new IllegalStateException(StringTable.lookup(new byte[]{}, 137));
                    }

                    return Unit.INSTANCE;
                }

                public SessionCoroutine(Continuation<? super SessionCoroutine> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new SessionCoroutine((Continuation) continuation);
                }
            }

            // The coroutine runs on the main dispatcher inside DebugConfig's scope, and only when
            // a backend exists.
            CoroutineBuilders.launch(scope, Main.INSTANCE.getDispatcher(), null, new SessionCoroutine(null), 2, null);
        }

        ServiceRouter router = ServiceRouter.INSTANCE;
        // A missing FeatureFlag service counts as disabled, which selects the second property pair
        // below.
        FeatureFlag flag = router.createInstance(FeatureFlag.class, "");
        boolean enabled;
        if (flag != null) {
            enabled = flag.isEnabled();
        } else {
            enabled = false;
        }

        DebugLog.log(StringLoader.loadString(new byte[]{}, 23), StringTable.lookup(new byte[]{}, 203) + enabled);
        if (enabled) {
            this.setUserProperty(StringTable.lookup(new byte[]{}, 156), StringTable.lookup(new byte[]{}, 9));
        } else {
            this.setUserProperty(StringTable.lookup(new byte[]{}, 47), StringTable.lookup(new byte[]{}, 212));
        }

        // isTrackingEnabled defaults to true, so on a store never written both blocks run, and the
        // second then writes false under the same key. Example: the first session reads true,
        // sends, tracks the event and stores false; the next session reads false and skips both
        // blocks.
        if (this.isTrackingEnabled()) {
            EventDispatcher.Companion.getInstance().send("");
        }

        if (this.isTrackingEnabled()) {
            Map params = new LinkedHashMap<>();

            params.put(StringTable.lookup(new byte[]{}, 102), StringTable.lookup(new byte[]{}, 179));
            if (enabled) {
                params.put(StringTable.lookup(new byte[]{}, 24), StringTable.lookup(new byte[]{}, 95));
            } else {
                params.put(StringTable.lookup(new byte[]{}, 49), StringLoader.loadString(new byte[]{}, 9));
            }

            // If the router finds no AnalyticsService the event is skipped, but the flag below is
            // still cleared.
            AnalyticsService analytics = router.createInstance(AnalyticsService.class, "");
            if (analytics != null) {
                analytics.trackEvent(StringLoader.loadString(new byte[]{}, 192), params, RequestPriority.DEFAULT, false);
            }

            this.prefs.put(StringLoader.loadString(new byte[]{}, 184), false);
        }
    }

    @Override
    public void recordLaunch() {
        // Reads the stored count, which defaults to 0, and writes one more, so the first call
        // stores 1; at Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE.
        int newCount = getLaunchCount() + 1;

        prefs.put(StringLoader.loadString(new byte[]{}, 136), newCount);

        // Without debug enabled only a warning is logged; with debug enabled the config is
        // refreshed through its default-argument variant.
        if (!DebugConfig.Companion.getInstance().isDebugEnabled()) {
            TaggedLogger logger = Log2.root.subLogger(StringLoader.loadString(new byte[]{}, 71));

            TaggedLogger.warn(logger, StringTable.lookup(new byte[]{}, 81), StringLoader.loadString(new byte[]{}, 227), null, 4, null);
        } else {
            ConfigUpdater.refresh$default(ConfigHolder.Provider.INSTANCE.getConfig(), 0, 1, null);
        }
    }

    /**
     * Used by ReferrerStep and startSession; both arguments must be non-null before the pair
     * reaches the config.
     */
    public void setUserProperty(String name, String value) {
        NullChecks.checkParam(name, StringLoader.loadString(new byte[]{}, 162));
        NullChecks.checkParam(value, StringLoader.loadString(new byte[]{}, 12));

        ConfigManager.INSTANCE.getConfig().setProperty(name, value);
    }

    @Override
    public void trackEvent(String eventName, Map<String, ? extends Object> params, RequestPriority priority, boolean flush) {
        NullChecks.checkParam(eventName, StringLoader.loadString(new byte[]{}, 176));
        NullChecks.checkParam(params, StringLoader.loadString(new byte[]{}, 165));
        NullChecks.checkParam(priority, StringTable.lookup(new byte[]{}, 79));

        String level;
        // Ordinals 0 to 3 each map to a level string; any other ordinal throws
        // NoWhenBranchMatchedException before anything is sent.
        switch (priority.ordinal()) {
            case 0:
                level = StringLoader.loadString(new byte[]{}, 179);
                break;
            case 1:
                level = StringTable.lookup(new byte[]{}, 24);
                break;
            case 2:
                level = StringTable.lookup(new byte[]{}, 84);
                break;
            case 3:
                level = StringTable.lookup(new byte[]{}, 197);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        EventDispatcher.Companion manager = EventDispatcher.Companion;
        manager.getInstance().trackEvent(eventName, StringTable.lookup(new byte[]{}, 1), level, params);
        // With flush set, the dispatcher is flushed right after this event is handed over.
        if (flush) {
            manager.getInstance().flush();
        }
    }

    @Override
    public void logMessage(String message, RequestPriority priority, boolean flush) {
        NullChecks.checkParam(message, StringTable.lookup(new byte[]{}, 105));
        NullChecks.checkParam(priority, StringLoader.loadString(new byte[]{}, 25));

        String logLevel;
        switch (priority.ordinal()) {
            case 0:
                logLevel = StringLoader.loadString(new byte[]{}, 79);
                break;
            case 1:
                logLevel = StringLoader.loadString(new byte[]{}, 249);
                break;
            case 2:
                logLevel = StringTable.lookup(new byte[]{}, 158);
                break;
            case 3:
                logLevel = StringTable.lookup(new byte[]{}, 183);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        EventDispatcher.Companion manager = EventDispatcher.Companion;
        // A message travels as an event with its own category and an empty parameter map, and
        // flushes the same way trackEvent does.
        manager.getInstance().trackEvent(message, StringTable.lookup(new byte[]{}, 141), logLevel,
                java.util.Collections.emptyMap());
        if (flush) {
            manager.getInstance().flush();
        }
    }

    @Override
    public String getAdapterName() {
        return "";
    }

    public final boolean isTrackingEnabled() {
        // Defaults to true when the key has never been written.
        return this.prefs.getBoolean(StringLoader.loadString(new byte[]{}, 184), true);
    }

    public final TrackingBackend getService() {
        // The first call runs ServiceLookup; later calls return that cached result, null included.
        return (TrackingBackend) this.serviceLazy.getValue();
    }

    public final int getLaunchCount() {
        // Zero until recordLaunch first runs.
        return this.prefs.getInt(StringLoader.loadString(new byte[]{}, 136), 0);
    }

    /**
     * Forwards tracked events to the current event reporter.
     */
    public static final class EventForwarder implements AnalyticsTracker {

        /**
         * The owner's listenerRef is read on every event, so the forwarder follows reporter
         * changes without keeping a copy.
         */
        public final TrackingService owner;

        public EventForwarder(TrackingService owner) {
            NullChecks.checkParam(owner, StringTable.lookup(new byte[]{}, 136));

            this.owner = owner;
        }

        @Override
        public void trackEvent(String name, String category, String label, Map<String, ?> params) {
            NullChecks.checkParam(name, StringTable.lookup(new byte[]{}, 85));
            NullChecks.checkParam(category, StringTable.lookup(new byte[]{}, 212));
            NullChecks.checkParam(label, StringLoader.loadString(new byte[]{}, 255));
            NullChecks.checkParam(params, StringLoader.loadString(new byte[]{}, 60));

            // A null reporter, as before startSession stores one, means the event is silently
            // dropped.
            EventReporter reporter = this.owner.listenerRef.get();
            if (reporter != null) {
                reporter.onEvent(name, category, label, (Map<String, Object>) params);
            }
        }

        @Override
        public void onEventRecorded(String name, String category, String label, Map<String, ?> params) {
            // Only checks its arguments for null; a recorded event triggers no further work here.
            NullChecks.checkParam(name, StringLoader.loadString(new byte[]{}, 255));
            NullChecks.checkParam(category, StringTable.lookup(new byte[]{}, 222));
            NullChecks.checkParam(label, StringLoader.loadString(new byte[]{}, 116));
            NullChecks.checkParam(params, StringTable.lookup(new byte[]{}, 23));
        }
    }
}
