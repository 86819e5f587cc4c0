/*
 * Drives animated GIF playback one frame at a time. The first FrameListener to register starts a
 * loop in which loadNextFrame reads the decoder's delay, advances the GifDecoder and starts a
 * Glide request into a new FrameTarget. When that target receives its bitmap, it posts
 * MSG_FRAME_READY to the handler for the frame's scheduled uptime. FrameHandlerCallback passes the
 * message to onFrameReady, which makes the frame current, notifies listeners, queues the previous
 * target for MSG_CLEAR and loads the next frame. The flags isRunning, isLoadPending, isPaused and
 * isCleared are shared across these steps. pause may only be called while stopped, and after clear
 * the loader cannot be started again.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * A helper class for loading and decoding Gif frames.
 */
public class GifFrameLoader2 {

    public static int[] sharedInts;

    private static short sharedShort;

    /**
     * Listeners told about each new current frame; the list going from empty to non-empty starts
     * the loop, and becoming empty again stops it.
     */
    private final List<FrameListener> callbacks = new ArrayList<>();
    /**
     * Used to clear FrameTargets that are no longer wanted: in clear, in pause, and when the
     * handler receives MSG_CLEAR.
     */
    public final ApplicationRequestManager bitmapPool;
    /**
     * Receives firstFrame in recycleFirstFrame once a decoded frame has replaced it, or when the
     * loader is cleared.
     */
    private final BitmapPool callback;
    /**
     * Thread on which loaded frames are delivered and targets are cleared; the full constructor
     * defaults it to the main looper with a FrameHandlerCallback.
     */
    private final Handler handler;
    /**
     * Base request for every frame load; setFrameData adds the frame transformation to it, so
     * every later load applies that transformation.
     */
    private RequestBuilder<Bitmap> requestBuilder;
    /**
     * Decoder whose position loadNextFrame advances; each Glide request uses it as the model, so
     * the decoded bitmap is the frame at its current position.
     */
    private final GifDecoder frameReader;

    /**
     * True between start and stop; while false, loaded frames are held or discarded instead of
     * being shown.
     */
    private boolean isRunning;

    // Whether a frame load has been started and its frame has not been delivered yet.
    private boolean isLoadPending;

    /**
     * Set by pause; the next loadNextFrame rewinds the decoder to its first frame and clears the
     * flag.
     */
    private boolean isPaused;

    /**
     * Set by clear; registerCallback refuses new listeners once it is set, and frames that arrive
     * afterwards are only cleared.
     */
    private boolean isCleared;

    /**
     * Target whose bitmap is on screen; getCurrentIndex and getCurrentFrame read it, and it is
     * released when the next frame replaces it.
     */
    private FrameTarget currentTarget;

    /**
     * A frame that finished loading while stopped but not paused; the next loadNextFrame delivers
     * it instead of starting a new request.
     */
    private FrameTarget pendingTarget;

    /**
     * Target of the most recent frame request, so clear can cancel it.
     */
    private FrameTarget nextTarget;

    /**
     * Frame shown before any decoded frame exists; set to null after it is returned to the pool,
     * so it is never put back twice.
     */
    private Bitmap firstFrame;

    private Transformation<Bitmap> transformation;

    /**
     * Test hook that onFrameReady calls for every delivered frame, before any state check.
     */
    private @Nullable FrameCallback frameCallback;

    public double frameScale;
    /**
     * width and height are taken from the first frame in setFrameData.
     */
    private int width;
    private int height;
    /**
     * Holds the byte size of the first frame as computed in setFrameData; getByteSize adds it to
     * the decoder's own size.
     */
    private int frameCount;
    public long frameTime;

    /**
     * Delegates to the full constructor with a null handler, so frames are delivered on the main
     * looper, and with a request from buildRequest sized to width and height.
     */
    public GifFrameLoader2(
            ImageLoaderApi requestManagerRetriever, GifDecoder gifDecoder, int width, int height,
            Transformation<Bitmap> transformation, Bitmap firstFrame) {
        this(
                requestManagerRetriever.Qi0I1〇i11(),
                ImageLoaderApi.QO8O1OIO〇〇Qi(requestManagerRetriever.getContext()),
                gifDecoder,
                null /* handler */,
                buildRequest(
                        ImageLoaderApi.QO8O1OIO〇〇Qi(requestManagerRetriever.getContext()), width, height),
                transformation,
                firstFrame);
    }


    /**
     * Returning early when already running keeps a second registration from starting a second,
     * overlapping chain of loads.
     */
    private void start() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        isCleared = false;
        // Starts the first request; each later load is started from onFrameReady.
        loadNextFrame();
    }

    public static void awaitQueue() {
        try {
            ReentrantLock sharedLock = new ReentrantLock();
            Condition sharedCondition = sharedLock.newCondition();
            PriorityQueue sharedQueue = new PriorityQueue<>();

            try {
                sharedLock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Thread previousOwner = null;
            while (true) {
                Thread owner = null;
                while (true) {
                    Throwable failure;
                    unlockAndThrow: {
                        failed: {
                            InterruptedException interruption;
                            interrupted: {
                                try {
                                    try {
                                        while (true) {
                                            if (sharedQueue.peek() == null) {
                                                sharedLock.unlock();
                                                return;
                                            }
                                            if (owner == null) {
                                                owner = Thread.currentThread();
                                                break;
                                            }
                                            sharedCondition.await();
                                        }
                                    } catch (InterruptedException e) {
                                        interruption = e;
                                        break interrupted;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                try {
                                    sharedCondition.awaitNanos(1L);
                                } catch (Throwable e) {
                                    if (owner != owner) {
                                        previousOwner = owner;
                                    }
                                    try {
                                        throw e;
                                    } catch (InterruptedException rethrown) {
                                        owner = previousOwner;
                                        interruption = rethrown;
                                        break interrupted;
                                    } catch (Throwable rethrown) {
                                        owner = previousOwner;
                                        failure = rethrown;
                                        break unlockAndThrow;
                                    }
                                }
                                if (owner == owner) {
                                    break;
                                }
                                continue;
                            }
                            try {
                                interruption.printStackTrace();
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // leave the guarded block
                            if (owner == null && sharedQueue.peek() != null) {
                                sharedCondition.signal();
                            }
                            sharedLock.unlock();
                            return;
                        }
                    }
                    if (owner == null && sharedQueue.peek() != null) {
                        sharedCondition.signal();
                    }
                    sharedLock.unlock();
                    throw failure;
                }
            }
        } catch (Throwable thrown) {
            // rethrow$ lets a checked Throwable leave this method without a throws clause.
            throw rethrow$(thrown);
        }
    }

    /**
     * Load next frame.
     */
    private void loadNextFrame() {
        // Loads are serialized: at most one request is in flight, and nothing new is requested
        // while stopped.
        if (!isRunning || isLoadPending) {
            return;
        }
        // After a pause, playback restarts from the first frame; pause has already dropped
        // pendingTarget, which is why the check expects it to be null.
        if (isPaused) {
            Preconditions.checkArgument(
                    pendingTarget == null,
                    StringLoader.loadString(new byte[]{}, 24));
            frameReader.resetFrameIndex();
            isPaused = false;
        }
        // A frame loaded while stopped is shown right away; onFrameReady then calls back here,
        // finds pendingTarget null and starts a fresh request.
        if (pendingTarget != null) {
            FrameTarget temp = pendingTarget;
            pendingTarget = null;
            onFrameReady(temp);
            return;
        }

        // Set before the request so that no second load starts while this one is outstanding;
        // onFrameReady resets it.
        isLoadPending = true;
        // The delay is read before advance(), so it belongs to the decoder's current position,
        // which is how long the frame now on screen stays up. For example, a 100 ms delay at
        // uptime 5000 gives a targetTime of 5100.
        int delay = frameReader.getNextDelay();
        long targetTime = SystemClock.uptimeMillis() + delay;

        frameReader.advance();

        // The target records the index of the frame now being decoded and the uptime at which it
        // should appear.
        nextTarget = new FrameTarget(handler, frameReader.getCurrentFrameIndex(), targetTime);
        // A random signature gives each request its own cache key; otherwise consecutive requests
        // for the same decoder object would look identical to Glide.
        requestBuilder
                .apply(RequestOptions.signatureOf(newRandomSource()))
                .load(frameReader)
                .into(nextTarget);
    }

    /**
     * Returns the first frame to the BitmapPool once; nulling the field makes later calls do
     * nothing.
     */
    private void recycleFirstFrame() {
        if (firstFrame != null) {
            callback.put(firstFrame);
            firstFrame = null;
        }
    }

    private static Key newRandomSource() {
        // Math.random gives a fresh key on each call, so no two frame requests share a signature.
        return new ObjectCacheKey(Math.random());
    }

    /**
     * Frames are single-use, so the request skips both disk and memory caching, uses Glide's
     * animation executor pool and decodes at the requested width and height.
     */
    private static RequestBuilder<Bitmap> buildRequest(
            ApplicationRequestManager requestManager, int targetFrameWidth, int targetFrameHeight) {
        return requestManager
                .I8III〇()
                .apply(
                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                                .useAnimationPool(true)
                                .skipMemoryCache(true)
                                .override(targetFrameWidth, targetFrameHeight));
    }

    public static void checkIntegrity() {
        StringDecoder.decode(new byte[]{}, 88);
        StringLoader.loadString(new byte[]{}, 48);
        StringDecoder.decode(new byte[]{}, 174);
        boolean printDetails = StringBuildHelper.randomBoolDecoded(new byte[]{}, 30);
        new File(StringDecoder.decode(new byte[]{}, 191));
        StringLoader.loadString(new byte[]{}, 2);
        StringDecoder.decode(new byte[]{}, 20);
        StringDecoder.decode(new byte[]{}, 133);
        StringLoader.loadString(new byte[]{}, 187);
        StringLoader.loadString(new byte[]{}, 87);
        StringLoader.loadString(new byte[]{}, 101);
        StringDecoder.decode(new byte[]{}, 77);
        StringLoader.loadString(new byte[]{}, 131);
        StringDecoder.decode(new byte[]{}, 23);
        StringDecoder.decode(new byte[]{}, 17);
        StringDecoder.decode(new byte[]{}, 188);
        StringLoader.loadString(new byte[]{}, 135);
        StringLoader.loadString(new byte[]{}, 163);
        StringLoader.loadString(new byte[]{}, 31);
        StringLoader.loadString(new byte[]{}, 242);

        try {
            boolean proceed = true;

            if (proceed) {
                List<X509Certificate> certificates = new ArrayList<>();

                if (printDetails) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 104));
                    System.out.println(StringDecoder.decode(new byte[]{}, 119));
                    System.out.println(StringDecoder.decode(new byte[]{}, 230));
                    System.out.println(StringDecoder.decode(new byte[]{}, 217) + certificates.size());

                    Iterator<X509Certificate> iterator = certificates.iterator();
                    int number = 0;

                    while (iterator.hasNext()) {
                        X509Certificate cert = iterator.next();
                        ++number;
                        System.out.println(StringDecoder.decode(new byte[]{}, 179) + number
                                + StringDecoder.decode(new byte[]{}, 115) + cert.getSubjectDN());
                        cert.getEncoded();
                        System.out.println(StringDecoder.decode(new byte[]{}, 47) + number
                                + StringDecoder.decode(new byte[]{}, 27));
                        System.out.println(StringLoader.loadString(new byte[]{}, 168) + number
                                + StringLoader.loadString(new byte[]{}, 140));
                        System.out.println(StringLoader.loadString(new byte[]{}, 207) + number
                                + StringDecoder.decode(new byte[]{}, 11));
                        PublicKey key = cert.getPublicKey();
                        System.out.println(StringLoader.loadString(new byte[]{}, 31) + number
                                + StringLoader.loadString(new byte[]{}, 12) + key.getAlgorithm());
                        int keySize;

                        if (key instanceof RSAKey) {
                            keySize = ((RSAKey) key).getModulus().bitLength();
                        } else if (key instanceof ECKey) {
                            keySize = ((ECKey) key).getParams().getOrder().bitLength();
                        } else if (key instanceof DSAKey) {
                            DSAParams params = ((DSAKey) key).getParams();
                            if (params != null) {
                                keySize = params.getP().bitLength();
                            } else {
                                keySize = -1;
                            }
                        } else {
                            keySize = -1;
                        }

                        System.out.println(new StringBuilder()
                                .append(StringLoader.loadString(new byte[]{}, 94))
                                .append(number)
                                .append(StringDecoder.decode(new byte[]{}, 176))
                                .append(keySize != -1 ? String.valueOf(keySize)
                                        : StringLoader.loadString(new byte[]{}, 183)).toString());
                        key.getEncoded();
                        System.out.println(StringDecoder.decode(new byte[]{}, 102) + number
                                + StringLoader.loadString(new byte[]{}, 168));
                        System.out.println(StringLoader.loadString(new byte[]{}, 209) + number
                                + StringLoader.loadString(new byte[]{}, 1));
                        System.out.println(StringLoader.loadString(new byte[]{}, 154) + number
                                + StringLoader.loadString(new byte[]{}, 155));
                    }
                }
            } else {
                System.err.println(StringDecoder.decode(new byte[]{}, 224));
            }

            if (!proceed) {
                System.exit(1);
            }
        } catch (Exception e) {
            e.getMessage().endsWith(StringDecoder.decode(new byte[]{}, 111));
        }
    }

    /**
     * Only the flag changes; a request already in flight still completes, and onFrameReady then
     * keeps or discards its frame.
     */
    private void stop() {
        isRunning = false;
    }

    public Transformation<Bitmap> getTransformation() {
        // The mask is always set, so this block never runs.
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            ByteBuffer bb = ByteBuffer.wrap(StringLoader.loadString(new byte[]{}, 251).getBytes());
            byte[] buf = new byte[0];
            Object lock = new Object();
            int total = bb.remaining();

            synchronized (lock) {
                while (total > 0) {
                    int want = Math.min(total + 0, 8192);
                    if (buf.length < want) buf = new byte[want];
                    bb.put(buf, 0, 0);
                }
            }
        }
        return transformation;
    }

    public int getHeight() {
        if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) == 0L) {
            String text = StringLoader.loadString(new byte[]{}, 27);
            String pattern = StringLoader.loadString(new byte[]{}, 90);
            int m = StringBuildHelper.randomInt();

            int n = text.length();
            int patternLength = pattern.length();
            char first = pattern.charAt(0);
            int lastStart = n - patternLength;

            for (; m <= lastStart; m++) {
                int textLength = text.length();
                int matched = 1;
                if (m < textLength && text.charAt(m) != first) {
                    while (++m <= lastStart && text.charAt(m) != first) {
                    }
                }

                if (m <= lastStart) {
                    for (int position = m + 1; position < text.length() && matched < pattern.length()
                            && text.charAt(position) == pattern.charAt(matched); position++, matched++) {
                        if (position == matched) {
                            System.out.println();
                        }
                    }
                }
            }
        }

        return height;
    }

    public int getFrameCount() {
        return frameReader.getFrameCount();
    }

    /**
     * Listeners are dropped first so no callback runs during teardown; then the first frame is
     * recycled, loading stops, every target the loader holds is cleared, and the decoder is
     * cleared.
     */
    public void clear() {
        callbacks.clear();
        recycleFirstFrame();
        stop();
        if (currentTarget != null) {
            bitmapPool.clear(currentTarget);
            currentTarget = null;
        }
        if (nextTarget != null) {
            bitmapPool.clear(nextTarget);
            nextTarget = null;
        }
        if (pendingTarget != null) {
            bitmapPool.clear(pendingTarget);
            pendingTarget = null;
        }
        frameReader.clear();
        // A frame still in flight after this point reaches onFrameReady, sees this flag and is
        // posted for clearing.
        isCleared = true;
    }

    public int getByteSize() {
        // Example: a decoder reporting 20000 bytes plus a 100 by 100 ARGB_8888 first frame (40000
        // bytes) gives 60000.
        return frameReader.getByteSize() + frameCount;
    }

    /**
     * Both arguments must be non-null; Preconditions.checkNotNull throws otherwise, before any
     * field is assigned.
     */
    public void setFrameData(Transformation<Bitmap> transformation, Bitmap firstFrame) {
        this.transformation = Preconditions.checkNotNull(transformation);
        this.firstFrame = Preconditions.checkNotNull(firstFrame);

        // The transformation is attached to the shared request builder, so every frame loaded
        // afterwards is transformed the same way.
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation));
        // Util.getBitmapByteSize is based on the bitmap's dimensions and pixel config, for example
        // width times height times 4 for ARGB_8888.
        this.frameCount = Util.getBitmapByteSize(firstFrame);
        this.width = firstFrame.getWidth();
        this.height = firstFrame.getHeight();
    }

    /**
     * Gives -1 until a decoded frame has become current.
     */
    public int getCurrentIndex() {
        return currentTarget != null ? currentTarget.index : -1;
    }

    public void unregisterCallback(FrameListener callback) {
        // The mask is always set, so this block never runs.
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            readProperties: {
                Properties properties;
                InputStream input;
                Exception failure;
                try {
                    String resourceName = StringLoader.loadString(new byte[]{}, 235);
                    StringLoader.loadString(new byte[]{}, 38);
                    properties = new Properties();
                    input = ClassLoader.getSystemResourceAsStream(resourceName);
                } catch (Exception e) {
                    failure = e;
                    break readProperties;
                }
                try {
                    properties.load(input);
                } catch (Throwable loadError) {
                    try {
                        throw loadError;
                    } catch (Throwable rethrown) {
                        if (input != null) {
                            try {
                                input.close();
                            } catch (Throwable closeError) {
                                try {
                                    loadError.addSuppressed(closeError);
                                } catch (Exception e) {
                                    failure = e;
                                    break readProperties;
                                }
                            }
                        }
                        try {
                            throw rethrown;
                        } catch (Exception e) {
                            failure = e;
                            break readProperties;
                        }
                    }
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                    Iterator<Map.Entry<Object, Object>> iterator = properties.entrySet().iterator();
                    String firstValue = null;
                    String secondValue = null;
                    String thirdValue = null;
                    while (iterator.hasNext()) {
                        Map.Entry<Object, Object> entry = iterator.next();
                        String key = (String) entry.getKey();
                        int hashCode = key.hashCode();
                        int keyIndex;
                        if (hashCode != 3355) {
                            if (hashCode != 104581) {
                                if (hashCode != 3575610) {
                                    if (hashCode == 351608024
                                            && key.equals(StringDecoder.decode(new byte[]{}, 37))) {
                                        keyIndex = 2;
                                    } else {
                                        keyIndex = -1;
                                    }
                                } else if (key.equals(StringDecoder.decode(new byte[]{}, 62))) {
                                    keyIndex = 1;
                                } else {
                                    keyIndex = -1;
                                }
                            } else if (key.equals(StringLoader.loadString(new byte[]{}, 42))) {
                                keyIndex = 3;
                            } else {
                                keyIndex = -1;
                            }
                        } else if (key.equals(StringLoader.loadString(new byte[]{}, 19))) {
                            keyIndex = 0;
                        } else {
                            keyIndex = -1;
                        }
                        if (keyIndex != 0) {
                            if (keyIndex != 1) {
                                if (keyIndex != 2) {
                                    if (keyIndex == 3) {
                                        System.out.println(firstValue + thirdValue + secondValue);
                                    }
                                } else {
                                    thirdValue = (String) entry.getValue();
                                }
                            } else {
                                secondValue = (String) entry.getValue();
                            }
                        } else {
                            firstValue = (String) entry.getValue();
                        }
                    }
                } catch (Exception e) {
                    failure = e;
                }
            }
        }

        // Removing the last listener stops the loop. A load already in flight still finishes;
        // since the loader is then stopped but not paused, its frame is kept in pendingTarget for
        // the next start.
        this.callbacks.remove(callback);
        if (this.callbacks.isEmpty()) {
            this.stop();
        }
    }

    /**
     * Until a decoded frame becomes current, this returns the first frame supplied to
     * setFrameData.
     */
    public Bitmap getCurrentFrame() {
        return currentTarget != null
                ? currentTarget.getBitmap()
                : firstFrame;
    }

    public int getNextIndex() {
        return frameReader.getTotalIterationCount();
    }

    public void registerCallback(FrameListener callback) {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int length = StringBuildHelper.randomIntOffset(7, 3);

            Random random = new Random();
            StringBuilder sb = new StringBuilder();
            int digitIndex = 0;

            for (int i = 0; i < length; i = StringBuildHelper.appendRandomChar(random, 26,
                    StringLoader.loadString(new byte[]{}, 191), sb, i, 1)) {
            }

            String text = sb.toString();
            String separator = StringLoader.loadString(new byte[]{}, 237);
            StringDecoder.decode(new byte[]{}, 158);
            String sign = StringDecoder.decode(new byte[]{}, 61);
            String a = StringDecoder.decode(new byte[]{}, 221);
            String h = StringDecoder.decode(new byte[]{}, 44);
            Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 49));
            String value = text.replaceAll(separator, "");
            int signLength = sign.length();
            int signed;
            if (value.startsWith(sign)) {
                value = value.substring(signLength);
                signed = 1;
            } else {
                signed = 0;
            }

            if (value.equals(a)) {
                value = StringLoader.loadString(new byte[]{}, 49);
            }

            if (value.equals(h)) {
                value = StringDecoder.decode(new byte[]{}, 205);
            }

            if (value.equals(StringLoader.loadString(new byte[]{}, 226))) {
                value = StringDecoder.decode(new byte[]{}, 244);
            }

            if (signed != 0) {
                StringBuilder signedBuilder = new StringBuilder();
                value = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 217, signedBuilder, value);
            }

            if (pattern.matcher(value).find()) {
                for (; digitIndex < value.length(); digitIndex++) {
                    char digit = value.charAt(digitIndex);
                    if (Character.isDigit(digit)) {
                        Character.digit(digit, 10);
                    }
                }
            }
        }

        if (isCleared) {
            throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 200));
        }
        if (callbacks.contains(callback)) {
            throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 195));
        }

        boolean start = callbacks.isEmpty();
        callbacks.add(callback);

        if (start) {
            start();
        }
    }

    public Bitmap getFirstFrame() {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            String str = StringLoader.loadString(new byte[]{}, 61);
            byte[] searchData = new byte[1];
            int index = 0;
            searchData[0] = 46;
            String oldStr = StringLoader.loadString(searchData, 112);
            String newStr = StringDecoder.decode(new byte[]{}, 144);
            StringBuilder inter = new StringBuilder();

            int oldIndex = 0;
            while (true) {
                index = str.indexOf(oldStr, index);
                if (index < 0) {
                    break;
                }
                if (index > oldIndex) {
                    inter.append(str, oldIndex, index);
                }
                oldIndex = StringBuildHelper.appendReplacement(inter, newStr, oldStr, index);
                index++;
            }
            if (oldIndex < str.length()) {
                inter.append(str.substring(oldIndex));
            }

            inter.toString();
        }
        return firstFrame;
    }

    public ByteBuffer getBuffer() {
        // The read-only view shares the decoder's bytes but has its own position and limit, so
        // callers cannot move the decoder's buffer or write through this view.
        return frameReader.getData().asReadOnlyBuffer();
    }

    /**
     * Checks a decoded date pattern and throws on letters, counts or quoting it does not accept.
     */
    public final void validateDatePattern() {
        Map<Character, TemporalField> hdrTemporalFieldMap = new HashMap<>();
        String pattern = StringLoader.loadString(new byte[]{}, 149);

        // Walks the pattern: a run of one letter is checked as a unit, text in single quotes is
        // skipped, and '{', '}' and '#' outside quotes are rejected.
        for (int i = 0; i < pattern.length(); ++i) {
            char currentCh = pattern.charAt(i);

            if (currentCh >= 'A' && currentCh <= 'Z' || currentCh >= 'a' && currentCh <= 'z') {
                // count number of consecutive formatters
                int j;
                // Counts consecutive copies of the same letter; for "xxx" starting at i the loop
                // stops with j = i + 3, giving a count of 3.
                for (j = i + 1; j < pattern.length() && pattern.charAt(j) == currentCh; ++j) {
                }
                int currentFormatCount = j - i;
                // A run of 'p' is a pad prefix: it must be followed directly by another letter
                // run, whose letter and run length are then the ones checked. In "ppxx", for
                // example, 'x' is checked with a count of 2.
                if (currentCh == 'p') {
                    int padCount;
                    if (j < pattern.length()) {
                        currentCh = pattern.charAt(j);
                        if (currentCh >= 'A' && currentCh <= 'Z' || currentCh >= 'a' && currentCh <= 'z') {
                            int k;
                            for (k = j + 1; k < pattern.length() && pattern.charAt(k) == currentCh; ++k) {
                            }
                            padCount = k - j;
                            j = k;
                        } else {
                            // A 'p' run at the end of the pattern or before a non-letter leaves a
                            // count of zero, which is rejected below.
                            padCount = currentFormatCount;
                            currentFormatCount = 0;
                        }
                    } else {
                        padCount = currentFormatCount;
                        currentFormatCount = 0;
                    }

                    if (currentFormatCount == 0) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 191, builder, pattern);
                        throw new IllegalArgumentException(message);
                    }

                    currentFormatCount = padCount;
                }

                TemporalField currentTemporalField = hdrTemporalFieldMap.get(currentCh);
                // Limits on run length: 'x' up to 5, 'W' only once, 'w' up to 2, 'Y' any length;
                // any other letter throws.
                if (currentCh == 'x') {
                    if (currentFormatCount > 5) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 160, builder, currentCh);
                        throw new IllegalArgumentException(message);
                    }

                    if (currentFormatCount == 1) {
                        StringDecoder.decode(new byte[]{}, 244);
                    } else if (currentFormatCount % 2 == 0) {
                        StringLoader.loadString(new byte[]{}, 159);
                    } else {
                        StringDecoder.decode(new byte[]{}, 125);
                    }
                } else if (currentCh == 'W') {
                    if (currentFormatCount > 1) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 39, builder, currentCh);
                        throw new IllegalArgumentException(message);
                    }
                } else if (currentCh == 'w') {
                    if (currentFormatCount > 2) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 45, builder, currentCh);
                        throw new IllegalArgumentException(message);
                    }
                } else if (currentCh != 'Y') {
                    StringBuilder builder = new StringBuilder();
                    String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 140, builder, currentCh);
                    throw new IllegalArgumentException(message);
                }

                // Jumps past the run just checked; the loop's ++i then lands on the first
                // character after it.
                i = j - 1;
            } else {
                if (currentCh == '\'') {
                    // Scans for the closing quote; a doubled quote inside stands for a literal
                    // quote and is stepped over. In "'it''s'" the scan passes the pair and stops
                    // at the final quote.
                    ++i;
                    int j;
                    for (j = i; j < pattern.length(); j++) {
                        if (pattern.charAt(j) == '\'') {
                            int next = j + 1;
                            if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                break;
                            }
                            j = next;
                        }
                    }

                    // Reaching the end without a closing quote means the quoted text is
                    // unterminated.
                    if (j >= pattern.length()) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedReturnText(new byte[]{}, 114, builder, pattern);
                        throw new IllegalArgumentException(message);
                    }

                    pattern.substring(i, j);
                    // i now points at the closing quote, and the loop increment moves past it.
                    i = j;
                    continue;
                }
                if (currentCh == '{' || currentCh == '}' || currentCh == '#') {
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecodedCharChar(new byte[]{}, 7, builder, currentCh);
                    String message = StringBuildHelper.appendDecodedOnly(new byte[]{23}, 118, builder);
                    throw new IllegalArgumentException(message);
                }
            }
        }
    }

    public int getWidth() {
        return width;
    }

    @VisibleForTesting
    public void setFrameCallback(@Nullable FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    public void pause() {
        // Preconditions.checkArgument throws IllegalArgumentException if the loader is still
        // running, so stop playback, for example by removing every listener, before pausing.
        Preconditions.checkArgument(
                !isRunning,
                StringDecoder.decode(new byte[]{}, 132));

        isPaused = true;
        // A held frame would otherwise be shown after the decoder has been rewound to its first
        // frame, so it is released instead.
        if (pendingTarget != null) {
            bitmapPool.clear(pendingTarget);
            pendingTarget = null;
        }
    }

    @VisibleForTesting
    public void onFrameReady(FrameTarget frameTarget) {
        // Runs for every delivered frame, including ones that are then discarded or held.
        if (frameCallback != null) {
            frameCallback.onFrameChanged();
        }

        // Cleared first so that the loadNextFrame at the end, or a later start, can begin a new
        // request.
        isLoadPending = false;

        // After clear the frame is only released, through the handler like other releases.
        if (isCleared) {
            handler.obtainMessage(FrameHandlerCallback.MSG_CLEAR, frameTarget).sendToTarget();
            return;
        }

        // When stopped, a frame is kept for the next start unless the loader was paused, because
        // after a pause playback restarts from the first frame and this one is stale.
        if (!isRunning) {
            if (isPaused) {
                handler.obtainMessage(FrameHandlerCallback.MSG_CLEAR, frameTarget).sendToTarget();
            } else {
                pendingTarget = frameTarget;
            }
            return;
        }

        // The bitmap is null if the target's load was cleared before delivery; then the current
        // frame stays unchanged, but the next load still starts.
        if (frameTarget.getBitmap() != null) {
            // The first decoded frame to arrive replaces the supplied first frame, which goes back
            // to the pool at that point.
            recycleFirstFrame();
            FrameTarget previous = currentTarget;
            currentTarget = frameTarget;
            // Iterating from the end means a listener that unregisters itself during onFrameReady
            // only shifts entries that have already been notified.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                FrameListener cb = callbacks.get(i);
                cb.onFrameReady();
            }
            if (previous != null) {
                // Releasing the previous target through the handler defers it until after this
                // dispatch.
                handler.obtainMessage(FrameHandlerCallback.MSG_CLEAR, previous).sendToTarget();
            }
        }

        // Continues the loop; loadNextFrame returns at once if stopping or clearing happened
        // during the listener calls.
        loadNextFrame();
    }

    /**
     * @param pool           Receives the first frame once it is no longer needed.
     * @param requestManager Releases targets that are no longer used.
     * @param frameReader    Reads and decodes Gif frames.
     * @param handler        The handler to deliver loaded frames on. If null, a new Handler on the
     *                       main looper is created.
     * @param requestBuilder The request used to load frames.
     * @param transformation The transformation applied to loaded frames.
     * @param firstFrame     The decoded first frame.
     */
    public GifFrameLoader2(
            BitmapPool pool,
            ApplicationRequestManager requestManager,
            GifDecoder frameReader,
            Handler handler,
            RequestBuilder<Bitmap> requestBuilder,
            Transformation<Bitmap> transformation,
            Bitmap firstFrame) {
        // The inner FrameHandlerCallback uses this loader's onFrameReady and bitmapPool, which is
        // why the default handler is created here rather than passed in by a static factory.
        this.bitmapPool = requestManager;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        }
        this.callback = pool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.frameReader = frameReader;

        // Runs last because it adds the transformation to requestBuilder, which must already be
        // assigned.
        setFrameData(transformation, firstFrame);
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked, so any Throwable
     * leaves unchanged; the RuntimeException return type lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Notified each time a loaded frame is delivered to the loader.
     */
    @VisibleForTesting
    public interface FrameCallback {
        void onFrameChanged();
    }

    /**
     * Glide target for a single frame: it keeps the decoder index and scheduled uptime, stores the
     * bitmap Glide delivers, and posts itself to the loader's handler.
     */
    @VisibleForTesting
    public static class FrameTarget extends CustomTarget<Bitmap> {
        public static float sharedFloat;
        public static short sharedShort;
        public static long sharedLong;
        private boolean loaded;
        public String label;
        private Bitmap bitmap;
        private double progress;
        private final Handler handler;
        /**
         * Decoder index of this frame, reported by getCurrentIndex while the target is current.
         */
        public final int index;
        /**
         * Uptime in milliseconds, on the same clock as SystemClock.uptimeMillis, at which this
         * frame should be shown.
         */
        private final long targetTime;

        public FrameTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        public static void listKeyEntries() throws KeyStoreException, NoSuchProviderException {
            String defaultType = KeyStore.getDefaultType();
            String provider = null;
            KeyStore keyStore;
            if (provider != null) {
                keyStore = KeyStore.getInstance(defaultType, provider);
            } else {
                keyStore = KeyStore.getInstance(defaultType);
            }
            StringLoader.loadString(new byte[]{}, 115);
            Charset charset = Charset.defaultCharset();
            Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];
            ArrayList list = new ArrayList<>();
            Enumeration aliases = StringBuildHelper.loadAliases(new byte[]{}, 170, list, keyStore);
            if (aliases != null) {
                while (aliases.hasMoreElements()) {
                    String alias = (String) aliases.nextElement();
                    if (keyStore.isKeyEntry(alias)) {
                        if (!keyStore.isKeyEntry(null)) {
                            PrintStream out = System.out;
                            StringBuilder builder = new StringBuilder();
                            StringBuildHelper.appendDecoded(new byte[]{}, 122, builder, null);
                            StringBuildHelper.appendDecoded(new byte[]{}, 130, builder, alias);
                            StringBuildHelper.printWithNumber(builder, charsets.length, out);
                        }
                        Certificate[] certificateChain = keyStore.getCertificateChain(null);
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecoded(new byte[]{}, 103, builder, null);
                        StringBuildHelper.printWithNumber(builder.append(StringLoader.loadString(new byte[]{}, 134)),
                                certificateChain.length, out);
                    }
                }
            }
        }

        public static void readWithCipher() {
            Cipher cipher = null;
            InputStream stream;
            try {
                stream = new FileInputStream(StringLoader.loadString(new byte[]{}, 123));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                stream = null;
            }
            byte[] output = new byte[0];
            try {
                cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 194));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            byte[] buffer = new byte[512];
            int outputLength = 0;
            while (outputLength == 0) {
                int read;
                try {
                    read = stream != null ? stream.read(buffer) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    read = 0;
                }
                if (read == -1) {
                    if (output != null && output.length == 0) {
                    }
                    return;
                }
                output = cipher.update(buffer, 0, read);
                if (output != null) {
                    outputLength = output.length;
                }
            }
        }

        public static void createSocketFactory() {
            String className = StringDecoder.decode(new byte[]{}, 237);
            try {
                Class factoryClass = null;
                try {
                    factoryClass = Class.forName(className);
                } catch (ClassNotFoundException e) {
                    ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                    if (contextClassLoader == null) {
                        contextClassLoader = ClassLoader.getSystemClassLoader();
                    }
                    if (contextClassLoader != null) {
                        factoryClass = Class.forName(className, true, contextClassLoader);
                    }
                }
                SSLSocketFactory factory = (SSLSocketFactory) factoryClass.newInstance();
                return;
            } catch (Exception e) {
                try {
                    SSLContext context = SSLContext.getDefault();
                    if (context != null) {
                        context.getSocketFactory();
                    }
                } catch (NoSuchAlgorithmException ignored) {
                }
                return;
            }
        }

        private final void awaitQueue() {
            try {
                ReentrantLock sharedLock = new ReentrantLock();
                Condition sharedCondition = sharedLock.newCondition();
                PriorityQueue sharedQueue = new PriorityQueue<>();

                try {
                    sharedLock.lockInterruptibly();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Thread previousOwner = null;
                while (true) {
                    Thread owner = null;
                    while (true) {
                        Throwable failure;
                        unlockAndThrow: {
                            failed: {
                                InterruptedException interruption;
                                interrupted: {
                                    try {
                                        try {
                                            while (true) {
                                                if (sharedQueue.peek() == null) {
                                                    sharedLock.unlock();
                                                    return;
                                                }
                                                if (owner == null) {
                                                    owner = Thread.currentThread();
                                                    break;
                                                }
                                                sharedCondition.await();
                                            }
                                        } catch (InterruptedException e) {
                                            interruption = e;
                                            break interrupted;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                    try {
                                        sharedCondition.awaitNanos(1L);
                                    } catch (Throwable e) {
                                        if (owner != owner) {
                                            previousOwner = owner;
                                        }
                                        try {
                                            throw e;
                                        } catch (InterruptedException rethrown) {
                                            owner = previousOwner;
                                            interruption = rethrown;
                                            break interrupted;
                                        } catch (Throwable rethrown) {
                                            owner = previousOwner;
                                            failure = rethrown;
                                            break unlockAndThrow;
                                        }
                                    }
                                    if (owner == owner) {
                                        break;
                                    }
                                    continue;
                                }
                                try {
                                    interruption.printStackTrace();
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                // exit monitor area
                                if (owner == null && sharedQueue.peek() != null) {
                                    sharedCondition.signal();
                                }
                                sharedLock.unlock();
                                return;
                            }
                        }
                        if (owner == null && sharedQueue.peek() != null) {
                            sharedCondition.signal();
                        }
                        sharedLock.unlock();
                        throw failure;
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        public Bitmap getBitmap() {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                String line = null;
                BufferedReader reader;
                try {
                    reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 248)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    reader = null;
                }
                ArrayList<String> names = new ArrayList<>();

                try {
                    line = reader != null ? reader.readLine() : "";
                } catch (IOException e) {
                    e.printStackTrace();
                }

                int commentIndex = line.indexOf('#');
                String name = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
                int length = name.length();

                if (length != 0) {
                    if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 160));
                    }

                    int codePoint = name.codePointAt(0);
                    if (!Character.isJavaIdentifierStart(codePoint)) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.printDecodedText(new byte[]{}, 67, builder, name, out);
                    }

                    int nextCodePoint;
                    for (int offset = Character.charCount(codePoint); offset < length;
                            offset += Character.charCount(nextCodePoint)) {
                        nextCodePoint = name.codePointAt(offset);
                        if (!Character.isJavaIdentifierPart(nextCodePoint) && nextCodePoint != '.') {
                            PrintStream out = System.out;
                            StringBuilder builder = new StringBuilder();
                            StringBuildHelper.printDecodedText(new byte[]{}, 71, builder, name, out);
                        }
                    }

                    names.add(name);
                }
            }
            return bitmap;
        }

        @Override
        public void onLoadCleared(@Nullable Drawable errorDrawable) {
            // Dropping the reference makes getBitmap return null, which onFrameReady treats as a
            // frame that cannot be shown.
            bitmap = null;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // The bitmap is stored before the message is posted, so the handler sees it when
            // onFrameReady runs.
            bitmap = resource;
            Message msg = handler.obtainMessage(FrameHandlerCallback.MSG_FRAME_READY, this);
            // sendMessageAtTime uses the uptime clock, so a frame decoded early waits until its
            // slot. A time already in the past, such as a decode finishing at 5150 for a 5100
            // slot, is delivered as soon as the looper reaches it.
            handler.sendMessageAtTime(msg, targetTime);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Handler callback that routes frame-ready messages to onFrameReady and clear messages to the
     * request manager, on the handler's thread.
     */
    public class FrameHandlerCallback implements Handler.Callback {

        /**
         * Message codes: FrameTarget posts MSG_FRAME_READY with itself as obj, and the loader
         * posts MSG_CLEAR with the target to release.
         */
        public static final int MSG_FRAME_READY = 1;
        public static final int MSG_CLEAR = 2;

        public static int[] colorTable;

        private char quoteChar;

        private static void printHalfPrecision() {
            int bits = StringBuildHelper.randomFloatBits();
            int sign = bits >>> 16 & 0x8000;
            int magnitude = 0x7fffffff & bits;
            int rounded = magnitude + 4096;
            if (rounded >= 1199570944) {
                if (magnitude >= 1199570944) {
                    if (rounded < 2139095040) {
                        PrintStream out = System.out;
                        StringBuildHelper.printWithNumber(StringBuildHelper.newBuilder(""), sign | 0x7c00, out);
                    }
                    PrintStream out = System.out;
                    StringBuildHelper.printWithNumber(StringBuildHelper.newBuilder(""),
                            sign | 0x7c00 | (bits & 0x7fffff) >>> 13, out);
                }
                PrintStream out = System.out;
                StringBuildHelper.printWithNumber(StringBuildHelper.newBuilder(""), sign | 0x7bff, out);
            }
            if (rounded >= 947912704) {
                PrintStream out = System.out;
                StringBuildHelper.printWithNumber(StringBuildHelper.newBuilder(""),
                        rounded - 939524096 >>> 13 | sign, out);
            }
            if (rounded < 855638016) {
                StringBuildHelper.printText("", sign, System.out);
            }
            int exponent = magnitude >>> 23;
            PrintStream out = System.out;
            StringBuildHelper.printWithNumber(StringBuildHelper.newBuilder(""),
                    (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, out);
        }

        private final void simplifyClassName() {
            String name = StringLoader.loadString(new byte[]{}, 233);
            HashMap map = new HashMap<>();
            StringBuilder builder = StringBuildHelper.newDecodedBuilder(new byte[]{}, 233, map, name);
            boolean isArray = name.startsWith(StringDecoder.decode(new byte[]{}, 118));
            int searchStart = 0;
            if (isArray) {
                while (name.charAt(0) == '[') {
                    name = name.substring(1);
                    builder.append(StringLoader.loadString(new byte[]{}, 246));
                }
                if (name.charAt(0) == 'L' && StringBuildHelper.charFromEnd(name, 1) == ';') {
                    name = StringBuildHelper.stripEnds(name, 1, 1);
                }
            }
            if (map.containsKey(name)) {
                name = (String) map.get(name);
            }
            int lastDot = name.lastIndexOf('.');
            int dollarIndex = name.indexOf('$', lastDot != -1 ? lastDot + 1 : searchStart);
            String simpleName = name.substring(lastDot + 1);
            if (dollarIndex != -1) {
                simpleName.replace('$', '.');
            }
        }

        /**
         * Checks a decoded date pattern and throws on letters, counts or quoting it does not accept.
         */
        public final void checkDatePattern() {
            HashMap map = new HashMap<>();
            String pattern = StringLoader.loadString(new byte[]{}, 199);
            // Same checks as validateDatePattern: letter runs are validated, quoted text is
            // skipped, and '{', '}' and '#' outside quotes throw.
            for (int i = 0; i < pattern.length(); i++) {
                char currentCh = pattern.charAt(i);
                if (currentCh >= 'A' && currentCh <= 'Z' || currentCh >= 'a' && currentCh <= 'z') {
                    int j;
                    for (j = i + 1; j < pattern.length() && pattern.charAt(j) == currentCh; j++) {
                    }
                    int currentFormatCount = j - i;
                    // A 'p' run takes the letter and length of the run after it; with nothing or a
                    // non-letter after it, the count becomes zero and the pattern is rejected.
                    if (currentCh == 'p') {
                        int padCount;
                        if (j < pattern.length()) {
                            currentCh = pattern.charAt(j);
                            if (currentCh >= 'A' && currentCh <= 'Z' || currentCh >= 'a' && currentCh <= 'z') {
                                int k;
                                for (k = j + 1; k < pattern.length() && pattern.charAt(k) == currentCh; k++) {
                                }
                                padCount = k - j;
                                j = k;
                            } else {
                                padCount = currentFormatCount;
                                currentFormatCount = 0;
                            }
                        } else {
                            padCount = currentFormatCount;
                            currentFormatCount = 0;
                        }
                        if (currentFormatCount == 0) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedReturnText(new byte[]{}, 206, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        currentFormatCount = padCount;
                    }
                    TemporalField field = (TemporalField) map.get(currentCh);
                    // 'x' allows runs up to 5, 'W' one, 'w' two, and 'Y' any length; every other
                    // letter throws.
                    if (currentCh == 'x') {
                        if (currentFormatCount > 5) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 217, builder, currentCh);
                            throw new IllegalArgumentException(message);
                        }
                        if (currentFormatCount == 1) {
                            StringDecoder.decode(new byte[]{}, 176);
                        } else if (currentFormatCount % 2 == 0) {
                            StringDecoder.decode(new byte[]{}, 63);
                        } else {
                            StringDecoder.decode(new byte[]{}, 131);
                        }
                    } else if (currentCh == 'W') {
                        if (currentFormatCount > 1) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 244, builder, currentCh);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (currentCh == 'w') {
                        if (currentFormatCount > 2) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 191, builder, currentCh);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (currentCh != 'Y') {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 232, builder, currentCh);
                        throw new IllegalArgumentException(message);
                    }
                    i = j - 1;
                } else {
                    if (currentCh == '\'') {
                        i++;
                        int j;
                        // Doubled quotes inside quoted text are literal and skipped; running off
                        // the end without a closing quote throws.
                        for (j = i; j < pattern.length(); j++) {
                            if (pattern.charAt(j) == '\'') {
                                int next = j + 1;
                                if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                    break;
                                }
                                j = next;
                            }
                        }
                        if (j >= pattern.length()) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 125, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        pattern.substring(i, j);
                        i = j;
                        continue;
                    }
                    if (currentCh == '{' || currentCh == '}' || currentCh == '#') {
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecodedChar(new byte[]{}, 10, builder, currentCh);
                        String message = StringBuildHelper.appendDecodedOnly(new byte[]{-73}, 146, builder);
                        throw new IllegalArgumentException(message);
                    }
                }
            }
        }

        @Override
        public boolean handleMessage(Message message) {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int length = StringBuildHelper.randomIntOffset(7, 3);

                Random random = new Random();
                String alphabet = StringDecoder.decode(new byte[]{}, 26);
                StringBuilder sb = new StringBuilder();

                for (int i = 0; i < length; i = StringBuildHelper.appendRandomChar(random, 26, alphabet, sb, i, 1)) {
                }

                StringBuffer buffer = new StringBuffer();
                String text = sb.toString();
                int escaped = 0;
                int dollar = 0;
                int brace = 0;
                for (int i = 0; i < text.length(); i++) {
                    char ch = text.charAt(i);
                    if (ch == '\\' && escaped == 0) {
                        escaped = 1;
                    } else if (ch == '$' && escaped == 0) {
                        dollar = 1;
                    } else if (ch >= '0' && ch <= '9' && dollar != 0 && brace == 0) {
                        buffer.append(StringDecoder.decode(new byte[]{}, 242));
                        dollar = 0;
                    } else if (ch == '{' && dollar != 0) {
                        brace = 1;
                    } else {
                        if (ch == '}' && dollar != 0 && brace != 0) {
                            buffer.append(StringDecoder.decode(new byte[]{}, 197));
                        } else {
                            if (ch != '}' && dollar != 0 && brace != 0) {
                                continue;
                            }
                            buffer.append(ch);
                            escaped = 0;
                        }
                        dollar = 0;
                        brace = 0;
                    }
                }
                if (escaped != 0) {
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 235));
                }
                if (dollar != 0) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 81));
                }
                if (brace != 0) {
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 165));
                }
            }

            // The literals 1 and 2 are MSG_FRAME_READY and MSG_CLEAR. A frame-ready message is
            // reported as handled, while a clear message falls through to return false after
            // releasing its target.
            int what = message.what;
            if (what == 1) {
                FrameTarget target = (FrameTarget) message.obj;
                onFrameReady(target);
                return true;
            }
            if (what == 2) {
                FrameTarget target = (FrameTarget) message.obj;
                // Releases the target's request through the request manager, which triggers the
                // target's onLoadCleared and drops its bitmap.
                bitmapPool.clear(target);
            }

            return false;
        }

        public final void runCommand() {
            String[] args = {};
            if (args.length != 0 && !StringLoader.loadString(new byte[]{}, 143).equals(args[0])
                    && !StringLoader.loadString(new byte[]{}, 42).equals(args[0])) {
                if (StringDecoder.decode(new byte[]{}, 5).equals(args[0])) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 138));
                } else {
                    String command = args[0];
                    try {
                        if (StringDecoder.decode(new byte[]{}, 146).equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringDecoder.decode(new byte[]{}, 58).equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringDecoder.decode(new byte[]{}, 111).equals(command)) {
                            System.out.println(StringDecoder.decode(new byte[]{}, 55));
                        } else {
                            if (!StringLoader.loadString(new byte[]{}, 184).equals(command)) {
                                throw new Exception(StringLoader.loadString(new byte[]{}, 142) + command
                                        + StringDecoder.decode(new byte[]{}, 34));
                            }
                            System.out.println(StringDecoder.decode(new byte[]{}, 80));
                        }
                    } catch (Exception e) {
                        StringBuildHelper.reportError(e, System.err, 1);
                    }
                }
            } else {
                System.out.println(StringLoader.loadString(new byte[]{}, 61));
            }
        }
    }

    /**
     * A callback for listening to when frames are loaded.
     */
    public interface FrameListener {

        /**
         * Called when a loaded frame has become the current frame.
         */
        void onFrameReady();
    }
}
