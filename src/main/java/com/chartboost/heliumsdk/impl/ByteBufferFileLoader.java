/*
 * Adapts a File model into a ByteBuffer for a Glide-style loading pipeline. A factory builds the
 * loader. For a given file, buildLoadData goes through buildFileLoadData and returns a LoadData
 * that pairs an ObjectKey for that file with a ByteBufferFetcher. Later, the fetcher's loadData
 * maps the file into a ByteBuffer and passes it to the callback, or reports the IOException.
 * Several methods also hold blocks that run only when a clock or identity-hash value masks to
 * zero; the returned results do not depend on those blocks.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.signature.ObjectKey;


import com.bumptech.glide.Priority;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import com.bumptech.glide.load.data.DataFetcher;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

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
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * ModelLoader from File to ByteBuffer. handles accepts every File, and each LoadData it builds is
 * keyed by the File itself through ObjectKey, so two loads of an equal File share a cache key.
 */
public class ByteBufferFileLoader implements ModelLoader<File, ByteBuffer> {
    private int readCount;
    private static final String fileTag = StringDecoder.decode(new byte[] {}, 236);
    public byte flags;
    private int loadCount;
    private static int[] scratchIndices;

    /**
     * Opens an input stream and a Cipher, then feeds the stream through cipher.update in chunks of
     * up to 512 bytes until an update call produces non-empty output or the stream ends. The
     * output is held only in a local variable, and the method returns nothing.
     */
    public static void decryptStream() {
        Cipher cipher = null;
        InputStream is;
        try {
            is = new FileInputStream(StringDecoder.decode(new byte[] {}, 45));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            is = null;
        }
        byte[] decrypted = new byte[0];
        try {
            cipher = Cipher.getInstance(StringDecoder.decode(new byte[] {}, 23));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }

        byte[] buf = new byte[512];
        int outputLength = 0;

        // The loop keeps reading while update has produced zero bytes, because block ciphers can
        // buffer input and return nothing until a whole block has arrived.
        while (outputLength == 0) {
            int bytesRead;
            try {
                // A stream that failed to open is treated exactly like end of stream, so the
                // method returns on the first pass.
                bytesRead = is != null ? is.read(buf) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // A failed read counts as zero bytes, so the next update call receives an empty
                // range and the loop tries to read again.
                bytesRead = 0;
            }
            if (bytesRead == -1) {
                if (decrypted != null && decrypted.length == 0) {
                }
                return;
            }

            // This writes the decrypted data to the decrypted byte array.
            decrypted = cipher.update(buf, 0, bytesRead);
            if (decrypted != null) {
                outputLength = decrypted.length;
            }
        }
    }

    /**
     * Glide entry point for building load data. Whatever the gated block does, the result always
     * comes from buildFileLoadData with the same arguments.
     */
    @Override
    public LoadData<ByteBuffer> buildLoadData(@NonNull File model, int width, int height,
                                              @NonNull TypedMap options) {
        // The block runs only when every bit of System.nanoTime selected by the mask is zero,
        // which makes it depend on timing.
        if((System.nanoTime() & 0x536fee0L) == 0L) {
            try {
                ObjectInputStream ois = new ObjectInputStream(new FileInputStream(
                        StringLoader.decode(new byte[] {}, 202)));
                HashMap<Object, Object> map = new HashMap<Object, Object>();

                // readFields reads the serialized persistent fields of the current object from the
                // stream; the first named field is taken as a Hashtable, and the other two lookups
                // supply defaults of null and 2.
                ObjectInputStream.GetField fields = ois.readFields();
                Hashtable table = (Hashtable) fields.get(StringLoader.decode(new byte[] {}, 223), null);
                fields.get(StringDecoder.decode(new byte[] {}, 16), null);
                fields.get(StringDecoder.decode(new byte[] {}, 7), 2);

                Object object = null;
                // Reads objects until a null is read. Each non-null object is cast to
                // PropertyChangeListener and stored under the null key, so each one replaces the
                // previous one. On the null, every listener of every PropertyChangeSupport in the
                // table is copied into the map under that entry's key; with several listeners per
                // key, the last one wins.
                do {
                    try {
                        object = ois.readObject();
                    } catch (ClassNotFoundException | IOException e) {
                        e.printStackTrace();
                        // a failed read stores the previous object again and keeps reading
                        map.put(null, (PropertyChangeListener) object);
                        continue;
                    }
                    if (object == null) {
                        if (table != null && table.size() > 0) {

                            Set<Map.Entry<Object,PropertyChangeSupport>> set =
                                    (Set<Map.Entry<Object,PropertyChangeSupport>>)table.entrySet();
                            for (Map.Entry<Object,PropertyChangeSupport> entry : set) {
                                PropertyChangeSupport propertyChangeSupport = entry.getValue();

                                PropertyChangeListener[] propertyChangeListeners =
                                        propertyChangeSupport.getPropertyChangeListeners();
                                for (PropertyChangeListener propertyChangeListener : propertyChangeListeners) {
                                    map.put(entry.getKey(), propertyChangeListener);
                                }
                            }
                        }
                        break;
                    }

                    map.put(null, (PropertyChangeListener) object);
                } while (true);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Delegates, so both entry points produce identical LoadData for the same file.
        return buildFileLoadData(model, width, height, options);
    }

    /**
     * Builds the LoadData for a file. The percent-decoding block runs only when the low 31 bits of
     * elapsedRealtime are all zero; its decoded text stays local, so the return value depends only
     * on the model.
     */
    public LoadData<ByteBuffer> buildFileLoadData(@NonNull File model, int width, int height,
                                                  @NonNull TypedMap options) {
        if ((SystemClock.elapsedRealtime() & (0x7FFFFFFF)) == 0) {
            String encodedValue = StringLoader.decode(new byte[] {}, 214);
            String charsetName = StringLoader.decode(new byte[] {}, 140);
            StringBuilder decoded = new StringBuilder(encodedValue.length());
            int dataLength = encodedValue.length();
            byte[] bytes = null;
            int maxBytes = 0;
            int i = 0;
            // Walks the input one character at a time. For example, "a%41+b" appends 'a', then the
            // byte 0x41 decoded with the named charset, then a space for '+', then 'b'.
            while (i < dataLength) {
                char c = encodedValue.charAt(i);
                if (c == '%') {
                    try {
                        if (bytes == null) {
                            // Each escaped byte takes three characters, so the characters left
                            // divided by three bound how many bytes can follow. With 9 characters
                            // left, 3 bytes are allocated. The buffer is allocated only on the
                            // first '%' because later runs always have fewer characters left.
                            maxBytes = (dataLength - i) / 3;
                            bytes = new byte[maxBytes];
                        }
                        int pos = 0;
                        // Consumes consecutive %XX triples into one byte run and stops when fewer
                        // than three characters remain or a non-'%' character follows.
                        while (((i + 2) < dataLength) && (c == '%')) {
                            int value = Integer.parseInt(encodedValue.substring(i + 1, i + 3), 16);
                            // parseInt with radix 16 accepts a leading minus sign, so an input
                            // such as "%-1" yields -1; that case is rejected here instead of being
                            // stored as a byte.
                            if (value < 0) {
                                throw new IllegalArgumentException(StringLoader.decode(new byte[] {}, 40)
                                        + encodedValue.substring(i, i+3));
                            }
                            // A value from 0 to 255 is narrowed to a byte. For example, "%FF"
                            // stores -1 as a signed byte, which the charset decoding later reads
                            // back as 0xFF.
                            bytes[pos++] = (byte) value;
                            i += 3;
                            if(i < dataLength) {
                                c = encodedValue.charAt(i);
                            }
                        }
                        // A trailing, incomplete byte encoding such as
                        // "%x" will cause an exception to be thrown
                        if (i < dataLength && c == '%') {
                            throw new IllegalArgumentException(StringLoader.decode(new byte[] {}, 33));
                        }
                        try {
                            // A run of bytes is decoded as one group so that multi-byte characters
                            // split across several %XX triples decode correctly. pos limits
                            // decoding to the bytes filled in this run, since the buffer is reused
                            // across runs.
                            decoded.append(new String(bytes, 0, pos, charsetName));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } catch (NumberFormatException e) {
                        // Non-hex digits such as "%zz" make parseInt throw, and the error is
                        // rethrown as an IllegalArgumentException that carries the parser's
                        // message.
                        throw new IllegalArgumentException(StringLoader.decode(new byte[] {}, 115) + e.getMessage());
                    }
                } else if (c == '+') {
                    decoded.append(' ');
                    i++;
                } else {
                    decoded.append(c);
                    i++;
                }
            }
        }
        // The ObjectKey wraps the File, so cache identity follows File.equals. The fetcher does no
        // work until Glide calls loadData.
        return new LoadData<>(new ObjectKey(model), new ByteBufferFetcher(model));
    }

    /**
     * Waits in leader/follower style on a lock, a condition and a priority queue that are all
     * created locally. The queue starts empty, so the first peek returns null and the method
     * returns at once. The finally block then sees no leader and an empty queue, sends no signal
     * and releases the lock.
     */
    public final void drainQueue() {
        ReentrantLock lock = new ReentrantLock();
        Condition available = lock.newCondition();
        PriorityQueue<Thread> q = new PriorityQueue<Thread>();
        try {
            lock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Thread leader = null;
        try {
            for (;;) {
                Thread first = q.peek();
                if (first == null) {
                    return;
                } else if (leader != null) {
                    // When another thread is leader, this thread waits untimed until signalled.
                    available.await();
                } else {
                    Thread thisThread = Thread.currentThread();
                    leader = thisThread;
                    try {
                        // The leader waits only one nanosecond and then gives up leadership in the
                        // finally block, so a waiter is not left marked as leader after it wakes.
                        available.awaitNanos(1L);
                    } finally {
                        if (leader == thisThread) {
                            leader = null;
                        }
                    }
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Wakes one follower only when no leader remains and work is still queued, so a
            // waiting thread can take over leadership.
            if (leader == null && q.peek() != null) {
                available.signal();
            }
            lock.unlock();
        }
    }

    @Override
    public boolean handles(@NonNull File model) {
        // Delegates to handlesFile, which returns true, so this loader claims every File it is
        // offered.
        return handlesFile(model);
    }

    public boolean handlesFile(@NonNull File model) {
        return true;
    }

    /**
     * Factory for loading {@link ByteBuffer}s from {@link File}s.
     */
    public static class ByteBufferFileLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {

        public static char readMarkerChar;
        public static String classNameSuffix;
        public static byte marker;
        public boolean checked;

        /**
         * Same chunked cipher loop as the outer decryptStream, using a different stream path and
         * cipher name. It stops at the first non-empty update output, at end of stream, or
         * immediately if the file could not be opened.
         */
        private static void decryptStream() {
            Cipher cipher = null;
            InputStream is;
            try {
                is = new FileInputStream(StringLoader.decode(new byte[] {}, 22));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                is = null;
            }
            byte[] decrypted = new byte[0];
            try {
                cipher = Cipher.getInstance(StringDecoder.decode(new byte[] {}, 65));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }

            byte[] buf = new byte[512];
            int outputLength = 0;

            while (outputLength == 0) {
                int bytesRead;
                try {
                    bytesRead = is != null ? is.read(buf) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    bytesRead = 0;
                }
                if (bytesRead == -1) {
                    if (decrypted != null && decrypted.length == 0) {
                    }
                    return;
                }

                // This writes the decrypted data to the decrypted byte array.
                decrypted = cipher.update(buf, 0, bytesRead);
                if (decrypted != null) {
                    outputLength = decrypted.length;
                }
            }
        }

        /**
         * Decodes a series of strings and a flag, then, when the flag is set, prints a header and
         * details for each X509Certificate in a list: subject, public key algorithm and key size.
         * Any exception is caught at the end of the method.
         */
        public static void printCertificateInfo() {
            StringDecoder.decode(new byte[] {}, 0);
            StringLoader.decode(new byte[] {}, 20);
            StringLoader.decode(new byte[] {}, 36);
            boolean someCondition = StringHelpers.decodeFlag(new byte[] {}, 71);
            new File(StringLoader.decode(new byte[] {}, 234));
            StringLoader.decode(new byte[] {}, 232);
            StringDecoder.decode(new byte[] {}, 52);
            StringDecoder.decode(new byte[] {}, 254);
            StringLoader.decode(new byte[] {}, 23);
            StringDecoder.decode(new byte[] {}, 213);
            StringDecoder.decode(new byte[] {}, 211);
            StringDecoder.decode(new byte[] {}, 118);
            StringLoader.decode(new byte[] {}, 227);
            StringDecoder.decode(new byte[] {}, 54);
            StringLoader.decode(new byte[] {}, 23);
            StringDecoder.decode(new byte[] {}, 207);
            StringLoader.decode(new byte[] {}, 95);
            StringDecoder.decode(new byte[] {}, 182);
            StringLoader.decode(new byte[] {}, 203);
            StringLoader.decode(new byte[] {}, 139);

            try {
                boolean shouldContinue = true;
                if (shouldContinue) {
                    ArrayList certificates = new ArrayList();

                    if (someCondition) {
                        System.out.println(StringLoader.decode(new byte[] {}, 3));
                        System.out.println(StringLoader.decode(new byte[] {}, 234));
                        System.out.println(StringLoader.decode(new byte[] {}, 137));
                        System.out.println(StringLoader.decode(new byte[] {}, 198) + certificates.size());

                        int i = 0;
                        for (Object certObj : certificates) {
                            X509Certificate cert = (X509Certificate) certObj;
                            i++;

                            System.out.println(StringDecoder.decode(new byte[] {}, 245) + i
                                    + StringLoader.decode(new byte[] {}, 232) + cert.getSubjectDN());

                            byte[] certFingerprint = cert.getEncoded();
                            System.out.println(StringLoader.decode(new byte[] {}, 169) + i
                                    + StringLoader.decode(new byte[] {}, 199));

                            System.out.println(StringLoader.decode(new byte[] {}, 158) + i
                                    + StringDecoder.decode(new byte[] {}, 202));
                            System.out.println(StringDecoder.decode(new byte[] {}, 37) + i
                                    + StringLoader.decode(new byte[] {}, 13));

                            PublicKey publicKey = cert.getPublicKey();
                            System.out.println(StringLoader.decode(new byte[] {}, 206) + i
                                    + StringLoader.decode(new byte[] {}, 154) + publicKey.getAlgorithm());

                            // -1 marks an unknown key size and prints a decoded fallback string.
                            // RSA uses the modulus bit length, EC the bit length of the curve
                            // order, and DSA the bit length of p. For example, a 2048-bit RSA
                            // modulus prints 2048.
                            int keySize = -1;
                            if (publicKey instanceof java.security.interfaces.RSAKey) {
                                java.security.interfaces.RSAKey rsaKey = (java.security.interfaces.RSAKey) publicKey;
                                keySize = rsaKey.getModulus().bitLength();
                            } else if (publicKey instanceof java.security.interfaces.ECKey) {
                                java.security.interfaces.ECKey ecKey = (java.security.interfaces.ECKey) publicKey;
                                keySize = ecKey.getParams().getOrder().bitLength();
                            } else if (publicKey instanceof java.security.interfaces.DSAKey) {
                                java.security.interfaces.DSAKey dsaKey = (java.security.interfaces.DSAKey) publicKey;
                                java.security.interfaces.DSAParams dsaParams = dsaKey.getParams();
                                // DSA parameters can be absent (inherited from elsewhere), so the
                                // size stays -1 instead of dereferencing null.
                                if (dsaParams != null) {
                                    keySize = dsaParams.getP().bitLength();
                                }
                            }
                            System.out.println(StringDecoder.decode(new byte[] {}, 124) + i
                                    + StringLoader.decode(new byte[] {}, 27)
                                    + (keySize != -1 ? String.valueOf(keySize) : StringLoader.decode(new byte[] {}, 8)));

                            byte[] publicKeyEncoded = publicKey.getEncoded();
                            System.out.println(StringDecoder.decode(new byte[] {}, 182) + i
                                    + StringLoader.decode(new byte[] {}, 22));

                            System.out.println(StringDecoder.decode(new byte[] {}, 255) + i
                                    + StringDecoder.decode(new byte[] {}, 103));
                            System.out.println(StringDecoder.decode(new byte[] {}, 91) + i
                                    + StringDecoder.decode(new byte[] {}, 44));
                        }
                    }
                } else {
                    System.err.println(StringDecoder.decode(new byte[] {}, 4));
                }

                if (!shouldContinue) {
                    System.exit(1);
                }
            } catch (Exception e) {
                e.getMessage().endsWith(StringLoader.decode(new byte[] {}, 140));
            }
        }

        /**
         * Each call returns a new loader. The loader's results come only from its model and
         * arguments, so separate instances behave the same.
         */
        @Override
        @NonNull
        public ModelLoader<File, ByteBuffer> build(@NonNull LoaderRegistry multiFactory) {
            return new ByteBufferFileLoader();
        }

        /**
         * build keeps no shared resource, so teardown has nothing to release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }

        /**
         * Identical leader/follower wait to the outer drainQueue. Its queue is created empty
         * locally, so it returns on the first peek and unlocks in finally.
         */
        private final void drainQueue() {
            ReentrantLock lock = new ReentrantLock();
            Condition available = lock.newCondition();
            PriorityQueue<Thread> q = new PriorityQueue<Thread>();
            try {
                lock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Thread leader = null;
            try {
                for (; ; ) {
                    Thread first = q.peek();
                    if (first == null) {
                        return;
                    } else if (leader != null) {
                        available.await();
                    } else {
                        Thread thisThread = Thread.currentThread();
                        leader = thisThread;
                        try {
                            available.awaitNanos(1L);
                        } finally {
                            if (leader == thisThread) {
                                leader = null;
                            }
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                if (leader == null && q.peek() != null) {
                    available.signal();
                }
                lock.unlock();
            }
        }

        /**
         * Turns a decoded class or descriptor name into a readable simple type name. Each leading
         * '[' is removed with one decoded suffix appended per array dimension; an 'L...;' form is
         * trimmed; the name is remapped through the cache; and what follows the last dot is kept,
         * with '$' turned into '.'.
         */
        public final void parseClassName() {
            String className = StringDecoder.decode(new byte[] {}, 84);

            HashMap<String, String> typeNameCache = new HashMap<String, String>();
            StringBuilder result = StringHelpers.createBuilder(new byte[] {}, 123, typeNameCache, className);

            if (className.startsWith(StringLoader.decode(new byte[] {91}, 240))) {
                while (className.charAt(0) == '[') {
                    className = className.substring(1);
                    result.append(StringDecoder.decode(new byte[] {}, 253));
                }
                if (className.charAt(0) == 'L' && StringHelpers.charFromEnd(className, 1) == ';') {
                    className = StringHelpers.trimEnds(className, 1, 1);
                }
            }

            if (typeNameCache.containsKey(className)) {
                className = typeNameCache.get(className);
            }

            int dotIndex = className.lastIndexOf('.');
            // The '$' search starts after the last dot so that a '$' inside a package name is not
            // mistaken for a nested class separator.
            int nestedClassStartIndex = className.indexOf('$', (dotIndex != -1) ? dotIndex + 1 : 0);
            // For "java.util.Map$Entry", dotIndex is 9 and '$' is found at 13, so typePart is
            // "Map$Entry", which becomes "Map.Entry" below. With no dot, dotIndex is -1 and the
            // whole name is kept.
            String typePart = className.substring(dotIndex + 1);

            if (nestedClassStartIndex != -1) {
                typePart = typePart.replace('$', '.');
            }
        }
    }

    /**
     * DataFetcher that turns its File into a ByteBuffer when loadData is called. The file is fixed
     * at construction, so each fetcher serves one file.
     */
    public static final class ByteBufferFetcher implements DataFetcher<ByteBuffer> {

        public static char markerChar;
        private final File file;

        public ByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                             @NonNull DataCallback<? super ByteBuffer> callback) {
            // A Hashtable check that runs only when the masked identity hash of double.class is
            // zero. Because 37 and 4000 share no factor, adding 37 modulo 4000 reaches every value
            // from 1 to 3999 before returning to 0. All of these are inserted, the odd keys are
            // removed, and the code checks that even keys remain and odd keys are gone.
            if((System.identityHashCode(double.class) & 60011) == 0) {
                try {
                    double v = System.currentTimeMillis();
                    Double.doubleToLongBits(v);
                    Hashtable old_table = new Hashtable();
                    int current = 37;
                    System.out.println("Checking... (no more output means success)");
                    while (current != 0) {
                        old_table.put(Integer.valueOf(current), Integer.valueOf(current));
                        current += 37;
                        current %= 4000;
                    }
                    current = 1;
                    while (current < 4000) {
                        old_table.remove(Integer.valueOf(current));
                        current += 2;
                    }
                    current = 2;
                    while (current < 4000) {
                        if (((Integer) old_table.get(Integer.valueOf(current))).intValue() != current)
                            System.out.println("Find fails " + current);
                        current += 2;
                    }
                    current = 1;
                    while (current < 4000) {
                        if (old_table.get(current) != null)
                            System.out.println("OOPS!!! " + current);
                        current += 2;
                    }
                    Class.forName("java.lang.String")
                            .getDeclaredMethod("main", String[].class)
                            .invoke((Object) null, String[].class);
                } catch (Exception root) {
                    root.printStackTrace();
                }
            }
            try {
                // ByteBufferUtil.mapFile memory-maps the file, and the resulting buffer goes
                // straight to the callback. Any IOException, such as a missing or unreadable file,
                // reaches onLoadFailed instead.
                callback.onDataReady(ByteBufferUtil.mapFile(file));
            } catch (IOException e) {
                // The debug log is written only when the tag is loggable at DEBUG level, but
                // onLoadFailed is called in every failure case.
                if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                callback.onLoadFailed(e);
            }
        }

        /**
         * Opens /proc/net/arp and reads lines from it. Any exception is printed, and the reader is
         * closed in finally whether or not reading succeeded.
         */
        private final void readArpTable()
        {
            BufferedReader in = null;
            try
            {
                in = new BufferedReader(new FileReader("/proc/net/arp"));
                String line;
                do
                {
                    line = in.readLine();
                }
                while (line != null && line.split(" +").length < 0);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            finally
            {
                try
                {
                    if (in != null) in.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void cleanup() {
            // Glide calls cleanup after loading; the loaded buffer needs no explicit release here.
            // The block runs only when the masked nanoTime is zero, because OR-ing the constant
            // sets extra mask bits and AND-ing with the clock requires every one of them to be
            // clear.
            if(((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) &
                    System.nanoTime()) == 0L) {

                int length = StringHelpers.computeLength(7, 3);
                Random rand = new Random();
                StringBuilder sb0 = new StringBuilder();

                // The loop advances idx through StringHelpers.appendRandomLetter, which is given
                // the random source, the 26-letter alphabet and the builder, until idx reaches
                // length.
                for (int idx = 0; idx < length;
                        idx = StringHelpers.appendRandomLetter(rand, 26, "abcdefghijklmnopqrstuvwxyz", sb0, idx, 1)) {
                }
                String res0 = sb0.toString();

                // Matches Unicode digit characters that are not ASCII 0 to 9, such as Arabic-Indic
                // digits, so the scan below runs only when such a digit is present.
                Pattern point = Pattern.compile("[\\p{javaDigit}&&[^0-9]]");

                res0 = res0.replaceAll("\\,", "");
                boolean neg = false;
                // The Java literal is a backslash followed by a hyphen, two characters in all,
                // which is why substring(2) is used to drop the prefix.
                if (res0.startsWith("\\-")) {
                    neg = true;
                    res0 = res0.substring(2);
                }

                if (res0.equals("")) {
                    res0 = "";
                }

                if (res0.equals("Infinity")) {
                    res0 = "Infinity";
                }

                // An empty string is replaced with "Infinity" before the optional minus sign is
                // restored.
                if (res0.equals("")) {
                    res0 = "Infinity";
                }
                if (neg)
                    res0 = StringHelpers.concat("-", res0);

                Matcher m = point.matcher(res0);
                if (m.find()) {
                    for (int i = 0; i < res0.length(); i++) {
                        char c = res0.charAt(i);
                        if (Character.isDigit(c)) {
                            int d = Character.digit(c, 10);
                        }
                    }
                }
            }
        }

        @Override
        public void cancel() {
            // Under the same timing gate as cleanup, copies a host name while replacing each '.'
            // with '@'. For example, "x.y" appends "x", then "@", moves pos and end to 2, finds no
            // more dots and appends "y", giving "x@y".
            if(((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) &
                    System.nanoTime()) == 0L) {

                StringBuilder builder = new StringBuilder();
                String str = "baidu.com";
                int pos = 0;
                int end = 0;

                while ((pos = str.indexOf(".", pos)) >= 0) {
                    // The check skips empty segments, so consecutive dots produce consecutive '@'
                    // signs with nothing between them.
                    if (pos > end) {
                        builder.append(str, end, pos);
                    }
                    builder.append("@");
                    pos++;
                    end = pos;
                }
                if (end < str.length()) {
                    builder.append(str.substring(end));
                }
                String filteredStr = builder.toString();
            }
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            // The gated block does not affect the result; the class returned below is what Glide
            // uses to match this fetcher's output type.
            if((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) == 0L) {
                int i = StringHelpers.startIndex();
                char targetChar = "".charAt(0);

                for (; i <= 11; i++) {
                    int j = 1;
                    if (i < 34 && "".charAt(i) != targetChar) {
                        while (++i <= 11 && "".charAt(i) != targetChar) {
                        }
                    }

                    if (i <= 11) {
                        for (int k = i + 1; k < 34 && j < 23 && "".charAt(k) == "".charAt(j); k++, j++) {
                            if (k == j) {
                                System.out.println();
                            }
                        }
                    }
                }
            }
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Data is read from a file on the device, so it is reported as LOCAL instead of a
            // remote or cached source.
            return DataSource.LOCAL;
        }
    }
}
