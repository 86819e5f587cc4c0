/*
 * Starts the SDK from values stored in preferences. initialize runs once: it registers a provider
 * whose ad operations report unsupported and subscribes a ConfigObserver to the remote-config
 * LiveData. Each config update then either calls startInit or, once ready is set, rebuilds
 * AdConfig and Settings through the static accessors. buildInitConfig and loadSettings read
 * PrefsReader afresh on every call, so the only state this class keeps is its two AtomicBoolean
 * flags. startInit starts DebugFlags with the application, config, settings and cache LiveData,
 * but only when both builders return a value.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.w.d.StringLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class HeliumSdkInitializer {
    /**
     * Singleton instance; the static accessors below take it as $this so ConfigObserver can reach
     * the private builders.
     */
    public static final HeliumSdkInitializer INSTANCE = new HeliumSdkInitializer();
    /**
     * Flipped once by initialize's compareAndSet and never reset here, so only the first
     * initialize call has any effect.
     */
    private static final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Set to true in startInit once config and settings both exist, and never cleared here;
     * ConfigObserver reads it to choose between first initialization and refresh.
     */
    private static final AtomicBoolean ready = new AtomicBoolean(false);

    private HeliumSdkInitializer() {}

    /**
     * Requires AppState2.application to be stored before the call; without it Preconditions.fail
     * runs instead of attaching DebugFlags.
     */
    public final void attachApplication() {
        DebugFlags flags = DebugFlags.INSTANCE;
        Application app = AppState2.application;
        if (app != null) {
            flags.attach(app);
        } else {
            Preconditions.fail(StringLoader.loadString(new byte[]{}, 242));
            throw null;
        }
    }

    public final void initialize(boolean debugMode) {
        // Only the first caller across all threads wins this swap. Later calls are ignored, so the
        // debugMode from the first call is the one captured by the observer.
        if (initStarted.compareAndSet(false, true)) {
            AdapterRegistry registry = AdapterRegistry.INSTANCE;

            // canLoad returns a failure result with code 5 when the CacheEntry service holds an
            // error, appending that error to a message. Otherwise canLoad, and also loadAd and
            // show, return AdResult.Companion.unsupported().
            AdNetworkProvider provider = new AdNetworkProvider() {
                @Override
                public AdResult canLoad(Context context, String unitId) {
                    Preconditions.checkParamNotNull(context, StringDecoder.decode(new byte[]{}, 188));
                    Preconditions.checkParamNotNull(unitId, StringLoader.loadString(new byte[]{}, 184));

                    ServiceRouter router = ServiceRouter.INSTANCE;
                    CacheEntry entry = router.getOrThrow(CacheEntry.class, "");
                    if (entry.hasError()) {
                        return new AdResult(false, 5,
                                StringLoader.loadString(new byte[]{}, 65) + router.getOrThrow(CacheEntry.class, "").getError()
                        );
                    }
                    return AdResult.Companion.unsupported();
                }

                @Override
                public AdResult loadAd(Context context, String unitId) {
                    Preconditions.checkParamNotNull(context, StringDecoder.decode(new byte[]{}, 224));
                    Preconditions.checkParamNotNull(unitId, StringLoader.loadString(new byte[]{}, 230));
                    return AdResult.Companion.unsupported();
                }

                @Override
                public String getName() {
                    return StringLoader.loadString(new byte[]{}, 120);
                }

                @Override
                public AdResult show(Context context, String unitId) {
                    Preconditions.checkParamNotNull(context, StringDecoder.decode(new byte[]{}, 217));
                    Preconditions.checkParamNotNull(unitId, StringDecoder.decode(new byte[]{}, 196));
                    return AdResult.Companion.unsupported();
                }
            };

            // The provider is registered before the observer is attached, so it is already in the
            // registry when the first update runs startInit.
            registry.register(provider);

            RemoteConfigFeed config = ServiceRouter.INSTANCE.getOrThrow(RemoteConfigFeed.class, "");
            LiveData liveData = config.getLiveData();

            Function1 observer = new ConfigObserver(debugMode);

            // observeForever binds to no lifecycle owner, so this observer is never removed here.
            // It receives every later update, and LiveData also delivers the current value at once
            // if one is already set.
            liveData.observeForever(response -> invokeCallback(observer, response));
        }
    }

    /**
     * Returns null both for null or empty input and for any exception thrown while parsing, so
     * callers treat malformed JSON the same as a missing value. It uses the shared Gson held by
     * GsonHolder.
     */
    private final NetworkCacheConfig parseCacheConfig(String jsonStr) {
        if (jsonStr != null && jsonStr.length() != 0) {
            try {
                Gson gson = GsonHolder.gson.getValue();
                Preconditions.checkNotNull(gson, StringLoader.loadString(new byte[]{}, 22));
                return gson.fromJson(jsonStr, NetworkCacheConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Reads every setting from preferences with its default and always returns a new Settings
     * object in this code. network and dailyLimit are stored as ints, and only the value 1 counts
     * as true: a stored 2 gives false.
     */
    private final Settings loadSettings() {
        int network = PrefsReader.getInt(StringLoader.loadString(new byte[]{}, 203), 0);
        int sessionLimitMinutes = PrefsReader.getInt(StringLoader.loadString(new byte[]{}, 62), 600);
        int dailyLimit = PrefsReader.getInt(StringLoader.loadString(new byte[]{}, 250), 0);
        int dailyLimitMinutes = PrefsReader.getInt(StringLoader.loadString(new byte[]{}, 241), 600);
        boolean verbose = PrefsReader.getBoolean(StringLoader.loadString(new byte[]{}, 135), false);
        boolean supersonic = PrefsReader.getBoolean(StringDecoder.decode(new byte[]{}, 161), false);
        long duration = PrefsReader.getLong(StringLoader.loadString(new byte[]{}, 85), 120L);
        String jsonStr = PrefsReader.getString(StringDecoder.decode(new byte[]{}, 1));
        Type struct = (new TypeToken<List<? extends NetworkConfig>>() {}).getType();
        Preconditions.checkNotNull(struct, StringLoader.loadString(new byte[]{}, 62));
        Preconditions.checkParamNotNull(jsonStr, StringDecoder.decode(new byte[]{}, 22));
        Preconditions.checkParamNotNull(struct, StringLoader.loadString(new byte[]{}, 185));
        List parsedConfigs;
        List networkConfigs;
        try {
            Gson gson = (new GsonBuilder()).create();
            Preconditions.checkNotNull(gson, StringLoader.loadString(new byte[]{}, 210));
            // Malformed JSON lands in the catch, and a JSON null literal also yields null; both
            // are replaced with EmptyLists.emptyList below, so Settings always receives a list.
            parsedConfigs = (List) gson.fromJson(jsonStr, struct);
        } catch (Exception e) {
            e.printStackTrace();
            parsedConfigs = null;
        }

        if (parsedConfigs == null) {
            networkConfigs = EmptyLists.emptyList;
        } else {
            networkConfigs = parsedConfigs;
        }

        // The factor is a long, so the product cannot overflow int arithmetic; the default 600
        // becomes 600000.
        long limitMillis = sessionLimitMinutes * 1000L;
        long dailyLimitMillis = dailyLimitMinutes * 1000L;

        // Builds a diagnostic log line from verbose, network, limitMillis, dailyLimit and
        // dailyLimitMillis; it does not change the returned values.
        String logTag = StringDecoder.decode(new byte[]{}, 0);
        StringBuilder builder = new StringBuilder();
        builder.append(StringLoader.loadString(new byte[]{}, 221));
        builder.append(verbose);
        StringBuilderHelper.appendIntField(new byte[]{}, 241, builder, network);
        StringBuilderHelper.appendLongField(new byte[]{}, 114, builder, limitMillis);
        StringBuilderHelper.appendIntEntry(new byte[]{}, 214, builder, dailyLimit);
        Logger.debug(
                logTag,
                builder.append(StringDecoder.decode(new byte[]{}, 138)).append(dailyLimitMillis).toString()
        );

        // The two int flags become booleans here, and duration is passed through unconverted
        // (default 120).
        return new Settings(
                network == 1,
                limitMillis,
                dailyLimit == 1,
                dailyLimitMillis,
                verbose,
                supersonic,
                duration,
                networkConfigs
        );
    }

    /**
     * Returns null and logs an error when the app id or key is empty, or when placements are
     * missing or empty. In those cases the partly filled AdConfig is dropped, and startInit does
     * not mark the SDK ready.
     */
    private final AdConfig buildInitConfig() {
        String appId = PrefsReader.getString(StringDecoder.decode(new byte[]{}, 11));
        String appKey = PrefsReader.getString(StringLoader.loadString(new byte[]{}, 119));

        if (appId.length() == 0 || appKey.length() == 0) {
            String logTag = StringLoader.loadString(new byte[]{}, 186);
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendStringField(new byte[]{}, 8, builder, appId);
            Log.e(
                    logTag,
                    builder.append(StringLoader.loadString(new byte[]{}, 238)).append(appKey).toString()
            );
            return null;
        }

        AdConfig config = new AdConfig();
        config.setAppId(appId);
        config.setAppKey(appKey);

        // Both default when absent: retry count 0 and debug mode false.
        config.setRetryCount(PrefsReader.getInt(StringLoader.loadString(new byte[]{}, 58), 0));
        config.setDebugMode(PrefsReader.getBoolean(StringDecoder.decode(new byte[]{}, 105), false));

        String placementsRaw = PrefsReader.getString(StringDecoder.decode(new byte[]{}, 210));
        List<AdPlacement> placements = AdPlacement.Companion.parseList(placementsRaw);
        if (placements == null || placements.isEmpty()) {
            Log.e(StringDecoder.decode(new byte[]{}, 53),
                    StringLoader.loadString(new byte[]{}, 44) + placementsRaw);
            return null;
        }
        config.setPlacements(placements);

        NetworkCacheConfig hbCfg = parseCacheConfig(PrefsReader.getString(StringDecoder.decode(new byte[]{}, 81)));
        NetworkCacheConfig waterfallCfg = parseCacheConfig(PrefsReader.getString(StringDecoder.decode(new byte[]{}, 141)));

        // Holds at most two entries: the first cache config is added with type 2 and the second
        // with type 1. Minutes are converted to milliseconds, so 5 minutes becomes 300000.
        ArrayList<NetworkFirmInfo> networks = new ArrayList<>(2);

        if (hbCfg != null) {
            networks.add(new NetworkFirmInfo(
                    StringLoader.loadString(new byte[]{}, 25),
                    2,
                    hbCfg.getId(),
                    hbCfg.getMinutes() * 60_000L
            ));
        }

        if (waterfallCfg != null) {
            networks.add(new NetworkFirmInfo(
                    StringDecoder.decode(new byte[]{}, 45),
                    1,
                    waterfallCfg.getId(),
                    waterfallCfg.getMinutes() * 60_000L
            ));
        }

        config.setNetworks(BidQueueUtils.copyOf(networks));

        String testFlag = PrefsReader.getString(StringLoader.loadString(new byte[]{}, 153));
        // Test mode is switched on only when the stored flag equals one expected string; any other
        // value, including a missing one, leaves the default.
        if (Preconditions.areEqual(testFlag, StringLoader.loadString(new byte[]{}, 150))) {
            config.setTestMode(true);
            Log.d(StringDecoder.decode(new byte[]{}, 254), StringDecoder.decode(new byte[]{}, 195));
        }

        return config;
    }

    /**
     * Bridge called by the LiveData lambda; it forwards each emitted response to the
     * ConfigObserver unchanged.
     */
    private static final void invokeCallback(Function1 function1, Object p1) {
        Preconditions.checkParamNotNull(function1, StringDecoder.decode(new byte[]{}, 52));
        function1.invoke(p1);
    }

    /**
     * Like the two accessors below, this rebuilds its value from preferences on every call instead
     * of returning a cached object.
     */
    public static final Settings getSettings(HeliumSdkInitializer $this) {
        return $this.loadSettings();
    }

    public static final void startInitWith(HeliumSdkInitializer $this, boolean debug) {
        $this.startInit(debug);
    }

    public static final AdConfig getInitConfig(HeliumSdkInitializer $this) {
        return $this.buildInitConfig();
    }

    public static final AtomicBoolean getReady() {
        return ready;
    }

    /**
     * The debug flag is applied before the config check, so it takes effect even when
     * initialization cannot proceed. ready is set before DebugFlags.start, so updates arriving
     * afterwards take the refresh path in ConfigObserver.
     */
    private final void startInit(boolean debugMode) {
        AdConfig cfg = this.buildInitConfig();
        Settings settings = this.loadSettings();

        DebugFlags debug = DebugFlags.INSTANCE;
        debug.setDebugEnabled(debugMode);

        if (cfg != null && settings != null) {
            ready.set(true);

            Logger.info(
                    StringLoader.loadString(new byte[]{}, 84),
                    StringDecoder.decode(new byte[]{}, 98)
            );

            Application app = AppState2.application;
            if (app != null) {
                ActivityStarter activitySup = new ActivityStarter();

                MediationEventReporter analytics = new MediationEventReporter();

                ServiceRouter router = ServiceRouter.INSTANCE;
                // If createInstance returns no entry, DebugFlags.start receives null for the cache
                // LiveData.
                CacheEntry entry = router.createInstance(CacheEntry.class, "");
                MutableLiveData data = entry != null
                        ? entry.getData()
                        : null;

                debug.start(
                        app,
                        cfg,
                        settings,
                        activitySup,
                        analytics,
                        data
                );
            } else {
                Preconditions.fail(StringLoader.loadString(new byte[]{}, 242));
                throw null;
            }
        }
    }
}
