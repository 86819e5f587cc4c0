/*
 * Runs the mediation manager singleton through its load and show paths. Each case first sets up
 * the ad SDK per ad unit, as a fill with an eCPM or as no fill. It then configures the manager
 * through init and loads placements by index, idling the main looper so posted callbacks run. Load
 * results are recorded as strings in events, so each case can compare the exact order of
 * callbacks. Later cases cover consent-delayed loading, the AdHelper bridge's load-then-show, and
 * the fragment host launcher.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.anythink.core.api.ATSDK;
import com.selradex.bridge.ad.AdHelper;
import com.uhl.FragmentHostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The TopOn mediation jobs: loading a placement (with its retry and consent rules) and showing the best ad. */
@RunWith(RobolectricTestRunner.class)
public class MediationAdsJobsTest {
    /**
     * Filled by the callback in arrival order: "loaded N", or "failed N" with " final" when no
     * further attempt follows.
     */
    private final List<String> events = new ArrayList<>();
    private final AdLoadCallback callback = new AdLoadCallback() {
        @Override
        public void onAdLoaded(int placementIndex) {
            events.add("loaded " + placementIndex);
        }

        @Override
        public void onAdLoadFailed(String errorCode, int placementIndex, boolean isFinal) {
            events.add("failed " + placementIndex + (isFinal ? " final" : ""));
        }
    };
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Consent is given by default so loads start at once. Only the consent case turns it off.
        ConsentChecker.INSTANCE.setConsentGiven(true);
    }

    /**
     * Sets up the manager singleton again with a fresh AdConfig. In the placements, type 1 marks
     * an interstitial and type 2 a rewarded unit.
     */
    private void init(int retries, AdPlacement... placements) {
        AdConfig config = new AdConfig();
        config.setAppId("app");
        config.setAppKey("key");
        config.setRetryCount(retries);
        config.setPlacements(Arrays.asList(placements));
        MediationAdManager.INSTANCE.init(context, config);
    }

    private void load(int placementIndex) {
        // The manager reports through callbacks posted to the main looper, so idling it delivers
        // them before the asserts run.
        MediationAdManager.INSTANCE.loadAd(context, 1, callback, placementIndex);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingAPlacementEndsInItsLoadedCallback() {
        ATSDK.setFill("inter-a", 1.0);
        init(0, new AdPlacement("inter-a", 1));
        load(0);
        assertEquals(Arrays.asList("loaded 0"), events);
        assertTrue(MediationAdManager.INSTANCE.hasReadyAd());
    }

    @Test
    public void aFailedLoadMovesOnToTheNextPlacementUpToTheRetryLimit() {
        ATSDK.setNoFill("inter-b");
        ATSDK.setNoFill("reward-j");
        ATSDK.setNoFill("inter-c");
        ATSDK.setFill("inter-d", 1.0);
        // With 2 retries there are three attempts in all: placement 0, then 1, then 2. The third
        // failure is final, so inter-d at index 3 is never tried even though it would fill.
        init(2, new AdPlacement("inter-b", 1), new AdPlacement("reward-j", 2), new AdPlacement("inter-c", 1), new AdPlacement("inter-d", 1));
        load(0);
        assertEquals(Arrays.asList("failed 0", "failed 1", "failed 2 final"), events);
        assertFalse(MediationAdManager.INSTANCE.hasReadyAd());
    }

    @Test
    public void withPreloadAShowLoadsTheFirstPlacementAgain() {
        ATSDK.setFill("inter-l", 1.0);
        init(0, new AdPlacement("inter-l", 1));
        // The flag is set after init, on the config the manager already holds, so init must come
        // first.
        MediationAdManager.getConfig().setUsePreload(true);
        load(0);
        MediationAdManager.INSTANCE.showBestAd(Robolectric.buildActivity(Activity.class).setup().get(), "scene");
        // Showing uses up the only ready ad. The preload is posted, so no ad is ready until the
        // looper runs again.
        assertFalse(MediationAdManager.INSTANCE.hasReadyAd());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MediationAdManager.INSTANCE.hasReadyAd());
    }

    @Test
    public void aPlacementOutsideTheConfigFails() {
        init(0, new AdPlacement("inter-e", 1));
        // Only index 0 exists, so index 3 fails at once, and it is not marked final.
        load(3);
        assertEquals(Arrays.asList("failed 3"), events);
    }

    @Test
    public void showingPicksTheReadyAdWithTheHighestEcpm() {
        ATSDK.setFill("inter-f", 2.0);
        ATSDK.setFill("reward-f", 5.0);
        init(0, new AdPlacement("inter-f", 1), new AdPlacement("reward-f", 2));
        load(0);
        load(1);
        assertEquals(Arrays.asList("loaded 0", "loaded 1"), events);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        MediationAdManager.INSTANCE.showBestAd(activity, "scene");
        // The rewarded unit's eCPM of 5 beats the interstitial's 2, so the first show takes it and
        // leaves only the interstitial ready.
        assertEquals("the rewarded ad (eCPM 5) went first", Arrays.asList("inter-f"), readyUnits("inter-f", "reward-f"));
        MediationAdManager.INSTANCE.showBestAd(activity, "scene");
        // The second show takes the remaining interstitial, leaving nothing ready.
        assertEquals(Arrays.asList(), readyUnits("inter-f", "reward-f"));
    }

    /** The units whose ad is ready, asked one placement at a time. */
    private List<String> readyUnits(String interstitial, String rewarded) {
        // Saved so the full config can be restored after the one-placement checks; without that,
        // later calls would see only the last single placement.
        AdConfig saved = MediationAdManager.getConfig();
        List<String> ready = new ArrayList<>();
        for (AdPlacement placement : Arrays.asList(new AdPlacement(interstitial, 1), new AdPlacement(rewarded, 2))) {
            AdConfig single = new AdConfig();
            single.setPlacements(Arrays.asList(placement));
            // hasReadyAd is asked with only this placement in the config, which tells the units
            // apart.
            MediationAdManager.INSTANCE.setConfig(single);
            if (MediationAdManager.INSTANCE.hasReadyAd()) {
                ready.add(placement.getAdUnitId());
            }
        }
        MediationAdManager.INSTANCE.setConfig(saved);
        return ready;
    }

    @Test
    public void withoutConsentTheLoadWaitsBeforeItRuns() throws Exception {
        ConsentChecker.INSTANCE.setConsentGiven(false);
        ATSDK.setFill("inter-g", 1.0);
        ATSDK.setFill("reward-g", 1.0);
        init(0, new AdPlacement("inter-g", 1), new AdPlacement("reward-g", 2));
        load(0);
        load(1);
        // Without consent both loads are held back, so no callback has run yet.
        assertTrue("nothing loads at once", events.isEmpty());
        // The wait runs on real time rather than looper time, so this polls for up to 5 s,
        // sleeping 50 ms and idling the main looper each round to deliver posted callbacks.
        long deadline = System.currentTimeMillis() + 5000;
        while (events.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The two delayed loads may finish in either order, so events are sorted before the
        // comparison.
        events.sort(null);
        assertEquals(Arrays.asList("loaded 0", "loaded 1"), events);
    }

    private void showWithLoad(String unit) {
        // Type 2 places the unit as rewarded.
        init(0, new AdPlacement(unit, 2));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The three Kotlin callbacks must return a value, so each returns Unit.INSTANCE. They
        // record the preload, the load failure and the reward flag.
        new AdHelper().showWithLoad(activity, "bridge",
                () -> { events.add("preload"); return kotlin.Unit.INSTANCE; },
                () -> { events.add("load failed"); return kotlin.Unit.INSTANCE; },
                rewarded -> { events.add("reward " + rewarded); return kotlin.Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBridgesShowWithLoadLoadsShowsAndReportsTheReward() {
        ATSDK.setFill("reward-h", 3.0);
        showWithLoad("reward-h");
        // With a fill the bridge reports its preload, then shows the ad and reports the reward as
        // earned.
        assertEquals(Arrays.asList("preload", "reward true"), events);
    }

    @Test
    public void theBridgesShowWithLoadReportsAFailedLoad() {
        ATSDK.setNoFill("reward-i");
        showWithLoad("reward-i");
        // With no fill only the failure callback runs: no preload, no reward.
        assertEquals(Arrays.asList("load failed"), events);
    }

    @Test
    public void aScreenHandedToTheLauncherOpensInItsOwnHostActivity() {
        Fragment screen = new Fragment();
        // The launcher starts an activity; Robolectric records the intent instead of opening a
        // screen.
        FragmentHostActivity.launcher.launch(context, screen);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Builds the host from the recorded intent; it must then hold the very Fragment instance
        // handed to the launcher.
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, started).setup().get();
        assertEquals(Arrays.asList(screen), host.getSupportFragmentManager().getFragments());
    }
}
