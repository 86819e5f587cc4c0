/*
 * Lets a Glide bitmap converter apply to Drawable resources. transform extracts a Bitmap from the
 * Drawable through the context's bitmap pool, runs the wrapped converter on it, and wraps a
 * changed bitmap back into a drawable resource. equals, hashCode and updateDigest all defer to the
 * wrapped converter, so wrappers around equal converters compare equal and feed the same cache
 * key. The remaining methods build only local objects (string scans, a regex walk, a cipher, a
 * socket factory, a lock and queue) and read or write no field of this class.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.w.d.StringLoader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Uses an {@link Converter Converter<Bitmap>} to transform the Bitmap behind a Drawable, then
 * returns the result wrapped in a new {@link android.graphics.drawable.Drawable} resource.
 */
public class DrawableTransformation implements Converter<Drawable> {

    /**
     * Converter run on the extracted Bitmap; its equality, hash and digest stand in for this
     * wrapper's.
     */
    private final Converter<Bitmap> bitmapTransformation;
    /**
     * True makes a Drawable that yields no Bitmap raise IllegalArgumentException; false returns
     * the input resource untouched.
     */
    private final boolean isRequired;

    public int[] offsets;

    private byte marker;

    public static byte flag;

    private static byte pendingBuffer;

    private static String cachedKey;

    public String label;

    /**
     * Constructs a Converter that transforms wrapped Bitmaps with the given bitmap Converter.
     *
     * @param wrapped    The Converter to use to transform the wrapped Bitmap.
     * @param isRequired Indicates whether or not an exception should be thrown if the Drawable
     *                   we're trying to transform cannot be converted to a Bitmap.
     */
    public DrawableTransformation(Converter<Bitmap> wrapped, boolean isRequired) {
        this.bitmapTransformation = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    @NonNull
    public Resource<Drawable> transform(@NonNull Context context, @NonNull Resource<Drawable> resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Drawable drawable = resource.get();
        // A null result means the Drawable could not be turned into a Bitmap resource.
        Resource<Bitmap> bitmapResource = BitmapTransformUtils.transformDrawable(bitmapPool, drawable, outWidth, outHeight);
        if (bitmapResource == null) {
            if (isRequired) {
                // The exception message is loaded text followed by the drawable's toString, with
                // more loaded text appended by the helper.
                StringBuilder builder = new StringBuilder()
                        .append(StringLoader.loadString(new byte[]{}, 67)).append(drawable);
                String message = StringBuildHelper.appendDecodedAndBuild(new byte[]{}, 246, builder);
                throw new IllegalArgumentException(message);
            } else {
                return resource;
            }
        }
        // The wrapped converter receives the same target width and height.
        Resource<Bitmap> transformed = bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
        // An equal resource means the converter left the bitmap as it was, so the intermediate
        // Bitmap resource is recycled and the original Drawable resource is returned instead of a
        // new wrapper.
        if (!transformed.equals(bitmapResource)) {
            return wrapBitmapAsDrawable(context, transformed);
        } else {
            transformed.recycle();
            return resource;
        }
    }

    /**
     * Wraps the transformed Bitmap in a BitmapDrawable resource built with the context's
     * resources; the double cast widens it to Resource<Drawable>.
     */
    private Resource<Drawable> wrapBitmapAsDrawable(Context context, Resource<Bitmap> transformed) {

        // The block below only runs when the masked timer value is zero
        if ((System.nanoTime() & (System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L)) == 0) {
            // A random string of letters from a loaded alphabet is built to the length this helper
            // returns.
            int binPatternSize = StringBuildHelper.randomIntOffset(7, 3);
            Random random = new Random();
            String alphabet = StringLoader.loadString(new byte[]{}, 146);
            StringBuilder temps = new StringBuilder();

            for (int i = 0; i < binPatternSize; i = StringBuildHelper.appendRandomChar(random, 26, alphabet, temps, i, 1)) {
            }

            StringBuffer sb = new StringBuffer();
            boolean backSlashed = false, dollared = false, inside = false;
            String s = temps.toString();

            // Scans for backslash escapes, $digit references and ${...} references, appending
            // loaded text for each reference and copying other characters while resetting the
            // flags.
            for (int index = 0; index < s.length(); index++) {
                char c = s.charAt(index);
                if (c == '\\' && !backSlashed) {
                    backSlashed = true;
                } else if (c == '$' && !backSlashed) {
                    dollared = true;
                } else if (c >= '0' && c <= '9' && dollared && !inside) {
                    sb.append(StringLoader.loadString(new byte[]{}, 149));
                    dollared = false;
                } else if (c == '{' && dollared) {
                    inside = true;
                } else if (c == '}' && dollared && inside) {
                    sb.append(StringLoader.loadString(new byte[]{}, 201));
                    dollared = inside = false;
                } else if (c == '}' || !dollared || !inside) {
                    sb.append(c);
                    dollared = inside = backSlashed = false;
                }
            }

            // Input that ends after an unfinished escape, a lone $ or an unclosed ${ is rejected.
            if (backSlashed) throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 144));
            if (dollared) throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 71));
            if (inside)
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 244));
        }
        return (Resource<Drawable>) (Resource<? extends Drawable>) BitmapDrawableResource.create(context.getResources(), transformed);
    }

    /**
     * Normalises a loaded type name: a lookup table is filled first, then a name starting with the
     * loaded prefix loses each leading '[' (appending a suffix per dimension) and any L...;
     * wrapper, e.g. "[[Lfoo;" becomes "Lfoo;" after two passes and then "foo".
     */
    private static void resolveClassName() {
        String type = StringLoader.loadString(new byte[]{}, 16);
        HashMap<String, String> classes = new HashMap<String, String>();

        StringBuilder builder = StringBuildHelper.putDecodedEntryReturnBuilder(new byte[]{}, 96, classes, type);

        if (type.startsWith(StringLoader.loadString(new byte[]{-37}, 172))) {
            // Strips array dimensions and the object descriptor wrapper
            while (type.charAt(0) == '[') {
                type = type.substring(1);
                builder.append(StringLoader.loadString(new byte[]{}, 92));
            }

            if (type.charAt(0) == 'L' && StringBuildHelper.charAtFromEnd(type, 1) == ';') {
                type = StringBuildHelper.substringTrimmed(type, 1, 1);
            }
        }

        if (classes.containsKey(type)) {
            type = classes.get(type);
        }

        // For "a.b.Outer$Inner", packageEnd is 3, the '$' search starts at 4 and finds 9, and
        // subclassName is "Outer$Inner".
        int packageEnd = type.lastIndexOf('.');
        int subclassIndex = type.indexOf('$', packageEnd != -1 ? packageEnd + 1 : 0);
        String subclassName = type.substring(packageEnd + 1);

        if (subclassIndex != -1) {
            subclassName.replace('$', '.');
        }
    }

    /**
     * Reads a file from a loaded path in 512-byte chunks and passes each chunk to a Cipher
     * obtained by a loaded transformation name, stopping once update returns bytes or the stream
     * ends.
     */
    public static void readCipherStream() {
        InputStream is = null;
        try {
            is = new FileInputStream(StringDecoder2.loadString(new byte[]{}, 112));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        byte[] output = new byte[0];
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(StringDecoder2.loadString(new byte[]{}, 207));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {

            e.printStackTrace();
        }

        byte[] buffer = new byte[512];
        int read = 0;

        // Feeds the stream through the cipher until it returns output or the stream ends
        boolean done = false;
        while (!done) {
            try {
                // A stream that failed to open reads as -1, so the method returns on the first
                // pass.
                read = is != null ? is.read(buffer) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException counts as zero bytes read and the loop reads again.
                read = 0;
            }
            if (read == -1) {
                return;
            }
            output = cipher.update(buffer, 0, read);
            done = output != null && output.length != 0;
        }
    }


    @Override
    public boolean equals(Object o) {
        // isRequired is not compared, so two wrappers differing only in that flag are equal.
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {

        // Same masked timer test as in wrapBitmapAsDrawable.
        if ((System.nanoTime() & (System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L)) == 0) {
            String regex = StringLoader.loadString(new byte[]{}, 44);
            Pattern pattern = Pattern.compile(regex);

            // The security property is parsed one entry at a time: group 1 is an algorithm,
            // optional group 3 a provider, and group 5 the rest, fed back into the loop until no
            // match or no rest remains.
            String providerList = Security.getProperty(StringLoader.loadString(new byte[]{}, 172));

            while (providerList != null) {
                Matcher entry = pattern.matcher(providerList);
                if (!entry.matches()) {
                    providerList = null;
                    continue;
                }
                String algorithmName = entry.group(1);
                String providerName = entry.group(3);
                try {
                    if (providerName == null) {
                        // Requesting a SecureRandom checks the algorithm or provider; lookup
                        // failures are swallowed.
                        SecureRandom.getInstance(algorithmName);
                    } else {
                        SecureRandom.getInstance(algorithmName, providerName);
                    }
                } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                }


                providerList = entry.group(5);
            }
        }


        // Hash comes from the wrapped converter alone, matching equals.
        return bitmapTransformation.hashCode();
    }

    /**
     * Loads an SSLSocketFactory class by a loaded name, trying Class.forName, then the context
     * class loader, then the system loader; any failure falls back to the default SSLContext's
     * factory.
     */
    public final void loadSocketFactory() {
        String className = StringLoader.loadString(new byte[]{}, 17);

        Class<?> clazz = null;
        try {
            try {
                clazz = Class.forName(className);
            } catch (ClassNotFoundException ignored) {

                ClassLoader ccl = Thread.currentThread().getContextClassLoader();
                if (ccl == null) {
                    ccl = ClassLoader.getSystemClassLoader();
                }
                if (ccl != null) {
                    clazz = Class.forName(className, true, ccl);
                }
            }

            // If no lookup found the class, clazz is null and the resulting exception takes the
            // fallback path below.
            SSLSocketFactory factory = (SSLSocketFactory) clazz.newInstance();

        } catch (Exception ignored) {
            // Falls back to the default context's factory
            try {
                SSLContext context = SSLContext.getDefault();
                if (context != null) {
                    SSLSocketFactory factory = context.getSocketFactory();
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
    }

    /**
     * A fresh lock, condition and empty queue are created on every call.
     */
    public final void awaitQueue() {
        ReentrantLock lock = new ReentrantLock();
        Condition cond = lock.newCondition();
        PriorityQueue queue = new PriorityQueue();
        try {
            lock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Returns if the queue is empty; else waits until interrupted, the first waiter with a timed wait
        Thread first = null;
        try {
            while (true) {
                // The queue here is newly created and empty, so peek returns null and the method
                // returns on the first pass.
                if (queue.peek() == null) {
                    return;
                } else if (first != null) {
                    cond.await();
                } else {
                    first = Thread.currentThread();
                    try {
                        cond.awaitNanos(1);
                    } finally {
                        first = null;
                    }
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Passes the signal on only when entries remain and this thread is not the timed
            // waiter; the lock is always released.
            if (first == null && queue.peek() != null) {
                cond.signal();
            }
            lock.unlock();
        }
    }


    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Delegating keeps the cache key consistent with equals and hashCode.
        bitmapTransformation.updateDigest(messageDigest);
    }

    public Converter<BitmapDrawable> asBitmapDrawable() {
        // The double cast reinterprets this same instance; no new converter is made.
        return (Converter<BitmapDrawable>) (Converter) this;
    }

}
