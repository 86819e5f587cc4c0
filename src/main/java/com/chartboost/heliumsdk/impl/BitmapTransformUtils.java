/*
 * Converts a Drawable into a Glide Resource<Bitmap> for a requested size. transformDrawable
 * resolves the drawable's current state, reuses a BitmapDrawable's own bitmap, leaves the bitmap
 * null for an Animatable, and otherwise calls drawableToBitmap to draw into an ARGB_8888 bitmap
 * from the caller's pool while holding the lock from BitmapTransformations.getBitmapLock().
 * BitmapEntries.obtain receives the bitmap together with the caller's pool only for bitmaps drawn
 * here, and with defaultBitmapPool otherwise. The class also has pattern scanners that raise
 * IllegalArgumentException on malformed text: two split '|'-separated limit/format choices into
 * parallel arrays, and one checks letter runs and quoting. It also has a line reader for a file
 * and a lock-and-condition wait loop over a queue.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.time.temporal.TemporalField;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Properties;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BitmapTransformUtils {
    private char marker;
    private static short unusedShortValue;
    private static String unusedStringValue;
    public double sizeFactor;
    private static final String TAG = StringDecoder.decode(new byte[]{}, 221);
    public char symbol;
    private float floatValue;

    /**
     * Pool given to BitmapEntries.obtain for bitmaps this class did not draw, such as a
     * BitmapDrawable's own bitmap. Its put override drops whatever bitmap it receives, so such a
     * bitmap is not placed in a reuse pool through this path.
     */
    private static final BitmapPool defaultBitmapPool =
            new BitmapStoreBase() {
                private int unusedIntValue;
                private long unusedLongValue;
                private static float unusedFloatValue;

                // Intentionally does nothing with the given bitmap.
                @Override
                public void put(Bitmap bitmap) {
                }

                public static void parseLimits() {
                    String pattern = StringDecoder.decode(new byte[]{}, 190);
                    StringBuffer[] segments = new StringBuffer[2];
                    for (int i = 0; i < 2; i++) {
                        segments[i] = new StringBuffer();
                    }
                    double[] limits = new double[30];
                    String[] formats = new String[30];
                    double limit = 0.0;
                    // Starting at NaN lets the first limit pass the ascending check, because every
                    // comparison with NaN is false.
                    double oldLimit = Double.NaN;
                    int part = 0;
                    int count = 0;
                    boolean inQuote = false;
                    for (int i = 0; i < pattern.length(); i++) {
                        char ch = pattern.charAt(i);
                        if (ch == '\'') {
                            // A doubled quote is a literal quote, a single one toggles quoting.
                            int next = i + 1;
                            if (next < pattern.length() && pattern.charAt(next) == ch) {
                                segments[part].append(ch);
                                i = next;
                            } else {
                                inQuote = !inQuote;
                            }
                        } else if (inQuote) {
                            segments[part].append(ch);
                        } else if (ch != '<' && ch != '#' && ch != '\u2264') {
                            // '|' stores the current limit and format and resets segments[1] only;
                            // text already gathered in segments[0] is kept for the next choice.
                            if (ch == '|') {
                                limits[count] = limit;
                                formats[count] = segments[1].toString();
                                count++;
                                segments[1].setLength(0);
                                part = 0;
                                oldLimit = limit;
                            } else {
                                segments[part].append(ch);
                            }
                        } else {
                            // A separator with no limit text before it is rejected.
                            if (segments[0].length() == 0) {
                                throw new IllegalArgumentException();
                            }
                            try {
                                String text = segments[0].toString();
                                // Two fixed strings map to the infinities; any other text must
                                // parse as a double, and a parse failure is rethrown as an
                                // IllegalArgumentException with no message.
                                if (text.equals(StringLoader.decode(new byte[]{}, 94))) {
                                    limit = Double.POSITIVE_INFINITY;
                                } else if (text.equals(StringLoader.decode(new byte[]{}, 204))) {
                                    limit = Double.NEGATIVE_INFINITY;
                                } else {
                                    limit = Double.parseDouble(segments[0].toString());
                                }
                            } catch (Exception e) {
                                throw new IllegalArgumentException();
                            }
                            if (ch == '<' && limit != Double.POSITIVE_INFINITY) {
                                int order = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                            }
                            // Limits must strictly rise from one choice to the next, so "1#a|1#b"
                            // throws at the second '#'.
                            if (limit <= oldLimit) {
                                throw new IllegalArgumentException();
                            }
                            segments[0].setLength(0);
                            part = 1;
                        }
                    }
                    // The last choice has no closing '|', so it is stored here. If the text ends
                    // before a separator, any trailing limit text is dropped.
                    if (part == 1) {
                        limits[count] = limit;
                        formats[count] = segments[1].toString();
                    }
                }

                // Walks the StringDecoder.decode pattern by runs of one repeated ASCII letter,
                // where count is the run length. 'x' allows at most 5, 'W' at most 1 and 'w' at
                // most 2; 'Y' allows any length, and any other letter throws. Outside letters,
                // quoted text is skipped and '{', '}' or '#' throw.
                public final void validatePattern() {
                    HashMap parseThreshold = new HashMap();
                    String pattern = StringDecoder.decode(new byte[]{}, 191);
                    for (int i = 0; i < pattern.length(); i++) {
                        char ch = pattern.charAt(i);
                        if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                            int end;
                            for (end = i + 1; end < pattern.length() && pattern.charAt(end) == ch; end++) {
                            }
                            // For "xxx", end stops at 3, so count is 3.
                            int count = end - i;
                            // 'p' must be followed by another letter run, whose length is used instead.
                            if (ch == 'p') {
                                int runLength;
                                if (end < pattern.length()) {
                                    ch = pattern.charAt(end);
                                    if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                                        int next;
                                        for (next = end + 1; next < pattern.length() && pattern.charAt(next) == ch; next++) {
                                        }
                                        runLength = next - end;
                                        end = next;
                                    } else {
                                        runLength = count;
                                        count = 0;
                                    }
                                } else {
                                    runLength = count;
                                    count = 0;
                                }
                                // For "pxx", 'p' has count 1 and the following 'x' run gives
                                // runLength 2, so the run is checked as 'x' with count 2. A 'p'
                                // run at the end of the text, or one followed by a non-letter,
                                // sets count to 0 and throws with the whole pattern in the
                                // message.
                                if (count == 0) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = MessageFormatter.appendDecodedTextReturn(new byte[]{}, 33, builder, pattern);
                                    throw new IllegalArgumentException(message);
                                }
                                count = runLength;
                            }
                            TemporalField field = (TemporalField) parseThreshold.get(ch);
                            if (ch == 'x') {
                                if (count > 5) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = MessageFormatter.appendDecodedCharReturn(new byte[]{}, 90, builder, ch);
                                    throw new IllegalArgumentException(message);
                                }
                                // The 'x' run length selects among three strings: one letter, an
                                // even count, or an odd count of 3 or 5.
                                if (count == 1) {
                                    StringDecoder.decode(new byte[]{}, 175);
                                } else if (count % 2 == 0) {
                                    StringLoader.decode(new byte[]{}, 187);
                                } else {
                                    StringDecoder.decode(new byte[]{}, 44);
                                }
                            } else if (ch == 'W') {
                                if (count > 1) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = MessageFormatter.appendDecodedCharOnly(new byte[]{}, 5, builder, ch);
                                    throw new IllegalArgumentException(message);
                                }
                            } else if (ch == 'w') {
                                if (count > 2) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = MessageFormatter.appendDecodedCharOnly(new byte[]{}, 238, builder, ch);
                                    throw new IllegalArgumentException(message);
                                }
                            } else if (ch != 'Y') {
                                StringBuilder builder = new StringBuilder();
                                String message = MessageFormatter.appendDecodedCharOnly(new byte[]{}, 208, builder, ch);
                                throw new IllegalArgumentException(message);
                            }
                            // Setting i to end - 1 makes the loop's i++ land on the first
                            // character after the run, including a run that was consumed after
                            // 'p'.
                            i = end - 1;
                        } else {
                            if (ch == '\'') {
                                // Skip quoted text, where a doubled quote stands for a literal quote.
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
                                // If the scan runs off the end without a closing quote, the text
                                // is rejected. For "'it''s'", the doubled quote at index 3 is
                                // stepped over, the closing quote is found at index 6, and i moves
                                // past it.
                                if (end >= pattern.length()) {
                                    StringBuilder builder = new StringBuilder();
                                    String message = MessageFormatter.appendDecodedTextReturn(new byte[]{}, 206, builder, pattern);
                                    throw new IllegalArgumentException(message);
                                }
                                pattern.substring(i, end);
                                i = end;
                                continue;
                            }
                            // Unquoted braces or '#' are rejected. Both MessageFormatter calls
                            // append to the same builder to form the message.
                            if (ch == '{' || ch == '}' || ch == '#') {
                                StringBuilder builder = new StringBuilder();
                                MessageFormatter.appendDecodedCharChar(new byte[]{}, 211, builder, ch);
                                String message = MessageFormatter.appendDecodedOnly(new byte[]{39}, 144, builder);
                                throw new IllegalArgumentException(message);
                            }
                        }
                    }
                }

                // Chooses output by comparing args[0] with strings from the two decoders. Two
                // values print one fixed text, a third prints another, and two more print
                // Arrays.copyOfRange(args, 1, 2). Two further values print fixed text and return
                // early. Any other value throws an Exception that embeds the command, and that
                // exception goes to MessageFormatter.printAndExit with System.err and status 1.
                public static void printCommand() {
                    String[] args = new String[]{StringLoader.decode(new byte[]{}, 61), StringLoader.decode(new byte[]{}, 221)};
                    if (!StringDecoder.decode(new byte[]{}, 147).equals(args[0]) && !StringDecoder.decode(new byte[]{}, 181).equals(args[0])) {
                        if (StringLoader.decode(new byte[]{}, 169).equals(args[0])) {
                            System.out.println(StringLoader.decode(new byte[]{}, 23));
                        } else {
                            String command = args[0];

                            try {
                                if (StringLoader.decode(new byte[]{}, 217).equals(command)) {
                                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                                } else if (StringLoader.decode(new byte[]{}, 179).equals(command)) {
                                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                                } else {
                                    if (StringDecoder.decode(new byte[]{}, 70).equals(command)) {
                                        System.out.println(StringLoader.decode(new byte[]{}, 104));
                                        return;
                                    }

                                    if (StringDecoder.decode(new byte[]{}, 132).equals(command)) {
                                        System.out.println(StringDecoder.decode(new byte[]{}, 248));
                                        return;
                                    }

                                    throw new Exception(StringLoader.decode(new byte[]{}, 223) + command
                                            + StringLoader.decode(new byte[]{}, 45));
                                }
                            } catch (Exception e) {
                                MessageFormatter.printAndExit(e, System.err, 1);
                            }
                        }
                    } else {
                        System.out.println(StringLoader.decode(new byte[]{}, 54));
                    }

                }
            };

    /**
     * The constructor is private, so no instance can be made outside the class; transformDrawable
     * and parsePattern are static and need no instance.
     */
    private BitmapTransformUtils() {
    }

    /**
     * The intrinsic size wins over the requested size, which is used only when the intrinsic value
     * is not positive. A drawable with intrinsic size 48 drawn for a 200 request gives 48, and one
     * with intrinsic -1 gives 200. An outWidth or outHeight of Integer.MIN_VALUE with no positive
     * intrinsic size leaves nothing to size the bitmap, so a warning is logged when loggable and
     * null is returned.
     */
    @Nullable
    private static Bitmap drawableToBitmap(
            BitmapPool pool, Drawable drawable, int outWidth, int outHeight) {
        if (outWidth == Integer.MIN_VALUE && drawable.getIntrinsicWidth() <= 0) {
            if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 68), Log.WARN)) {
                Log.w(
                        StringDecoder.decode(new byte[]{}, 21),
                        StringLoader.decode(new byte[]{}, 223)
                                + drawable
                                + StringLoader.decode(new byte[]{}, 126));
            }

            return null;
        } else if (outHeight == Integer.MIN_VALUE && drawable.getIntrinsicHeight() <= 0) {
            if (Log.isLoggable(StringLoader.decode(new byte[]{}, 170), Log.WARN)) {
                Log.w(
                        StringDecoder.decode(new byte[]{}, 251),
                        StringDecoder.decode(new byte[]{}, 214)
                                + drawable
                                + StringLoader.decode(new byte[]{}, 242));
            }

            return null;
        } else {
            int width = outWidth;
            if (drawable.getIntrinsicWidth() > 0) {
                width = drawable.getIntrinsicWidth();
            }

            int height = outHeight;
            if (drawable.getIntrinsicHeight() > 0) {
                height = drawable.getIntrinsicHeight();
            }

            // The shared lock from BitmapTransformations serializes drawing into pooled bitmaps
            // with other holders of that lock, and the finally block releases it even if draw
            // throws.
            Lock lock = BitmapTransformations.getBitmapLock();
            lock.lock();
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);

            try {
                Canvas canvas = new Canvas(result);
                // Setting the bounds makes the drawable fill the whole bitmap. It also changes the
                // drawable's own bounds for later callers.
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas);
                // Detaching the bitmap leaves the canvas holding no reference to the result.
                canvas.setBitmap(null);
            } finally {
                lock.unlock();
            }

            return result;
        }
    }

    public static void parsePattern() {
        String pattern = StringDecoder.decode(new byte[]{}, 151);
        StringBuffer[] segments = new StringBuffer[2];
        for (int i = 0; i < 2; i++) {
            segments[i] = new StringBuffer();
        }

        double[] limits = new double[30];
        String[] formats = new String[30];
        double limit = 0.0;
        // NaN here means the first limit is never rejected by the ascending check.
        double oldLimit = Double.NaN;
        int part = 0;
        int count = 0;
        boolean inQuote = false;

        for (int i = 0; i < pattern.length(); i++) {
            char ch = pattern.charAt(i);
            if (ch == '\'') {
                // A doubled quote is a literal quote, a single one toggles quoting.
                int next = i + 1;
                if (next < pattern.length() && pattern.charAt(next) == ch) {
                    segments[part].append(ch);
                    i = next;
                } else {
                    inQuote = !inQuote;
                }
            } else if (inQuote) {
                segments[part].append(ch);
            } else if (ch != '<' && ch != '#' && ch != '\u2264') {
                if (ch == '|') {
                    limits[count] = limit;
                    formats[count] = segments[1].toString();
                    count++;
                    segments[1].setLength(0);
                    part = 0;
                    oldLimit = limit;
                } else {
                    segments[part].append(ch);
                }
            } else {
                // An empty limit before a separator, text that does not parse, or a limit not
                // above the previous one each throw an IllegalArgumentException with no message.
                if (segments[0].length() == 0) {
                    throw new IllegalArgumentException();
                }

                try {
                    String text = segments[0].toString();
                    if (text.equals(StringLoader.decode(new byte[]{}, 134))) {
                        limit = Double.POSITIVE_INFINITY;
                    } else if (text.equals(StringDecoder.decode(new byte[]{}, 214))) {
                        limit = Double.NEGATIVE_INFINITY;
                    } else {
                        limit = Double.parseDouble(segments[0].toString());
                    }
                } catch (Exception e) {
                    throw new IllegalArgumentException();
                }

                if (ch == '<' && limit != Double.POSITIVE_INFINITY) {
                    int order = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                }

                if (limit <= oldLimit) {
                    throw new IllegalArgumentException();
                }

                segments[0].setLength(0);
                part = 1;
            }
        }

        // The final choice has no closing '|', so it is recorded here once a separator has been
        // seen.
        if (part == 1) {
            limits[count] = limit;
            formats[count] = segments[1].toString();
        }
    }

    /**
     * Opens the file at a path from StringLoader.decode and reads from it. Any failure, including
     * a missing file, is printed and not thrown. If opening fails, reader stays null and the
     * finally block skips close; a failure in close is printed too.
     */
    private final void readFileLines() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(StringLoader.decode(new byte[]{}, 251)));
            String line;
            // A split length is never negative, so only the first line is read.
            do {
                line = reader.readLine();
            } while (line != null && line.split(StringDecoder.decode(new byte[]{}, 154)).length < 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resolves the drawable with getCurrent(), so a state or level container yields the drawable
     * it shows now. The outcome depends on that drawable: a BitmapDrawable lends its bitmap, an
     * Animatable leaves bitmap null, and any other type is drawn at the requested size and may
     * also give null.
     */
    @Nullable
    public static Resource<Bitmap> transformDrawable(
            BitmapPool pool, Drawable drawable, int width, int height) {
        long mask = (System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L;
        // The masked bits are always set, so this branch never runs.
        if (mask == 0L) {
            try {
                String resourceName = StringLoader.decode(new byte[]{}, 177);
                StringLoader.decode(new byte[]{}, 103);
                Properties properties = new Properties();
                try (InputStream is = ClassLoader.getSystemResourceAsStream(resourceName)) {
                    properties.load(is);
                }
                // Each key is first matched on its hashCode and then confirmed with equals. The
                // fourth key prints the three values gathered so far, so any not yet seen print as
                // "null", and the output depends on Properties iteration order.
                Iterator<Map.Entry<Object, Object>> iterator = properties.entrySet().iterator();
                String middle = null;
                String prefix = null;
                String suffix = null;
                while (iterator.hasNext()) {
                    Map.Entry<Object, Object> kv = iterator.next();
                    String key = (String) kv.getKey();
                    int hashCode = key.hashCode();
                    if (hashCode == 3355 && key.equals(StringLoader.decode(new byte[]{}, 7))) {
                        prefix = (String) kv.getValue();
                    } else if (hashCode == 3575610 && key.equals(StringDecoder.decode(new byte[]{}, 213))) {
                        suffix = (String) kv.getValue();
                    } else if (hashCode == 351608024 && key.equals(StringDecoder.decode(new byte[]{}, 30))) {
                        middle = (String) kv.getValue();
                    } else if (hashCode == 104581 && key.equals(StringLoader.decode(new byte[]{}, 43))) {
                        System.out.println(prefix + middle + suffix);
                    }
                }
            } catch (Exception ignored) {
                // Failures here are skipped silently.
            }
        }
        Drawable current = drawable.getCurrent();
        Bitmap bitmap = null;
        boolean isRecycleable;
        // A BitmapDrawable's bitmap belongs to that drawable, so it is not marked recyclable and
        // does not go back to the caller's pool.
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
            isRecycleable = false;
        } else if (current instanceof Animatable) {
            isRecycleable = false;
        } else {
            isRecycleable = true;
            bitmap = drawableToBitmap(pool, current, width, height);
        }

        // Only bitmaps drawn here go back to the caller's pool.
        BitmapPool targetPool = pool;
        if (!isRecycleable) {
            targetPool = defaultBitmapPool;
        }

        // BitmapEntries.obtain receives the chosen pool, which may be paired with a null bitmap in
        // the Animatable case or when drawing could not size the bitmap.
        return BitmapEntries.obtain(bitmap, targetPool);
    }

    /**
     * Follows a leader-follower wait: while the queue has a head, one thread becomes leader and
     * waits 1 nanosecond, and any other waits untimed on the condition. The lock, the condition
     * and the queue are all created inside this call.
     */
    public final void drainQueue() {
        ReentrantLock lock = new ReentrantLock();
        Condition available = lock.newCondition();
        PriorityQueue queue = new PriorityQueue();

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
                    available.await();
                } else {
                    Thread thisThread = Thread.currentThread();
                    leader = thisThread;
                    try {
                        available.awaitNanos(1L);
                    } finally {
                        // The leader is cleared only if it is still this thread, so a leader set
                        // by another thread in the meantime is left in place.
                        if (leader == thisThread) {
                            leader = null;
                        }
                    }
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // If no leader remains and items are still queued, one waiter is woken to take over
            // before the lock is released.
            if (leader == null && queue.peek() != null) {
                available.signal();
            }

            lock.unlock();
        }
    }
}
