package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import com.selradex.bridge.bridge.CommandBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeJobsTest {
    private WebView webView;
    private ShadowWebView page;
    private CommandBridge bridge;

    @Before
    public void bindTheBridgeToAPage() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        webView = new WebView(activity);
        bridge = new CommandBridge();
        bridge.bindWebView(webView, activity);
        page = shadowOf(webView);
    }

    @Test
    public void aMessageFromThePageReachesItsCommandAndTheResultComesBack() {
        MediationAdManager.INSTANCE.setConfig(new AdConfig()); // no rewarded placement (another test's may linger): the load fails at once
        bridge.sendCommand("{\"command\":\"show_with_load\",\"params\":{\"adType\":\"reward\",\"adName\":\"web\"}}");
        String script = page.getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("javascript:window.jsBridge.postBridgeCallback(`{\"adType\":\"reward\",\"adName\":\"web\"}`, `{\"adState\":"));
    }

    @Test
    public void badEmptyOrUnknownMessagesAreIgnored() {
        bridge.sendCommand("");
        bridge.sendCommand(null);
        bridge.sendCommand("{not json");
        bridge.sendCommand("{\"command\":\"no_such_command\",\"params\":{}}");
        assertNull(page.getLastEvaluatedJavascript());
    }

    @Test
    public void theBridgeIsRegisteredWithJavaScriptEnabled() {
        assertTrue(page.getJavascriptInterface("") == bridge);
        assertEquals(true, webView.getSettings().getJavaScriptEnabled());
    }
}
