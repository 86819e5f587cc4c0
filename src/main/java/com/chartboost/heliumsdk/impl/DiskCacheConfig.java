/*
 * Builds a disk cache configuration whose directory sits under the Android context's cache
 * directory and hands it, with a byte limit, to DiskCacheBuilder. The three constructors chain
 * into the last one, which wraps the context and optional subdirectory name in an anonymous
 * CacheDirectoryProvider. The provider resolves the directory each time it is asked, so the
 * captured context must stay usable for as long as the builder may call it. The other members
 * stand on their own: they list key store aliases, report certificate keys, run a cipher over a
 * file stream, wait on a lock-guarded queue, load an SSL socket factory class and check a numeric
 * string, and each one builds its own local state instead of sharing the cache fields.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import com.w.d.StringLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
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
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Holds no cache logic of its own beyond choosing the directory provider and size limit; the
 * actual cache behaviour comes from DiskCacheBuilder.
 */
public final class DiskCacheConfig extends DiskCacheBuilder
{

    /**
     * The constructors take a parameter with this same name and pass that parameter on, so the
     * value here is not what reaches the superclass.
     */
    private static long cacheSizeLimit;

    public static byte mode;

    public static boolean enabled;

    public long lastModified;

    public double ratio;

    public DiskCacheConfig(Context context) {
        // Default limit is 250 × 1024 × 1024 = 262,144,000 bytes, computed in long arithmetic; the
        // subdirectory name comes from StringDecoder2 rather than StringLoader.
        this(context, StringDecoder2.loadString(new byte[] { } , 0x10), 250L * 1024L * 1024L);
    }

    public DiskCacheConfig(Context context, long cacheSizeLimit) {
        // Keeps the caller's byte limit but supplies a decoded subdirectory name, so only the size
        // differs from the one-argument form's choice.
        this(context, StringLoader.loadString(new byte[] { } , 0xd5), cacheSizeLimit);
    }

    /**
     * context and cacheName are final so the anonymous provider below can capture them;
     * cacheSizeLimit goes straight to the superclass alongside the provider.
     */
    public DiskCacheConfig(final Context context, final String cacheName, long cacheSizeLimit) {
        super(
                new CacheDirectoryProvider(){

                    public static long fileSizeLimit;

                    public int attempt;

                    @Override
                    public File getCacheDirectory(){
                        // Looked up on every call rather than cached, so a later change in the
                        // context's cache directory is picked up.
                        File cacheDirectory = context.getCacheDir();
                        // With no cache directory there is nothing to nest under, so null is
                        // passed back and the name is ignored.
                        if (cacheDirectory == null)
                            return null;
                        // A non-null name yields a subdirectory, e.g. cacheDir plus name "img"
                        // gives cacheDir/img; with a null name the cache directory itself is used.
                        if (cacheName != null)
                            return new File(cacheDirectory,cacheName);
                        return cacheDirectory;
                    }

                    public final void printKeyStoreEntries()
                            throws KeyStoreException, NoSuchProviderException {
                        // The default key store type of the platform is used, and because
                        // keyStorePath is null the provider-free getInstance branch is the one
                        // taken.
                        String type = KeyStore.getDefaultType();
                        String keyStorePath = null;
                        KeyStore adminKeystore;
                        if (keyStorePath != null)
                            adminKeystore = KeyStore.getInstance(type, keyStorePath);
                        else
                            adminKeystore = KeyStore.getInstance(type);
                        StringLoader.loadString(new byte[]{
                        }, 0x38);
                        Charset charset = Charset.defaultCharset();
                        // The array holds one entry when a default charset exists and none
                        // otherwise, and its length is the number printed with each alias line.
                        Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];
                        ArrayList list = new ArrayList<>();

                        // Aliases come from MessageFormatter, which is given the decoded key, the
                        // scratch list and the key store; a null result means nothing is printed.
                        Enumeration aliases = MessageFormatter.loadKeyAliases(new byte[] {} , 0x53, list, adminKeystore);
                        if (aliases != null) {
                            while (aliases.hasMoreElements()) {
                                String alias = (String) aliases.nextElement();

                                // Only aliases that name key entries produce output;
                                // certificate-only entries are passed over.
                                if (adminKeystore.isKeyEntry(alias)) {
                                    if (!adminKeystore.isKeyEntry(null)) {
                                        PrintStream out = System.out;
                                        StringBuilder builder = new StringBuilder();
                                        MessageFormatter.appendDecodedAndText(new byte[]{}, 0xF9, builder, null);
                                        MessageFormatter.appendDecodedByteText(new byte[]{}, 0x47, builder,alias);
                                        // Writes the assembled text together with the charset
                                        // count to standard output.
                                        MessageFormatter.printIntBuilder(builder, charsets.length, out);
                                    }
                                    // Load the cert chain
                                    Certificate[] chain = adminKeystore.getCertificateChain(null);
                                    PrintStream out = System.out;
                                    StringBuilder builder = new StringBuilder();
                                    MessageFormatter.appendDecodedByteText(new byte[]{}, 0xD3, builder, null);
                                    builder = builder.append(StringLoader.loadString(new byte[]{}, 0x82));
                                    // The printed number is the length of the returned certificate
                                    // chain.
                                    MessageFormatter.printIntBuilder(builder, chain.length, out);
                                }
                            }
                        }
                    }

                    // Reads its many labels up front, then, when the decoded flag allows, walks a
                    // certificate list and prints each certificate's subject, key algorithm and
                    // key size with a running index.
                    public final void dumpCertificateInfo() {

                        String certResource = StringLoader.loadString(new byte[] {} , 0x87);
                        String certName = StringLoader.loadString(new byte[] {}, 0x5D);
                        String key = StringLoader.loadString(new byte[] {}, 0x38);
                        // Decides whether the certificate report is printed at all.
                        boolean printKey = MessageFormatter.randomBoolAfterDecode(new byte[] {} , 0x6B);
                        File fKeyStore = new File(StringLoader.loadString(new byte[] {}, 0x12));
                        String fExt = StringDecoder2.loadString(new byte[] {} , 0x68);
                        String fType = StringDecoder2.loadString(new byte[] {} , 0x32);
                        String pass = StringDecoder2.loadString(new byte[] {} , 0x8F);
                        String fException = StringDecoder2.loadString(new byte[] {} , 0x37);
                        String fKeyStr = StringDecoder2.loadString(new byte[] {} , 0x1F);
                        String fDate = StringDecoder2.loadString(new byte[] {} , 0x5F);
                        String ksName = StringDecoder2.loadString(new byte[] {} , 0xB1);
                        String fCount = StringDecoder2.loadString(new byte[] {} , 0x6E);
                        String fTypeList = StringDecoder2.loadString(new byte[] {} , 0x24);
                        String fm = StringLoader.loadString(new byte[] {} , 0x62);
                        String fmP = StringDecoder2.loadString(new byte[] {} , 0x0F);
                        String msg = StringDecoder2.loadString(new byte[] {} , 0xEC);
                        String msgP = StringDecoder2.loadString(new byte[] {} , 0xDB);
                        String fmExt = StringLoader.loadString(new byte[] {} , 0x4F);
                        String llmm = StringLoader.loadString(new byte[] {} , 0x30);

                        try {
                            Random random = new Random();
                            boolean loop = true;

                            if (loop) {
                                ArrayList certList = new ArrayList<>();
                                if (printKey) {
                                    System.out.println(StringLoader.loadString(new byte[] {}, 0x93));
                                    System.out.println(StringLoader.loadString(new byte[] {}, 0xD9));
                                    System.out.println(StringLoader.loadString(new byte[] {}, 0xF4));
                                    // Header line ends with the number of certificates in the
                                    // list.
                                    System.out.println(StringDecoder2.loadString(new byte[] {} , 0xC3) + certList.size());

                                    int count = 0;

                                    for (Iterator iterator = certList.iterator(); iterator.hasNext(); ) {
                                        X509Certificate element = (X509Certificate) iterator.next();
                                        // Index is 1-based, so the first certificate's lines carry
                                        // 1 after their label.
                                        ++count;
                                        System.out.println(StringLoader.loadString(new byte[]{}, 0x6A) + count + StringDecoder2.loadString(new byte[] {} , 0xB0) + element.getSubjectDN());
                                        element.getEncoded();
                                        System.out.println(StringLoader.loadString(new byte[]{}, 0x66) + count + StringLoader.loadString(new byte[]{}, 0x14));
                                        System.out.println(StringLoader.loadString(new byte[]{}, 0x15) + count + StringLoader.loadString(new byte[]{}, 0x71));
                                        System.out.println(StringDecoder2.loadString(new byte[] {} , 0x0D) + count + StringDecoder2.loadString(new byte[] {} , 0x7A));
                                        PublicKey publicKey = element.getPublicKey();

                                        System.out.println(StringDecoder2.loadString(new byte[] {} , 0x4C) + count + StringLoader.loadString(new byte[] {} , 0xA1) + publicKey.getAlgorithm());
                                        // Starts at -1 so that key types other than RSA, EC or DSA
                                        // can be told apart when printed.
                                        int key_len = -1;
                                        if (publicKey instanceof RSAKey) {
                                            RSAKey rsaKey = (RSAKey) publicKey;
                                            // For RSA the size is the modulus bit length, e.g. a
                                            // 2048-bit modulus prints 2048.
                                            key_len = rsaKey.getModulus().bitLength();
                                        } else if (publicKey instanceof ECKey) {
                                            ECKey ecKey = (ECKey) publicKey;
                                            // For EC the size is taken from the bit length of the
                                            // curve's group order.
                                            key_len = ecKey.getParams().getOrder().bitLength();
                                        } else if (publicKey instanceof DSAKey) {
                                            DSAKey dsaKey = (DSAKey) publicKey;
                                            DSAParams dsaParams = dsaKey.getParams();
                                            // DSA keys may carry no parameters; then the size
                                            // stays -1.
                                            if (dsaParams != null)
                                                key_len = dsaParams.getP().bitLength();
                                        }

                                        // A size of -1 prints a decoded placeholder instead of a
                                        // number.
                                        System.out.println(StringLoader.loadString(new byte[] {} , 0xD2) + count + StringLoader.loadString(new byte[] {} , 0x07) + (key_len == -1 ? StringDecoder2.loadString(new byte[] {} , 0x6B): String.valueOf(key_len)));
                                        publicKey.getEncoded();
                                        System.out.println(StringDecoder2.loadString(new byte[] {} , 0x58) + count + StringDecoder2.loadString(new byte[] {} , 0x7A));
                                        System.out.println(StringLoader.loadString(new byte[] {} , 0x6C) + count + StringDecoder2.loadString(new byte[] {} , 0x5F));
                                        System.out.println(StringLoader.loadString(new byte[] {} , 0xC7) + count + StringLoader.loadString(new byte[] {} , 0xC1));
                                    }
                                }
                            }
                            else {
                                System.err.println(StringDecoder2.loadString(new byte[] {} , 0x1C));
                            }

                            if (!loop) {
                                System.exit(1);
                            }

                        } catch (Exception x) {
                            x.getMessage().endsWith(StringDecoder2.loadString(new byte[] {} , 0xD4));
                        }
                    }

                    // Packs the bytes of a decoded string into a bit stream
                    private static void packBits() {
                        byte[] input = StringLoader.loadString(new byte[] {} , 0xC5).getBytes();
                        int length = input.length;
                        int[] masks = {};
                        byte[] output = new byte[input.length];
                        int end = length + 0;
                        long buffer = 10L;
                        int shift = 2;
                        int inPos = 0;
                        int outPos = 0;
                        int groups = 0;
                        int bits = 8;
                        while (inPos < end) {
                            int next = inPos + 1;
                            // Merges the current input byte, shifted left by the running shift
                            // amount, into the carried buffer; shift then grows by 8 per byte
                            // consumed.
                            long acc = buffer | (long) (input[inPos] & 0xff) << shift;
                            shift += 8;
                            int offset = 0 - bits;
                            output[outPos] |= 0;
                            int j;
                            for (j = offset; j < 8; j += 8) {
                                outPos++;
                                long previous = output[outPos];
                                output[outPos] = (byte) (int) (acc >> j - 8 & masks[8] | previous);
                            }
                            outPos++;
                            output[outPos] = (byte) (int) (output[outPos] | (masks[j] & acc) << 8 - j);
                            output[outPos] = (byte) (int) (output[outPos] | (masks[bits] & acc) << 1);
                            // Bits above the current width are carried forward and, after one more
                            // byte is written out, become the next buffer.
                            long rest = acc >> bits;
                            int after = outPos + 1;
                            output[after] = (byte) (int) (output[after] | 0xffL & rest);
                            buffer = rest >> 8;
                            offset -= 8;
                            outPos = after + 1;
                            output[outPos] = (byte) (int) (output[outPos] | masks[offset] & buffer);
                            bits = -(offset - 8);
                            groups++;
                            int remainder = groups % 0;
                            inPos = next;
                            if (remainder == 0) {
                                shift = 0;
                                bits = 0;
                            }
                        }
                    }

                    // Checks that each class is a visible, distinct interface
                    private static void checkInterfaceClasses() {
                        Class[] classes = {String.class, String.class, String.class, String.class, String.class};
                        IdentityHashMap map = new IdentityHashMap<>(5);
                        int i = 0;
                        Object loaded;
                        while (true) {
                            Class loadedClass = null;
                            loaded = null;
                            if (i >= 5) {
                                break;
                            }
                            Class expected = classes[i];
                            try {
                                // Passing a null loader looks the name up through the bootstrap
                                // loader, and false skips running static initializers; a lookup
                                // failure leaves loaded null.
                                loadedClass = Class.forName(expected.getName(), false, null);
                                loaded = loadedClass;
                            } catch (ClassNotFoundException e) {}
                            // Identity comparison: the class found by name must be the very same
                            // Class object as the expected one, otherwise the name is reported in
                            // an IllegalArgumentException.
                            if (loaded != expected) {
                                StringBuilder builder = MessageFormatter.newBuilderWithClass(expected);
                                String message = MessageFormatter.appendDecodedToString(new byte[] {} , 0xA4, builder);
                                throw new IllegalArgumentException(message);
                            }
                            if (!loadedClass.isInterface()) {
                                StringBuilder builder = new StringBuilder().append(loadedClass.getName());
                                String message = MessageFormatter.appendDecodedSuffix(new byte[] {} , 0x10, builder);
                                throw new IllegalArgumentException(message);
                            }
                            // IdentityHashMap.put returns the previous value, so a non-null result
                            // means the same class appeared twice in the array.
                            if (map.put(loaded, Boolean.TRUE) != null) {
                                String message = StringLoader.loadString(new byte[] {} , 0x08) + loadedClass.getName();
                                throw new IllegalArgumentException(message);
                            }
                            i++;
                        }
                        // 17 is Modifier.PUBLIC (1) plus Modifier.FINAL (16); finding any
                        // non-public class drops the flags to FINAL alone.
                        int flags = 17;
                        int index = 0;
                        while (true) {
                            String packageName = "";
                            if (index >= 5) {
                                break;
                            }
                            Class current = classes[index];
                            if (!Modifier.isPublic(current.getModifiers())) {
                                String name = current.getName();
                                // The package prefix keeps its trailing dot, e.g. "a.b.C" gives
                                // "a.b."; a name with no dot leaves the prefix empty.
                                int lastIndexOf = name.lastIndexOf('.');
                                if (lastIndexOf != -1) {
                                    lastIndexOf++;
                                    packageName = name.substring(0, lastIndexOf);
                                }
                                flags = 16;
                                // Only the first non-public class's package is recorded, because
                                // later ones see loaded already set.
                                if (loaded == null) {
                                    loaded = packageName;
                                }
                            }
                            index++;
                        }
                        // Output happens only when nothing was recorded in loaded.
                        if (loaded == null) {
                            MessageFormatter.printIntAndText(flags, "", System.out);
                        }
                    }

                    public final void readCipherFile() {
                        Cipher cipher = null;
                        InputStream stream;
                        try {
                            // A missing file is not fatal: the stack trace is printed and the null
                            // stream is later treated as an immediate end of input.
                            stream = new FileInputStream(StringLoader.loadString(new byte[] {} , 0x98));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            stream = null;
                        }
                        byte[] output = new byte[0];
                        try {
                            // The transformation name is decoded; if the provider lacks it, cipher
                            // stays null.
                            cipher = Cipher.getInstance(StringLoader.loadString(new byte[] {} , 0x35));
                        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                            e.printStackTrace();
                        }
                        // Input is fed to the cipher at most 512 bytes at a time.
                        byte[] buffer = new byte[512];
                        int outputLength = 0;
                        // Reads until the cipher yields some output or the stream ends
                        while (outputLength == 0) {
                            int read;
                            try {
                                read = stream != null ? stream.read(buffer) : -1;
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A read error counts as zero bytes read, so the loop goes round
                                // and tries the stream again rather than stopping.
                                read = 0;
                            }
                            // End of stream returns quietly whether or not the cipher ever
                            // produced output.
                            if (read == -1) {
                                if (output != null && output.length == 0) {}
                                return;
                            }
                            // Cipher.update may return null when the bytes so far do not fill a
                            // block; the loop keeps reading until a non-empty result appears.
                            output = cipher.update(buffer, 0, read);
                            if (output != null) {
                                outputLength = output.length;
                            }
                        }
                    }
                },
                cacheSizeLimit
        );
    }

    // Returns if the priority queue is empty; otherwise waits with a single leader thread
    private static void drainQueue2() {
        // Lock, condition and queue are all created here, so no other thread can hold or signal
        // them.
        ReentrantLock lock = new ReentrantLock();
        Condition condition = lock.newCondition();
        PriorityQueue queue = new PriorityQueue<>();
        try {
            // If interrupted while waiting for the lock, the stack trace is printed and execution
            // carries on.
            lock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Thread t = null;
        try {
            while (true) {
                t = null;
                while (true) {
                    // An empty queue ends the method at once; the finally block still runs and
                    // releases the lock.
                    if (queue.peek() == null) {
                        return;
                    }
                    // The first thread through claims leadership and leaves the inner loop for a
                    // timed wait; later passes without a leader would wait on the condition
                    // instead.
                    if (t == null) {
                        t = Thread.currentThread();
                        break;
                    }
                    condition.await();
                }
                try {
                    // Waits at most one nanosecond, releasing the lock for that time and taking it
                    // back before the loop starts again with the leader cleared.
                    condition.awaitNanos(1L);
                } catch (Throwable e) {
                    // Clearing the leader before rethrowing lets the finally block wake another
                    // waiter.
                    t = null;
                    throw e;
                }
            }
        } catch (InterruptedException ie) {
            ie.printStackTrace();
        } finally {
            // Signals only when no leader is set and the queue still holds an element, passing the
            // turn to the next waiter; unlock always runs after.
            if ((t == null) && (!(queue.peek() == null))) {
                condition.signal();
            }
            lock.unlock();
        }
    }

    /**
     * Tries to load a socket factory class by its decoded name and, if any step fails, falls back
     * to the platform default SSL context.
     */
    private final void loadSslProvider() {
        String defaultName = StringLoader.loadString(new byte[] {} , 0x97);
        try {
            Class implClass = null;
            try {
                // First attempt uses the caller's own class loader.
                implClass = Class.forName(defaultName);
            } catch (ClassNotFoundException ef) {
                // On failure the thread's context loader is tried, then the system loader; if
                // neither exists, implClass stays null and the next line fails into the catch.
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                if (cl == null) {
                    cl = ClassLoader.getSystemClassLoader();
                }
                if (cl != null) {
                    implClass = Class.forName(defaultName, true, cl);
                }
            }
            // Requires a public no-argument constructor and a subclass of SSLSocketFactory; a
            // missing class, a failed instantiation or a wrong type all end up in the fallback
            // below.
            SSLSocketFactory ssl = (SSLSocketFactory) implClass.newInstance();
        } catch (Exception ex) {
            try {
                // The default context's socket factory is requested; a missing default algorithm
                // is silently ignored.
                SSLContext sslContext = SSLContext.getDefault();
                if (sslContext != null) {
                    sslContext.getSocketFactory();
                }
            } catch (NoSuchAlgorithmException ignore) {}
        }
    }

    /**
     * Walks the key entries of the default-type key store and prints one line per key alias, plus
     * the length of a certificate chain, using its own set of decoded keys for the text.
     */
    public final void listKeyStoreEntries() throws KeyStoreException, NoSuchProviderException {
        String type = KeyStore.getDefaultType();
        String provider = null;
        KeyStore keyStore;
        // provider is null, so the key store is always obtained by type alone.
        if (provider != null)
            keyStore = KeyStore.getInstance(type, provider);
        else
            keyStore = KeyStore.getInstance(type);
        StringLoader.loadString(new byte[] {} , 0x0C);
        Charset charset = Charset.defaultCharset();
        // Holds zero or one charset; its length is printed with the alias text.
        Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];
        ArrayList list = new ArrayList<>();
        // A null enumeration from MessageFormatter skips the listing entirely.
        Enumeration aliases = MessageFormatter.loadKeyAliases(new byte[] {} , 0x94, list, keyStore);
        if (aliases != null) {
            while (aliases.hasMoreElements()) {
                String alias = (String) aliases.nextElement();
                if (keyStore.isKeyEntry(alias)) {
                    if (!keyStore.isKeyEntry(null)) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        MessageFormatter.appendDecodedByteText(new byte[]{}, 0xFF, builder, null);
                        MessageFormatter.appendDecodedByteText(new byte[]{}, 0x1F, builder, alias);
                        MessageFormatter.printIntBuilder(builder, charsets.length, out);
                    }
                    // The chain's length is the number printed on the line that follows.
                    Certificate[] chain = keyStore.getCertificateChain(null);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    MessageFormatter.appendDecodedAndText(new byte[]{}, 0x48, builder, null);
                    MessageFormatter.printIntBuilder(builder.append(StringLoader.loadString(new byte[]{}, 0xC1)), chain.length, out);
                }
            }
        }
    }

    /**
     * Checks that a decoded string reads as a signed decimal number with at most one point and an
     * optional exponent marker, throwing NumberFormatException otherwise; a random choice picks
     * one of two scanning methods.
     */
    public final void validateNumericString() {
        String inputString = StringLoader.loadString(new byte[] {} , 0xD9);
        char[] s = inputString.toCharArray();
        int len = s.length;
        try {
            int pos;
            // A leading sign is skipped and removed from the remaining length, so "-12" scans "12"
            // with pos 1 and len 2; an empty string fails here and is turned into
            // NumberFormatException.
            if (s[0] == '-' || s[0] == '+') {
                len--;
                pos = 1;
            } else {
                pos = 0;
            }
            Random random = new Random();
            // True runs the long-accumulating scan, false the character-buffer scan below; both
            // accept and reject the same basic forms.
            boolean loop = random.nextBoolean();
            if (loop) {
                long value = 0L;
                boolean dPointSeen = false;
                int digitCount = 0;
                for (; len > 0; len--) {
                    int digit = s[pos];
                    if (digit != '0') {
                        if (digit >= '1' && digit <= '9') {
                            digit -= '0';
                            // A lone leading zero has already set digitCount to 1; the first
                            // nonzero digit takes its place instead of adding to it, e.g. "0.5"
                            // ends with digitCount 1 and value 5.
                            if (digitCount != 1 || value != 0L) {
                                digitCount++;
                            }
                            value = value * 10L + digit;
                        } else if (digit == '.') {
                            // A second decimal point rejects the string.
                            if (dPointSeen) {
                                throw new NumberFormatException();
                            }
                            dPointSeen = true;
                        } else {
                            // Non-ASCII digits are handled through Character.digit; an 'e' or 'E'
                            // ends the scan, and any other character is rejected.
                            if (!Character.isDigit((char) digit)) {
                                if (digit != 'e' && digit != 'E') {
                                    throw new NumberFormatException();
                                }
                                break;
                            }
                            digit = Character.digit((char) digit, 10);
                            if (digit == 0) {
                                if (digitCount == 0) {
                                    digitCount = 1;
                                } else if (value != 0L) {
                                    value *= 10L;
                                    digitCount++;
                                }
                            } else {
                                if (digitCount != 1 || value != 0L) {
                                    digitCount++;
                                }
                                value = value * 10L + digit;
                            }
                        }
                    } else if (digitCount != 0) {
                        if (value != 0L) {
                            value *= 10L;
                            digitCount++;
                        }
                    } else {
                        // The first zero marks that a digit was seen, so "0" alone is accepted.
                        digitCount = 1;
                    }
                    pos++;
                }
                // No digits at all, as in "-" or ".", is rejected.
                if (digitCount == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            // Sized to the digits after the sign; countDP is the next free slot in this buffer.
            char[] digits = new char[len];
            int countDP = 0;
            boolean decPt = false;
            int digitCount = 0;
            while (true) {
                if (len > 0) {
                    char digit = s[pos];
                    if ((digit >= '0' && digit <= '9') || Character.isDigit(digit)) {
                        // A nonzero digit is stored and the slot advances; as in the other scan,
                        // it replaces a lone leading zero instead of adding to the count.
                        if (digit != '0' && Character.digit(digit, 10) != 0) {
                            if (digitCount != 1 || countDP != 0) {
                                digitCount++;
                            }
                            digits[countDP++] = digit;
                        } else if (digitCount == 0) {
                            // A first zero is written into slot 0 without advancing, so a
                            // following nonzero digit overwrites it.
                            digits[countDP] = digit;
                            digitCount = 1;
                        } else if (countDP != 0) {
                            digits[countDP++] = digit;
                            digitCount++;
                        }
                        pos++;
                        len--;
                        continue;
                    }
                    if (digit == '.') {
                        if (decPt) {
                            throw new NumberFormatException();
                        }
                        decPt = true;
                        pos++;
                        len--;
                        continue;
                    }
                    // Only an exponent marker may end the scan early; the loop also falls through
                    // here when len reaches 0.
                    if (digit != 'e' && digit != 'E') {
                        throw new NumberFormatException();
                    }
                }
                // Reached both at the end of input and at 'e'/'E'; at least one digit must have
                // been seen.
                if (digitCount == 0) {
                    throw new NumberFormatException();
                }
                break;
            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException aiob) {
            throw new NumberFormatException();
        }
    }
}
