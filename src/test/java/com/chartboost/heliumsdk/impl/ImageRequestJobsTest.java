/*
 * Robolectric tests for request managers: one manager per activity that pauses and resumes with
 * that activity's lifecycle, a child manager paused through its ancestor, locked and default image
 * options, the retry-count setter, and the list preloader fetching images ahead of the scroll from
 * a MockWebServer. Each test gets a fresh resumed activity from setUp, and tearDown destroys it
 * and resets Glide so no manager or singleton outlives a test.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The project's RequestManager: bound to an activity's lifecycle fragment, loading through its builder. */
@RunWith(RobolectricTestRunner.class)
public class ImageRequestJobsTest {
    /**
     * Built fresh in setUp for every test and driven to destroyed in tearDown, so each test can
     * assume a resumed activity.
     */
    private ActivityController<FragmentActivity> activity;

    /** The code guards blocks by masking the clock; a device's uptime has many bits set, Robolectric's starts near zero. */
    @Before
    public void setUp() {
        // Advancing by the target minus the current uptime lands the shadow clock exactly on the
        // constant, whatever value Robolectric started from.
        ShadowSystemClock.advanceBy(Duration.ofMillis(0x5ffff000L - SystemClock.elapsedRealtime()));
        // setup() runs create, start and resume, so a manager taken from this activity starts
        // unpaused.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The network monitor asks for a system service by a hidden name, which is not had here.
        shadowOf(activity.get().getApplication()).denyPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
    }

    @After
    public void tearDown() {
        // The activity is destroyed before Glide.tearDown so its lifecycle callbacks run against
        // the Glide instance that is still set up; tearDown then drops that instance for the next
        // test.
        activity.pause().stop().destroy();
        Glide.tearDown();
    }

    /**
     * Polls up to 2000 times with a 10 ms sleep, about 20 s at most, idling the main looper each
     * round so main-thread callbacks can run; it returns quietly on timeout, so callers must
     * assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Idles the main looper after retrieval so work the retrieval posted there has run before the
     * caller asserts on the manager.
     */
    private RequestManager activityManager() {
        RequestManager manager = RequestManagerRetriever.get(activity.get()).getRequestManager();
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void anActivitysManagerIsMadeOnceAndFollowsItsLifecycle() {
        RequestManager manager = activityManager();
        // A second lookup on the same activity must give back the cached instance, not a new
        // manager.
        assertSame(manager, activityManager());
        assertFalse(manager.isPaused());
        activity.pause().stop();
        assertTrue(manager.isPaused());
        activity.start().resume();
        assertFalse(manager.isPaused());
    }

    @Test
    public void aPlainActivitysManagerFollowsItsFrameworkFragment() {
        // A plain platform Activity rather than a FragmentActivity, so retrieval takes the other
        // activity branch.
        ActivityController<android.app.Activity> plain = Robolectric.buildActivity(android.app.Activity.class).setup();
        RequestManager manager = RequestManagerRetriever.get(plain.get()).getRequestManager();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(manager, RequestManagerRetriever.get(plain.get()).getRequestManager());
        plain.pause().stop();
        assertTrue(manager.isPaused());
        // Destroyed here because tearDown only handles the activity held in the field.
        plain.destroy();
    }

    @Test
    public void managersBelowAFragmentArePausedWithTheirAncestor() {
        RequestManager rootManager = activityManager();
        Fragment screen = new Fragment();
        activity.get().getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
        // The child manager is wired by hand: its fragment's parent is the support fragment added
        // above, and setListener routes the fragment's lifecycle to the manager.
        RequestManagerFragment child = new RequestManagerFragment();
        child.setParentFragment(screen);
        RequestManager childManager = new RequestManager(RequestManagerRetriever.get(activity.get()),
                child.getLifecycleCallbacks(), child.getTracker(), activity.get());
        child.setListener(childManager);

        // Pausing the root must reach the child through the fragment tree, even though the child
        // was never retrieved through the retriever.
        rootManager.pauseAllRequests();
        assertTrue(childManager.isPaused());
        rootManager.resumeAllRequests();
        assertFalse(childManager.isPaused());
        // The child is not destroyed by the activity's lifecycle here, so it is ended by hand.
        childManager.onDestroy();
    }

    @Test
    public void lockedOptionsRefuseChangesAndDefaultOptionsChangeACopy() {
        try {
            // centerCrop() hands back locked options, so any change must throw; fail() is reached
            // only when nothing was thrown.
            ImageOptions.centerCrop().size(10, 10);
            fail();
        } catch (IllegalStateException expected) {
        }
        RequestManager manager = activityManager();
        ImageOptions defaults = manager.getDefaultRequestOptions();
        // Changing the defaults must return another object, so the manager's shared defaults stay
        // as they were.
        assertTrue(defaults.size(10, 10) != defaults);
    }

    /** (RequestConfigBuilder's build2 asks the memory size of a system service by a hidden name, which is not had here.) */
    @Test
    public void requestConfigBuilderTakesARetryCountFromTwoToSixOnly() {
        RequestConfigBuilder builder = new RequestConfigBuilder();
        // The setter returns the builder for chaining; 6 is accepted and 7 is rejected.
        assertSame(builder, builder.setRetryCount(6));
        try {
            builder.setRetryCount(7);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void listScrollPreloaderLoadsTheItemsAheadOfTheScroll() throws Exception {
        // The PNG fixture is read fully once and its bytes are served for every request.
        byte[] image = new Buffer().readFrom(getClass().getResourceAsStream("/image-lottie/red-40x30.png")).readByteArray();
        try (MockWebServer server = new MockWebServer()) {
            // Every path gets the same image, so the server's request count equals the number of
            // fetches.
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return new MockResponse().setBody(new Buffer().write(image)).setHeader("Content-Type", "image/png");
                }
            });
            server.start();
            RequestManager manager = activityManager();
            List<String> asked = Collections.synchronizedList(new ArrayList<>());
            // Each position maps to one URL, asked records every item a builder is made for, every
            // item is sized 20x15, and 2 is how many items ahead get preloaded.
            ListScrollPreloader<String> preloader = new ListScrollPreloader<>(manager,
                    new ListScrollPreloader.PreloadModelProvider<String>() {
                        @Override
                        public List<String> getPreloadItems(int position) {
                            return Collections.singletonList(server.url("/item" + position + ".png").toString());
                        }

                        @Override
                        public RequestBuilder<?> getPreloadRequestBuilder(String item) {
                            asked.add(item);
                            return manager.asBitmap().loadString(item);
                        }
                    },
                    (item, adapterPosition, perItemPosition) -> new int[] {20, 15}, 2);
            // First visible item 1 and two visible items make positions 3 and 4 the next two of
            // 10, so the first item asked for is /item3.png.
            preloader.onScroll(null, 1, 2, 10);
            await(() -> server.getRequestCount() == 2);
            assertEquals(2, asked.size());
            assertTrue(asked.get(0).endsWith("/item3.png"));
            // Checked again after the wait so that a duplicate fetch of either item would fail the
            // test.
            assertEquals(2, server.getRequestCount());
        }
    }
}
