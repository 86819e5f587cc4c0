/*
 * Publishes a RemoteConfig2 with one placement whose single AdConfig names the network key
 * helium-net, and registers a provider factory for that key in ItemFactory. The placement is then
 * loaded through HeliumAdManager. Once the main looper has run, the callback must hold exactly one
 * response, and that response must name the placement, carry the very ad the factory made and
 * report its loader as loaded. tearDown unregisters the key and clears the remote config, because
 * both live in process-wide singletons.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** HeliumAdManager: a placement's load runs through the app's AdLoader and its loaded ad is handed to the callback. */
@RunWith(RobolectricTestRunner.class)
public class HeliumAdManagerTest {
    @After
    public void tearDown() {
        ItemFactory.INSTANCE.unregister("helium-net");
        ConfigStore.INSTANCE.getRemoteConfig().setValue(null);
    }

    @Test
    public void aPlacementLoadedThroughTheManagerIsHandedToItsCallback() {
        AdConfig ad = new AdConfig("helium-pid", "interstitial", "first", Collections.singletonList("helium-net"));
        Map<String, List<AdConfig>> placements = new HashMap<>();
        placements.put("helium-home", Collections.singletonList(ad));
        // The placements map's key helium-home must match the name passed to loadAd below.
        ConfigStore.INSTANCE.getRemoteConfig().setValue(new RemoteConfig2("helium-schedule", Collections.emptyList(), placements));
        List<AdContext> made = new ArrayList<>();
        // The factory ignores placementId and adType. Each load() records the ad it returns, so
        // the test can compare identity afterwards.
        ItemFactory.INSTANCE.register("helium-net", (placementId, adType) -> new LazyResultProvider() {
            @Override
            public AdContext load() {
                AdContext loaded = new AdsCoreJobsTest.TestAd();
                made.add(loaded);
                return loaded;
            }
        });

        List<AdLoadResponse> responses = new ArrayList<>();
        HeliumAdManager.getInstance().loadAd("helium-home", responses::add);
        // The responses are checked only after the main looper's queued work has run.
        ShadowLooper.idleMainLooper();

        assertEquals(1, responses.size());
        assertEquals("helium-home", responses.get(0).getRequest().getAdLocation());
        // assertSame, not assertEquals: the response must carry the exact object the factory
        // returned.
        assertSame(made.get(0), responses.get(0).getAd());
        assertTrue(responses.get(0).getLoader().isLoaded());
    }
}
