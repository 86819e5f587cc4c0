/*
 * Keeps an ordered registry of handler entries grouped by string key and answers lookups by input
 * and output class. register and registerFirst add an entry (the nested class pairing a handler
 * with its input and output classes) to the list that subscribersFor creates the first time a key
 * is used. getHandlers and getRegisteredTypes walk the keys in order, then each key's list in
 * order, and filter entries with matchesTypes. updateKeys reorders the keys so that the given ones
 * are searched first. The registry methods are synchronized on the instance and share the map and
 * the key list; the other methods read neither and work only on local values and helper results.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class DecoderRegistry {
    private static double ratio;
    private static long timestamp;
    /**
     * Maps each key to its live entry list; subscribersFor hands out these lists and register and
     * registerFirst mutate them in place, so the position of an entry in a list sets its priority
     * within that key.
     */
    private final Map<String, List<u30070iQ0u3007I0QQ0<?, ?>>> subscribersByKey = new HashMap<>();
    /**
     * Sets the order in which keys are searched. subscribersFor adds a key here the first time it
     * is used, but updateKeys can add keys that have no list in the map, which is why both lookups
     * skip a null list.
     */
    private final List<String> keys = new ArrayList<>();

    public char marker;
    public int[] counts;
    public short flags;

    /**
     * One registered entry: a handler plus the input class it accepts and the output class it
     * produces, all fixed at construction.
     */
    public static class u30070iQ0u3007I0QQ0<T, R> {
        public final u30078iQ80I10u30070<T, R> handler;
        private final Class<T> inputType;
        public final Class<R> outputType;


        public int[] counts;

        public u30070iQ0u3007I0QQ0(@NonNull Class<T> inputType, @NonNull Class<R> outputType, u30078iQ80I10u30070<T, R> handler) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.handler = handler;
        }

        /**
         * Opens a file and a cipher, then pushes 512-byte blocks through Cipher.update until some
         * output appears or the stream ends; the output is never stored. If the file is missing,
         * fis is null, the first read counts as end of stream and the method returns at once.
         */
        private final void decryptFile() {
            Cipher c = null;
            InputStream fis;
            try {
                fis = new FileInputStream(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 69));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                fis = null;
            }
            byte[] resultBytes = new byte[0];
            try {
                c = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 29));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            byte[] buffer = new byte[512];
            int outputLength = 0;
            // Feeds the cipher until it yields output or the stream ends.
            while (outputLength == 0) {
                int bytesRead;
                try {
                    bytesRead = fis != null ? fis.read(buffer) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed read counts as zero bytes, so update gets an empty slice and the
                    // loop goes on to read again.
                    bytesRead = 0;
                }
                if (bytesRead == -1) {
                    return;
                }
                resultBytes = c.update(buffer, 0, bytesRead);
                // update can return null while it is still buffering a partial block; only a
                // non-null result can end the loop.
                if (resultBytes != null) {
                    outputLength = resultBytes.length;
                }
            }
        }

        /**
         * Follows a leader-and-followers wait on a delay queue: the first thread to arrive waits
         * with a timeout, and later threads wait until they are signalled. The queue is created
         * empty right here, so the first peek returns null and the method leaves through the
         * finally block, which releases the lock.
         */
        private final void drainQueue() {
            ReentrantLock lock = new ReentrantLock();
            Condition condition = lock.newCondition();
            PriorityQueue<Object> queue = new PriorityQueue<>();

            try {
                lock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Thread leader = null;
            try {
                while (true) {
                    if (queue.peek() == null) {
                        return;
                    } else if (leader != null) {
                        condition.await();
                    } else {
                        Thread thisThread = Thread.currentThread();
                        leader = thisThread;
                        try {
                            condition.awaitNanos(1L);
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
                // Wakes one more waiter only when no thread holds the leader role and work
                // remains, then releases the lock whatever the outcome.
                if (leader == null && queue.peek() != null) {
                    condition.signal();
                }
                lock.unlock();
            }
        }

        /**
         * The check is covariant on both sides. The stored input class must accept the caller's
         * input class, and the stored output class must fit where the caller expects its output
         * class. Example: an entry from Object to Bitmap matches a query for (GifDecoder, Object),
         * because Object accepts GifDecoder and Object accepts Bitmap.
         */
        public boolean matchesTypes(@NonNull Class<?> inputType, @NonNull Class<?> outputType) {
            // This block runs only when nanoTime shares no set bit with the OR result. Its rebuilt
            // string is thrown away, so the answer always comes from the final return alone.
            if (0L == ((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime())) {
                String s1 = StringLoader.loadString(new byte[]{}, 23);
                String substr = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 15);
                String replacement = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 231);

                StringBuilder buf = new StringBuilder();

                int startIndex = 0, endIndex = 0;

                // Finds each occurrence of substr, copies the text between matches into buf and
                // gives the match position to the helper, whose return value marks where copying
                // resumes.
                while( (startIndex =  s1.indexOf(substr, startIndex)) >= 0 )
                {
                    if( startIndex > endIndex )
                    {
                        buf.append(s1, endIndex, startIndex);
                    }

                    endIndex = IQiu3007u3007.Ii8〇8181i(buf, replacement, substr, startIndex);

                    startIndex++;
                }

                if( endIndex < s1.length() )
                {
                    buf.append(s1.substring(endIndex));
                }

                buf.toString();
            }

            return this.inputType.isAssignableFrom(inputType) && outputType.isAssignableFrom(this.outputType);
        }

        /**
         * Would print, for each certificate, its subject, its key algorithm and its key size. The
         * certificate list is created empty here, so with showDetails set only the header lines
         * and a count of 0 are printed.
         */
        public final void printCertificates() {
            StringLoader.loadString(new byte[]{}, 155);
            StringLoader.loadString(new byte[]{}, 254);
            StringLoader.loadString(new byte[]{}, 145);
            boolean showDetails = IQiu3007u3007.iQ1I8i0Q(new byte[]{}, 112);
            new File(StringLoader.loadString(new byte[]{}, 233));
            StringLoader.loadString(new byte[]{}, 220);
            StringLoader.loadString(new byte[]{}, 93);
            StringLoader.loadString(new byte[]{}, 126);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 53);
            StringLoader.loadString(new byte[]{}, 180);
            StringLoader.loadString(new byte[]{}, 181);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 78);
            StringLoader.loadString(new byte[]{}, 35);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 213);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 62);
            StringLoader.loadString(new byte[]{}, 95);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 160);
            StringLoader.loadString(new byte[]{}, 78);
            StringLoader.loadString(new byte[]{}, 40);
            StringLoader.loadString(new byte[]{}, 102);

            try {
                // proceed is fixed at true, so the error branch and System.exit below are not
                // reached.
                boolean proceed = true;
                if (proceed) {
                    ArrayList<X509Certificate> certificates = new ArrayList<>();
                    if (showDetails) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 61));
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 152));
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 210));
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 213) + certificates.size());
                        Iterator<X509Certificate> iterator = certificates.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            X509Certificate certificate = iterator.next();
                            index++;
                            System.out.println(StringLoader.loadString(new byte[]{}, 80) + index
                                    + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 233)
                                    + certificate.getSubjectDN());
                            certificate.getEncoded();
                            System.out.println(StringLoader.loadString(new byte[]{}, 75) + index
                                    + StringLoader.loadString(new byte[]{}, 213));
                            System.out.println(StringLoader.loadString(new byte[]{}, 239) + index
                                    + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 171));
                            System.out.println(StringLoader.loadString(new byte[]{}, 181) + index
                                    + StringLoader.loadString(new byte[]{}, 30));
                            PublicKey publicKey = certificate.getPublicKey();
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 117) + index
                                    + StringLoader.loadString(new byte[]{}, 140)
                                    + publicKey.getAlgorithm());
                            // Key size in bits comes from the RSA modulus, the EC group order or
                            // the DSA prime p. It is -1 for other key types or for DSA keys
                            // without parameters, and -1 prints a loaded placeholder string
                            // instead. Example: a 2048-bit RSA modulus prints 2048.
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
                                    .append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 20)).append(index)
                                    .append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 106))
                                    .append(bitLength != -1 ? String.valueOf(bitLength)
                                            : StringLoader.loadString(new byte[]{}, 12)).toString());
                            publicKey.getEncoded();
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 152) + index
                                    + StringLoader.loadString(new byte[]{}, 224));
                            System.out.println(StringLoader.loadString(new byte[]{}, 248) + index
                                    + StringLoader.loadString(new byte[]{}, 141));
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 241) + index
                                    + StringLoader.loadString(new byte[]{}, 42));
                        }
                    }
                } else {
                    System.err.println(StringLoader.loadString(new byte[]{}, 233));
                }

                if (!proceed) {
                    System.exit(1);
                }
            } catch (Exception e) {
                // The endsWith result is discarded, so any exception caught here is simply
                // absorbed.
                e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 246));
            }
        }

        /**
         * Would describe each Format as a style name or pattern followed by '}'. All ten slots of
         * formats start as null, so each pass only appends '}' and the builder is then dropped.
         */
        public final void dumpFormats() {
            String[] format;
            format = new String[] {"", StringLoader.loadString(new byte[]{}, 33), StringLoader.loadString(new byte[]{}, 160), StringLoader.loadString(new byte[]{}, 174), StringLoader.loadString(new byte[]{}, 8)};
            int[] styles;
            styles = new int[] {};
            Format[] formats = new Format[10];
            StringBuilder buf = new StringBuilder();
            for(int i = 0; i < formats.length; i++) {
                Format fmt = formats[i];
                if (fmt != null) {
                    if (fmt instanceof NumberFormat) {
                        if (fmt.equals(NumberFormat.getInstance(null))) {
                            buf.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 187));
                        } else if (fmt.equals(NumberFormat.getCurrencyInstance(null))) {
                            buf.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 99));
                        } else if (fmt.equals(NumberFormat.getPercentInstance(null))) {
                            buf.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 48));
                        } else if (fmt.equals(NumberFormat.getIntegerInstance(null))) {
                            buf.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 132));
                        } else if (fmt instanceof DecimalFormat) {
                            buf.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 27));
                            buf.append(((DecimalFormat) fmt).toPattern());
                        } else if (fmt instanceof ChoiceFormat) {
                            buf.append(StringLoader.loadString(new byte[]{}, 42));
                            buf.append(((ChoiceFormat) fmt).toPattern());
                        }
                    } else if (fmt instanceof DateFormat) {
                        int tstyle;

                        // tstyle stays below 5 only when the loop breaks on a date or time style
                        // match. Reaching 5 means no standard style matched, and a
                        // SimpleDateFormat then falls back to printing its own pattern.
                        for (tstyle = 0; tstyle < 5; tstyle++) {
                            if (fmt.equals(DateFormat.getDateInstance(styles[tstyle], null))) {
                                buf.append(StringLoader.loadString(new byte[]{}, 221));
                                break;
                            } else if (fmt.equals(DateFormat.getTimeInstance(styles[tstyle], null))) {
                                buf.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 64));
                                break;
                            }
                        }

                        if (tstyle >= 5) {
                            if (fmt instanceof SimpleDateFormat) {
                                buf.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 135));
                                buf.append(((SimpleDateFormat) fmt).toPattern());
                            }
                        } else if (tstyle != 0) {
                            buf.append(',');
                            buf.append(format[tstyle]);
                        }
                    }
                }
                buf.append('}');
            }
        }
    }

    /**
     * Loads a class by name, looks up a public method taking two Strings and calls it with the
     * Class object as the receiver. The result is compared with three loaded values to print a
     * matching message and is then printed itself. Each reflection failure prints its own message
     * instead of propagating.
     */
    private final void invokeReflective() {
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 180);
        StringLoader.loadString(new byte[]{}, 216);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 67);
        String input = StringLoader.loadString(new byte[]{}, 187);
        try {
            Class<?> cls = Class.forName(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 77));
            try {
                Method m = cls.getMethod(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 61), String.class, String.class);
                if (m == null) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 82));
                }
                try {
                    String result = (String) m.invoke(cls, input, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 99));
                    if (i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 153).equals(result)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 71));
                    } else if (StringLoader.loadString(new byte[]{}, 6).equals(result)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 227));
                    } else if (StringLoader.loadString(new byte[]{}, 203).equals(result)) {
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 34));
                    }
                    System.out.println(result);
                } catch (IllegalAccessException e) {
                    System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 27));
                } catch (IllegalArgumentException e2) {
                    System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 51));
                } catch (InvocationTargetException e3) {
                    System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 175));
                }
            } catch (NoSuchMethodException e4) {
                System.out.println(StringLoader.loadString(new byte[]{}, 23));
            }
        } catch (ClassNotFoundException e5) {
            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 162));
        }
    }

    /**
     * Returns the live list for a key, creating and storing an empty one on first use, and records
     * the key in first-use order. Callers are synchronized on the same instance, so this reentrant
     * call holds the same lock.
     */
    @NonNull
    private synchronized List<u30070iQ0u3007I0QQ0<?, ?>> subscribersFor(@NonNull String key){
        // The linear contains check keeps keys free of duplicates no matter how often a key is
        // registered.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<u30070iQ0u3007I0QQ0<?, ?>> subscribers = subscribersByKey.get(key);
        if (subscribers == null) {
            subscribers = new ArrayList<u30070iQ0u3007I0QQ0<?, ?>>();
            subscribersByKey.put(key, subscribers);
        }
        return subscribers;
    }

    /**
     * Appends, so this handler is checked after every entry already under the key.
     */
    public synchronized <T, R> void register(@NonNull String key, @NonNull u30078iQ80I10u30070<T, R> handler, @NonNull  Class<T> inputType, @NonNull Class<R> outputType) {
        List<u30070iQ0u3007I0QQ0<?, ?>> subscribers = subscribersFor(key);
        subscribers.add(new u30070iQ0u3007I0QQ0<T, R>(inputType, outputType, handler));
    }

    /**
     * Inserts at index 0, so this handler is checked before every entry already under the key.
     */
    public synchronized <T, R> void registerFirst(@NonNull String key, @NonNull u30078iQ80I10u30070<T, R> handler, @NonNull Class<T> inputType, @NonNull Class<R> outputType) {
        List<u30070iQ0u3007I0QQ0<?, ?>> subscribers = subscribersFor(key);
        u30070iQ0u3007I0QQ0<T, R> subscription = new u30070iQ0u3007I0QQ0<T, R>(inputType, outputType, handler);
        subscribers.add(0, subscription);
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getRegisteredTypes(@NonNull Class<T> inputClass, @NonNull Class<R> outputClass) {
        List<Class<R>> result = new ArrayList<Class<R>>();
        for (String key : keys) {
            List<u30070iQ0u3007I0QQ0<?, ?>> subscriptions = subscribersByKey.get(key);
            // A key placed by updateKeys but never registered has no list yet.
            if (subscriptions == null) {
                continue;
            }
            for (u30070iQ0u3007I0QQ0<?, ?> subscription : subscriptions) {
                if (subscription.matchesTypes(inputClass, outputClass) && !result.contains(subscription.outputType)) {
                    // The cast is unchecked. matchesTypes has only shown that the stored output
                    // class is assignable to outputClass.
                    result.add((Class<R>) subscription.outputType);
                }
            }
        }
        return result;
    }

    @NonNull
    public synchronized <T, R> List<u30078iQ80I10u30070<T, R>> getHandlers(@NonNull Class<T> inputClass, @NonNull Class<R> outputClass) {
        // Never true: the mask bits survive the OR.
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            ByteBuffer buffer = ByteBuffer.wrap(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 163).getBytes());
            byte[] chunk = new byte[0];
            Object monitor = new Object();
            int remaining = buffer.remaining();

            synchronized (monitor) {
                while (remaining > 0) {
                    int size = Math.min(remaining + 0, 8192);
                    if (chunk.length < size) {
                        chunk = new byte[size];
                    }
                    buffer.put(chunk, 0, 0);
                }
            }
        }
        List<u30078iQ80I10u30070<T, R>> list = new ArrayList<u30078iQ80I10u30070<T, R>>();
        for (String key : keys) {
            List<u30070iQ0u3007I0QQ0<?, ?>> subscriptions = subscribersByKey.get(key);
            if (subscriptions == null) {
                continue;
            }
            for (u30070iQ0u3007I0QQ0<?, ?> s : subscriptions) {
                if (s.matchesTypes(inputClass, outputClass)) {
                    // The cast is unchecked and relies on matchesTypes having accepted both
                    // classes.
                    u30078iQ80I10u30070<T, R> handler = ((u30070iQ0u3007I0QQ0<T, R>) s).handler;
                    list.add(handler);
                }
            }
        }
        return list;
    }

    /**
     * Puts newKeys first, in the order given and with any duplicates kept, then appends the
     * earlier keys not in newKeys in their old order. Example: keys [a, b, c] and newKeys [c, x]
     * give [c, x, a, b]. Here x has no list until it is registered.
     */
    public synchronized void updateKeys(@NonNull List<String> newKeys) {
        // Percent-decodes a string only when the low 31 bits of the uptime are zero.
        if ((0x7fffffffL & SystemClock.elapsedRealtime()) == 0L) {
            String time = StringLoader.loadString(new byte[]{}, 95);
            String enc = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 73);
            int length = time.length();
            StringBuilder out = new StringBuilder(length);
            byte[] bytes = null;
            for (int i = 0; i < length; ) {
                char c = time.charAt(i);
                switch (c) {
                    // In this decoding, '+' stands for a space. Example: "a+b" becomes "a b".
                    case '+':
                        out.append(' ');
                        i++;
                        break;
                    case '%':
                        try {
                            if (bytes == null){
                                // Sized once, at (length - i) / 3, the largest number of %XX
                                // triples that fit in the rest of the string.
                                bytes = new byte[(length-i)/3];
                            }
                            int pos = 0;
                            // Collects a run of consecutive %XX escapes as raw bytes and decodes
                            // them together with charset enc, so a character spread over several
                            // bytes is rebuilt whole.
                            while (((i+2) < length) && c == '%') {
                                int v = Integer.parseInt(time.substring(i+1,i+3),16);
                                if (v < 0)
                                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 193) + time.substring(i, i+3));
                                bytes[pos++] = (byte) v;
                                i += 3;
                                if (i < length)
                                    c = time.charAt(i);
                            }
                            // A '%' without two characters after it ends the run here and is
                            // rejected.
                            if ((i < length) && (c == '%'))
                                throw new IllegalArgumentException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 92));

                            try {
                                out.append(new String(bytes, 0, pos, enc));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } catch (NumberFormatException e) {
                            throw new IllegalArgumentException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 103) + e.getMessage());
                        }
                        break;
                    default:
                        out.append(c);
                        i++;
                        break;
                }
            }
        }
        // The old order is copied before clearing, because the second loop needs it to keep the
        // keys that were not named.
        List<String> previousKeys = new ArrayList<String>(keys);
        keys.clear();
        for (String key : newKeys) {
            keys.add(key);
        }
        for (String key : previousKeys) {
            if (!newKeys.contains(key)) {
                keys.add(key);
            }
        }
    }

    /**
     * Strips array and descriptor wrapping from a loaded name, applies any mapping found in map,
     * then keeps the text after the last '.'. Example: "java.util.Map$Entry" has its last '.' at
     * index 9, so simpleName is "Map$Entry" and dollar is found. The computed name is not returned
     * or stored.
     */
    public final void toSimpleName() {
        String name = StringLoader.loadString(new byte[]{}, 48);
        HashMap map = new HashMap<>();
        StringBuilder builder = IQiu3007u3007.Q00Q〇〇1O(new byte[]{}, 172, map, name);
        byte[] prefix = new byte[1];
        int start = 0;
        prefix[0] = -21;
        if (name.startsWith(StringLoader.loadString(prefix, 70))) {
            // Strips array dimensions and the object descriptor wrapper.
            while (name.charAt(0) == '[') {
                name = name.substring(1);
                builder.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 209));
            }
            // A descriptor of the form L...; is unwrapped by the helper to the bare class name.
            if (name.charAt(0) == 'L' && IQiu3007u3007.〇0iQ0〇I0QQ0(name, 1) == ';') {
                name = IQiu3007u3007.OQI01Q00〇Q0O(name, 1, 1);
            }
        }
        if (map.containsKey(name)) {
            name = (String) map.get(name);
        }
        // 46 is '.' and 36 is '$'. The '$' search starts after the last dot, so dollars inside
        // package names are ignored.
        int lastDot = name.lastIndexOf(46);
        int dollar = name.indexOf(36, lastDot != -1 ? lastDot + 1 : start);
        String simpleName = name.substring(lastDot + 1);
        if (dollar != -1) {
            simpleName.replace('$', '.');
        }
    }

    /**
     * Dispatches on the first argument: two loaded values or an empty array print a usage line,
     * and other values choose a message or throw an error that is reported to System.err. args is
     * built empty here, so only the final usage branch runs.
     */
    public static void runCommand() {
        String[] args = new String[] {};
        if (args.length != 0 && !StringLoader.loadString(new byte[]{}, 196).equals(args[0])
                && !StringLoader.loadString(new byte[]{}, 219).equals(args[0])) {
            if (StringLoader.loadString(new byte[]{}, 186).equals(args[0])) {
                System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 88));
            } else {
                String cmdValue = args[0];
                try {
                    if (i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 84).equals(cmdValue)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 104).equals(cmdValue)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 87).equals(cmdValue)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 242));
                    } else {
                        if (!i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 51).equals(cmdValue)) {
                            throw new Exception(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 38) + cmdValue + StringLoader.loadString(new byte[]{}, 138));
                        }
                        System.out.println(StringLoader.loadString(new byte[]{}, 126));
                    }
                } catch (Exception e) {
                    IQiu3007u3007.〇iOQQ〇O8(e, System.err, 1);
                }
            }
        } else {
            System.out.println(StringLoader.loadString(new byte[]{}, 133));
        }
    }

    /**
     * Tries to create an SSLSocketFactory from a class loaded by name, looking first with
     * Class.forName, then with the thread's context class loader, then with the system class
     * loader. Any failure, including no loader finding the class, is caught and falls through to
     * the default SSLContext's factory. Neither factory is kept.
     */
    private final void probeSslProvider() {
        String providerClassName = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 4);
        try {
            Class<?> providerClass = null;
            try {
                providerClass = Class.forName(providerClassName);
            } catch (ClassNotFoundException e) {
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                if (loader == null)
                    loader = ClassLoader.getSystemClassLoader();
                if (loader != null){
                    providerClass = Class.forName(providerClassName, true, loader);
                }
            }
            SSLSocketFactory sslSocketFactory = (SSLSocketFactory) providerClass.newInstance();
            return;
        } catch (Exception e) {
        }
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getDefault();
            if (sslContext != null){
                sslContext.getSocketFactory();
            }
        } catch (NoSuchAlgorithmException ignore) {
        }
    }

    /**
     * An array length is never below zero, so the loop condition comes down to line != null and
     * every line of the file is read and dropped. The reader is closed in finally even when
     * reading fails.
     */
    private final void readFirstLine() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 145)));
            String line;
            do {
                line = reader.readLine();
            } while (line != null && line.split(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 30)).length < 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
