/*
 * Exercises InterstitialAdAdapter and SignalCollector through the com.google.android.gms.ads
 * classes on the test classpath. Every callback is recorded as a string in one events list, so
 * each test can assert the exact order of events. Loads deliver on the main looper, so adapter()
 * and the signals test idle it before checking. StandInNetwork.setNoFill marks an ad unit id whose
 * load fails.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInNetwork;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Google Mobile Ads wrappers: an interstitial's load and show, and the bidding signals. */
@RunWith(RobolectricTestRunner.class)
public class GoogleAdsWrappersTest {
    /**
     * The interstitial listener, the adapter's error callback, the load listener and the signal
     * callbacks all add to this list. JUnit creates a new instance for every test, so the list
     * starts empty each time.
     */
    private final List<String> events = new ArrayList<>();

    private InterstitialAdAdapter adapter(String adUnitId) {
        Context context = RuntimeEnvironment.getApplication();
        InterstitialListener listener = new InterstitialListener() {
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdClosed() { events.add("closed"); }
            // Only the error code is recorded, so the no-fill test can match the exact string
            // failed 3.
            @Override public void onAdFailedToLoad(int errorCode, String message) { events.add("failed " + errorCode); }
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdOpened() { events.add("opened"); }
        };
        // AdMetadata carries the ad unit id that setNoFill matches. The lambda is the adapter's
        // error callback and is recorded as error.
        InterstitialAdAdapter adapter = new InterstitialAdAdapter(context, new AdLoadInfo("p"), new AdMetadata(adUnitId),
                error -> events.add("error"), listener);
        adapter.load(() -> events.add("load listener"), new AdRequest.Builder().build());
        // Idling runs the load's main-thread callbacks, so loaded and load listener are already in
        // events when adapter() returns.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    @Test
    public void anInterstitialLoadsTellsItsLoadListenerAndShowsOnce() {
        InterstitialAdAdapter adapter = adapter("unit-1");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The second show comes after the ad has already shown. It produces only the error
        // callback, with no second opened and closed.
        adapter.show(activity);
        adapter.show(activity);
        // loaded comes before the load listener, and the first show's opened and closed both come
        // before the second show's error.
        assertEquals(Arrays.asList("loaded", "load listener", "opened", "closed", "error"), events);
    }

    @Test
    public void anInterstitialWithoutFillReportsTheFailure() {
        StandInNetwork.setNoFill("unit-2");
        adapter("unit-2");
        // Only the failure is recorded: neither loaded nor the load listener fires for this unit.
        assertEquals(Arrays.asList("failed 3"), events);
    }

    @Test
    public void signalsCarryTheQueryOfEveryAdUnit() throws Exception {
        SignalCollector collector = new SignalCollector(new SignalHolder());
        // Two id arrays with one id each. The collected JSON must hold a value under each id.
        collector.collectSignals(RuntimeEnvironment.getApplication(), new String[]{"i1"}, new String[]{"r1"}, new SignalCallback() {
            @Override public void onSignalsCollected(String signals) { events.add(signals); }
            @Override public void onSignalsCollectionFailed(String error) { events.add("failed " + error); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        JSONObject signals = new JSONObject(events.get(0));
        // String.valueOf turns both a missing key (opt returns null) and JSONObject.NULL into the
        // text null, so one check rejects both.
        assertNotEquals("null", String.valueOf(signals.opt("i1")));
        assertNotEquals("null", String.valueOf(signals.opt("r1")));
    }
}
