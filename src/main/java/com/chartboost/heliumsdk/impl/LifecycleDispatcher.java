/*
 * Keeps a weakly held set of lifecycle listeners and sends start, stop and destroy events to each
 * of them. When a listener is added, it is immediately told the current state. start and stop set
 * the started flag and destroy sets destroyed. addListener reads both flags to pick the single
 * callback a new listener receives, with destroyed winning over started. Each broadcast walks the
 * set returned by QueueFactory2.newSynchronizedMap for the listener set. Static helpers parse a
 * type name, stream a file through a Cipher, call a method found by reflection and parse a quoted
 * interval pattern, and each of them returns void.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class LifecycleDispatcher implements LifecycleProvider {

    public static short maxDelay;
    private static char separator;
    public static boolean enabled;
    public static long timestamp;
    private static boolean debugMode;

    /**
     * The listeners are WeakHashMap keys, so a listener that nothing else references can be
     * collected without removeListener being called. The set view itself adds no locking.
     */
    private final Set<Lifecycle3> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Normalizes a type name: it strips array brackets, unwraps an L...; descriptor, swaps in a
     * table entry when one exists, then derives the simple name.
     */
    public static void resolveClassName() {
        String className = StringLoader.loadString(new byte[]{}, 150);

        HashMap<String, String> primitiveNames = new HashMap<>();
        // The helper fills primitiveNames and returns the builder. The loop below then appends one
        // string to that builder for each '[' it strips.
        StringBuilder cLeading = StringBuildHelper.putDecodedEntryReturnBuilder(new byte[]{}, 133, primitiveNames, className);

        if (className.startsWith(StringDecoder.decode(new byte[]{}, 55))) {
// strip all leading '[' characters
            while (className.charAt(0) == '[') {
                className = className.substring(1);
                cLeading.append(StringLoader.loadString(new byte[]{}, 157));
            }

// check for leading L and trailing ;
            if (className.charAt(0) == 'L'
                    && StringBuildHelper.charAtFromEnd(className, 1) == ';') {
                className = StringBuildHelper.substringTrimmed(className, 1, 1);
            }
        }

// map the name if the table has an entry for it
        if (primitiveNames.containsKey(className)) {
            className = primitiveNames.get(className);
        }

        // Worked example for "a.b.Outer$Inner": dotIdx is 3, the '$' search starts at 4 and finds
        // 9, nameOnly is "Outer$Inner" and simpleName is "Outer.Inner". With no dot, dotIdx is -1
        // and substring(0) keeps the whole name.
        final int dotIdx = className.lastIndexOf('.');

// nested class separators become dots
        final int innerIdx = className.indexOf('$', dotIdx != -1 ? dotIdx + 1 : 0);
        final String nameOnly = className.substring(dotIdx + 1);
        final String simpleName = innerIdx != -1 ?  nameOnly.replace('$', '.') : nameOnly;

    }

    /**
     * Reads the file in 512-byte chunks and feeds each chunk to Cipher.update. It stops at end of
     * stream, or as soon as an update call returns at least one byte.
     */
    public static void decryptFile() {
        InputStream in = null;
        Cipher cipher = null;

        try {
            in = new FileInputStream(StringLoader.loadString(new byte[]{}, 178));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        byte[] cipherTextBytes = new byte[0];
        try {
            cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 205));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }

        byte[] buffer = new byte[512];
        int len = 0;
        int produced = 0;

        while (produced == 0) {
            try {
                // A stream that failed to open is treated as end of input, so the method returns
                // on the first pass.
                len = in != null ? in.read(buffer) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // A failed read becomes a zero-length chunk, and the loop reads again.
                len = 0;
            }

            if (len == -1) {
                if (cipherTextBytes != null && cipherTextBytes.length == 0) {
                } else {
                }
                return;
            }
            // A block cipher can hold a partial block and return null or an empty array here. In
            // that case produced stays 0 and the next chunk is read.
            cipherTextBytes = cipher.update(buffer, 0, len);
            if (cipherTextBytes != null) {
                produced = cipherTextBytes.length;
            }
        }
    }

    /**
     * Loads a class by name, looks up a public method taking two Strings, and invokes it. It
     * prints a message chosen by comparing the result with three strings, then prints the result
     * itself. Each reflection failure is reported with its own printed message instead of being
     * thrown.
     */
    public static void probeReflection() {
        Class<?> thisClass = null;

        StringLoader.loadString(new byte[]{}, 224);
        StringDecoder.decode(new byte[]{}, 79);
        StringDecoder.decode(new byte[]{}, 101);
        String paramString = StringDecoder.decode(new byte[]{}, 164);

        try {
            thisClass = Class.forName(StringDecoder.decode(new byte[]{}, 72));
            try {
                Method aMethod = thisClass.getMethod(StringDecoder.decode(new byte[]{}, 91), String.class, String.class);
                if (null == aMethod) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 61));
                }

                try {
                    // The Class object is passed as the receiver. A static method ignores it,
                    // while an instance method rejects it with IllegalArgumentException, which the
                    // catch below reports.
                    String value = (String) aMethod.invoke(thisClass, paramString, StringDecoder.decode(new byte[]{}, 134));
                    // The constant is on the left of equals, so a null result simply matches none
                    // of the branches.
                    if (StringDecoder.decode(new byte[]{}, 27).equals(value)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 73));
                    } else if (StringLoader.loadString(new byte[]{}, 233).equals(value)) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 240));
                    } else if (StringLoader.loadString(new byte[]{}, 144).equals(value)) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 3));
                    }
                    System.out.println(value);

                } catch (IllegalAccessException ex) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 179));
                } catch (IllegalArgumentException ex) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 248));
                } catch (InvocationTargetException ex) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 85));
                }

            } catch (NoSuchMethodException ex) {
                System.out.println(StringDecoder.decode(new byte[]{}, 116));
            }
        } catch (ClassNotFoundException ex) {
            System.out.println(StringLoader.loadString(new byte[]{}, 78));
        }
    }

    /**
     * q is created empty here, so the first peek returns null. The method then returns through the
     * finally block, which releases the lock.
     */
    public static void drainQueue() {
        final ReentrantLock lock = new ReentrantLock();
        final Condition isEmpty = lock.newCondition();
        final PriorityQueue<Object> q = new PriorityQueue<>();
        try {
            lock.lockInterruptibly();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        Thread thisThread = null;
        try {
// Timeout passed to awaitNanos
            final long lockBoundSize = 1L;

            while (true) {
                thisThread = null;
                while (true) {
// Return if the queue is empty; otherwise claim it for this thread
                    if (q.peek() != null) {
                        if (thisThread == null) {
                            thisThread = Thread.currentThread();
                            break;
                        } else
                            isEmpty.await();
                    } else
                        return;
                }

                try {
// await until signalled, or lockBoundSize elapses
                    isEmpty.awaitNanos(lockBoundSize);
                } finally {
// Release the claim
                    if (thisThread == thisThread)
                        thisThread = null;
                }
            }

        } catch (InterruptedException ex) {
            ex.printStackTrace();
        } finally {
            // Another waiter is woken only when no thread holds the claim and work remains. The
            // signal must come before unlock, because Condition.signal requires the lock to be
            // held.
            if (thisThread == null && q.peek() != null)
                isEmpty.signal();
            lock.unlock();
        }
    }

    /**
     * The listener joins the set first and then gets one callback that replays the current state.
     * Since both flags start false, a listener added before any start receives onStop.
     */
    @Override
    public void addListener(@NonNull Lifecycle3 listener) {
        listeners.add(listener);
        // destroyed is tested first because destroy does not clear started. A listener added after
        // destroy therefore gets onDestroy, even if start ran earlier.
        if (destroyed) {
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    private boolean started;
    private boolean destroyed;

    public void destroy() {
        if ((((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x00000007528ad000L) & 0x00000007528ad000L) == 0L)) {
            ByteBuffer buffer = ByteBuffer.wrap(StringLoader.loadString(new byte[]{}, 172).getBytes());
            int length = 0;
            byte[] array = new byte[0];
            Object sentinel = new Object();
            length = buffer.remaining();
            synchronized (sentinel) {
                while (length > 0) {
                    int count = Math.min(length + 0, 8192);
                    if (array.length < count) {
                        array = new byte[count];
                    }
                    buffer.put(array, 0, 0);
                }
            }
        }
        // The flag is set before the broadcast, so a listener added during an onDestroy callback
        // also receives onDestroy.
        destroyed = true;

        for (Lifecycle3 listener : QueueFactory2.newSynchronizedMap(listeners)) {
            listener.onDestroy();
        }
    }

    /**
     * The flag is set before notifying, so additions made during the callbacks replay the new
     * state. A destroyed dispatcher still replays onDestroy, because stop leaves destroyed
     * untouched.
     */
    public void stop() {
        started = false;
        for (Lifecycle3 listener : QueueFactory2.newSynchronizedMap(listeners)) {
            listener.onStop();
        }
    }

    /**
     * Same ordering as stop. After destroy, start changes no replay, because addListener checks
     * destroyed first.
     */
    public void start() {
        started = true;
        for (Lifecycle3 listener : QueueFactory2.newSynchronizedMap(listeners)) {
            listener.onStart();
        }
    }

    public final void parseIntervals() {
        String chs = StringDecoder.decode(new byte[]{}, 24);

        StringBuffer[] buffers = new StringBuffer[2];
        for (int i = 0; i < buffers.length; i++) {
            buffers[i] = new StringBuffer();
        }

        int state = 0;
        boolean markState = false;
        int k = 0;
        // Both arrays hold 30 pairs. A 31st committed pair throws ArrayIndexOutOfBoundsException.
        final double[] limits = new double[30];
        final String[] actions = new String[30];
        double limit = 0.0;
        double last = Double.NaN;
        for (int i = 0; i < chs.length(); i++) {
            char ch = chs.charAt(i);
            if ((ch == '\'')) {
                // A quote in the last position only toggles literal mode. Two quotes in a row emit
                // one quote and skip the second.
                if (!(((i + 1) < chs.length()))) {
                    markState = !markState;
                } else if (((chs.charAt((i + 1)) == ch))) {
                    buffers[state].append(ch);
                    i = i + 1;
                } else {
                    markState = !markState;
                }
            } else if (markState) {
                buffers[state].append(ch);
            } else if ((((ch == '<') || (ch == '#')) || (ch == '\u2264'))) {
                // A separator with no limit text before it is rejected.
                if ((buffers[0].length() == 0)) {
                    throw new IllegalArgumentException();
                }

                try {
                    String text = buffers[0].toString();
                    if ((text.equals(StringLoader.loadString(new byte[]{}, 195)))) {
                        limit = Double.POSITIVE_INFINITY;
                    } else if ((text.equals(StringDecoder.decode(new byte[]{}, 51)))) {
                        limit = Double.NEGATIVE_INFINITY;
                    } else {
                        limit = Double.parseDouble(buffers[0].toString());
                    }
                } catch (Exception e) {
                    throw new IllegalArgumentException();
                }

                if (((ch == '<') && (limit != (Double.POSITIVE_INFINITY)))) {
                    int order = (limit > Double.NEGATIVE_INFINITY) ? 1
                            : ((limit == Double.NEGATIVE_INFINITY) ? 0 : -1);
                }

                // Limits must rise strictly. A limit equal to or below the previous one throws.
                // last starts as NaN, and any comparison with NaN is false, so the first limit
                // always passes this check.
                if ((limit <= last)) {
                    throw new IllegalArgumentException();
                }

                state = 1;
                buffers[0].setLength(0);
            } else if ((ch == '|')) {
                limits[k] = limit;
                actions[k] = buffers[1].toString();
                k += 1;
                state = 0;
                buffers[1].setLength(0);
                last = limit;
            } else {
                buffers[state].append(ch);
            }
        }

        // Text that ends while an action is being read still stores its pair, but k is not
        // advanced for it.
        if ((state == 1)) {
// Otherwise ignore invalid part.
            limits[k] = limit;
            actions[k] = buffers[1].toString();
        }

    }

    /**
     * The decoding block runs only when the low 31 bits of the millisecond uptime are all zero.
     * The listener is removed whether or not that block runs.
     */
    @Override
    public void removeListener(@NonNull Lifecycle3 listener) {
        if ((((SystemClock.elapsedRealtime() & 0x000000007FFFFFFFL) == 0L))) {
            final String encoded = StringLoader.loadString(new byte[]{}, 71);
            final String enc = StringDecoder.decode(new byte[]{}, 134);

            int numChars = encoded.length();
            StringBuilder sb = new StringBuilder(numChars);

            byte[] bytes = null;

            int i = 0;
            // Percent-decodes encoded: '+' becomes a space, runs of %XX become bytes decoded with
            // charset enc, and other characters are copied. Example "a%41%42+b" gives "aAB b" in
            // an ASCII-compatible charset.
            while (i < numChars) {
                char c = encoded.charAt(i);
                switch (c) {
                    case '+':
                        sb.append(' ');
                        i++;
                        break;
                    case '%':
                        try {
                            if (bytes == null) {
                                // The array is sized once, at the first '%', to the most %XX
                                // triples that can still follow. Every later run starts further
                                // right, so it fits in the same array.
                                bytes = new byte[(numChars - i) / 3];
                            }
                            int pos = 0;

                            while (((i + 2) < numChars)
                                    && (c == '%')) {
                                // parseInt with radix 16 accepts a sign, so "%-1" yields -1 and is
                                // rejected just below. Non-hex digits raise NumberFormatException,
                                // which is rethrown further down as IllegalArgumentException.
                                int v = Integer.parseInt(encoded.substring(i + 1, i + 3), 16);
                                if ((v < 0)) {
                                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 135)
                                            + encoded.substring(i, i + 3));
                                }
                                bytes[pos++] = (byte) v;
                                i += 3;
                                if (i < numChars)
                                    c = encoded.charAt(i);
                            }

                            // A trailing, incomplete byte encoding such as "%x" will cause an exception to be thrown
                            if (i < numChars && c == '%')
                                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 130));

                            try {
                                sb.append(new String(bytes, 0, pos, enc));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } catch (NumberFormatException e) {
                            throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 107)
                                    + e.getMessage());
                        }
                        break;
                    default:
                        sb.append(c);
                        i++;
                        break;
                }
            }
        }

        listeners.remove(listener);
    }
}
