/*
 * Tests that WebPageActivity loads the URL it takes out of the static RouteValueCache map under
 * ROUTE_KEY, and that it closes when no entry is present.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obviza.webview.WebPageActivity;
import com.w.d.StringLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPageJobsTest {
    // the key the screen reads its route under (a hidden string of the code)
    private static final String ROUTE_KEY = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 185);

    /**
     * Creates the shared static cache, with a null argument, only when none exists yet, so every
     * test writes to the same instance the activity reads.
     */
    private static RouteValueCache routeCache() {
        if (RouteValueCache.I〇Oi〇iOQOI == null) {
            RouteValueCache.I〇Oi〇iOQOI = new RouteValueCache(null);
        }
        return RouteValueCache.I〇Oi〇iOQOI;
    }

    @Test
    public void theScreenLoadsThePageGivenThroughTheRouteCache() {
        String url = "http://127.0.0.1:18080/index.html";
        routeCache().〇0iQ0〇I0QQ0.put(ROUTE_KEY, new RoutePaths.u30070iQ0u3007I0QQ0(url));
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        WebPageBinding binding = (WebPageBinding) activity.OIiiIQ1〇I();
        // The WebView's shadow records the last URL passed to it for loading.
        assertEquals(url, shadowOf(binding.Qi0I1〇i11).getLastLoadedUrl());
        assertTrue(binding.Qi0I1〇i11.getSettings().getJavaScriptEnabled());
        // with the script bridge bound, a secure page loads nothing over plain http
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, binding.Qi0I1〇i11.getSettings().getMixedContentMode());
        // the entry is taken out once read
        assertFalse(routeCache().〇0iQ0〇I0QQ0.containsKey(ROUTE_KEY));
    }

    @Test
    public void withoutARouteTheScreenCloses() {
        // Removes any entry left behind by another test, so the activity finds no route and must
        // finish.
        routeCache().〇0iQ0〇I0QQ0.remove(ROUTE_KEY);
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
