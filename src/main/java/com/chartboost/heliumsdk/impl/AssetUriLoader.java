/*
 * Maps asset URIs to Glide load data so that images packed in the app's assets can be fetched.
 * handles() accepts a URI by its scheme and first path segment. buildLoadData casts the model to
 * Uri and delegates to buildUriLoadData, which keys the load on the whole URI and asks the
 * injected fetcher factory for a fetcher over the text after a fixed-length prefix. The two nested
 * factories each build the loader with themselves as the fetcher factory, one giving
 * ParcelFileDescriptor data and the other InputStream data. Several methods also run guarded
 * blocks or helpers for placeholder scanning, number checking, file reading and socket factory
 * lookup before or apart from building the load data.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;

import com.bumptech.glide.signature.ObjectKey;


import com.bumptech.glide.load.data.DataFetcher;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.Hashtable;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * The loader is generic over the fetched data type, but it implements the raw ModelLoader
 * interface, so models arrive as Object and are cast to Uri in buildLoadData and handles(Object).
 */
public class AssetUriLoader<Data> implements ModelLoader {
    private byte flags;
    private static final String TAG = StringLoader.decode(new byte[]{}, 250);
    // Length of the URI prefix that is cut off before the asset path is handed to the fetcher.
    private static final int PREFIX_LENGTH = StringDecoder.decode(new byte[]{}, 6).length();
    private static final String LABEL = StringDecoder.decode(new byte[]{}, 221);
    public static double ratio;
    public long startTime;
    public int count;
    public long endTime;
    /**
     * The loader passes this manager unchanged to every fetcher it asks the factory for, and never
     * closes it itself.
     */
    private final AssetManager assetManager;
    /**
     * This factory decides the output type: each load asks it for a fetcher, so changing the
     * factory changes the data without touching the URI handling.
     */
    private final AssetFetcherFactory<Data> factory;

    /**
     * Turns an asset manager and an asset path into a fetcher; both nested factories implement it
     * and hand themselves to the loader they build.
     */
    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(AssetManager assetManager, String str);
    }

    /**
     * Neither argument is null-checked here, so a null factory fails only later, with a
     * NullPointerException at the first buildUriLoadData call.
     */
    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> qq) {
        this.assetManager = assetManager;
        this.factory = qq;
    }

    /**
     * Width, height (i, i2) and options pass straight through; a model that is not a Uri fails
     * with ClassCastException at the final cast, before any fetcher is made.
     */
    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull TypedMap options) {
        // The block runs only when nanoTime has a zero at every bit that is set in either the
        // constant or the charset's identity hash, so whether it runs depends on the current time
        // reading.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int length = StringBuildHelper.randomInt(7, 3);
            Random random = new Random();
            String alphabet = StringDecoder.decode(new byte[]{}, 2);
            StringBuilder sb = new StringBuilder();
            // The loop body is empty: the counter advances only through the value appendRandomChar
            // returns, so the number of rounds depends on that helper.
            for (int i3 = 0; i3 < length; i3 = StringBuildHelper.appendRandomChar(random, 26, alphabet, sb, i3, 1)) {
            }
            StringBuffer stringBuffer = new StringBuffer();
            String sb2 = sb.toString();
            // Three flags drive a placeholder scanner: escaped after a backslash, inVariable after
            // an unescaped dollar sign, and inBraces after an opening brace that follows that
            // dollar sign.
            int escaped = 0;
            int inVariable = 0;
            int inBraces = 0;
            for (int i7 = 0; i7 < sb2.length(); i7++) {
                char charAt = sb2.charAt(i7);
                // A backslash makes the next character literal: for "\$" the dollar sign reaches
                // the literal branch below and is copied, which also clears escaped.
                if (charAt == '\\' && escaped == 0) {
                    escaped = 1;
                } else if (charAt == '$' && escaped == 0) {
                    inVariable = 1;
                } else if (charAt >= '0' && charAt <= '9' && inVariable != 0 && inBraces == 0) {
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, 68));
                    inVariable = 0;
                } else if (charAt == '{' && inVariable != 0) {
                    inBraces = 1;
                } else {
                    // A closing brace ends a ${...} placeholder: "x${ab}y" yields x, one
                    // replacement and then y, with a and b dropped.
                    if (charAt == '}' && inVariable != 0 && inBraces != 0) {
                        stringBuffer.append(StringDecoder.decode(new byte[]{}, 76));
                    } else {
                        // Characters inside the braces are skipped by continue, which leaves all
                        // three flags unchanged until the closing brace.
                        if (charAt != '}' && inVariable != 0 && inBraces != 0) {
                            continue;
                        }
                        // Any other character is copied and clears the escape; a dollar sign
                        // followed by a letter is therefore dropped and the letter kept, since the
                        // flags are reset just below.
                        stringBuffer.append(charAt);
                        escaped = 0;
                    }
                    inVariable = 0;
                    inBraces = 0;
                }
            }
            // Input that ends in the middle of an escape, right after a dollar sign, or inside
            // unclosed braces is rejected with IllegalArgumentException, and the checks run in
            // that order.
            if (escaped != 0) {
                throw new IllegalArgumentException(StringLoader.decode(new byte[]{}, 246));
            }
            if (inVariable != 0) {
                throw new IllegalArgumentException(StringLoader.decode(new byte[]{}, 160));
            }
            if (inBraces != 0) {
                throw new IllegalArgumentException(StringLoader.decode(new byte[]{}, 148));
            }
        }
        return buildUriLoadData((Uri) obj, i, i2, options);
    }

    /**
     * This is the typed entry point; it does no scheme check of its own, so callers that skip
     * handles() get only the prefix cut.
     */
    public ModelLoader.LoadData<Data> buildUriLoadData(@NonNull Uri uri, int i, int i2, @NonNull TypedMap options) {
        // This is the same time-gated scanner as in buildLoadData; only the decoded strings it
        // emits and throws differ.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int length = StringBuildHelper.randomInt(7, 3);
            Random random = new Random();
            String alphabet = StringDecoder.decode(new byte[]{}, 76);
            StringBuilder sb = new StringBuilder();
            for (int i3 = 0; i3 < length; i3 = StringBuildHelper.appendRandomChar(random, 26, alphabet, sb, i3, 1)) {
            }
            StringBuffer stringBuffer = new StringBuffer();
            String sb2 = sb.toString();
            int escaped = 0;
            int inVariable = 0;
            int inBraces = 0;
            for (int i7 = 0; i7 < sb2.length(); i7++) {
                char charAt = sb2.charAt(i7);
                if (charAt == '\\' && escaped == 0) {
                    escaped = 1;
                } else if (charAt == '$' && escaped == 0) {
                    inVariable = 1;
                } else if (charAt >= '0' && charAt <= '9' && inVariable != 0 && inBraces == 0) {
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, 159));
                    inVariable = 0;
                } else if (charAt == '{' && inVariable != 0) {
                    inBraces = 1;
                } else {
                    if (charAt == '}' && inVariable != 0 && inBraces != 0) {
                        stringBuffer.append(StringLoader.decode(new byte[]{}, 240));
                    } else {
                        if (charAt != '}' && inVariable != 0 && inBraces != 0) {
                            continue;
                        }
                        stringBuffer.append(charAt);
                        escaped = 0;
                    }
                    inVariable = 0;
                    inBraces = 0;
                }
            }
            if (escaped != 0) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 208));
            }
            if (inVariable != 0) {
                throw new IllegalArgumentException(StringLoader.decode(new byte[]{}, 34));
            }
            if (inBraces != 0) {
                throw new IllegalArgumentException(StringLoader.decode(new byte[]{}, 116));
            }
        }
        // ObjectKey wraps the whole Uri, so any textual difference in the URI gives a separate
        // cache entry, while the fetcher sees only the text after PREFIX_LENGTH characters.
        String uri2 = uri.toString();
        // substring throws StringIndexOutOfBoundsException when the URI text is shorter than
        // PREFIX_LENGTH, and a URI of exactly that length yields an empty asset path.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), this.factory.buildFetcher(this.assetManager, uri2.substring(PREFIX_LENGTH)));
    }

    /**
     * The checks short-circuit from left to right: the scheme must match (a null scheme fails
     * equals), the path must have a segment, and only then is segment 0 compared, so a URI with no
     * path segments returns false instead of throwing.
     */
    public boolean handles(@NonNull Uri uri) {
        return StringDecoder.decode(new byte[]{}, 214).equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && StringLoader.decode(new byte[]{}, 160).equals(uri.getPathSegments().get(0));
    }

    /**
     * Checks a decoded constant against a decimal number shape and either returns or throws
     * NumberFormatException; a random coin picks one of two scanners that both accept an optional
     * sign, digits, at most one dot, and stop at e or E.
     */
    public final void validateNumber() {
        char[] charArray = StringLoader.decode(new byte[]{}, 189).toCharArray();
        int length = charArray.length;
        int count = 0;
        // An empty constant makes charArray[0] throw ArrayIndexOutOfBoundsException, which the
        // catch at the end turns into NumberFormatException.
        try {
            int index;
            // A leading sign is skipped by starting at index 1 and shrinking the remaining length;
            // a lone "-" leaves length 0, so both scanners see no digit and throw.
            if (charArray[0] == '-' || charArray[0] == '+') {
                length--;
                index = 1;
            } else {
                index = 0;
            }
            if (new Random().nextBoolean()) {
                // value accumulates the digits as a long and count tracks significant digits; the
                // result depends only on whether count is still zero at the end.
                long value = 0L;
                int dotSeen = 0;
                for (; length > 0; length--) {
                    int ch = charArray[index];
                    // Code 48 is '0'. The first leading zero sets count to 1, and later zeros
                    // count only once value is nonzero. Trace of "007": the zeros leave count 1
                    // and value 0, then '7' keeps count at 1 because count is 1 and value is 0,
                    // and value becomes 7.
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
                            // Other Unicode decimal digits go through Character.digit and are
                            // counted like ASCII digits, codes 101 and 69 ('e', 'E') end the scan,
                            // and anything else throws.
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
                // Reaching this point with count 0 means no digit was seen, as with "." or "+.".
                if (count == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            // The second scanner copies significant digits into an array sized to the characters
            // left after the sign, which bounds filled.
            char[] digits = new char[length];
            int filled = 0;
            int significant = 0;
            while (true) {
                if (length > 0) {
                    char c = charArray[index];
                    if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                        // For leading zeros, the first one is written at slot 0 and sets
                        // significant to 1 without advancing filled, so a following nonzero digit
                        // overwrites it; later zeros are stored only once a nonzero digit has
                        // advanced filled.
                        if (c != '0' && Character.digit(c, 10) != 0) {
                            if (significant != 1 || filled != 0) {
                                significant++;
                            }
                            digits[filled] = c;
                            filled++;
                        } else if (significant == 0) {
                            digits[filled] = c;
                            significant = 1;
                        } else if (filled != 0) {
                            digits[filled] = c;
                            significant++;
                            filled++;
                        }
                        index++;
                        length--;
                        continue;
                    }
                    if (c == '.') {
                        // This path keeps its dot flag in count, which it otherwise leaves at 0,
                        // so a second dot throws.
                        if (count != 0) {
                            throw new NumberFormatException();
                        }
                        count = 1;
                        index++;
                        length--;
                        continue;
                    }
                    // An 'e' or 'E' falls through to the final check, just as running out of
                    // characters does.
                    if (c != 'e' && c != 'E') {
                        throw new NumberFormatException();
                    }
                }
                if (significant == 0) {
                    throw new NumberFormatException();
                }
                break;
            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException unused) {
            throw new NumberFormatException();
        }
    }

    @Override
    public boolean handles(@NonNull Object obj) {
        // A non-Uri model throws ClassCastException here instead of returning false.
        return handles((Uri) obj);
    }

    /**
     * Acts as both the loader factory and the fetcher factory, so each loader it builds produces
     * AssetDescriptorFetcher instances over the same asset manager.
     */
    public static class FileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, AssetFetcherFactory<ParcelFileDescriptor> {
        private float scale;
        private final AssetManager assetManager;
        public static int instanceCount;
        public float weight;
        private static long firstMark;
        private static long secondMark;

        public FileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        /**
         * Reads a decoded path line by line to the end of the file. An array length is never below
         * zero, so the loop stops only when readLine returns null. Open and read failures are
         * printed, and finally closes the reader only if it was opened.
         */
        public static void readFile() {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 85)));
                String readLine;
                do {
                    readLine = bufferedReader.readLine();
                } while (readLine != null && readLine.split(StringDecoder.decode(new byte[]{}, 176)).length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        @NonNull
        public ModelLoader<Uri, ParcelFileDescriptor> build(LoaderRegistry multiModelLoaderFactory) {
            // The guard depends only on the identity hash of Double.TYPE, which stays fixed for
            // the process, so the block runs either on every build or on none.
            if ((System.identityHashCode(Double.TYPE) & 0xea6bL) == 0L) {
                try {
                    Double.doubleToLongBits(System.currentTimeMillis());
                    int i = 37;
                    Hashtable hashtable = new Hashtable<>();
                    System.out.println(StringLoader.decode(new byte[]{}, 201));
                    // 37 and 4000 share no factor, so stepping by 37 modulo 4000 visits every key
                    // from 1 to 3999 exactly once before returning to 0, for example 3996 then 33.
                    while (i != 0) {
                        hashtable.put(Integer.valueOf(i), Integer.valueOf(i));
                        i = (i + 37) % 4000;
                    }
                    // Removing the odd keys leaves the even keys 2 to 3998, each mapped to itself;
                    // the next two loops print a message for any even key with a different value
                    // and for any odd key still present.
                    for (int i2 = 1; i2 < 4000; i2 += 2) {
                        hashtable.remove(Integer.valueOf(i2));
                    }
                    for (int i3 = 2; i3 < 4000; i3 += 2) {
                        Integer num = (Integer) hashtable.get(Integer.valueOf(i3));
                        if (num.intValue() != i3) {
                            System.out.println(StringDecoder.decode(new byte[]{}, 149) + i3);
                        }
                    }
                    int i4 = 1;
                    while (i4 < 4000) {
                        Object obj = hashtable.get(Integer.valueOf(i4));
                        if (obj != null) {
                            System.out.println(StringLoader.decode(new byte[]{}, 154) + i4);
                        }
                        i4 += 2;
                    }
                    // Makes a reflective call to a static method found by decoded class and method
                    // names; any failure, including the lookup, is caught and printed, and the
                    // loader is built regardless.
                    Class.forName(StringDecoder.decode(new byte[]{}, 252)).getDeclaredMethod(StringDecoder.decode(new byte[]{}, 84), String[].class).invoke(null, String[].class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Passing this factory as the fetcher factory is what makes the loader serve
            // ParcelFileDescriptor data.
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(AssetManager assetManager, String str) {
            return new AssetDescriptorFetcher(assetManager, str);
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * The stream counterpart of FileDescriptorFactory: it builds loaders with itself as the
     * fetcher factory, so they yield StreamAssetPathFetcher instances.
     */
    public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        private final AssetManager assetManager;
        public double ratio;
        public int count;
        public static boolean enabled;
        public boolean active;
        public boolean ready;

        public StreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        /**
         * Works on a lock, a condition and a queue that all exist only inside this call, so no
         * other thread can signal or fill them.
         */
        private static void waitForQueue() {
            ReentrantLock reentrantLock = new ReentrantLock();
            Condition newCondition = reentrantLock.newCondition();
            PriorityQueue priorityQueue = new PriorityQueue<>();
            try {
                reentrantLock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Thread thread = null;
            try {
                while (true) {
                    // The queue starts empty and nothing adds to it, so peek returns null at once
                    // and the method returns; the finally block still runs, finds nothing queued,
                    // and unlocks.
                    if (priorityQueue.peek() == null) {
                        return;
                    } else if (thread == null) {
                        thread = Thread.currentThread();
                        try {
                            newCondition.awaitNanos(1L);
                        } finally {
                            thread = null;
                        }
                    } else {
                        newCondition.await();
                    }
                }
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            } finally {
                if (thread == null && priorityQueue.peek() != null) {
                    newCondition.signal();
                }
                reentrantLock.unlock();
            }
        }

        public static void loadSocketFactory() {
            String str = StringLoader.decode(new byte[]{}, 210);
            try {
                Class cls = null;
                try {
                    // Looks up the decoded class name on the default loader first, then on the
                    // thread context loader, then on the system loader if there is no context
                    // loader.
                    cls = Class.forName(str);
                } catch (ClassNotFoundException unused) {
                    ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                    if (contextClassLoader == null) {
                        contextClassLoader = ClassLoader.getSystemClassLoader();
                    }
                    if (contextClassLoader != null) {
                        cls = Class.forName(str, true, contextClassLoader);
                    }
                }
                // If no class loader was found, cls stays null and this line throws; that failure,
                // like any other above, sends control to the default SSL context.
                SSLSocketFactory socketFactory = (SSLSocketFactory) cls.newInstance();
            } catch (Exception e) {
                try {
                    // A NoSuchAlgorithmException from the default context is swallowed without
                    // output.
                    SSLContext context = SSLContext.getDefault();
                    if (context != null) {
                        context.getSocketFactory();
                    }
                } catch (NoSuchAlgorithmException e1) {
                }
            }
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(LoaderRegistry multiModelLoaderFactory) {
            // This uses the same time-bit guard as buildLoadData; the channel work inside needs
            // API 26, so older devices return the loader at once.
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                SeekableByteChannel seekableByteChannel = null;
                if (Build.VERSION.SDK_INT < 26) {
                    return new AssetUriLoader<>(this.assetManager, this);
                }
                try {
                    // The output opens with CREATE, TRUNCATE_EXISTING and WRITE, so an existing
                    // file is emptied; a failure is printed and leaves the channel null.
                    seekableByteChannel = Files.newByteChannel(Paths.get(StringLoader.decode(new byte[]{}, 119)), EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ByteBuffer allocate = ByteBuffer.allocate(0);
                try (SeekableByteChannel newByteChannel = Files.newByteChannel(Paths.get(""), StandardOpenOption.READ)) {
                    newByteChannel.position(-1L);
                    int total = -1;
                    while (true) {
                        ((Buffer) allocate).clear();
                        int read = newByteChannel.read(allocate);
                        ((Buffer) allocate).rewind();
                        int next = total + read;
                        if (next > -1) {
                            break;
                        }
                        ((Buffer) allocate).limit(read);
                        seekableByteChannel.write(allocate);
                        total = next;
                    }
                    StringBuildHelper.setBufferLimit(-1, total, 1, allocate);
                    seekableByteChannel.write(allocate);
                } catch (IOException | IllegalArgumentException e2) {
                    e2.printStackTrace();
                }
            }
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String str) {
            // The path arrives without the URI prefix, the same as for the descriptor fetcher.
            return new StreamAssetPathFetcher(assetManager, str);
        }

        /**
         * The same two-path number check as the outer class's validateNumber, run on a different
         * decoded constant.
         */
        public final void validateNumber() {
            char[] charArray = StringLoader.decode(new byte[]{}, 229).toCharArray();
            int length = charArray.length;
            int count = 0;
            try {
                int index;
                if (charArray[0] == '-' || charArray[0] == '+') {
                    length--;
                    index = 1;
                } else {
                    index = 0;
                }
                if (new Random().nextBoolean()) {
                    long value = 0L;
                    int dotSeen = 0;
                    for (; length > 0; length--) {
                        int ch = charArray[index];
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
                char[] digits = new char[length];
                int filled = 0;
                int significant = 0;
                while (true) {
                    if (length > 0) {
                        char c = charArray[index];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            if (c != '0' && Character.digit(c, 10) != 0) {
                                if (significant != 1 || filled != 0) {
                                    significant++;
                                }
                                digits[filled] = c;
                                filled++;
                            } else if (significant == 0) {
                                digits[filled] = c;
                                significant = 1;
                            } else if (filled != 0) {
                                digits[filled] = c;
                                significant++;
                                filled++;
                            }
                            index++;
                            length--;
                            continue;
                        }
                        if (c == '.') {
                            if (count != 0) {
                                throw new NumberFormatException();
                            }
                            count = 1;
                            index++;
                            length--;
                            continue;
                        }
                        if (c != 'e' && c != 'E') {
                            throw new NumberFormatException();
                        }
                    }
                    if (significant == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException unused) {
                throw new NumberFormatException();
            }
        }

        /**
         * Teardown leaves the asset manager alone, so loaders already built keep their reference
         * to it.
         */
        @Override
        public void teardown() {
            if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
                Proxy proxy = Proxy.NO_PROXY;
                SecurityManager securityManager = System.getSecurityManager();
                InetSocketAddress inetSocketAddress = (InetSocketAddress) proxy.address();
                if (inetSocketAddress.getAddress() != null) {
                    System.out.println(inetSocketAddress.getAddress());
                }
                if (securityManager != null) {
                    if (inetSocketAddress.isUnresolved()) {
                        inetSocketAddress = new InetSocketAddress(inetSocketAddress.getHostName(), inetSocketAddress.getPort());
                    }
                    if (inetSocketAddress.isUnresolved()) {
                        securityManager.checkConnect(inetSocketAddress.getHostName(), inetSocketAddress.getPort());
                    } else {
                        securityManager.checkConnect(inetSocketAddress.getAddress().getHostAddress(), inetSocketAddress.getPort());
                    }
                }
            }
        }
    }
}
