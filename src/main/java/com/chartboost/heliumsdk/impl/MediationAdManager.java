/*
 * Keeps one TopOn interstitial or rewarded-video object per ad unit id, loads them for the
 * placements of a shared static config, and shows whichever ready one reports the highest eCPM.
 * init or setConfig stores the config; loadAd then picks a placement by index and, by its type,
 * hands it to a gated loader. That loader either runs a load task at once or, when ConsentChecker
 * says the placement needs consent, launches it on the shared coroutine scope. The per-id ad
 * objects live in lazily created maps guarded by locks, and hasReadyAd and showBestAd read the
 * same maps to find ready ads. After a show, the first placement is loaded again when the config
 * asks for preloading.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAdCompat;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.w.d.StringLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;

/**
 * Manages loading and showing of TopOn interstitial and rewarded ads for the
 * placements of the current {@link AdConfig}.
 */
public final class MediationAdManager {

    /**
     * Shared by every caller through static access: written by init and setConfig, and read afresh
     * by hasReadyAd, showBestAd and loadAd, so a null here makes those methods return early or
     * report a failure.
     */
    private static AdConfig config;
    /**
     * Holds the wrapper built around the application context in init; the same wrapper is also
     * made current through ActivityContextWrapper.Companion for loadAd to fetch.
     */
    @SuppressLint("StaticFieldLeak")
    private static ActivityContextWrapper contextWrapper;
    /**
     * The only instance, since the constructor is private; static helpers reach the ad maps
     * through it.
     */
    public static final MediationAdManager INSTANCE = new MediationAdManager();

    /**
     * Guards every read and write of the interstitial map, so that concurrent loads of one id
     * create a single ATInterstitial.
     */
    private static final Object interstitialLock = new Object();
    /**
     * Maps ad unit id to its reused ATInterstitial, created on first access; LinkedHashMap keeps
     * insertion order.
     */
    private static final Lazy interstitialAds = LazyFactory.create(() -> new LinkedHashMap<String, ATInterstitial>());
    /**
     * Maps ad unit id to its reused ATRewardVideoAd; unlike the interstitial map, callers
     * synchronize on this map object itself.
     */
    private static final Lazy rewardVideoAds = LazyFactory.create(() -> new LinkedHashMap<String, ATRewardVideoAd>());
    private static final Lazy splashAds = LazyFactory.create(() -> new LinkedHashMap<String, ATSplashAd>());
    /**
     * Per-placement counts read by getLoadCount, which falls back to 3 for an id with no entry.
     */
    private static final Lazy loadCounts = LazyFactory.create(() -> new LinkedHashMap<String, Integer>());
    /**
     * Scope that runs the deferred, consent-gated load tasks.
     */
    private static final AdCoroutineScope scope = AdCoroutineScopes.create();
    private static final String TAG = StringDecoder.decode(new byte[]{}, 62);

    private MediationAdManager() {}

    /**
     * Callback target for ATSDK.testModeDeviceInfo in init, which registers it only in debug mode;
     * it appends the device info to a fixed message and logs it.
     */
    private static void logTestDeviceInfo(String deviceInfo) {
        Log.i(StringLoader.loadString(new byte[]{}, 55),
                StringLoader.loadString(new byte[]{}, 15) + deviceInfo);
    }

    /**
     * Static bridge that exposes the private load-count map to code outside the class.
     */
    public static Map accessLoadCounts(MediationAdManager manager) {
        return manager.getLoadCounts();
    }

    /**
     * The unchecked cast matches the map type built by the interstitialAds factory.
     */
    @SuppressWarnings("unchecked")
    private Map<String, ATInterstitial> getInterstitialAds() {
        return (Map<String, ATInterstitial>) interstitialAds.getValue();
    }

    /** Calls {@link #loadAd} with the placement index defaulting to 0 when bit 8 of {@code mask} is set. */
    public static void loadAdWithDefaults(MediationAdManager manager, Context context, int retryIndex,
            AdLoadCallback callback, int placementIndex, int mask, Object marker) {
        // For example, a mask of 8 or 12 forces placement index 0, while a mask of 4 keeps
        // placementIndex; the marker argument is ignored.
        manager.loadAd(context, retryIndex, callback, (mask & 8) != 0 ? 0 : placementIndex);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Integer> getLoadCounts() {
        return (Map<String, Integer>) loadCounts.getValue();
    }

    @SuppressWarnings("unchecked")
    public Map<String, ATRewardVideoAd> getRewardVideoAds() {
        return (Map<String, ATRewardVideoAd>) rewardVideoAds.getValue();
    }

    @SuppressWarnings("unchecked")
    private Map<String, ATSplashAd> getSplashAds() {
        return (Map<String, ATSplashAd>) splashAds.getValue();
    }

    /**
     * Reuses or creates the ATInterstitial for this id, attaches fresh listeners and starts a
     * load, so repeated calls for one id load the same object again.
     */
    private static void loadInterstitial(String id, Context ctx, int retryIndex, ATInterstitialListener listener) {
        Log.i(StringDecoder.decode(new byte[]{}, 99),
                StringLoader.loadString(new byte[]{}, 61));
        ATInterstitial ad;
        // Lookup and insert happen under one lock, so two threads loading the same id cannot each
        // create and store their own ad.
        synchronized (interstitialLock) {
            MediationAdManager manager = INSTANCE;
            ad = manager.getInterstitialAds().get(id);
            if (ad == null) {
                ad = new ATInterstitial(ctx, id);
                manager.getInterstitialAds().put(id, ad);
            }
        }
        // Listeners are attached outside the lock and replace the ones from any earlier load of
        // this id, so only the latest caller's listener receives the events.
        ad.setAdSourceStatusListener(new MediationAdManager$3());
        // The wrapper receives the ad, retry index and id as well as the caller's listener.
        ad.setAdListener(new InterstitialListenerWrapper(ad, retryIndex, id, listener));
        ad.load();
    }

    public static AdConfig getConfig() {
        return config;
    }

    /**
     * Same reuse-then-load pattern as loadInterstitial, but for rewarded video.
     */
    private static void loadRewardVideo(String id, Context ctx, int retryIndex, ATRewardVideoListener listener) {
        Log.i(StringDecoder.decode(new byte[]{}, 62),
                StringLoader.loadString(new byte[]{}, 8));
        MediationAdManager manager = INSTANCE;
        ATRewardVideoAd ad;
        // Locks on the map instance, so interstitial and rewarded loads do not block each other.
        synchronized (manager.getRewardVideoAds()) {
            ad = manager.getRewardVideoAds().get(id);
            if (ad == null) {
                ad = new ATRewardVideoAd(ctx, id);
                manager.getRewardVideoAds().put(id, ad);
            }
        }
        ad.setAdSourceStatusListener(new MediationAdManager$4());
        ad.setAdListener(new RewardVideoListenerWrapper(ad, retryIndex, id, listener));
        ad.load();
    }

    /**
     * Runs the interstitial load now, or defers it when the placement needs consent.
     */
    private void loadInterstitialGated(Context context, String placementId, int retryIndex,
            ATInterstitialListener listener) {
        Log.i(StringLoader.loadString(new byte[]{}, 252),
                StringLoader.loadString(new byte[]{}, 177) + placementId);
        LoadTask task = new LoadTask(placementId, context, retryIndex, listener);
        // With consent required, the task is wrapped in DelayedRetryRunnable and launched on the
        // LOAD dispatcher, so the call returns before any load starts.
        if (ConsentChecker.INSTANCE.requiresConsent(placementId)) {
            Log.d(StringDecoder.decode(new byte[]{}, 40),
                    StringDecoder.decode(new byte[]{}, 101));
            // Loading is deferred to a coroutine on the load dispatcher
            CoroutineBuilders.launchWithDefaults(scope, CoroutineDispatchers.LOAD, null,
                    new DelayedRetryRunnable(task, null), 2, null);
        } else {
            // Without the consent requirement the load starts synchronously on the caller's
            // thread.
            task.run();
        }
    }

    /**
     * Walks the placements in config order and returns true at the first interstitial (type 1) or
     * rewarded (type 2) placement whose stored ad reports ready; placements of any other type are
     * skipped, and a null or empty config gives false.
     */
    public final boolean hasReadyAd() {
        AdConfig currentConfig = config;
        if (currentConfig != null) {
            List<AdPlacement> placements = currentConfig.getPlacements();
            if (placements != null && !placements.isEmpty()) {
                for (AdPlacement placement : placements) {
                    int placementType = placement.getPlacementType();
                    if (placementType == 1) {
                        if (checkInterstitialReady(placement.getAdUnitId())) {
                            return true;
                        }
                    } else if (placementType == 2) {
                        if (checkRewardReady(placement.getAdUnitId())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Shows the ready ad with the highest eCPM among all placements and, if the
     * config asks for it, preloads the next one.
     */
    public final void showBestAd(Activity activity, String scenarioId) {
        Log.i(StringLoader.loadString(new byte[]{}, 56),
                StringDecoder.decode(new byte[]{}, 185) + scenarioId);
        // Reads the static config once into a local so a concurrent setConfig cannot change it
        // between the null check and use.
        AdConfig currentConfig = config;
        if (currentConfig == null) {
            return;
        }
        List<AdPlacement> placements = currentConfig.getPlacements();
        if (placements == null || placements.isEmpty()) {
            return;
        }

        // Gathers only ads that already exist in the maps and report ready; each lookup takes the
        // same lock the loaders use.
        List<Object> availableAds = new ArrayList<>();
        for (AdPlacement placement : placements) {
            int placementType = placement.getPlacementType();
            if (placementType == 1) { // interstitial
                synchronized (interstitialLock) {
                    ATInterstitial ad = INSTANCE.getInterstitialAds().get(placement.getAdUnitId());
                    if (ad != null && ad.isAdReady()) {
                        availableAds.add(ad);
                    }
                }
            } else if (placementType == 2) { // rewarded
                MediationAdManager manager = INSTANCE;
                synchronized (manager.getRewardVideoAds()) {
                    ATRewardVideoAd ad = manager.getRewardVideoAds().get(placement.getAdUnitId());
                    if (ad != null && ad.isAdReady()) {
                        availableAds.add(ad);
                    }
                }
            }
        }

        // With no ready ad the method logs an error, records an event and stops, so nothing is
        // shown or preloaded.
        if (availableAds.isEmpty()) {
            String errorTag = StringDecoder.decode(new byte[]{}, 244);
            StringBuilder builder = new StringBuilder();
            LogMessages.appendMessage(new byte[]{}, 139, builder, scenarioId);
            Log.e(errorTag, builder.append(StringDecoder.decode(new byte[]{}, 47)).toString());
            AdEventLogger.INSTANCE.logEvent(StringLoader.loadString(new byte[]{}, 99), scenarioId,
                    StringDecoder.decode(new byte[]{}, 241),
                    StringDecoder.decode(new byte[]{}, 158),
                    StringDecoder.decode(new byte[]{}, 217));
            return;
        }

        String countTag = StringLoader.loadString(new byte[]{}, 4);
        StringBuilder countBuilder = new StringBuilder();
        LogMessages.appendInfoMessage(new byte[]{}, 235, countBuilder, scenarioId);
        Log.i(countTag, countBuilder.append(StringDecoder.decode(new byte[]{}, 110))
                .append(availableAds.size()).toString());

        // Pick the first ad with the highest eCPM
        Iterator<Object> iterator = availableAds.iterator();
        // The scan keeps the first element as the running best and compares each later one against
        // it.
        Object bestAd;
        if (!iterator.hasNext()) {
            bestAd = null;
        } else {
            bestAd = iterator.next();
            if (iterator.hasNext()) {
                double bestEcpm = getECpm(bestAd);
                do {
                    Object candidate = iterator.next();
                    double ecpm = getECpm(candidate);
                    // A strict comparison keeps the earlier ad on ties: with eCPMs 1.5, 2.0 and
                    // 2.0 the second ad wins, and an ad with no status info counts as 0.0.
                    if (Double.compare(bestEcpm, ecpm) < 0) {
                        bestAd = candidate;
                        bestEcpm = ecpm;
                    }
                } while (iterator.hasNext());
            }
        }

        String showTag = StringDecoder.decode(new byte[]{}, 70);
        StringBuilder showBuilder = new StringBuilder();
        LogMessages.appendMessage(new byte[]{}, 166, showBuilder, scenarioId);
        Log.i(showTag, showBuilder.append(StringDecoder.decode(new byte[]{}, 214)).append(bestAd).toString());

        // Interstitial branch: the show call is followed by a show event logged through the
        // defaults helper.
        if (bestAd instanceof ATInterstitial) {
            try {
                // Building the MaxInterstitialAd is wrapped so any Throwable is only logged and
                // the TopOn show below still runs.
                new MaxInterstitialAd(StringLoader.loadString(new byte[]{}, 249), activity);
            } catch (Throwable e) {
                Log.e(StringDecoder.decode(new byte[]{}, 183),
                        StringDecoder.decode(new byte[]{}, 30), e);
            }
            ((ATInterstitial) bestAd).show(activity);
            AdEventLogger.logEventWithDefaults(AdEventLogger.INSTANCE,
                    StringLoader.loadString(new byte[]{}, 86), scenarioId,
                    StringDecoder.decode(new byte[]{}, 83),
                    StringDecoder.decode(new byte[]{}, 47), null, 16, null);
        } else if (!(bestAd instanceof ATSplashAd) && bestAd instanceof ATRewardVideoAd) {
            try {
                // Any Throwable from updating the activity is swallowed so the rewarded show still
                // happens.
                MaxRewardedAd.updateActivity(activity);
            } catch (Throwable ignored) {
                // failures to update the activity are ignored
            }
            ATRewardVideoAd ad = (ATRewardVideoAd) bestAd;
            ad.show(activity);
            AdEventLogger.logEventWithDefaults(AdEventLogger.INSTANCE,
                    StringLoader.loadString(new byte[]{}, 10), scenarioId,
                    StringLoader.loadString(new byte[]{}, 174),
                    StringDecoder.decode(new byte[]{}, 223), null, 16, null);
            // After the rewarded show, the ad's placement id and its load count (3 when none is
            // stored) are passed to the reward event reporter.
            String placementId = ATRewardVideoAdCompat.getVideoPlacementId(ad);
            RewardVideoListenerWrapper.RewardEventHelper.reportAdEvent(placementId, ad, getLoadCount(placementId));
        }

        // Preloading runs only after an ad was picked and only when the config's usePreload flag
        // is set.
        if (bestAd != null) {
            AdConfig preloadConfig = config;
            if (preloadConfig != null && preloadConfig.getUsePreload()) {
                Log.i(StringLoader.loadString(new byte[]{}, 44),
                        StringLoader.loadString(new byte[]{}, 222));
                AdEventLogger.logEventWithDefaults(AdEventLogger.INSTANCE,
                        StringDecoder.decode(new byte[]{}, 135), scenarioId,
                        StringLoader.loadString(new byte[]{}, 63),
                        StringLoader.loadString(new byte[]{}, 248), null, 16, null);
                Context applicationContext = activity.getApplicationContext();
                // Preloads with retry index 2, no callback and placement index 0, so only the
                // first placement is reloaded, and it uses the application context so the activity
                // is not held by the load.
                loadAd(applicationContext, 2, null, 0);
            }
        } else {
            AdEventLogger.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, 86), scenarioId,
                    StringLoader.loadString(new byte[]{}, 65),
                    StringDecoder.decode(new byte[]{}, 251),
                    StringDecoder.decode(new byte[]{}, 169));
        }
    }

    /**
     * Reads eCPM from the top ad of the status info for the three supported ad types; any other
     * object, a null status or a null top ad yields 0.0.
     */
    private static double getECpm(Object ad) {
        ATAdStatusInfo info;
        if (ad instanceof ATInterstitial) {
            info = ((ATInterstitial) ad).checkAdStatus();
        } else if (ad instanceof ATSplashAd) {
            info = ((ATSplashAd) ad).checkAdStatus();
        } else if (ad instanceof ATRewardVideoAd) {
            info = ((ATRewardVideoAd) ad).checkAdStatus();
        } else {
            info = null;
        }
        ATAdInfo topAdInfo = info != null ? info.getATTopAdInfo() : null;
        return topAdInfo != null ? topAdInfo.getEcpm() : 0.0;
    }

    /**
     * Rewarded counterpart of loadInterstitialGated; it runs the task at once unless consent is
     * required.
     */
    public final void loadRewardVideoGated(Context context, String placementId, int retryIndex,
            ATRewardVideoListener listener) {
        Log.i(StringDecoder.decode(new byte[]{}, 14),
                StringDecoder.decode(new byte[]{}, 162) + placementId);
        RewardLoadTask task = new RewardLoadTask(placementId, context, retryIndex, listener);
        if (ConsentChecker.INSTANCE.requiresConsent(placementId)) {
            Log.d(StringLoader.loadString(new byte[]{}, 254),
                    StringDecoder.decode(new byte[]{}, 245));
            // Unlike the interstitial path, the deferred rewarded task is wrapped in
            // DelayedRunnable and launched without naming a dispatcher.
            CoroutineBuilders.launchWithDefaults(scope, null, null, new DelayedRunnable(task, null), 3, null);
        } else {
            task.run();
        }
    }

    public final AdCoroutineScope getScope() {
        return scope;
    }

    /**
     * Returns the stored count for the placement, or 3 when the map has no entry for it.
     */
    public final int getLoadCount(String placementId) {
        Integer count = getLoadCounts().get(placementId);
        return count != null ? count.intValue() : 3;
    }

    /**
     * Must run before any load that uses the activity wrapper, because it stores the config,
     * installs the current ActivityContextWrapper and starts the TopOn SDK with the config's app
     * id and key.
     */
    public final void init(Context context, AdConfig adConfig) {
        Log.i(StringDecoder.decode(new byte[]{}, 225),
                StringDecoder.decode(new byte[]{}, 33));
        config = adConfig;
        // The wrapper is built on the application context, so it does not keep the passed-in
        // activity alive.
        Context applicationContext = context.getApplicationContext();
        ActivityContextWrapper wrapper = new ActivityContextWrapper(applicationContext);
        ActivityContextWrapper.Companion.setCurrent(wrapper);
        contextWrapper = wrapper;
        boolean debug = DebugFlags.INSTANCE.isEnabled();
        // Network logging follows the debug flag, which also decides whether test-device info is
        // requested.
        ATSDK.setNetworkLogDebug(debug);
        ATSDK.init(context, adConfig.getAppId(), adConfig.getAppKey());
        if (debug) {
            ATSDK.testModeDeviceInfo(context, deviceInfo -> logTestDeviceInfo(deviceInfo));
        }
        // The state tracker is told about the new config only after the SDK has been initialised.
        AdStateTracker.INSTANCE.onConfigSet(adConfig);
    }

    /**
     * Resolves placementIndex against the config's placements and starts a gated load by placement
     * type; every failure path logs an error and, when a callback is given, reports the failure
     * with the index.
     */
    public final void loadAd(Context context, int retryIndex, AdLoadCallback callback, int placementIndex) {
        Context loadContext = context;
        Log.i(StringLoader.loadString(new byte[]{}, 61),
                StringDecoder.decode(new byte[]{}, 130) + placementIndex);
        AdConfig currentConfig = config;
        // A null config and an empty or null placement list both fall through to the failure
        // report at the end of the method.
        List<AdPlacement> placements = currentConfig != null ? currentConfig.getPlacements() : null;
        if (placements != null && !placements.isEmpty()) {
            // Only the upper bound is checked here; for example, index 2 with two placements logs
            // the index and the list size, then reports a failure.
            if (placementIndex >= placements.size()) {
                String errorTag = StringDecoder.decode(new byte[]{}, 188);
                StringBuilder builder = new StringBuilder();
                LogMessages.appendNumberMessage(new byte[]{}, 133, builder, placementIndex);
                Log.e(errorTag, builder.append(StringDecoder.decode(new byte[]{}, 104))
                        .append(placements.size()).toString());
                if (callback != null) {
                    AdLoadCallback.DefaultImpls.onFailedWithDefaults(callback,
                            StringLoader.loadString(new byte[]{}, 105), placementIndex, false, 4, null);
                }
                return;
            }

            AdPlacement placement = placements.get(placementIndex);
            Log.d(StringLoader.loadString(new byte[]{}, 19),
                    StringLoader.loadString(new byte[]{}, 224) + placement);
            // The tracker records the request before the load starts, even if the load is later
            // deferred for consent.
            AdStateTracker.INSTANCE.onAdRequested(placement.getAdUnitId());

            AdConfig wrapperConfig = config;
            boolean useWrapper = wrapperConfig != null && wrapperConfig.getUseActivityWrapper();
            if (useWrapper) {
                // When the config asks for the activity wrapper, the load uses the current wrapper
                // instead; requireNonNull throws if no wrapper has been made current, which init
                // does.
                loadContext = Objects.requireNonNull(ActivityContextWrapper.Companion.getCurrent());
            }
            Log.d(StringDecoder.decode(new byte[]{}, 240),
                    StringLoader.loadString(new byte[]{}, 135) + placement
                            + StringLoader.loadString(new byte[]{}, 110) + useWrapper);

            int placementType = placement.getPlacementType();
            if (placementType == 1) { // interstitial
                // The interstitial listener is given the original context, while the load itself
                // uses the possibly wrapped loadContext.
                loadInterstitialGated(loadContext, placement.getAdUnitId(), retryIndex,
                        new MediationAdManager$1(placementIndex, placement, retryIndex, callback, context));
            } else if (placementType == 2) { // rewarded
                // The rewarded listener is given loadContext, which may be the wrapper rather than
                // the caller's context.
                loadRewardVideoGated(loadContext, placement.getAdUnitId(), retryIndex,
                        new RewardedLoadListener(placementIndex, placement, retryIndex, callback, loadContext));
            } else {
                // A placement type other than 1 or 2 cannot be loaded, so it is reported as a
                // failure.
                Log.e(StringLoader.loadString(new byte[]{}, 254),
                        StringDecoder.decode(new byte[]{}, 140));
                if (callback != null) {
                    AdLoadCallback.DefaultImpls.onFailedWithDefaults(callback,
                            StringLoader.loadString(new byte[]{}, 6), placementIndex, false, 4, null);
                }
            }
            return;
        }

        Log.e(StringLoader.loadString(new byte[]{}, 198),
                StringLoader.loadString(new byte[]{}, 109));
        if (callback != null) {
            AdLoadCallback.DefaultImpls.onFailedWithDefaults(callback,
                    StringDecoder.decode(new byte[]{}, 39), placementIndex, false, 4, null);
        }
    }

    /**
     * Throws NullPointerException when no config has been stored yet.
     */
    public final AdConfig requireConfig() {
        return Objects.requireNonNull(config);
    }

    /**
     * Replaces the config and notifies the tracker, but unlike init it neither starts the SDK nor
     * installs a context wrapper.
     */
    public final void setConfig(AdConfig adConfig) {
        config = adConfig;
        AdStateTracker.INSTANCE.onConfigSet(adConfig);
    }

    /**
     * Uses the same lock as the loader, so it never sees a half-updated map.
     */
    private boolean checkInterstitialReady(String placementId) {
        synchronized (interstitialLock) {
            ATInterstitial ad = INSTANCE.getInterstitialAds().get(placementId);
            return ad != null && ad.isAdReady();
        }
    }

    /**
     * Locks on the rewarded map, matching loadRewardVideo.
     */
    private boolean checkRewardReady(String placementId) {
        MediationAdManager manager = INSTANCE;
        synchronized (manager.getRewardVideoAds()) {
            ATRewardVideoAd ad = manager.getRewardVideoAds().get(placementId);
            return ad != null && ad.isAdReady();
        }
    }

    /**
     * Public entry to the private rewarded loader, with no consent check.
     */
    public static void preloadRewardVideo(String id, Context ctx, int retryIndex, ATRewardVideoListener listener) {
        loadRewardVideo(id, ctx, retryIndex, listener);
    }

    /**
     * Public entry to the private interstitial loader, with no consent check; LoadTask calls it.
     */
    public static void preloadInterstitial(String id, Context ctx, int retryIndex, ATInterstitialListener listener) {
        loadInterstitial(id, ctx, retryIndex, listener);
    }

    public final void onContextAvailable(Context context) {
    }

    /** Loads an interstitial placement when run (at once, or after the consent wait). */
    private static final class LoadTask implements Runnable {
        /**
         * The fields capture the arguments so the load can run later on a coroutine with the same
         * values.
         */
        private final String placementId;
        private final Context context;
        private final int retryIndex;
        private final ATInterstitialListener listener;

        LoadTask(String placementId, Context context, int retryIndex, ATInterstitialListener listener) {
            this.placementId = placementId;
            this.context = context;
            this.retryIndex = retryIndex;
            this.listener = listener;
        }

        @Override
        public void run() {
            // Performs the load itself; any consent check has already been made by the time this
            // runs.
            preloadInterstitial(placementId, context, retryIndex, listener);
        }
    }
}
