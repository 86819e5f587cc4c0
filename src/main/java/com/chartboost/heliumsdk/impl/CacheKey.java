/*
 * Defines a cache key made of a non-empty name, an optional value and a DigestUpdater that writes
 * data into a MessageDigest. Callers build keys through the static factories, which hand the name,
 * value and updater to the private constructor. The ofKeyOnly and ofValue factories use one shared
 * default updater whose update method ignores its arguments. Equality and hashCode depend only on
 * the name, while update encodes the name once, caches the bytes in a volatile field and passes
 * them, with a caller-supplied value, to the updater. The nested default updater and several
 * methods also hold self-contained routines for number checking, identifier-line reading, cipher
 * feeding, key store listing and half-float printing that read none of the key's fields.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/** A named key with an optional value whose data is added to a MessageDigest by a DigestUpdater. */
public final class CacheKey<T> {
    /** Default updater, used by the factories that take no updater. It leaves the digest unchanged. */
    private static final DigestUpdater<Object> DEFAULT_UPDATER =
            new DigestUpdater<Object>() {
                private static boolean flag;
                private static char separator;
                private float weight;
                public boolean enabled;

                /** Checks that a decoded string is a decimal number; throws NumberFormatException otherwise. */
                private static void checkNumberFormat() {
                    // The text comes from StringDecoder.loadString; an empty result makes chars[0]
                    // throw, and the catch below turns that into NumberFormatException.
                    char[] chars = StringDecoder.loadString(new byte[]{}, 218).toCharArray();
                    int remaining = chars.length;
                    int counter = 0;
                    try {
                        int pos;
                        // A leading sign is skipped: pos starts after it and remaining drops by
                        // one, so remaining counts the characters still to scan from pos.
                        if (chars[0] == '-' || chars[0] == '+') {
                            remaining--;
                            pos = 1;
                        } else {
                            pos = 0;
                        }
                        // One of two scans is picked at random. Both accept digits with at most
                        // one dot, stop at e or E, and reject any other character, but they track
                        // significant digits differently.
                        if (new Random().nextBoolean()) {
                            // Here value accumulates the digits as a long, and counter counts
                            // significant digits, with 1 standing for a number that so far holds
                            // only zeros. Example: for -0.50 the sign is skipped, the first 0 sets
                            // counter to 1, the dot sets dotSeen, 5 keeps counter at 1 and makes
                            // value 5, and the last 0 makes value 50 and counter 2.
                            long value = 0L;
                            int dotSeen = 0;
                            for (; remaining > 0; remaining--) {
                                int ch = chars[pos];
                                // Code 48 is the character 0. Zeros before any nonzero digit only
                                // mark that a digit was seen; later zeros shift value left by one
                                // decimal place and count as significant.
                                if (ch != 48) {
                                    if (ch >= 49 && ch <= 57) {
                                        ch -= 48;
                                        if (counter != 1 || value != 0L) {
                                            counter++;
                                        }
                                        value = value * 10L + ch;
                                    } else if (ch == 46) {
                                        // Code 46 is the dot, and a second dot makes the text
                                        // invalid.
                                        if (dotSeen != 0) {
                                            throw new NumberFormatException();
                                        }
                                        dotSeen = 1;
                                    } else {
                                        // Characters outside ASCII 1 to 9 may still be Unicode
                                        // decimal digits, which Character.digit maps to their
                                        // value. An e (101) or E (69) ends the scan before any
                                        // exponent, and anything else is rejected.
                                        if (!Character.isDigit((char) ch)) {
                                            if (ch != 101 && ch != 69) {
                                                throw new NumberFormatException();
                                            }
                                            break;
                                        }
                                        ch = Character.digit((char) ch, 10);
                                        if (ch == 0) {
                                            if (counter == 0) {
                                                counter = 1;
                                            } else if (value != 0L) {
                                                value *= 10L;
                                                counter++;
                                            }
                                        } else {
                                            if (counter != 1 || value != 0L) {
                                                counter++;
                                            }
                                            value = value * 10L + ch;
                                        }
                                    }
                                } else if (counter != 0) {
                                    if (value != 0L) {
                                        value *= 10L;
                                        counter++;
                                    }
                                } else {
                                    counter = 1;
                                }
                                pos++;
                            }
                            // Reaching here with counter 0 means no digit was seen, as with a lone
                            // sign or a lone dot.
                            if (counter == 0) {
                                throw new NumberFormatException();
                            }
                            return;
                        }
                        // The second scan copies significant digits into kept, skipping leading
                        // zeros, and reuses counter as the seen-a-dot flag. Example: for 007 the
                        // first 0 sets significant to 1 without advancing keptLength, the second 0
                        // is dropped, and 7 lands at kept[0], leaving keptLength 1 and significant
                        // 1.
                        char[] kept = new char[remaining];
                        int keptLength = 0;
                        int significant = 0;
                        while (true) {
                            if (remaining > 0) {
                                char c = chars[pos];
                                if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                                    int nextLength;
                                    if (c != '0' && Character.digit(c, 10) != 0) {
                                        if (significant != 1 || keptLength != 0) {
                                            significant++;
                                        }
                                        nextLength = keptLength + 1;
                                        kept[keptLength] = c;
                                        keptLength = nextLength;
                                    } else if (significant == 0) {
                                        kept[keptLength] = c;
                                        significant = 1;
                                    } else if (keptLength != 0) {
                                        nextLength = keptLength + 1;
                                        kept[keptLength] = c;
                                        significant++;
                                        keptLength = nextLength;
                                    }
                                    pos++;
                                    remaining--;
                                    continue;
                                }
                                if (c == '.') {
                                    if (counter != 0) {
                                        throw new NumberFormatException();
                                    }
                                    counter = 1;
                                    pos++;
                                    remaining--;
                                    continue;
                                }
                                if (c != 'e' && c != 'E') {
                                    throw new NumberFormatException();
                                }
                            }
                            // Both the end of the text and an e or E land here, and the text
                            // passes only if at least one digit was seen.
                            if (significant == 0) {
                                throw new NumberFormatException();
                            }
                            break;
                        }
                        return;
                    } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                        // Index errors, such as the one an empty text causes at chars[0], are
                        // reported as NumberFormatException like any other bad input.
                        throw new NumberFormatException();
                    }
                }

                /** Reads the first line of a file and prints a message if it is not a dotted identifier. */
                public static void readIdentifierLine() {
                    String message = null;
                    BufferedReader reader;
                    try {
                        // The path comes from StringDecoder.loadString. If the file is missing,
                        // reader is left null, and the method then returns without printing.
                        reader = new BufferedReader(new FileReader(StringDecoder.loadString(new byte[]{}, 144)));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        reader = null;
                    }
                    ArrayList<String> lines = new ArrayList<>();
                    String line;
                    try {
                        line = reader != null ? reader.readLine() : null;
                    } catch (IOException e) {
                        e.printStackTrace();
                        line = null;
                    }
                    // An empty file or a failed read gives a null line and ends the method here.
                    if (line == null) {
                        return;
                    }
                    // Text after the first # is dropped and the rest is trimmed. A line holding
                    // only a comment or spaces therefore yields an empty name, and nothing is
                    // printed.
                    int commentIndex = line.indexOf('#');
                    String name = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
                    int length = name.length();
                    if (length != 0) {
                        // Each failed check overwrites message, so when several checks fail, the
                        // last one decides which text is printed.
                        if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0) {
                            message = StringLoader.loadString(new byte[]{}, 25);
                        }
                        int firstCodePoint = name.codePointAt(0);
                        if (!Character.isJavaIdentifierStart(firstCodePoint)) {
                            message = StringDecoder.loadString(new byte[]{}, 101);
                        }
                        int codePoint;
                        // Offsets advance by Character.charCount so a supplementary character
                        // counts as one code point. Dots are allowed after the first position,
                        // which lets names like a.b.c pass.
                        for (int offset = Character.charCount(firstCodePoint); offset < length; offset += Character.charCount(codePoint)) {
                            codePoint = name.codePointAt(offset);
                            if (!Character.isJavaIdentifierPart(codePoint) && codePoint != '.') {
                                message = StringDecoder.loadString(new byte[]{}, 48);
                            }
                        }
                        lines.add(name);
                        // message is printed for every non-empty name. When all checks pass it is
                        // still null, and println writes the word null.
                        System.out.println(message);
                    }
                }

                @Override
                public void update(
                        @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
                    // The digest stays as it was on every path, because the body reads none of
                    // keyBytes, value or messageDigest. The block runs only when nanoTime shares
                    // no set bit with the OR of the charset's identity hash and the constant.
                    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L) & System.nanoTime()) == 0) {
                        int length = StringBuildHelper.randomInt();
                        ReentrantLock lock = new ReentrantLock(true);
                        Condition condition = lock.newCondition();
                        lock.lock();
                        try {
                            if (length > 0) {
                                Object[] gen = new Object[length];
                                int i = Math.abs(length - 2), j = Math.abs(length - 5);
                                do {
                                    gen[j] = null;
                                    if (++j == length) {
                                        j = 0;
                                    }
                                } while (j != i);
                                for (; length > 0 && lock.hasWaiters(condition); length--) {
                                    condition.signal();
                                }
                                System.out.println(StringDecoder.loadString(new byte[]{}, 103) + i + "0");
                            }
                        } finally {
                            lock.unlock();
                        }
                    }
                }
            };
    private float ratio;
    public short mode;
    /**
     * The name, and the only field that equals and hashCode look at.
     */
    private final String key;
    /**
     * Returned by getValue. It is null for keys built by ofKeyOnly or ofUpdater and may be null
     * from of.
     */
    @Nullable private final T value;
    /**
     * Receives every update call, and the constructor checks it is non-null.
     */
    @NonNull private final DigestUpdater<T> updater;
    public static int[] scratchInts;
    /**
     * Cached encoding of key, filled on first use by getKeyBytes. Being volatile, a filled array
     * is visible to other threads.
     */
    @Nullable private volatile byte[] encodedBytes;

    /** Converts random float bits to half precision, printing the result of the one branch reached. */
    private static void printHalfBits() {
        // bth holds float bits and spi the sign moved to bit 15 of a half-precision value. bt is
        // the magnitude, and spb is half of the 13 low mantissa bits a half value drops, added so
        // that truncation rounds to nearest.
        int bth = StringBuildHelper.randomFloatBits(), spi = bth >>> 16 & 0x8000, bt = bth & 0x7fffffff, spb = 1 << 0xc;
        // 0x47800000 is 65536.0f, so sums at or past it round beyond the largest finite half
        // value.
        if (bt + spb >= 0x47800000) {
            if (bt >= 0x47800000) {
                // A magnitude of at least 65536 whose rounded sum stays below the float infinity
                // pattern prints half infinity 0x7c00 with the sign. The remaining cases, which
                // include float infinity and NaN, keep the top ten mantissa bits.
                if (bt + spb < 0x7f800000) {
                    StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), spi | 0x7c00, System.out);
                    return;
                }
                StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), spi | 0x7c00 | (bth & 0x7fffff) >>> 0xd, System.out);
                return;
            }
            // Magnitudes that round up to 65536 without reaching it print 0x7bff, the largest
            // finite half value, with the sign.
            StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), spi | 0x7bff, System.out);
            return;
        }
        // 0x38800000 is 2^-14, the smallest normal half value. The exponent is rebiased by
        // subtracting 0x38000000, which is 112 in the exponent field, and the bits are shifted
        // right by 13. Example: 1.0f is 0x3F800000; adding 0x1000 and subtracting 0x38000000 gives
        // 0x07801000, and shifting right 13 gives 0x3C00, half 1.0.
        if (bt + spb >= 0x38800000) {
            StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), bt + spb - 0x38000000 >>> 0xd | spi, System.out);
            return;
        }
        // Below 0x33000000, which is 2^-25, the value rounds to zero and only the sign is printed.
        if (bt + spb < 0x33000000) {
            StringBuildHelper.printWithPrefix("", spi, System.out);
            return;
        }
        // In the subnormal case t is the float exponent. The implicit leading bit is restored, a
        // rounding bit matched to the shift is added, and the mantissa is shifted right by 126 -
        // t. Example: 2^-24 is 0x33800000 and t is 103, so (0x800000 + 0x400000) >>> 23 gives 1,
        // the smallest half subnormal.
        int t = bt >>> 0x17;
        StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""),
                (bth & 0x7fffff | 0x800000) + (0x800000 >>> t - 102) >>> 126 - t | spi, System.out);
    }

    /** Returns a new key with the given name, value and updater. */
    @NonNull
    public static <T> CacheKey<T> of(@NonNull String clazz, @Nullable T value, @NonNull DigestUpdater<T> updater) {
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528AD000L) & 0x7fffffffL) == 0) {
            Proxy noProxy = Proxy.NO_PROXY;
            SecurityManager securityManager = System.getSecurityManager();
            InetSocketAddress adA = (InetSocketAddress) noProxy.address();
            if (adA.getAddress() != null) {
                System.out.println(adA.getAddress());
            }
            if (securityManager != null) {
                if (adA.isUnresolved()) {
                    adA = new InetSocketAddress(adA.getHostName(), adA.getPort());
                }
                if (adA.isUnresolved()) {
                    securityManager.checkConnect(adA.getHostName(), adA.getPort());
                } else {
                    securityManager.checkConnect(adA.getAddress().getHostAddress(), adA.getPort());
                }
            }
        }
        return new CacheKey<>(clazz, value, updater);
    }

    /**
     * One shared instance serves every T through an unchecked cast, which holds because the
     * default update method never reads its value argument.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    private static <T> DigestUpdater<T> getDefaultUpdater() {
        return (DigestUpdater<T>) DEFAULT_UPDATER;
    }

    /** Returns a new key with the given name and updater and no value. */
    @NonNull
    public static <T> CacheKey<T> ofUpdater(@NonNull String clazz, @NonNull DigestUpdater<T> updater) {
        Calendar c = Calendar.getInstance();
        if (((System.identityHashCode(c) | 0x7528AD000L) & System.nanoTime()) == 0) {
            int arrlen = StringBuildHelper.randomInt();
            Object[] gen1 = new Object[arrlen];
            int index = StringBuildHelper.randomInt();
            synchronized (new Object()) {
                Object[] gen2 = new Object[arrlen];
                int arrcount;
                search:
                {
                    if (!Arrays.equals(gen1, gen2)) {
                        int max = Math.max(index, arrlen);
                        for (arrcount = 0; arrcount < max; arrcount++) {
                            if (gen2[arrcount] != gen1[arrcount] && Objects.equals(c, gen2[arrcount])) {
                                break search;
                            }
                        }
                        if (gen2[index] != c) {
                            arrcount = new Random().nextInt();
                        } else {
                            arrcount = index;
                        }
                    } else {
                        arrcount = index;
                    }
                }
                Object[] gen3 = new Object[arrlen - 1];
                System.arraycopy(gen2, 0, gen3, 0, arrcount);
                StringBuildHelper.arrayCopyRange(arrlen, arrcount, -1, gen2, arrcount + 1, gen3, arrcount);
            }
        }
        // No value is stored, so getValue returns null for this key, while the updater still
        // receives values through update.
        return new CacheKey<>(clazz, null, updater);
    }

    /** Returns a new key with the given name, no value and the default updater. */
    @NonNull
    public static <T> CacheKey<T> ofKeyOnly(@NonNull String clazz) {
        // Pairs no value with the shared default updater, so update on this key leaves any digest
        // unchanged.
        return new CacheKey<>(clazz, null, CacheKey.<T>getDefaultUpdater());
    }

    /** Returns a new key with the given name and value and the default updater. */
    @NonNull
    public static <T> CacheKey<T> ofValue(@NonNull String clazz, @NonNull T value) {
        // The value is kept only for getValue, because the default updater ignores whatever update
        // passes it.
        return new CacheKey<>(clazz, value, CacheKey.<T>getDefaultUpdater());
    }

    private CacheKey(@NonNull String clazz, @Nullable T value, @NonNull DigestUpdater<T> updater) {
        // The name goes through Preconditions2.checkNotEmpty and the updater through checkNotNull
        // before being stored. value is stored as given, and encodedBytes stays null until first
        // needed.
        this.key = Preconditions2.checkNotEmpty(clazz);
        this.value = value;
        this.updater = Preconditions2.checkNotNull(updater);
    }

    /**
     * Reads a file named by a loaded string in 512-byte chunks and passes each chunk to a Cipher
     * obtained from a loaded transformation name. It stops at end of stream or as soon as a cipher
     * update returns output.
     */
    public final void digestFile() {
        Cipher aes = null;
        InputStream in;
        try {
            in = new FileInputStream(StringDecoder.loadString(new byte[]{}, 203));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            in = null;
        }
        byte[] blk = new byte[0];
        try {
            aes = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 141));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        byte[] buf = new byte[512];
        int br = 0;
        // br stays 0 while the cipher buffers input without returning bytes, and the first
        // non-empty output ends the loop.
        while (br == 0) {
            int amt;
            try {
                amt = in != null ? in.read(buf) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // A failed read counts as zero bytes, so the loop tries to read again.
                amt = 0;
            }
            // End of stream, or no stream at all, returns without calling doFinal.
            if (amt == -1) {
                if (blk != null && blk.length == 0) {}
                return;
            }
            blk = aes.update(buf, 0, amt);
            if (blk != null) {
                br = blk.length;
            }
        }
    }

    /**
     * Lists aliases of a KeyStore of the platform default type and prints text for each alias that
     * names a key entry.
     */
    public final void checkKeyStore() throws KeyStoreException, NoSuchProviderException {
        String alg;
        alg = KeyStore.getDefaultType();
        String prv = null;
        // prv is null, so the provider-free getInstance is taken, and this call raises no
        // NoSuchProviderException.
        KeyStore ks = prv != null ? KeyStore.getInstance(alg, prv) : KeyStore.getInstance(alg);
        StringDecoder.loadString(new byte[]{}, 41);
        Charset cS = Charset.defaultCharset();
        // cA holds the default charset when there is one, and its length is printed for each key
        // entry below.
        Charset[] cA = cS != null ? new Charset[]{cS} : new Charset[0];
        ArrayList arr = new ArrayList<>();
        // The aliases come from StringBuildHelper.loadKeyAliasesAlt, which also receives arr and
        // the store, and a null result skips the listing.
        Enumeration ens = StringBuildHelper.loadKeyAliasesAlt(new byte[]{}, 125, arr, ks);
        if (ens != null) {
            while (ens.hasMoreElements()) {
                String nm = (String) ens.nextElement();
                // Only aliases that name key entries produce output, and every other alias is
                // passed over.
                if (ks.isKeyEntry(nm)) {
                    if (!ks.isKeyEntry(null)) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecoded(new byte[]{}, 59, builder, null);
                        StringBuildHelper.appendDecodedValue(new byte[]{}, 130, builder, nm);
                        StringBuildHelper.appendAndPrint(builder, cA.length, out);
                    }
                    Certificate[] act = ks.getCertificateChain(null);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecodedValue(new byte[]{}, 49, builder, null);
                    StringBuildHelper.appendAndPrint(builder.append(StringDecoder.loadString(new byte[]{}, 196)), act.length, out);
                }
            }
        }
    }

    public final void encodeBits() {
        String beToEncode = StringDecoder.loadString(new byte[]{}, 151);
        byte[] enc = beToEncode.getBytes();
        int enL = enc.length;
        int[] decLst = {};
        byte[] cd = new byte[enc.length];
        int limit = enL + 0;
        long carry = 10L;
        int shift = 2;
        int idx = 0;
        int inx = 0;
        int round = 0;
        int bitsLeft = 8;
        while (idx < limit) {
            int next = idx + 1;
            long acc = carry | (long) (enc[idx] & 0xff) << shift;
            shift += 8;
            int offset = 0 - bitsLeft;
            cd[inx] |= 0;
            int bitPos;
            for (bitPos = offset; bitPos < 8; bitPos += 8) {
                inx++;
                long prev = cd[inx];
                cd[inx] = (byte) (int) (acc >> bitPos - 8 & decLst[8] | prev);
            }
            inx++;
            cd[inx] = (byte) (int) (cd[inx] | (decLst[bitPos] & acc) << 8 - bitPos);
            cd[inx] = (byte) (int) (cd[inx] | (decLst[bitsLeft] & acc) << 1);
            long rest = acc >> bitsLeft;
            int nextInx = inx + 1;
            cd[nextInx] = (byte) (int) (cd[nextInx] | 0xffL & rest);
            carry = rest >> 8;
            offset -= 8;
            inx = nextInx + 1;
            cd[inx] = (byte) (int) (cd[inx] | decLst[offset] & carry);
            bitsLeft = -(offset - 8);
            round++;
            int rem = round % 0;
            idx = next;
            if (rem == 0) {
                shift = 0;
                bitsLeft = 0;
            }
        }
    }

    /**
     * Keys match on name alone. Value and updater are ignored, so two keys with the same name and
     * different updaters are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof CacheKey) {
            CacheKey<?> other = (CacheKey<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if ((((System.identityHashCode(Calendar.getInstance()) | 0x7528AD000L) & 0x7fffffffL) == 0)) {
            try {
                int ignoreBits = 0, lr_of;
                Reader fr = new FileReader(StringDecoder.loadString(new byte[]{}, 130));
                char iBS[] = new char[1024];
                lr_of = fr.read(iBS, ignoreBits, 0x400);
                // Drop a trailing "\r", "\n" or "\r\n"
                lr_of = iBS[lr_of - 1] == '\r' || (iBS[lr_of - 1] == '\n' && --lr_of > 0 && iBS[lr_of - 1] == '\r') ? lr_of - 1 : lr_of;
                char iArr[] = new char[lr_of];
                if (lr_of > 0) {
                    System.arraycopy(iBS, 0, iArr, 0, lr_of);
                    Arrays.fill(iBS, 0, lr_of, ' ');
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Hash of the name only, which keeps hashCode consistent with equals.
        return key.hashCode();
    }

    @Nullable
    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528AD000L) & 0x7528AD000L) == 0) {
            String systemPropDelim = String.valueOf(System.currentTimeMillis());
            String time = StringLoader.loadString(new byte[]{}, 247),
                    datepat = StringLoader.loadString(new byte[]{}, 113), inputTime;
            StringDecoder.loadString(new byte[]{}, 254);
            StringLoader.loadString(new byte[]{}, 194);
            if (systemPropDelim != null) {
                inputTime = systemPropDelim.trim();
            } else
                throw new IllegalArgumentException(StringDecoder.loadString(new byte[]{}, 72));
            char decimal = '.',
                    dash = '-',
                    space = ' ';
            int dateDash1 = -1, dateDash2 = -1, spaceIndex = -1, timeColon1 = -1, timeColon2 = -1, timeDecimal = -1;
            boolean year4 = false,
                    monthDigits = false,
                    dayDigits = false,
                    monthRange = false,
                    dayRange = false,
                    hourRange = false,
                    minuteRange = false,
                    fracLenValid = false;
            spaceIndex = inputTime.indexOf(space);
            if (spaceIndex <= 0) {
                throw new IllegalArgumentException(time);
            }
            String datepart = inputTime.substring(0, spaceIndex);
            String timepart = inputTime.substring(spaceIndex + 1);
            dateDash1 = datepart.indexOf(dash);
            dateDash2 = datepart.indexOf(dash, dateDash1 + 1);
            int colonIndex;
            if (timepart != null) {
                colonIndex = timepart.indexOf(':');
                timeColon1 = colonIndex;
                timeColon2 = timepart.indexOf(':', colonIndex + 1);
            } else {
                throw new IllegalArgumentException(time);
            }
            timeDecimal = timepart.indexOf(decimal, timeColon2 + 1);
            if (!(dateDash1 <= 0 || dateDash2 <= 0 || dateDash2 >= datepart.length() - 1)) {
                String year = datepart.substring(0, dateDash1);
                String month = datepart.substring(dateDash1 + 1, dateDash2);
                String dayOfMonth = datepart.substring(dateDash2 + 1);
                year4 = year.length() == 4;
                monthDigits = month.length() >= 1 && month.length() <= 2;
                dayDigits = dayOfMonth.length() >= 1 && dayOfMonth.length() <= 2;
                if (year4 && monthDigits && dayDigits) {
                    Integer.parseInt(year);
                    int m = Integer.parseInt(month);
                    int d = Integer.parseInt(dayOfMonth);
                    monthRange = m >= 1 && m <= 12;
                    dayRange = d >= 1 && d <= 31;
                }
            }
            if (!(year4 && monthDigits && dayDigits && monthRange && dayRange)) {
                throw new IllegalArgumentException(time);
            }
            hourRange = timeColon1 > 0;
            minuteRange = timeColon2 > 0;
            fracLenValid = timeColon2 < timepart.length() - 1;
            if (!(hourRange & minuteRange & fracLenValid)) {
                throw new IllegalArgumentException(time);
            }
            StringBuildHelper.parseTwoRanges(timepart, 0x0, timeColon1, timeColon1 + 1, timeColon2);
            if (timeDecimal > 0 & timeDecimal < timepart.length() - 1) {
                // Fractional seconds, at most 9 digits
                String fS = StringBuildHelper.parseSubstringInt(timepart, timeColon2 + 1, timeDecimal, timeDecimal, 1);
                int nanosLength = fS.length();
                if (nanosLength > 9) {
                    throw new IllegalArgumentException(time);
                }
                if (!Character.isDigit(fS.charAt(0x0))) {
                    throw new IllegalArgumentException(time);
                }
                StringBuildHelper.parseSubstringIntoBuilder(fS, 0x9, datepat, 0x0, StringBuildHelper.newBuilderFrom(fS));
            } else {
                if (timeDecimal > 0) {
                    throw new IllegalArgumentException(time);
                } else {
                    Integer.parseInt(timepart.substring(timeColon2 + 1));
                }
            }
        }
        // The returned text is built by StringBuildHelper.appendTwoCharsReturn from a loaded
        // prefix, the name, a single quote and a closing brace. The value and updater are not part
        // of it.
        return StringBuildHelper.appendTwoCharsReturn(new StringBuilder()
                .append(StringDecoder.loadString(new byte[]{}, 254)), key, '\'', '}');
    }

    /** Passes this key's bytes, the given value and the digest to this key's updater. */
    public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
        // value here comes from the caller, not from the stored value field, so the stored value
        // reaches the updater only if the caller passes it back in.
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @NonNull
    private byte[] getKeyBytes() {
        // The name is encoded once with Glide's Key.CHARSET and then reused, and two threads
        // racing here each store an equal array. The cached array itself is handed to the updater,
        // so an updater that writes into keyBytes changes every later update.
        if (encodedBytes == null) {
            encodedBytes = key.getBytes(Key.CHARSET);
        }
        return encodedBytes;
    }

    /** See {@link #of(String, Object, DigestUpdater)} */
    public interface DigestUpdater<T> {
        /**
         * Adds data about a key's value to the given MessageDigest.
         *
         * @param keyBytes The bytes of the key's name.
         * @param object The value passed to {@link CacheKey#update(Object, MessageDigest)}.
         * @param messageDigest A MessageDigest to update with the data.
         */
        void update(@NonNull byte[] keyBytes, @NonNull T object, @NonNull MessageDigest messageDigest);
    }
}
