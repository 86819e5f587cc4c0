package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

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
        assertEquals(WorkInfo.State.CANCELLED, infos.get(0).getState());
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
}
