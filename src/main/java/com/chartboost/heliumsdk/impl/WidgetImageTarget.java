/*
 * Takes a loaded Bitmap, puts it into one ImageView of an app widget's RemoteViews, and asks
 * AppWidgetManager to redraw the widget. Each constructor picks one of two ways to address the
 * widget: an array of widget ids or a ComponentName. The other one is left null, and update()
 * branches on which is set. onResourceReady casts the resource to Bitmap and forwards it to
 * onBitmapReady, while onLoadFailed passes null to clear the image. Both routes go through
 * applyBitmap, which always writes the view before redrawing.
 */
package com.chartboost.heliumsdk.impl;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Random;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class WidgetImageTarget extends SizedTarget2 {

    /**
     * Used only to obtain the AppWidgetManager instance on each update.
     */
    private final Context context;


    public static String TAG2;


    public float scale;
    /**
     * Shared, mutable views object; every bitmap change is written into it and the whole object is
     * sent on each update.
     */
    private final RemoteViews remoteViews;
    /**
     * Non-null only when a ComponentName constructor was used; update() prefers it over the id
     * array.
     */
    private final ComponentName componentName;
    /**
     * Non-null only when an id-array constructor was used.
     */
    private final int[] appWidgetIds;
    private char unusedChar;

    private int unusedCounter;

    /**
     * Id of the ImageView inside remoteViews that receives the bitmap.
     */
    private final int viewId;

    public WidgetImageTarget(Context context, int viewId, RemoteViews remoteViews, int... widgetIds) {
        this(context, Integer.MIN_VALUE, Integer.MIN_VALUE, viewId, remoteViews, widgetIds);
    }

    public WidgetImageTarget(Context context, int width, int height, int viewId, RemoteViews remoteViews, int... widgetIds) {
        super(width, height);
        // An empty id list is rejected before any field is set; a null array would instead throw
        // NullPointerException when .length is read.
        if (widgetIds.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 47));
        }
        this.context = Preconditions2.checkNotNull(context, StringLoader.loadString(new byte[]{}, 105));
        this.remoteViews = Preconditions2.checkNotNull(remoteViews, StringLoader.loadString(new byte[]{}, 125));
        this.appWidgetIds = Preconditions2.checkNotNull(widgetIds, StringDecoder.decode(new byte[]{}, 30));
        this.viewId = viewId;
        // Leaving componentName null is what makes update() send the views to the id array.
        this.componentName = null;
    }

    public WidgetImageTarget(Context context, int viewId, RemoteViews remoteViews, ComponentName componentName) {
        this(context, Integer.MIN_VALUE, Integer.MIN_VALUE, viewId, remoteViews, componentName);
    }

    public WidgetImageTarget(Context context, int width, int height, int viewId, RemoteViews remoteViews, ComponentName componentName) {
        super(width, height);
        this.context = Preconditions2.checkNotNull(context, StringDecoder.decode(new byte[]{}, 158));
        this.remoteViews = Preconditions2.checkNotNull(remoteViews, StringLoader.loadString(new byte[]{}, 8));
        this.componentName = Preconditions2.checkNotNull(componentName, StringLoader.loadString(new byte[]{}, 81));
        this.viewId = viewId;
        // Leaving the id array null makes update() address the widget by component.
        this.appWidgetIds = null;
    }

    public void onBitmapReady(@NonNull Bitmap bitmap, @Nullable AnimationLoader<? super Bitmap> responseCallback) {
        // The callback argument is not used; only the bitmap is applied.
        applyBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        // A failed load sets a null bitmap, which clears the view, and still redraws the widget;
        // the supplied drawable is not shown.
        applyBitmap(null);
    }

    private void applyBitmap(@Nullable Bitmap bitmap) {
        // The bitmap must be stored in the RemoteViews before update(), because update() sends
        // whatever the views hold at that moment.
        this.remoteViews.setImageViewBitmap(this.viewId, bitmap);
        update();
    }

    private void update() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this.context);
        ComponentName componentName = this.componentName;
        // With a ComponentName, every widget instance of that provider is updated; otherwise only
        // the listed ids are.
        if (componentName != null) {
            appWidgetManager.updateAppWidget(componentName, this.remoteViews);
        } else {
            appWidgetManager.updateAppWidget(this.appWidgetIds, this.remoteViews);
        }
    }

    private static void runCommand() {
        String[] args = {};
        // args is an empty array, so args.length != 0 is false and control goes to the final else
        // branch, which prints one message.
        if (args.length != 0 && !StringLoader.loadString(new byte[]{}, 23).equals(args[0])
                && !StringLoader.loadString(new byte[]{}, 85).equals(args[0])) {
            if (StringLoader.loadString(new byte[]{}, 222).equals(args[0])) {
                System.out.println(StringDecoder.decode(new byte[]{}, 182));
            } else {
                // For a non-empty args whose first element matches neither of the two strings
                // above, that element selects which message to print.
                String command = args[0];
                try {
                    if (StringLoader.loadString(new byte[]{}, 44).equals(command)) {
                        // Arrays.copyOfRange(args, 1, 2) yields a one-element array, padded with
                        // null when args holds only the command.
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 147).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringDecoder.decode(new byte[]{}, 0).equals(command)) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 214));
                    } else {
                        if (!StringDecoder.decode(new byte[]{}, 227).equals(command)) {
                            // An unrecognized command raises an Exception whose message embeds the
                            // command text.
                            throw new Exception(StringLoader.loadString(new byte[]{}, 9) + command
                                    + StringDecoder.decode(new byte[]{}, 160));
                        }
                        System.out.println(StringDecoder.decode(new byte[]{}, 111));
                    }
                } catch (Exception e) {
                    // Any failure in the dispatch is handed to MessageFormatter.printAndExit with
                    // System.err and status 1.
                    MessageFormatter.printAndExit(e, System.err, 1);
                }
            }
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, 190));
        }
    }

    private final void loadSslSocketFactory() {
        String className = StringLoader.loadString(new byte[]{}, 253);
        try {
            Class<?> cls = null;
            try {
                // Tries the caller's class loader first. On ClassNotFoundException it retries with
                // the thread context loader, or with the system loader when the context loader is
                // null.
                cls = Class.forName(className);
            } catch (ClassNotFoundException e) {
                ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                if (contextClassLoader == null) {
                    contextClassLoader = ClassLoader.getSystemClassLoader();
                }
                if (contextClassLoader != null) {
                    cls = Class.forName(className, true, contextClassLoader);
                }
            }
            // If no loader found the class, cls stays null and newInstance throws
            // NullPointerException, which the outer catch handles like a failed load or cast.
            SSLSocketFactory factory = (SSLSocketFactory) cls.newInstance();
        } catch (Exception e) {
            // Fall back to the platform default socket factory
            try {
                // Any failure to load, instantiate or cast falls back to the default SSLContext. A
                // NoSuchAlgorithmException from that lookup is swallowed, so these failures end
                // without an exception.
                SSLContext sslContext = SSLContext.getDefault();
                if (sslContext != null) {
                    sslContext.getSocketFactory();
                }
            } catch (NoSuchAlgorithmException ignored) {
            }
        }
    }

    @Override
    public void onResourceReady(@NonNull Object obj, @Nullable AnimationLoader responseCallback) {
        // The block runs only when the identity hash of double.class has none of the bits in mask
        // 0xea6b set; otherwise control goes straight to onBitmapReady.
        if ((System.identityHashCode(double.class) & 0xea6bL) == 0L) {
            try {
                Double.doubleToLongBits(System.currentTimeMillis());
                Hashtable<Integer, Integer> hashtable = new Hashtable<>();
                System.out.println(StringDecoder.decode(new byte[]{}, 151));
                int n = 37;
                // Stepping by 37 modulo 4000 visits every value from 1 to 3999 before n returns to
                // 0, because 37 and 4000 share no factor. For example, 3996 + 37 = 4033 becomes
                // 33. So every key from 1 to 3999 is put, each mapped to itself.
                while (n != 0) {
                    hashtable.put(n, n);
                    n += 37;
                    n %= 4000;
                }
                int n2 = 1;
                // Removes the odd keys 1, 3, ..., 3999, leaving only the even keys.
                while (n2 < 4000) {
                    hashtable.remove(n2);
                    n2 += 2;
                }
                for (n = 2; n < 4000; n += 2) {
                    // get(n) is unboxed for the comparison with n, so a missing key would throw
                    // NullPointerException; after the loops above, every even key is present.
                    if (hashtable.get(n) != n) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 178) + n);
                    }
                }
                for (n = 1; n < 4000; n += 2) {
                    // Confirms that each odd key is now absent.
                    if (hashtable.get(n) != null) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 97) + n);
                    }
                }
                // Looks up, by name, a declared method taking one String[] parameter and invokes
                // it with a null receiver, so it is called as a static method.
                Class<?> clazz = Class.forName(StringLoader.loadString(new byte[]{}, 182));
                String methodName = StringLoader.loadString(new byte[]{}, 198);
                Class<?>[] parameterTypes = new Class<?>[1];
                parameterTypes[0] = String[].class;
                Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
                Object[] invokeArgs = new Object[1];
                invokeArgs[0] = String[].class;
                method.invoke(null, invokeArgs);
            } catch (Exception e) {
                // Exceptions from the block are printed and swallowed, so the bitmap is still
                // delivered below.
                e.printStackTrace();
            }
        }
        // The resource must be a Bitmap; any other type throws ClassCastException here.
        onBitmapReady((Bitmap) obj, responseCallback);
    }

    public static void parseNumber() {
        char[] arrc = StringLoader.loadString(new byte[]{}, 90).toCharArray();
        int remaining = arrc.length;
        int seen = 0;
        try {
            int pos;
            // A leading sign is skipped by starting at position 1 and counting one fewer
            // character. An empty string throws ArrayIndexOutOfBoundsException on arrc[0], which
            // is reported as NumberFormatException.
            if (arrc[0] == '-' || arrc[0] == '+') {
                remaining--;
                pos = 1;
            } else {
                pos = 0;
            }
            // A random boolean picks one of two passes. The first accumulates a long value; the
            // second copies significant digits into a char array. Both stop at 'e' or 'E' and
            // reject any other non-digit except a single '.'.
            if (new Random().nextBoolean()) {
                long value = 0L;
                int dotSeen = 0;
                for (; remaining > 0; remaining--) {
                    int ch = arrc[pos];
                    // A '0' before any nonzero digit only records that a digit was seen (seen =
                    // 1). After a nonzero digit, it multiplies value by 10 and counts one more
                    // digit.
                    if (ch != '0') {
                        if (ch >= '1' && ch <= '9') {
                            ch -= '0';
                            // The count is skipped when the only digit so far was a leading zero
                            // (seen 1, value 0). For "05", '0' sets seen to 1 and '5' leaves it at
                            // 1 while value becomes 5.
                            if (seen != 1 || value != 0L) {
                                seen++;
                            }
                            // Long arithmetic does not check overflow, so very long digit strings
                            // wrap around silently.
                            value = value * 10L + ch;
                        } else if (ch == '.') {
                            if (dotSeen != 0) {
                                throw new NumberFormatException();
                            }
                            dotSeen = 1;
                        } else {
                            // Non-ASCII digits that Character.isDigit accepts are converted with
                            // Character.digit and handled like the ASCII cases.
                            if (!Character.isDigit((char) ch)) {
                                if (ch != 'e' && ch != 'E') {
                                    throw new NumberFormatException();
                                }
                                break;
                            }
                            ch = Character.digit((char) ch, 10);
                            if (ch == 0) {
                                if (seen == 0) {
                                    seen = 1;
                                } else if (value != 0L) {
                                    value *= 10L;
                                    seen++;
                                }
                            } else {
                                if (seen != 1 || value != 0L) {
                                    seen++;
                                }
                                value = value * 10L + ch;
                            }
                        }
                    } else if (seen != 0) {
                        if (value != 0L) {
                            value *= 10L;
                            seen++;
                        }
                    } else {
                        seen = 1;
                    }
                    pos++;
                }
                // Input with no digits, such as "+" or ".", is rejected.
                if (seen == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            // Sized to the characters after the sign, which bounds how many digits can be copied.
            char[] digits = new char[remaining];
            int digitIndex = 0;
            int digitCount = 0;
            while (true) {
                if (remaining > 0) {
                    char c = arrc[pos];
                    if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                        int next;
                        // Nonzero digits are appended. The first zero seen is stored at index 0
                        // without advancing, so further leading zeros are dropped and the next
                        // nonzero digit overwrites that slot. For "005" the result is "5" with
                        // digitCount 1.
                        if (c != '0' && Character.digit(c, 10) != 0) {
                            if (digitCount != 1 || digitIndex != 0) {
                                digitCount++;
                            }
                            next = digitIndex + 1;
                            digits[digitIndex] = c;
                            digitIndex = next;
                        } else if (digitCount == 0) {
                            digits[digitIndex] = c;
                            digitCount = 1;
                        } else if (digitIndex != 0) {
                            next = digitIndex + 1;
                            digits[digitIndex] = c;
                            digitCount++;
                            digitIndex = next;
                        }
                        pos++;
                        remaining--;
                        continue;
                    }
                    if (c == '.') {
                        // This pass reuses seen as its '.' flag, since nothing else here changes
                        // it, so a second '.' throws.
                        if (seen != 0) {
                            throw new NumberFormatException();
                        }
                        seen = 1;
                        pos++;
                        remaining--;
                        continue;
                    }
                    // Reaching 'e' or 'E', or the end of input, leaves the loop through the
                    // digit-count check; the exponent part is not scanned.
                    if (c != 'e' && c != 'E') {
                        throw new NumberFormatException();
                    }
                }
                if (digitCount == 0) {
                    throw new NumberFormatException();
                }
                break;
            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }


}
