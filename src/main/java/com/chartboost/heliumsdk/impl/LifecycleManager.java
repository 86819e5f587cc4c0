/*
 * Tracks lifecycle listeners in a weakly keyed set and forwards onStart, onStop and onDestroy to
 * each of them. addListener, removeListener and clearListeners edit that set, while getListeners
 * and the three forwarding methods work from what QueueFactory2.snapshotOf builds from it.
 * onStart, onStop, addListener and getListeners first test a time- or hash-based condition that
 * gates an extra block before their main work. Alongside these sit routines that parse a
 * choice-style pattern, match leading bytes against byte-order marks, describe an array of
 * formats, feed a file through a cipher and wait on a lock-guarded queue; none of them touches the
 * listener set.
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
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Keeps a weakly referenced set of {@link LifecycleListener2}s and forwards
 * lifecycle events to them.
 */
public final class LifecycleManager implements Lifecycle3 {
    public static long timestamp;

    /**
     * Backed by a WeakHashMap, so a listener referenced only here can be garbage collected and
     * then drops out of the set; adding an equal listener twice keeps one entry.
     */
    private final Set<LifecycleListener2<?>> listeners =
            Collections.newSetFromMap(new WeakHashMap<LifecycleListener2<?>, Boolean>());

    // Splits a choice pattern into limits and their format strings.
    public static void parseChoicePattern() {
        String pattern = StringLoader.loadString(new byte[]{}, 124);
        // formatBuf[0] collects the current limit text and formatBuf[1] the current format text;
        // outpos picks which one receives plain characters.
        final int formatBufDim = 2;
        final StringBuffer[] formatBuf = new StringBuffer[formatBufDim];
        for (int i = 0; i < formatBufDim; ++i) {
            formatBuf[i] = new StringBuffer();
        }
        // Holds up to 30 limit/format pairs, since count indexes these arrays directly.
        final int formatMax = 30;
        double[] limits = new double[formatMax];
        String[] formats = new String[formatMax];
        double startValue = 0.0;
        // NaN as the first previous limit makes the first startValue <= oldStart test false, so
        // any first limit is accepted.
        double oldStart = Double.NaN;
        int inpos = 0;
        int outpos = 0;
        int count = 0;
        int plen = pattern.length();
        boolean inquote = false;
        for (; inpos < plen; ++inpos) {
            char ch = pattern.charAt(inpos);
            // Two quotes in a row put one literal quote into the active buffer, so it''s yields
            // it's; a single quote toggles quoting, and quoted characters are copied without being
            // treated as separators.
            if (ch == '\'') {
                if (inpos + 1 < plen
                        && pattern.charAt(inpos + 1) == ch) {
                    formatBuf[outpos].append(ch);
                    ++inpos;
                } else {
                    inquote = !inquote;
                }
                continue;
            }
            if (inquote) {
                formatBuf[outpos].append(ch);
                continue;
            }
            switch (ch) {
                case '<':
                case '#':
                case '\u2264':
                    // An empty limit before a separator is rejected.
                    if (formatBuf[0].length() == 0) {
                        throw new IllegalArgumentException();
                    }
                    try {
                        String tempBuffer = formatBuf[0].toString();
                        // Two loaded strings are compared first and map to positive and negative
                        // infinity; anything else must parse as a double, and any failure is
                        // rethrown as IllegalArgumentException.
                        if (tempBuffer.equals(StringDecoder.decode(new byte[]{}, 161))) {
                            startValue = Double.POSITIVE_INFINITY;
                        } else if (tempBuffer.equals(StringLoader.loadString(new byte[]{}, 10))) {
                            startValue = Double.NEGATIVE_INFINITY;
                        } else {
                            startValue = Double.parseDouble(formatBuf[0].toString());
                        }
                    } catch (Exception e) {
                        throw new IllegalArgumentException();
                    }
                    if (ch == '<' && startValue != Double.POSITIVE_INFINITY) {
                        int direction = startValue > Double.NEGATIVE_INFINITY ? 1
                                : startValue == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }
                    // Limits must strictly increase: after a limit of 1.0, a next limit of 1.0 or
                    // 0.5 throws.
                    if (startValue <= oldStart) {
                        throw new IllegalArgumentException();
                    }
                    // Clearing the limit buffer and switching outpos to 1 sends the following
                    // characters to the format text.
                    formatBuf[0].setLength(0);
                    outpos = 1;
                    break;
                case '|':
                    // '|' commits the pair and switches back to reading a limit; for 0#none|1#one,
                    // limit 0 with none is stored here, and limit 1 with one is stored after the
                    // loop.
                    limits[count] = startValue;
                    formats[count] = formatBuf[1].toString();
                    count++;
                    formatBuf[1].setLength(0);
                    outpos = 0;
                    // oldStart keeps this limit for the ordering check on the next separator.
                    oldStart = startValue;
                    break;
                default:
                    formatBuf[outpos].append(ch);
            }
        }
        // A pattern not ending in '|' leaves its last pair in the buffers; it is stored here
        // without incrementing count.
        if (outpos == 1) {
            limits[count] = startValue;
            formats[count] = formatBuf[1].toString();
        }
    }

    /**
     * Matches the first four bytes of header against byte-order-mark patterns; when none matches,
     * one line is printed for each of the ten bytes.
     */
    private static void checkByteOrderMark() {
        byte[] header = new byte[10];
        int b;
        // Masking with 0xFF turns each signed byte into 0..255 so it can be compared with
        // constants like 0xFE.
        int b0 = header[0] & 0xFF;

        int b1 = header[1] & 0xFF;

        int b2 = header[2] & 0xFF;

        int b3 = header[3] & 0xFF;
        String encoding = null;

        switch (b0) {
            case 0x00:
                if (b1 == 0x00 && b2 == 0xFE && b3 == 0xFF) {
                    encoding = StringLoader.loadString(new byte[]{}, 99);

                } else if (b1 == 0x00 && b2 == 0xFF && b3 == 0xFE) {
                    encoding = StringDecoder.decode(new byte[]{}, 228);
                }
                break;
            case 0xEF:
                if (b1 == 0xBB && b2 == 0xBF) {
                    encoding = StringDecoder.decode(new byte[]{}, 98);
                }
                break;
            // The four-byte FE FF 00 00 test comes before the bare FE FF test because both start
            // with the same two bytes; in the other order the longer mark could never match.
            case 0xFE:
                if (b1 == 0xFF && b2 == 0x00 && b3 == 0x00) {
                    encoding = StringDecoder.decode(new byte[]{}, 128);
                } else if (b1 == 0xFF) {
                    encoding = StringLoader.loadString(new byte[]{}, 234);
                }
                break;
            case 0xFF:
                // Same ordering as the 0xFE case: the four-byte FF FE 00 00 form is tried before
                // the two-byte FF FE form.
                if (b1 == 0xFE && b2 == 0x00 && b3 == 0x00) {
                    encoding = StringLoader.loadString(new byte[]{}, 105);
                } else if (b1 == 0xFE) {
                    encoding = StringDecoder.decode(new byte[]{}, 70);
                }
                break;
        }

        // A recognised mark ends the method, so only unmatched headers reach the byte loop.
        if (encoding != null) {
            return;
        }
        for (b = 0; b < 10; b++) {

            int value = header[b] & 0xFF;

            // A byte counts as high when bit 0x80 is set, with 0xA0 excluded; both branches print
            // an empty line.
            if ((value & 0x80) != 0 && value != 0xa0) {
                System.out.println();
            } else {
                System.out.println();
            }

        }
    }

    @NonNull
    public List<LifecycleListener2<?>> getListeners() {
        // The block runs only when the low 31 bits of elapsed realtime are all zero; the returned
        // list comes from the final line either way.
        if ((SystemClock.elapsedRealtime() & 0x7FFFFFFFL) == 0) {
            // s is decoded in URL form: '+' becomes a space, each run of %XX escapes is gathered
            // as bytes and turned into text with the loaded charset name, and other characters are
            // copied.
            String s = StringDecoder.decode(new byte[]{}, 13);

            String charsetName;

            charsetName = StringLoader.loadString(new byte[]{}, 211);
            int numChars = s.length();
            StringBuilder sb = new StringBuilder(numChars);
            int i = 0;
            int b;
            char c;
            byte[] bytes = null;
            while (i < numChars) {
                c = s.charAt(i);
                switch (c) {
                    case '+':

                        sb.append(' ');
                        i++;
                        break;
                    case '%':
                        try {
                            if (bytes == null) {
                                // (numChars - i) / 3 bounds how many three-character escapes
                                // remain, so the byte array is sized once at the first '%'; with 9
                                // characters left it holds 3 bytes.
                                bytes = new byte[(numChars - i) / 3];
                            }
                            int pos = 0;

                            while (((i + 2) < numChars) &&
                                    (c == '%')) {
                                // The two characters after '%' are read as hex: %41 gives 0x41 and
                                // advances i by 3.
                                b = Integer.parseInt(s.substring(i + 1, i + 3), 16);
                                // parseInt accepts a sign, so %-1 would give -1; that case is
                                // rejected here.
                                if (b < 0) {
                                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 174)
                                            + s.substring(i, i + 3));
                                }
                                bytes[pos++] = (byte) b;
                                i += 3;
                                if (i < numChars) {
                                    c = s.charAt(i);
                                }
                            }

                            // A '%' with fewer than two characters after it ends the run and is
                            // rejected.
                            if ((i < numChars) && (c == '%')) {
                                throw new IllegalArgumentException(
                                        StringDecoder.decode(new byte[]{}, 138));
                            }

                            try {
                                // Converting the whole run at once lets a multi-byte character
                                // split over several escapes decode as one; an unknown charset is
                                // only printed.
                                sb.append(new String(bytes, 0, pos, charsetName));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } catch (NumberFormatException e) {
                            throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 138)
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

        // The list handed out is whatever QueueFactory2.snapshotOf builds from the weak set.
        return QueueFactory2.snapshotOf(listeners);
    }

    /**
     * Forwards onStart to every registered listener.
     */
    @Override

    public void onStart() {
        // The extra block runs only when the OR of a constant and the default charset's identity
        // hash shares no set bits with nanoTime.
        if ((((0x7528ad000L | (long) (System.identityHashCode(Charset.defaultCharset()))) & java.lang.System.nanoTime())) == 0) {

            int fakeTaskCount = StringBuildHelper.randomInt();

            final ReentrantLock lock = new ReentrantLock(true);
            final Condition hasTasks = lock.newCondition();

            lock.lock();

            try {
                if (fakeTaskCount > 0) {
                    Object[] tasks = new Object[fakeTaskCount];
                    int jumpDestination = Math.abs(fakeTaskCount - 2);
                    int anotherFakeTask = Math.abs(fakeTaskCount - 5);

                    do {
                        tasks[anotherFakeTask] = null;
                        if (++anotherFakeTask == fakeTaskCount) {
                            anotherFakeTask = 0;
                        }
                    } while (anotherFakeTask != jumpDestination);

                    // Signals the condition at most fakeTaskCount times, stopping early once no
                    // thread waits on it.
                    for (; fakeTaskCount > 0 && lock.hasWaiters(hasTasks); --fakeTaskCount) {
                        hasTasks.signal();
                    }
                    System.out.println(StringDecoder.decode(new byte[]{}, 81) + jumpDestination + "0");
                }
            } finally {
                // unlock sits in finally so the lock is released even if the block throws.
                lock.unlock();
            }

        }


        // Each listener in the snapshotOf result receives onStart in turn; an exception from one
        // stops delivery to the rest.
        for (LifecycleListener2<?> lifecycleListener2 : QueueFactory2.snapshotOf(listeners)) {
            lifecycleListener2.onStart();
        }
    }

    /**
     * Forwards onStop to every registered listener.
     */
    @Override

    public void onStop() {
        // Same gate as in onStart; listeners are reached only after it.
        if ((((0x7528ad000L | (long) (System.identityHashCode(Charset.defaultCharset()))) & java.lang.System.nanoTime())) == 0) {

            int fakeTaskCount = StringBuildHelper.randomInt();

            final ReentrantLock lock = new ReentrantLock(true);
            final Condition hasTasks = lock.newCondition();

            lock.lock();

            try {
                if (fakeTaskCount > 0) {
                    Object[] tasks = new Object[fakeTaskCount];
                    int jumpDestination = Math.abs(fakeTaskCount - 2);
                    int anotherFakeTask = Math.abs(fakeTaskCount - 5);

                    do {
                        tasks[anotherFakeTask] = null;
                        if (++anotherFakeTask == fakeTaskCount) {
                            anotherFakeTask = 0;
                        }
                    } while (anotherFakeTask != jumpDestination);

                    for (; fakeTaskCount > 0 && lock.hasWaiters(hasTasks); --fakeTaskCount) {
                        hasTasks.signal();
                    }
                    System.out.println(StringDecoder.decode(new byte[]{}, 82) + jumpDestination + "0");
                }
            } finally {
                lock.unlock();
            }

        }


        // Each listener in the snapshotOf result receives onStop in turn; an exception from one
        // stops delivery to the rest.
        for (LifecycleListener2<?> lifecycleListener2 : QueueFactory2.snapshotOf(listeners)) {
            lifecycleListener2.onStop();
        }
    }

    /**
     * Forwards onDestroy to every registered listener.
     */
    @Override

    public void onDestroy() {

        // Unlike onStart and onStop, no gating block comes before the forwarding.
        for (LifecycleListener2<?> lifecycleListener2 : QueueFactory2.snapshotOf(listeners)) {
            lifecycleListener2.onDestroy();
        }
    }

    /**
     * Adds the given listener to the set of listeners managed by this class.
     *
     * @param listener The listener to add.
     */
    public void addListener(@NonNull LifecycleListener2<?> listener) {

        // The block runs only when the OR of a constant and a fresh Calendar's identity hash has
        // zero low 31 bits; the listener is added afterwards in either case.
        if ((((0x7528ad000L | (long) (System.identityHashCode(Calendar.getInstance()))) & (0x7fffffffL)) == 0)) {

            Proxy proxy = Proxy.NO_PROXY;
            SecurityManager securityManager = System.getSecurityManager();
            InetSocketAddress address = (InetSocketAddress) proxy.address();
            if (address.getAddress() != null) {
                System.out.println(address.getAddress());
            }
            if (securityManager != null) {
                if (address.isUnresolved()) {
                    address = new InetSocketAddress(address.getHostName(), address.getPort());
                }

                if (address.isUnresolved()) {
                    securityManager.checkConnect(address.getHostName(), address.getPort());
                } else {
                    securityManager.checkConnect(address.getAddress().getHostAddress(), address.getPort());
                }
            }

        }

        // Set semantics make adding an already present listener a no-op.
        listeners.add(listener);
    }

    /**
     * Removes the given listener from the set of listeners managed by this
     * class.
     *
     * @param listener The listener to remove.
     */
    public void removeListener(@NonNull LifecycleListener2<?> listener) {
        // Removing a listener that is absent, or already collected, leaves the set unchanged.
        listeners.remove(listener);
    }

    /**
     * Clear the list of lifecycle listeners.
     */
    public void clearListeners() {
        listeners.clear();
    }

    public float ratio;

    /**
     * Builds a description of each slot in formats: number formats get a tag chosen by comparing
     * with the default instances, date formats are checked against the style table, and every
     * slot, null or not, ends with '}'.
     */
    public final void describeFormats() {

        final String[] colorNames = {"", StringLoader.loadString(new byte[]{}, 13), StringDecoder.decode(new byte[]{}, 124), StringDecoder.decode(new byte[]{}, 92), StringLoader.loadString(new byte[]{}, 185)};
        final int[] dateStyle = {};
        Format[] formats = new Format[10];
        int i, n;
        StringBuilder result = new StringBuilder();

        for (i = 0, n = 10; i < n; i++) {
            if (formats[i] == null) {
            } else if (formats[i] instanceof NumberFormat) {


                // Equality checks against the default, currency, percent and integer instances
                // come first; only a format equal to none of them reaches the DecimalFormat or
                // ChoiceFormat branches, which append its pattern.
                if (formats[i].equals(NumberFormat.getInstance(null))) {
                    result.append(StringLoader.loadString(new byte[]{}, 250));
                } else if (formats[i].equals(NumberFormat.getCurrencyInstance(null))) {
                    result.append(StringLoader.loadString(new byte[]{}, 2));
                } else if (formats[i].equals(NumberFormat.getPercentInstance(null))) {
                    result.append(StringLoader.loadString(new byte[]{}, 78));
                } else if (formats[i].equals(NumberFormat.getIntegerInstance(null))) {
                    result.append(StringDecoder.decode(new byte[]{}, 152));
                } else if (formats[i] instanceof DecimalFormat) {
                    result.append(StringDecoder.decode(new byte[]{}, 179));
                    result.append(((DecimalFormat) formats[i]).toPattern());
                } else if (formats[i] instanceof ChoiceFormat) {
                    result.append(StringDecoder.decode(new byte[]{}, 212));
                    result.append(((ChoiceFormat) formats[i]).toPattern());
                }
            } else if (formats[i] instanceof DateFormat) {
                int j;
                for (j = 0; j < 5; ++j) {
                    if (formats[i].equals(DateFormat.getDateInstance(dateStyle[j], null))) {
                        result.append(StringLoader.loadString(new byte[]{}, 50));
                        break;
                    } else if (formats[i].equals(DateFormat.getTimeInstance(dateStyle[j], null))) {
                        result.append(StringDecoder.decode(new byte[]{}, 31));
                        break;
                    }
                }
                // j reaching 5 means no style matched, so only a SimpleDateFormat adds its
                // pattern; a match at index 0 adds nothing more, while a later match appends a
                // comma and colorNames[j].
                if (j >= 5) {
                    if (formats[i] instanceof SimpleDateFormat) {
                        result.append(StringDecoder.decode(new byte[]{}, 48));
                        result.append(((SimpleDateFormat) formats[i]).toPattern());
                    }
                } else if (j != 0) {
                    result.append(',');
                    result.append(colorNames[j]);
                }
            }
            result.append('}');
        }
    }

    // Feeds the file through the cipher until it produces output or the file ends.
    public final void digestFile() {
        // fis stays null if the file cannot be opened; the read step then yields -1 and the loop
        // exits at once.
        InputStream fis = null;

        try {
            String s = StringDecoder.decode(new byte[]{}, 64);
            fis = new FileInputStream(s);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Cipher digest = null;
        byte b1[] = new byte[0];

        try {
            digest = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 119));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }

        // Reads 512 bytes at a time; a read that throws leaves c at 0, so update gets an empty
        // slice and the loop reads again.
        byte[] buffer = new byte[512];

        boolean done = false;
        while (!done) {
            int c = 0;

            try {
                c = fis != null ? fis.read(buffer) : -1;
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (c == -1) {
                if (b1 != null && b1.length == 0) {
                }
                break;
            }

            // update returns null or an empty array while the cipher has no output ready; the
            // first non-empty result ends the loop.
            b1 = digest.update(buffer, 0, c);
            if (b1 != null && b1.length != 0) {
                done = true;
            }
        }
    }

    // Returns if the queue is empty; otherwise pauses briefly, repeatedly, until interrupted.
    public final void processQueue() {
        // The lock, condition and queue are all created here, so the queue starts empty and the
        // first peek returns at once; the finally block still runs.
        final ReentrantLock lock = new ReentrantLock();
        final Condition cFlow = lock.newCondition();
        final PriorityQueue<String> Queue = new PriorityQueue<String>();
        try {
            lock.lockInterruptibly();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Thread tFlow = null;
        Thread cThread = null;
        try {
            for (; ; ) {
                cThread = null;
                while (true) {
                    if (Queue.peek() == null) {
                        return;
                    }
                    // The first pass through the inner loop claims the current thread and leaves
                    // the loop; only a later pass with a non-empty queue would await.
                    if (cThread == null) {
                        cThread = Thread.currentThread();
                        break;
                    }
                    cFlow.await();
                }
                try {
                    // A timed wait of one nanosecond; an interruption is rethrown and printed by
                    // the outer catch.
                    cFlow.awaitNanos(1);
                } catch (Throwable t) {
                    if (cThread != cThread) {
                        tFlow = cThread;
                    }
                    cThread = tFlow;
                    throw t;
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // If no thread has claimed the queue and work remains, one waiter is woken before the
            // lock is released.
            if (cThread == null && Queue.peek() != null)
                cFlow.signal();
            lock.unlock();
        }
    }

    public double weight;
    public int[] indices;
}
