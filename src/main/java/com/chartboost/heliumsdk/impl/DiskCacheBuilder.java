/*
 * Builds a disk-backed object cache: a directory provider supplies a File, build() makes sure it
 * exists as a directory and passes it with the size limit to DiskLruCache.create. Two convenience
 * constructors wrap a path, or a parent and child pair, in anonymous providers, and the third
 * stores any provider with the size limit. The class and both anonymous providers also carry
 * standalone routines that decode strings through StringDecoder and StringLoader and print to the
 * console: key store aliases, cipher stream reads, certificate details, half-float bits, class
 * names and pattern letters. These routines share no state with the cache path, and build() calls
 * none of them.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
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
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class DiskCacheBuilder implements ObjectCache.Builder {

    /**
     * Supplies the directory that build() uses. Returning null makes build() return null instead
     * of a cache.
     */
    public interface CacheDirectoryProvider {
        File getCacheDirectory();
    }

    /**
     * Queried once on every build() call, so a provider may hand out a different directory each
     * time.
     */
    private final CacheDirectoryProvider directoryProvider;
    public long timestamp;
    /**
     * Byte limit passed unchanged to DiskLruCache.create; this class does not check it.
     */
    private final long maxSize;
    private static char delimiter;
    private static int counter;
    public static String sharedText;
    public static int[] codeTable;
    public int[] indexTable;

    /**
     * Captures the path string in an anonymous provider; nothing touches the file system until
     * build() runs.
     */
    public DiskCacheBuilder(final String directoryPath, final long maxSize) {
        this(new DiskCacheBuilder.CacheDirectoryProvider() {
            public static short shortCounter;
            public static double doubleValue;
            public static short shortValue;
            public double scale;
            public boolean enabled;
            public float ratio;

            // Picks the default key store type with no provider and walks the aliases that the
            // helper returns. For each key entry it prints a line naming the alias, and then a
            // line with the length of its certificate chain.
            public static void printKeyStoreAliases() throws KeyStoreException, NoSuchProviderException {
                final String defaultType = KeyStore.getDefaultType();
                final String providerName = null;
                final KeyStore instantTrustedStore;
                // providerName is fixed to null here, so only the else branch runs and the store
                // comes from the default type alone.
                if (providerName != null) {
                    instantTrustedStore = KeyStore.getInstance(defaultType, providerName);
                } else {
                    instantTrustedStore = KeyStore.getInstance(defaultType);
                }

                StringDecoder.decode(new byte[]{}, 12);
                final Charset charset = Charset.defaultCharset();
                // Holds one entry when a default charset exists and none otherwise, so the count
                // printed for each alias is 1 or 0.
                final Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];
                final ArrayList list = new ArrayList<>();
                final Enumeration aliases = StringBuildHelper.loadKeyAliasesAlt(new byte[]{}, 253, list, instantTrustedStore);
                // A null enumeration from the helper skips the loop, so nothing is printed.
                if (aliases != null) {
                    while (aliases.hasMoreElements()) {
                        final String keyAlias = (String) aliases.nextElement();
                        if (instantTrustedStore.isKeyEntry(keyAlias)) {
                            if (!instantTrustedStore.isKeyEntry(null)) {
                                final StringBuilder aliasBuilder = new StringBuilder();
                                StringBuildHelper.appendDecodedNullableText(new byte[]{}, 247, aliasBuilder, null);
                                StringBuildHelper.appendDecodedNullableText(new byte[]{}, 222, aliasBuilder, keyAlias);
                                StringBuildHelper.printIntBuilder(aliasBuilder, charsets.length, System.out);
                            }
                            final Certificate[] certChain = instantTrustedStore.getCertificateChain(null);
                            final StringBuilder chainBuilder = new StringBuilder();
                            StringBuildHelper.appendDecodedAndText(new byte[]{}, 223, chainBuilder, null);
                            StringBuildHelper.printIntBuilder(chainBuilder.append(StringDecoder.decode(new byte[]{}, 133)), certChain.length, System.out);
                        }
                    }
                }
            }

            // Opens a file named by a decoded string and a cipher named by another, then feeds
            // 512-byte chunks to cipher.update until it returns output or the stream ends. The
            // output itself is discarded.
            public static void drainCipherStream() {
                Cipher instantCipher = null;
                InputStream instantStream;
                try {
                    // A missing file leaves the stream null; the read below then reports -1 and
                    // the loop stops on its first pass.
                    instantStream = new FileInputStream(StringDecoder.decode(new byte[]{}, 14));
                } catch (FileNotFoundException ex3) {
                    ex3.printStackTrace();
                    instantStream = null;
                }
                byte[] instantBytes = new byte[0];
                try {
                    instantCipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 68));
                } catch (NoSuchAlgorithmException | NoSuchPaddingException ex) {
                    ex.printStackTrace();
                }
                final byte[] byteArray = new byte[512];
                int length2 = 0;
                // Repeats only while update has produced zero bytes. Block ciphers can buffer
                // input, so several chunks may pass before any output appears.
                while (length2 == 0) {
                    int read;
                    try {
                        read = instantStream != null ? instantStream.read(byteArray) : -1;
                    } catch (IOException t) {
                        t.printStackTrace();
                        // A read error counts as zero bytes read, so the next step calls update
                        // with an empty range and the loop tries again.
                        read = 0;
                    }
                    // Both paths inside this branch break, so end of stream ends the loop whether
                    // or not any output was produced.
                    if (read == -1) {
                        if (instantBytes != null) {
                            if (instantBytes.length == 0) {
                                break;
                            }
                        }
                        break;
                    } else {
                        instantBytes = instantCipher.update(byteArray, 0, read);
                        if (instantBytes != null) {
                            length2 = instantBytes.length;
                        }
                    }
                }
            }

            // Resolves a class by a decoded name and instantiates it as an SSLSocketFactory. Any
            // failure, including a failed cast, falls back to the socket factory of the default
            // SSLContext, and both results are discarded.
            public final void checkSocketFactory() {
                final String className = StringDecoder.decode(new byte[]{}, 203);
                try {
                    Class<?> clazz = null;
                    try {
                        clazz = Class.forName(className);
                    } catch (ClassNotFoundException t) {
                        // When the first lookup fails, the class is retried with the thread's
                        // context loader, or the system loader if that is null.
                        ClassLoader loader = Thread.currentThread().getContextClassLoader();
                        if (loader == null) {
                            loader = ClassLoader.getSystemClassLoader();
                        }
                        if (loader != null) {
                            clazz = Class.forName(className, true, loader);
                        }
                    }
                    final SSLSocketFactory socketFactory = (SSLSocketFactory) clazz.newInstance();
                    return;
                } catch (Exception ex2) {
                    try {
                        final SSLContext defaultSslContext = SSLContext.getDefault();
                        if (defaultSslContext != null) {
                            defaultSslContext.getSocketFactory();
                        }
                    } catch (NoSuchAlgorithmException ex3) {}
                    return;
                }
            }

            // Returns a fresh File on each call without creating the directory; build() does the
            // mkdirs.
            @Override
            public File getCacheDirectory() {
                return new File(directoryPath);
            }

            // Builds a fixed two-element argument array and branches on its first element. Each
            // recognised command prints one line. An unrecognised one raises an Exception that the
            // catch below turns into printAndExit with status 1.
            public final void checkCommandArgs() {
                final String[] array = {StringLoader.decode(new byte[]{}, 46),
                        StringLoader.decode(new byte[]{}, 208)};
                if (StringLoader.decode(new byte[]{}, 2).equals(array[0]) || StringLoader.decode(new byte[]{}, 210).equals(array[0])) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 112));
                } else if (StringDecoder.decode(new byte[]{}, 25).equals(array[0])) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 178));
                } else {
                    final String instantCommand = array[0];
                    try {
                        if (StringDecoder.decode(new byte[]{}, 39).equals(instantCommand)) {
                            // copyOfRange(array, 1, 2) takes only element 1, so exactly one
                            // argument after the command is passed on.
                            System.out.println(Arrays.copyOfRange(array, 1, 2));
                        } else if (StringLoader.decode(new byte[]{}, 47).equals(instantCommand)) {
                            System.out.println(Arrays.copyOfRange(array, 1, 2));
                        } else {
                            if (StringLoader.decode(new byte[]{}, 211).equals(instantCommand)) {
                                System.out.println(StringLoader.decode(new byte[]{}, 5));
                                return;
                            }
                            if (StringLoader.decode(new byte[]{}, 198).equals(instantCommand)) {
                                System.out.println(StringDecoder.decode(new byte[]{}, 110));
                                return;
                            }
                            // The error text places the unknown command between two decoded
                            // fragments.
                            throw new Exception(StringLoader.decode(new byte[]{}, 36) + instantCommand + StringLoader.decode(new byte[]{}, 176));
                        }
                    } catch (Exception t) {
                        StringBuildHelper.printAndExit(t, System.err, 1);
                    }
                }
            }
        }, maxSize);
    }

    /**
     * Same as the path constructor, but the directory is resolved as child under parent on each
     * call.
     */
    public DiskCacheBuilder(final String parent, final String child, final long maxSize) {
        this(new CacheDirectoryProvider() {
            public static byte byteValue;
            public int count;

            // Packs the bytes of a decoded string into a bit buffer, writing slices of it into a
            // content array of the same length.
            public static void encodeBytes() {
                final byte[] bytes = StringDecoder.decode(new byte[]{}, 85).getBytes();
                final int length = bytes.length;
                final int[] masks = {};
                final byte[] content = new byte[bytes.length];
                final int end = length + 0;
                long buffer = 10L;
                int shift = 2;
                int inputIndex = 0;
                int outputIndex = 0;
                int blockCount = 0;
                int remaining = 8;
                while (inputIndex < end) {
                    final int nextIndex = inputIndex + 1;
                    // Each input byte is masked to 0..255 and ORed into the buffer above the bits
                    // it already holds; shift grows by 8 per byte, starting at 2 with 10 already
                    // in the buffer.
                    final long value = buffer | (long) (bytes[inputIndex] & 0xff) << shift;
                    shift += 8;
                    int offset = 0 - remaining;
                    content[outputIndex] |= 0;
                    int bit;
                    for (bit = offset; bit < 8; bit += 8) {
                        outputIndex++;
                        final long previous = content[outputIndex];
                        content[outputIndex] = (byte) (int) (value >> bit - 8 & masks[8] | previous);
                    }
                    outputIndex++;
                    content[outputIndex] = (byte) (int) (content[outputIndex] | (masks[bit] & value) << 8 - bit);
                    content[outputIndex] = (byte) (int) (content[outputIndex] | (masks[remaining] & value) << 1);
                    final long shifted = value >> remaining;
                    final int nextOutput = outputIndex + 1;
                    content[nextOutput] = (byte) (int) (content[nextOutput] | 0xffL & shifted);
                    buffer = shifted >> 8;
                    offset -= 8;
                    outputIndex = nextOutput + 1;
                    content[outputIndex] = (byte) (int) (content[outputIndex] | masks[offset] & buffer);
                    remaining = -(offset - 8);
                    blockCount++;
                    final int phase = blockCount % 0;
                    inputIndex = nextIndex;
                    if (phase == 0) {
                        shift = 0;
                        remaining = 0;
                    }
                }
            }

            // Decodes a series of strings and draws a random flag that decides whether certificate
            // details are printed. For each certificate it prints its subject, key algorithm and
            // key size, plus several labelled lines.
            public final void printCertificates() {
                StringDecoder.decode(new byte[]{}, 144);
                StringLoader.decode(new byte[]{}, 199);
                StringDecoder.decode(new byte[]{}, 29);
                final boolean printDetails = StringBuildHelper.randomBoolAfterDecode(new byte[]{}, 239);
                new File(StringDecoder.decode(new byte[]{}, 160));
                StringDecoder.decode(new byte[]{}, 146);
                StringDecoder.decode(new byte[]{}, 69);
                StringLoader.decode(new byte[]{}, 65);
                StringDecoder.decode(new byte[]{}, 160);
                StringLoader.decode(new byte[]{}, 126);
                StringLoader.decode(new byte[]{}, 162);
                StringLoader.decode(new byte[]{}, 112);
                StringLoader.decode(new byte[]{}, 109);
                StringLoader.decode(new byte[]{}, 155);
                StringLoader.decode(new byte[]{}, 158);
                StringDecoder.decode(new byte[]{}, 208);
                StringDecoder.decode(new byte[]{}, 120);
                StringLoader.decode(new byte[]{}, 119);
                StringLoader.decode(new byte[]{}, 226);
                StringDecoder.decode(new byte[]{}, 199);

                try {
                    // nextBoolean is a constant true, so the error print and System.exit below
                    // never run.
                    final boolean nextBoolean = true;
                    if (nextBoolean) {
                        final ArrayList list = new ArrayList();
                        if (printDetails) {
                            System.out.println(StringDecoder.decode(new byte[]{}, 106));
                            System.out.println(StringDecoder.decode(new byte[]{}, 131));
                            System.out.println(StringLoader.decode(new byte[]{}, 251));
                            // The list is created empty and nothing is added, so the count printed
                            // here is 0 and the loop body is skipped.
                            System.out.println(StringDecoder.decode(new byte[]{}, 119) + list.size());
                            Iterator iterator = list.iterator();
                            int n = 0;
                            while (iterator.hasNext()) {
                                final X509Certificate x509Certificate = (X509Certificate) iterator.next();
                                ++n;
                                System.out.println(StringLoader.decode(new byte[]{}, 245) + n + StringLoader.decode(new byte[]{}, 124) + x509Certificate.getSubjectDN());
                                x509Certificate.getEncoded();
                                System.out.println(StringDecoder.decode(new byte[]{}, 30) + n + StringDecoder.decode(new byte[]{}, 176));
                                System.out.println(StringDecoder.decode(new byte[]{}, 195) + n + StringLoader.decode(new byte[]{}, 176));
                                System.out.println(StringLoader.decode(new byte[]{}, 142) + n + StringDecoder.decode(new byte[]{}, 120));
                                final PublicKey publicKey = x509Certificate.getPublicKey();
                                System.out.println(StringLoader.decode(new byte[]{}, 155) + n + StringDecoder.decode(new byte[]{}, 115) + publicKey.getAlgorithm());
                                // -1 marks an unknown size, which prints a decoded placeholder
                                // instead of a number. For example, an RSA key with a 2048-bit
                                // modulus prints 2048. EC keys use the bit length of the curve
                                // order, and DSA keys use the bit length of p, only when params
                                // are present.
                                int bitLength = -1;
                                if (publicKey instanceof RSAKey) {
                                    bitLength = ((RSAKey) publicKey).getModulus().bitLength();
                                } else if (publicKey instanceof ECKey) {
                                    bitLength = ((ECKey) publicKey).getParams().getOrder().bitLength();
                                } else if (publicKey instanceof DSAKey) {
                                    final DSAParams params = ((DSAKey) publicKey).getParams();
                                    if (params != null) {
                                        bitLength = params.getP().bitLength();
                                    }
                                }
                                System.out.println(StringDecoder.decode(new byte[]{}, 112) + n + StringDecoder.decode(new byte[]{}, 249) + ((bitLength != -1) ? String.valueOf(bitLength) : StringLoader.decode(new byte[]{}, 30)));
                                publicKey.getEncoded();
                                System.out.println(StringDecoder.decode(new byte[]{}, 116) + n + StringLoader.decode(new byte[]{}, 151));
                                System.out.println(StringLoader.decode(new byte[]{}, 236) + n + StringDecoder.decode(new byte[]{}, 179));
                                System.out.println(StringLoader.decode(new byte[]{}, 226) + n + StringLoader.decode(new byte[]{}, 68));
                            }
                        }
                    } else {
                        System.err.println(StringLoader.decode(new byte[]{}, 15));
                    }
                    if (!nextBoolean) {
                        System.exit(1);
                    }
                } catch (Exception ex) {
                    // Tests the exception message for a decoded suffix and discards the result, so
                    // every exception ends the method quietly.
                    ex.getMessage().endsWith(StringLoader.decode(new byte[]{}, 26));
                }
            }

            @Override
            public File getCacheDirectory() {
                return new File(parent, child);
            }

            // Same read-until-output loop as the static version above, but the file and cipher
            // names come from different decoded strings.
            public final void drainCipherStream() {
                Cipher cipher = null;
                InputStream instantStream;
                try {
                    instantStream = new FileInputStream(StringLoader.decode(new byte[]{}, 47));
                } catch (FileNotFoundException ex4) {
                    ex4.printStackTrace();
                    instantStream = null;
                }
                byte[] instantBytes = new byte[0];
                try {
                    cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 123));
                } catch (NoSuchAlgorithmException | NoSuchPaddingException ex) {
                    ex.printStackTrace();
                }
                final byte[] byteArray = new byte[512];
                int length = 0;
                // Stops once update returns a non-empty array; a null return leaves length at 0
                // and the loop keeps reading.
                while (length == 0) {
                    int read;
                    try {
                        read = instantStream != null ? instantStream.read(byteArray) : -1;
                    } catch (IOException t) {
                        t.printStackTrace();
                        read = 0;
                    }
                    if (read == -1) {
                        if (instantBytes != null) {
                            if (instantBytes.length == 0) {
                                break;
                            }
                        }
                        break;
                    } else {
                        instantBytes = cipher.update(byteArray, 0, read);
                        if (instantBytes != null) {
                            length = instantBytes.length;
                        }
                    }
                }
            }
        }, maxSize);
    }

    /**
     * Main constructor, which the other two delegate to. It stores the provider and the limit
     * without checking either.
     */
    public DiskCacheBuilder(final CacheDirectoryProvider directoryProvider, final long maxSize) {
        this.maxSize = maxSize;
        this.directoryProvider = directoryProvider;
    }

    /**
     * Returns null in place of a cache when the provider gives no directory or the directory
     * cannot be made. Otherwise it returns the DiskLruCache built over that directory.
     */
    @Override
    public ObjectCache build() {
        final File cacheDirectory = this.directoryProvider.getCacheDirectory();
        if (cacheDirectory == null) {
            return null;
        }
        // mkdirs is tried only when the path is not already a directory. If a regular file sits at
        // that path, mkdirs returns false and build() returns null.
        if (!cacheDirectory.isDirectory() && !cacheDirectory.mkdirs()) {
            return null;
        }
        return DiskLruCache.create(cacheDirectory, this.maxSize);
    }

    /**
     * Takes a local lock and waits on its condition while a local priority queue holds entries.
     * Whenever it exits, it signals a waiter if entries remain and releases the lock. Checked
     * throwables are rethrown unchecked through sneakyThrow.
     */
    public final void drainQueue() {
        try {
            final ReentrantLock locked = new ReentrantLock();
            final Condition condition = locked.newCondition();
            final PriorityQueue priorityQueue = new PriorityQueue<>();
            try {
                locked.lockInterruptibly();
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            Thread thread = null;
            while (true) {
                Thread waiter = null;
                try {
                    while (true) {
                        // An empty queue releases the lock and returns. The queue is local and
                        // never filled, so the first pass takes this exit.
                        if (priorityQueue.peek() == null) {
                            locked.unlock();
                            return;
                        }
                        if (waiter == null) {
                            waiter = Thread.currentThread();
                            break;
                        }
                        condition.await();
                    }
                    try {
                        condition.awaitNanos(1L);
                    } catch (Throwable e2) {
                        if (waiter != waiter) {
                            thread = waiter;
                        }
                        waiter = thread;
                        throw e2;
                    }
                } catch (InterruptedException e2) {
                    try {
                        e2.printStackTrace();
                    } finally {
                        // Signals another waiter only if this thread never claimed the waiter slot
                        // and entries remain, so wake-ups are not lost on interrupt.
                        if (waiter == null && priorityQueue.peek() != null) {
                            condition.signal();
                        }
                        locked.unlock();
                    }
                    return;
                } catch (Throwable e3) {
                    // The same signal and unlock happen for any other throwable before it
                    // propagates, so the lock is not left held.
                    if (waiter == null && priorityQueue.peek() != null) {
                        condition.signal();
                    }
                    locked.unlock();
                    throw e3;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rounds the float bits to half precision and prints the resulting bits.
    public final void printHalfFloat() {
        // Works on IEEE 754 single-precision bits; none of the branches returns, so each satisfied
        // test prints its own line. Example: 1.0f is 0x3F800000, and after the rounding add n3 is
        // 0x3F801000; the normal-range line prints (0x3F801000 - 0x38000000) >>> 13 = 0x3C00, the
        // half-precision 1.0.
        final int round = StringBuildHelper.floatBits();
        // Moves the sign from bit 31 to bit 15.
        final int n = round >>> 16 & 0x8000;
        final int n2 = Integer.MAX_VALUE & round;
        // Adding 4096, half the weight of the 13 mantissa bits dropped, rounds to nearest before
        // the shift.
        final int n3 = n2 + 4096;
        if (n3 >= 1199570944) {
            if (n2 >= 1199570944) {
                if (n3 < 2139095040) {
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), n | 0x7c00, System.out);
                }
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), n | 0x7c00 | (round & 0x7FFFFF) >>> 13, System.out);
            }
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), n | 0x7bff, System.out);
        }
        // Subtracting 0x38000000 rebiases the exponent by 112, the gap between the single bias of
        // 127 and the half bias of 15.
        if (n3 >= 947912704) {
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), (n3 - 939524096 >>> 13) | n, System.out);
        }
        if (n3 < 855638016) {
            StringBuildHelper.printIntString("", n, System.out);
        }
        // n4 is the biased exponent. The subnormal path restores the implicit leading bit, adds a
        // rounding bit at the cut point, and shifts right by 126 - n4.
        final int n4 = n2 >>> 23;
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                (((round & 0x7FFFFF) | 0x800000) + (8388608 >>> n4 - 102) >>> 126 - n4) | n, System.out);
    }

    /**
     * Turns a class name, possibly in JVM descriptor form, into a short name. It strips each
     * leading '[' and appends a decoded suffix per dimension, unwraps an L...; descriptor, applies
     * any mapping from the map, and keeps the part after the last '.'. Example:
     * [[Ljava.util.Map$Entry; loses two brackets, becomes java.util.Map$Entry, then Map$Entry.
     */
    public final void simplifyClassName() {
        String s = StringDecoder.decode(new byte[]{}, 192);
        final HashMap hashMap = new HashMap();
        final StringBuilder builder = StringBuildHelper.putDecodedEntries(new byte[]{}, 137, hashMap, s);
        if (s.startsWith(StringLoader.decode(new byte[]{-37}, 228))) {
            while (s.charAt(0) == '[') {
                s = s.substring(1);
                builder.append(StringDecoder.decode(new byte[]{}, 92));
            }
            if (s.charAt(0) == 'L' && StringBuildHelper.charAtFromEnd(s, 1) == ';') {
                // Drops one character from each end, removing the L and the trailing ;.
                s = StringBuildHelper.substringTrimmed(s, 1, 1);
            }
        }
        if (hashMap.containsKey(s)) {
            s = (String) hashMap.get(s);
        }
        final int lastIndex = s.lastIndexOf(46);
        // 46 and 36 are the char codes of '.' and '$'. The '$' search starts after the last dot,
        // so a '$' inside the package part is not counted.
        final int index = s.indexOf(36, (lastIndex != -1) ? (lastIndex + 1) : 0);
        final String substring = s.substring(lastIndex + 1);
        if (index != -1) {
            substring.replace('$', '.');
        }
    }

    /**
     * Scans a date-time style pattern and throws IllegalArgumentException on letters or counts it
     * does not accept. Runs of one letter are counted. Only x (up to 5), W (1), w (up to 2) and Y
     * (any count) pass. Quoted text is skipped, '{', '}' and '#' are rejected, and all other
     * characters pass unchecked.
     */
    public static void validatePattern() {
        final HashMap fieldMap = new HashMap();
        final String pattern = StringDecoder.decode(new byte[]{}, 85);
        for (int index = 0; index < pattern.length(); index++) {
            char current = pattern.charAt(index);
            if ((current >= 'A' && current <= 'Z') || (current >= 'a' && current <= 'z')) {
                int end;
                // end stops at the first character that differs, so count is the run length. For
                // example, www gives 3, which fails the w limit.
                for (end = index + 1; end < pattern.length() && pattern.charAt(end) == current; end++) {}
                int count = end - index;
                // A run of p must be followed by a letter run; that run's letter and count replace
                // the p run for the checks below. Example: ppY is checked as Y with count 1. A p
                // at the end of the pattern or before a non-letter sets count to 0 and throws.
                if (current == 'p') {
                    int nextCount;
                    if (end < pattern.length()) {
                        current = pattern.charAt(end);
                        if ((current >= 'A' && current <= 'Z') || (current >= 'a' && current <= 'z')) {
                            int next;
                            for (next = end + 1; next < pattern.length() && pattern.charAt(next) == current; next++) {}
                            nextCount = next - end;
                            end = next;
                        } else {
                            nextCount = count;
                            count = 0;
                        }
                    } else {
                        nextCount = count;
                        count = 0;
                    }
                    if (count == 0) {
                        final StringBuilder stringBuilder = new StringBuilder();
                        final String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 116, stringBuilder, pattern);
                        throw new IllegalArgumentException(message);
                    }
                    count = nextCount;
                }
                final TemporalField field = (TemporalField) fieldMap.get(current);
                if (current == 'x') {
                    if (count > 5) {
                        final StringBuilder stringBuilder = new StringBuilder();
                        final String message = StringBuildHelper.appendDecodedCharMessage(new byte[]{}, 213, stringBuilder, current);
                        throw new IllegalArgumentException(message);
                    }
                    // Picks one decoded string by count: one for a single x, one for even counts,
                    // and one for odd counts of 3 or 5.
                    if (count == 1) {
                        StringLoader.decode(new byte[]{}, 14);
                    } else if (count % 2 == 0) {
                        StringDecoder.decode(new byte[]{}, 54);
                    } else {
                        StringDecoder.decode(new byte[]{}, 225);
                    }
                } else if (current == 'W') {
                    if (count > 1) {
                        final StringBuilder stringBuilder = new StringBuilder();
                        final String message = StringBuildHelper.appendDecodedCharMessage(new byte[]{}, 180, stringBuilder, current);
                        throw new IllegalArgumentException(message);
                    }
                } else if (current == 'w') {
                    if (count > 2) {
                        final StringBuilder stringBuilder = new StringBuilder();
                        final String message = StringBuildHelper.appendDecodedCharMessage(new byte[]{}, 216, stringBuilder, current);
                        throw new IllegalArgumentException(message);
                    }
                } else if (current != 'Y') {
                    final StringBuilder stringBuilder = new StringBuilder();
                    final String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 146, stringBuilder, current);
                    throw new IllegalArgumentException(message);
                }
                // Points index at the last letter of the run, so the loop's increment lands on the
                // first character after it.
                index = end - 1;
            } else {
                if (current == '\'') {
                    // Skip quoted literal text; a doubled quote stays inside the literal.
                    index++;
                    int end;
                    // A closing quote ends the literal unless another quote follows it. Example:
                    // in 'it''s' the doubled quote is stepped over and the scan stops at the final
                    // quote.
                    for (end = index; end < pattern.length(); end++) {
                        if (pattern.charAt(end) == '\'') {
                            final int next = end + 1;
                            if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                break;
                            }
                            end = next;
                        }
                    }
                    // Reaching the end without a closing quote means an unterminated literal and
                    // throws.
                    if (end >= pattern.length()) {
                        final StringBuilder stringBuilder = new StringBuilder();
                        final String message = StringBuildHelper.appendDecodedPatternReturn(new byte[]{}, 194, stringBuilder, pattern);
                        throw new IllegalArgumentException(message);
                    }
                    pattern.substring(index, end);
                    // Leaves index on the closing quote, so the loop increment resumes just past
                    // it.
                    index = end;
                    continue;
                }
                // These characters are reserved, so they are rejected even outside quotes.
                if (current == '{' || current == '}' || current == '#') {
                    final StringBuilder stringBuilder = new StringBuilder();
                    StringBuildHelper.appendDecodedCharChar(new byte[]{}, 185, stringBuilder, current);
                    final String message = StringBuildHelper.appendDecodedOnly(new byte[]{117}, 121, stringBuilder);
                    throw new IllegalArgumentException(message);
                }
            }
        }
    }

    /**
     * The cast to T is unchecked and erased, so t is thrown as it is, without wrapping, even when
     * it is a checked exception. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t); it never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
