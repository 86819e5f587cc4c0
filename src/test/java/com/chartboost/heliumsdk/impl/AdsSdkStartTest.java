/*
 * Robolectric tests of the SDK start-up. One test boots a custom application that seeds
 * preferences before the real onCreate runs, then waits for the initializer's ready flag. The
 * other builds the init config one preference at a time to show which keys it needs. Both write to
 * the shared preferences returned by SharedPrefs.prefs(). The first test depends on the seeding
 * finishing before super.onCreate(), because the start reads the stored values while the
 * application is being created.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.w.d.StringLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import kotlin.Lazy;

/** The mediation SDK's start: the remote config module loads the config, StartupService's HeliumSdkInitializer -> ConfigObserver takes it. */
@RunWith(RobolectricTestRunner.class)
public class AdsSdkStartTest {
    /**
     * Every call opens a new editor, so each chain must end with commit(); that puts the values in
     * storage before the code under test reads them.
     */
    private static SharedPreferences.Editor prefs() {
        return SharedPrefs.prefs().edit();
    }

    /** The app as on a start after an earlier run stored a usable remote config and the init config. */
    public static class StoredConfigApplication extends SdkApplication {
        @Override
        public void onCreate() {
            // Stores a serialized ApiResponse with code 1 and the one-entry data map {"k": "v"}
            // under a key from StringDecoder; the last assertion of the first test expects this
            // same map back from the remote config service.
            PrefsHolder.instance.prefs().put(StringDecoder.decode(new byte[]{}, 188),
                    new Gson().toJson(new ApiResponse<>(1, "", Collections.singletonMap("k", "v"), null, null)));
            // Writes the app id, the app key and a JSON array holding one placement; the second
            // test shows that all three must be present before an init config exists.
            prefs().putString(StringDecoder.decode(new byte[]{}, 11), "app-id")
                    .putString(StringLoader.loadString(new byte[]{}, 119), "app-key")
                    .putString(StringDecoder.decode(new byte[]{}, 210), "[{\"adUnitId\":\"unit\",\"placementType\":1}]")
                    .commit();
            // Called last so that the start sees every value seeded above.
            super.onCreate();
        }
    }

    @Test
    @Config(application = StoredConfigApplication.class)
    public void theStartLoadsTheStoredRemoteConfigAndStartsTheMediation() throws Exception {
        assertTrue(ServiceRegistry.services.stream().anyMatch(module -> module instanceof RemoteConfigModuleImpl));
        // Polls up to 500 times with a 10 ms sleep, about 5 s in all, draining the main looper
        // each round because the start posts work to it; the loop stops early once the ready flag
        // is set.
        for (int i = 0; i < 500 && !HeliumSdkInitializer.getReady().get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(HeliumSdkInitializer.getReady().get());
        assertEquals("app-id", MediationAdManager.getConfig().getAppId());
        assertEquals(1, MediationAdManager.getConfig().getPlacements().size());
        // Reads the private static lazy holder by reflection; it counts as initialized only if the
        // start created the ad cache manager.
        assertTrue(((Lazy<?>) ReflectionHelpers.getStaticField(AdCacheManager.class, "instanceLazy")).isInitialized());
        assertEquals(Collections.singletonMap("k", "v"), ServiceLocator.INSTANCE.require(RemoteConfigService.class, "").getValues());
    }

    @Test
    public void theInitConfigNeedsAppIdKeyAndPlacementsAndSettingsTakeDefaults() {
        // With only the app id stored, getInitConfig returns null; after the key is added it is
        // still null, which shows the placements are required as well.
        prefs().putString(StringDecoder.decode(new byte[]{}, 11), "app-id").commit();
        assertNull(HeliumSdkInitializer.getInitConfig(HeliumSdkInitializer.INSTANCE));
        prefs().putString(StringLoader.loadString(new byte[]{}, 119), "app-key").commit();
        assertNull(HeliumSdkInitializer.getInitConfig(HeliumSdkInitializer.INSTANCE));
        prefs().putString(StringDecoder.decode(new byte[]{}, 210), "[{\"adUnitId\":\"unit\",\"placementType\":1}]").commit();
        AdConfig config = HeliumSdkInitializer.getInitConfig(HeliumSdkInitializer.INSTANCE);
        assertEquals("app-id", config.getAppId());
        assertEquals(1, config.getPlacements().size());

        // No settings keys were written, so these assertions pin the defaults: network off, a
        // session limit of 600000 ms (ten minutes) and no network configs.
        Settings settings = HeliumSdkInitializer.getSettings(HeliumSdkInitializer.INSTANCE);
        assertFalse(settings.networkEnabled);
        assertEquals(600_000L, settings.sessionLimitMillis);
        assertTrue(settings.networkConfigs.isEmpty());
    }
}
