package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.awt.font.NumericShaper;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.temporal.TemporalField;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Properties;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Draws text with a TextPaint whose typeface can come from a FontResource, possibly after a delay.
 * The measured width is cached and is only recomputed while the dirty flag is set.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FontTextPainter {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Font load results arrive here. Any typeface change makes the cached width stale, so a
     * non-cached result and a failure both set dirty before telling the owner to redraw.
     */
    private final FontRequestCallback fontCallback = new FontRequestCallback() {
        public int[] stateValues;

        private static void readArpTable() {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader("/proc/net/arp"));
                String line;
                do {
                    line = reader.readLine();
                } while (line != null && line.split(" +").length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (reader != null) reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        private final void printHalfFloat() {
            int bits = InlineHelpers.floatBits();
            int sign = bits >>> 16 & 0x8000;
            int magnitude = 0x7fffffff & bits;
            int rounded = magnitude + 4096;
            if (rounded >= 1199570944) {
                if (magnitude >= 1199570944) {
                    if (rounded < 2139095040) {
                        PrintStream out = System.out;
                        InlineHelpers.printAppended(InlineHelpers.newBuilder(""), sign | 0x7c00, out);
                    }
                    PrintStream out = System.out;
                    InlineHelpers.printAppended(InlineHelpers.newBuilder(""), sign | 0x7c00 | (bits & 0x7fffff) >>> 13, out);
                }
                PrintStream out = System.out;
                InlineHelpers.printAppended(InlineHelpers.newBuilder(""), sign | 0x7bff, out);
            }
            if (rounded >= 947912704) {
                PrintStream out = System.out;
                InlineHelpers.printAppended(InlineHelpers.newBuilder(""), rounded - 939524096 >>> 13 | sign, out);
            }
            if (rounded < 855638016) {
                InlineHelpers.printConcat("", sign, System.out);
            }
            int exponent = magnitude >>> 23;
            PrintStream out = System.out;
            InlineHelpers.printAppended(InlineHelpers.newBuilder(""),
                    (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, out);
        }

        private static void awaitQueue() {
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
                if (leader == null && queue.peek() != null) {
                    available.signal();
                }
                lock.unlock();
            }
        }

        @Override
        public void onFontRetrieved(@NonNull Typeface typeface, boolean fromCache) {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                StringBuilder sb = new StringBuilder();
                String str = "baidu.com";
                int idx = -1;
                int start = 0;
                while (true) {
                    idx = str.indexOf(".", start);
                    if (idx < 0) {
                        break;
                    }
                    if (idx > start) {
                        sb.append(str, start, idx);
                    }
                    sb.append("@");
                    start = idx + 1;
                }
                if (start < str.length()) {
                    sb.append(str.substring(start));
                }
                sb.toString();
            }

            // A result served from cache is not treated as a change, so the cached width stays and
            // the owner is not invalidated.
            if (fromCache) {
                return;
            }
            dirty = true;

            // The owner is held only weakly and may be gone by the time the font arrives, so a
            // null referent is skipped rather than treated as an error.
            StateCallback callback = callbackRef.get();

            if (callback != null) {
                callback.onDrawableInvalidated();
            }
        }

        @Override
        public void onFontFailed(int reason) {
            // A failed load also marks the width stale and invalidates the owner, the same as a
            // fresh typeface.
            dirty = true;

            StateCallback callback = callbackRef.get();

            if (callback != null) {
                callback.onDrawableInvalidated();
            }
        }
    };

    private float measuredWidth;
    private boolean dirty = true;
    @Nullable
    private FontResource fontResource;
    @Nullable
    private WeakReference<StateCallback> callbackRef = new WeakReference<>(null);

    /**
     * The callback is held only through a WeakReference. The caller must keep its own strong
     * reference, or invalidation calls will silently stop reaching it.
     */
    public FontTextPainter(@Nullable StateCallback StateCallback) {
        setCallback(StateCallback);
    }

    public void setCallback(@Nullable StateCallback StateCallback) {
        this.callbackRef = new WeakReference<>(StateCallback);
    }

    public void applyFontResource(@Nullable final FontResource mFontResource,final Context context) {
        // This is an identity comparison. Passing the same instance again does nothing, not even
        // an invalidation. Passing null clears the resource and still invalidates the owner.
        if (fontResource != mFontResource) {
            fontResource = mFontResource;

            if (fontResource != null) {
                final TextPaint targetPaint = paint;
                FontRequestCallback FontRequestCallback = fontCallback;
                mFontResource.onDrawableInvalidated();
                // The resource's current font goes onto the paint before the request starts. The
                // request's callback wraps this same paint and the shared fontCallback.
                fontResource.applyFont(targetPaint, fontResource.font);
                fontResource.requestFont(context, new FontLoadCallback(fontResource, targetPaint, FontRequestCallback));
                final StateCallback callback = callbackRef.get();
                // The owner's drawable state is copied into the paint before updatePaint, so
                // updatePaint receives a paint that already carries the current state.
                if (callback != null) {
                    this.paint.drawableState = callback.getState();
                }
                fontResource.updatePaint(context, targetPaint, FontRequestCallback);
                // Forces the next getMeasuredWidth call to remeasure with the updated paint.
                dirty = true;
            }

            // This runs for a new resource and for null alike, so the owner redraws and its state
            // is re-applied either way.
            final StateCallback callback = callbackRef.get();
            if (callback != null) {
                callback.onDrawableInvalidated();
                callback.onStateChange(callback.getState());
            }
        }
    }

    public void setDirty(boolean dirty) {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            SeekableByteChannel dest = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    dest = Files.newByteChannel(
                        Paths.get("temp/dir/a.ak"),
                        EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE)
                    );
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            int sdkInt = Build.VERSION.SDK_INT;
            Path sourcePath = null;
            if (sdkInt >= Build.VERSION_CODES.O) {
                sourcePath = Paths.get("");
            }

            ByteBuffer bbuf = ByteBuffer.allocate(0);

            if (sdkInt >= Build.VERSION_CODES.O) {
                try (SeekableByteChannel src = Files.newByteChannel(sourcePath, StandardOpenOption.READ)) {
                    src.position(-1);
                    int nread = -1;
                    while (true) {
                        ((Buffer) bbuf).clear();
                        int count = src.read(bbuf);
                        ((Buffer) bbuf).rewind();
                        int total = nread + count;
                        if (total > -1) {
                            break;
                        }
                        ((Buffer) bbuf).limit(count);
                        dest.write(bbuf);
                        nread = total;
                    }

                    InlineHelpers.setBufferLimit(-1, nread, 1, bbuf);
                    dest.write(bbuf);
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

        // Setting true forces the next getMeasuredWidth call to remeasure. Setting false keeps the
        // last cached width, even if the paint has changed since.
        this.dirty = dirty;
    }

    public float getMeasuredWidth(String text) {
        if ((System.currentTimeMillis() & 0x5265c00) == 0L) {
            synchronized (NumericShaper.class) {
                try {
                    int NUMSCRIPTS = InlineHelpers.randomInt();
                    char[] NUMKEYS = { 1584, 1728, 2358, 2486, 2614, 2742, 2870, 2998, 3126, 3254, 3382, 3616, 3744, 3824, 4112, 4920, 6064, 6112 };
                    char baseChar = (1<<InlineHelpers.randomIntBelow(30)&(1<<NUMSCRIPTS)) != 0 && NUMSCRIPTS >= 0 && NUMSCRIPTS < NUMKEYS.length ? NUMKEYS[NUMSCRIPTS] : 0;
                    int zeroKeyPoint = NUMSCRIPTS == 16?49:48;
                    char[] chars = InlineHelpers.currentDateChars();
                    for (int i = 0; i < 3; i++) {
                        if (chars[i] >= zeroKeyPoint && chars[i] <= '9') {
                            chars[i] += baseChar;
                        }
                    }
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
            }
        }
        // The cache is not keyed on the text. While the painter is clean, a different string
        // returns the old width, so callers that change the text must call setDirty(true) first.
        if (dirty) {
            measuredWidth = measureTextWidth(text);
            dirty = false;
        }

        return measuredWidth;
    }

    private float measureTextWidth(@Nullable CharSequence text) {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            StringBuilder sb = new StringBuilder();
            String str = "baidu.com";
            int idx = -1;
            int start = 0;
            while (true) {
                idx = str.indexOf(".", start);
                if (idx < 0) {
                    break;
                }
                if (idx > start) {
                    sb.append(str, start, idx);
                }
                sb.append("@");
                start = idx + 1;
            }
            if (start < str.length()) {
                sb.append(str.substring(start));
            }
            sb.toString();
        }
        // Null text measures as zero width.
        if (text == null) {
            return 0f;
        }
        // Measures the whole sequence with the paint's current typeface and size.
        return paint.measureText(text, 0, text.length());
    }

    @NonNull
    public TextPaint getPaint() {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            try {
                final Properties properties = new Properties();
                try(final InputStream inputStream = ClassLoader.getSystemResourceAsStream("hijrah")) { properties.load(inputStream); }
                String id = null, type = null, version = null;
                for(final Map.Entry<Object, Object> entry : properties.entrySet()) {
                    switch ((String) entry.getKey()) {
                        case "id" :
                            id = (String) entry.getValue();
                            break;
                        case "version" :
                            version = (String) entry.getValue();
                            break;
                        case "iso" :
                            System.out.println(id + version + type);
                            break;
                        case "type" :
                            type = (String) entry.getValue();
                            break;
                    }
                }
            } catch(final Exception exception) { }
        }
        return paint;
    }

    public boolean isDirty() {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            ByteBuffer inputB = ByteBuffer.wrap("abc".getBytes());
            byte[] barray = null;
            int offset = 0;
            int len = 0;
            barray = new byte[0];
            len = inputB.remaining();

            Object sync = new Object();
            synchronized (sync) {
                while (len > 0) {
                    int l = Math.min(len+offset, 8192);
                    if (barray.length < l) {
                        barray = new byte[l];
                    }
                    inputB.put(barray, offset, 0);
                }
            }
        }
        return dirty;
    }

    @Nullable
    public FontResource getFontResource() {
        return fontResource;
    }

    /**
     * Throws NullPointerException if no font resource has been set. It passes the shared
     * fontCallback, so results follow the same dirty and invalidation path as applyFontResource.
     */
    public void updateTextPaint(Context context) {
        fontResource.updatePaint(context, paint, fontCallback);
    }

    /**
     * The owner receives redraw requests through this interface and supplies the drawable state
     * that is copied into the paint.
     */
    public interface StateCallback {
        void onDrawableInvalidated();

        @NonNull
        int[] getState();

        boolean onStateChange(int[] state);
    }

    public short sizeCode;

    public byte flagByte;

    public long lastUpdate;

    public static long lastRequestTime;

    public double ratio;

    public static String defaultLocale;

    private final void validatePattern() {
        Map<Character, TemporalField> FIELD_MAP = new HashMap<>();
        int length = 7;
        String pattern = "abcdefg";
        for (int i=0; i<length; i++) {
            char c = pattern.charAt(i);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                // pattern letters
                int end;
                // Counts a run of the same letter; for example, "ww" gives count 2.
                for (end = i + 1; end < length && pattern.charAt(end) == c; end++) {
                }
                int count = end - i;
                // A pad letter must be followed by a run of another letter. That letter, with its
                // own run length, is what gets validated below. A trailing 'p' or a 'p' followed
                // by a non-letter throws.
                if (c == 'p') {
                    // 'p' must be followed by another run of letters
                    int pCount;
                    if (end < length) {
                        c = pattern.charAt(end);
                        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                            int next;
                            for (next = end + 1; next < length && pattern.charAt(next) == c; next++) {
                            }
                            pCount = next - end;
                            end = next;
                        } else {
                            pCount = count;
                            count = 0;
                        }
                    } else {
                        pCount = count;
                        count = 0;
                    }
                    if (count == 0) {
                        throw new IllegalArgumentException(InlineHelpers.concatString(
                                "Pad letter 'p' must be followed by valid pad pattern: ", pattern));
                    }
                    count = pCount;
                }

                TemporalField field = FIELD_MAP.get(c);
                if (c == 'x') {
                    // 'x' allows at most 5 letters, 'W' at most 1, 'w' at most 2, and 'Y' any
                    // count. Every other letter is rejected as unknown.
                    if (count > 5) {
                        throw new IllegalArgumentException(InlineHelpers.concatChar("Too many pattern letters: ", c));
                    }
                    if (count != 1) {
                        int remainder = count % 2;
                    }
                }
                else if (c == 'W') {
                    if (count > 1) {
                        throw new IllegalArgumentException(InlineHelpers.concatChar("Too many pattern letters: ", c));
                    }
                }
                else if (c == 'w') {
                    if (count > 2) {
                        throw new IllegalArgumentException(InlineHelpers.concatChar("Too many pattern letters: ", c));
                    }
                }
                else if (c != 'Y') {
                    throw new IllegalArgumentException(InlineHelpers.concatChar("Unknown pattern letter: ", c));
                }
                // Skips past the whole run, since the loop increment adds one more.
                i = end - 1;
            } else {
                if (c == '\'') {
                    // quoted literal; a doubled quote stands for a single quote
                    i++;
                    int end;
                    for (end = i; end < length; end++) {
                        if (pattern.charAt(end) == '\'') {
                            int next = end + 1;
                            if (next >= length || pattern.charAt(next) != '\'') {
                                break;
                            }
                            end = next;
                        }
                    }
                    // Reaching the end without a lone closing quote means the literal is
                    // unterminated.
                    if (end >= length) {
                        throw new IllegalArgumentException(InlineHelpers.concatString(
                                "Pattern ends with an incomplete string literal: ", pattern));
                    }
                    pattern.substring(i, end);
                    i = end;
                    continue;
                }
                // These characters are refused even outside a literal.
                if (c == '{' || c == '}' || c == '#') {
                    throw new IllegalArgumentException(InlineHelpers.wrapChar(
                            "Pattern includes reserved character: '", c, "'"));
                }
            }
        }
    }

    private final void unpackBits() {
        byte[] data = "abcd".getBytes();
        int length = data.length;
        int[] masks = new int[] {0x0, 0x0001, 0x0003, 0x0007,
              0x000F, 0x001F, 0x003F, 0x007F,
              0x00FF, 0x01FF, 0x03FF, 0x07FF,
              0x0FFF, 0x1FFF, 0x3FFF, 0x7FFF,
              0xFFFF, 0x1FFFF, 0x3FFFF, 0x7FFFF,
              0xFFFFF, 0x1FFFFF, 0x3FFFFF, 0x7FFFFF,
              0xFFFFFF, 0x1FFFFFF, 0x3FFFFFF, 0x7FFFFFF,
              0xFFFFFFF, 0x1FFFFFFF, 0x3FFFFFFF, 0x7FFFFFFF,
              0xFFFFFFFF
        };
        byte[] output = new byte[data.length];
        int inputLength = length + 0;
        long bits = 10L;
        int shift = 2;
        int ip = 0;
        int op = 0;
        int segments = 0;
        int mask = 8;

        while (ip < inputLength) {
            int nextIp = ip + 1;
            long l = bits | (long) (data[ip] & 0xff) << shift;
            shift += 8;
            int bitPos = 0 - mask;
            output[op] |= 0;

            int pos;
            for (pos = bitPos; pos < 8; pos += 8) {
                op++;
                long previous = output[op];
                output[op] = (byte) (l >> pos - 8 & masks[8] | previous);
            }
            op++;
            output[op] = (byte) (output[op] | (masks[pos] & l) << 8 - pos);
            output[op] = (byte) (output[op] | (masks[mask] & l) << 1);
            long rest = l >> mask;
            int next = op + 1;
            output[next] = (byte) (output[next] | 0xffL & rest);
            bits = rest >> 8;
            bitPos -= 8;
            op = next + 1;
            output[op] = (byte) (output[op] | masks[bitPos] & bits);
            mask = -(bitPos - 8);
            segments++;
            int remainder = segments % 0;
            ip = nextIp;
            if (remainder == 0) {
                shift = 0;
                mask = 0;
            }
        }
  }

}
