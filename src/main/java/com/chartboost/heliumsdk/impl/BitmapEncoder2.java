/*
 * Adapts a bitmap encoder so it can write BitmapDrawable resources. encode takes the Bitmap out of
 * the drawable, wraps it in a pooled BitmapResource and passes it to the wrapped encoder, and
 * getEncodeStrategy reports whatever that encoder chooses. The untyped encode method required by
 * the raw ResourceEncoder interface casts its argument and forwards to the typed overload. The
 * console dispatcher, socket factory loader and line reader use neither the pool nor the wrapped
 * encoder.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Encodes a {@link BitmapDrawable} by wrapping its bitmap and delegating to a bitmap encoder.
 */
public class BitmapEncoder2 implements ResourceEncoder {
    public static char symbol;
    /**
     * Pool handed to each BitmapResource built in encode, so that the wrapper returns its bitmap
     * here when it is recycled.
     */
    private final BitmapPool bitmapPool;
    /**
     * Does the actual writing; both the encode strategy and the encode result come from it.
     */
    private final ResourceEncoder<Bitmap> encoder;

    public static void main() {
        String[] args = {};
        if (args.length == 0 || StringDecoder.decode(new byte[]{}, 22).equals(args[0])
                || StringLoader.loadString(new byte[]{}, 42).equals(args[0])) {
            System.out.println(StringDecoder.decode(new byte[]{}, 86));
        } else if (StringLoader.loadString(new byte[]{}, 41).equals(args[0])) {
            System.out.println(StringLoader.loadString(new byte[]{}, 12));
        } else {
            try {
                String first = args[0];
                if (StringDecoder.decode(new byte[]{}, 43).equals(first)) {
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                } else if (StringLoader.loadString(new byte[]{}, 149).equals(first)) {
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                } else if (StringDecoder.decode(new byte[]{}, 76).equals(first)) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 196));
                } else if (StringDecoder.decode(new byte[]{}, 1).equals(first)) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 14));
                } else {
                    throw new Exception(StringLoader.loadString(new byte[]{}, 202) + first
                            + StringDecoder.decode(new byte[]{}, 38));
                }
            } catch (Exception e) {
                StringBuildHelper.printAndExit(e, System.err, 1);
            }
        }
    }

    private void loadSocketFactory() {

        String classSf = StringLoader.loadString(new byte[]{}, 112);
        try {
            Class<?> clazz = null;
            try {
                // The caller's loader is tried first; the thread context loader, and then the
                // system loader, are used only when the name is not found there.
                clazz = Class.forName(classSf);
            } catch (ClassNotFoundException e1) {
                ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                if (classLoader == null) {
                    classLoader = ClassLoader.getSystemClassLoader();
                }
                if (classLoader != null) {
                    clazz = Class.forName(classSf, true, classLoader);
                }
            }
            // If no loader was available, clazz is still null here, and the resulting exception is
            // caught below like any other failure.
            SSLSocketFactory factory = (SSLSocketFactory) clazz.newInstance();

            return;

        } catch (Exception e) {
            try {
                // Any failure to load or instantiate the named factory falls back to the platform
                // default SSL context, and a missing default algorithm is ignored.
                SSLContext context = SSLContext.getDefault();
                if (context != null) {
                    context.getSocketFactory();
                }
            } catch (NoSuchAlgorithmException e1) {
            }

        }

    }

    public BitmapEncoder2(BitmapPool bitmapPool, ResourceEncoder<Bitmap> encoder) {

        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    public int encodeCount;

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        return encoder.getEncodeStrategy(options);
    }

    public boolean encode(
            @NonNull Resource<BitmapDrawable> resource, @NonNull File file, @NonNull Options options) {
        // The drawable's bitmap is wrapped, not copied, so the encoder writes the same pixels the
        // drawable shows.
        Bitmap bitmap = resource.get().getBitmap();
        BitmapResource bitmapResource = new BitmapResource(bitmap, bitmapPool);
        return encoder.encode(bitmapResource, file, options);
    }


    public final void readAllLines() {
        String line;
        BufferedReader file = null;
        try {
            String path = StringLoader.loadString(new byte[]{}, 134);
            // The reader is declared outside the try so that the finally block can close it even
            // when opening a later step or reading fails.
            file = new BufferedReader(new FileReader(path));
            String regex = StringDecoder.decode(new byte[]{}, 98);
            while ((line = file.readLine()) != null) {
                String[] fields = line.split(regex);
                if (fields.length >= 0) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (file != null) {
                    file.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean encode(@NonNull Object o, @NonNull File file, @NonNull Options options) {
        // The cast makes the call resolve to the typed overload above; an argument that is not a
        // Resource throws ClassCastException.
        return encode((Resource) o, file, options);
    }

}
