/*
 * Turns MediaStore content Uris into video-thumbnail load requests, and provides a factory that
 * creates the loader from a Context. handles casts the model to Uri and asks MediaStoreUtil
 * whether it is a MediaStore Uri. buildLoadData then returns load data only for thumbnail-sized
 * requests whose options ask for frame time -1. That load data is keyed on the Uri and fetched
 * through MediaUriFetcher's video fetcher. Several methods begin with a block gated by a bitmask
 * test, and none of those blocks changes the value returned. The class also holds standalone
 * helpers that the loader methods never call: a numeric-string check, a command dispatcher, a
 * pattern checker and a config-line reader.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the raw ModelLoader type, so models reach it as Object and are cast to Uri in handles
 * and buildLoadData. The application context is the only state the loader methods read.
 */
public class UriThumbnailLoader implements ModelLoader {
    public static short sentinel;
    /**
     * Holds the application context instead of the context passed in, so a loader kept for a long
     * time does not keep a shorter-lived context reachable. Every video fetcher built by
     * buildLoadData receives it.
     */
    private final Context appContext;

    public UriThumbnailLoader(Context context) {
        // Calls a method on the argument, so a null context throws NullPointerException here.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Checks that a decoded string is decimal-number syntax, with an optional sign, digits, at
     * most one point and an optional exponent marker. Invalid input throws NumberFormatException;
     * valid input returns with no result. A random boolean picks between two scanners that accept
     * the same shapes. Both stop at 'e' or 'E' without looking at the exponent, and both reject
     * input that has no digit at all.
     */
    private static void checkNumericString() {
        char[] chars = StringDecoder2.decodeString(new byte[]{}, 60).toCharArray();
        int length = chars.length;
        int count = 0;
        try {
            int pos;
            // A leading sign is skipped by starting at index 1 and shortening the remaining
            // length, so the scan covers only what follows the sign.
            if (chars[0] == '-' || chars[0] == '+') {
                length--;
                pos = 1;
            } else {
                pos = 0;
            }
            // The first path counts significant digits into count and folds them into a long. The
            // second path copies them into a char array and counts them in precision.
            if (new Random().nextBoolean()) {
                long value = 0L;
                int seenPoint = 0;
                for (; length > 0; length--) {
                    int ch = chars[pos];
                    // A '0' (code 48) is handled apart from other digits, so leading zeros set
                    // count to 1 without growing the value. For "007", the first zero sets count
                    // to 1 and the second changes nothing. The '7' keeps count at 1 because value
                    // is still 0, and value becomes 7.
                    if (ch != 48) {
                        if (ch >= 49 && ch <= 57) {
                            ch -= 48;
                            // For "120", '1' gives count 1 and value 1, and '2' gives count 2 and
                            // value 12. The '0' then takes the zero branch below and gives value
                            // 120 and count 3.
                            if (count != 1 || value != 0L) {
                                count++;
                            }
                            value = value * 10L + ch;
                        } else if (ch == 46) {
                            if (seenPoint != 0) {
                                throw new NumberFormatException();
                            }
                            seenPoint = 1;
                        } else {
                            // Non-ASCII digits are accepted through Character.digit. An 'e' or 'E'
                            // (101 or 69) ends the scan; any other character rejects the input.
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
                    pos++;
                }
                // A string with no digit, such as "." or "+", ends with count 0 and is rejected.
                if (count == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            // In this path count is reused as the seen-point flag, and precision holds the number
            // of significant digits. The digits array is sized to the remaining length, so it
            // cannot overflow.
            char[] digits = new char[length];
            int digitCount = 0;
            int precision = 0;
            while (true) {
                if (length > 0) {
                    char c = chars[pos];
                    if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                        int nextIndex;
                        // A nonzero digit is appended and raises precision, except for the first
                        // digit after a single leading zero, which replaces that zero's count.
                        if (c != '0' && Character.digit(c, 10) != 0) {
                            if (precision != 1 || digitCount != 0) {
                                precision++;
                            }
                            nextIndex = digitCount + 1;
                            digits[digitCount] = c;
                            digitCount = nextIndex;
                        } else if (precision == 0) {
                            digits[digitCount] = c;
                            precision = 1;
                        } else if (digitCount != 0) {
                            nextIndex = digitCount + 1;
                            digits[digitCount] = c;
                            precision++;
                            digitCount = nextIndex;
                        }
                        pos++;
                        length--;
                        continue;
                    }
                    if (c == '.') {
                        if (count != 0) {
                            throw new NumberFormatException();
                        }
                        count = 1;
                        pos++;
                        length--;
                        continue;
                    }
                    // Any character other than a digit, a point or an exponent marker rejects the
                    // input. An exponent marker falls through to the digit-count check and ends
                    // the scan.
                    if (c != 'e' && c != 'E') {
                        throw new NumberFormatException();
                    }
                }
                // Also reached when the input runs out, so "+" and "." fail here as well.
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

    // True only when the frame option is present and set to -1.
    private boolean isRequestingDefaultFrame(TypedMap options) {
        // The OR forces the constant's bits on, so the AND with nanoTime is zero only when
        // nanoTime has every one of those bits clear. Only then does the block run. It walks a
        // security property by matching it against a pattern and requesting a SecureRandom for
        // group 1, with group 3 as the optional provider. Lookup failures are ignored, and the
        // walk continues on group 5 until a match fails or nothing is left. result stays true
        // either way.
        long mask = (System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime();
        boolean result = true;
        if (mask == 0L) {
            Pattern pattern = Pattern.compile(StringLoader.loadString(new byte[]{}, 228));
            String property = Security.getProperty(StringDecoder2.decodeString(new byte[]{}, 165));
            while (property != null) {
                Matcher matcher = pattern.matcher(property);
                if (matcher.matches()) {
                    String algorithm = matcher.group(1);
                    String provider = matcher.group(3);
                    try {
                        if (provider == null) {
                            SecureRandom.getInstance(algorithm);
                        } else {
                            SecureRandom.getInstance(algorithm, provider);
                        }
                    } catch (NoSuchAlgorithmException | NoSuchProviderException e) {}
                    property = matcher.group(5);
                    continue;
                }
                property = null;
            }
        }
        // A missing option comes back as null, which the next line treats as not requesting the
        // default frame.
        Long frame = options.get(VideoBitmapDecoder.FRAME_TIME_MICROS);
        // With -1 stored the method returns true. With 0 stored, or with no value, it returns
        // false.
        return frame == null || frame.longValue() != -1L ? false : result;
    }

    @Override
    @Nullable
    public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height,
            @NonNull TypedMap options) {
        // Bridge from the raw interface. A model that is not a Uri throws ClassCastException here
        // instead of returning null.
        return buildLoadData((Uri) model, width, height, options);
    }

    @Nullable
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height,
            @NonNull TypedMap options) {
        // Same bitmask gate as isRequestingDefaultFrame. The block takes a fair lock, clears array
        // slots, signals waiters and prints. The lock is released in the catch before rethrowing,
        // or at the end on the normal path, so it is released exactly once.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int count = StringBuildHelper.nextCount();
            ReentrantLock lock = new ReentrantLock(true);
            Condition condition = lock.newCondition();
            lock.lock();
            if (count > 0) {
                try {
                    Object[] slots = new Object[count];
                    // The walk starts at |count-5|, wraps to 0 on reaching count, and stops at
                    // |count-2|. With count 3 it clears slot 2, wraps, clears slot 0 and stops at
                    // 1.
                    int stop = Math.abs(count - 2);
                    int index = Math.abs(count - 5);
                    do {
                        slots[index] = null;
                        if (++index == count) {
                            index = 0;
                        }
                    } while (index != stop);
                    // hasWaiters needs the lock held, which it is here. The condition is local and
                    // no thread awaits it, so the loop ends at once.
                    for (; count > 0 && lock.hasWaiters(condition); count--) {
                        condition.signal();
                    }
                    System.out.println(StringDecoder2.decodeString(new byte[]{}, 65) + stop + "0");
                } catch (Throwable e) {
                    lock.unlock();
                    throw e;
                }
            }
            lock.unlock();
        }
        // Both checks must pass. MediaStoreUtil decides whether width and height fit a MediaStore
        // thumbnail, and the options must ask for frame -1. Any other size or frame gets no load
        // data from this loader.
        if (MediaStoreUtil.isThumbnailSize(width, height) && isRequestingDefaultFrame(options)) {
            // The key is built from the Uri alone, so width and height are not part of it.
            return new ModelLoader.LoadData<>(new ObjectKey(uri),
                    MediaUriFetcher.createVideoFetcher(appContext, uri));
        }
        // A null result signals that this loader offers no load data for the request.
        return null;
    }

    public boolean canHandle(@NonNull Uri uri) {
        // Same bitmask-gated property walk as isRequestingDefaultFrame; it has no effect on the
        // result.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            Pattern pattern = Pattern.compile(StringLoader.loadString(new byte[]{}, 166));
            String property = Security.getProperty(StringLoader.loadString(new byte[]{}, 224));
            while (property != null) {
                Matcher matcher = pattern.matcher(property);
                if (matcher.matches()) {
                    String algorithm = matcher.group(1);
                    String provider = matcher.group(3);
                    try {
                        if (provider == null) {
                            SecureRandom.getInstance(algorithm);
                        } else {
                            SecureRandom.getInstance(algorithm, provider);
                        }
                    } catch (NoSuchAlgorithmException | NoSuchProviderException e) {}
                    property = matcher.group(5);
                    continue;
                }
                property = null;
            }
        }
        // The answer rests only on Glide's MediaStore test, which looks for a content-scheme Uri
        // with the media authority.
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    /**
     * args is a fixed empty array, so the length check fails and only the final else branch runs,
     * printing one decoded string. The other branches compare the first argument with decoded
     * command names.
     */
    public final void dispatchCommand() {
        String[] args = {};
        if (args.length != 0 && !StringLoader.loadString(new byte[]{}, 220).equals(args[0])
                && !StringLoader.loadString(new byte[]{}, 80).equals(args[0])) {
            if (StringDecoder2.decodeString(new byte[]{},
                    206).equals(args[0])) {
                System.out.println(StringDecoder2.decodeString(new byte[]{}, 21));
            } else {
                String command = args[0];
                try {
                    if (StringDecoder2.decodeString(new byte[]{}, 172)
                            .equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 25).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 242).equals(command)) {
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 58));
                    } else {
                        if (!StringDecoder2.decodeString(new byte[]{}, 180).equals(command)) {
                            // An unrecognised command becomes an Exception carrying the command
                            // text. The catch below hands it to StringBuildHelper.printAndExit
                            // with System.err and status 1.
                            throw new Exception(StringDecoder2.decodeString(new byte[]{}, 233) + command + StringLoader.loadString(new byte[]{}, 56));
                        }
                        System.out.println(StringLoader.loadString(new byte[]{}, 99));
                    }
                } catch (Exception e) {
                    StringBuildHelper.printAndExit(e, System.err, 1);
                }
            }
        } else {
            System.out.println(StringDecoder2.decodeString(new byte[]{}, 96));
        }
    }

    @Override
    public boolean handles(@NonNull Object model) {
        // Gated on the identity hash of double.class having no bits in common with 0xea6b. The
        // block prints a decoded message, checks Hashtable behaviour and makes a reflective call.
        // Any exception inside is printed and swallowed, so the method still reaches canHandle.
        if ((System.identityHashCode(double.class) & 0xea6bL) == 0L) {
            try {
                Double.doubleToLongBits(System.currentTimeMillis());
                Hashtable hashtable = new Hashtable<>();
                PrintStream out = System.out;
                byte[] encoded = new byte[42];
                encoded[0] = 73;
                encoded[1] = 33;
                encoded[2] = 70;
                encoded[3] = 40;
                encoded[4] = 75;
                encoded[5] = 28;
                encoded[6] = 96;
                encoded[7] = -84;
                encoded[8] = -94;
                encoded[9] = -32;
                encoded[10] = -4;
                encoded[11] = 69;
                int key = 37;
                encoded[12] = 37;
                encoded[13] = 1;
                encoded[14] = 12;
                encoded[15] = -69;
                encoded[16] = 86;
                encoded[17] = -95;
                encoded[18] = 113;
                encoded[19] = 113;
                encoded[20] = -103;
                encoded[21] = -32;
                encoded[22] = 103;
                encoded[23] = -48;
                encoded[24] = -128;
                encoded[25] = 113;
                encoded[26] = 87;
                encoded[27] = 6;
                encoded[28] = -29;
                encoded[29] = 36;
                encoded[30] = -121;
                encoded[31] = -58;
                encoded[32] = -75;
                encoded[33] = -91;
                encoded[34] = -108;
                encoded[35] = 92;
                encoded[36] = -73;
                encoded[37] = 58;
                encoded[38] = -115;
                encoded[39] = 37;
                encoded[40] = 118;
                encoded[41] = -61;
                out.println(StringLoader.loadString(encoded, 221));
                // 37 and 4000 share no factor, so stepping by 37 modulo 4000 visits every key from
                // 1 to 3999 once before returning to 0. The run goes 37, 74, …, 3996, 33, and so
                // on.
                for (; key != 0; key = (key + 37) % 4000) {
                    hashtable.put(key, key);
                }
                // After every odd key is removed, the next two loops print a line for any even key
                // that no longer maps to itself and for any odd key still present.
                for (int k = 1; k < 4000; k += 2) {
                    hashtable.remove(Integer.valueOf(k));
                }
                for (int k = 2; k < 4000; k += 2) {
                    if (((Integer) hashtable.get(Integer.valueOf(k))).intValue() != k) {
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 179) + k);
                    }
                }
                for (int k = 1; k < 4000; k += 2) {
                    if (hashtable.get(k) != null) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 30)
                                + k);
                    }
                }
                Class.forName(StringLoader.loadString(new byte[]{}, 24))
                        .getDeclaredMethod(StringDecoder2.decodeString(new byte[]{}, 77), String[].class).invoke(null, String[].class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cast as in buildLoadData, so a non-Uri model throws ClassCastException rather than
        // returning false.
        return canHandle((Uri) model);
    }

    /**
     * Factory whose build returns a new UriThumbnailLoader over the context passed to its
     * constructor. The loader itself narrows that to the application context.
     */
    public static class UriStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public static long lastUpdateMillis;
        private short flagCode;
        private String label;
        private int retryCount;
        public static double sampleRatio;
        private final Context context;

        public UriStreamLoaderFactory(Context context) {
            this.context = context;
        }

        /**
         * Decodes a series of strings and discards them, then uses randomBoolAfterDecode to decide
         * whether to print a certificate report. The list is created empty, so the report prints
         * only its header lines and a size of 0, and the per-certificate loop body does not run.
         * nextBoolean is fixed at true, so the error-and-exit branch is not taken.
         */
        public static void dumpCertificates() {
            StringLoader.loadString(new byte[]{}, 201);
            StringLoader.loadString(new byte[]{}, 125);
            StringLoader.loadString(new byte[]{}, 184);
            boolean randomBoolAfterDecode = StringBuildHelper.randomBoolAfterDecode(new byte[]{}, 18);
            new File(StringDecoder2.decodeString(new byte[]{}, 164));
            StringLoader.loadString(new byte[]{}, 234);
            StringDecoder2.decodeString(new byte[]{}, 245);
            StringDecoder2.decodeString(new byte[]{}, 213);
            StringDecoder2.decodeString(new byte[]{}, 197);
            StringLoader.loadString(new byte[]{}, 201);
            StringDecoder2.decodeString(new byte[]{}, 117);
            StringDecoder2.decodeString(new byte[]{}, 144);
            StringDecoder2.decodeString(new byte[]{}, 251);
            StringLoader.loadString(new byte[]{}, 148);
            StringDecoder2.decodeString(new byte[]{}, 39);
            StringDecoder2.decodeString(new byte[]{}, 65);
            StringLoader.loadString(new byte[]{}, 63);
            StringDecoder2.decodeString(new byte[]{}, 107);
            StringDecoder2.decodeString(new byte[]{}, 154);
            StringDecoder2.decodeString(new byte[]{}, 170);
            try {
                boolean nextBoolean = true;
                if (nextBoolean) {
                    ArrayList arrayList = new ArrayList<>();
                    if (randomBoolAfterDecode) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 168));
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 84));
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 176));
                        System.out.println(StringLoader.loadString(new byte[]{}, 128) + arrayList.size());
                        Iterator iterator = arrayList.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            X509Certificate certificate = (X509Certificate) iterator.next();
                            i++;
                            System.out.println(StringLoader.loadString(new byte[]{}, 83) + i
                                    + StringDecoder2.decodeString(new byte[]{}, 87)
                                    + certificate.getSubjectDN());
                            certificate.getEncoded();
                            System.out.println(StringLoader.loadString(new byte[]{}, 206)
                                    + i + StringDecoder2.decodeString(new byte[]{}, 185));
                            System.out.println(StringLoader.loadString(new byte[]{}, 26) + i
                                    + StringDecoder2.decodeString(new byte[]{}, 150));
                            System.out.println(StringDecoder2.decodeString(new byte[]{}, 89) + i + StringLoader.loadString(new byte[]{}, 200));
                            PublicKey publicKey = certificate.getPublicKey();
                            System.out.println(StringDecoder2.decodeString(new byte[]{}, 222) + i
                                    + StringDecoder2.decodeString(new byte[]{}, 40)
                                    + publicKey.getAlgorithm());
                            // The key size depends on the key type: an RSA key gives its modulus
                            // bit length (2048 for a 2048-bit modulus), an EC key its curve order,
                            // and a DSA key its prime p. Anything else, including DSA without
                            // parameters, gives -1, which prints as a decoded fallback string.
                            int bitLength;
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
                                    .append(StringDecoder2.decodeString(new byte[]{}, 220)).append(i)
                                    .append(StringLoader.loadString(new byte[]{}, 186))
                                    .append(bitLength != -1 ? String.valueOf(bitLength)
                                    : StringLoader.loadString(new byte[]{}, 53)).toString());
                            publicKey.getEncoded();
                            System.out.println(StringDecoder2.decodeString(new byte[]{}, 13) + i + StringLoader.loadString(new byte[]{}, 27));
                            System.out.println(StringDecoder2.decodeString(new byte[]{}, 36) + i
                                    + StringDecoder2.decodeString(new byte[]{}, 50));
                            System.out.println(StringLoader.loadString(new byte[]{}, 130)
                                    + i + StringLoader.loadString(new byte[]{}, 252));
                        }
                    }
                } else {
                    System.err.println(StringDecoder2.decodeString(new byte[]{}, 231));
                }
                if (!nextBoolean) {
                    System.exit(1);
                }
            } catch (Exception e) {
                e.getMessage().endsWith(StringDecoder2.decodeString(new byte[]{}, 218));
            }
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(LoaderRegistry loaderRegistry) {
            // The labelled block lets a successful close of the input channel skip the failure
            // print and go straight to building the loader.
            done: {
                // Same bitmask gate as elsewhere. The Files and channel APIs used inside need API
                // 26, hence the repeated SDK checks. Below API 26 both channels stay null and no
                // copy is tried.
                if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Path path = null;
                    SeekableByteChannel outChannel;
                    if (sdkInt >= 26) {
                        try {
                            // CREATE with TRUNCATE_EXISTING empties any existing file at the
                            // decoded path before writing. An open failure is printed, and the
                            // channel stays null.
                            outChannel = Files.newByteChannel(Paths.get(StringLoader.loadString(new byte[]{}, 28)),
                                    EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING,
                                    StandardOpenOption.WRITE));
                        } catch (IOException e) {
                            e.printStackTrace();
                            outChannel = null;
                        }
                    } else {
                        outChannel = null;
                    }
                    int sdkVersion = Build.VERSION.SDK_INT;
                    if (sdkVersion >= 26) {
                        path = Paths.get("");
                    }
                    ByteBuffer buffer = ByteBuffer.allocate(0);
                    if (sdkVersion >= 26) {
                        Exception failure;
                        copy: {
                            SeekableByteChannel inChannel;
                            long start;
                            try {
                                // If the input cannot be opened, the failure is recorded and the
                                // copy block is left, so it gets printed below.
                                inChannel = Files.newByteChannel(path, StandardOpenOption.READ);
                                start = -1;
                            } catch (IOException openError) {
                                failure = openError;
                                break copy;
                            }
                            try {
                                inChannel.position(start);
                                // total starts at -1 and each pass adds the byte count just read.
                                // The loop stops as soon as that sum rises above -1, and
                                // setBufferLimit then receives the last total before the final
                                // chunk is written.
                                int total = -1;
                                while (true) {
                                    ((Buffer) buffer).clear();
                                    int read = inChannel.read(buffer);
                                    ((Buffer) buffer).rewind();
                                    int next = total + read;
                                    if (next > -1) {
                                        break;
                                    }
                                    ((Buffer) buffer).limit(read);
                                    outChannel.write(buffer);
                                    total = next;
                                }
                                StringBuildHelper.setBufferLimit(-1, total, 1, buffer);
                                outChannel.write(buffer);
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } catch (Throwable rethrown) {
                                    if (inChannel != null) {
                                        try {
                                            inChannel.close();
                                        } catch (Throwable closeError) {
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                // A failure while closing the input is attached to
                                                // the original error as suppressed instead of
                                                // replacing it.
                                                error.addSuppressed(closeError);
                                            } catch (IOException suppressError) {
                                                failure = suppressError;
                                                break copy;
                                            }
                                        }
                                    }
                                    try {
                                        throw rethrown;
                                    } catch (IOException | IllegalArgumentException ioError) {
                                        failure = ioError;
                                        break copy;
                                    }
                                }
                            }
                            try {
                                inChannel.close();
                                break done;
                            } catch (IOException closeFailure) {
                                failure = closeFailure;
                            }
                        }
                        failure.printStackTrace();
                    }
                }
            }
            // Each build call returns a new loader; the factory holds no loader instance of its
            // own.
            return new UriThumbnailLoader(this.context);
        }

        /**
         * Checks a decoded date-time style pattern and throws IllegalArgumentException with a
         * decoded message on the first rule it breaks. Letters are read as runs of one repeated
         * letter. Quoted text is skipped, and '{', '}' and '#' are refused; other non-letters
         * pass. The map is never filled, so the field lookup is always null.
         */
        public final void validatePattern() {
            HashMap hashMap = new HashMap<>();
            String pattern = StringDecoder2.decodeString(new byte[]{}, 154);
            for (int i = 0; i < pattern.length(); i++) {
                char charAt = pattern.charAt(i);
                // Only ASCII letters start a run; other characters go to the quote and
                // reserved-character checks.
                if (charAt >= 'A' && charAt <= 'Z' || charAt >= 'a' && charAt <= 'z') {
                    int end;
                    for (end = i + 1; end < pattern.length() && pattern.charAt(end) == charAt; end++) {}
                    int width = end - i;
                    // 'p' is a pad prefix and must be followed by a run of another letter, whose
                    // width is then checked. For "ppY" the pad width is 2 and the Y run gives 1,
                    // which passes. A 'p' at the end, or before a non-letter, leaves width 0 and
                    // throws.
                    if (charAt == 'p') {
                        int fieldWidth;
                        if (end < pattern.length()) {
                            charAt = pattern.charAt(end);
                            if (charAt >= 'A' && charAt <= 'Z' || charAt >= 'a' && charAt <= 'z') {
                                int next;
                                for (next = end + 1; next < pattern.length() && pattern.charAt(next) == charAt; next++) {}
                                fieldWidth = next - end;
                                end = next;
                            } else {
                                fieldWidth = width;
                                width = 0;
                            }
                        } else {
                            fieldWidth = width;
                            width = 0;
                        }
                        if (width == 0) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 80, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        width = fieldWidth;
                    }
                    TemporalField field = (TemporalField) hashMap.get(charAt);
                    // 'x' allows at most five letters. One letter, an even count and an odd count
                    // above one each select a different decoded string, whose result is discarded.
                    if (charAt == 'x') {
                        if (width > 5) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 157,
                                    builder, charAt);
                            throw new IllegalArgumentException(message);
                        }
                        if (width == 1) {
                            StringDecoder2.decodeString(new byte[]{}, 137);
                        } else if (width % 2 == 0) {
                            StringLoader.loadString(new byte[]{}, 153);
                        } else {
                            StringDecoder2.decodeString(new byte[]{}, 239);
                        }
                    } else if (charAt == 'W') {
                        if (width > 1) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{},
                                    127, builder, charAt);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (charAt == 'w') {
                        if (width > 2) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 113, builder, charAt);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (charAt != 'Y') {
                        StringBuilder builder = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 124, builder, charAt);
                        throw new IllegalArgumentException(message);
                    }
                    // Setting i to end-1 makes the loop's increment land on the first character
                    // after the run.
                    i = end - 1;
                } else {
                    if (charAt == '\'') {
                        // The opening quote is skipped. Inside the literal a doubled quote counts
                        // as an escaped quote, so "'it''s'" ends at the final quote.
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
                        // A literal with no closing quote throws.
                        if (end >= pattern.length()) {
                            StringBuilder builder = new StringBuilder();
                            String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 232, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        pattern.substring(i, end);
                        i = end;
                        continue;
                    }
                    if (charAt == '{' || charAt == '}' || charAt == '#') {
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecodedCharNoReturn(new byte[]{}, 140,
                                builder, charAt);
                        String message = StringBuildHelper.appendDecodedReturn(new byte[]{}, 174, builder);
                        throw new IllegalArgumentException(message);
                    }
                }
            }
        }

        /**
         * Reads only the first line of a decoded file and checks that it names a dotted Java
         * identifier. It prints the resulting message, which is null, printed as "null", when
         * every check passes. A missing file or a read error prints a stack trace and returns
         * without output.
         */
        public final void readConfigLine() {
            String message = null;
            BufferedReader bufferedReader;
            try {
                bufferedReader = new BufferedReader(new FileReader(StringDecoder2.decodeString(new byte[]{}, 6)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                bufferedReader = null;
            }
            ArrayList arrayList = new ArrayList<>();
            String readLine;
            try {
                readLine = bufferedReader != null ? bufferedReader.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
                readLine = null;
            }
            if (readLine == null) {
                return;
            }
            // Text from '#' (code 35) onward is dropped and the rest trimmed, so "a.b.C # note" is
            // checked as "a.b.C". A line that is blank after this is ignored.
            int indexOf = readLine.indexOf(35);
            String trim = (indexOf >= 0 ? readLine.substring(0, indexOf) : readLine).trim();
            int length = trim.length();
            if (length != 0) {
                // Each failed check overwrites message, so the last failing check decides what is
                // printed. Inner spaces or tabs (32 and 9) count as a failure.
                if (trim.indexOf(32) >= 0 || trim.indexOf(9) >= 0) {
                    message = StringDecoder2.decodeString(new byte[]{}, 124);
                }
                int codePointAt = trim.codePointAt(0);
                if (!Character.isJavaIdentifierStart(codePointAt)) {
                    message = StringDecoder2.decodeString(new byte[]{}, 95);
                }
                int codePoint;
                // Steps by code point rather than char, so a surrogate pair is tested as one
                // character. Dots (46) are allowed between identifier parts.
                for (int charCount = Character.charCount(codePointAt); charCount < length; charCount += Character.charCount(codePoint)) {
                    codePoint = trim.codePointAt(charCount);
                    if (!Character.isJavaIdentifierPart(codePoint) && codePoint != 46) {
                        message = StringLoader.loadString(new byte[]{}, 97);
                    }
                }
                arrayList.add(trim);
                System.out.println(message);
            }
        }

        /**
         * The factory holds nothing beyond its context, so there is nothing to release.
         */
        @Override
        public void teardown() {
        }
    }
}
