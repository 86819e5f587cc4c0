/*
 * Tests PlacementCache against a local NanoHTTPD server. Every request's path is recorded, and
 * every request is answered with JSON holding four numeric values. A refresh fetches from the
 * address set through RepositoryHolder and stores the result in preferences under the app id
 * followed by the placement name, and loadValue reads that stored result by slot. The stored entry
 * appears after refresh returns, so tests poll for it.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import fi.iki.elonen.NanoHTTPD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The placement cache: a refresh fetches a placement's settings from the ad server (here a local
 * server at the setting's address) and stores them under the app id and placement; loadValue hands
 * out the stored value of a slot. A failed fetch lets the next refresh fetch again.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsPlacementCacheTest {
    /**
     * Paths of the requests the server received, in order, so a test can check the URL the refresh
     * built.
     */
    private final List<String> asked = new ArrayList<>();
    private NanoHTTPD server;

    @Before
    public void startServer() throws Exception {
        AdConfig config = new AdConfig();
        config.setAppId("app1");
        // The app id "app1" becomes the prefix of the keys the settings are stored under.
        MediationAdManager.INSTANCE.setConfig(config);
        // Port 0 lets the system pick a free port, which is read back through getListeningPort
        // when the address is built.
        server = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                asked.add(session.getUri());
                return newFixedLengthResponse(Response.Status.OK, "application/json",
                        "{\"key\":" + System.currentTimeMillis() + ",\"firstValue\":4,\"secondValue\":6,\"thirdValue\":7,\"fourthValue\":8}");
            }
        };
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the address keeps later tests from sending requests to the server that has just
        // been stopped.
        RepositoryHolder.setServerUrl(null);
    }

    /**
     * Polls the stored settings under "app1" plus the placement up to the given number of times,
     * 50 ms apart, and returns null if they never appear.
     */
    private static PlacementSettings stored(String placement, int tries) throws InterruptedException {
        for (int i = 0; i < tries; i++) {
            PlacementSettings settings = PrefsHolder.INSTANCE.getStore().get("app1" + placement, PlacementSettings.class);
            if (settings != null) {
                return settings;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void aRefreshStoresTheServersSettingsAndLoadValueHandsOutASlot() throws Exception {
        RepositoryHolder.setServerUrl("http://127.0.0.1:" + server.getListeningPort() + "/placements");
        PlacementCache.INSTANCE.refresh("home");
        assertEquals(Integer.valueOf(7), stored("home", 100).getThirdValue());
        // The refresh adds the placement name as a path segment after the configured
        // "/placements".
        assertEquals("/placements/home", asked.get(0));
        assertEquals(Integer.valueOf(4), PlacementCache.INSTANCE.loadValue(1, "home"));
        assertEquals(Integer.valueOf(6), PlacementCache.INSTANCE.loadValue(5, "home"));
        // Worked slots: 1 gives firstValue 4 and 5 gives secondValue 6, while 2 has no stored
        // value and gives 0.
        assertEquals(Integer.valueOf(0), PlacementCache.INSTANCE.loadValue(2, "home"));
    }

    @Test
    public void aFailedFetchStoresNothingAndReleasesTheLock() throws Exception {
        // No server address has been set yet, so this fetch fails. Twenty polls, about one second,
        // must find nothing stored.
        PlacementCache.INSTANCE.refresh("menu");
        assertNull(stored("menu", 20));
        RepositoryHolder.setServerUrl("http://127.0.0.1:" + server.getListeningPort() + "/placements");
        // The second refresh for the same placement must fetch again once the address is set, so
        // the failed fetch must not have left the placement locked.
        PlacementCache.INSTANCE.refresh("menu");
        assertEquals(Integer.valueOf(8), stored("menu", 100).getFourthValue());
    }
}
