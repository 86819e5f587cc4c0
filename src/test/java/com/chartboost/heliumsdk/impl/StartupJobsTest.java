/*
 * Checks what the application's start leaves in place under Robolectric: the application kept in
 * AppState2 and ServiceLocator, ARouter and the lifecycle tracker initialized, and DRouter
 * services found by key, by alias or not at all. It also checks that ARouter's route cache is
 * cleared only when a stored tag changes. Tests that register a service with DRouter unregister it
 * in finally, so later lookups see only the start's registrations. The last test drives
 * ActivityLifecycleTracker through a real activity's lifecycle and through onTrimMemory, counting
 * foreground and background changes.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.IRegister;
import com.didi.drouter.store.ServiceKey;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {

    @Test
    public void applicationStartRunsTheStartUpSteps() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application class named in the manifest, so the start under test
        // is SdkApplication's own.
        assertTrue(app instanceof SdkApplication);
        // attach: the application is kept where the code reads it
        assertSame(app, AppState2.application);
        // onCreate: DRouter knows the application, the lifecycle tracker is registered
        assertSame(app, ServiceLocator.getContext());
        assertTrue(ActivityLifecycleTracker.getInstance().initialized.get());
        // ARouterInitializer: ARouter is set up and answers navigation
        assertTrue(RouterLauncher.hasInit);
        assertTrue(RouterCore.hasInit);
        // Navigating to a path with no route returns null rather than throwing.
        assertNull(RouterLauncher.getInstance().build("/startup/none").navigation());
    }

    @Test
    public void startRegistersTheServicesAndRunsTheStartUpTask() {
        // the start registered the services and ran DrouterStartupService, which registers an entry
        iIIi0I1.IiQ1Q8O task = ServiceLocator.INSTANCE.getOrThrow(iIIi0I1.IiQ1Q8O.class, "");
        assertTrue(task instanceof DrouterStartupService);
        assertTrue(ServiceLocator.INSTANCE.getOrThrow(ReferrerSource.class, "") instanceof InstallReferrerService);
        // DRouter loaded the generated table: the home screen's own lookup (HomeActivity) reaches its repository,
        // one instance (cache 2) made by the table's proxy; an entry whose proxy makes none answers null
        assertTrue(ServiceRouterLookup.〇0iQ0〇I0QQ0.IiQ1Q8O(OO0OI.class, "") instanceof I1iu3007u300780IIu3007);
        assertEquals(1, DRouter.build(OO0OI.class).getAllService().size());
        assertSame(DRouter.build(OO0OI.class).getService(), DRouter.build(OO0OI.class).getService());
        assertNull(DRouter.build(iOiII1IQ.class).getService());
        assertTrue(RouterApi.getRegistry().getList().size() > 0);
        // Running the task again still adds one entry, so the registry grows by one on every run.
        int before = RouterApi.getRegistry().getList().size();
        task.run();
        assertEquals(before + 1, RouterApi.getRegistry().getList().size());
    }

    @Test
    public void projectRouterFindsServicesAndAnswersARequestWithNoTarget() {
        // The project's own DRouter object shares its simple name with the library's, hence the
        // full name; it finds the same implementation as the library lookup.
        assertTrue(com.chartboost.heliumsdk.impl.DRouter.INSTANCE.getOrThrow(OO0OI.class, "") instanceof I1iu3007u300780IIu3007);
        // A one-element array so that the lambda can hand the request out.
        ObservableHub[] sent = new ObservableHub[1];
        java.util.List<RouterResponse> results = new java.util.ArrayList<>();
        // call() takes a route, a request callback and a result callback. For a route with no
        // target, the request is still built with the application as its context, and exactly one
        // result is delivered.
        com.chartboost.heliumsdk.impl.DRouter.INSTANCE.call("app://startup/none", request -> {
            sent[0] = request;
            return kotlin.Unit.INSTANCE;
        }, result -> {
            results.add(result);
            return kotlin.Unit.INSTANCE;
        });
        assertSame(RuntimeEnvironment.getApplication(), sent[0].context);
        assertEquals(1, results.size());
    }

    @Test
    public void trackingBackendRegisteredWithDRouterIsFoundByServiceLookup() {
        TrackingBackend backend = new TrackingBackend() {
            @Override
            public void setTrackingKey(String key) {
            }

            @Override
            public void start() {
            }

            @Override
            public Object sendPending(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                return kotlin.Unit.INSTANCE;
            }
        };
        // Before registration no TrackingBackend is found and invoke() returns null; after it, the
        // registered object itself comes back.
        assertNull(ServiceLookup.INSTANCE.invoke());
        IRegister registration = DRouter.register(ServiceKey.build(TrackingBackend.class), backend);
        try {
            assertSame(backend, ServiceLookup.INSTANCE.invoke());
        } finally {
            registration.unregister();
        }
    }

    @Test
    public void serviceWithNoRegistrationIsNullOrFails() {
        // createInstance gives null for an unregistered interface, while getOrThrow turns the same
        // miss into a NullPointerException.
        assertNull(ServiceLocator.INSTANCE.createInstance(IntentHandler.class, ""));
        try {
            ServiceLocator.INSTANCE.getOrThrow(IntentHandler.class, "");
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void serviceIsFoundUnderItsAliasOnly() {
        iIIi0I1.IiQ1Q8O boot = () -> { };
        // Registered under the alias boot, which must match exactly; the default lookup through
        // build().getService() still gives the start's DrouterStartupService, not this lambda.
        IRegister registration = DRouter.register(ServiceKey.build(iIIi0I1.IiQ1Q8O.class).setAlias("boot"), boot);
        try {
            assertSame(boot, ServiceLocator.INSTANCE.getOrThrow(iIIi0I1.IiQ1Q8O.class, "boot"));
            assertNull(ServiceLocator.INSTANCE.createInstance(iIIi0I1.IiQ1Q8O.class, "other"));
            assertTrue(ServiceLocator.build(iIIi0I1.IiQ1Q8O.class).getService() instanceof DrouterStartupService);
        } finally {
            registration.unregister();
        }
    }

    @Test
    public void aRouterInitClearsTheRouteCacheWhenTheStoredTagDiffers() {
        Application app = RuntimeEnvironment.getApplication();
        // The tag key and the route cache's preference file name come from the decoders rather
        // than from literals.
        String key = KeyFormatter.build(StringCipher.decode(new byte[]{}, 66), StringCipher.decode(new byte[]{}, 255),
                com.w.d.StringLoader.decode(new byte[]{}, 38));
        android.content.SharedPreferences cache = app.getSharedPreferences(StringCipher.decode(new byte[]{}, 140), 0);
        cache.edit().putString("route", "/app/main").commit();
        // The first init leaves the cached route in place.
        ARouterInitializer.init(app);
        assertEquals("/app/main", cache.getString("route", null));
        // Writing a different value under the tag key makes the next init clear the cached route.
        PreferencesStore.INSTANCE.getPreferences().edit().putString(key, "older").commit();
        ARouterInitializer.init(app);
        assertNull(cache.getString("route", null));
    }

    @Test
    public void lifecycleTrackerTurnsForegroundAndBackground() {
        // A new tracker, separate from the one the application registered, so its counts start at
        // zero.
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
        tracker.registerCallbacks(RuntimeEnvironment.getApplication());
        int[] calls = new int[2];
        tracker.addListener(new ActivityLifecycleTracker.LifecycleListener() {
            @Override
            public void onForeground() {
                calls[0]++;
            }

            @Override
            public void onBackground() {
                calls[1]++;
            }
        });
        // Taking the activity through resume makes it the tracker's current activity and counts
        // one foreground.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), tracker.getCurrentActivity());
        assertEquals(1, calls[0]);
        // pause then stop counts one background; start and resume bring a second foreground.
        controller.pause().stop();
        assertEquals(1, calls[1]);
        controller.start().resume();
        assertEquals(2, calls[0]);
        // A UI_HIDDEN trim counts as a background only once: the second trim, while already in the
        // background, leaves the count at 2.
        tracker.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(2, calls[1]);
        tracker.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(2, calls[1]);
    }
}
