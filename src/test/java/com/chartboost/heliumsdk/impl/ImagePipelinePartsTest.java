/*
 * Tests the image pipeline's parts one at a time, each built by hand and driven directly rather
 * than through a full load. The parts covered are the model loader registry and its fetchers,
 * decode paths and decoders, memory and disk caches, bitmap and array pools, cache keys,
 * transitions and targets, request coordination and tracking, encoders and transformations, plus
 * marker lookup on a Lottie composition. Most tests use the 40×30 ARGB_8888 bitmap from bitmap()
 * or the red 40×30 PNG resource as input, and they assert on sizes, identities or what a callback
 * received. setUp moves the shadow clock before each test.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.Marker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.transition.Transition;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The image pipeline's own parts (model loaders, bitmap pool, encoders) and the composition copy. */
@RunWith(RobolectricTestRunner.class)
public class ImagePipelinePartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The pipeline guards blocks by masking the clock; a device's uptime has many bits set, Robolectric's starts near zero. */
    @Before
    public void setUp() {
        // advanceBy adds the difference, so elapsedRealtime afterwards reads exactly 0x7fffffff
        // ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(0x7fffffffL - SystemClock.elapsedRealtime()));
    }

    /**
     * Bitmap.createBitmap returns a new mutable bitmap. At 4 bytes per pixel it holds 40 × 30 × 4
     * = 4800 bytes, which the cache and pool tests below use as their unit.
     */
    private static Bitmap bitmap() {
        return Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    }

    /** What a fetcher handed back: its data, or its error. */
    private static final class Result<T> implements DataFetcher.DataCallback<T> {
        T data;
        Exception error;

        @Override
        public void onDataReady(@Nullable T data) {
            this.data = data;
        }

        @Override
        public void onLoadFailed(Exception e) {
            error = e;
        }
    }

    @Test
    public void fileModelLoaderFetchesTheFileAndFailsOnAMissingOne() throws Exception {
        ModelLoaderRegistry registry = new ModelLoaderRegistry(PoolFactory.<Throwable>defaultListPool());
        registry.append3(File.class, InputStream.class, new FileLoader.StreamFactory());
        File file = new File(context.getCacheDir(), "red.png");
        Files.copy(getClass().getResourceAsStream("/image-lottie/red-40x30.png"), file.toPath(),
                StandardCopyOption.REPLACE_EXISTING);

        List<ModelLoader<File, ?>> loaders = registry.getModelLoaders(file);
        // The load data is built for a 40×30 target with empty options. Its fetcher reads the file
        // given as the model.
        ModelLoader.LoadData<?> loadData = loaders.get(0).buildLoadData(file, 40, 30, new TypedMap());
        Result<Object> result = new Result<>();
        // result.data is read right after this call, so the file fetcher must call back before
        // loadData returns.
        loadData.fetcher.loadData(Priority.NORMAL, result);
        Bitmap decoded = BitmapFactory.decodeStream((InputStream) result.data);
        assertEquals(40, decoded.getWidth());
        // cleanup is called once the stream has been decoded and is no longer needed.
        loadData.fetcher.cleanup();

        File missing = new File(context.getCacheDir(), "missing.png");
        Result<Object> failed = new Result<>();
        // A missing file is reported through onLoadFailed as a FileNotFoundException, not thrown
        // out of loadData.
        loaders.get(0).buildLoadData(missing, 40, 30, new TypedMap()).fetcher.loadData(Priority.NORMAL, failed);
        assertNull(failed.data);
        assertTrue(failed.error instanceof java.io.FileNotFoundException);

        try {
            // A String model has no registered loader, so the lookup throws instead of returning
            // an empty list.
            registry.getModelLoaders("no loader takes a string");
            fail();
        } catch (ModelLoaderErrors.NoModelLoaderAvailableException expected) {
            // The registry has no loader for the model's class.
        }
    }

    /** A file stream factory that keeps the loader it built last and counts its teardowns. */
    static class TrackedFactory implements ModelLoaderFactory<File, InputStream> {
        ModelLoader<File, InputStream> built;
        int teardowns;

        @Override
        public ModelLoader<File, InputStream> build(LoaderRegistry multiFactory) {
            return built = new FileLoader.StreamFactory().build(multiFactory);
        }

        @Override
        public void teardown() {
            teardowns++;
        }
    }

    @Test
    public void appendedLoadersKeepTheirOrderAndReplaceTearsTheOldOnesDown() {
        ModelLoaderRegistry registry = new ModelLoaderRegistry(PoolFactory.<Throwable>defaultListPool());
        TrackedFactory first = new TrackedFactory();
        TrackedFactory second = new TrackedFactory();
        TrackedFactory third = new TrackedFactory();
        registry.append3(File.class, InputStream.class, first);
        registry.append3(File.class, InputStream.class, second);
        File file = new File(context.getCacheDir(), "red.png");
        List<ModelLoader<File, ?>> loaders = registry.getModelLoaders(file);
        // Loaders come back in append order and as the factories built them, not wrapped.
        assertSame(first.built, loaders.get(0));
        assertSame(second.built, loaders.get(1));

        // replace drops both earlier factories and tears each one down exactly once. The next
        // lookup builds the single new loader.
        registry.replace(File.class, InputStream.class, third);
        loaders = registry.getModelLoaders(file);
        assertEquals(1, loaders.size());
        assertSame(third.built, loaders.get(0));
        assertEquals(1, first.teardowns);
        assertEquals(1, second.teardowns);
    }

    @Test
    public void libraryModuleRegistersTheOkHttpLoaderForUrls() {
        ModelLoaderErrors registry = new ModelLoaderErrors();
        // The module registers its components into the registry held by ModelLoaderErrors, which
        // the lookup below reads back.
        new HalfFloatTableModule().registerComponents(context, RequestManagerRetriever.get(context), registry);
        UrlKey url = new UrlKey("http://127.0.0.1/red.png");
        List<ModelLoader<UrlKey, ?>> loaders = registry.getModelLoaderRegistry().getModelLoaders(url);
        assertTrue(loaders.get(0) instanceof StreamLoader2);
        // Building load data only creates the fetcher. Nothing is fetched from the loopback
        // address.
        assertTrue(loaders.get(0).buildLoadData(url, 40, 30, new TypedMap()).fetcher instanceof OkHttpStreamFetcher);
    }

    @Test
    public void decodePathDecodesWithTheFirstDecoderThatHandlesTheDataOrFails() throws Exception {
        Drawable drawable = new ColorDrawable(Color.RED);
        // The rewinder hands back the same drawable every time and has nothing to clean up.
        DataRewinder<Drawable> rewinder = new DataRewinder<Drawable>() {
            @Override
            public Drawable rewindAndGet() {
                return drawable;
            }

            @Override
            public void cleanup() {
            }
        };
        DecodePath<Drawable, Drawable, Drawable> path = new DecodePath<>(Drawable.class, Drawable.class,
                Drawable.class, Collections.<ResourceDecoder<Drawable, Drawable>>singletonList(new DrawableDecoder()), ExceptionPool.instance(),
                PoolFactory.<Throwable>defaultListPool());
        // The identity lambda passes the decoded resource through unchanged, so getting back red
        // shows the single DrawableDecoder returned the drawable.
        assertEquals(Color.RED, ((ColorDrawable) path.decode(rewinder, 10, 10, new TypedMap(), resource -> resource).get()).getColor());

        DecodePath<Drawable, Drawable, Drawable> none = new DecodePath<>(Drawable.class, Drawable.class,
                Drawable.class, Collections.<ResourceDecoder<Drawable, Drawable>>emptyList(), ExceptionPool.instance(),
                PoolFactory.<Throwable>defaultListPool());
        try {
            // With an empty decoder list nothing can handle the data, and decode throws
            // GlideException.
            none.decode(rewinder, 10, 10, new TypedMap(), resource -> resource);
            fail();
        } catch (GlideException expected) {
            // No decoder handled the drawable.
        }
    }

    @Test
    public void imageReaderReadsTheHeaderThenRewindsTheStreamToDecode() throws Exception {
        ImageReader reader = new ImageReader.InputStreamImageReader(
                getClass().getResourceAsStream("/image-lottie/red-40x30.png"),
                Collections.<ImageHeaderParser>singletonList(new DefaultImageHeaderParser()), new LruArrayPool());
        // getImageType has to read the PNG header from the stream.
        assertEquals(ImageHeaderParser.ImageType.PNG, reader.getImageType());
        // Decoding afterwards still yields the full 40-pixel width, which shows the reader rewound
        // the stream after peeking at the header.
        assertEquals(40, reader.decodeBitmap(new BitmapFactory.Options()).getWidth());
    }

    @Test
    public void streamDecoderDecodesThroughTheDownsampler() throws Exception {
        // Glide.get builds the singleton that supplies the header parsers and the pools the
        // downsampler needs.
        Glide glide = Glide.get(context);
        StreamBitmapDecoder decoder = new StreamBitmapDecoder(new BitmapDownsampler(new Downsampler(
                glide.getRegistry().getImageHeaderParsers(), context.getResources().getDisplayMetrics(),
                glide.getBitmapPool(), glide.getArrayPool())), glide.getArrayPool());
        InputStream png = getClass().getResourceAsStream("/image-lottie/red-40x30.png");
        assertTrue(decoder.handles(png, new TypedMap()));
        // handles has consumed the first stream, so a fresh one is opened for decoding.
        png = getClass().getResourceAsStream("/image-lottie/red-40x30.png");
        // The asked 40×30 equals the source size, so the height stays 30.
        assertEquals(30, decoder.decodeStream(png, 40, 30, new TypedMap()).get().getHeight());
    }

    @Test
    public void loadPathCacheKeepsAMissingPathAsTheEmptyPath() {
        LoadPathCache cache = new LoadPathCache();
        assertNull(cache.get(File.class, Bitmap.class, Drawable.class));
        // Storing null records that no path exists for this triple. get then returns a marker that
        // isEmptyPath recognises, rather than the null that means "never looked up".
        cache.put(File.class, Bitmap.class, Drawable.class, null);
        assertTrue(cache.isEmptyPath(cache.get(File.class, Bitmap.class, Drawable.class)));
    }

    @Test
    public void transitionOptionsCrossFadeARemoteResourceButNotOneFromMemory() {
        TranscoderFactory<Drawable> options = new TransitionOptions.Builder().setCrossFade(true).build();
        ImageView view = new ImageView(context);
        // A resource from the memory cache gets no cross-fade: encode returns false and leaves the
        // view alone.
        assertFalse(options.buildResource(DataSource.MEMORY_CACHE, true).encode(new ColorDrawable(Color.RED), viewContext(view)));
        // For a remote resource encode returns true and puts a TransitionDrawable into the view,
        // which fades from the current drawable to the red one.
        assertTrue(options.buildResource(DataSource.REMOTE, true).encode(new ColorDrawable(Color.RED), viewContext(view)));
        assertTrue(view.getDrawable() instanceof TransitionDrawable);
    }

    @Test
    public void bitmapTransitionOptionsCrossFadeABitmapAndRequestBuilderCanSetNone() {
        ImageView view = new ImageView(context);
        // A plain RequestBuilder's transition factory applies nothing, even for a remote bitmap.
        assertFalse(RequestBuilder.<Bitmap>create().getTransitionFactory()
                .buildResource(DataSource.REMOTE, true).encode(bitmap(), viewContext(view)));
        assertTrue(BitmapTransitionOptions.withCrossFade(100).getTransitionFactory()
                .buildResource(DataSource.REMOTE, true).encode(bitmap(), viewContext(view)));
        assertTrue(view.getDrawable() instanceof TransitionDrawable);
    }

    /**
     * Reads and writes go through a DrawableImageViewTarget, so the transition sees and replaces
     * the drawable the view currently shows.
     */
    private static AnimationLoader.TransitionContext viewContext(ImageView view) {
        DrawableImageViewTarget target = new DrawableImageViewTarget(view);
        return new AnimationLoader.TransitionContext() {
            public android.view.View getView() { return view; }
            public Drawable getCurrentDrawable() { return target.getCurrentDrawable(); }
            public void setDrawable(Drawable drawable) { target.setDrawable(drawable); }
        };
    }

    @Test
    public void memoryCachesHandTheResourcesTheyDropToTheRemovedListener() {
        BitmapPoolAdapter pool = new BitmapPoolAdapter();
        List<Resource<?>> removed = new ArrayList<>();
        Resource<Bitmap> first = BitmapResource.obtain(bitmap(), pool);
        Resource<Bitmap> second = BitmapResource.obtain(bitmap(), pool);
        // Capacity is 1.5 resources, 7200 bytes for two 4800-byte bitmaps. After the second put
        // the total would be 9600 bytes, so the least recently used first entry is evicted and
        // handed to the listener.
        BitmapMemoryCache lru = new UrlPatternCodec(first.getSize() * 3 / 2);
        lru.setResourceRemovedListener(removed::add);
        lru.put(new UrlKey("http://127.0.0.1/a.png"), first);
        lru.put(new UrlKey("http://127.0.0.1/b.png"), second);
        assertEquals(Collections.singletonList(first), removed);
        assertSame(second, lru.remove(new UrlKey("http://127.0.0.1/b.png")));

        // SecurityDiagnostics used as a memory cache keeps nothing: put passes the resource
        // straight to the listener, and remove finds nothing.
        BitmapMemoryCache none = new SecurityDiagnostics();
        none.setResourceRemovedListener(removed::add);
        none.put(new UrlKey("http://127.0.0.1/b.png"), second);
        assertSame(second, removed.get(1));
        assertNull(none.remove(new UrlKey("http://127.0.0.1/b.png")));
    }

    @Test
    public void pairCoordinatorRunsBothRequestsAndLetsOnlyTheRunningPrimarySetTheImage() {
        List<String> calls = new ArrayList<>();
        Request primary = request("primary", calls);
        Request alternate = request("alternate", calls);
        PairRequestCoordinator coordinator = new PairRequestCoordinator(new Object(), null);
        coordinator.setRequests(primary, alternate);
        coordinator.begin();
        // begin starts the alternate request before the primary.
        assertEquals(Arrays.asList("alternate begin", "primary begin"), calls);
        // The fake requests always report isRunning false, so these answers come from the
        // coordinator's own begin and pause state, not from the requests.
        assertTrue(coordinator.canSetImage(primary));
        assertFalse(coordinator.canSetImage(alternate));
        coordinator.pause();
        assertFalse(coordinator.canSetImage(primary));
    }

    /**
     * Logs each lifecycle call under the given name and treats a request as equivalent only to
     * itself.
     */
    private static Request request(String name, List<String> calls) {
        return new Request() {
            public void begin() { calls.add(name + " begin"); }
            public void clear() { calls.add(name + " clear"); }
            public void pause() { calls.add(name + " pause"); }
            public boolean isRunning() { return false; }
            public boolean isComplete() { return false; }
            public boolean isCleared() { return false; }
            public boolean isAnyResourceSet() { return false; }
            public boolean isEquivalentTo(Request other) { return other == this; }
        };
    }

    @Test
    public void drawableToBitmapGivesOnlyABitmapItDrewBackToThePool() {
        List<Bitmap> returned = new ArrayList<>();
        // A pool whose put records each bitmap handed back, so the test can see what recycling
        // returns.
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool = new BitmapStoreBase() {
            @Override
            public void put(Bitmap bitmap) {
                returned.add(bitmap);
            }
        };
        // A ColorDrawable has no bitmap, so it is drawn into a new 10×20 bitmap taken from the
        // pool.
        Resource<Bitmap> drawn = BitmapTransformUtils.transformDrawable(pool, new ColorDrawable(Color.RED), 10, 20);
        assertEquals(20, drawn.get().getHeight());
        drawn.recycle();
        // Recycling the drawn resource hands its bitmap back to the pool.
        assertSame(drawn.get(), returned.get(0));

        Bitmap kept = bitmap();
        // A BitmapDrawable's own 40×30 bitmap is used as is. Recycling the result neither returns
        // it to the pool nor recycles it.
        BitmapTransformUtils.transformDrawable(pool, new BitmapDrawable(context.getResources(), kept), 40, 30).recycle();
        assertEquals(1, returned.size());
        assertFalse(kept.isRecycled());
    }

    @Test
    public void imageViewTargetsShowTheLoadedBitmapOrDrawable() {
        ImageView view = new ImageView(context);
        Bitmap loaded = bitmap();
        // A null transition makes the target set the bitmap directly.
        new BitmapTarget(view).onResourceReady(loaded, null);
        assertSame(loaded, ((BitmapDrawable) view.getDrawable()).getBitmap());

        Drawable red = new ColorDrawable(Color.RED);
        new ImageViewDrawableTarget(view).onResourceReady(red, null);
        assertSame(red, view.getDrawable());
    }

    @Test
    public void imageDecoderDecoderScalesToTheAskedSize() throws Exception {
        // This decodeResource passes the header listener straight to ImageDecoder, so the 20×15
        // result shows that the listener supplied by decode sets the target size.
        ImageDecoderResourceDecoder<Bitmap> decoder = new ImageDecoderResourceDecoder<Bitmap>() {
            @Override
            public Resource<Bitmap> decodeResource(ImageDecoder.Source source, int width, int height,
                    ImageDecoder.OnHeaderDecodedListener listener) throws IOException {
                return BitmapEntries.obtain(ImageDecoder.decodeBitmap(source, listener), new BitmapPoolAdapter());
            }
        };
        byte[] png = getClass().getResourceAsStream("/image-lottie/red-40x30.png").readAllBytes();
        // The decoder is given DownsampleStrategy.DEFAULT as its downsample option.
        TypedMap options = new TypedMap().put(DownsampleStrategy.DOWNSAMPLE_STRATEGY, DownsampleStrategy.DEFAULT);
        Bitmap decoded = decoder.decode(ImageDecoder.createSource(ByteBuffer.wrap(png)), 20, 15, options).get();
        assertEquals(20, decoded.getWidth());
        assertEquals(15, decoded.getHeight());
    }

    @Test
    public void sizeResolverPreloadsAtTheViewsSizeOnceKnown() {
        android.view.View view = new android.view.View(context);
        view.setLayoutParams(new android.view.ViewGroup.LayoutParams(40, 30));
        SizeResolver<String> sizes = new SizeResolver<>(view);
        // Fixed layout params give a size before any layout pass, so the resolver returns 40×30
        // right away.
        assertArrayEquals(new int[] {40, 30}, sizes.getSize("item", 0, 0));
        // A resolver with no view has no size to report and returns null.
        assertNull(new SizeResolver<String>().getSize("item", 0, 0));
    }

    @Test
    public void resourceUriDecoderDrawsTheNamedResourceAtTheAskedSize() {
        ResourceUriDecoder decoder = new ResourceUriDecoder(new ResourceUriDrawableDecoder(context), new BitmapStoreBase() { });
        // The resource is named by type and name under the app's package in an android.resource
        // URI.
        android.net.Uri uri = android.net.Uri.parse("android.resource://" + context.getPackageName() + "/color/brand");
        // A color resource has no size of its own, so it is drawn at the asked 20×10.
        Bitmap drawn = decoder.decodeUri(uri, 20, 10, new DecodeOptions()).get();
        assertEquals(20, drawn.getWidth());
        assertEquals(10, drawn.getHeight());
    }

    @Test
    public void objectKeysOfEqualObjectsAreEqualAndDigestAlikeAndNeedAnObject() throws Exception {
        ObjectCacheKey key = new ObjectCacheKey("red.png");
        assertEquals(key, new ObjectCacheKey("red.png"));
        assertNotEquals(key, new ObjectCacheKey("blue.png"));
        java.security.MessageDigest first = java.security.MessageDigest.getInstance("SHA-256");
        java.security.MessageDigest second = java.security.MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(first);
        second.update("red.png".getBytes(Key.CHARSET));
        // The key digests to the same value as the raw bytes of "red.png" in Key.CHARSET.
        assertArrayEquals(second.digest(), first.digest());
        try {
            new ObjectCacheKey(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void countedResourceTellsItsListenerOnTheLastReleaseAndRecyclesOnlyWhenUnheld() {
        List<Object> released = new ArrayList<>();
        Bitmap bitmap = bitmap();
        ObjectCacheKey key = new ObjectCacheKey("red.png");
        // The resource is built with two true flags, a key and a listener that records the key
        // passed to it.
        u3007u3007O81I<Bitmap> counted = new u3007u3007O81I<>(BitmapEntries.obtain(bitmap, new BitmapPoolAdapter()),
                true, true, key, (releasedKey, resource) -> released.add(releasedKey));
        counted.I8i8〇I0QOI〇();
        counted.I8i8〇I0QOI〇();
        counted.i1IIOQQi81Q();
        // After two calls to I8i8〇I0QOI〇 and one to i1IIOQQi81Q, the listener has still not been
        // called.
        assertTrue(released.isEmpty());
        try {
            // recycle throws IllegalStateException while the resource is still held.
            counted.recycle();
            fail();
        } catch (IllegalStateException expected) {
        }
        // The second i1IIOQQi81Q brings the count to zero and reports the key to the listener
        // once. Only after that does recycle recycle the bitmap.
        counted.i1IIOQQi81Q();
        assertEquals(Collections.singletonList(key), released);
        counted.recycle();
        assertTrue(bitmap.isRecycled());
    }

    @Test
    public void roundedCornersTransformDrawsANewBitmapAndRefusesABadSize() {
        Resource<Bitmap> source = BitmapResource.obtain(bitmap(), new BitmapPoolAdapter());
        BitmapTransform corners = new BitmapTransform(8f, 8f, 8f, 8f);
        Resource<Bitmap> rounded = corners.transform(context, source, 40, 30);
        // The transform draws into a new bitmap rather than changing the source.
        assertNotSame(source.get(), rounded.get());
        assertEquals(30, rounded.get().getHeight());
        try {
            // A width of 0 is refused with IllegalArgumentException.
            corners.transform(context, source, 0, 30);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void theDiskCacheThatKeepsNothingGivesNoFileForAWrittenKey() {
        ImageDiskCache cache = new NoOpDiskCache.u30070iQ0u3007I0QQ0().build();
        ObjectCacheKey key = new ObjectCacheKey("red.png");
        // The writer passed to 〇0iQ0〇I0QQ0 is empty. The lookup through I8i8〇I0QOI〇 afterwards
        // still gives null, since this cache stores nothing.
        cache.〇0iQ0〇I0QQ0(key, new ImageDiskCache.I8i8u3007I0QOIu3007() { });
        assertNull(cache.I8i8〇I0QOI〇(key));
    }

    @Test
    public void lruBitmapPoolReusesOnlyMutableBitmapsOfTheAskedSize() {
        // The pool can hold up to 1 MiB of bitmaps.
        LruBitmapPool pool = new LruBitmapPool(1024 * 1024);
        Bitmap kept = bitmap();
        pool.put(kept);
        assertSame(kept, pool.get(40, 30, Bitmap.Config.ARGB_8888));
        // The first get took kept out of the pool, so the next get for the same size returns a
        // different bitmap.
        assertNotSame(kept, pool.get(40, 30, Bitmap.Config.ARGB_8888));

        // copy with false makes an immutable bitmap, which the pool does not keep for reuse.
        Bitmap immutable = kept.copy(Bitmap.Config.ARGB_8888, false);
        pool.put(immutable);
        assertNotSame(immutable, pool.get(40, 30, Bitmap.Config.ARGB_8888));

        // This pool matches bitmaps by size through SizeStrategy and accepts only ARGB_8888.
        LruBitmapPool bySize = new LruBitmapPool(1024 * 1024, new SizeStrategy(),
                Collections.singleton(Bitmap.Config.ARGB_8888));
        bySize.put(kept);
        // 20×30 needs 2400 bytes, which fits in kept's 4800. kept is therefore reused and
        // reconfigured to 20 pixels wide.
        Bitmap smaller = bySize.get(20, 30, Bitmap.Config.ARGB_8888);
        assertSame(kept, smaller);
        assertEquals(20, smaller.getWidth());

        Bitmap evicted = bitmap();
        pool.put(evicted);
        // clearMemory empties the pool, so getDirty has to return a new bitmap.
        pool.clearMemory();
        assertEquals(0, pool.getCurrentSize());
        assertNotSame(evicted, pool.getDirty(40, 30, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void lruArrayPoolGivesALargerPooledArrayOnlyWhenNotAskedExactly() {
        // The array pool is capped at 4096 bytes.
        LruArrayPool pool = new LruArrayPool(4096);
        byte[] kept = new byte[64];
        pool.put(kept);
        // getExact returns an array of exactly 32 and ignores the pooled 64-byte one.
        assertEquals(32, pool.getExact(32, byte[].class).length);
        // get may return a larger array, and here returns the pooled 64-byte one.
        assertSame(kept, pool.get(32, byte[].class));
        // kept has already been taken out, so asking for 64 bytes gets a different array.
        assertNotSame(kept, pool.get(64, byte[].class));
    }

    @Test
    public void resourceCacheKeyDigestsAlikeWhenItsPoolHoldsALargerArray() throws Exception {
        // The pooled array is larger than any the key needs and is filled with 7s.
        LruArrayPool stalePool = new LruArrayPool(4096);
        byte[] stale = new byte[64];
        Arrays.fill(stale, (byte) 7);
        stalePool.put(stale);
        java.security.MessageDigest first = java.security.MessageDigest.getInstance("SHA-256");
        java.security.MessageDigest second = java.security.MessageDigest.getInstance("SHA-256");
        new ResourceCacheKey(stalePool, new ObjectCacheKey("red.png"), new ObjectCacheKey("v1"), 40, 30, null,
                Bitmap.class, new TypedMap()).updateDiskCacheKey(first);
        new ResourceCacheKey(new LruArrayPool(4096), new ObjectCacheKey("red.png"), new ObjectCacheKey("v1"), 40, 30,
                null, Bitmap.class, new TypedMap()).updateDiskCacheKey(second);
        // The digests match whether or not the pool holds the filled array, so the key only
        // digests the bytes it writes into a borrowed array.
        assertArrayEquals(second.digest(), first.digest());
    }

    @Test
    public void encoderAndCompressorWriteTheBitmap() throws Exception {
        BitmapPoolAdapter bitmapPool = new BitmapPoolAdapter();
        File file = new File(context.getCacheDir(), "encoded");
        // The encoder writes the 40×30 bitmap to the file, and decoding the file gives back height
        // 30.
        assertTrue(new BitmapEncoder().encode(BitmapResource.obtain(bitmap(), bitmapPool), file, new TypedMap()));
        assertEquals(30, BitmapFactory.decodeFile(file.getPath()).getHeight());

        ConverterRegistry converters = new ConverterRegistry();
        Resource<Bitmap> resource = BitmapResource.obtain(bitmap(), bitmapPool);
        // Converting to Object returns the same resource instance.
        assertSame(resource, converters.getConverter(Bitmap.class, Object.class).encode(resource, new TypedMap()));
        try {
            converters.getConverter(Bitmap.class, byte[].class);
            fail();
        } catch (IllegalArgumentException expected) {
            // Nothing turns a bitmap into bytes yet.
        }
        converters.register(Bitmap.class, byte[].class, new BitmapCompressor());
        // Once BitmapCompressor is registered, bitmap-to-bytes works, and the bytes decode back to
        // width 40.
        byte[] bytes = converters.getConverter(Bitmap.class, byte[].class).encode(resource, new TypedMap()).get();
        assertEquals(40, BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getWidth());
    }

    @Test
    public void compositionFindsMarkersByNameIgnoringCaseAndATrailingReturn() {
        LottieComposition composition = new LottieComposition();
        // The second marker name ends in a carriage return.
        composition.markers = new ArrayList<>(Arrays.asList(new Marker("Intro", 0, 10), new Marker("loop\r", 10, 20)));
        // Lookup ignores case and a trailing carriage return, and an unknown name gives null.
        assertEquals("Intro", composition.findMarker("intro").getName());
        assertEquals("loop\r", composition.findMarker("LOOP").getName());
        assertNull(composition.findMarker("outro"));
    }

    @Test
    public void drawableTransformationRedrawsTheBitmapBehindADrawable() {
        // The converter always scales to 5×5 and ignores the asked size.
        Converter<Bitmap> halve = new Converter<Bitmap>() {
            @Override
            public Resource<Bitmap> transform(Context c, Resource<Bitmap> r, int w, int h) {
                return BitmapResource.obtain(Bitmap.createScaledBitmap(r.get(), 5, 5, false), new BitmapPoolAdapter());
            }

            @Override
            public void updateDigest(java.security.MessageDigest messageDigest) {
            }
        };
        Drawable source = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        Resource<Drawable> out = new DrawableTransformation(halve, true)
                .transform(context, new com.bumptech.glide.load.resource.SimpleResource<>(source), 10, 10);
        // The drawable's 10×10 bitmap is run through the converter and comes back as a
        // BitmapDrawable 5 pixels wide.
        assertEquals(5, ((BitmapDrawable) out.get()).getBitmap().getWidth());
        try {
            // A ColorDrawable at SIZE_ORIGINAL width is refused with IllegalArgumentException.
            new DrawableTransformation(halve, true).transform(context,
                    new com.bumptech.glide.load.resource.SimpleResource<Drawable>(new ColorDrawable(Color.RED)),
                    com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, 10);
            fail();
        } catch (IllegalArgumentException expected) {
            // A required transformation of a drawable with no size has no bitmap to work on.
        }
    }

    @Test
    public void periodicBitmapLoaderFillsTheMemoryCacheFromItsQueue() {
        // A local pool that is both a BitmapPoolAdapter and the pipeline's own BitmapPool.
        class Pool extends BitmapPoolAdapter implements BitmapPool {
        }
        java.util.ArrayDeque<BitmapSpec> specs = new java.util.ArrayDeque<>(Arrays.asList(
                new BitmapSpec(4, 4, Bitmap.Config.ARGB_8888, 1), new BitmapSpec(2, 2, Bitmap.Config.ARGB_8888, 1)));
        UrlPatternCodec cache = new UrlPatternCodec(1 << 20);
        // run drains the queue before it returns.
        new PeriodicBitmapLoader(new Pool(), cache, new RequestQueue() {
            @Override
            public boolean isEmpty() {
                return specs.isEmpty();
            }

            @Override
            public BitmapSpec next() {
                return specs.poll();
            }
        }).run();
        assertTrue(specs.isEmpty());
        // One ARGB_8888 bitmap per spec at 4 bytes per pixel: 4 × 4 × 4 = 64 plus 2 × 2 × 4 = 16,
        // which is 80 bytes.
        assertEquals(4 * 4 * 4 + 2 * 2 * 4, cache.getCurrentSize());
    }

    @Test
    public void requestTrackerStartsPausesResumesAndClearsItsRequests() {
        class FakeRequest implements Request {
            boolean running;
            boolean cleared;

            public void begin() { running = true; cleared = false; }
            public void clear() { running = false; cleared = true; }
            public void pause() { running = false; }
            public boolean isRunning() { return running; }
            public boolean isComplete() { return false; }
            public boolean isCleared() { return cleared; }
            public boolean isAnyResourceSet() { return false; }
            public boolean isEquivalentTo(Request other) { return other == this; }
        }
        ImageRequestTracker tracker = new ImageRequestTracker();
        FakeRequest request = new FakeRequest();
        // After I0i10 the request is running, after i1IIOQQi81Q it is not and i8IQIO1 reports
        // true, and after I088IQi0O it runs again.
        tracker.I0i10(request);
        assertTrue(request.running);
        tracker.i1IIOQQi81Q();
        assertFalse(request.running);
        assertTrue(tracker.i8IQIO1());
        tracker.I088IQi0O();
        assertTrue(request.running);
        // The first I8i8〇I0QOI〇 call clears the request and returns true, and the second returns
        // false.
        assertTrue(tracker.I8i8〇I0QOI〇(request));
        assertTrue(request.cleared);
        assertFalse(tracker.I8i8〇I0QOI〇(request));
    }

    @Test
    public void theEmptyTransitionLeavesTheImageToItsTarget() {
        Transition<Drawable> transition =
                NoTransition.<Drawable>IiQ1Q8O().〇0iQ0〇I0QQ0(DataSource.MEMORY_CACHE, true);
        // The factory hands back the shared NoTransition.i8IQIO1 instance.
        assertSame(NoTransition.i8IQIO1, transition);
        // transition returns false, so the target sets the image itself.
        assertFalse(transition.transition(new ColorDrawable(Color.RED), null));
    }
}
