/*
 * Works out byte budgets for an in-memory cache, a bitmap pool and an array pool from the app's
 * heap class, the screen's pixel count and the Builder's tunable fractions and screen counts. The
 * Builder gathers defaults and overrides, and build() passes it to the constructor, which does all
 * the arithmetic once and stores three final sizes that the getters then return. Low-RAM devices
 * get half the array pool and the smaller lowMemoryFraction of the heap. DisplayScreenDimensions
 * feeds the pixel width and height from DisplayMetrics, and tests can substitute their own
 * ScreenDimensions.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class MemorySizeCalculator {
    private static final String TAG = StringLoader.loadString(new byte[]{}, 30);
    /**
     * Each pixel is counted as four bytes, so one screen's worth of memory is width times height
     * times 4.
     */
    @VisibleForTesting
    public static final int BYTES_PER_PIXEL = 4;
    private static final int BITMAP_POOL_SCREENS = 2;
    public long maxHeapBytes;
    private final int arrayPoolSize;
    private final int bitmapPoolSize;
    private final Context context;
    private final int memoryCacheSize;
    private boolean isInitialized;
    public short shortFlags;
    public int[] sizeSamples;
    public long timestampMillis;

    /**
     * Source of the pixel width and height that the constructor multiplies into a one-screen byte
     * count.
     */
    public interface ScreenDimensions {
        int getHeight();

        int getWidth();
    }

    /**
     * Mutable settings holder; every setter returns this for chaining, and nothing is computed
     * until build().
     */
    public static final class Builder {
        @VisibleForTesting
        public static final int DEFAULT_SCREENS = 2;
        /**
         * 4194304 bytes is 4 MiB; the constructor halves it on low-RAM devices, giving 2097152.
         */
        public static final int DEFAULT_ARRAY_POOL_SIZE = 4194304;
        /**
         * Fraction of the heap class granted when the device is not low-RAM; getMaxSize picks
         * between this and the low-memory fraction.
         */
        public static final float DEFAULT_MEMORY_CACHE_FRACTION = 0.4f;
        public static final float DEFAULT_LOW_MEMORY_FRACTION = 0.33f;
        /**
         * Before API 26 the cache is sized at four screens, and from API 26 on at one; the Builder
         * constructor may still lower it to zero.
         */
        public static final int DEFAULT_MEMORY_CACHE_SCREENS = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
        public final Context context;
        public double scaleFactor;
        public float bitmapRatio;
        private String secondaryLabel;
        private String label;
        private float reservedFraction;
        /**
         * Defaults to display metrics in the constructor; setScreenDimensions replaces it.
         */
        public ScreenDimensions screenDimensions;
        /**
         * Must be non-null by build(), since the constructor reads its memory class and low-RAM
         * flag.
         */
        public ActivityManager activityManager;
        public float bitmapPoolScreens = 2.0f;
        public float memoryCacheScreens = DEFAULT_MEMORY_CACHE_SCREENS;
        public float memoryCacheFraction = 0.4f;
        public float lowMemoryFraction = 0.33f;
        public int arrayPoolSize = DEFAULT_ARRAY_POOL_SIZE;

        /**
         * Lets tests supply fixed pixel sizes instead of the real display's.
         */
        @VisibleForTesting
        public Builder setScreenDimensions(ScreenDimensions screenDimensions) {
            this.screenDimensions = screenDimensions;
            return this;
        }

        /**
         * Validates a decoded string as a decimal number with an optional sign, at most one dot
         * and an optional exponent marker that ends the scan, throwing NumberFormatException when
         * it is malformed. A random boolean picks between two equivalent scans, one accumulating a
         * long and one copying digits into a char array.
         */
        private static void parseNumericString() {
            byte[] encoded = {};
            char[] value = StringDecoder.decode(encoded, 0).toCharArray();
            int length = value.length;
            try {
                int i;
                // A leading sign is skipped by starting at index 1 and shortening the remaining
                // count; an empty string fails here on value[0], which the catch turns into
                // NumberFormatException.
                if (value[0] == '-' || value[0] == '+') {
                    length--;
                    i = 1;
                } else {
                    i = 0;
                }
                // First scan: builds the long value2 while counting significant digits in
                // digitCount2.
                if (new Random().nextBoolean()) {
                    long value2 = 0L;
                    int exp = 0;
                    int digitCount2 = 0;
                    for (; length > 0; length--) {
                        int c2 = value[i];
                        // Zeros before any nonzero digit set the count to 1 without changing
                        // value2. For "007", the first '0' sets the count to 1, the second is
                        // ignored, and '7' keeps the count at 1 because only zeros came before,
                        // leaving value2 at 7.
                        if (c2 != '0') {
                            if (c2 >= '1' && c2 <= '9') {
                                c2 -= '0';
                                if (digitCount2 != 1 || value2 != 0L) {
                                    digitCount2++;
                                }
                                value2 = value2 * 10L + c2;
                            } else if (c2 == '.') {
                                // A second dot makes the input invalid; exp only records that a
                                // dot was seen and does not scale the value.
                                if (exp != 0) {
                                    throw new NumberFormatException();
                                }
                                exp = 1;
                            } else {
                                // Non-ASCII digits reach this branch and are converted with
                                // Character.digit, following the same zero and count rules as
                                // ASCII digits.
                                if (!Character.isDigit((char) c2)) {
                                    if (c2 != 'e' && c2 != 'E') {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                int c3 = Character.digit((char) c2, 10);
                                if (c3 == 0) {
                                    if (digitCount2 == 0) {
                                        digitCount2 = 1;
                                    } else if (value2 != 0L) {
                                        value2 *= 10L;
                                        digitCount2++;
                                    }
                                } else {
                                    if (digitCount2 != 1 || value2 != 0L) {
                                        digitCount2++;
                                    }
                                    value2 = value2 * 10L + c3;
                                }
                            }
                        } else if (digitCount2 != 0) {
                            if (value2 != 0L) {
                                value2 *= 10L;
                                digitCount2++;
                            }
                        } else {
                            digitCount2 = 1;
                        }
                        i++;
                    }
                    // Input with no digits at all, such as "." or "+", is rejected.
                    if (digitCount2 == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                // Second scan: the digits array is sized to the remaining character count, so it
                // can hold every digit.
                char[] digits = new char[length];
                int dotSeen = 0;
                int digitCount = 0;
                int digitIndex = 0;
                while (length > 0) {
                    char c = value[i];
                    if ((c >= '0' && c <= '9') || Character.isDigit(c)) {
                        if (c != '0' && Character.digit(c, 10) != 0) {
                            if (digitCount != 1 || digitIndex != 0) {
                                digitCount++;
                            }
                            digits[digitIndex] = c;
                            digitIndex++;
                        } else if (digitCount == 0) {
                            // Leading zeros are written to slot 0 without moving digitIndex, so
                            // the first nonzero digit overwrites them.
                            digits[digitIndex] = c;
                            digitCount = 1;
                        } else if (digitIndex != 0) {
                            digits[digitIndex] = c;
                            digitIndex++;
                            digitCount++;
                        }
                    } else if (c == '.') {
                        if (dotSeen != 0) {
                            throw new NumberFormatException();
                        }
                        dotSeen = 1;
                    } else if (c == 'e' || c == 'E') {
                        // The scan stops at 'e' or 'E' without validating the exponent that
                        // follows.
                        break;
                    } else {
                        throw new NumberFormatException();
                    }
                    i++;
                    length--;
                }
                if (digitCount == 0) {
                    throw new NumberFormatException();
                }
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                // An out-of-range index, such as reading value[0] of an empty string, surfaces as
                // NumberFormatException rather than an array error.
                throw new NumberFormatException();
            }
        }

        /**
         * Tries to instantiate a socket factory class named by a decoded string and falls back to
         * the platform default SSLContext's factory if anything goes wrong. Neither factory is
         * stored or returned.
         */
        private static void initSslSocketFactory() {
            String cn = StringDecoder.decode(new byte[]{}, 243);
            try {
                Class<?> spiClass = null;
                try {
                    spiClass = Class.forName(cn);
                } catch (ClassNotFoundException e) {
                    // When the class is not visible to this class's loader, the thread's context
                    // loader is tried next, then the system loader.
                    ClassLoader cl = Thread.currentThread().getContextClassLoader();
                    if (cl == null) {
                        cl = ClassLoader.getSystemClassLoader();
                    }
                    if (cl != null) {
                        spiClass = Class.forName(cn, true, cl);
                    }
                }
                // A null spiClass, a failed instantiation or a failed cast all land in the catch
                // below.
                SSLSocketFactory socketFactory = (SSLSocketFactory) spiClass.newInstance();
            } catch (Exception e2) {
                try {
                    // NoSuchAlgorithmException from getDefault is swallowed, so the method never
                    // throws a checked exception.
                    SSLContext context = SSLContext.getDefault();
                    if (context != null) {
                        context.getSocketFactory();
                    }
                } catch (NoSuchAlgorithmException e3) {
                }
            }
        }

        /**
         * Reads the first line of a file and checks that it looks like a dotted Java identifier. A
         * missing file or a read error prints a stack trace and returns quietly.
         */
        public final void readIdentifierFromFile() {
            String errorMessage = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 179)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
            }
            ArrayList<String> contentList = new ArrayList<>();
            String str;
            try {
                // A null reader is treated like end of file, so the method returns at the null
                // check below.
                str = reader != null ? reader.readLine() : null;
            } catch (IOException e2) {
                e2.printStackTrace();
                str = null;
            }
            if (str == null) {
                return;
            }
            // Everything from the first '#' on is dropped before trimming, so "a.B # note" becomes
            // "a.B".
            int sharpIndex = str.indexOf('#');
            String trim = (sharpIndex >= 0 ? str.substring(0, sharpIndex) : str).trim();
            int len = trim.length();
            if (len != 0) {
                // Character codes 32 and 9 are space and tab; an inner blank marks the line as
                // invalid.
                if (trim.indexOf(32) >= 0 || trim.indexOf(9) >= 0) {
                    errorMessage = StringDecoder.decode(new byte[]{}, 62);
                }
                int cp = trim.codePointAt(0);
                // The first code point must be able to start a Java identifier; charCount then
                // steps past it, including surrogate pairs.
                if (!Character.isJavaIdentifierStart(cp)) {
                    errorMessage = StringDecoder.decode(new byte[]{}, 31);
                }
                int i = Character.charCount(cp);
                while (i < len) {
                    int cp2 = trim.codePointAt(i);
                    // Later code points may be identifier parts or dots, so "com.example.Main"
                    // passes every check.
                    if (!Character.isJavaIdentifierPart(cp2) && cp2 != '.') {
                        errorMessage = StringLoader.loadString(new byte[]{}, 41);
                    }
                    i += Character.charCount(cp2);
                }
                contentList.add(trim);
                // Later failures overwrite earlier messages, so only the last one is printed; when
                // every check passes, println prints "null".
                System.out.println(errorMessage);
            }
        }

        /**
         * Sets how many screens' worth of bytes the memory cache targets; a negative count is
         * rejected by the precondition below.
         */
        public Builder setMemoryCacheScreens(float memoryCacheScreens) {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
                int count = StringBuildHelper.randomInt();
                ReentrantLock lock = new ReentrantLock(true);
                Condition condition = lock.newCondition();
                lock.lock();
                try {
                    if (count > 0) {
                        Object[] slots = new Object[count];
                        int end = Math.abs(count - 2);
                        int position = Math.abs(count - 5);
                        // clears the ring of slots from position up to end, wrapping around
                        do {
                            slots[position] = null;
                            if (++position == count) {
                                position = 0;
                            }
                        } while (position != end);
                        for (; count > 0 && lock.hasWaiters(condition); count--) {
                            condition.signal();
                        }
                        System.out.println(StringDecoder.decode(new byte[]{}, 131) + end + "0");
                    }
                } finally {
                    lock.unlock();
                }
            }
            // Zero is allowed and gives the cache no target at all.
            Preconditions2.checkArgument(memoryCacheScreens >= 0.0f, StringLoader.loadString(new byte[]{}, 47));
            this.memoryCacheScreens = memoryCacheScreens;
            return this;
        }

        /**
         * Stores the requested array pool size without validating it; the constructor halves it on
         * low-RAM devices.
         */
        public Builder setArrayPoolSize(int bytes) {
            if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0) {
                try {
                    Reader fileReader = new FileReader(StringLoader.loadString(new byte[]{}, 200));
                    char[] buffer = new char[1024];
                    int length = fileReader.read(buffer, 0, 1024);
                    int last = length - 1;
                    // Strips one trailing line ending before copying: a final CR, a final LF, or a
                    // CR LF pair.
                    if (buffer[last] == '\r' || (buffer[last] == '\n' && --length > 0 && buffer[length - 1] == '\r')) {
                        length--;
                    }
                    char[] characters = new char[length];
                    if (length > 0) {
                        System.arraycopy(buffer, 0, characters, 0, length);
                        // The source buffer is overwritten with spaces after copying, so the read
                        // characters remain only in the copy.
                        Arrays.fill(buffer, 0, length, ' ');
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            this.arrayPoolSize = bytes;
            return this;
        }

        /**
         * The fraction must lie in [0, 1]; it scales the heap class only on devices not flagged as
         * low-RAM.
         */
        public Builder setMemoryCacheFraction(float memoryCacheFraction) {
            Preconditions2.checkArgument(memoryCacheFraction >= 0.0f && memoryCacheFraction <= 1.0f, StringLoader.loadString(new byte[]{}, 248));
            this.memoryCacheFraction = memoryCacheFraction;
            return this;
        }

        /**
         * Same [0, 1] range; getMaxSize uses this fraction only when isLowMemoryDevice is true.
         */
        public Builder setLowMemoryFraction(float lowMemoryFraction) {
            Preconditions2.checkArgument(lowMemoryFraction >= 0.0f && lowMemoryFraction <= 1.0f, StringLoader.loadString(new byte[]{}, 15));
            this.lowMemoryFraction = lowMemoryFraction;
            return this;
        }

        /**
         * Lets tests inject a manager whose memory class and low-RAM flag drive the sizing.
         */
        @VisibleForTesting
        public Builder setActivityManager(ActivityManager activityManager) {
            this.activityManager = activityManager;
            return this;
        }

        /**
         * Sets the bitmap pool's target in screens; negative values are rejected below.
         */
        public Builder setBitmapPoolScreens(float bitmapPoolScreens) {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
                String msg = StringLoader.loadString(new byte[]{}, 210);
                String str1 = StringLoader.loadString(new byte[]{}, 102);
                String str2 = StringLoader.loadString(new byte[]{}, 56);
                StringBuilder result = new StringBuilder();
                int i = 0;
                int pos = 0;
                while (true) {
                    // Searches msg for each occurrence of str1, copies the text between matches,
                    // and leaves appendAndLengthPlus to return the next copy position.
                    i = msg.indexOf(str1, i);
                    if (i < 0) {
                        break;
                    }
                    if (i > pos) {
                        result.append(msg, pos, i);
                    }
                    pos = StringBuildHelper.appendAndLengthPlus(result, str2, str1, i);
                    // Advancing by one rather than by the match length means overlapping
                    // occurrences are searched as well.
                    i++;
                }
                if (pos < msg.length()) {
                    result.append(msg.substring(pos));
                }
                result.toString();
            }
            // As with the cache, zero is allowed and removes the pool's target.
            Preconditions2.checkArgument(bitmapPoolScreens >= 0.0f, StringLoader.loadString(new byte[]{}, 242));
            this.bitmapPoolScreens = bitmapPoolScreens;
            return this;
        }

        /**
         * All sizing happens in the constructor, so setters called after build() do not affect the
         * returned instance.
         */
        public MemorySizeCalculator build() {
            return new MemorySizeCalculator(this);
        }

        /**
         * Fills in the device-derived defaults; callers may override each of them before build().
         */
        public Builder(Context context) {
            this.context = context;
            // Looks up a system service by a decoded name and casts it to ActivityManager; the
            // constructor later depends on it being non-null.
            this.activityManager = (ActivityManager) context.getSystemService(StringLoader.loadString(new byte[]{}, 145));
            this.screenDimensions = new DisplayScreenDimensions(context.getResources().getDisplayMetrics());
            // From API 26 on, low-RAM devices start with no memory cache, while the bitmap pool
            // keeps its two-screen default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && MemorySizeCalculator.isLowMemoryDevice(this.activityManager)) {
                this.memoryCacheScreens = 0.0f;
            }
        }
    }

    /**
     * Derives the three budgets. For example, a memory class of 256 that is not low-RAM gives
     * maxSize round(268435456 × 0.4) = 107374182; a 1080×1920 screen is 8294400 bytes; one cache
     * screen plus two pool screens need 24883200, which fits in the 103179878 left after the 4 MiB
     * array pool.
     */
    public MemorySizeCalculator(Builder builder) {
        this.context = builder.context;
        // The array pool is taken out of maxSize first, so halving it on low-RAM devices leaves
        // more room for the other two budgets.
        this.arrayPoolSize = isLowMemoryDevice(builder.activityManager) ? builder.arrayPoolSize / 2 : builder.arrayPoolSize;
        int maxSize = getMaxSize(builder.activityManager, builder.memoryCacheFraction, builder.lowMemoryFraction);
        // Pixel counts and the product are ints; a 1080×1920 screen gives 8294400.
        int screenSize = builder.screenDimensions.getWidth() * builder.screenDimensions.getHeight() * BYTES_PER_PIXEL;
        int targetMemoryCacheSize = Math.round(builder.memoryCacheScreens * screenSize);
        int targetBitmapPoolSize = Math.round(builder.bitmapPoolScreens * screenSize);
        // This can be negative when the array pool exceeds maxSize, which then forces the
        // proportional branch below.
        int availableSize = maxSize - this.arrayPoolSize;
        // When both targets fit, each is used exactly as requested and any leftover space stays
        // unassigned.
        if (targetMemoryCacheSize + targetBitmapPoolSize <= availableSize) {
            this.bitmapPoolSize = targetBitmapPoolSize;
            this.memoryCacheSize = targetMemoryCacheSize;
        } else {
            // not enough room: split the available memory in proportion to the screen counts
            float part = availableSize / (builder.memoryCacheScreens + builder.bitmapPoolScreens);
            // Example: a low-RAM device with memory class 64 below API 26 has maxSize 22145925 and
            // 20048773 available; four cache screens plus two pool screens need 49766400, so part
            // = 20048773 / 6, the pool gets 6682924 and the cache 13365849. If both screen counts
            // are zero this branch runs only with a negative availableSize, and 0 × -Infinity is
            // NaN, which Math.round turns into 0 for both.
            this.bitmapPoolSize = Math.round(builder.bitmapPoolScreens * part);
            this.memoryCacheSize = Math.round(builder.memoryCacheScreens * part);
        }
        // The summary is built only when debug logging is enabled for the loaded tag, so the
        // formatting costs nothing otherwise.
        if (Log.isLoggable(StringLoader.loadString(new byte[]{}, 131), Log.DEBUG)) {
            StringBuilder ssml = new StringBuilder();
            ssml.append(StringLoader.loadString(new byte[]{}, 241));
            ssml.append(formatSize(this.bitmapPoolSize));
            ssml.append(StringDecoder.decode(new byte[]{}, 246));
            ssml.append(formatSize(this.memoryCacheSize));
            ssml.append(StringLoader.loadString(new byte[]{}, 70));
            ssml.append(formatSize(this.arrayPoolSize));
            ssml.append(StringDecoder.decode(new byte[]{}, 126));
            // Logs whether the combined targets exceed the whole heap budget.
            ssml.append(targetMemoryCacheSize + targetBitmapPoolSize > maxSize);
            ssml.append(StringDecoder.decode(new byte[]{}, 8));
            ssml.append(formatSize(maxSize));
            ssml.append(StringLoader.loadString(new byte[]{}, 87));
            ssml.append(builder.activityManager.getMemoryClass());
            ssml.append(StringDecoder.decode(new byte[]{}, 173));
            ssml.append(isLowMemoryDevice(builder.activityManager));
            Log.d(StringLoader.loadString(new byte[]{}, 13), ssml.toString());
        }
    }

    /**
     * Heap class in megabytes converted to bytes and scaled by the fraction that matches the
     * device's low-RAM flag; 128 MB at 0.4 gives round(134217728 × 0.4) = 53687091.
     */
    private static int getMaxSize(ActivityManager activityManager, float memoryCacheFraction, float lowMemoryFraction) {
        return Math.round(activityManager.getMemoryClass() * 1024 * 1024 * (isLowMemoryDevice(activityManager) ? lowMemoryFraction : memoryCacheFraction));
    }

    /**
     * Formats a byte count into a readable size string for the debug summary, using the stored
     * context.
     */
    private String formatSize(int bytes) {
        return Formatter.formatFileSize(this.context, bytes);
    }

    /**
     * The answer comes only from ActivityManager.isLowRamDevice; this is called from the Builder
     * constructor, from getMaxSize and twice more in the main constructor.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isLowMemoryDevice(ActivityManager activityManager) {
        if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0) {
            URL url = null;
            try {
                url = new URL(StringDecoder.decode(new byte[]{}, 255));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            String tmpStr = StringLoader.loadString(new byte[]{}, 42).substring(4);
            String tmpStr2 = StringLoader.loadString(new byte[]{}, 228).substring(12);
            StringBuilder result = new StringBuilder();
            result.append(url.toString());
            result.append(StringLoader.loadString(new byte[]{}, 41));
            result.append(StringDecoder.decode(new byte[]{}, 46));
            result.append(StringDecoder.decode(new byte[]{}, 149));
            StringBuildHelper.appendDecodedByteText(new byte[]{}, 41, result, tmpStr);
            StringBuildHelper.appendDecodedByteText(new byte[]{}, 186, result, tmpStr2);
        }
        return activityManager.isLowRamDevice();
    }

    /**
     * Opens a file, obtains a Cipher from a decoded transformation name, and feeds 512-byte chunks
     * to update until one call yields non-empty output or the stream ends.
     */
    public static void drainCipherStream() {
        Cipher cipher = null;
        InputStream inputStream;
        try {
            inputStream = new FileInputStream(StringLoader.loadString(new byte[]{}, 253));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            inputStream = null;
        }
        byte[] output = new byte[0];
        try {
            cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 198));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e2) {
            e2.printStackTrace();
        }
        byte[] buffer = new byte[512];
        int outputLength = 0;
        // feeds the stream through the cipher until it yields some output or the stream ends
        while (outputLength == 0) {
            int charsNum;
            try {
                // A null stream, left by a missing file, reads as end of stream, so the method
                // returns at once.
                charsNum = inputStream != null ? inputStream.read(buffer) : -1;
            } catch (IOException e3) {
                e3.printStackTrace();
                // A failed read counts as zero bytes and the loop simply tries again.
                charsNum = 0;
            }
            if (charsNum == -1) {
                return;
            }
            // update may return null or an empty array while buffering input, so the loop goes on
            // until output is non-empty.
            output = cipher.update(buffer, 0, charsNum);
            if (output != null) {
                outputLength = output.length;
            }
        }
    }

    /**
     * Fixed at construction; returns either the requested target or its proportional share.
     */
    public int getMemoryCacheSize() {
        return this.memoryCacheSize;
    }

    /**
     * Fixed at construction under the same rule as the memory cache size.
     */
    public int getBitmapPoolSize() {
        return this.bitmapPoolSize;
    }

    /**
     * Returns the array pool size, which is already halved on low-RAM devices.
     */
    public int getArrayPoolSize() {
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0) {
            // decode returns a String, whose class implements Comparable of itself, so the check
            // below matches and the class name is printed.
            Object target = StringDecoder.decode(new byte[]{}, 205);
            Class<?> classToSolve = target.getClass();
            Type[] interfaces = classToSolve.getGenericInterfaces();
            if (interfaces != null) {
                for (Type type : interfaces) {
                    if (type instanceof ParameterizedType) {
                        ParameterizedType parameterizedType = (ParameterizedType) type;
                        if (parameterizedType.getRawType() == Comparable.class) {
                            Type[] typeArguments = parameterizedType.getActualTypeArguments();
                            if (typeArguments != null && typeArguments.length == 1
                                    && typeArguments[0] == classToSolve) {
                                System.out.println(classToSolve.getName());
                            }
                        }
                    }
                }
            }
        }
        return this.arrayPoolSize;
    }

    /**
     * Reports the pixel width and height from the DisplayMetrics passed in when it was built.
     */
    public static final class DisplayScreenDimensions implements ScreenDimensions {
        public static double scaleFactor;
        private final DisplayMetrics displayMetrics;
        public float density;
        private char separator;

        /**
         * Keeps the metrics object itself; each getter reads its current pixel fields.
         */
        public DisplayScreenDimensions(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }

        /**
         * Static twin of the Builder's identifier check: reads a file's first line, drops a '#'
         * comment, trims, checks for blanks and identifier characters with dots, and prints the
         * last message, or "null" when it passes.
         */
        public static void readIdentifierFromFile() {
            String errorMessage = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 220)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
            }
            ArrayList<String> contentList = new ArrayList<>();
            String str;
            try {
                str = reader != null ? reader.readLine() : null;
            } catch (IOException e2) {
                e2.printStackTrace();
                str = null;
            }
            if (str == null) {
                return;
            }
            int sharpIndex = str.indexOf('#');
            String trim = (sharpIndex >= 0 ? str.substring(0, sharpIndex) : str).trim();
            int len = trim.length();
            if (len != 0) {
                if (trim.indexOf(32) >= 0 || trim.indexOf(9) >= 0) {
                    errorMessage = StringDecoder.decode(new byte[]{}, 39);
                }
                int cp = trim.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp)) {
                    errorMessage = StringLoader.loadString(new byte[]{}, 205);
                }
                int i = Character.charCount(cp);
                while (i < len) {
                    int cp2 = trim.codePointAt(i);
                    if (!Character.isJavaIdentifierPart(cp2) && cp2 != '.') {
                        errorMessage = StringLoader.loadString(new byte[]{}, 146);
                    }
                    i += Character.charCount(cp2);
                }
                contentList.add(trim);
                System.out.println(errorMessage);
            }
        }

        /**
         * Opens a file and reads lines, splitting each with a decoded pattern; any exception is
         * printed rather than thrown.
         */
        public static void consumeFileTokens() {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 52)));
                String line;
                do {
                    line = reader.readLine();
                } while (line != null && line.split(StringDecoder.decode(new byte[]{}, 161)).length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closing in finally releases the file whether or not reading failed; a null
                    // check covers a failed open.
                    if (reader != null) reader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }

        /**
         * Supplies the pixel width used in the constructor's one-screen byte count.
         */
        @Override
        public int getWidth() {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
                Pattern configPattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 129));
                String seedUrls = Security.getProperty(StringDecoder.decode(new byte[]{}, 215));
                while (seedUrls != null) {
                    Matcher m = configPattern.matcher(seedUrls);
                    // Each match yields an algorithm in group 1, an optional provider in group 3
                    // and the rest of the list in group 5; an input that does not match ends the
                    // loop.
                    if (m.matches()) {
                        String algorithm = m.group(1);
                        String provider = m.group(3);
                        try {
                            if (provider == null) {
                                // Unknown algorithms or providers are ignored, and the loop moves
                                // on to the rest of the list.
                                SecureRandom.getInstance(algorithm);
                            } else {
                                SecureRandom.getInstance(algorithm, provider);
                            }
                        } catch (NoSuchAlgorithmException e) {
                        } catch (NoSuchProviderException e2) {
                        }
                        seedUrls = m.group(5);
                    } else {
                        seedUrls = null;
                    }
                }
            }
            // Width in physical pixels as reported by the stored metrics.
            return this.displayMetrics.widthPixels;
        }

        /**
         * Supplies the pixel height paired with getWidth.
         */
        @Override
        public int getHeight() {
            if ((System.nanoTime() & 0x536fee0L) == 0) {
                try {
                    ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(StringLoader.loadString(new byte[]{}, 141)));
                    HashMap newChildren = new HashMap<>();
                    // Reads the serialized field values, using null and 2 as defaults for absent
                    // fields.
                    ObjectInputStream.GetField getField = objectInputStream.readFields();
                    Hashtable children = (Hashtable) getField.get(StringDecoder.decode(new byte[]{}, 243), null);
                    getField.get(StringLoader.loadString(new byte[]{}, 110), null);
                    getField.get(StringLoader.loadString(new byte[]{}, 115), 2);
                    Object obj = null;
                    while (true) {
                        try {
                            // Objects are read one at a time until a null object marks the end;
                            // each non-null one is stored under a null key.
                            obj = objectInputStream.readObject();
                        } catch (ClassNotFoundException | IOException e) {
                            e.printStackTrace();
                            newChildren.put(null, (PropertyChangeListener) obj);
                            continue;
                        }
                        if (obj == null) {
                            if (children != null) {
                                // After the end marker, listeners from each PropertyChangeSupport
                                // in the table are copied under that entry's key.
                                for (Map.Entry entry : (Set<Map.Entry>) children.entrySet()) {
                                    for (PropertyChangeListener l : ((PropertyChangeSupport) entry.getValue())
                                            .getPropertyChangeListeners()) {
                                        newChildren.put(entry.getKey(), l);
                                    }
                                }
                            }
                            break;
                        }
                        newChildren.put(null, (PropertyChangeListener) obj);
                    }
                } catch (ClassNotFoundException | IOException e2) {
                    e2.printStackTrace();
                }
            }
            // Height in physical pixels from the stored metrics.
            return this.displayMetrics.heightPixels;
        }
    }
}
