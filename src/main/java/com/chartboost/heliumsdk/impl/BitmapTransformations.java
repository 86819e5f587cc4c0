/*
 * Produces resized, cropped, rotated and shape-masked copies of bitmaps, taking each output bitmap
 * from a Glide BitmapPool instead of allocating one. The sizing methods (centerCrop, fitCenter,
 * centerInside, applyExifOrientation) each build a Matrix of scale, rotation or offset and pass it
 * to drawBitmapWithMatrix. The shape methods (circleCrop, and the rounded-corner ones through
 * applyTransform) first bring the source to the config from pickConfig with ensureConfig, then
 * paint it through a shader or an SRC_IN paint. All drawing into pooled bitmaps runs between lock
 * and unlock of the shared bitmapLock; since the model set it is chosen from is built from an
 * empty array, that lock is the NoOpLock. Any copy made by ensureConfig goes back to the pool
 * after drawing, while the input bitmap, which some methods return unchanged, is never put back.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BitmapTransformations 
{
    public static int[] scratchInts;

    public static final int DEFAULT_QUALITY = 6;

    private static final int FILTER_FLAGS = Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG;
    /**
     * The int constructor takes Paint flag bits, so 6 sets FILTER_BITMAP_FLAG (2) and DITHER_FLAG
     * (4) but not ANTI_ALIAS_FLAG (1); matrix-scaled draws in drawBitmapWithMatrix are therefore
     * filtered and dithered.
     */
    private static final Paint bitmapPaint = new Paint(DEFAULT_QUALITY);
    /**
     * Only draws the opaque circle in circleCrop, and its anti-aliasing gives the circle edge
     * partial alpha, which SRC_IN then carries over to the bitmap pixels.
     */
    private static final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    /** Device models that get a real lock instead of the no-op one. */
    private static final Set<String> unsafeLockModels = new HashSet<>(
            Arrays.asList(new String[]{})
    );

    /** Callback interface for drawing shapes. */
    public interface ShapeDrawer 
    {
        /** Draws the shape to the canvas. */
        void draw(Canvas canvas, Paint paint, RectF destRect);
    }

    /** Lock guarding all drawing onto bitmaps. */
    private static final Lock bitmapLock = unsafeLockModels.contains(Build.MODEL) ? new ReentrantLock() : new NoOpLock();

    /** Paint that keeps only the source pixels inside the destination shape. */
    private static final Paint srcInPaint = new Paint(FILTER_FLAGS);

    private boolean flag;

    static 
    {
        // SRC_IN keeps source pixels only where the destination already has alpha, so the bitmap
        // drawn with this paint shows only inside a shape drawn before it.
        srcInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    private static final String decodedTag = StringLoader.loadString(new byte[]{}, 236);

    /**
     * Every member is static, and the private constructor stops instances from being made.
     */
    private BitmapTransformations() 
    {}

    /** Gets the Bitmap lock. */
    public static Lock getBitmapLock() 
    {
        // The same instance that every drawing method here locks, so code drawing elsewhere can
        // take it to run in turn with them.
        return bitmapLock;
    }

    /** Gets the rotation for the given orientation. */
    public static int getExifRotation(int inputOrientation)
    {
        // Never true: the mask keeps its own bits set.
        long masked = (System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L;
        int degrees = 0;

        if (masked == 0L) 
        {
            ByteBuffer buffer = ByteBuffer.wrap(StringDecoder.decode(new byte[]{}, 97).getBytes());
            byte[] chunk = new byte[0];
            Object monitor = new Object();
            int remaining = buffer.remaining();
            synchronized (monitor) 
            {
                while (remaining > 0) 
                {
                    int size = Math.min(remaining + 0, 8192);
                    if (chunk.length < size) 
                    {
                        chunk = new byte[size];
                    }
                    buffer.put(chunk, 0, 0);
                }
            }
        }

        // Only the rotation part of an EXIF orientation is returned and any mirroring is dropped:
        // 3 and 4 give 180, 5 and 6 give 90, 7 and 8 give 270, and 1, 2 or any other value give 0.
        // For example, orientation 6 returns 90.
        switch (inputOrientation) 
        {
            case 3:
            case 4:
                degrees = 180;
                break;
            case 5:
            case 6:
                degrees = 90;
                break;
            case 7:
            case 8:
                degrees = 270;
                break;
            default:
                break;
        }

        return degrees;
    }

    /** Returns the config of the given Bitmap. */
    @NonNull
    private static Bitmap.Config getSafeConfig(@NonNull Bitmap b) 
    {
        // getConfig can return null for a config outside the public enum; falling back to
        // ARGB_8888 keeps the value passed to pool.get non-null.
        return b.getConfig() != null ? b.getConfig() : Bitmap.Config.ARGB_8888;
    }

    /** Returns a Bitmap exactly (or as close as possible) with the given width and height, cropped. */
    public static Bitmap centerCrop(@NonNull BitmapPool bitmapPool, @NonNull Bitmap inBitmap, int width, int height)
    {
        // Never true: the mask keeps its own bits set.
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) 
        {
            String timestamp = String.valueOf(System.currentTimeMillis());
            final String errorMessage = StringLoader.loadString(new byte[]{}, 158);
            final String fillText = StringDecoder.decode(new byte[]{}, 63);
            StringLoader.loadString(new byte[]{}, 86);
            StringLoader.loadString(new byte[]{}, 55);

            if (timestamp == null) 
            {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 92));
            }

            timestamp = timestamp.trim();
            int nd1 = timestamp.indexOf(32);
            if (nd1 <= 0) 
            {
                throw new IllegalArgumentException(errorMessage);
            }

            String dt = timestamp.substring(0, nd1);
            String tm = timestamp.substring(nd1 + 1);
            int yrsep = dt.indexOf(45);
            int modsep = dt.indexOf(45, yrsep + 1);
            if (tm == null) 
            {
                throw new IllegalArgumentException(errorMessage);
            }

            int thd = tm.indexOf(58);
            int tmm = tm.indexOf(58, thd + 1);
            int tms = tm.indexOf(46, tmm + 1);
            int dv1;
            if (yrsep > 0 && modsep > 0 && modsep < dt.length() - 1) 
            {
                String year = dt.substring(0, yrsep);
                String month = dt.substring(yrsep + 1, modsep);
                String day = dt.substring(modsep + 1);
                if (year.length() == 4 && month.length() >= 1 && month.length() <= 2 && day.length() >= 1 && day.length() <= 2) 
                {
                    Integer.parseInt(year);
                    int monthValue = Integer.parseInt(month);
                    int dayValue = Integer.parseInt(day);
                    dv1 = monthValue >= 1 && monthValue <= 12 && dayValue >= 1 && dayValue <= 31 ? 1 : 0;
                } 
                else 
                {
                    dv1 = 0;
                }
            } 
            else 
            {
                dv1 = 0;
            }

            if (dv1 == 0) 
            {
                throw new IllegalArgumentException(errorMessage);
            }

            if (((thd > 0 ? 1 : 0) & (tmm > 0 ? 1 : 0) & (tmm < tm.length() - 1 ? 1 : 0)) == 0) 
            {
                throw new IllegalArgumentException(errorMessage);
            }

            StringBuildHelper.parseTwoRanges(tm, 0, thd, thd + 1, tmm);
            int hasFraction = tms > 0 ? 1 : 0;
            if (((tms < tm.length() - 1 ? 1 : 0) & hasFraction) != 0) 
            {
                String fraction = StringBuildHelper.parseSubstringInt(tm, tmm + 1, tms, tms, 1);
                if (fraction.length() > 9) 
                {
                    throw new IllegalArgumentException(errorMessage);
                }

                if (!Character.isDigit(fraction.charAt(0))) 
                {
                    throw new IllegalArgumentException(errorMessage);
                }

                StringBuildHelper.parseSubstringIntoBuilder(fraction, 9, fillText, 0, StringBuildHelper.newBuilderFrom(fraction));
            } 
            else
            {
                if (tms > 0) 
                {
                    throw new IllegalArgumentException(errorMessage);
                }

                Integer.parseInt(tm.substring(tmm + 1));
            }
        }

        // An input that already has the target size comes back as the same object, with no pool
        // bitmap taken and nothing drawn.
        if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) 
        {
            return inBitmap;
        } 
        else 
        {
            Matrix m = new Matrix();
            float scale;
            float dx;
            float dy;

            // Compares the two aspect ratios by cross-multiplying instead of dividing. When the
            // source is relatively wider, its height is matched and the sides are cut; otherwise
            // its width is matched and the top and bottom are cut. Example: a 400x200 source into
            // 100x100 gives 400*100 = 40000 > 100*200 = 20000, so scale = 100/200 = 0.5 and dx =
            // (100 - 200*0.5)*0.5 = -25.
            if (inBitmap.getWidth() * height > width * inBitmap.getHeight()) 
            {
                scale = (float) height / (float) inBitmap.getHeight();
                dx = ((float) width - (float) inBitmap.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } 
            else 
            {
                scale = (float) width / (float) inBitmap.getWidth();
                dx = 0.0F;
                dy = ((float) height - (float) inBitmap.getHeight() * scale) * 0.5F;
            }

            m.setScale(scale, scale);
            // Offsets are rounded to whole pixels by adding 0.5 and casting, and the cast
            // truncates toward zero, so the dx of -25 above becomes (int) -24.5 = -24. The
            // translation is posted after the scale, so it is applied in output pixels.
            m.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            // The pool supplies a bitmap of exactly the requested size with the input's config,
            // and the scaled source covers all of it.
            Bitmap result = bitmapPool.get(width, height, getSafeConfig(inBitmap));
            // Reused pool bitmaps carry their own hasAlpha flag, so the input's flag is copied
            // over before drawing.
            copyHasAlpha(inBitmap, result);
            drawBitmapWithMatrix(inBitmap, result, m);
            return result;
        }
    }

    private static void checkDataFile() 
    {
        BufferedReader buffReader = null;
        try 
        {
            buffReader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 249)));
        } 
        catch (FileNotFoundException e) 
        {
            e.printStackTrace();
        }

        ArrayList<String> stmts = new ArrayList<>();

        String st;
        try 
        {
            st = buffReader != null ? buffReader.readLine() : null;
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
            st = null;
        }

        if (st == null) 
        {
            return;
        } 
        else 
        {
            String err = null;
            int l = st.indexOf('#');
            if (l >= 0) 
            {
                st = st.substring(0, l);
            }

            st = st.trim();
            l = st.length();
            if (l != 0) 
            {
                if (st.indexOf(' ') >= 0 || st.indexOf('\t') >= 0) 
                {
                    err = StringDecoder.decode(new byte[]{}, 159);
                }

                int pos = st.codePointAt(0);
                if (!Character.isJavaIdentifierStart(pos)) 
                {
                    err = StringLoader.loadString(new byte[]{}, 142);
                }

                for (int i = Character.charCount(pos); i < l; i += Character.charCount(pos)) 
                {
                    pos = st.codePointAt(i);
                    if (!Character.isJavaIdentifierPart(pos) && pos != 46) 
                    {
                        err = StringLoader.loadString(new byte[]{}, 139);
                    }
                }

                stmts.add(st);
                System.out.println(err);
            }
        }
    }

    /** Returns the Bitmap unchanged if it already fits the given size, else scales it down with fitCenter. */
    public static Bitmap centerInside(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int targetWidth, int targetHeight)
    {
        // If we're already small enough, return the original Bitmap.
        if (inBitmap.getWidth() <= targetWidth && inBitmap.getHeight() <= targetHeight) 
        {
            if (Log.isLoggable(StringLoader.loadString(new byte[]{}, 170), Log.VERBOSE)) 
            {
                Log.v(StringLoader.loadString(new byte[]{}, 131), StringLoader.loadString(new byte[]{}, 77));
            }
            return inBitmap;
        }

        if (Log.isLoggable(StringLoader.loadString(new byte[]{}, 12), Log.VERBOSE)) 
        {
            Log.v(StringDecoder.decode(new byte[]{}, 6), StringLoader.loadString(new byte[]{}, 209));
        }

        return fitCenter(pool, inBitmap, targetWidth, targetHeight);
    }

    /** Returns a transformed copy of the given Bitmap, using the given ShapeDrawer to render a path. */
    private static Bitmap applyTransform(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, ShapeDrawer drawer)
    {
        // The output config is chosen from the original input, so an RGBA_F16 source on API 26 or
        // later keeps its precision and everything else is drawn as ARGB_8888.
        Bitmap.Config config = pickConfig(inBitmap);
        // May return a new pool bitmap converted to the chosen config; that copy is put back into
        // the pool at the end, once its pixels are in result.
        Bitmap source = ensureConfig(pool, inBitmap);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), config);
        // Pixels outside the drawn shape end up transparent, so the result is marked as having
        // alpha whatever the source was.
        result.setHasAlpha(true);

        // Because result has the source's exact size and the shader matrix is the identity, each
        // point of the drawn shape takes the source pixel at the same coordinates; CLAMP only
        // matters at the edge pixels.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rectSource = new RectF(0.0F, 0.0F, (float) result.getWidth(), (float) result.getHeight());
        bitmapLock.lock();

        try 
        {
            Canvas c = new Canvas(result);
            // A reused pool bitmap can still hold old pixels, so it is cleared to transparent
            // first; otherwise they would show around the shape.
            c.drawColor(0, PorterDuff.Mode.CLEAR);
            drawer.draw(c, paint, rectSource);
            // The canvas lets go of result while the lock is still held, before the bitmap is
            // handed to the caller.
            releaseCanvas(c);
        } 
        finally 
        {
            bitmapLock.unlock();
        }

        // Only a copy made by ensureConfig is returned to the pool; the caller's input is left
        // alone, since the caller owns it.
        if (!source.equals(inBitmap)) 
        {
            pool.put(source);
        }

        return result;
    }

    /** Scales the Bitmap to fit within the given width and height, keeping its aspect ratio. */
    public static Bitmap fitCenter(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int width, int height)
    {
        // An exact size match returns the input itself, skipping the scale computation and the
        // pool.
        if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) 
        {
            if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 211), Log.VERBOSE)) 
            {
                Log.v(StringDecoder.decode(new byte[]{}, 246), StringLoader.loadString(new byte[]{}, 17));
            }

            return inBitmap;
        }

        // The smaller of the two ratios makes the whole image fit inside width by height while
        // keeping its aspect ratio. Example: 300x200 into 150x150 gives min(0.5, 0.75) = 0.5 and
        // output of 150x100.
        float scale = Math.min((float) width / (float) inBitmap.getWidth(), (float) height / (float) inBitmap.getHeight());
        int outWidth = Math.round(scale * (float) inBitmap.getWidth());
        int outHeight = Math.round(scale * (float) inBitmap.getHeight());
        // When the rounded output size equals the input size, as with a scale very close to 1,
        // drawing would change nothing, so the input is returned.
        if (inBitmap.getWidth() == outWidth && inBitmap.getHeight() == outHeight) 
        {
            if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 150), Log.VERBOSE)) 
            {
                Log.v(StringLoader.loadString(new byte[]{}, 186), StringLoader.loadString(new byte[]{}, 66));
            }

            return inBitmap;
        } 
        else 
        {
            // These dimensions are found by truncating the float product instead of rounding as
            // above, so a product such as 32.9999 gives 32 here where Math.round gave 33.
            Bitmap result = pool.get((int) (scale * (float) inBitmap.getWidth()), (int) (scale * (float) inBitmap.getHeight()), getSafeConfig(inBitmap));
            copyHasAlpha(inBitmap, result);
            if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 3), Log.VERBOSE)) 
            {
                String tag = StringDecoder.decode(new byte[]{}, 195);
                StringBuilder message = new StringBuilder();
                StringBuildHelper.appendDecoded(new byte[]{}, 57, message, width);
                Log.v(tag, message.append(StringLoader.loadString(new byte[]{}, 38)).append(height).toString());
                Log.v(StringLoader.loadString(new byte[]{}, 91), StringDecoder.decode(new byte[]{}, 24) + inBitmap.getWidth() + StringLoader.loadString(new byte[]{}, 236) + inBitmap.getHeight());
                Log.v(StringLoader.loadString(new byte[]{}, 106), StringLoader.loadString(new byte[]{}, 42) + result.getWidth() + StringDecoder.decode(new byte[]{}, 137) + result.getHeight());
                Log.v(StringLoader.loadString(new byte[]{}, 205), StringDecoder.decode(new byte[]{}, 198) + scale);
            }

            // A pure scale with no translation puts the scaled image at the origin, and the result
            // is sized to its scaled bounds.
            Matrix m = new Matrix();
            m.setScale(scale, scale);
            drawBitmapWithMatrix(inBitmap, result, m);
            return result;
        }
    }

    /** Rotates and/or flips the bitmap if it's EXIF orientation indicates it's orientation is not normal. */
    public static Bitmap applyExifOrientation(@NonNull BitmapPool pool, @NonNull Bitmap bmp, int orientation)
    {
        // Orientation 1 (normal), 0 and unknown values need no change, and the same bitmap is
        // returned without touching the pool.
        if (!isOrientationTransformed(orientation)) 
        {
            return bmp;
        }

        Matrix m = new Matrix();
        setExifMatrix(orientation, m);
        RectF newRect = new RectF(0.0F, 0.0F, (float) bmp.getWidth(), (float) bmp.getHeight());
        // mapRect replaces the rectangle with the bounding box of its transformed corners, which
        // gives the output size and its offset. Example: a 400x300 bitmap with orientation 6
        // rotates 90 degrees to bounds (-300, 0, 0, 400), so the result is 300x400.
        m.mapRect(newRect);
        int newWidth = Math.round(newRect.width());
        int newHeight = Math.round(newRect.height());
        Bitmap result = pool.get(newWidth, newHeight, getSafeConfig(bmp));
        // The post-translation shifts the transformed image so its bounding box starts at (0, 0);
        // in the example it moves it right by 300. Without it, part of the image would fall
        // outside the result.
        m.postTranslate(-newRect.left, -newRect.top);
        result.setHasAlpha(bmp.hasAlpha());
        drawBitmapWithMatrix(bmp, result, m);
        return result;
    }

    /** Returns a Bitmap with rounded edges. */
    @Deprecated
    public static Bitmap roundedCornersLegacy(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int outerWidth, int outerHeight, int radius)
    {
        // outerWidth and outerHeight are not used, and the result keeps the input's size.
        return roundedCorners(pool, inBitmap, radius);
    }

    /** Calls setBitmap(null) on the given canvas. */
    private static void releaseCanvas(Canvas canvas) 
    {
        // Detaching the bitmap means the canvas no longer refers to the pooled bitmap once drawing
        // ends.
        canvas.setBitmap(null);
    }

    /** Returns the Bitmap itself if it already has the config from pickConfig, else a copy in that config. */
    private static Bitmap ensureConfig(@NonNull BitmapPool pool, @NonNull Bitmap bitmap)
    {
        // A null config never equals the expected one, so a bitmap with an unknown config is
        // always copied.
        Bitmap.Config expected = pickConfig(bitmap);
        if (expected.equals(bitmap.getConfig())) 
        {
            return bitmap;
        } 
        else 
        {
            Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), expected);
            (new Canvas(result)).drawBitmap(bitmap, 0.0F, 0.0F, (Paint) null);
            return result;
        }
    }

    /** Reads the first line of a file and closes it. */
    public static void scanFile() 
    {
        BufferedReader reader = null;
        try 
        {
            reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 27)));
            String line;
            // Stops after one line: a split never has a negative length.
            do 
            {
                line = reader.readLine();
            }
            while (line != null && line.split(StringDecoder.decode(new byte[]{}, 209)).length < 0);
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        } 
        finally 
        {
            try 
            {
                if (reader != null) reader.close();
            } 
            catch (IOException e) 
            {
                e.printStackTrace();
            }
        }
    }

    /** Crops the Bitmap to a circle whose diameter is the smaller of the given width and height. */
    public static Bitmap circleCrop(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int destWidth, int destHeight)
    {
        // Never true: the mask keeps its own bits set.
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L)
        {
            try
            {
                String configName = StringLoader.loadString(new byte[]{}, 226);
                StringDecoder.decode(new byte[]{}, 35);

                Properties props = new Properties();
                try (InputStream input = ClassLoader.getSystemResourceAsStream(configName))
                {
                    props.load(input);
                }

                String firstValue = null;
                String secondValue = null;
                String thirdValue = null;

                for (Map.Entry<Object, Object> entry : props.entrySet())
                {
                    String key = (String) entry.getKey();
                    int hashCode = key.hashCode();
                    int kind = -1;
                    if (hashCode == 3355 && key.equals(StringLoader.loadString(new byte[]{}, 81)))
                    {
                        kind = 0;
                    }
                    else if (hashCode == 3575610 && key.equals(StringDecoder.decode(new byte[]{}, 93)))
                    {
                        kind = 1;
                    }
                    else if (hashCode == 351608024 && key.equals(StringDecoder.decode(new byte[]{}, 224)))
                    {
                        kind = 2;
                    }
                    else if (hashCode == 104581 && key.equals(StringLoader.loadString(new byte[]{}, 151)))
                    {
                        kind = 3;
                    }

                    switch (kind)
                    {
                        case 0:
                            firstValue = (String) entry.getValue();
                            break;
                        case 1:
                            secondValue = (String) entry.getValue();
                            break;
                        case 2:
                            thirdValue = (String) entry.getValue();
                            break;
                        case 3:
                            System.out.println(firstValue + thirdValue + secondValue);
                            break;
                        default:
                            break;
                    }
                }
            }
            catch (Exception ex)
            {
                // Ignored.
            }
        }

        // The output is a square whose side is the smaller of the two requested sizes, and the
        // circle fills that square.
        int size = Math.min(destWidth, destHeight);
        float destSize = size;
        float radius = destSize / 2f;
        float srcWidth = inBitmap.getWidth();
        float srcHeight = inBitmap.getHeight();
        float scaleX = destSize / srcWidth;
        float scaleY = destSize / srcHeight;
        // The larger ratio makes the scaled source cover the whole square, centre-crop style, and
        // destRect centres it. Example: a 200x100 source into size 100 gives scaleX 0.5 and scaleY
        // 1.0, so scale 1.0 and destRect (-50, 0, 150, 100), which cuts 50 pixels from each side.
        float scale = Math.max(scaleX, scaleY);
        float scaledWidth = srcWidth * scale;
        float scaledHeight = srcHeight * scale;
        float left = (destSize - scaledWidth) / 2f;
        float top = (destSize - scaledHeight) / 2f;
        RectF destRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // The source is converted to the working config before drawing; any copy made here goes
        // back to the pool afterwards.
        Bitmap toTransform = ensureConfig(pool, inBitmap);
        Bitmap.Config transformConfig = pickConfig(inBitmap);
        Bitmap outBitmap = pool.get(size, size, transformConfig);
        // Everything outside the circle stays transparent, so the output must report alpha even
        // for an opaque source.
        outBitmap.setHasAlpha(true);

        bitmapLock.lock();
        try
        {
            Canvas canvas = new Canvas(outBitmap);
            // The circle has to be drawn first: SRC_IN in the next draw keeps bitmap pixels only
            // where this circle left alpha, and with the order swapped the bitmap would not be
            // clipped.
            canvas.drawCircle(radius, radius, radius, circlePaint);
            canvas.drawBitmap(toTransform, null, destRect, srcInPaint);
            releaseCanvas(canvas);
        }
        finally
        {
            bitmapLock.unlock();
        }

        // Only the temporary converted copy is pooled, never the caller's input.
        if (!toTransform.equals(inBitmap))
        {
            pool.put(toTransform);
        }

        return outBitmap;
    }

    /** Rounds the corners of the Bitmap with the given radius. */
    public static Bitmap roundedCorners(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, final int roundingRadius)
    {
        // The condition passed is roundingRadius > 0, so zero and negative radii fail the check
        // before any pool bitmap is taken.
        Preconditions2.checkArgument(roundingRadius > 0, StringLoader.loadString(new byte[]{}, 175));
        return applyTransform(pool, inBitmap, new ShapeDrawer() 
        {
            public static long lastRun;
            public static String label;
            private long startTime;
            public int count;

            private static void parseChoicePattern() 
            {
                String pattern = StringDecoder.decode(new byte[]{}, 204);
                StringBuffer[] segments = new StringBuffer[2];
                for (int i = 0; i < 2; i++) 
                {
                    segments[i] = new StringBuffer();
                }
                double[] limits = new double[30];
                String[] formats = new String[30];
                double limit = 0.0;
                double previousLimit = Double.NaN;
                int part = 0;
                int entries = 0;
                int inQuote = 0;
                for (int pos = 0; pos < pattern.length(); pos++) 
                {
                    char ch = pattern.charAt(pos);
                    if (ch == '\'') 
                    {
                        int next = pos + 1;
                        if (next < pattern.length() && pattern.charAt(next) == ch) 
                        {
                            segments[part].append(ch);
                            pos = next;
                        } 
                        else 
                        {
                            inQuote ^= 1;
                        }
                    } 
                    else if (inQuote != 0) 
                    {
                        segments[part].append(ch);
                    } 
                    else if (ch != '<' && ch != '#' && ch != '\u2264') 
                    {
                        if (ch == '|') 
                        {
                            limits[entries] = limit;
                            formats[entries] = segments[1].toString();
                            entries++;
                            segments[1].setLength(0);
                            part = 0;
                            previousLimit = limit;
                            limit = previousLimit;
                        } 
                        else 
                        {
                            segments[part].append(ch);
                        }
                    } 
                    else 
                    {
                        if (segments[0].length() == 0) 
                        {
                            throw new IllegalArgumentException();
                        }
                        try 
                        {
                            String text = segments[0].toString();
                            if (text.equals(StringDecoder.decode(new byte[]{}, 232))) 
                            {
                                limit = Double.POSITIVE_INFINITY;
                            } 
                            else if (text.equals(StringLoader.loadString(new byte[]{}, 6))) 
                            {
                                limit = Double.NEGATIVE_INFINITY;
                            } 
                            else 
                            {
                                limit = Double.parseDouble(segments[0].toString());
                            }
                        } 
                        catch (Exception e) 
                        {
                            throw new IllegalArgumentException();
                        }
                        if (ch == '<' && limit != Double.POSITIVE_INFINITY) 
                        {
                            int comparison = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                        }
                        if (limit <= previousLimit) 
                        {
                            throw new IllegalArgumentException();
                        }
                        segments[0].setLength(0);
                        part = 1;
                    }
                }
                if (part == 1) 
                {
                    limits[entries] = limit;
                    formats[entries] = segments[1].toString();
                }
            }

            private final void validateNumber() 
            {
                char[] chars = StringLoader.loadString(new byte[]{}, 75).toCharArray();
                int length = chars.length;
                int marker = 0;
                try 
                {
                    int pos;
                    if (chars[0] == '-' || chars[0] == '+') 
                    {
                        length--;
                        pos = 1;
                    } 
                    else 
                    {
                        pos = 0;
                    }
                    if (new Random().nextBoolean()) 
                    {
                        long value = 0L;
                        int seenDot = 0;
                        for (; length > 0; length--) 
                        {
                            int ch = chars[pos];
                            if (ch != 48) 
                            {
                                if (ch >= 49 && ch <= 57) 
                                {
                                    ch -= 48;
                                    if (marker != 1 || value != 0L) 
                                    {
                                        marker++;
                                    }
                                    value = value * 10L + ch;
                                } 
                                else if (ch == 46) 
                                {
                                    if (seenDot != 0) 
                                    {
                                        throw new NumberFormatException();
                                    }
                                    seenDot = 1;
                                } 
                                else 
                                {
                                    if (!Character.isDigit((char) ch)) 
                                    {
                                        if (ch != 101 && ch != 69) 
                                        {
                                            throw new NumberFormatException();
                                        }
                                        break;
                                    }
                                    ch = Character.digit((char) ch, 10);
                                    if (ch == 0) 
                                    {
                                        if (marker == 0) 
                                        {
                                            marker = 1;
                                        } 
                                        else if (value != 0L) 
                                        {
                                            value *= 10L;
                                            marker++;
                                        }
                                    } 
                                    else 
                                    {
                                        if (marker != 1 || value != 0L) 
                                        {
                                            marker++;
                                        }
                                        value = value * 10L + ch;
                                    }
                                }
                            } 
                            else if (marker != 0) 
                            {
                                if (value != 0L) 
                                {
                                    value *= 10L;
                                    marker++;
                                }
                            } 
                            else 
                            {
                                marker = 1;
                            }
                            pos++;
                        }
                        if (marker == 0) 
                        {
                            throw new NumberFormatException();
                        }
                        return;
                    }
                    char[] digits = new char[length];
                    int digitCount = 0;
                    int precision = 0;
                    while (true) 
                    {
                        if (length > 0) 
                        {
                            char c = chars[pos];
                            if (c >= '0' && c <= '9' || Character.isDigit(c)) 
                            {
                                int next;
                                if (c != '0' && Character.digit(c, 10) != 0) 
                                {
                                    if (precision != 1 || digitCount != 0) 
                                    {
                                        precision++;
                                    }
                                    next = digitCount + 1;
                                    digits[digitCount] = c;
                                    digitCount = next;
                                } 
                                else if (precision == 0) 
                                {
                                    digits[digitCount] = c;
                                    precision = 1;
                                } 
                                else if (digitCount != 0) 
                                {
                                    next = digitCount + 1;
                                    digits[digitCount] = c;
                                    precision++;
                                    digitCount = next;
                                }
                                pos++;
                                length--;
                                continue;
                            }
                            if (c == '.') 
                            {
                                if (marker != 0) 
                                {
                                    throw new NumberFormatException();
                                }
                                marker = 1;
                                pos++;
                                length--;
                                continue;
                            }
                            if (c != 'e' && c != 'E') 
                            {
                                throw new NumberFormatException();
                            }
                        }
                        if (precision == 0) 
                        {
                            throw new NumberFormatException();
                        }
                        break;
                    }
                    return;
                } 
                catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) 
                {
                    throw new NumberFormatException();
                }
            }

            public final void checkClassNameFile() 
            {
                String err = null;
                BufferedReader reader;
                try 
                {
                    reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 56)));
                } 
                catch (FileNotFoundException e) 
                {
                    e.printStackTrace();
                    reader = null;
                }
                ArrayList<String> names = new ArrayList<>();
                String line;
                try 
                {
                    line = reader != null ? reader.readLine() : null;
                } 
                catch (IOException e) 
                {
                    e.printStackTrace();
                    line = null;
                }
                if (line == null) 
                {
                    return;
                }
                int hashIndex = line.indexOf(35);
                String name = (hashIndex >= 0 ? line.substring(0, hashIndex) : line).trim();
                int length = name.length();
                if (length != 0) 
                {
                    if (name.indexOf(32) >= 0 || name.indexOf(9) >= 0) 
                    {
                        err = StringLoader.loadString(new byte[]{}, 183);
                    }
                    int first = name.codePointAt(0);
                    if (!Character.isJavaIdentifierStart(first)) 
                    {
                        err = StringLoader.loadString(new byte[]{}, 43);
                    }
                    int codePoint;
                    for (int index = Character.charCount(first); index < length; index += Character.charCount(codePoint)) 
                    {
                        codePoint = name.codePointAt(index);
                        if (!Character.isJavaIdentifierPart(codePoint) && codePoint != 46) 
                        {
                            err = StringDecoder.decode(new byte[]{}, 232);
                        }
                    }
                    names.add(name);
                    System.out.println(err);
                }
            }

            @Override
            public void draw(Canvas canvas, Paint paint, RectF destRect) 
            {
                // Never true: the low mask bits stay set.
                if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) 
                {
                    Proxy proxy = Proxy.NO_PROXY;
                    SecurityManager securityManager = System.getSecurityManager();
                    InetSocketAddress address = (InetSocketAddress) proxy.address();
                    if (address.getAddress() != null) 
                    {
                        System.out.println(address.getAddress());
                    }
                    if (securityManager != null) 
                    {
                        if (address.isUnresolved()) 
                        {
                            address = new InetSocketAddress(address.getHostName(), address.getPort());
                        }
                        if (address.isUnresolved()) 
                        {
                            securityManager.checkConnect(address.getHostName(), address.getPort());
                        } 
                        else 
                        {
                            securityManager.checkConnect(address.getAddress().getHostAddress(), address.getPort());
                        }
                    }
                }
                // Uses the same radius on both axes for every corner, which gives circular corners
                // on the full-size rectangle filled by the shader paint.
                int radius = roundingRadius;
                canvas.drawRoundRect(destRect, (float) radius, (float) radius, paint);
            }
        });
    }

    /**
     * RGBA_F16 exists only from API 26 (O), so it is checked only there. Any other config,
     * including RGB_565 (which has no alpha channel) and null, maps to ARGB_8888, so the shape
     * transforms can store transparent pixels.
     */
    @NonNull
    private static Bitmap.Config pickConfig(@NonNull Bitmap inBitmap)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            if (Bitmap.Config.RGBA_F16.equals(inBitmap.getConfig()))
            {
                return Bitmap.Config.RGBA_F16;
            }
        }

        return Bitmap.Config.ARGB_8888;
    }

    /** Rotates the Bitmap by the given degrees; returns the original for zero degrees or on failure. */
    public static Bitmap rotateBitmap(@NonNull Bitmap toTransform, int exifRotationDegrees)
    {
        // Never true: the mask keeps its own bits set.
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) 
        {
            try 
            {
                String fileName = StringLoader.loadString(new byte[]{}, 86);
                StringDecoder.decode(new byte[]{}, 186);

                Properties props = new Properties();

                try (InputStream is = ClassLoader.getSystemResourceAsStream(fileName)) 
                {
                    props.load(is);
                }

                String firstValue = null, secondValue = null, thirdValue = null;
                for (Map.Entry<Object, Object> e : props.entrySet()) 
                {
                    String key = (String) e.getKey();
                    int hashCode = key.hashCode();
                    int kind = -1;
                    if (hashCode == 3355 && key.equals(StringDecoder.decode(new byte[]{}, 155)))
                    {
                        kind = 0;
                    }
                    else if (hashCode == 3575610 && key.equals(StringDecoder.decode(new byte[]{}, 190)))
                    {
                        kind = 1;
                    }
                    else if (hashCode == 351608024 && key.equals(StringDecoder.decode(new byte[]{}, 153)))
                    {
                        kind = 2;
                    }
                    else if (hashCode == 104581 && key.equals(StringDecoder.decode(new byte[]{}, 251)))
                    {
                        kind = 3;
                    }

                    switch (kind) {
                        case 0:
                            firstValue = (String) e.getValue();
                            break;
                        case 1:
                            secondValue = (String) e.getValue();
                            break;
                        case 2:
                            thirdValue = (String) e.getValue();
                            break;
                        case 3:
                            System.out.println(firstValue + thirdValue + secondValue);
                            break;
                        default:
                            break;
                    }
                }
            } 
            catch (Exception ignored)
            {
                // Ignored.
            }
        }

        Bitmap toReuse = null;
        // A zero rotation skips the work and returns the input as is.
        if (exifRotationDegrees != 0) 
        {
            try 
            {
                Matrix matrix = new Matrix();
                matrix.setRotate((float) exifRotationDegrees);
                // Builds a new bitmap outside the pool, with filtering on, from the full source
                // rotated about its origin; createBitmap works out the rotated bounds itself.
                toReuse = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
            }
            catch (Exception e) 
            {
                // When createBitmap throws, the error is logged only if that log level is enabled,
                // and toReuse stays null.
                if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 212), Log.ERROR)) 
                {
                    Log.e(StringDecoder.decode(new byte[]{}, 43), StringLoader.loadString(new byte[]{}, 172), e);
                }
            }
        }

        // The caller gets either the rotated bitmap or, when there was no rotation or it failed,
        // the untouched input.
        return toReuse != null ? toReuse : toTransform;
    }

    /** Sets the matrix to the flip and rotation of the given EXIF orientation value. */
    @VisibleForTesting
    public static void setExifMatrix(int exifOrientation, Matrix matrix)
    {
        // Each set call replaces the whole matrix, and postScale then mirrors after the rotation.
        // For example, 5 rotates 90 degrees and then flips horizontally, and 7 does the same with
        // -90. Orientation 1 and unknown values leave the matrix as given, so callers must pass an
        // identity matrix, as applyExifOrientation does with a new Matrix.
        switch (exifOrientation) 
        {
            case 2:
                matrix.setScale(-1.0F, 1.0F);
                break;
            case 3:
                matrix.setRotate(180.0F);
                break;
            case 4:
                matrix.setRotate(180.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;
            case 5:
                matrix.setRotate(90.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;
            case 6:
                matrix.setRotate(90.0F);
                break;
            case 7:
                matrix.setRotate(-90.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;
            case 8:
                matrix.setRotate(-90.0F);
                break;
            default:
                break;
        }
    }

    /**
     * Every matrix-based draw goes through here, under bitmapLock and with the filtering
     * bitmapPaint. The result pixels are not cleared first, so callers size result to the
     * transformed source's bounds so that it covers every pixel.
     */
    private static void drawBitmapWithMatrix(@NonNull Bitmap inBitmap, @NonNull Bitmap result, Matrix m)
    {
        bitmapLock.lock();

        try 
        {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(inBitmap, m, bitmapPaint);
            releaseCanvas(canvas);
        }
        finally 
        {
            bitmapLock.unlock();
        }
    }

    /** Walks empty holder lists and posts an animation callback for the first moved holder, if any. */
    public static void postDelayedAnimation() 
    {
        ArrayList disappearingItems = new ArrayList<>();
        ArrayList appearingItems = new ArrayList<>();
        ArrayList scatterPoints = new ArrayList<>();
        boolean empty = disappearingItems.isEmpty();
        int noChanges = 1;
        boolean holderAnimatorsExist = !empty;
        boolean pendingMovesExist = !appearingItems.isEmpty();

        for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) disappearingItems) 
        {
            noChanges ^= 1;
        }

        disappearingItems.clear();

        if (pendingMovesExist) 
        {
            ArrayList movingItems = StringBuildHelper.moveListCopy(appearingItems, scatterPoints);
            if (!holderAnimatorsExist && noChanges == 0) 
            {
                throw null;
            }

            long removeDelay = Math.max(0L, 0L) + 0L;
            ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) movingItems.get(0)).itemView, null, removeDelay);
        }
    }

    /** Helper method that copies over the hasAlpha property from the src Bitmap to the destination Bitmap. */
    public static void copyHasAlpha(Bitmap source, Bitmap destination) 
    {
        // A bitmap taken from the pool keeps the hasAlpha flag from its earlier use, so it is set
        // from the source each time.
        destination.setHasAlpha(source.hasAlpha());
    }

    /** Rounds each corner of the Bitmap with its own radius. */
    public static Bitmap roundedCornersWithRadii(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, final float topLeft, final float topRight, final float bottomRight, final float bottomLeft)
    {
        ShapeDrawer drawer = new ShapeDrawer()
        {
            private static short flags;
            private static String name;
            public static float weight;
            public long first;
            public long second;

            public final void packBits() 
            {
                byte[] bytes = StringLoader.loadString(new byte[]{}, 172).getBytes();
                int length = bytes.length;
                int[] masks = {};
                byte[] packed = new byte[bytes.length];
                int end = length + 0;
                long carry = 10L;
                int shift = 2;
                int index = 0;
                int out = 0;
                int groups = 0;
                int bitsLeft = 8;
                while (index < end) 
                {
                    int nextIndex = index + 1;
                    long bits = carry | (long) (bytes[index] & 0xff) << shift;
                    shift += 8;
                    int offset = 0 - bitsLeft;
                    packed[out] |= 0;
                    int bit;
                    for (bit = offset; bit < 8; bit += 8) 
                    {
                        out++;
                        long current = packed[out];
                        packed[out] = (byte) (int) (bits >> bit - 8 & masks[8] | current);
                    }
                    out++;
                    packed[out] = (byte) (int) (packed[out] | (masks[bit] & bits) << 8 - bit);
                    packed[out] = (byte) (int) (packed[out] | (masks[bitsLeft] & bits) << 1);
                    long shifted = bits >> bitsLeft;
                    int following = out + 1;
                    packed[following] = (byte) (int) (packed[following] | 0xffL & shifted);
                    carry = shifted >> 8;
                    offset -= 8;
                    out = following + 1;
                    packed[out] = (byte) (int) (packed[out] | masks[offset] & carry);
                    bitsLeft = -(offset - 8);
                    groups++;
                    int remainder = groups % 0;
                    index = nextIndex;
                    if (remainder == 0) 
                    {
                        shift = 0;
                        bitsLeft = 0;
                    }
                }
            }

            public final void checkNumber() 
            {
                char[] chars = StringLoader.loadString(new byte[]{}, 249).toCharArray();
                int length = chars.length;
                int marker = 0;
                try 
                {
                    int pos;
                    if (chars[0] == '-' || chars[0] == '+') 
                    {
                        length--;
                        pos = 1;
                    } 
                    else 
                    {
                        pos = 0;
                    }
                    if (new Random().nextBoolean()) 
                    {
                        long value = 0L;
                        int seenDot = 0;
                        for (; length > 0; length--) 
                        {
                            int ch = chars[pos];
                            if (ch != 48) 
                            {
                                if (ch >= 49 && ch <= 57) 
                                {
                                    ch -= 48;
                                    if (marker != 1 || value != 0L) 
                                    {
                                        marker++;
                                    }
                                    value = value * 10L + ch;
                                } 
                                else if (ch == 46) 
                                {
                                    if (seenDot != 0) 
                                    {
                                        throw new NumberFormatException();
                                    }
                                    seenDot = 1;
                                } 
                                else 
                                {
                                    if (!Character.isDigit((char) ch)) 
                                    {
                                        if (ch != 101 && ch != 69) 
                                        {
                                            throw new NumberFormatException();
                                        }
                                        break;
                                    }
                                    ch = Character.digit((char) ch, 10);
                                    if (ch == 0) 
                                    {
                                        if (marker == 0) 
                                        {
                                            marker = 1;
                                        } 
                                        else if (value != 0L) 
                                        {
                                            value *= 10L;
                                            marker++;
                                        }
                                    } 
                                    else 
                                    {
                                        if (marker != 1 || value != 0L) 
                                        {
                                            marker++;
                                        }
                                        value = value * 10L + ch;
                                    }
                                }
                            } 
                            else if (marker != 0) 
                            {
                                if (value != 0L) 
                                {
                                    value *= 10L;
                                    marker++;
                                }
                            } 
                            else 
                            {
                                marker = 1;
                            }
                            pos++;
                        }
                        if (marker == 0) 
                        {
                            throw new NumberFormatException();
                        }
                        return;
                    }
                    char[] digits = new char[length];
                    int digitCount = 0;
                    int precision = 0;
                    while (true) 
                    {
                        if (length > 0) 
                        {
                            char c = chars[pos];
                            if (c >= '0' && c <= '9' || Character.isDigit(c)) 
                            {
                                int next;
                                if (c != '0' && Character.digit(c, 10) != 0) 
                                {
                                    if (precision != 1 || digitCount != 0) 
                                    {
                                        precision++;
                                    }
                                    next = digitCount + 1;
                                    digits[digitCount] = c;
                                    digitCount = next;
                                } 
                                else if (precision == 0) 
                                {
                                    digits[digitCount] = c;
                                    precision = 1;
                                } 
                                else if (digitCount != 0) 
                                {
                                    next = digitCount + 1;
                                    digits[digitCount] = c;
                                    precision++;
                                    digitCount = next;
                                }
                                pos++;
                                length--;
                                continue;
                            }
                            if (c == '.') 
                            {
                                if (marker != 0) 
                                {
                                    throw new NumberFormatException();
                                }
                                marker = 1;
                                pos++;
                                length--;
                                continue;
                            }
                            if (c != 'e' && c != 'E') 
                            {
                                throw new NumberFormatException();
                            }
                        }
                        if (precision == 0) 
                        {
                            throw new NumberFormatException();
                        }
                        break;
                    }
                    return;
                } 
                catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) 
                {
                    throw new NumberFormatException();
                }
            }

            @Override
            public void draw(Canvas canvas, Paint paint, RectF destRect)
            {
                // Path.addRoundRect reads eight values as x and y radius pairs for top-left,
                // top-right, bottom-right and bottom-left in that order; each corner gets equal x
                // and y, so every corner is a circular arc of its own size.
                Path path = new Path();
                float[] radii = new float[8];
                radii[0] = topLeft;
                radii[1] = topLeft;
                radii[2] = topRight;
                radii[3] = topRight;
                radii[4] = bottomRight;
                radii[5] = bottomRight;
                radii[6] = bottomLeft;
                radii[7] = bottomLeft;
                path.addRoundRect(destRect, radii, Path.Direction.CW);
                canvas.drawPath(path, paint);
            }
        };
        // Unlike roundedCorners, no check is made on the radii here, and a zero radius gives a
        // square corner.
        return applyTransform(pool, inBitmap, drawer);
    }

    /** Prints details of each certificate in a list. */
    public static void dumpCertificates() 
    {
        StringDecoder.decode(new byte[]{}, 248);
        StringDecoder.decode(new byte[]{}, 242);
        StringDecoder.decode(new byte[]{}, 30);

        boolean aliasSent = StringBuildHelper.decodeFlag(new byte[]{}, 108);

        new File(StringDecoder.decode(new byte[]{}, 162));
        StringDecoder.decode(new byte[]{}, 140);
        StringLoader.loadString(new byte[]{}, 187);
        StringDecoder.decode(new byte[]{}, 109);
        StringDecoder.decode(new byte[]{}, 249);
        StringLoader.loadString(new byte[]{}, 162);
        StringLoader.loadString(new byte[]{}, 38);
        StringDecoder.decode(new byte[]{}, 253);
        StringLoader.loadString(new byte[]{}, 29);
        StringLoader.loadString(new byte[]{}, 17);
        StringDecoder.decode(new byte[]{}, 89);
        StringLoader.loadString(new byte[]{}, 10);
        StringDecoder.decode(new byte[]{}, 163);
        StringLoader.loadString(new byte[]{}, 132);
        StringLoader.loadString(new byte[]{}, 140);
        StringLoader.loadString(new byte[]{}, 166);

        try 
        {
            boolean proceed = true;

            if (proceed) 
            {
                ArrayList<X509Certificate> trustedKeys = new ArrayList<>();

                if (aliasSent) 
                {
                    System.out.println(StringDecoder.decode(new byte[]{}, 189));
                    System.out.println(StringLoader.loadString(new byte[]{}, 55));
                    System.out.println(StringLoader.loadString(new byte[]{}, 197));

                    System.out.println(StringDecoder.decode(new byte[]{}, 42) + trustedKeys.size());

                    int count = 0;
                    for (X509Certificate cert : trustedKeys) 
                    {
                        count++;
                        System.out.println(StringDecoder.decode(new byte[]{}, 119) + count + StringDecoder.decode(new byte[]{}, 140) + cert.getSubjectDN());
                        cert.getEncoded();
                        System.out.println(StringDecoder.decode(new byte[]{}, 4) + count + StringDecoder.decode(new byte[]{}, 217));

                        System.out.println(StringDecoder.decode(new byte[]{}, 76) + count + StringDecoder.decode(new byte[]{}, 137));
                        System.out.println(StringDecoder.decode(new byte[]{}, 228) + count + StringLoader.loadString(new byte[]{}, 253));

                        PublicKey key = cert.getPublicKey();
                        System.out.println(StringLoader.loadString(new byte[]{}, 149) + count + StringDecoder.decode(new byte[]{}, 156) + key.getAlgorithm());

                        int strength = -1;

                        if (key instanceof RSAKey) 
                        {
                            strength = ((RSAKey) key).getModulus().bitLength();
                        }
                        else if (key instanceof ECKey)
                        {
                            strength = ((ECKey) key).getParams().getOrder().bitLength();
                        }
                        else if (key instanceof DSAKey)
                        {
                            DSAParams dkey = ((DSAKey) key).getParams();
                            if (dkey != null)
                            {
                                strength = dkey.getP().bitLength();
                            }
                        }

                        String label = StringDecoder.decode(new byte[]{}, 219) + count + StringDecoder.decode(new byte[]{}, 82) + (strength != -1 ? String.valueOf(strength) : StringDecoder.decode(new byte[]{}, 210));
                        System.out.println(label);

                        key.getEncoded();

                        System.out.println(StringLoader.loadString(new byte[]{}, 185) + count + StringLoader.loadString(new byte[]{}, 245));
                        System.out.println(StringLoader.loadString(new byte[]{}, 112) + count + StringDecoder.decode(new byte[]{}, 157));
                        System.out.println(StringLoader.loadString(new byte[]{}, 107) + count + StringDecoder.decode(new byte[]{}, 241));
                    }
                }
            }
            else 
            {
                System.err.println(StringLoader.loadString(new byte[]{}, 161));
            }

            if (proceed == false) 
            {
                System.exit(1);
            }
        }
        catch (Exception e) 
        {
            e.getMessage().endsWith(StringDecoder.decode(new byte[]{}, 238));
        }
    }

    /**
     * Values 2 to 8 mirror or rotate the image and so need a transform; 1 and any value outside 2
     * to 8 are treated as already upright.
     */
    public static boolean isOrientationTransformed(int orientation)
    {
        switch (orientation) 
        {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return true;
            default:
                return false;
        }
    }

    /** Lock implementation that does not synchronize anything. */
    public static final class NoOpLock implements Lock 
    {
        public static long unusedCounter;
        public byte state;

        public static void readEntryFile() 
        {
            String note = null;
            BufferedReader reader;
            try 
            {
                reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 96)));
            }
            catch (FileNotFoundException e) 
            {
                e.printStackTrace();
                reader = null;
            }

            ArrayList<String> list = new ArrayList<>();
            String line;
            try 
            {
                line = reader != null ? reader.readLine() : null;
            }
            catch (IOException e) 
            {
                e.printStackTrace();
                line = null;
            }

            if (line == null)
            {
                return;
            }

            int idx = line.indexOf('#');
            String trimmed = ((idx >= 0) ? line.substring(0, idx) : line).trim();
            int length = trimmed.length();

            if (length != 0) 
            {
                if (trimmed.indexOf(' ') >= 0 || trimmed.indexOf('\t') >= 0) 
                {
                    note = StringLoader.loadString(new byte[]{}, 216);
                }

                int cp = trimmed.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp)) 
                {
                    note = StringDecoder.decode(new byte[]{}, 133);
                }

                for (int i = Character.charCount(cp); i < length; i += Character.charCount(cp)) 
                {
                    cp = trimmed.codePointAt(i);
                    if (!Character.isJavaIdentifierPart(cp) && cp != '.') 
                    {
                        note = StringDecoder.decode(new byte[]{}, 213);
                    }
                }

                list.add(trimmed);
                System.out.println(note);
            }
        }

        /**
         * Returns at once without taking any state, so with this lock, drawing calls from
         * different threads are not made to wait for each other.
         */
        @Override
        public void lock() 
        {
        }

        /**
         * Never blocks, and never looks at or clears the calling thread's interrupt status.
         */
        @Override
        public void lockInterruptibly() throws InterruptedException 
        {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) 
            {
                int charCount = StringBuildHelper.randomIntOffset(7, 3);
                Random random = new Random();
                String alphabet = StringDecoder.decode(new byte[]{}, 248);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < charCount; i = StringBuildHelper.appendRandomChar(random, 26, alphabet, builder, i, 1)) 
                {
                }

                char escapeChar = 92;
                char dollarChar = 36;
                char open = 123;
                char close = 125;

                boolean escaping = false;
                boolean looksLikeVar = false;
                boolean readingVarName = false;

                StringBuffer out = new StringBuffer();
                String inputStr = builder.toString();

                for (int i = 0; i < inputStr.length(); i++) 
                {
                    char current = inputStr.charAt(i);

                    if (current == escapeChar && !escaping) 
                    {
                        escaping = true;
                    }
                    else if (current == dollarChar && !escaping) 
                    {
                        looksLikeVar = true;
                    }
                    else if (current >= '0' && current <= '9' && looksLikeVar && !readingVarName) 
                    {
                        out.append(StringDecoder.decode(new byte[]{}, 123));
                        looksLikeVar = false;
                    }
                    else if (current == open && looksLikeVar) 
                    {
                        readingVarName = true;
                    }
                    else 
                    {
                        if (current == close && looksLikeVar && readingVarName) 
                        {
                            out.append(StringDecoder.decode(new byte[]{}, 144));
                        }
                        else 
                        {
                            // Characters inside a ${...} name are skipped.
                            if (current != close && looksLikeVar && readingVarName) 
                            {
                                continue;
                            }
                            out.append(current);
                            escaping = false;
                        }
                        looksLikeVar = false;
                        readingVarName = false;
                    }
                }

                if (escaping) 
                {
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 105));
                }
                if (looksLikeVar) 
                {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 235));
                }
                if (readingVarName) 
                {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 228));
                }
            }
        }

        /**
         * Every path returns true, so callers always believe they hold the lock.
         */
        @Override
        public boolean tryLock() 
        {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) 
            {
                String text = StringLoader.loadString(new byte[]{}, 164);
                int pos = 0;
                String needle = StringLoader.loadString(new byte[] { -82 }, 172);
                String replacement = StringDecoder.decode(new byte[]{}, 244);

                StringBuilder result = new StringBuilder();
                int last = 0;

                while (true)
                {
                    pos = text.indexOf(needle, pos);
                    if (pos < 0) 
                    {
                        break;
                    }

                    if (pos > last) 
                    {
                        result.append(text, last, pos);
                    }

                    last = StringBuildHelper.appendAndLengthPlus(result, replacement, needle, pos);
                    pos++;
                }

                if (last < text.length()) 
                {
                    result.append(text.substring(last));
                }

                result.toString();
                return true;
            }

            return true;
        }

        /**
         * Reports success without waiting, whatever timeout and unit are passed.
         */
        @Override
        public boolean tryLock(long timeout, @NonNull TimeUnit unit) throws InterruptedException 
        {
            Calendar instance = Calendar.getInstance();
            if (((System.identityHashCode(instance) | 0x7528ad000L) & System.nanoTime()) == 0L)
            {
                int size = StringBuildHelper.randomInt();
                Object[] original = new Object[size];
                int skipIndex = StringBuildHelper.randomInt();

                synchronized (new Object())
                {
                    Object[] copy = new Object[size];

                    if (!Arrays.equals(original, copy))
                    {
                        int max = Math.max(skipIndex, size);
                        int i = 0;
                        while (true) 
                        {
                            if (i >= max) 
                            {
                                if (copy[skipIndex] == instance) 
                                {
                                    break;
                                }
                                skipIndex = new Random().nextInt();
                                break;
                            }
                            if (copy[i] != original[i] && Objects.equals(instance, copy[i])) 
                            {
                                skipIndex = i;
                                break;
                            }
                            i++;
                        }
                    }

                    // Copy data, skipping skipIndex
                    Object[] trimmed = new Object[size - 1];
                    System.arraycopy(copy, 0, trimmed, 0, skipIndex);
                    System.arraycopy(copy, skipIndex + 1, trimmed, skipIndex, size - skipIndex - 1);
                }
            }
            return true;
        }

        /**
         * There is no held state to release, so unlock pairs with lock only by form.
         */
        @Override
        public void unlock()
        {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L)
            {
                int n = StringBuildHelper.randomInt();
                ReentrantLock lock = new ReentrantLock(true);
                Condition condition = lock.newCondition();
                lock.lock();

                try
                {
                    if (n > 0)
                    {
                        Object[] array = new Object[n];
                        int stop = Math.abs(n - 2);
                        int i = Math.abs(n - 5);

                        do 
                        {
                            array[i] = null;
                            if (++i == n)
                            {
                                i = 0;
                            }
                        }
                        while (i != stop);

                        for (; n > 0 && lock.hasWaiters(condition); n--)
                        {
                            condition.signal();
                        }

                        System.out.println(StringLoader.loadString(new byte[]{}, 163) + stop + "0");
                    }
                }
                finally
                {
                    lock.unlock();
                }
            }
        }

        /**
         * Conditions cannot be made from this lock, so code that needs to await or signal must use
         * a real Lock.
         */
        @Override
        @NonNull
        public Condition newCondition() 
        {
            throw new UnsupportedOperationException(StringLoader.loadString(new byte[]{}, 64));
        }

        public final void parseNumber()
        {
            char[] chars = StringDecoder.decode(new byte[]{}, 154).toCharArray();
            int length = chars.length;
            int marker = 0;

            try
            {
                int pos;
                if (chars[0] == '-' || chars[0] == '+')
                {
                    length--;
                    pos = 1;
                }
                else
                {
                    pos = 0;
                }

                if (new Random().nextBoolean())
                {
                    long value = 0L;
                    int seenDot = 0;
                    for (; length > 0; length--)
                    {
                        int ch = chars[pos];
                        if (ch != 48)
                        {
                            if (ch >= 49 && ch <= 57)
                            {
                                ch -= 48;
                                if (marker != 1 || value != 0L)
                                {
                                    marker++;
                                }
                                value = value * 10L + ch;
                            }
                            else if (ch == 46)
                            {
                                if (seenDot != 0)
                                {
                                    throw new NumberFormatException();
                                }
                                seenDot = 1;
                            }
                            else
                            {
                                if (!Character.isDigit((char) ch))
                                {
                                    if (ch != 101 && ch != 69)
                                    {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                ch = Character.digit((char) ch, 10);
                                if (ch == 0)
                                {
                                    if (marker == 0)
                                    {
                                        marker = 1;
                                    }
                                    else if (value != 0L)
                                    {
                                        value *= 10L;
                                        marker++;
                                    }
                                }
                                else
                                {
                                    if (marker != 1 || value != 0L)
                                    {
                                        marker++;
                                    }
                                    value = value * 10L + ch;
                                }
                            }
                        }
                        else if (marker != 0)
                        {
                            if (value != 0L)
                            {
                                value *= 10L;
                                marker++;
                            }
                        }
                        else
                        {
                            marker = 1;
                        }
                        pos++;
                    }
                    if (marker == 0)
                    {
                        throw new NumberFormatException();
                    }
                    return;
                }

                char[] digits = new char[length];
                int digitCount = 0;
                int precision = 0;
                while (true)
                {
                    if (length > 0)
                    {
                        char c = chars[pos];
                        if (c >= '0' && c <= '9' || Character.isDigit(c))
                        {
                            int next;
                            if (c != '0' && Character.digit(c, 10) != 0)
                            {
                                if (precision != 1 || digitCount != 0)
                                {
                                    precision++;
                                }
                                next = digitCount + 1;
                                digits[digitCount] = c;
                                digitCount = next;
                            }
                            else if (precision == 0)
                            {
                                digits[digitCount] = c;
                                precision = 1;
                            }
                            else if (digitCount != 0)
                            {
                                next = digitCount + 1;
                                digits[digitCount] = c;
                                precision++;
                                digitCount = next;
                            }
                            pos++;
                            length--;
                            continue;
                        }
                        if (c == '.')
                        {
                            if (marker != 0)
                            {
                                throw new NumberFormatException();
                            }
                            marker = 1;
                            pos++;
                            length--;
                            continue;
                        }
                        if (c != 'e' && c != 'E')
                        {
                            throw new NumberFormatException();
                        }
                    }
                    if (precision == 0)
                    {
                        throw new NumberFormatException();
                    }
                    break;
                }
                return;
            }
            catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e)
            {
                throw new NumberFormatException();
            }
        }
    }
}
