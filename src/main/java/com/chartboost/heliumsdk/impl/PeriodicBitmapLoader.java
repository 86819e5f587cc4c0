/*
 * Runs as a repeating task that fills a bitmap memory cache from a queue of requested bitmap
 * specs, then puts itself back on a Handler with a growing delay until the queue is empty or
 * markFinished is called. Each run calls processQueue, which works for at most 32 ms of thread CPU
 * time, and then nextBackoff, which supplies the next delay. The loader, the queue, the pool, the
 * set of already served specs, backoffMs and finished are shared across runs. Static helpers in
 * the file load text through StringLoader or StringDecoder, then parse, validate or read it,
 * keeping results in locals.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Fills the memory cache with bitmaps taken from a request queue, working in short time slices
 * and rescheduling itself on the main thread with a growing delay while work remains.
 */
public final class PeriodicBitmapLoader implements Runnable {
    /**
     * Matches the factor of 4 by which nextBackoff multiplies the delay.
     */
    public static final int BACKOFF_RATIO = 4;
    public static byte statusByte;
    public static int[] scratchIndexes;
    /** Initial delay between runs, in milliseconds. */
    public static final long DEFAULT_BACKOFF_MS = 40;

    /** Maximum time to spend loading bitmaps per runnable-dispatch, in milliseconds. */
    public static final long TIME_BUDGET_MS = 32;

    /**
     * Upper bound for the delay, 1000 ms; starting at 40 ms the delays run 40, 160, 640, then 1000
     * from then on.
     */
    public static final long MAX_BACKOFF_MS = TimeUnit.SECONDS.toMillis(1);

    /**
     * Tag text produced at class load by StringDecoder.decode from a byte array and a number.
     */
    @VisibleForTesting public static final String TAG = StringDecoder.decode(new byte[]{}, 147);

    /**
     * Shared by every loader built with the short constructor; threadTimeMillis reads no instance
     * state, so sharing it is harmless.
     */
    private static final TimeSource DEFAULT_CLOCK = new TimeSource();

    /**
     * Supplies specs to processQueue; whether it is empty after a slice decides if the task is
     * posted again.
     */
    private final RequestQueue requestQueue;

    /**
     * Receives the entries built in processQueue; its max size minus its current size is the free
     * space each bitmap must fit into.
     */
    private final BitmapMemoryCache memoryCache;

    /**
     * Provides the bitmap the first time a spec is seen, and takes back bitmaps that do not fit in
     * the cache.
     */
    private final BitmapPool bitmapPool;

    /**
     * Specs already served from the pool; it is only added to, so a later equal spec gets a newly
     * created bitmap instead of a pooled one.
     */
    private final Set<BitmapSpec> loadedRequests = new HashSet<>();

    /**
     * Thread CPU clock used to measure the per-run time budget.
     */
    private final TimeSource clock;

    /**
     * Target of postDelayed in run; the short constructor binds it to the main looper, so queue
     * work runs on the main thread.
     */
    private final Handler handler;

    /**
     * Delay returned by the next nextBackoff call; starts at 40 ms and only grows, up to 1000 ms.
     */
    private long backoffMs = DEFAULT_BACKOFF_MS;

    /**
     * Once true, processQueue returns false, so run stops posting itself after the slice in
     * progress.
     */
    private boolean finished;

    private boolean paused;

    private static float scaleFactor;

    private char pendingChar;
    public short pendingShort;

    /**
     * Production constructor that fills in the shared clock and a main-thread handler.
     */
    public PeriodicBitmapLoader(
            BitmapPool bitmapPool,
            BitmapMemoryCache memoryCache,
            RequestQueue requestQueue) {
        // Handler(Looper.getMainLooper()) ties every later run of this task to the main thread.
        this(bitmapPool, memoryCache, requestQueue, DEFAULT_CLOCK, new Handler(Looper.getMainLooper()));
    }
    /**
     * Reads the file at a loaded path in 512-byte chunks and passes each chunk through
     * Cipher.update. It stops at the end of the stream or at the first chunk for which update
     * returns non-empty output; that output is kept only in a local.
     */
    public static void decryptFile() {
        int i = 0;
        // Stays null when the file cannot be opened, and the read step then treats it as end of
        // stream.
        InputStream r = null;
        String EncryptedFile = StringLoader.loadString(new byte[]{},102);
        byte[] sec = new byte[0];
        try {
            r = new FileInputStream(EncryptedFile);

        } catch (FileNotFoundException e) {
            // A missing file is printed and swallowed rather than thrown.
            e.printStackTrace();
        }
        Cipher cipher = null;
        String ALGO = StringDecoder.decode(new byte[]{},166);
        try {
            cipher = Cipher.getInstance(ALGO);

        } catch (NoSuchAlgorithmException| NoSuchPaddingException e) {
            e.printStackTrace();
        }

        // One 512-byte buffer is reused for every read; only the first k bytes of each read are
        // passed on.
        byte[] sec2 = new byte[512];

        // i stays 0 until update produces output, so this loop condition is what stops reading
        // after the first non-empty result.
        while (i == 0) {
            int k = 0;
            try {
                // A null stream gives -1, which ends the loop at once.
                k = r != null ? r.read(sec2) : -1;
            } catch (IOException e) {
                e.printStackTrace();
            }
            // -1 marks end of stream; if read threw, k stays 0 and the loop goes on to the next
            // read.
            if (k == -1) {
                break;
            }

            // A block cipher may buffer input and return null or an empty array until a full block
            // is available.
            sec = cipher.update(sec2, 0, k);

            if(sec != null){
                // A non-zero output length ends the while loop.
                i = sec.length;
            }
        }
        if(sec != null && sec.length == 0){};

    }
    /**
     * Injecting the clock and handler lets tests control elapsed time and capture the posted
     * runnables.
     */
    @VisibleForTesting
    public PeriodicBitmapLoader(
            BitmapPool bitmapPool,
            BitmapMemoryCache memoryCache,
            RequestQueue requestQueue,
            TimeSource clock,
            Handler handler) {
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.requestQueue = requestQueue;
        this.clock = clock;
        this.handler = handler;
    }
    /**
     * Returns the current delay and stores four times that value, capped at MAX_BACKOFF_MS, for
     * the next call.
     */
    private long nextBackoff() {

        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x75_28ad000L) & 0x75_28ad000L) == 0L) {

            // The text parsed below is the decimal digits of the current epoch time in
            // milliseconds.
            String timestampString = String.valueOf(System.currentTimeMillis());
            String parseErrorMessage = StringDecoder.decode(new byte[]{},216);

            String paddingText = StringLoader.loadString(new byte[]{},205);
            StringLoader.loadString(new byte[]{},107);
            StringDecoder.decode(new byte[]{},63);

            if (timestampString == null) {
                throw new IllegalArgumentException( StringDecoder.decode(new byte[]{},158) );
            }
            timestampString = timestampString.trim();

            // A space after at least one character is required to split date from time; without
            // one, parseErrorMessage is thrown.
            int sp = timestampString.indexOf(' ');
            if (sp <= 0) {
                throw new IllegalArgumentException(parseErrorMessage);
            }

            String dateString = timestampString.substring(0, sp);
            String timeString = timestampString.substring(sp +1);

            boolean DASH_ERROR = false;

            // The second dash is searched only after the first one, so the date must have exactly
            // the shape part-part-part.
            int firstDash = dateString.indexOf('-');
            int secondDash = dateString.indexOf('-', firstDash +1);

            int firstColon = -1;
            int secondColon = -1;
            int dot = -1;
            if (timeString == null) {
                throw new IllegalArgumentException(parseErrorMessage);
            }
            firstColon = timeString.indexOf(':');
            secondColon = timeString.indexOf(':', firstColon +1);
            // The fraction dot counts only if it comes after the second colon.
            dot = timeString.indexOf('.', secondColon +1);


            // Both dashes must exist, neither at index 0, and the second may not be the last
            // character, so the day part is never empty.
            if (firstDash <= 0 || secondDash <= 0 || secondDash >= dateString.length() -1) {
                DASH_ERROR = true;
            } else {
                String year = dateString.substring(0, firstDash);
                String month = dateString.substring(firstDash +1, secondDash);
                String day = dateString.substring(secondDash +1);

                // The year must be exactly four characters, and the month and day one or two
                // characters each.
                if (  year.length() == 4 && month.length() >= 1 && month.length() <= 2
                        && day.length() >= 1 && day.length() <= 2 ) {

                    // Only checks that the year is numeric; NumberFormatException escapes for
                    // letters, and the value is discarded.
                    Integer.parseInt(year);
                    int intMonth = Integer.parseInt(month);
                    int intDay = Integer.parseInt(day);

                    // Month is limited to 1 to 12 and day to 1 to 31; day 31 is accepted for any
                    // month.
                    if (intMonth < 1 || intMonth > 12
                            || intDay < 1 || intDay > 31 ) {
                        DASH_ERROR = true;
                    }

                } else {
                    DASH_ERROR = true;
                }
            }
            if (DASH_ERROR) {
                throw new IllegalArgumentException(parseErrorMessage);
            }

            boolean ERROR = false;
            // The non-short-circuit | evaluates all three tests: both colons must exist, neither
            // at index 0, and the second not last, so seconds are never empty.
            ERROR |= firstColon <= 0 | secondColon <= 0 | secondColon >= timeString.length() -1;
            if (ERROR) {
                throw new IllegalArgumentException(parseErrorMessage);
            }

            // Passes the hour range [0, firstColon) and the minute range to
            // StringBuildHelper.parseHourAndMinute; its result is not kept.
            StringBuildHelper.parseHourAndMinute(timeString, 0, firstColon, firstColon +1, secondColon);

            // A fraction exists only when the dot is present and not the final character.
            if (dot > 0 & dot < timeString.length() -1) {
                String f = StringBuildHelper.extractFraction(timeString, secondColon +1, dot, dot, 1);
                // The fraction may have at most nine characters, the width it is padded to below.
                if (f.length() > 9) {
                    throw new IllegalArgumentException(parseErrorMessage);
                }
                // The fraction must start with a digit.
                if (!Character.isDigit(f.charAt(0))) {
                    throw new IllegalArgumentException(parseErrorMessage);
                }
                // Pads the fraction to nine characters using paddingText before parsing.
                StringBuildHelper.padAndParse(f, 9, paddingText, 0, StringBuildHelper.lengthOf(f));
            }else if (dot > 0) {
                throw new IllegalArgumentException(parseErrorMessage);
            }else {
                // Without a fraction, everything after the second colon must parse as an int.
                Integer.parseInt(timeString.substring(secondColon +1));
            }

        }

        long result = backoffMs;
        // Example: backoffMs 640 returns 640 and stores min(2560, 1000) = 1000; every later call
        // returns 1000.
        backoffMs = Math.min(backoffMs * 4, MAX_BACKOFF_MS);
        return result;
    }
    /**
     * Only sets the flag; a run already posted on the handler still executes once, processes a
     * slice, and then does not post again.
     */
    public void markFinished() {

        Calendar instance = Calendar.getInstance();
        // The block runs only when the bits of nanoTime that overlap the hash ORed with the mask
        // are all zero; it touches only local variables.
        if (((System.identityHashCode(instance) | 0x75_28ad000L) & System.nanoTime()) == 0L) {
            int actualElements = StringBuildHelper.randomInt();
            Object[] original = new Object[actualElements];
            int index = StringBuildHelper.randomInt();

            synchronized (new Object()) {
                // original and copy are both new arrays of the same length holding only nulls, so
                // Arrays.equals reports them equal and the search below is skipped.
                Object[] copy = new Object[actualElements];

                if (!Arrays.equals(original, copy)) {
                    boolean found = false;
                    for (int position = 0, limit = Math.max(index, actualElements); position
                            < limit; position++) {
                        if (copy[position] != original[position]) {
                            if (Objects.equals(instance, copy[position])) {
                                index = position;
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found && copy[index] != instance) {
                        index = new Random().nextInt();
                    }
                }

                // Builds copy without the element at index: with 5 elements and index 2, slots 0
                // and 1 are copied as they are and slots 3 and 4 move down to 2 and 3.
                Object[] newArray = new Object[actualElements - 1];
                System.arraycopy(copy, 0, newArray, 0, index);
                System.arraycopy(copy, index + 1, newArray, index, actualElements - index - 1);
            }
        }
        // Read by processQueue's return value, which decides whether run posts again.
        finished = true;
    }

    /**
     * Parses loaded text of the form value sep label | value sep label, where sep is '<', '#' or
     * '≤', into parallel value and label arrays of 30 slots. Single quotes make text literal, and
     * values must strictly increase. Example "0#zero|1<one": 0 and "zero" are stored at '|', then
     * 1 (greater than 0) and "one" are stored at the end because the state is still 1.
     */
    public final void parseTable() {
        String toParse = StringLoader.loadString(new byte[]{},19);
        // Slot 0 collects the value text and slot 1 the label text; state selects which one
        // receives plain characters.
        StringBuffer[] elements = new StringBuffer[2];
        for (int i = 0; i < 2; i++) {
            elements[i] = new StringBuffer();
        }
        int state = 0;
        // NaN makes maxValue <= previousMaxValue false for any first value, so the first entry is
        // always accepted.
        double previousMaxValue = Double.NaN;
        double maxValue = 0;
        boolean inQuote = false;
        double[] data = new double[30];
        String[] labels = new String[30] ;
        int index = 0;
        for (int i = 0; i < toParse.length(); i++) {
            char current = toParse.charAt(i);
            if (current == '\'') {
                // Two quotes in a row produce one literal quote and skip the second; a single
                // quote toggles quoted mode.
                if (i + 1 < toParse.length() && toParse.charAt(i + 1) == current) {
                    elements[state].append(current);
                    ++i;
                } else {
                    inQuote = !inQuote;
                }
            } else if (inQuote) {
                elements[state].append(current);
            } else if (current == '<' || current == '#' || current == '\u2264') {

                // A separator with no value text before it is rejected.
                if (elements[0].length() == 0) throw new IllegalArgumentException();
                try {
                    String temp = elements[0].toString();
                    // Two loaded strings are accepted in place of numbers and map to positive and
                    // negative infinity.
                    if (temp.equals(StringLoader.loadString(new byte[]{},177))) {
                        maxValue = Double.POSITIVE_INFINITY;
                    }else if (temp.equals(StringDecoder.decode(new byte[]{},100))) {
                        maxValue = Double.NEGATIVE_INFINITY;
                    }else {
                        maxValue = Double.parseDouble(elements[0].toString());
                    }

                } catch (Exception e) {
                    // Any parse failure, including NumberFormatException, is rethrown as a plain
                    // IllegalArgumentException.
                    throw new IllegalArgumentException();
                }

                if (current == '<' && maxValue != Double.POSITIVE_INFINITY && maxValue > Double.NEGATIVE_INFINITY) {
                    maxValue -= 0;
                } else if (current == '<' && maxValue == Double.NEGATIVE_INFINITY){
                    maxValue += 0;
                }

                // Validate strictly increasing value
                if (maxValue <= previousMaxValue) {
                    // Example: "1<a|1<b" throws at the second '<' because 1 is not greater than
                    // the previous 1.
                    throw new IllegalArgumentException();
                }

                // Clears the value text and switches to collecting the label.
                elements[0].setLength(0);
                state = 1;
            } else if (current == '|') {
                // '|' ends an entry: it stores the pair, resets the label, and makes this value
                // the minimum for the next one.
                data[index] = maxValue;
                labels[index++] = elements[1].toString();
                elements[1].setLength(0);
                state = 0;
                previousMaxValue = maxValue;
            } else {
                elements[state].append(current);
            }
        }
        // A final label without a closing '|' is still stored with the last value.
        if (state == 1) {
            data[index] = maxValue;
            labels[index] = elements[1].toString();
        }
    }
    /**
     * Walks the bytes of a loaded string, packing bits into an output buffer the size of the
     * input; the output is kept only in locals.
     */
    public final void encodeBits() {
        String enc = StringLoader.loadString(new byte[]{},186);
        int len = 0;

        byte[] bytes = enc.getBytes();
        len = bytes.length + len;
        int ptr = 0;
        int bitsLeft = 8;
        byte[] outBuffer = new byte[bytes.length];

        int buff = 2;
        int byteCount = 0;
        int rounds = 0;

        int[] mask = {};

        long buff2 = 10L;
        while (ptr < len) {
            // Each byte, masked to 0 to 255, is shifted left by buff and ORed onto the carry in
            // buff2; buff starts at 2 and grows by 8 per byte.
            long current = buff2 | (long) (bytes[ptr++] & 0xFF) << buff;
            buff += 8;

            int bitsLeftToShiftRight = 0 - bitsLeft;
            outBuffer[byteCount] |= 0;
            while (bitsLeftToShiftRight < 8) {
                ++byteCount;
                outBuffer[byteCount] = (byte) (outBuffer[byteCount] | ((current >> (bitsLeftToShiftRight - 8)) & mask[8]));
                bitsLeftToShiftRight += 8;
            }

            ++byteCount;
            outBuffer[byteCount] |= ((mask[bitsLeftToShiftRight] & current) << (8 - bitsLeftToShiftRight));
            outBuffer[byteCount] |= ((mask[bitsLeft] & current) << 1);
            long shifted = current >> bitsLeft;
            ++byteCount;
            outBuffer[byteCount] |= (shifted & 0xFF);
            // Bits above the low byte of shifted are carried into the next round through buff2.
            buff2 = (shifted >> 8);
            bitsLeftToShiftRight -= 8;
            ++byteCount;
            outBuffer[byteCount] |= (mask[bitsLeftToShiftRight] & buff2);
            bitsLeft = -(bitsLeftToShiftRight - 8);
            ++rounds;
            if (rounds % 0 == 0) {
                buff = 0;
                bitsLeft = 0;
            }
        }
    }

    /**
     * One time slice of work; if work remains, schedules the next slice with the current backoff
     * delay.
     */
    @Override
    public void run() {
        if (processQueue()) {
            // nextBackoff is called only when posting again, so the delay grows only across
            // consecutive reposts.
            handler.postDelayed(this, nextBackoff());
        }
    }

    /**
     * Drains the queue until it is empty or the 32 ms budget is used up. Each spec becomes a
     * bitmap that goes into the cache if it fits or back to the pool otherwise. Returns whether
     * run should post again.
     */
    @VisibleForTesting
    public boolean processQueue() {

        // The same guarded local array block as in markFinished; it does not read or change the
        // loader's fields.
        Calendar instance = Calendar.getInstance();
        if (((System.identityHashCode(instance) | 0x75_28ad000L) & System.nanoTime()) == 0L) {
            int actualElements = StringBuildHelper.randomInt();
            Object[] original = new Object[actualElements];
            int index = StringBuildHelper.randomInt();

            synchronized (new Object()) {
                Object[] copy = new Object[actualElements];

                if (!Arrays.equals(original, copy)) {
                    boolean found = false;
                    for (int position = 0, limit = Math.max(index, actualElements); position
                            < limit; position++) {
                        if (copy[position] != original[position]) {
                            if (Objects.equals(instance, copy[position])) {
                                index = position;
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found && copy[index] != instance) {
                        index = new Random().nextInt();
                    }
                }

                Object[] newArray = new Object[actualElements - 1];
                System.arraycopy(copy, 0, newArray, 0, index);
                System.arraycopy(copy, index + 1, newArray, index, actualElements - index - 1);
            }
        }

        // Uses thread CPU time, so time while the main thread is blocked or descheduled does not
        // count against the budget.
        long startTimeMillis = clock.threadTimeMillis();
        // Only do as much work as we can fit into the current slice of time.
        while (!requestQueue.isEmpty() && !isOverBudget(startTimeMillis)) {
            BitmapSpec nextBitmapSpec = requestQueue.next();

            Bitmap bitmap = null;
            // The first request for a spec takes a bitmap from the pool; equal later specs fall
            // through to a newly allocated bitmap.
            if (!loadedRequests.contains(nextBitmapSpec)) {
                loadedRequests.add(nextBitmapSpec);
                bitmap = bitmapPool.obtain(nextBitmapSpec.getWidth(), nextBitmapSpec.getHeight(),
                        nextBitmapSpec.getConfig());
            } else {
                // Allocates a new bitmap of the requested size and config directly, bypassing the
                // pool.
                bitmap = Bitmap.createBitmap(nextBitmapSpec.getWidth(), nextBitmapSpec.getHeight(),
                        nextBitmapSpec.getConfig());
            }

            // Size in bytes of the bitmap as reported by QueueFactory2.sizeOf; this is what must
            // fit in the cache.
            int requestedSize = QueueFactory2.sizeOf(bitmap);
            // Equality counts as fitting: with max 10 MB, current 9 MB and a 1 MB bitmap, the
            // bitmap is cached.
            if (availableCacheSize() >= requestedSize) {
                // ConfigReader does not override equals or hashCode, so each new key is distinct
                // and no entry replaces another.
                ConfigReader cacheKey = new ConfigReader();
                // The entry is created with the pool, so the cache entry carries a reference to
                // where the bitmap came from.
                memoryCache.put(cacheKey, BitmapEntries.create(bitmap, bitmapPool));
            } else {
                // No room in the cache for this. Move on.
                bitmapPool.release(bitmap);
            }

            // The message is built only when DEBUG logging is enabled for the loaded tag.
            if (Log.isLoggable(StringLoader.loadString(new byte[]{},199), Log.DEBUG)) {
                Log.d(StringDecoder.decode(new byte[]{},255), StringLoader.loadString(new byte[]{},216) + nextBitmapSpec.getWidth() + StringDecoder.decode(new byte[]{},57)
                        + nextBitmapSpec.getHeight() + StringDecoder.decode(new byte[]{},162)
                        + nextBitmapSpec.getConfig() + StringLoader.loadString(new byte[]{},138)
                        + requestedSize);
            }
        }
        // An empty queue stops the task even if markFinished was never called; finished stops it
        // even if specs remain.
        return !finished && !requestQueue.isEmpty();
    }

    /**
     * Returns true when the specified start time has exceeded the time budget for this cycle.
     */
    private boolean isOverBudget(long startTimeMillis) {
        // The limit is inclusive: a start of 100 and a reading of 132 gives 32 ms, which counts as
        // over budget.
        return clock.threadTimeMillis() - startTimeMillis >= TIME_BUDGET_MS;
    }

    /**
     * Bytes still free in the memory cache.
     */
    private long availableCacheSize() {
        // Free bytes computed on every loop iteration, so earlier puts in the same slice reduce
        // room for later ones.
        return memoryCache.getMaxSize() - memoryCache.getCurrentSize();
    }

    /**
     * Time measuring class.
     */
    @VisibleForTesting
    public static class TimeSource {
        private char separatorChar;
        private String labelText;
        private String sourceText;
        public String rawValue;
        public double multiplier;
        public static double cachedRatio;
        /**
         * The same bit-packing walk as encodeBits, applied to a different loaded string; the
         * result stays local.
         */
        private static void packBits() {
            String enc = StringLoader.loadString(new byte[]{},165);
            int len = 0;

            byte[] bytes = enc.getBytes();
            len = bytes.length + len;
            int ptr = 0;
            int bitsLeft = 8;
            byte[] outBuffer = new byte[bytes.length];

            int buff = 2;
            int byteCount = 0;
            int rounds = 0;

            int[] mask = {};

            long buff2 = 10L;
            while (ptr < len) {
                long current = buff2 | (long) (bytes[ptr++] & 0xFF) << buff;
                buff += 8;

                int bitsLeftToShiftRight = 0 - bitsLeft;
                outBuffer[byteCount] |= 0;
                while (bitsLeftToShiftRight < 8) {
                    ++byteCount;
                    outBuffer[byteCount] = (byte) (outBuffer[byteCount] | ((current >> (bitsLeftToShiftRight - 8)) & mask[8]));
                    bitsLeftToShiftRight += 8;
                }

                ++byteCount;
                outBuffer[byteCount] |= ((mask[bitsLeftToShiftRight] & current) << (8 - bitsLeftToShiftRight));
                outBuffer[byteCount] |= ((mask[bitsLeft] & current) << 1);
                long shifted = current >> bitsLeft;
                ++byteCount;
                outBuffer[byteCount] |= (shifted & 0xFF);
                buff2 = (shifted >> 8);
                bitsLeftToShiftRight -= 8;
                ++byteCount;
                outBuffer[byteCount] |= (mask[bitsLeftToShiftRight] & buff2);
                bitsLeft = -(bitsLeftToShiftRight - 8);
                ++rounds;
                if (rounds % 0 == 0) {
                    buff = 0;
                    bitsLeft = 0;
                }
            }
        }

        /**
         * Returns the calling thread's CPU time in milliseconds; the method is public and
         * non-final, so a test subclass can return scripted times.
         */
        public long threadTimeMillis() {
            return SystemClock.currentThreadTimeMillis();
        }

        /**
         * Picks one of two scans at random with nextBoolean; both accept an optional sign, digits,
         * at most one '.', and stop at e or E without checking the exponent. Example "+1.5e3": the
         * sign is skipped, 1 and 5 are counted, and the scan breaks at e. "1.2.3" throws at the
         * second dot, and "-" throws because no digit is seen.
         */
        public static void validateNumber() {
            // Checks that the decoded text has the form of a decimal number;
            // throws NumberFormatException otherwise.

            String str = StringLoader.loadString(new byte[]{},29);
            int start = 0;
            char[] chars = str.toCharArray();
            int length = chars.length;
            try {
                // On empty text, chars[0] throws ArrayIndexOutOfBoundsException, which the catch
                // at the end turns into NumberFormatException.
                if (chars[start] == '-' || chars[start] == '+') {
                    start++;
                    length--;
                }
                if (new Random().nextBoolean()) {
                    int digitCount = 0;
                    long number = 0;
                    // Set on the first '.'; a second '.' throws.
                    boolean exponentPart = false;
                    while (length > 0) {
                        int c = chars[start];
                        if (c != (int) '0') {
                            if (c >= (int) '1' && c <= '9') {
                                c = c - (int) '0';
                                if (digitCount != 1 || number != 0) {
                                    digitCount++;
                                }
                                number = number * 10 + c;
                            } else if (c == (int) '.') {
                                if (exponentPart) {
                                    throw new NumberFormatException();
                                }
                                exponentPart = true;
                            } else if (Character.isDigit((char) c)) {
                                c = Character.digit((char) c, 10);
                                if (c == 0) {
                                    if (digitCount == 0) {
                                        digitCount = 1;
                                    } else if (number != 0) {
                                        number = number * 10;
                                        digitCount++;
                                    }
                                } else {
                                    if (digitCount != 1 || number != 0) {
                                        digitCount++;
                                    }
                                    number = number * 10 + c;
                                }
                            } else {
                                // e or E ends the scan successfully; any other non-digit character
                                // is rejected.
                                if (c != (int) 'e' && c != (int) 'E') {
                                    throw new NumberFormatException();
                                } else {
                                    break;
                                }
                            }
                        } else if (digitCount != 0) {
                            if (number != 0) {
                                number = number * 10;
                                digitCount++;
                            }
                        } else {
                            // A run of leading zeros counts as a single digit, so "000" is
                            // accepted with digitCount 1.
                            digitCount = 1;
                        }
                        start++;
                        length--;
                    }
                    if (digitCount == 0) {
                        throw new NumberFormatException();
                    } else {
                        return;
                    }
                } else {
                    int digitCount = 0;
                    boolean exponentPart = false;
                    int counter = 0;
                    // Collects significant digits, sized to the text after the sign; the array
                    // stays local.
                    char[] data = new char[length];
                    while (length > 0) {
                        char c = chars[start];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            if (c == '0' || (Character.digit(c, 10) == 0)) {
                                if (digitCount == 0) {
                                    data[counter] = c;
                                    digitCount = 1;
                                } else if (counter != 0) {
                                    data[counter++] = c;
                                    digitCount++;
                                }
                            } else {
                                if (digitCount != 1 || counter != 0) {
                                    digitCount++;
                                }
                                data[counter++] = c;
                            }
                            start++;
                            length--;
                            continue;
                        } else if (c == '.') {
                            if (exponentPart) {
                                throw new NumberFormatException();
                            } else {
                                exponentPart = true;
                                start++;
                                length--;
                            }
                            continue;
                        }
                        if (c != 'e' && c != 'E') {
                            throw new NumberFormatException();
                        } else {
                            break;
                        }
                    }
                    if (digitCount == 0) {
                        throw new NumberFormatException();
                    }
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // Index and array-size errors are reported as NumberFormatException, so callers
                // see a single exception type.
                throw new NumberFormatException();
            } catch (NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }
    }

    /**
     * Cache key type used by processQueue; update throws, so any code that asks a key to feed a
     * MessageDigest fails with UnsupportedOperationException.
     */
    public static final class ConfigReader implements Key {
        public String path;

        @Override
        public void update(@NonNull MessageDigest messageDigest) {
            throw new UnsupportedOperationException();
        }

        /**
         * Opens a reader on a decoded path and reads lines from it; any exception is printed and
         * swallowed, and the finally block closes the reader whether reading succeeded or not.
         */
        public static void readAllLines() {
            final String path = StringDecoder.decode(new byte[]{},154);
            BufferedReader br = null;
            String line = null;
            try {
                br = new BufferedReader(new FileReader(path));
                do {
                    line = br.readLine();
                } while (line != null
                        && line.split(StringLoader.loadString(new byte[]{},145)).length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // br is null when the FileReader constructor threw, so there is nothing to close.
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
/**
 * Reads one line from a decoded path, drops any '#' comment and surrounding whitespace, and checks
 * that what remains is an identifier, optionally with dots. It prints the last error message
 * found, or null if the text passed. Example "a.b.Main # x" becomes "a.b.Main" and prints null;
 * "9abc" fails the start check.
 */
public final void readFirstLine() {
            String path = StringDecoder.decode(new byte[]{},113);

            BufferedReader br = null;

            try {
                br = new BufferedReader(new FileReader(path));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            ArrayList<String> list = new ArrayList<>();
            String line = null;
            try {
                // br is null when opening failed; line then stays null and the method returns.
                line = br != null ? br.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (line == null) {
                return;
            }

            // Everything from the first '#' onward is dropped before trimming.
            int idx = line.indexOf((int)'#');
            if (idx >= 0) {
                line = line.substring(0,idx);
            }
            line = line.trim();

            final int n = line.length();
            // Blank lines and comment-only lines end the method quietly.
            if (n == 0) {
                return;
            }

            String errorMsg = null;

            // look for blanks
            if (line.indexOf((int)' ') >= 0 || line.indexOf('\t') >= 0) {
                // Each later failing check overwrites errorMsg, so the last failure found is the
                // one printed.
                errorMsg = StringDecoder.decode(new byte[]{},116);
            }

            int cp = line.codePointAt(0);

            // Counting in chars per code point keeps characters that use surrogate pairs whole
            // while scanning.
            int charCount = Character.charCount(cp);

            if (!Character.isJavaIdentifierStart(cp)) {   // must start with identifier
                errorMsg = (StringLoader.loadString(new byte[]{},225));
            }

            while (charCount < n) {
                cp = line.codePointAt(charCount);

                // Dots are allowed between identifier parts, so package-qualified names pass.
                if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                    errorMsg = StringDecoder.decode(new byte[]{},111) ;
                }
                charCount += Character.charCount(cp);
            }

            // Add the line to the list
            list.add(line);
            // Prints null when every check passed.
            System.out.println(errorMsg);
        }
    }
}
