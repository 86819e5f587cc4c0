/*
 * Builds SdkComponent and its nested ActivityComponent and ViewScopeComponent by hand from module
 * objects and checks their scoping: a scoped provider gives one instance per component, an
 * unscoped one gives a new instance per get, and cyclic dependencies resolve to the same shared
 * objects. Module fields are set directly before each component is constructed, and filledModule
 * supplies the ActivityModule fields the activity graph needs here. The executor made for the
 * second test is shut down in finally so that its thread does not outlive the test.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The component graph SdkComponent states in its comments, built through SdkComponent itself. */
@RunWith(RobolectricTestRunner.class)
public class StartupGraphTest {
    /**
     * The Robolectric application, used as the component context in both tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void scopedBindingIsMadeOncePerComponentUnscopedOnEachGet() {
        // The same module object backs both components below, so any difference between their
        // instances comes from the component and not from the module.
        AppModule module = new AppModule();
        module.preferences = new PreferencesSource();
        module.networkConfig = new NetworkConfig();
        SdkComponent first = new SdkComponent(module, context);
        SdkComponent second = new SdkComponent(module, context);

        // trackerProvider is scoped: two gets on one component give one object, while a second
        // component makes its own. reporterProvider is unscoped and makes a new object on each
        // get.
        assertSame(first.trackerProvider.get(), first.trackerProvider.get());
        assertNotSame(first.trackerProvider.get(), second.trackerProvider.get());
        assertNotSame(first.reporterProvider.get(), first.reporterProvider.get());
        // A null context is rejected at construction with an NPE whose message is exactly
        // "instance cannot be null".
        assertEquals("instance cannot be null",
                assertThrows(NullPointerException.class, () -> new SdkComponent(module, null)).getMessage());
    }

    @Test
    public void activityGraphClosesItsCyclesThroughTheDelegates() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            AppModule appModule = new AppModule();
            appModule.executor = executor;
            appModule.loader = new LoaderSource();
            SdkComponent sdk = new SdkComponent(appModule, context);
            ActivityModule module = filledModule();
            // The trailing arguments are a themed context, a theme id of 0, and fresh host and
            // view-info objects.
            SdkComponent.ActivityComponent activity = new SdkComponent.ActivityComponent(sdk, module,
                    new ContextThemeWrapper(context, 0), 0, new ActivityHost(), new ViewInfo());

            // getCacheSupplier returns the same object on each call, and the activity-state
            // factory's own cacheSupplier provider yields that same object, so the cycle between
            // them closes on one instance.
            CacheSupplier cacheSupplier = activity.getCacheSupplier();
            assertSame(cacheSupplier, activity.getCacheSupplier());
            assertSame(cacheSupplier, activity.activityStateFactoryProvider.get().cacheSupplier.get());
            // The state binder holds the very factory instance that activityStateFactoryProvider
            // returns.
            assertSame(activity.activityStateFactoryProvider.get(), activity.stateBinderProvider.get().activityStateFactory);
            // The view-scope component sits on both the SDK and the activity components, here with
            // an empty ShapeProvider.
            SdkComponent.ViewScopeComponent view = new SdkComponent.ViewScopeComponent(sdk, activity, new ShapeProvider() { });
            AnimatableShape shapeItems = (AnimatableShape) view.shapeItemsProvider.get();
            // The shape items take their colour from the module's itemConfig and their opacity
            // from the activity's item registry, both as the same instances.
            assertSame(module.itemConfig, shapeItems.colorProvider);
            assertSame(activity.itemRegistryProvider.get(), shapeItems.opacityProvider);
            assertSame(module.activityTrackerFactory, activity.getActivityTracker());
            // getActivityTracker reads the module field on each call, so once that field is nulled
            // the call throws NullPointerException.
            module.activityTrackerFactory = null;
            assertThrows(NullPointerException.class, activity::getActivityTracker);
        } finally {
            executor.shutdown();
        }
    }

    /**
     * Fills each ActivityModule field with a fresh default or an empty anonymous implementation.
     * contentItems is an empty list, and the error handler ignores both kinds of error.
     */
    private static ActivityModule filledModule() {
        ActivityModule module = new ActivityModule();
        module.viewListener = new ViewEventListener() { };
        module.contentItems = Collections.emptyList();
        module.viewFactoryModule = new ViewFactoryModule();
        module.activityMetaFactory = new ActivityMetaFactory();
        module.activityTrackerFactory = new ActivityTrackerFactory();
        module.trackerHolder = new TrackerHolder();
        module.itemConfig = new ItemConfig();
        module.androidSource = new ContentSource();
        module.dataSource = new ContentSource();
        module.contentConfig = new ContentConfig();
        module.inputConfig = new InputConfig();
        module.holderConfig = new ActivityHolderSource.Config();
        module.errorHandler = new ErrorHandler() {
            @Override
            public void onError(Exception e, String url) {
            }

            @Override
            public void onError(Exception e) {
            }
        };
        return module;
    }
}
