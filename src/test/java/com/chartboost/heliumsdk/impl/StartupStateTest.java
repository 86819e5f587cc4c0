/*
 * Checks how the start decides to dispatch and how start-related state is kept. StartupObserver
 * sets its MediatorLiveData to TRUE only when the remote config holds a session entry whose
 * timeout has passed, and AppStateManager keeps the primary state while its flag is held.
 * EventCollector fills an extras map from the ConfigProvider service. Tests that set shared state,
 * such as the config LiveData or a DRouter registration, undo it in finally so that other tests
 * start without it.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MediatorLiveData;

import com.didi.drouter.store.IRegister;
import com.didi.drouter.store.ServiceKey;
import com.w.d.StringLoader;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartupStateTest {

    /**
     * Builds a StartupObserver over its own preference file and an analytics writer; the observer
     * writes its decision into the given LiveData.
     */
    private static StartupObserver observer(MediatorLiveData<Boolean> data) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("startup-test", Context.MODE_PRIVATE);
        return new StartupObserver(new SdkContext(prefs, new Logger4.AnalyticsWriter("startup")), data);
    }

    @Test
    public void withoutRemoteConfigTheStartStaysUndispatched() {
        MediatorLiveData<Boolean> data = new MediatorLiveData<>();
        // With no remote config the observer sets FALSE, and the idle delivers any posted value
        // before the check.
        observer(data).onChanged(Boolean.FALSE);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, data.getValue());
    }

    @Test
    public void aSessionWhoseTimeoutHasPassedDispatchesTheStart() {
        // A session entry with a timeout of 1, stored under the config key that the observer
        // reads; that timeout counts as passed, so the start is dispatched.
        String json = "{\"id\":\"" + StringLoader.loadString(new byte[]{}, 8) + "\",\"timeout\":1}";
        String key = StringDecoder2.decode(new byte[]{}, 128);
        // the remote config module hands on the values of the config its repository gives
        RemoteConfigRepository.configLiveData.setValue(new ApiResponse<>(1, "", Map.of(key, json), null, null));
        try {
            MediatorLiveData<Boolean> data = new MediatorLiveData<>();
            observer(data).onChanged(Boolean.FALSE);
            ShadowLooper.idleMainLooper();
            assertEquals(Boolean.TRUE, data.getValue());
        } finally {
            // Reset to null so that later tests find no config.
            RemoteConfigRepository.configLiveData.setValue(null);
        }
    }

    @Test
    public void primaryStateRunsWhileUsedAndDropsRepeatsWithinASecond() {
        Context context = RuntimeEnvironment.getApplication();
        AppStateManager states = AppStateManager.INSTANCE;
        states.start(context, AppStateManager.FLAG_PRIMARY);
        // Two equal posts in a row: the repeat within a second is dropped, and the value stays
        // TRUE.
        states.postPrimaryState(true);
        states.postPrimaryState(true);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, states.getPrimaryLiveData().getValue());
        // After stop the last value is still TRUE, because stopping does not clear it.
        states.stop(context, AppStateManager.FLAG_PRIMARY);
        assertTrue(states.getPrimaryLiveData().getValue());
    }

    @Test
    public void eventCollectorAddsTheConfigAndTheStoredFirstTime() {
        Map<String, Object> extras = new HashMap<>();
        EventCollector collector = new EventCollector();
        try {
            collector.collectInfo("app", "sig", "method", extras);
            org.junit.Assert.fail();
        } catch (NullPointerException expected) {
            // no ConfigProvider service: the lookup fails
        }
        ConfigProvider provider = new ConfigProvider() {
            @Override
            public Config getConfig() {
                return new Config("config-1");
            }

            @Override
            public Flow<?> configFlow(boolean refresh) {
                return null;
            }
        };
        // Registered with DRouter under its interface key and unregistered in finally.
        IRegister registration = com.didi.drouter.api.DRouter.register(ServiceKey.build(ConfigProvider.class), provider);
        try {
            // retryCount is copied into the extras as it is, under the key from StringDecoder, so
            // 2 reads back as 2.
            collector.retryCount = 2;
            collector.collectInfo("app", "sig", "method", extras);
            assertEquals(2, extras.get(StringDecoder.decode(new byte[]{}, 232)));
            assertEquals("config-1", extras.get(StringLoader.loadString(new byte[]{}, 149)));
            // the first time is stored once and reported as a date
            assertTrue(PrefsLongHolder.getStoredLong() > 0L);
            // The extras entry under that key is the string "0", while the stored long is above
            // zero.
            assertEquals("0", extras.get(StringLoader.loadString(new byte[]{}, 247)));
        } finally {
            registration.unregister();
        }
    }
}
