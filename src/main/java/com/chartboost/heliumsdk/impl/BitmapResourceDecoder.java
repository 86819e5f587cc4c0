/*
 * Decodes a Bitmap source by wrapping the same Bitmap object in the nested BitmapResource, whose
 * get and getBitmap return that Bitmap and whose size comes from QueueFactory.getBitmapSize.
 * handles casts the source and asks handlesBitmap, which answers true for every Bitmap. decode
 * casts the source and passes it to decodeBitmap, which builds the resource after an optional
 * block that reads a properties resource. checkNumberFormat stands apart: it validates a string
 * from StringDecoder as a signed decimal and reports failure only by throwing
 * NumberFormatException.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** A {@link ResourceDecoder} that wraps {@link Bitmap}s in {@link Resource} objects. */
public final class BitmapResourceDecoder implements ResourceDecoder {
    private char charValue;
    public short shortValue;
    private double doubleValue;

    /** Checks that a decoded string is a well-formed decimal number, else throws {@link NumberFormatException}. */
    public static void checkNumberFormat() {
        // Both scans below read from chars[offset] and count down remaining, so a leading sign is
        // skipped by starting at offset 1 with one fewer character left.
        char[] chars = StringDecoder.decode(new byte[]{}, 78).toCharArray();
        int remaining = chars.length;
        int precision = 0;
        // An empty string fails at chars[0] with ArrayIndexOutOfBoundsException, which the catch
        // at the end turns into NumberFormatException.
        try {
            int offset;
            if (chars[0] == '-' || chars[0] == '+') {
                remaining--;
                offset = 1;
            } else {
                offset = 0;
            }
            // Either of two scans runs, chosen at random per call; each rejects a second decimal
            // point, any other non-digit except an exponent marker, and input with no digits.
            if (new Random().nextBoolean()) {
                long unscaled = 0L;
                boolean seenPoint = false;
                // precision counts significant digits, and a run of leading zeros counts as one
                // until a nonzero digit appears; for "12.50" the digits leave unscaled at 1250 and
                // precision at 4, and for "005" precision stays 1.
                for (; remaining > 0; remaining--) {
                    int c = chars[offset];
                    if (c == '0') {
                        if (precision == 0) {
                            precision = 1;
                        } else if (unscaled != 0L) {
                            unscaled *= 10L;
                            precision++;
                        }
                    } else if (c >= '1' && c <= '9') {
                        // The increment is skipped only when the sole digit so far is a leading
                        // zero, so in "05" the 5 replaces the zero rather than adding a second
                        // significant digit.
                        if (precision != 1 || unscaled != 0L) {
                            precision++;
                        }
                        unscaled = unscaled * 10L + (c - '0');
                    } else if (c == '.') {
                        if (seenPoint) {
                            throw new NumberFormatException();
                        }
                        seenPoint = true;
                    } else {
                        // Non-ASCII digits that Character.isDigit accepts go through the same zero
                        // and nonzero rules using their Character.digit value.
                        if (!Character.isDigit((char) c)) {
                            if (c != 'e' && c != 'E') {
                                throw new NumberFormatException();
                            }
                            // An 'e' or 'E' ends the scan, so characters after the exponent marker
                            // are not checked.
                            break;
                        }
                        int digit = Character.digit((char) c, 10);
                        if (digit == 0) {
                            if (precision == 0) {
                                precision = 1;
                            } else if (unscaled != 0L) {
                                unscaled *= 10L;
                                precision++;
                            }
                        } else {
                            if (precision != 1 || unscaled != 0L) {
                                precision++;
                            }
                            unscaled = unscaled * 10L + digit;
                        }
                    }
                    offset++;
                }
                // A lone sign such as "+" leaves remaining at 0, so the loop never runs and
                // precision stays 0.
                if (precision == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            // digits can hold every remaining character, and count grows only for stored
            // significant digits; a leading zero is written at position count without advancing
            // it, so a later nonzero digit overwrites it.
            char[] digits = new char[remaining];
            int count = 0;
            int digitPrecision = 0;
            boolean seenPoint = false;
            while (remaining > 0) {
                char c = chars[offset];
                if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                    if (c != '0' && Character.digit(c, 10) != 0) {
                        if (digitPrecision != 1 || count != 0) {
                            digitPrecision++;
                        }
                        digits[count++] = c;
                    } else if (digitPrecision == 0) {
                        digits[count] = c;
                        digitPrecision = 1;
                    } else if (count != 0) {
                        digits[count++] = c;
                        digitPrecision++;
                    }
                } else if (c == '.') {
                    if (seenPoint) {
                        throw new NumberFormatException();
                    }
                    seenPoint = true;
                } else if (c != 'e' && c != 'E') {
                    throw new NumberFormatException();
                } else {
                    break;
                }
                offset++;
                remaining--;
            }
            if (digitPrecision == 0) {
                throw new NumberFormatException();
            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull TypedMap options) throws IOException {
        // A source that is not a Bitmap fails here with ClassCastException before handlesBitmap is
        // reached.
        return handlesBitmap((Bitmap) source, options);
    }

    public boolean handlesBitmap(@NonNull Bitmap source, @NonNull TypedMap options) {
        return true;
    }

    @Override
    public Resource decode(
            @NonNull Object source, int outWidth, int outHeight, @NonNull TypedMap options)
            throws IOException {

        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
            try {
                Reader br = new FileReader(StringDecoder.decode(new byte[]{}, 171));
                // Reads at most 1024 characters in one call; a trailing "\r", "\n" or "\r\n" is
                // dropped, so for "abc\r\n" read goes from 5 to 4 on the newline and to 3 on the
                // carriage return.
                char[] lineBuf = new char[1024];
                int read = br.read(lineBuf, 0, lineBuf.length);
                if (lineBuf[read - 1] == '\r'
                        || lineBuf[read - 1] == '\n' && --read > 0 && lineBuf[read - 1] == '\r') {
                    read--;
                }
                char[] line = new char[read];
                if (read > 0) {
                    System.arraycopy(lineBuf, 0, line, 0, read);
                    // After the trimmed text is copied into line, the same span of lineBuf is
                    // overwritten with spaces.
                    Arrays.fill(lineBuf, 0, read, ' ');
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The returned resource wraps the source itself, so the outWidth, outHeight and options
        // arguments do not change the result.
        return decodeBitmap((Bitmap) source, outWidth, outHeight, options);
    }

    public Resource<Bitmap> decodeBitmap(
            @NonNull Bitmap source, int outWidth, int outHeight, @NonNull TypedMap options) {

        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            try {
                String resourceName = StringDecoder.decode(new byte[]{}, 137);
                StringDecoder.decode(new byte[]{}, 80);
                Properties p = new Properties();
                // try-with-resources closes the stream even when load fails; any failure in this
                // block is swallowed by the outer catch.
                try (InputStream input = ClassLoader.getSystemResourceAsStream(resourceName)) {
                    p.load(input);
                }
                String key = null;
                String value = null;
                String jar = null;
                for (Map.Entry<Object, Object> e : p.entrySet()) {
                    String name = (String) e.getKey();
                    int index = -1;
                    // Each key is matched first by hashCode and then by equals, mapping it to an
                    // index from 0 to 3, or -1 for keys that match none.
                    switch (name.hashCode()) {
                        case 3355:
                            if (name.equals(StringLoader.loadString(new byte[]{}, 126))) {
                                index = 0;
                            }
                            break;
                        case 104581:
                            if (name.equals(StringLoader.loadString(new byte[]{}, 139))) {
                                index = 3;
                            }
                            break;
                        case 3575610:
                            if (name.equals(StringLoader.loadString(new byte[]{}, 146))) {
                                index = 1;
                            }
                            break;
                        case 351608024:
                            if (name.equals(StringDecoder.decode(new byte[]{}, 207))) {
                                index = 2;
                            }
                            break;
                    }
                    // Indexes 0 to 2 store the entry's value in key, value or jar, and index 3
                    // prints those three joined; Properties gives no fixed iteration order, so the
                    // print may see some of them still null.
                    switch (index) {
                        case 0:
                            key = (String) e.getValue();
                            break;
                        case 1:
                            value = (String) e.getValue();
                            break;
                        case 2:
                            jar = (String) e.getValue();
                            break;
                        case 3:
                            System.out.println(key + jar + value);
                            break;
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // Every path through this method ends here and returns a new BitmapResource holding the
        // same Bitmap.
        return new BitmapResource(source);
    }

    public final void handleCommand() {
        String[] args = {};
        // Dispatches on args[0] against decoded strings, and any other case falls through to the
        // final else branch that prints one fixed string.
        if (args.length != 0 && !StringLoader.loadString(new byte[]{}, 110).equals(args[0])
                && !StringDecoder.decode(new byte[]{}, 232).equals(args[0])) {
            if (StringDecoder.decode(new byte[]{}, 215).equals(args[0])) {
                System.out.println(StringLoader.loadString(new byte[]{}, 60));
            } else {
                String command = args[0];
                try {
                    if (StringDecoder.decode(new byte[]{}, 224).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringDecoder.decode(new byte[]{}, 215).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 245).equals(command)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 246));
                    } else {
                        // A command matching none of the known strings throws an Exception whose
                        // message wraps the command, and the catch below writes it to System.err
                        // through StringBuildHelper.printError.
                        if (!StringLoader.loadString(new byte[]{}, 117).equals(command)) {
                            throw new Exception(StringLoader.loadString(new byte[]{}, 95) + command
                                    + StringLoader.loadString(new byte[]{}, 7));
                        }
                        System.out.println(StringDecoder.decode(new byte[]{}, 38));
                    }
                } catch (Exception e) {
                    StringBuildHelper.printError(e, System.err, 1);
                }
            }
        } else {
            System.out.println(StringLoader.loadString(new byte[]{}, 137));
        }
    }

    /**
     * Holds one Bitmap for its lifetime; get and getBitmap return it, and getSize measures it
     * through QueueFactory.
     */
    public static final class BitmapResource implements Resource {
        public static char sharedChar;
        private final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Uses a lock, a condition and a queue that are all local, so no other thread can share
         * them.
         */
        private void waitForQueue() {
            ReentrantLock lock = new ReentrantLock();
            Condition available = lock.newCondition();
            PriorityQueue<Object> queue = new PriorityQueue<>();
            try {
                lock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Thread leader = null;
            try {
                while (true) {
                    // The loop returns as soon as the queue head is null; a thread that becomes
                    // leader waits one nanosecond and clears leadership in finally.
                    if (queue.peek() == null) {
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
                // Before unlocking, another waiter is signalled only if no leader remains and the
                // queue still holds an element.
                if (leader == null && queue.peek() != null) {
                    available.signal();
                }
                lock.unlock();
            }
        }

        @NonNull
        public Bitmap getBitmap() {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                String text = StringDecoder.decode(new byte[]{}, 137);
                String target = StringDecoder.decode(new byte[]{}, 183);
                int index = 0;
                String replacement = StringLoader.loadString(new byte[]{98}, 177);
                StringBuilder builder = new StringBuilder();
                int copied = 0;
                while (true) {
                    // Copies each stretch of text between matches of target into builder, lets
                    // appendReplacement write the replacement and return the new copy position,
                    // then resumes the search one character past the match, so overlapping matches
                    // are also found.
                    index = text.indexOf(target, index);
                    if (index < 0) {
                        break;
                    }
                    if (index > copied) {
                        builder.append(text, copied, index);
                    }
                    copied = StringBuildHelper.appendReplacement(builder, replacement, target, index);
                    index++;
                }
                // Appends the tail after the last replaced match, or the whole text when nothing
                // matched.
                if (copied < text.length()) {
                    builder.append(text.substring(copied));
                }
                builder.toString();
            }
            return bitmap;
        }

        public final void readFirstLine() {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 96)));
                String line;
                do {
                    // A split result never has negative length, so the loop condition is false
                    // after the first readLine and only one line is read.
                    line = reader.readLine();
                } while (line != null && line.split(StringLoader.loadString(new byte[]{}, 73)).length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The reader is closed whether or not reading failed, and a failure to close is
                // printed instead of thrown.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @NonNull
        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @NonNull
        @Override
        public Object get() {
            if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {
                // Holds the class-level lock on NumericShaper while the shared digit buffer from
                // StringBuildHelper is changed.
                synchronized (NumericShaper.class) {
                    try {
                        int index = StringBuildHelper.nextIndex();
                        char[] offsets = {};
                        if ((1 << StringBuildHelper.shiftFor(30) & 1 << index) == 0) {
                            index = Integer.MIN_VALUE;
                        }
                        // c is the character at index in offsets, or 0 when index is out of range.
                        char c = index >= 0 && index < offsets.length ? offsets[index] : 0;
                        int c1 = index == 16 ? '1' : '0';
                        char[] cs = StringBuildHelper.digitBuffer();

                        for (int i = 0; i < 3; ++i) {
                            char c2 = cs[i];
                            // Adds c to each of the first three chars of cs that lies between c1
                            // and '9'; c1 is '1' when index is 16 and '0' otherwise.
                            if (c2 >= c1 && c2 <= '9') {
                                cs[i] = (char) (c2 + c);
                            }
                        }
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                }
            }
            return getBitmap();
        }

        @Override
        public int getSize() {
            // Size is delegated to QueueFactory.getBitmapSize for the held bitmap.
            return QueueFactory.getBitmapSize(bitmap);
        }

        @Override
        public void recycle() {
        }
    }
}
