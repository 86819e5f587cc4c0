package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import android.content.Context;

import com.didi.drouter.store.IRegister;
import com.didi.drouter.store.ServiceKey;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartupModulesTest {

    @Test
    public void loadedServiceRunsTheOneTimeInitializationOnceAndSchedulesAnalytics() throws Exception {
        ServiceInitializer service = new ServiceInitializer();
        service.initialize(RuntimeEnvironment.getApplication(), null, false);
        assertEquals(RuntimeEnvironment.getApplication(), service.getContext());

        new InitCallback(service).invoke(true);
        assertTrue(SdkInitializer.Instance.isInitialized());
        assertTrue(Lifecycle2.Instance.isStarted());
        List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(Analytics.class.getName()).get();
        assertEquals(1, infos.size());

        // a second load does not initialize again; a release stops the run and the job
        service.onLoaded();
        service.releaseResources();
        assertFalse(Lifecycle2.Instance.isStarted());
        infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(Analytics.class.getName()).get();
        // cancelled, unless WorkManager's own thread already ran it to its end
        assertTrue(infos.get(0).getState().isFinished());

        // a class that is no worker is not run
        AlarmScheduler.schedule(String.class, 0L);
        assertTrue(WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(String.class.getName()).get().isEmpty());
    }

    @Test
    public void loadStateObserverHandsTheCachedStateOn() {
        List<Object> seen = new ArrayList<>();
        MutableLiveData<Object> data = new MutableLiveData<>();
        LiveDataBinder.observe(data, "test", new LoadStateObserver(new ServiceInitializer(), value -> {
            seen.add(value);
            return kotlin.Unit.INSTANCE;
        }));
        data.setValue(Boolean.FALSE);
        data.setValue(Boolean.TRUE);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(false, true), seen);
    }

    @Test
    public void clockReadsAnHttpDateAndFallsBackToLocalTime() {
        assertEquals(784111777000L, ElapsedClock.instance.parseDateMillis("Sun, 06 Nov 1994 08:49:37 GMT"));
        long before = System.currentTimeMillis();
        assertTrue(ElapsedClock.INSTANCE.parseDateMillis("not a date") >= before);
        assertEquals("", DefaultConfig.defaultOptions.first);
    }

    @Test
    public void startRunsTheRegisteredModulesInitializeThenStart() {
        // the application's start registered the start-up's own modules and ran the start-up
        assertTrue(ServiceLocator.INSTANCE.getOrThrow(ServiceContract.class, "") instanceof ServiceInitializer);
        assertTrue(ServiceLocator.INSTANCE.getOrThrow(SdkInitializer2.class, "") instanceof SdkInitializerImpl);

        List<String> steps = new ArrayList<>();
        LifecycleService module = new LifecycleService() {
            @Override
            public void initialize(Context context, TrackingOptions options, boolean restore) {
                steps.add("initialize " + restore);
            }

            @Override
            public void start(Context context, TrackingOptions options, boolean restore) {
                steps.add("start " + restore);
            }
        };
        IRegister registration = com.didi.drouter.api.DRouter.register(ServiceKey.build(LifecycleService.class), module);
        try {
            // the list is filled on first use: the application's start filled it already
            ServiceRegistry.services.clear();
            StartupInitializer.initialize();
            assertEquals(List.of("initialize false", "start false"), steps);
            assertTrue(ServiceRegistry.getServices().contains(module));
        } finally {
            registration.unregister();
            ServiceRegistry.services.clear();
        }
    }

    @Test
    public void sdkStartFailsWithoutTheConsentService() {
        SdkInitializerImpl sdk = new SdkInitializerImpl();
        assertFalse(sdk.readDebugFlag());
        try {
            sdk.startSdk();
            org.junit.Assert.fail();
        } catch (NullPointerException expected) {
            // no ConsentFlag service is registered in this build
        }
    }
}
