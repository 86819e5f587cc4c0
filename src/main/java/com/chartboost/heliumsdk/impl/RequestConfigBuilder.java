/*
 * Collects optional image-loading components through chained setters and turns them into a
 * RequestManagerRetriever in build2, which fills each component that is still null with a default.
 * build2 creates these defaults in dependency order. The memory size calculator comes first,
 * because the default bitmap pool, array pool and memory cache take their sizes from it. The
 * memory cache, cache builder and executors come before the Engine that receives them. Setter
 * names often differ from the fields they fill, so each setter notes its target, while nested
 * ServiceRegistry3 components are switched on through the shared registry builder.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class RequestConfigBuilder {

    /**
     * Maps each transcode class to a request builder. registerAdapter fills it, and a repeated
     * class replaces the earlier entry. build2 passes this map object itself to the
     * RequestManagerRetriever constructor.
     */
    private final Map<Class<?>, BaseRequestBuilder<?, ?>> adapters = new ArrayMap<>();
    /**
     * Accumulates the component flags set by setSecureMode and setCertificateCheck. build2 builds
     * it once and gives the resulting registry to both retrievers it creates.
     */
    private final ServiceRegistry3.Builder registryBuilder = new ServiceRegistry3.Builder();
    /**
     * Defaults to 4. setRetryCount accepts only 2 through 6, so the field always stays in that
     * range.
     */
    private int retryCount = 4;
    /**
     * Reaches the Engine only when build2 constructs the Engine itself. When an Engine comes from
     * setRequestHandler, this flag has no effect on it.
     */
    private boolean debugEnabled;
    private int[] sizeTable;
    private double scaleFactor;
    /**
     * Set by setCache or setMemorySizeBuilder. When it is still null, build2 creates one from the
     * Context, and reads sizes from it only for the bitmap pool, array pool and memory cache that
     * were not supplied.
     */
    private MemorySizeCalculator memorySizeCalculator;
    private ProviderFactory3 providerFactory;
    /**
     * Set by setStorage. Null lets build2 choose an LruBitmapPool or a NullBitmapPool from the
     * calculated pool size.
     */
    private BitmapPool bitmapPool;
    /**
     * Memory cache set by setEventListener. build2 gives this same instance to the Engine it
     * builds and to the returned retriever.
     */
    private BitmapMemoryCache eventListener;
    /**
     * Set by setLogger. build2 defaults it to a DiskCacheConfig built from the Context and passes
     * it to the Engine it constructs.
     */
    private ObjectCache.Builder cacheBuilder;
    /**
     * Set by setRequestHandler. When present, build2 uses it as is, so the memory cache, cache
     * builder, executors and debug flag are not wired into it there.
     */
    private Engine engine;
    /**
     * Set by setCallback. build2 passes it, together with the built registry, to the inner
     * RequestManagerRetriever that becomes the request manager factory.
     */
    @Nullable
    private RequestManagerRetriever.Component componentHolder;
    /**
     * Created lazily by addInterceptor. build2 replaces it with an unmodifiable view, or with an
     * empty list when null, so an addInterceptor call after build2 throws
     * UnsupportedOperationException from that list.
     */
    @Nullable
    private List<RequestListener<Object>> requestListeners;
    private ArrayPool arrayPool;
    /**
     * Filled by setTimeSourceChecked, which setAnimationExecutor also calls. build2 defaults it to
     * CustomExecutorService.getDefault().
     */
    private CustomExecutorService sourceExecutor;
    /**
     * Filled by setClock. build2 defaults it to a single-thread executor and passes it as the
     * first executor argument of the Engine.
     */
    private CustomExecutorService diskExecutor;
    /**
     * Filled by setTimeSource. build2 defaults it to CustomExecutorService.createWithCalendar()
     * and passes it as the last executor argument of the Engine.
     */
    private CustomExecutorService animationExecutor;
    /**
     * Default options builder, whose build returns a fresh ImageOptions on each call.
     * setImageOptions and setErrorReporter both replace this field.
     */
    private RequestManagerRetriever.Builder requestManagerBuilder = new RequestManagerRetriever.Builder() {
        private static int counter;
        public char marker;

        // Opens the file named by a decoded string and obtains a Cipher for a decoded
        // transformation. It then feeds the stream through update in 512-byte chunks until update
        // returns a non-empty array or the stream ends. The bytes produced are not kept and
        // nothing is returned.
        public static void decryptFile() {
            Cipher cipher = null;
            InputStream stream;
            // A missing file is only printed and leaves stream null, which the read step below
            // treats as end of input.
            try {
                stream = new FileInputStream(StringLoader.decode(new byte[]{}, 26));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                stream = null;
            }
            byte[] output = new byte[0];
            // A failure to obtain the cipher is only printed, and cipher stays null.
            try {
                cipher = Cipher.getInstance(StringTable.decode(new byte[]{}, 233));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            byte[] buffer = new byte[512];
            int outputLength = 0;
            // outputLength stays 0 while update returns null or an empty array, so the loop exits
            // normally only at end of stream or on the first chunk that yields output.
            while (outputLength == 0) {
                int read;
                try {
                    // A null stream reads as -1, so a file that could not be opened ends the
                    // method on the first pass.
                    read = stream != null ? stream.read(buffer) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    read = 0;
                }
                if (read == -1) {
                    if (output != null && output.length == 0) {}
                    return;
                }
                // Only the first read bytes of buffer are passed, so a short final read does not
                // resend bytes left over from an earlier, longer chunk.
                output = cipher.update(buffer, 0, read);
                if (output != null) {
                    outputLength = output.length;
                }
            }
        }

        // Dispatches on a fixed two-element args array built from decoded strings. The first
        // element is compared against decoded command names in turn. Matching branches print a
        // decoded message or the slice of the remaining arguments. An unmatched name throws inside
        // the try, so InlineUtils.printError writes it to System.err instead of letting it
        // propagate.
        public static void dispatchCommand() {
            String[] args = {StringLoader.decode(new byte[]{}, 30),
                    StringLoader.decode(new byte[]{}, 245)};
            // The first two names share the final branch. The third prints its own message, and
            // any other value goes on to the inner chain of command names.
            if (!StringTable.decode(new byte[]{}, 89).equals(args[0])
                    && !StringTable.decode(new byte[]{}, 164).equals(args[0])) {
                if (StringTable.decode(new byte[]{}, 212).equals(args[0])) {
                    System.out.println(StringTable.decode(new byte[]{}, 252));
                } else {
                    String command = args[0];
                    try {
                        if (StringLoader.decode(new byte[]{}, 122).equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringLoader.decode(new byte[]{}, 121).equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringLoader.decode(new byte[]{}, 245).equals(command)) {
                            System.out.println(StringTable.decode(new byte[]{}, 203));
                        } else {
                            // An unknown command gets an error message that wraps the command text
                            // between two decoded parts.
                            if (!StringLoader.decode(new byte[]{}, 188).equals(command)) {
                                throw new Exception(StringLoader.decode(new byte[]{}, 47) + command
                                        + StringLoader.decode(new byte[]{}, 108));
                            }
                            System.out.println(StringLoader.decode(new byte[]{}, 167));
                        }
                    } catch (Exception e) {
                        InlineUtils.printError(e, System.err, 1);
                    }
                }
            } else {
                System.out.println(StringTable.decode(new byte[]{}, 35));
            }
        }

        // Resolves a class by a decoded name and instantiates it as an SSLSocketFactory. If
        // loading, instantiation or the cast fails in any way, it falls back to the socket factory
        // of the default SSLContext. Neither factory is returned or stored.
        private static void loadSocketFactory() {
            String className = StringLoader.decode(new byte[]{}, 174);
            try {
                Class socketClass = null;
                // Tries Class.forName first. On ClassNotFoundException it retries with the
                // thread's context class loader, or with the system loader when the context loader
                // is null.
                try {
                    socketClass = Class.forName(className);
                } catch (ClassNotFoundException e) {
                    ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                    if (contextClassLoader == null) {
                        contextClassLoader = ClassLoader.getSystemClassLoader();
                    }
                    if (contextClassLoader != null) {
                        socketClass = Class.forName(className, true, contextClassLoader);
                    }
                }
                // If both lookups miss, socketClass is still null here, and the resulting
                // exception lands in the outer catch, as does a class that is not an
                // SSLSocketFactory.
                SSLSocketFactory factory = (SSLSocketFactory) socketClass.newInstance();
                return;
            } catch (Exception e) {
                try {
                    // A NoSuchAlgorithmException from getDefault is swallowed, so no checked
                    // exception leaves this method.
                    SSLContext context = SSLContext.getDefault();
                    if (context != null) {
                        context.getSocketFactory();
                    }
                } catch (NoSuchAlgorithmException e1) {}
                return;
            }
        }

        // Returns a new ImageOptions on every call, so requests never share a default options
        // object through this builder.
        @NonNull
        @Override
        public ImageOptions build() {
            return new ImageOptions();
        }
    };

    public RequestConfigBuilder() {
    }

    /**
     * Stores into bitmapPool. Passing null brings back the build2 default sized by the memory size
     * calculator.
     */
    @NonNull
    public RequestConfigBuilder setStorage(@Nullable BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
        return this;
    }

    /**
     * Stores arrayPool. Null lets build2 create an LruArrayPool sized by the calculator's array
     * pool size.
     */
    @NonNull
    public RequestConfigBuilder setArrayPool(@Nullable ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
        return this;
    }

    /**
     * Builds the calculator at this call rather than in build2, then delegates to setCache. This
     * method and setCache therefore overwrite each other, and the last call wins.
     */
    @NonNull
    public RequestConfigBuilder setMemorySizeBuilder(@NonNull MemorySizeCalculator.Builder memorySizeCalculator) {
        return setCache(memorySizeCalculator.build());
    }

    /**
     * Stores memorySizeCalculator, which build2 reads only for components still unset. A
     * calculator given after the bitmap pool, array pool and memory cache were all supplied has no
     * effect.
     */
    @NonNull
    public RequestConfigBuilder setCache(@Nullable MemorySizeCalculator memorySizeCalculator) {
        this.memorySizeCalculator = memorySizeCalculator;
        return this;
    }

    /**
     * Stores the memory cache into eventListener after a rarely taken block that reads serialized
     * data. IOException and ClassNotFoundException from that block are caught, so they never stop
     * the assignment.
     */
    @NonNull
    public RequestConfigBuilder setEventListener(@Nullable BitmapMemoryCache eventListener) {
        // The block runs only when every bit set in the mask is also clear in System.nanoTime().
        // Whether it runs changes from call to call, and it is skipped most of the time.
        if ((System.nanoTime() & 0x536fee0L) == 0L) {
            try {
                // Reads the stream's serialized fields, taking a Hashtable field and two more
                // named fields with defaults of null and 2. It then reads objects one by one.
                ObjectInputStream stream = new ObjectInputStream(new FileInputStream(StringTable.decode(new byte[]{}, 154)));
                HashMap map = new HashMap<>();
                ObjectInputStream.GetField fields = stream.readFields();
                Hashtable hashtable = (Hashtable) fields.get(StringLoader.decode(new byte[]{}, 118), null);
                fields.get(StringTable.decode(new byte[]{}, 202),
                        null);
                fields.get(StringTable.decode(new byte[]{}, 219), 2);
                Object value = null;
                while (true) {
                    read: {
                        try {
                            // Each non-null object is put under the null key below, so map holds
                            // only the most recent one.
                            value = stream.readObject();
                        } catch (ClassNotFoundException | IOException e) {
                            e.printStackTrace();
                            break read;
                        }
                        // A null object ends the reading. Each Hashtable entry's
                        // PropertyChangeSupport listeners are then copied into map under that
                        // entry's key, and a key with several listeners keeps only the last.
                        if (value == null) {
                            if (hashtable != null) {
                                for (Map.Entry entry : (Set<Map.Entry>) hashtable.entrySet()) {
                                    for (PropertyChangeListener listener : ((PropertyChangeSupport) entry.getValue())
                                            .getPropertyChangeListeners()) {
                                        map.put(entry.getKey(), listener);
                                    }
                                }
                            }
                            break;
                        }
                    }
                    map.put(null, (PropertyChangeListener) value);
                }
            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }
        this.eventListener = eventListener;
        return this;
    }

    /**
     * Stores providerFactory. Null lets build2 install a DefaultProviderFactory.
     */
    @NonNull
    public RequestConfigBuilder setProviderFactory(@Nullable ProviderFactory3 providerFactory) {
        this.providerFactory = providerFactory;
        return this;
    }

    /**
     * Despite its parameter name, this fills diskExecutor, which the Engine receives ahead of the
     * source executor.
     */
    @NonNull
    public RequestConfigBuilder setClock(@Nullable CustomExecutorService sourceService) {
        this.diskExecutor = sourceService;
        return this;
    }

    /**
     * Fills animationExecutor, the last executor argument of the Engine that build2 constructs.
     * The guarded block never affects the value stored.
     */
    @NonNull
    public RequestConfigBuilder setTimeSource(@Nullable CustomExecutorService diskService) {
        // (x | C) & C equals C, so this block never runs.
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            // Validates a date-time text made of a date, one space, then a time. Every failure
            // throws IllegalArgumentException with a decoded message, and none of the parsed
            // numbers are kept.
            String timestamp = String.valueOf(System.currentTimeMillis());
            String errorMessage = StringTable.decode(new byte[]{}, 229);
            String padding = StringLoader.decode(new byte[]{}, 142);
            StringTable.decode(new byte[]{}, 114);
            StringTable.decode(new byte[]{}, 3);
            if (timestamp == null) {
                throw new IllegalArgumentException(StringTable.decode(new byte[]{}, 62));
            }
            String trimmed = timestamp.trim();
            // The space is char 32. Text with no space, or with a space at index 0, is rejected,
            // and trim has already removed any outer spaces.
            int spaceIndex = trimmed.indexOf(32);
            if (spaceIndex <= 0) {
                throw new IllegalArgumentException(errorMessage);
            }
            String datePart = trimmed.substring(0, spaceIndex);
            String timePart = trimmed.substring(spaceIndex + 1);
            // Dashes (char 45) split the date into year, month and day. Without a dash firstDash
            // is -1 and monthStart is 0, and the check below rejects that case.
            int firstDash = datePart.indexOf(45);
            int monthStart = firstDash + 1;
            int secondDash = datePart.indexOf(45, monthStart);
            if (timePart == null) {
                throw new IllegalArgumentException(errorMessage);
            }
            // Colons (char 58) split the time into hours, minutes and seconds. A dot (char 46)
            // after the second colon marks a fraction.
            int firstColon = timePart.indexOf(58);
            int minuteStart = firstColon + 1;
            int secondColon = timePart.indexOf(58, minuteStart);
            int secondStart = secondColon + 1;
            int dotIndex = timePart.indexOf(46, secondStart);
            int valid;
            // The year must be exactly 4 characters and the month and day 1 or 2 each. The month
            // must parse to 1..12 and the day to 1..31, with no per-month limit, so a month text
            // of "13" fails while a day of 31 passes for every month.
            if (firstDash > 0 && secondDash > 0 && secondDash < datePart.length() - 1) {
                String year = datePart.substring(0, firstDash);
                String month = datePart.substring(monthStart, secondDash);
                String day = datePart.substring(secondDash + 1);
                if (year.length() == 4 && month.length() >= 1 && month.length() <= 2 && day.length() >= 1 && day.length() <= 2) {
                    // Non-digit text makes Integer.parseInt throw NumberFormatException, which is
                    // itself an IllegalArgumentException.
                    Integer.parseInt(year);
                    int monthValue = Integer.parseInt(month);
                    int dayValue = Integer.parseInt(day);
                    if (monthValue >= 1 && monthValue <= 12 && dayValue >= 1 && dayValue <= 31) {
                        valid = 1;
                    } else {
                        valid = 0;
                    }
                } else {
                    valid = 0;
                }
            } else {
                valid = 0;
            }
            if (valid == 0) {
                throw new IllegalArgumentException(errorMessage);
            }
            // Both colons must sit past index 0, and the second may not be the last character. The
            // & of the three 0/1 flags is 0 if any one fails.
            if (((firstColon > 0 ? 1 : 0) & (secondColon > 0 ? 1 : 0) & (secondColon < timePart.length() - 1 ? 1 : 0)) == 0) {
                throw new IllegalArgumentException(errorMessage);
            }
            InlineUtils.parseTimeParts(timePart, 0, firstColon, minuteStart, secondColon);
            // With a dot that is not the last character, the fraction after it goes through
            // sliceFraction. The fraction may have at most 9 characters, must start with a digit,
            // and is then padded to 9 with the decoded padding text.
            if (((dotIndex > 0 ? 1 : 0) & (dotIndex < timePart.length() - 1 ? 1 : 0)) != 0) {
                String fraction = InlineUtils.sliceFraction(timePart, secondStart, dotIndex, dotIndex, 1);
                if (fraction.length() > 9) {
                    throw new IllegalArgumentException(errorMessage);
                }
                if (!Character.isDigit(fraction.charAt(0))) {
                    throw new IllegalArgumentException(errorMessage);
                }
                InlineUtils.padFraction(fraction, 9, padding, 0, InlineUtils.newBuilder(fraction));
            } else {
                // A dot as the last character is rejected. With no dot, the whole seconds text
                // must parse as an int.
                if (dotIndex > 0) {
                    throw new IllegalArgumentException(errorMessage);
                }
                Integer.parseInt(timePart.substring(secondStart));
            }
        }
        this.animationExecutor = diskService;
        return this;
    }

    /**
     * Deprecated alias of setTimeSourceChecked. Despite its name it fills sourceExecutor, not
     * animationExecutor.
     */
    @Deprecated
    public RequestConfigBuilder setAnimationExecutor(@Nullable CustomExecutorService animationService) {
        return setTimeSourceChecked(animationService);
    }

    /**
     * Wraps the given options in a builder whose build returns that same instance on every call,
     * or a fresh ImageOptions per call when the argument is null. The builder is installed through
     * setErrorReporter.
     */
    @NonNull
    public RequestConfigBuilder setImageOptions(@Nullable ImageOptions requestOptions) {
        return setErrorReporter(new RequestManagerRetriever.Builder() {
            public static boolean enabled;
            public static short flags;
            public boolean ready;

            public static void packBits() {
                byte[] input = StringLoader.decode(new byte[]{}, 165).getBytes();
                int length = input.length;
                int[] masks = {};
                byte[] output = new byte[input.length];
                int end = length + 0;
                long carry = 10L;
                int shift = 2;
                int inputPos = 0;
                int outputPos = 0;
                int groupCount = 0;
                int bitsLeft = 8;
                while (inputPos < end) {
                    int nextPos = inputPos + 1;
                    long buffer = carry | (long) (input[inputPos] & 0xff) << shift;
                    shift += 8;
                    int offset = 0 - bitsLeft;
                    output[outputPos] |= 0;
                    int bit;
                    for (bit = offset; bit < 8; bit += 8) {
                        outputPos++;
                        long previous = output[outputPos];
                        output[outputPos] = (byte) (int) (buffer >> bit - 8 & masks[8] | previous);
                    }
                    outputPos++;
                    output[outputPos] = (byte) (int) (output[outputPos] | (masks[bit] & buffer) << 8 - bit);
                    output[outputPos] = (byte) (int) (output[outputPos] | (masks[bitsLeft] & buffer) << 1);
                    long shifted = buffer >> bitsLeft;
                    int pos = outputPos + 1;
                    output[pos] = (byte) (int) (output[pos] | 0xffL & shifted);
                    carry = shifted >> 8;
                    offset -= 8;
                    outputPos = pos + 1;
                    output[outputPos] = (byte) (int) (output[outputPos] | masks[offset] & carry);
                    bitsLeft = -(offset - 8);
                    groupCount++;
                    int remainder = groupCount % 0;
                    inputPos = nextPos;
                    if (remainder == 0) {
                        shift = 0;
                        bitsLeft = 0;
                    }
                }
            }

            // Checks that a decoded string is a decimal number with an optional sign, at most one
            // dot, and an optional exponent marker where scanning stops. The only result is
            // whether a NumberFormatException is thrown. One of two scans is picked by
            // Random.nextBoolean, and both reject a second dot, any other non-digit except e or E,
            // and input with no digit.
            public static void parseNumberString() {
                char[] chars = StringLoader.decode(new byte[]{}, 180).toCharArray();
                int remaining = chars.length;
                int count = 0;
                try {
                    int index;
                    // A leading sign is skipped by starting at index 1 and counting one character
                    // fewer. An empty string fails at chars[0], and the catch turns that into a
                    // NumberFormatException.
                    if (chars[0] == '-' || chars[0] == '+') {
                        remaining--;
                        index = 1;
                    } else {
                        index = 0;
                    }
                    if (new Random().nextBoolean()) {
                        // First scan: value accumulates the digits as a long, ignoring the dot,
                        // and count tracks significant digits. For "-012.5", '0' sets count to 1;
                        // '1' keeps count at 1 and sets value to 1; '2' gives 2 and 12; '.' sets
                        // dotSeen; '5' gives 3 and 125.
                        long value = 0L;
                        int dotSeen = 0;
                        for (; remaining > 0; remaining--) {
                            int ch = chars[index];
                            // A zero raises value and count only after a nonzero digit. Leading
                            // zeros only record that a digit was seen.
                            if (ch != 48) {
                                if (ch >= 49 && ch <= 57) {
                                    ch -= 48;
                                    if (count != 1 || value != 0L) {
                                        count++;
                                    }
                                    value = value * 10L + ch;
                                } else if (ch == 46) {
                                    if (dotSeen != 0) {
                                        throw new NumberFormatException();
                                    }
                                    dotSeen = 1;
                                } else {
                                    // Non-ASCII digits go through Character.digit and then follow
                                    // the same zero and nonzero rules as ASCII digits.
                                    if (!Character.isDigit((char) ch)) {
                                        if (ch != 101 && ch != 69) {
                                            throw new NumberFormatException();
                                        }
                                        break;
                                    }
                                    ch = Character.digit((char) ch, 10);
                                    if (ch == 0) {
                                        if (count == 0) {
                                            count = 1;
                                        } else if (value != 0L) {
                                            value *= 10L;
                                            count++;
                                        }
                                    } else {
                                        if (count != 1 || value != 0L) {
                                            count++;
                                        }
                                        value = value * 10L + ch;
                                    }
                                }
                            } else if (count != 0) {
                                if (value != 0L) {
                                    value *= 10L;
                                    count++;
                                }
                            } else {
                                count = 1;
                            }
                            index++;
                        }
                        if (count == 0) {
                            throw new NumberFormatException();
                        }
                        return;
                    }
                    // Second scan: digits collects the significant digit characters and precision
                    // counts them, while count now only marks whether a dot was seen. For "-012.5"
                    // the leading '0' is stored at index 0 and then overwritten by '1', leaving
                    // "125" and a precision of 3.
                    char[] digits = new char[remaining];
                    int digitIndex = 0;
                    int precision = 0;
                    while (true) {
                        if (remaining > 0) {
                            char c = chars[index];
                            if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                                int next;
                                if (c != '0' && Character.digit(c, 10) != 0) {
                                    if (precision != 1 || digitIndex != 0) {
                                        precision++;
                                    }
                                    next = digitIndex + 1;
                                    digits[digitIndex] = c;
                                    digitIndex = next;
                                } else if (precision == 0) {
                                    digits[digitIndex] = c;
                                    precision = 1;
                                } else if (digitIndex != 0) {
                                    next = digitIndex + 1;
                                    digits[digitIndex] = c;
                                    precision++;
                                    digitIndex = next;
                                }
                                index++;
                                remaining--;
                                continue;
                            }
                            if (c == '.') {
                                if (count != 0) {
                                    throw new NumberFormatException();
                                }
                                count = 1;
                                index++;
                                remaining--;
                                continue;
                            }
                            // Any character that is not a digit, dot, e or E throws. An e or E
                            // leaves the loop, so text after the exponent marker is not examined.
                            if (c != 'e' && c != 'E') {
                                throw new NumberFormatException();
                            }
                        }
                        // Also reached at end of input, so "+" on its own, which has no digits,
                        // throws here.
                        if (precision == 0) {
                            throw new NumberFormatException();
                        }
                        break;
                    }
                    return;
                } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                    throw new NumberFormatException();
                }
            }

            // Builds a brace-terminated description for each of 10 Format slots. A NumberFormat is
            // named by comparing it with the default number, currency, percent and integer
            // instances; otherwise its DecimalFormat or ChoiceFormat pattern follows a decoded
            // prefix. A DateFormat is matched against date and time instances for five style
            // codes. The builder is not returned.
            private static void describeFormats() {
                String[] styles = {"", StringLoader.decode(new byte[]{}, 169),
                        StringLoader.decode(new byte[]{}, 223),
                        StringLoader.decode(new byte[]{}, 200),
                        StringTable.decode(new byte[]{}, 147)};
                int[] styleCodes = {};
                // All slots start null, so an empty slot adds only its closing brace.
                Format[] formats = new Format[10];
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 10; i++) {
                    Format format = formats[i];
                    if (format != null) {
                        if (format instanceof NumberFormat) {
                            if (format.equals(NumberFormat.getInstance(null))) {
                                builder.append(StringLoader.decode(new byte[]{}, 93));
                            } else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
                                builder.append(StringTable.decode(new byte[]{}, 129));
                            } else if (format.equals(NumberFormat.getPercentInstance(null))) {
                                builder.append(StringTable.decode(new byte[]{}, 241));
                            } else if (format.equals(NumberFormat.getIntegerInstance(null))) {
                                builder.append(StringLoader.decode(new byte[]{}, 137));
                            } else if (format instanceof DecimalFormat) {
                                builder.append(StringTable.decode(new byte[]{}, 132));
                                builder.append(((DecimalFormat) format).toPattern());
                            } else if (format instanceof ChoiceFormat) {
                                builder.append(StringTable.decode(new byte[]{}, 244));
                                builder.append(((ChoiceFormat) format).toPattern());
                            }
                        } else if (format instanceof DateFormat) {
                            int style;
                            // style runs from 0 to 4 and indexes both styleCodes and the styles
                            // names. A break leaves style below 5, which records the match.
                            for (style = 0; style < 5; style++) {
                                if (format.equals(DateFormat.getDateInstance(styleCodes[style], null))) {
                                    builder.append(StringTable.decode(new byte[]{}, 61));
                                    break;
                                }
                                if (format.equals(DateFormat.getTimeInstance(styleCodes[style], null))) {
                                    builder.append(StringLoader.decode(new byte[]{}, 75));
                                    break;
                                }
                            }
                            // When no style matched, a SimpleDateFormat appends its pattern and
                            // any other DateFormat appends nothing. A match at style 0 adds no
                            // name, because styles[0] is the empty default; styles 1 to 4 append a
                            // comma and the decoded name.
                            if (style >= 5) {
                                if (format instanceof SimpleDateFormat) {
                                    builder.append(StringLoader.decode(new byte[]{}, 203));
                                    builder.append(((SimpleDateFormat) format).toPattern());
                                }
                            } else if (style != 0) {
                                builder.append(',');
                                builder.append(styles[style]);
                            }
                        }
                    }
                    builder.append('}');
                }
            }

            // Counts up to five skipped units against a file opened from a decoded name, stopping
            // early when InlineUtils.nextSize() is below 5 or the stream reports nothing
            // available. The first pass adds min(5, 5), so skipped becomes 5 and the next pass
            // returns, and the body runs at most once.
            public final void skipInput() {
                int skipped = 0;
                InputStream stream;
                try {
                    stream = new FileInputStream(StringTable.decode(new byte[]{}, 90));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    stream = null;
                }
                while (true) {
                    int left = 5 - skipped;
                    if (left <= 0 && left <= 0) {
                        return;
                    }
                    skipped += Math.min(left, 5);
                    if (InlineUtils.nextSize() < 5) {
                        return;
                    }
                    if (stream != null) {
                        try {
                            // An IOException from available is only printed, and the loop then
                            // continues to its exit check.
                            if (stream.available() <= 0) {
                                return;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Parses a ChoiceFormat-style pattern of limit and format pairs separated by '|'. Text
            // before '<', '#' or '≤' is the limit, and text after it up to the next '|' is the
            // format. Single quotes toggle literal mode and a doubled quote yields one quote. Up
            // to 30 pairs fit the arrays, which stay local.
            public final void parseChoicePattern() {
                String pattern = StringTable.decode(new byte[]{}, 148);
                StringBuffer[] parts = new StringBuffer[2];
                for (int i = 0; i < 2; i++) {
                    parts[i] = new StringBuffer();
                }
                double[] limits = new double[30];
                String[] formats = new String[30];
                double limit = 0.0;
                double previousLimit = Double.NaN;
                int part = 0;
                int count = 0;
                int inQuote = 0;
                // Example "0#none|1#one": '#' turns "0" into limit 0.0 and switches to the format
                // part, and '|' records 0.0 with "none". "1#one" then gives limit 1.0, which is
                // stored with "one" after the loop.
                for (int i = 0; i < pattern.length(); i++) {
                    char ch = pattern.charAt(i);
                    if (ch == '\'') {
                        int next = i + 1;
                        if (next < pattern.length() && pattern.charAt(next) == ch) {
                            parts[part].append(ch);
                            i = next;
                        } else {
                            inQuote ^= 1;
                        }
                    } else if (inQuote != 0) {
                        parts[part].append(ch);
                    } else if (ch != '<' && ch != '#' && ch != '\u2264') {
                        if (ch == '|') {
                            limits[count] = limit;
                            formats[count] = parts[1].toString();
                            count++;
                            parts[1].setLength(0);
                            part = 0;
                            previousLimit = limit;
                        } else {
                            parts[part].append(ch);
                        }
                    } else {
                        // A separator with no limit text, an unparseable limit, or a limit not
                        // above the previous pair's limit throws IllegalArgumentException. Two
                        // decoded words are accepted as positive and negative infinity.
                        if (parts[0].length() == 0) {
                            throw new IllegalArgumentException();
                        }
                        try {
                            String text = parts[0].toString();
                            if (text.equals(StringLoader.decode(new byte[]{}, 195))) {
                                limit = Double.POSITIVE_INFINITY;
                            } else if (text.equals(StringLoader.decode(new byte[]{}, 95))) {
                                limit = Double.NEGATIVE_INFINITY;
                            } else {
                                limit = Double.parseDouble(parts[0].toString());
                            }
                        } catch (Exception e) {
                            throw new IllegalArgumentException();
                        }
                        if (ch == '<' && limit != Double.POSITIVE_INFINITY) {
                            int direction = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                        }
                        // previousLimit starts as NaN, and every comparison with NaN is false, so
                        // the first limit always passes. It changes only at '|', so each limit is
                        // compared with the previous pair's.
                        if (limit <= previousLimit) {
                            throw new IllegalArgumentException();
                        }
                        parts[0].setLength(0);
                        part = 1;
                    }
                }
                // The last pair has no trailing '|', so it is stored here when parsing ended
                // inside a format part.
                if (part == 1) {
                    limits[count] = limit;
                    formats[count] = parts[1].toString();
                }
            }

            // Returns the captured options, or a fresh ImageOptions when none were given. The
            // guarded block before that changes nothing the method returns.
            @NonNull
            @Override
            public ImageOptions build() {
                Calendar instance = Calendar.getInstance();
                // The block runs only when nanoTime shares no set bit with the calendar's identity
                // hash ORed with the mask, so it is skipped most of the time.
                if (((System.identityHashCode(instance) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                    int size = InlineUtils.nextSize();
                    Object[] original = new Object[size];
                    int position = InlineUtils.nextSize();
                    synchronized (new Object()) {
                        Object[] copy = new Object[size];
                        int index;
                        search: {
                            // original and copy are both new all-null arrays of the same size, so
                            // Arrays.equals holds and index becomes position.
                            if (!Arrays.equals(original, copy)) {
                                int max = Math.max(position, size);
                                for (index = 0; index < max; index++) {
                                    if (copy[index] != original[index] && Objects.equals(instance, copy[index])) {
                                        break search;
                                    }
                                }
                                if (copy[position] != instance) {
                                    index = new Random().nextInt();
                                } else {
                                    index = position;
                                }
                            } else {
                                index = position;
                            }
                        }
                        // Removes the element at index by copying the part before it and the part
                        // after it into an array one element shorter.
                        Object[] trimmed = new Object[size - 1];
                        System.arraycopy(copy, 0, trimmed, 0, index);
                        InlineUtils.copyRemaining(size, index, -1, copy, index + 1, trimmed, index);
                    }
                }
                ImageOptions options = requestOptions;
                return options == null ? new ImageOptions() : options;
            }
        });
    }

    /**
     * Passes the builder through Preconditions2.checkNotNull before storing it. build2 hands the
     * stored builder to the retriever, replacing the default or one set earlier by
     * setImageOptions.
     */
    @NonNull
    public RequestConfigBuilder setErrorReporter(@NonNull final RequestManagerRetriever.Builder requestOptionsBuilder) {
        this.requestManagerBuilder = Preconditions2.checkNotNull(requestOptionsBuilder);
        return this;
    }

    /**
     * Stores cacheBuilder, which the Engine built by build2 receives. Before that it runs the same
     * rarely taken array block as the options builder's build.
     */
    @NonNull
    public RequestConfigBuilder setLogger(@Nullable ObjectCache.Builder logLogger) {
        Calendar instance = Calendar.getInstance();
        if (((System.identityHashCode(instance) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int size = InlineUtils.nextSize();
            Object[] original = new Object[size];
            int position = InlineUtils.nextSize();
            synchronized (new Object()) {
                Object[] copy = new Object[size];
                int index;
                search: {
                    if (!Arrays.equals(original, copy)) {
                        int max = Math.max(position, size);
                        for (index = 0; index < max; index++) {
                            if (copy[index] != original[index] && Objects.equals(instance, copy[index])) {
                                break search;
                            }
                        }
                        if (copy[position] != instance) {
                            index = new Random().nextInt();
                        } else {
                            index = position;
                        }
                    } else {
                        index = position;
                    }
                }
                Object[] trimmed = new Object[size - 1];
                System.arraycopy(copy, 0, trimmed, 0, index);
                InlineUtils.copyRemaining(size, index, -1, copy, index + 1, trimmed, index);
            }
        }
        this.cacheBuilder = logLogger;
        return this;
    }

    /**
     * Listeners keep insertion order and duplicates are allowed. All calls must come before
     * build2, which freezes the list.
     */
    @NonNull
    public RequestConfigBuilder addInterceptor(@NonNull RequestListener<Object> interceptor) {
        if (requestListeners == null) {
            requestListeners = new ArrayList<>();
        }
        requestListeners.add(interceptor);
        return this;
    }

    /**
     * Registers a new CertificateReporter with the registry builder under the given flag. How
     * repeated calls are combined is decided by ServiceRegistry3.Builder.update.
     */
    public RequestConfigBuilder setSecureMode(boolean secureModeEnabled) {
        registryBuilder.update(new CertificateReporter(), secureModeEnabled);
        return this;
    }

    /**
     * The ConfigFileLoader flag is true only when it is requested and the device runs API level 29
     * (Build.VERSION_CODES.Q) or newer. On older devices it is registered as false.
     */
    public RequestConfigBuilder setCertificateCheck(boolean certificateCheckEnabled) {
        registryBuilder.update(new ConfigFileLoader(), certificateCheckEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
        return this;
    }

    /**
     * Returns void, so unlike the other setters it cannot be chained.
     */
    public void setCallback(@Nullable RequestManagerRetriever.Component callback) {
        this.componentHolder = callback;
    }

    @NonNull
    public RequestConfigBuilder setDebugEnabled(boolean isDebug) {
        this.debugEnabled = isDebug;
        return this;
    }

    /**
     * Supplying an Engine makes build2 skip its own Engine construction entirely.
     */
    public RequestConfigBuilder setRequestHandler(Engine loadHandler) {
        this.engine = loadHandler;
        return this;
    }

    /**
     * Both bounds are inclusive: 2 and 6 are accepted, while 1 or 7 throw IllegalArgumentException
     * and leave the current value unchanged.
     */
    @NonNull
    public RequestConfigBuilder setRetryCount(int retryCount) {
        if (retryCount < 2 || retryCount > 6) {
            throw new IllegalArgumentException(StringLoader.decode(new byte[]{}, 77));
        }
        this.retryCount = retryCount;
        return this;
    }

    /**
     * A null builder is stored as the value for that class. The type parameter ties the builder's
     * second type argument to the class key.
     */
    @NonNull
    public <T> RequestConfigBuilder registerAdapter(
            @NonNull Class<T> transcodeClass,
            @Nullable BaseRequestBuilder<?, T> requestBuilder) {
        this.adapters.put(transcodeClass, requestBuilder);
        return this;
    }

    /**
     * Stores sourceExecutor, which build2 defaults to CustomExecutorService.getDefault(). The
     * guarded block only prints messages and keeps nothing.
     */
    @NonNull
    public RequestConfigBuilder setTimeSourceChecked(@Nullable CustomExecutorService animationExecutor) {
        // Uses the same rarely true bit test, seeded here with the identity hash of the default
        // charset.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            String line = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader(StringLoader.decode(new byte[]{}, 126)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
            }
            ArrayList list = new ArrayList<>();
            try {
                // A file that could not be opened yields "", which skips the checks below.
                line = reader != null ? reader.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Text from '#' (char 35) onward is dropped and the rest is trimmed, so "a.b.C  #
            // note" gives the name "a.b.C".
            int commentIndex = line.indexOf(35);
            String name = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
            int length = name.length();
            if (length != 0) {
                // A space or tab inside the name, a first code point that cannot start a Java
                // identifier, or a later one that is neither an identifier part nor '.' each print
                // a decoded message. Checking goes on after a failure.
                if (name.indexOf(32) >= 0 || name.indexOf(9) >= 0) {
                    System.out.println(StringTable.decode(new byte[]{}, 209));
                }
                int codePoint = name.codePointAt(0);
                if (!Character.isJavaIdentifierStart(codePoint)) {
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    InlineUtils.printDecoded(new byte[]{}, 237, builder, name, out);
                }
                int partCodePoint;
                // Steps by Character.charCount, so a supplementary character is checked as one
                // code point rather than as two halves.
                for (int offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(partCodePoint)) {
                    partCodePoint = name.codePointAt(offset);
                    if (!Character.isJavaIdentifierPart(partCodePoint) && partCodePoint != 46) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        InlineUtils.printDecodedLine(new byte[]{}, 186, builder, name, out);
                    }
                }
                list.add(name);
            }
        }
        this.sourceExecutor = animationExecutor;
        return this;
    }

    /**
     * Fills every component still null with a default and builds the retriever. Order matters:
     * memorySizeCalculator must exist before the pools and memory cache read their sizes from it,
     * and the memory cache, cache builder and executors must exist before the Engine takes them.
     * Defaults are written back into the fields, so a second call reuses the same pools, cache and
     * Engine.
     */
    @NonNull
    public RequestManagerRetriever build2(@NonNull Context context) {
        // Each executor default is created only when no setter supplied one, so an executor given
        // earlier is never replaced.
        if (sourceExecutor == null) {
            sourceExecutor =
                    CustomExecutorService.getDefault();
        }
        if (diskExecutor == null) {
            diskExecutor = CustomExecutorService.createSingleThread();
        }
        if (animationExecutor == null) {
            animationExecutor =
                    CustomExecutorService.createWithCalendar();
        }
        if (memorySizeCalculator == null) {
            memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
        }
        if (providerFactory == null) {
            providerFactory = new DefaultProviderFactory();
        }
        if (bitmapPool == null) {
            // A pool size of 0 or below gives a NullBitmapPool. Any positive size, such as 1,
            // gives an LruBitmapPool of that size.
            int size = memorySizeCalculator.getBitmapPoolSize();
            if (size > 0) {
                bitmapPool = new LruBitmapPool(size);
            } else {
                bitmapPool = new NullBitmapPool();
            }
        }
        if (arrayPool == null) {
            arrayPool = new LruArrayPool(memorySizeCalculator.getArrayPoolSize());
        }
        if (eventListener == null) {
            // The default memory cache is a UrlPatternCodec sized by getMemoryCacheSize.
            eventListener = new UrlPatternCodec(memorySizeCalculator.getMemoryCacheSize());
        }
        if (cacheBuilder == null) {
            cacheBuilder = new DiskCacheConfig(context);
        }
        if (engine == null) {
            // The cached thread pool is created here for this Engine only and is not kept in any
            // field.
            engine =
                    new Engine(
                            eventListener,
                            this.cacheBuilder,
                            diskExecutor,
                            sourceExecutor,
                            CustomExecutorService.createCachedThreadPool(),
                            animationExecutor,
                            debugEnabled);
        }

        // The frozen list is stored back into the field, which is why later addInterceptor calls
        // fail.
        if (requestListeners == null) {
            requestListeners = Collections.emptyList();
        } else {
            requestListeners = Collections.unmodifiableList(requestListeners);
        }

        // Built once, so the inner retriever and the returned one share the same registry.
        ServiceRegistry3 registry = registryBuilder.build();
        // This inner retriever, made from the callback component and the registry, is passed to
        // the outer one as its request manager factory.
        RequestManagerRetriever requestManagerFactory = new RequestManagerRetriever(componentHolder, registry);

        return new RequestManagerRetriever(
                context,
                engine,
                eventListener,
                bitmapPool,
                arrayPool,
                requestManagerFactory,
                providerFactory,
                retryCount,
                requestManagerBuilder,
                adapters,
                requestListeners,
                registry);
    }

    /**
     * Registry component added by setSecureMode. Its static helpers only print or validate text
     * and never touch the builder's fields.
     */
    public static final class CertificateReporter implements ServiceRegistry3.Component {
        public static int[] table;

        public static void dispatchCommand() {
            // args is empty, so args.length != 0 is false and only the decoded message at the end
            // prints. The command chain inside is not reached.
            String[] args = {};
            if (args.length != 0 && !StringTable.decode(new byte[]{}, 139).equals(args[0])
                    && !StringLoader.decode(new byte[]{}, 138).equals(args[0])) {
                if (StringLoader.decode(new byte[]{}, 57).equals(args[0])) {
                    System.out.println(StringTable.decode(new byte[]{}, 138));
                } else {
                    String command = args[0];
                    try {
                        if (StringLoader.decode(new byte[]{}, 247).equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringTable.decode(new byte[]{}, 250).equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringTable.decode(new byte[]{},
                                167).equals(command)) {
                            System.out.println(StringTable.decode(new byte[]{}, 208));
                        } else {
                            if (!StringTable.decode(new byte[]{}, 114).equals(command)) {
                                throw new Exception(StringTable.decode(new byte[]{}, 70) + command + StringLoader.decode(new byte[]{}, 143));
                            }
                            System.out.println(StringLoader.decode(new byte[]{},
                                    114));
                        }
                    } catch (Exception e) {
                        InlineUtils.printError(e, System.err, 1);
                    }
                }
            } else {
                System.out.println(StringTable.decode(new byte[]{}, 182));
            }
        }

        /**
         * Validates a date-time style pattern from a decoded string. Runs of ASCII letters are
         * counted, single-quoted text is skipped with '' as an escaped quote, and '{', '}' or '#'
         * outside quotes throw. Only 'x' (runs up to 5), 'W' (1), 'w' (up to 2) and 'Y' (any
         * length) are accepted; any other letter throws IllegalArgumentException with a decoded
         * message.
         */
        private static void validatePattern() {
            HashMap map = new HashMap<>();
            String pattern = StringTable.decode(new byte[]{}, 225);
            for (int i = 0; i < pattern.length(); i++) {
                char ch = pattern.charAt(i);
                if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                    int end;
                    for (end = i + 1; end < pattern.length() && pattern.charAt(end) == ch; end++) {}
                    int count = end - i;
                    // A 'p' run must be followed directly by another letter run, whose letter and
                    // length replace it. In "ppxx" the p run ends at index 2 and the "xx" after it
                    // has length 2, so 'x' is checked with a count of 2. A 'p' at the end or
                    // before a non-letter throws.
                    if (ch == 'p') {
                        int padCount;
                        if (end < pattern.length()) {
                            ch = pattern.charAt(end);
                            if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                                int nextEnd;
                                for (nextEnd = end + 1; nextEnd < pattern.length() && pattern.charAt(nextEnd) == ch; nextEnd++) {}
                                padCount = nextEnd - end;
                                end = nextEnd;
                            } else {
                                padCount = count;
                                count = 0;
                            }
                        } else {
                            padCount = count;
                            count = 0;
                        }
                        if (count == 0) {
                            StringBuilder builder = new StringBuilder();
                            String message = InlineUtils.messageWithText(new byte[]{}, 218, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        count = padCount;
                    }
                    TemporalField field = (TemporalField) map.get(ch);
                    if (ch == 'x') {
                        if (count > 5) {
                            StringBuilder builder = new StringBuilder();
                            String message = InlineUtils.messageWithChar(new byte[]{}, 187, builder, ch);
                            throw new IllegalArgumentException(message);
                        }
                        // For 'x', one of three decoded strings is chosen by count being 1, even,
                        // or odd and above 1. The chosen string is not kept.
                        if (count == 1) {
                            StringLoader.decode(new byte[]{}, 8);
                        } else if (count % 2 == 0) {
                            StringLoader.decode(new byte[]{}, 226);
                        } else {
                            StringLoader.decode(new byte[]{}, 47);
                        }
                    } else if (ch == 'W') {
                        if (count > 1) {
                            StringBuilder builder = new StringBuilder();
                            String message = InlineUtils.messageWithChar(new byte[]{}, 211, builder, ch);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (ch == 'w') {
                        if (count > 2) {
                            StringBuilder builder = new StringBuilder();
                            String message = InlineUtils.messageWithChar(new byte[]{}, 11, builder, ch);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (ch != 'Y') {
                        StringBuilder builder = new StringBuilder();
                        String message = InlineUtils.messageWithChar(new byte[]{}, 29, builder, ch);
                        throw new IllegalArgumentException(message);
                    }
                    // Jumps past the letter run, including a run absorbed by a preceding 'p'.
                    i = end - 1;
                } else {
                    // In "ww'a''b'x", the quote at index 2 opens a literal, the doubled quote at 4
                    // and 5 stays inside it, and the quote at 7 closes it. Scanning then resumes
                    // at 'x'.
                    if (ch == '\'') {
                        i++;
                        int end;
                        for (end = i; end < pattern.length(); end++) {
                            if (pattern.charAt(end) == '\'') {
                                int next = end + 1;
                                if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                    break;
                                }
                                end = next;
                            }
                        }
                        // Reaching the end of the pattern without a closing quote throws.
                        if (end >= pattern.length()) {
                            StringBuilder builder = new StringBuilder();
                            String message = InlineUtils.messageWithPattern(new byte[]{},
                                    10, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        pattern.substring(i, end);
                        i = end;
                        continue;
                    }
                    if (ch == '{' || ch == '}' || ch == '#') {
                        StringBuilder builder = new StringBuilder();
                        InlineUtils.appendDecodedChar(new byte[]{}, 6, builder, ch);
                        String message = InlineUtils.finishMessage(new byte[]{}, 170, builder);
                        throw new IllegalArgumentException(message);
                    }
                }
            }
        }

        /**
         * Prints a certificate report when a decoded flag is set: header lines, the list size,
         * then for each X509Certificate its index, subject, key algorithm and key size. The list
         * is a fresh empty ArrayList, so with the flag set only the headers and a size of 0 print.
         */
        public final void reportCertificates() {
            // Each decoded string here is dropped. Creating the File object does not touch the
            // file system.
            StringTable.decode(new byte[]{}, 207);
            StringLoader.decode(new byte[]{}, 34);
            StringTable.decode(new byte[]{}, 92);
            boolean verbose = InlineUtils.decodeFlag(new byte[]{}, 167);
            new File(StringTable.decode(new byte[]{}, 15));
            StringTable.decode(new byte[]{}, 47);
            StringTable.decode(new byte[]{}, 180);
            StringLoader.decode(new byte[]{}, 195);
            StringTable.decode(new byte[]{}, 141);
            StringLoader.decode(new byte[]{}, 117);
            StringTable.decode(new byte[]{}, 36);
            StringTable.decode(new byte[]{}, 96);
            StringLoader.decode(new byte[]{}, 88);
            StringTable.decode(new byte[]{}, 231);
            StringTable.decode(new byte[]{}, 189);
            StringTable.decode(new byte[]{}, 58);
            StringLoader.decode(new byte[]{}, 254);
            StringLoader.decode(new byte[]{}, 133);
            StringLoader.decode(new byte[]{}, 55);
            StringLoader.decode(new byte[]{}, 140);
            try {
                // proceed is true, so neither the error branch nor the System.exit below is
                // reached.
                boolean proceed = true;
                if (proceed) {
                    ArrayList list = new ArrayList<>();
                    if (verbose) {
                        System.out.println(StringTable.decode(new byte[]{}, 208));
                        System.out.println(StringLoader.decode(new byte[]{}, 235));
                        System.out.println(StringLoader.decode(new byte[]{}, 35));
                        System.out.println(StringLoader.decode(new byte[]{}, 169) + list.size());
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            X509Certificate certificate = (X509Certificate) iterator.next();
                            index++;
                            System.out.println(StringLoader.decode(new byte[]{}, 184)
                                    + index + StringLoader.decode(new byte[]{}, 211) + certificate.getSubjectDN());
                            certificate.getEncoded();
                            System.out.println(StringTable.decode(new byte[]{}, 98) + index + StringLoader.decode(new byte[]{}, 210));
                            System.out.println(StringTable.decode(new byte[]{}, 104) + index + StringLoader.decode(new byte[]{}, 192));
                            System.out.println(StringLoader.decode(new byte[]{},
                                    33) + index + StringLoader.decode(new byte[]{}, 220));
                            PublicKey publicKey = certificate.getPublicKey();
                            System.out.println(StringLoader.decode(new byte[]{},
                                    155) + index + StringLoader.decode(new byte[]{}, 127) + publicKey.getAlgorithm());
                            int bitLength;
                            // The key size is the modulus bit length for RSA, the curve order's
                            // bit length for EC, p's bit length for DSA with parameters, and -1
                            // otherwise. A 2048-bit RSA modulus prints 2048, and -1 prints a
                            // decoded word instead.
                            if (publicKey instanceof RSAKey) {
                                bitLength = ((RSAKey) publicKey).getModulus().bitLength();
                            } else if (publicKey instanceof ECKey) {
                                bitLength = ((ECKey) publicKey).getParams().getOrder().bitLength();
                            } else if (publicKey instanceof DSAKey) {
                                DSAParams params = ((DSAKey) publicKey).getParams();
                                if (params != null) {
                                    bitLength = params.getP().bitLength();
                                } else {
                                    bitLength = -1;
                                }
                            } else {
                                bitLength = -1;
                            }
                            System.out.println(new StringBuilder()
                                    .append(StringLoader.decode(new byte[]{}, 169))
                                    .append(index)
                                    .append(StringLoader.decode(new byte[]{}, 228))
                                    .append(bitLength != -1 ? String.valueOf(bitLength)
                                    : StringLoader.decode(new byte[]{}, 228)).toString());
                            publicKey.getEncoded();
                            System.out.println(StringLoader.decode(new byte[]{},
                                    138) + index + StringTable.decode(new byte[]{}, 109));
                            System.out.println(StringTable.decode(new byte[]{}, 148) + index
                                    + StringTable.decode(new byte[]{}, 237));
                            System.out.println(StringLoader.decode(new byte[]{}, 145)
                                    + index + StringLoader.decode(new byte[]{}, 93));
                        }
                    }
                } else {
                    System.err.println(StringTable.decode(new byte[]{}, 51));
                }
                if (!proceed) {
                    System.exit(1);
                }
            } catch (Exception e) {
                // Any exception ends the report. Its message is tested against a decoded suffix,
                // and the result of that test is not used.
                e.getMessage().endsWith(StringTable.decode(new byte[]{}, 239));
            }
        }
    }

    /**
     * Registry component added by setCertificateCheck. It holds a copy of the number check and a
     * check that a file's first line is a dotted name.
     */
    public static final class ConfigFileLoader implements ServiceRegistry3.Component {
        private static char separator;
        private static boolean loaded;
        private char lastChar;
        public int[] offsets;
        public long timestamp;
        public float ratio;

        /**
         * Runs the same two randomly chosen scans as the default options builder's
         * parseNumberString, on a different decoded string. Only a NumberFormatException signals
         * failure.
         */
        private static void parseNumberString() {
            char[] chars = StringLoader.decode(new byte[]{}, 75).toCharArray();
            int remaining = chars.length;
            int count = 0;
            try {
                int index;
                if (chars[0] == '-' || chars[0] == '+') {
                    remaining--;
                    index = 1;
                } else {
                    index = 0;
                }
                // Either branch accepts input such as "12.50": the final zero follows nonzero
                // digits, so count or precision ends at 4.
                if (new Random().nextBoolean()) {
                    long value = 0L;
                    int dotSeen = 0;
                    for (; remaining > 0; remaining--) {
                        int ch = chars[index];
                        if (ch != 48) {
                            if (ch >= 49 && ch <= 57) {
                                ch -= 48;
                                if (count != 1 || value != 0L) {
                                    count++;
                                }
                                value = value * 10L + ch;
                            } else if (ch == 46) {
                                if (dotSeen != 0) {
                                    throw new NumberFormatException();
                                }
                                dotSeen = 1;
                            } else {
                                if (!Character.isDigit((char) ch)) {
                                    if (ch != 101 && ch != 69) {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                ch = Character.digit((char) ch, 10);
                                if (ch == 0) {
                                    if (count == 0) {
                                        count = 1;
                                    } else if (value != 0L) {
                                        value *= 10L;
                                        count++;
                                    }
                                } else {
                                    if (count != 1 || value != 0L) {
                                        count++;
                                    }
                                    value = value * 10L + ch;
                                }
                            }
                        } else if (count != 0) {
                            if (value != 0L) {
                                value *= 10L;
                                count++;
                            }
                        } else {
                            count = 1;
                        }
                        index++;
                    }
                    if (count == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                char[] digits = new char[remaining];
                int digitIndex = 0;
                int precision = 0;
                while (true) {
                    if (remaining > 0) {
                        char c = chars[index];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            int next;
                            if (c != '0' && Character.digit(c, 10) != 0) {
                                if (precision != 1 || digitIndex != 0) {
                                    precision++;
                                }
                                next = digitIndex + 1;
                                digits[digitIndex] = c;
                                digitIndex = next;
                            } else if (precision == 0) {
                                digits[digitIndex] = c;
                                precision = 1;
                            } else if (digitIndex != 0) {
                                next = digitIndex + 1;
                                digits[digitIndex] = c;
                                precision++;
                                digitIndex = next;
                            }
                            index++;
                            remaining--;
                            continue;
                        }
                        if (c == '.') {
                            if (count != 0) {
                                throw new NumberFormatException();
                            }
                            count = 1;
                            index++;
                            remaining--;
                            continue;
                        }
                        if (c != 'e' && c != 'E') {
                            throw new NumberFormatException();
                        }
                    }
                    if (precision == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
                return;
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        /**
         * Reads the first line of a decoded file and checks it as a dotted Java name, then prints
         * the last error found. A missing file or an empty file returns early, before any check.
         */
        public final void readConfigLine() {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(StringTable.decode(new byte[]{}, 246)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            List<String> lines = new ArrayList<>();
            String line;
            try {
                line = br != null ? br.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
                line = null;
            }
            if (line == null) {
                return;
            }

            String errorStr = null;
            // Text from the first '#' onward is treated as a comment and removed before trimming.
            int comment = line.indexOf('#');
            if (comment >= 0) {
                line = line.substring(0, comment);
            }

            line = line.trim();
            int lineLen = line.length();
            if (lineLen == 0) {
                return;
            }

            // Each failing rule overwrites errorStr, so only the last failure prints. For "a b"
            // the space sets the first message, 'a' is a valid start, and then the space fails the
            // identifier-part test, whose message replaces the first.
            if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                errorStr = StringLoader.decode(new byte[]{},
                        58);
            }

            int cp = line.codePointAt(0);
            if (!Character.isJavaIdentifierStart(cp)) {
                errorStr = StringTable.decode(new byte[]{}, 116);
            }
            int i = Character.charCount(cp);
            while (i < lineLen) {
                cp = line.codePointAt(i);
                if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                    errorStr = StringLoader.decode(new byte[]{}, 135);
                }
                i += Character.charCount(cp);
            }
            // lines is local, so the accepted name is not returned or stored.
            lines.add(line);

            // With no failure errorStr is null, and println prints the text "null".
            System.out.println(errorStr);
        }
    }

    /**
     * Registry component type whose private constructor means only code inside
     * RequestConfigBuilder can create it.
     */
    public static final class ResourceFileReader implements ServiceRegistry3.Component {
        public static float scale;
        public static short flags;
        private static char marker;
        public static String label;
        public long timestamp;
        public double value;

        private ResourceFileReader() { }

        /**
         * Opens a decoded file name and reads lines while a line splits into fewer than zero
         * parts. Array lengths are never negative, so exactly one readLine call happens once the
         * file opens. Failures are printed, and the reader is closed in finally.
         */
        public static void readResourceFile() {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(StringLoader.decode(new byte[]{}, 98)));
                String line;
                do {
                    line = br.readLine();
                } while (line != null && line.split(StringLoader.decode(new byte[]{}, 65)).length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (br != null) br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * The same limit and format pattern parser as the options builder's parseChoicePattern,
         * with different decoded infinity words. Its arrays stay local.
         */
        private final void parseChoicePattern() {
            String pattern = StringLoader.decode(new byte[]{}, 1);
            StringBuffer[] parts = new StringBuffer[2];
            for (int i = 0; i < 2; i++) {
                parts[i] = new StringBuffer();
            }
            double[] limits = new double[30];
            String[] formats = new String[30];
            double limit = 0.0;
            double previousLimit = Double.NaN;
            int part = 0;
            int count = 0;
            int inQuote = 0;
            for (int i = 0; i < pattern.length(); i++) {
                char ch = pattern.charAt(i);
                if (ch == '\'') {
                    int next = i + 1;
                    if (next < pattern.length() && pattern.charAt(next) == ch) {
                        parts[part].append(ch);
                        i = next;
                    } else {
                        inQuote ^= 1;
                    }
                } else if (inQuote != 0) {
                    parts[part].append(ch);
                } else if (ch != '<' && ch != '#' && ch != '\u2264') {
                    if (ch == '|') {
                        limits[count] = limit;
                        formats[count] = parts[1].toString();
                        count++;
                        parts[1].setLength(0);
                        part = 0;
                        previousLimit = limit;
                    } else {
                        parts[part].append(ch);
                    }
                } else {
                    if (parts[0].length() == 0) {
                        throw new IllegalArgumentException();
                    }
                    try {
                        String text = parts[0].toString();
                        if (text.equals(StringLoader.decode(new byte[]{}, 222))) {
                            limit = Double.POSITIVE_INFINITY;
                        } else if (text.equals(StringLoader.decode(new byte[]{}, 168))) {
                            limit = Double.NEGATIVE_INFINITY;
                        } else {
                            limit = Double.parseDouble(parts[0].toString());
                        }
                    } catch (Exception e) {
                        throw new IllegalArgumentException();
                    }
                    if (ch == '<' && limit != Double.POSITIVE_INFINITY) {
                        int direction = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }
                    if (limit <= previousLimit) {
                        throw new IllegalArgumentException();
                    }
                    parts[0].setLength(0);
                    part = 1;
                }
            }
            if (part == 1) {
                limits[count] = limit;
                formats[count] = parts[1].toString();
            }
        }

        /**
         * args is empty, so only the final decoded message prints and the command chain is not
         * reached.
         */
        public static void dispatchCommand() {
            String[] args = {};
            if (args.length != 0 && !StringLoader.decode(new byte[]{}, 68).equals(args[0])
                    && !StringLoader.decode(new byte[]{}, 163).equals(args[0])) {
                if (StringLoader.decode(new byte[]{}, 28).equals(args[0])) {
                    System.out.println(StringTable.decode(new byte[]{}, 18));
                } else {
                    String command = args[0];
                    try {
                        if (StringTable.decode(new byte[]{}, 137)
                                .equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringTable.decode(new byte[]{}, 158).equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringLoader.decode(new byte[]{}, 41).equals(command)) {
                            System.out.println(StringTable.decode(new byte[]{},
                                    114));
                        } else {
                            if (!StringLoader.decode(new byte[]{}, 172).equals(command)) {
                                throw new Exception(StringTable.decode(new byte[]{}, 19) + command
                                        + StringTable.decode(new byte[]{}, 17));
                            }
                            System.out.println(StringTable.decode(new byte[]{}, 41));
                        }
                    } catch (Exception e) {
                        InlineUtils.printError(e, System.err, 1);
                    }
                }
            } else {
                System.out.println(StringTable.decode(new byte[]{}, 175));
            }
        }
    }

    /**
     * Registry component that records a size given at construction. Its helpers do not read that
     * size.
     */
    public static final class PatternValidator implements ServiceRegistry3.Component {
        private static short flags;
        private static int counter;
        public static char marker;

        /**
         * size is final and assigned only here.
         */
        public PatternValidator(int size) {
            this.size = size;
        }

        /**
         * Uses the same empty-args dispatch as the other components, so only the last decoded
         * message prints.
         */
        public static void dispatchCommand() {
            String[] args = {};
            if (args.length != 0 && !StringTable.decode(new byte[]{}, 47).equals(args[0])
                    && !StringLoader.decode(new byte[]{}, 179).equals(args[0])) {
                if (StringLoader.decode(new byte[]{}, 149).equals(args[0])) {
                    System.out.println(StringLoader.decode(new byte[]{}, 196));
                } else {
                    String command = args[0];
                    try {
                        if (StringTable.decode(new byte[]{}, 199)
                                .equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringLoader.decode(new byte[]{}, 171).equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringTable.decode(new byte[]{},
                                163).equals(command)) {
                            System.out.println(StringTable.decode(new byte[]{},
                                    156));
                        } else {
                            if (!StringTable.decode(new byte[]{}, 134).equals(command)) {
                                throw new Exception(StringTable.decode(new byte[]{}, 193) + command
                                        + StringTable.decode(new byte[]{}, 68));
                            }
                            System.out.println(StringLoader.decode(new byte[]{}, 171));
                        }
                    } catch (Exception e) {
                        InlineUtils.printError(e, System.err, 1);
                    }
                }
            } else {
                System.out.println(StringLoader.decode(new byte[]{}, 215));
            }
        }

        /**
         * Applies the same letter-run checks as CertificateReporter.validatePattern to another
         * decoded pattern. Its error messages come from different decoded entries.
         */
        private final void validatePattern() {
            HashMap map = new HashMap<>();
            String pattern = StringLoader.decode(new byte[]{}, 79);
            for (int i = 0; i < pattern.length(); i++) {
                char ch = pattern.charAt(i);
                if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                    int end;
                    for (end = i + 1; end < pattern.length() && pattern.charAt(end) == ch; end++) {}
                    int count = end - i;
                    if (ch == 'p') {
                        int padCount;
                        if (end < pattern.length()) {
                            ch = pattern.charAt(end);
                            if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                                int nextEnd;
                                for (nextEnd = end + 1; nextEnd < pattern.length() && pattern.charAt(nextEnd) == ch; nextEnd++) {}
                                padCount = nextEnd - end;
                                end = nextEnd;
                            } else {
                                padCount = count;
                                count = 0;
                            }
                        } else {
                            padCount = count;
                            count = 0;
                        }
                        if (count == 0) {
                            StringBuilder builder = new StringBuilder();
                            String message = InlineUtils.messageWithPattern(new byte[]{}, 42, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        count = padCount;
                    }
                    TemporalField field = (TemporalField) map.get(ch);
                    if (ch == 'x') {
                        if (count > 5) {
                            StringBuilder builder = new StringBuilder();
                            String message = InlineUtils.charMessage(new byte[]{}, 88,
                                    builder, ch);
                            throw new IllegalArgumentException(message);
                        }
                        if (count == 1) {
                            StringLoader.decode(new byte[]{}, 165);
                        } else if (count % 2 == 0) {
                            StringLoader.decode(new byte[]{}, 117);
                        } else {
                            StringLoader.decode(new byte[]{}, 135);
                        }
                    } else if (ch == 'W') {
                        if (count > 1) {
                            StringBuilder builder = new StringBuilder();
                            String message = InlineUtils.messageWithChar(new byte[]{}, 87, builder, ch);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (ch == 'w') {
                        if (count > 2) {
                            StringBuilder builder = new StringBuilder();
                            String message = InlineUtils.charMessage(new byte[]{}, 81,
                                    builder, ch);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (ch != 'Y') {
                        StringBuilder builder = new StringBuilder();
                        String message = InlineUtils.messageWithChar(new byte[]{}, 3, builder, ch);
                        throw new IllegalArgumentException(message);
                    }
                    i = end - 1;
                } else {
                    if (ch == '\'') {
                        i++;
                        int end;
                        for (end = i; end < pattern.length(); end++) {
                            if (pattern.charAt(end) == '\'') {
                                int next = end + 1;
                                if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                    break;
                                }
                                end = next;
                            }
                        }
                        if (end >= pattern.length()) {
                            StringBuilder builder = new StringBuilder();
                            String message = InlineUtils.messageWithText(new byte[]{}, 51, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        pattern.substring(i, end);
                        i = end;
                        continue;
                    }
                    if (ch == '{' || ch == '}' || ch == '#') {
                        StringBuilder builder = new StringBuilder();
                        InlineUtils.appendDecodedChar(new byte[]{}, 28, builder, ch);
                        String message = InlineUtils.finishMessage(new byte[]{}, 252, builder);
                        throw new IllegalArgumentException(message);
                    }
                }
            }
        }
        public final int size;
        private float weight;
        public byte mode;
    }

    /**
     * Top-level copy of the number check, reading its input from StringTable rather than
     * StringLoader.
     */
    private static void parseNumberString() {
        char[] chars = StringTable.decode(new byte[]{},
                176).toCharArray();
        int remaining = chars.length;
        int count = 0;
        try {
            int index;
            if (chars[0] == '-' || chars[0] == '+') {
                remaining--;
                index = 1;
            } else {
                index = 0;
            }
            // The coin flip changes only which scan runs. For well-formed input such as "7", both
            // return normally with one significant digit.
            if (new Random().nextBoolean()) {
                long value = 0L;
                int dotSeen = 0;
                for (; remaining > 0; remaining--) {
                    int ch = chars[index];
                    if (ch != 48) {
                        if (ch >= 49 && ch <= 57) {
                            ch -= 48;
                            if (count != 1 || value != 0L) {
                                count++;
                            }
                            value = value * 10L + ch;
                        } else if (ch == 46) {
                            if (dotSeen != 0) {
                                throw new NumberFormatException();
                            }
                            dotSeen = 1;
                        } else {
                            if (!Character.isDigit((char) ch)) {
                                if (ch != 101 && ch != 69) {
                                    throw new NumberFormatException();
                                }
                                break;
                            }
                            ch = Character.digit((char) ch, 10);
                            if (ch == 0) {
                                if (count == 0) {
                                    count = 1;
                                } else if (value != 0L) {
                                    value *= 10L;
                                    count++;
                                }
                            } else {
                                if (count != 1 || value != 0L) {
                                    count++;
                                }
                                value = value * 10L + ch;
                            }
                        }
                    } else if (count != 0) {
                        if (value != 0L) {
                            value *= 10L;
                            count++;
                        }
                    } else {
                        count = 1;
                    }
                    index++;
                }
                if (count == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            char[] digits = new char[remaining];
            int digitIndex = 0;
            int precision = 0;
            while (true) {
                if (remaining > 0) {
                    char c = chars[index];
                    if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                        int next;
                        if (c != '0' && Character.digit(c, 10) != 0) {
                            if (precision != 1 || digitIndex != 0) {
                                precision++;
                            }
                            next = digitIndex + 1;
                            digits[digitIndex] = c;
                            digitIndex = next;
                        } else if (precision == 0) {
                            digits[digitIndex] = c;
                            precision = 1;
                        } else if (digitIndex != 0) {
                            next = digitIndex + 1;
                            digits[digitIndex] = c;
                            precision++;
                            digitIndex = next;
                        }
                        index++;
                        remaining--;
                        continue;
                    }
                    if (c == '.') {
                        if (count != 0) {
                            throw new NumberFormatException();
                        }
                        count = 1;
                        index++;
                        remaining--;
                        continue;
                    }
                    if (c != 'e' && c != 'E') {
                        throw new NumberFormatException();
                    }
                }
                if (precision == 0) {
                    throw new NumberFormatException();
                }
                break;
            }
            return;
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }

    // Derives half-precision bits from a float bit pattern and prints them.
    public static void printHalfFloat() {
        // The value from InlineUtils.randomBits is treated as the raw bits of a float.
        int bits = InlineUtils.randomBits();
        // Moves the float sign, bit 31, to bit 15, the sign bit of the half-precision result.
        int sign = bits >>> 16 & 0x8000;
        int magnitude = 0x7fffffff & bits;
        // Adding 4096, half the weight of the 13 low mantissa bits that are dropped later, rounds
        // to nearest before the shift.
        int rounded = magnitude + 4096;
        // Magnitudes at or past the half overflow threshold map to 0x7c00, the half infinity
        // pattern, with the top mantissa bits kept when the input is itself infinity or NaN.
        // 0x7bff is the largest finite half value.
        if (rounded >= 1199570944) {
            if (magnitude >= 1199570944) {
                if (rounded < 2139095040) {
                    PrintStream out = System.out;
                    InlineUtils.printWithValue(InlineUtils.newBuilder(""), sign | 0x7c00, out);
                }
                PrintStream out = System.out;
                InlineUtils.printWithValue(InlineUtils.newBuilder(""), sign | 0x7c00 | (bits & 0x7fffff) >>> 13, out);
            }
            PrintStream out = System.out;
            InlineUtils.printWithValue(InlineUtils.newBuilder(""), sign | 0x7bff, out);
        }
        // Normal range: subtracting 939524096 lowers the exponent field by 112, the gap between
        // float bias 127 and half bias 15, and the shift by 13 drops the extra mantissa bits. For
        // 1.0f, bits 1065353216 round to 1065357312, and minus 939524096 that is 125833216, which
        // shifted right 13 gives 15360, or 0x3C00, half-precision 1.0.
        if (rounded >= 947912704) {
            PrintStream out = System.out;
            InlineUtils.printWithValue(InlineUtils.newBuilder(""), rounded - 939524096 >>> 13 | sign, out);
        }
        // Magnitudes too small even for a subnormal half print as a zero that keeps the sign.
        if (rounded < 855638016) {
            InlineUtils.printValue("", sign, System.out);
        }
        // Subnormal range: the implicit leading 1 is restored, a rounding bit matched to the shift
        // is added, and the mantissa is shifted right by 126 minus the float exponent.
        int exponent = magnitude >>> 23;
        PrintStream out = System.out;
        InlineUtils.printWithValue(InlineUtils.newBuilder(""),
                (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, out);
    }

    private static void encodeBase64() {
        byte[] input = StringTable.decode(new byte[]{}, 66)
                .getBytes();
        int length = input.length;
        int[] masks = {};
        byte[] output = new byte[input.length];
        int end = length + 0;
        long carry = 10L;
        int shift = 2;
        int inputPos = 0;
        int outputPos = 0;
        int groupCount = 0;
        int bitsLeft = 8;
        while (inputPos < end) {
            int nextPos = inputPos + 1;
            long buffer = carry | (long) (input[inputPos] & 0xff) << shift;
            shift += 8;
            int offset = 0 - bitsLeft;
            output[outputPos] |= 0;
            int bit;
            for (bit = offset; bit < 8; bit += 8) {
                outputPos++;
                long previous = output[outputPos];
                output[outputPos] = (byte) (int) (buffer >> bit - 8 & masks[8] | previous);
            }
            outputPos++;
            output[outputPos] = (byte) (int) (output[outputPos] | (masks[bit] & buffer) << 8 - bit);
            output[outputPos] = (byte) (int) (output[outputPos] | (masks[bitsLeft] & buffer) << 1);
            long shifted = buffer >> bitsLeft;
            int pos = outputPos + 1;
            output[pos] = (byte) (int) (output[pos] | 0xffL & shifted);
            carry = shifted >> 8;
            offset -= 8;
            outputPos = pos + 1;
            output[outputPos] = (byte) (int) (output[outputPos] | masks[offset] & carry);
            bitsLeft = -(offset - 8);
            groupCount++;
            int remainder = groupCount % 0;
            inputPos = nextPos;
            if (remainder == 0) {
                shift = 0;
                bitsLeft = 0;
            }
        }
    }

    private static int sdkLogLevel;
    public static String sdkVersion;
    private static long httpClientFactory;
    private static char markerChar;
}
