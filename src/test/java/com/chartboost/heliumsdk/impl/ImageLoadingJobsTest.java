/*
 * Tests GlideImageLoader end to end: files, content URIs, app resources and HTTP URLs are loaded
 * into a bitmap callback or straight into an ImageView, and failed loads are checked to reach the
 * error callback. Each test starts a load and then polls with await, which drains the main looper
 * between short sleeps until the test's condition holds. setUp pins the clock and denies the
 * network-state permission before any load starts. tearDown tears Glide down after every test, so
 * the cache that the HTTP test depends on lasts only within that one test.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingJobsTest {
    /**
     * The application context is used for every load and for the cache directory that holds the
     * test files.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own loader.
     */
    private final GlideImageLoader loader = new GlideImageLoader();

    /**
     * The network monitor asks for a system service by a hidden name, which is not had here; the code
     * guards blocks by masking the clock, which starts near zero here.
     */
    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
        // advanceBy moves the clock forward by the difference between the constant and the current
        // uptime, so elapsedRealtime afterwards reads exactly 0x5ffff000 ms.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(0x5ffff000L - android.os.SystemClock.elapsedRealtime()));
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * Each call opens a new stream over the 40×30 PNG, because a stream can be read only once.
     * getResourceAsStream returns null if the resource is absent.
     */
    private static InputStream image() {
        return ImageLoadingJobsTest.class.getResourceAsStream("/image-lottie/red-40x30.png");
    }

    /**
     * REPLACE_EXISTING lets each test write the same red.png again without a
     * FileAlreadyExistsException.
     */
    private File imageFile() throws IOException {
        File file = new File(context.getCacheDir(), "red.png");
        Files.copy(image(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    /**
     * Runs at most 2000 rounds of idle plus a 10 ms sleep, which is about 20 seconds. Idling runs
     * the callbacks posted to the main thread, and sleeping gives background decoding time to move
     * on. On timeout it returns without failing, and the caller's assertions then report the
     * problem.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * First asserts that the loader accepted the request. It returns null if no callback came
     * before await gave up.
     */
    private BitmapResource<Bitmap> loadBitmap(Context from, Object model, int width, int height) throws InterruptedException {
        AtomicReference<BitmapResource<Bitmap>> result = new AtomicReference<>();
        assertTrue(loader.loadBitmap(from, model, width, height, result::set));
        await(() -> result.get() != null);
        return result.get();
    }

    /**
     * Zero for both image arguments means no caller images, as the placeholder test below shows by
     * passing a drawable id in the first of them.
     */
    private ImageView loadInto(Object model) throws InterruptedException {
        ImageView view = new ImageView(context);
        assertTrue(loader.loadInto(view, model, 0, 0, 40, 30));
        // Until the load ends the view shows the placeholder (the app icon), which is not 40 wide.
        await(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 40);
        return view;
    }

    @Test
    public void fileLoadsIntoBitmapCallbackAtTheAskedSize() throws Exception {
        // The callback bitmap is 20×15, half of the 40×30 source, which shows the loader resizes
        // to the asked size.
        BitmapResource<Bitmap> result = loadBitmap(context, imageFile(), 20, 15);
        // If an Error arrived instead of a Success, this cast throws ClassCastException and the
        // test fails.
        Bitmap bitmap = ((BitmapResource.Success<Bitmap>) result).data;
        assertEquals(20, bitmap.getWidth());
        assertEquals(15, bitmap.getHeight());
    }

    @Test
    public void contentUriLoadsIntoImageView() throws Exception {
        Uri uri = Uri.parse("content://image-lottie.test/red.png");
        // The shadow resolver opens this URI with the supplier, and each open gets a fresh stream
        // from image().
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, ImageLoadingJobsTest::image);
        ImageView view = loadInto(uri);
        // loadInto has already checked that the width is 40, so this line completes the 40×30 size
        // check.
        assertEquals(30, ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void resourceLoadsCroppedWithRoundedCorners() throws Exception {
        AtomicReference<BitmapResource<Bitmap>> result = new AtomicReference<>();
        // Unlike loadBitmap, this does not assert on a return value. It only waits for the
        // callback.
        loader.loadBitmapWithPlaceholder(context, com.cycling.journey.along.R.mipmap.tw5, 6, 12, 12, result::set);
        await(() -> result.get() != null);
        Bitmap bitmap = ((BitmapResource.Success<Bitmap>) result.get()).data;
        assertEquals(12, bitmap.getWidth());
        assertEquals(12, bitmap.getHeight());
        // Shifting the ARGB int right by 24 leaves its alpha byte. Alpha 0 at the corner pixel
        // shows that the corner was cut away.
        assertEquals(0, bitmap.getPixel(0, 0) >>> 24);
    }

    @Test
    public void httpUrlLoadsIntoImageViewAndASecondLoadComesFromCache() throws Exception {
        // try-with-resources shuts the server down even when an assertion fails.
        try (MockWebServer server = new MockWebServer()) {
            Buffer body = new Buffer().readFrom(image());
            // Only one response is queued. The request count staying at 1 after the second load
            // shows that the second load never reached the server.
            server.enqueue(new MockResponse().setBody(body).setHeader("Content-Type", "image/png"));
            server.start();
            String url = server.url("/red.png").toString();
            loadInto(url);
            assertEquals(1, server.getRequestCount());
            loadInto(url);
            assertEquals(1, server.getRequestCount());
        }
    }

    @Test
    public void missingFileAndFailingUrlEndInTheErrorCallback() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(404));
            server.start();
            // setup() drives the activity through create, start and resume, so both loads below
            // are tied to a running activity's lifecycle.
            ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class).setup();
            AtomicReference<BitmapResource<Bitmap>> missing = new AtomicReference<>();
            AtomicReference<BitmapResource<Bitmap>> failing = new AtomicReference<>();
            loader.loadBitmap(activity.get(), new File(context.getCacheDir(), "none.png"), 0, 0, missing::set);
            loader.loadBitmap(activity.get(), server.url("/none.png").toString(), 0, 0, failing::set);
            // A failed load tells its callback while its activity still runs.
            await(() -> missing.get() != null && failing.get() != null);
            // A count of 1 means the 404 was fetched once and not retried.
            assertEquals(1, server.getRequestCount());
            assertTrue(missing.get() instanceof BitmapResource.Error);
            assertTrue(failing.get() instanceof BitmapResource.Error);
        }
    }

    /** A caller's placeholder shows while loading; with no error image given, a failed load shows the default (48 wide). */
    @Test
    public void aCallersPlaceholderStaysWhenNoErrorImageIsGiven() throws Exception {
        ImageView view = new ImageView(context);
        loader.loadInto(view, new File(context.getCacheDir(), "none.png"), com.cycling.journey.along.R.drawable.cmz, 0, 40, 30);
        // This is checked right away, before any waiting, so loadInto must set the caller's
        // placeholder synchronously.
        assertEquals(24, view.getDrawable().getIntrinsicWidth());
        await(() -> view.getDrawable().getIntrinsicWidth() == 48);
        assertEquals(48, view.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void drawableImageTargetShowsTheDrawableAtTheViewsFixedSizeOnly() {
        ImageView view = new ImageView(context);
        android.graphics.drawable.ColorDrawable red = new android.graphics.drawable.ColorDrawable(0xffff0000);
        // Returning the resource unchanged leaves the base class to decide how it is shown.
        DrawableImageTarget<android.graphics.drawable.Drawable> target = new DrawableImageTarget<android.graphics.drawable.Drawable>(view) {
            @Override
            public android.graphics.drawable.Drawable getDrawable(android.graphics.drawable.Drawable resource) {
                return resource;
            }
        };
        target.setResource(red);
        // With no layout params the view shows the very same drawable instance, without wrapping
        // it.
        assertTrue(view.getDrawable() == red);
        view.setLayoutParams(new android.view.ViewGroup.LayoutParams(12, 34));
        target.setResource(red);
        // A ColorDrawable's own intrinsic size is -1. Reading 12×34 here shows that, once the view
        // has a fixed size, the drawable is shown at that size.
        assertEquals(12, view.getDrawable().getIntrinsicWidth());
        assertEquals(34, view.getDrawable().getIntrinsicHeight());
    }
}
