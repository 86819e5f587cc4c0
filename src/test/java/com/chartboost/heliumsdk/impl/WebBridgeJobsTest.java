/*
 * Drives CommandBridge the way a web page would. Before each test, the bridge is bound to a
 * WebView inside a Robolectric activity. Tests push JSON command strings through sendCommand and
 * read the last script the shadow WebView evaluated to see the reply. Work queued on the main
 * looper runs only when the test idles it, so each reply is read after idling.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import com.anythink.core.api.ATSDK;
import com.selradex.bridge.bridge.CommandBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeJobsTest {
    /**
     * These fields are created fresh before each test by bindTheBridgeToAPage.
     */
    private WebView webView;
    private ShadowWebView page;
    private CommandBridge bridge;

    @Before
    public void bindTheBridgeToAPage() {
        // setup() takes the activity through its lifecycle to the resumed state before the bridge
        // binds to it.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        webView = new WebView(activity);
        bridge = new CommandBridge();
        bridge.bindWebView(webView, activity);
        page = shadowOf(webView);
    }

    @Test
    public void aMessageFromThePageReachesItsCommandAndTheRewardComesBackThoughABetterPayingInterstitialIsReady() {
        ConsentChecker.INSTANCE.setConsentGiven(true);
        // The interstitial's fill of 9.0 is higher than the reward's 3.0, which makes it the
        // better-paying ad.
        ATSDK.setFill("web-interstitial", 9.0);
        ATSDK.setFill("web-reward", 3.0);
        AdConfig config = new AdConfig();
        config.setPlacements(Arrays.asList(new AdPlacement("web-interstitial", 1), new AdPlacement("web-reward", 2)));
        MediationAdManager.INSTANCE.init(RuntimeEnvironment.getApplication(), config);
        // Type 1 matches the interstitial placement, so the interstitial is loaded and ready
        // before the reward command arrives.
        MediationAdManager.INSTANCE.loadAd(RuntimeEnvironment.getApplication(), 1, null, 0);
        shadowOf(Looper.getMainLooper()).idle();

        bridge.sendCommand("{\"command\":\"show_with_load\",\"params\":{\"adType\":\"reward\",\"adName\":\"web\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        String script = page.getLastEvaluatedJavascript();
        // The params object is echoed back as the first callback argument, and the second carries
        // adState 2. Both are wrapped in backtick template literals, so the inner double quotes
        // need no escaping.
        assertEquals("javascript:window.jsBridge.postBridgeCallback(`{\"adType\":\"reward\",\"adName\":\"web\"}`, `{\"adState\":2}`)", script);
        // Showing the reward must not consume or replace the ready interstitial.
        assertTrue("the interstitial stays ready", MediationAdManager.INSTANCE.hasReadyAd());
    }

    @Test
    public void badEmptyOrUnknownMessagesAreIgnored() {
        // Empty, null, malformed and unknown-command messages must each be dropped without
        // throwing and without evaluating any script.
        bridge.sendCommand("");
        bridge.sendCommand(null);
        bridge.sendCommand("{not json");
        bridge.sendCommand("{\"command\":\"no_such_command\",\"params\":{}}");
        assertNull(page.getLastEvaluatedJavascript());
    }

    @Test
    public void theBridgeIsRegisteredWithJavaScriptEnabled() {
        // The bridge is registered under the empty name. The identity comparison checks that it is
        // this very bridge instance.
        assertTrue(page.getJavascriptInterface("") == bridge);
        assertEquals(true, webView.getSettings().getJavaScriptEnabled());
    }
}
