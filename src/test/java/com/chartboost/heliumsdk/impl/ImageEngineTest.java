/*
 * Builds the image Engine from a memory cache, a disk cache config and four executors, then drives
 * engine.load with a Handler. The Handler records the delivered resource or the LoadException and
 * counts down a latch. The first test seeds the memory cache through onResourceReleased and checks
 * that three loads all hand back that one object. The second loads a file that does not exist
 * under two check strategies and expects a DecodeException. The third registers the OkHttp module
 * and inspects the loader and fetcher chosen for a UrlKey without fetching anything.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;

import com.bumptech.glide.Priority;
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The project's own image engine: its memory caches, its failure path, and its OkHttp url module. */
@RunWith(RobolectricTestRunner.class)
public class ImageEngineTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RequestContext requestContext = new RequestContext(context, new ModelLoaderErrors());
    /**
     * The same signature goes into every load and into the key built by hand in the first test, so
     * all of them name the same cache entry.
     */
    private final ObjectKey signature = new ObjectKey("v1");
    private Engine engine;

    @Before
    public void setUp() {
        // The executors' builders skip a block only when the uptime shares no bit with nanoTime:
        // give the test clock an uptime with all low bits set, as a running device has.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Integer.MAX_VALUE - SystemClock.uptimeMillis()));
        // UrlPatternCodec serves as the memory cache (ImagePipelinePartsTest uses it as a
        // BitmapMemoryCache) with a limit of 1024. Each test gets a fresh engine with fresh
        // executors.
        engine = new Engine(new UrlPatternCodec(1024), new DiskCacheConfig(context),
                CustomExecutorService.createSingleThread(), CustomExecutorService.getDefault(),
                CustomExecutorService.createCachedThreadPool(), CustomExecutorService.createWithCalendar(), true);
    }

    @After
    public void tearDown() {
        // The engine is shut down after every test because setUp builds a new one each time.
        engine.shutdown();
    }

    /**
     * Both delivery paths count down the same latch, so load() waits for either a resource or an
     * error, whichever comes first.
     */
    private static final class Handler implements RequestHandler {
        final CountDownLatch done = new CountDownLatch(1);
        Resource<?> resource;
        DataSource dataSource;
        LoadException error;

        @Override
        public void handleRequest(Resource<?> resource, DataSource dataSource, boolean isHardcodedResource) {
            this.resource = resource;
            this.dataSource = dataSource;
            done.countDown();
        }

        @Override
        public void onResult(LoadException e) {
            error = e;
            done.countDown();
        }

        /** The lock the job's callbacks hold. */
        @Override
        public Object getResult() {
            return this;
        }
    }

    private Handler load(Object model, CheckStrategy strategy) throws InterruptedException {
        Handler handler = new Handler();
        // Width 40 and height 30, with Object as both the resource class and the transcode class.
        // Runnable::run as the callback executor runs callbacks on whatever thread the engine
        // uses, without posting.
        engine.load(requestContext, model, signature, 40, 30, Object.class, Object.class, Priority.NORMAL,
                strategy, Collections.emptyMap(), false, false, new TypedMap(), true, false, false, false,
                handler, Runnable::run);
        // The wait is capped at 10 seconds; a false result fails the test instead of hanging it.
        assertTrue(handler.done.await(10, TimeUnit.SECONDS));
        return handler;
    }

    @Test
    public void aReleasedImageIsLoadedAgainFromTheMemoryCacheThenFromTheActiveResources() throws Exception {
        Object model = "red.png";
        // The key is built from the same model, signature, size, empty transformation map, classes
        // and options that load() passes, so the engine finds the seeded resource under it.
        TypeConverterKey key = new FormatPatternUtil().create(model, signature, 40, 30, Collections.emptyMap(),
                Object.class, Object.class, new TypedMap());
        // The engine is passed as the resource's listener; the two true flags are passed as they
        // stand.
        ReferenceCountedResource<String> decoded =
                new ReferenceCountedResource<>(new SimpleResource<>("pixels"), true, true, key, engine);
        // The last request showing the image let it go: it moves to the memory cache.
        engine.onResourceReleased(key, decoded);

        // Both loads hand back the very object seeded above. The second load is made while the
        // first still holds the resource.
        Handler fromCache = load(model, CheckStrategy.networkCheck);
        Handler fromActive = load(model, CheckStrategy.networkCheck);
        assertSame(decoded, fromCache.resource);
        assertSame(decoded, fromActive.resource);
        // Only the second load's source is checked, and it is still reported as MEMORY_CACHE.
        assertEquals(DataSource.MEMORY_CACHE, fromActive.dataSource);

        // Each load took its own hold, so both are released. After that, a third load still
        // returns the same object.
        engine.recycleResource(fromCache.resource);
        engine.recycleResource(fromActive.resource);
        assertSame(decoded, load(model, CheckStrategy.networkCheck).resource);
    }

    @Test
    public void aModelNoLoaderHandlesEndsInTheErrorCallbackEachTime() throws Exception {
        // The file is never created, so no loader can produce data for it.
        File missing = new File(context.getCacheDir(), "missing.png");
        // Both strategies must reach onResult with a DecodeException and leave the resource null.
        for (CheckStrategy strategy : new CheckStrategy[] {CheckStrategy.networkCheck, CheckStrategy.reflectionCheck}) {
            Handler handler = load(missing, strategy);
            assertNull(handler.resource);
            assertTrue(handler.error instanceof DecodeException);
        }
    }

    @Test
    public void theOkHttpModuleRegistersTheOkHttpUrlLoaderForUrls() {
        ModelLoaderErrors registry = new ModelLoaderErrors();
        // The module's registration method is called directly with a fresh registry, so only what
        // the module itself registers is present.
        new OkHttpGlideModule().I8i8〇I0QOI〇(context, RequestManagerRetriever.get(context), registry);

        // The url's characters left unescaped are a hidden string, so the fetch itself is not made here.
        UrlKey url = new UrlKey("http://127.0.0.1/red.png");
        // The first loader listed for a UrlKey must be the module's StreamLoader2.
        ModelLoader<UrlKey, ?> loader = registry.getModelLoaderRegistry().getModelLoaders(url).get(0);
        assertTrue(loader instanceof StreamLoader2);
        // buildLoadData only builds the fetcher and makes no request, so nothing is contacted.
        assertTrue(loader.buildLoadData(url, 40, 30, new TypedMap()).fetcher instanceof OkHttpStreamFetcher);
    }
}
