package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.IRegister;
import com.didi.drouter.store.ServiceKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {

    @Test
    public void applicationStartRunsTheStartUpSteps() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SdkApplication);
        // attach: the application is kept where the code reads it
        assertSame(app, AppState2.application);
        // onCreate: DRouter knows the application, the lifecycle tracker follows the activities
        assertSame(app, ServiceLocator.getContext());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, ActivityLifecycleTracker.getInstance().getCurrentActivity());
        assertTrue(ActivityLifecycleTracker.getInstance().isForeground());
    }

    @Test
    public void startUpTaskRegisteredWithDRouterIsFoundAndRun() {
        IRegister registration = DRouter.register(ServiceKey.build(RouterApi.Task.class), new DrouterStartupService());
        try {
            RouterApi.Task task = ServiceLocator.INSTANCE.getOrThrow(RouterApi.Task.class, "");
            assertTrue(task instanceof DrouterStartupService);
            int before = RouterApi.getRegistry().getList().size();
            ((SdkApplication) RuntimeEnvironment.getApplication()).getComponent().onCreate();
            assertEquals(before + 1, RouterApi.getRegistry().getList().size());
        } finally {
            registration.unregister();
        }
    }

    @Test
    public void serviceWithNoRegistrationIsNullOrFails() {
        assertNull(ServiceLocator.INSTANCE.createInstance(IntentHandler.class, ""));
        try {
            ServiceLocator.INSTANCE.getOrThrow(IntentHandler.class, "");
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
