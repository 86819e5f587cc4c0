package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.w.d.StringLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The mediation SDK's start: StartupService (DRouter) -> HeliumSdkInitializer -> ConfigObserver on each remote config. */
@RunWith(RobolectricTestRunner.class)
public class AdsSdkStartTest {
    private static SharedPreferences.Editor prefs() {
        return SharedPrefs.prefs().edit();
    }

    @Test
    public void aRemoteConfigStartsTheMediationOnceTheInitConfigIsComplete() {
        Application app = RuntimeEnvironment.getApplication();
        prefs().putString(StringDecoder.decode(new byte[]{}, 11), "app-id")
                .putString(StringLoader.loadString(new byte[]{}, 119), "app-key")
                .putString(StringDecoder.decode(new byte[]{}, 210), "[{\"adUnitId\":\"unit\",\"placementType\":1}]")
                .commit();
        StartupApi startup = ServiceRouter.INSTANCE.getOrThrow(StartupApi.class, "");
        startup.initialize(app, null, false);
        startup.start(app, null, false);
        assertFalse(HeliumSdkInitializer.getReady().get());

        RemoteConfigRepository.configLiveData.setValue(new ApiResponse<>(0, "", Collections.emptyMap(), null, null));
        ShadowLooper.idleMainLooper();
        assertTrue(HeliumSdkInitializer.getReady().get());
    }

    @Test
    public void theInitConfigNeedsAppIdKeyAndPlacementsAndSettingsTakeDefaults() {
        prefs().putString(StringDecoder.decode(new byte[]{}, 11), "app-id").commit();
        assertNull(HeliumSdkInitializer.getInitConfig(HeliumSdkInitializer.INSTANCE));
        prefs().putString(StringLoader.loadString(new byte[]{}, 119), "app-key").commit();
        assertNull(HeliumSdkInitializer.getInitConfig(HeliumSdkInitializer.INSTANCE));
        prefs().putString(StringDecoder.decode(new byte[]{}, 210), "[{\"adUnitId\":\"unit\",\"placementType\":1}]").commit();
        AdConfig config = HeliumSdkInitializer.getInitConfig(HeliumSdkInitializer.INSTANCE);
        assertEquals("app-id", config.getAppId());
        assertEquals(1, config.getPlacements().size());

        Settings settings = HeliumSdkInitializer.getSettings(HeliumSdkInitializer.INSTANCE);
        assertFalse(settings.networkEnabled);
        assertEquals(600_000L, settings.sessionLimitMillis);
        assertTrue(settings.networkConfigs.isEmpty());
    }
}
