/*
 * Glide view target that shows a loaded Bitmap by setting it directly on the wrapped ImageView.
 * setResource is the override Glide calls with a ready bitmap. The static and private helpers
 * beside it scan pattern strings or work only on locals they create: a choice-style list of limits
 * and texts, date-time pattern letters, three fresh lists, a file stream and a lock with a queue.
 * None of the helpers reads or writes the instance or static fields, and none shares state with
 * setResource or with another helper.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.request.target.ImageViewTarget;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class BitmapTarget extends ImageViewTarget<Bitmap> {
    public static String majorEnumConstantName;
    public static int organization;
    public static byte mask;
    public byte statisticsFormat;
    public boolean regression;

    public BitmapTarget(ImageView view) {
        super(view);
    }

    /**
     * All three lists are created empty just above. With them as built, the loop does no work, the
     * isEmpty2 branch is skipped, and the clear acts on an empty list.
     */
    private final void Salopian() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // XOR with true negates, so isEmpty actually holds whether the list has elements.
        boolean isEmpty = arrayList.isEmpty() ^ true;
        int parity = 1;
        boolean isEmpty2 = arrayList3.isEmpty() ^ true;
        for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) arrayList) {
            // parity flips once per element, so it ends at 0 for an odd count and at 1 for an even
            // count.
            parity ^= 1;
        }
        arrayList.clear();
        if (isEmpty2) {
            ArrayList moveListCopy = MessageFormatter.moveListCopy(arrayList3, arrayList2);
            if (!isEmpty && parity == 0) {
                throw null;
            }
            // The delay works out to 0 ms, since max(0, 0) + 0 is 0.
            long longValue = Math.max(0L, 0L) + 0L;
            ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) moveListCopy.get(0)).itemView, null, longValue);
        }
    }

    /**
     * Opens a file stream on a path from StringLoader, then loops on a budget of 5. The first pass
     * sets consumed to 5, so a second pass sees remaining 0 and returns. The method therefore
     * makes at most one full pass.
     */
    private final void checkdamages() {
        int consumed = 0;
        InputStream inputStream;
        try {
            inputStream = new FileInputStream(StringLoader.loadString(new byte[]{}, 17));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A missing file leaves the stream null, and the loop then skips the availability
            // check.
            inputStream = null;
        }
        while (true) {
            int remaining = 5 - consumed;
            if (remaining <= 0 && remaining <= 0) {
                return;
            }
            consumed += Math.min(remaining, 5);
            // Returns at once when MessageFormatter.randomInt() yields a value below 5.
            if (MessageFormatter.randomInt() < 5) {
                return;
            }
            if (inputStream != null) {
                try {
                    if (inputStream.available() <= 0) {
                        return;
                    }
                } catch (IOException e2) {
                    // After an IOException the loop goes on, and the next pass ends it because
                    // remaining is already 0.
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Parses a choice-style pattern from StringDecoder into up to 30 limits and 30 texts. Buffer 0
     * collects a limit and buffer 1 collects its text. i3 picks the buffer that receives plain
     * characters, and z tracks whether the scan is inside single quotes, where every character is
     * kept as text. For example, the input 0#none|1#one would give limits 0 and 1 with texts none
     * and one.
     */
    public static void constitutional() {
        StringBuffer[] stringBufferArr = new StringBuffer[2];
        for (int i = 0; i < 2; i++) {
            stringBufferArr[i] = new StringBuffer();
        }
        double[] dArr = new double[30];
        String[] strArr = new String[30];
        String decode = StringDecoder.decode(new byte[]{}, 204);
        boolean z = false;
        int i2 = 0;
        int i3 = 0;
        int count = 0;
        double d = 0.0d;
        // d2 holds the previous limit. It starts at NaN so that d <= d2 is false for the first
        // limit and any first value passes.
        double d2 = Double.NaN;
        while (i2 < decode.length()) {
            char charAt = decode.charAt(i2);
            if (charAt == '\'') {
                // A doubled quote stands for a literal quote
                int i4 = i2 + 1;
                if (i4 < decode.length() && decode.charAt(i4) == charAt) {
                    stringBufferArr[i3].append(charAt);
                    i2 = i4;
                } else {
                    z = !z;
                }
            } else if (z) {
                stringBufferArr[i3].append(charAt);
            } else if (charAt == '<' || charAt == 8804 || charAt == '#') {
                // An empty limit, as in a pattern that starts with '#', is rejected.
                if (stringBufferArr[0].length() == 0) {
                    throw new IllegalArgumentException();
                }
                try {
                    String stringBuffer = stringBufferArr[0].toString();
                    // Two special strings from StringLoader map to positive and negative infinity.
                    // Any other limit must parse as a double, and a parse failure is rethrown as
                    // IllegalArgumentException.
                    if (stringBuffer.equals(StringLoader.loadString(new byte[]{}, 113))) {
                        d = Double.POSITIVE_INFINITY;
                    } else if (stringBuffer.equals(StringLoader.loadString(new byte[]{}, 187))) {
                        d = Double.NEGATIVE_INFINITY;
                    } else {
                        d = Double.parseDouble(stringBufferArr[0].toString());
                    }
                } catch (Exception unused) {
                    throw new IllegalArgumentException();
                }
                if (!(charAt != '<' || d == Double.POSITIVE_INFINITY || d > Double.NEGATIVE_INFINITY)) {
                    double d3 = d;
                }
                // Limits must be strictly ascending
                if (d <= d2) {
                    // For example, the limits 0, then 1, then 1 fail at the third, because 1 <= 1.
                    throw new IllegalArgumentException();
                }
                stringBufferArr[0].setLength(0);
                i3 = 1;
            } else if (charAt == '|') {
                // '|' closes a pair: the limit and text are stored at index count, and d becomes
                // the previous limit for the next check. A 31st pair would run past the 30-slot
                // arrays.
                dArr[count] = d;
                strArr[count] = stringBufferArr[1].toString();
                count++;
                stringBufferArr[1].setLength(0);
                i3 = 0;
                d2 = d;
            } else {
                stringBufferArr[i3].append(charAt);
            }
            i2++;
        }
        // The last pair has no trailing '|', so it is stored here if the scan ended while
        // collecting text. count is not advanced for it.
        if (i3 == 1) {
            dArr[count] = d;
            strArr[count] = stringBufferArr[1].toString();
        }
    }

    /**
     * Takes a ReentrantLock and waits on its condition while a new priority queue has a head
     * element. The queue is created empty, so the first peek returns null and the loop returns at
     * once. The outer finally signals a waiter only when no thread is marked as waiting and the
     * queue is not empty, and it always releases the lock.
     */
    private static void deviceprofile() {
        ReentrantLock reentrantLock = new ReentrantLock();
        Condition newCondition = reentrantLock.newCondition();
        PriorityQueue priorityQueue = new PriorityQueue();
        try {
            reentrantLock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Thread thread = null;
        try {
            while (true) {
                if (priorityQueue.peek() == null) {
                    return;
                } else if (thread == null) {
                    // This thread records itself as the one doing the timed 1-nanosecond wait. The
                    // inner finally clears that record even when the wait is interrupted.
                    thread = Thread.currentThread();
                    try {
                        newCondition.awaitNanos(1L);
                    } finally {
                        thread = null;
                    }
                } else {
                    newCondition.await();
                }
            }
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        } finally {
            if (thread == null && priorityQueue.peek() != null) {
                newCondition.signal();
            }
            reentrantLock.unlock();
        }
    }

    /**
     * Checks a date-time style pattern from StringDecoder one letter run at a time and throws
     * IllegalArgumentException at the first thing it rejects. It rejects an unclosed quote, a '{',
     * '}' or '#', a pad letter p with no letter after it, any letter other than x, W, w or Y, and
     * a run too long for its letter. Other characters outside letters and quotes are stepped over.
     */
    public static void description() {
        HashMap hashMap = new HashMap();
        String decode = StringDecoder.decode(new byte[]{}, 124);
        int i = 0;
        while (i < decode.length()) {
            char decode2 = decode.charAt(i);
            // Among the non-letters, only the quote and the three reserved symbols get handling.
            // Every other character is passed by the i++ at the end of the loop.
            if ((decode2 < 'A' || decode2 > 'Z') && (decode2 < 'a' || decode2 > 'z')) {
                if (decode2 == '\'') {
                    // Skip quoted literal text; a doubled quote does not end it
                    i++;
                    int i2 = i;
                    while (i2 < decode.length()) {
                        if (decode.charAt(i2) == '\'') {
                            int i3 = i2 + 1;
                            if (i3 >= decode.length() || decode.charAt(i3) != '\'') {
                                break;
                            }
                            i2 = i3;
                        }
                        i2++;
                    }
                    // Reaching the end of the pattern without a closing quote means the quoted
                    // text never ends.
                    if (i2 >= decode.length()) {
                        StringBuilder sb = new StringBuilder();
                        String message = MessageFormatter.appendDecode(new byte[]{}, 155, sb, decode);
                        throw new IllegalArgumentException(message);
                    }
                    String substring = decode.substring(i, i2);
                    // i moves onto the closing quote, and the i++ at the bottom of the loop steps
                    // past it.
                    i = i2;
                } else if (decode2 == '{' || decode2 == '}' || decode2 == '#') {
                    StringBuilder sb2 = new StringBuilder();
                    MessageFormatter.mixin(new byte[]{}, 26, sb2, decode2);
                    String message = MessageFormatter.decorator(new byte[]{39}, 32, sb2);
                    throw new IllegalArgumentException(message);
                }
            } else {
                // Count the run of the same pattern letter
                int i4 = i + 1;
                while (i4 < decode.length() && decode.charAt(i4) == decode2) {
                    i4++;
                }
                // i5 is the length of the run; for example, www gives 3.
                int i5 = i4 - i;
                // After a run of p, the letter run that follows becomes the field that is checked,
                // and its length replaces the count. For example, ppw checks w with count 1. If a
                // non-letter or the end of the pattern follows the p run, i5 becomes 0 and the
                // check below throws.
                if (decode2 == 'p') {
                    int padWidth;
                    if (i4 < decode.length()) {
                        decode2 = decode.charAt(i4);
                        if (decode2 >= 'A' && decode2 <= 'Z' || decode2 >= 'a' && decode2 <= 'z') {
                            int i6 = i4 + 1;
                            while (i6 < decode.length() && decode.charAt(i6) == decode2) {
                                i6++;
                            }
                            padWidth = i6 - i4;
                            i4 = i6;
                        } else {
                            padWidth = i5;
                            i5 = 0;
                        }
                    } else {
                        padWidth = i5;
                        i5 = 0;
                    }
                    if (i5 == 0) {
                        StringBuilder sb3 = new StringBuilder();
                        String message = MessageFormatter.getDismis(new byte[]{}, 204, sb3, decode);
                        throw new IllegalArgumentException(message);
                    }
                    i5 = padWidth;
                }
                // The map is created empty above, so this lookup yields null for every letter.
                TemporalField temporalField = (TemporalField) hashMap.get(decode2);
                // x allows up to 5 letters. A count of 1, an even count and another odd count each
                // load a different string.
                if (decode2 == 'x') {
                    if (i5 > 5) {
                        StringBuilder sb4 = new StringBuilder();
                        String message = MessageFormatter.appendLetterMessage(new byte[]{}, 246, sb4, decode2);
                        throw new IllegalArgumentException(message);
                    }
                    if (i5 == 1) {
                        StringLoader.loadString(new byte[]{}, 220);
                    } else if (i5 % 2 == 0) {
                        StringLoader.loadString(new byte[]{}, 83);
                    } else {
                        StringDecoder.decode(new byte[]{}, 73);
                    }
                } else if (decode2 == 'W') {
                    // W allows at most one letter, w allows up to two, and any other letter except
                    // Y is rejected.
                    if (i5 > 1) {
                        StringBuilder sb5 = new StringBuilder();
                        String message = MessageFormatter.hostprofile(new byte[]{}, 163, sb5, decode2);
                        throw new IllegalArgumentException(message);
                    }
                } else if (decode2 == 'w') {
                    if (i5 > 2) {
                        StringBuilder sb6 = new StringBuilder();
                        String message = MessageFormatter.hostprofile(new byte[]{}, 122, sb6, decode2);
                        throw new IllegalArgumentException(message);
                    }
                } else if (decode2 != 'Y') {
                    StringBuilder sb7 = new StringBuilder();
                    String message = MessageFormatter.hostprofile(new byte[]{}, 155, sb7, decode2);
                    throw new IllegalArgumentException(message);
                }
                // i is set to the last character of the run, so the i++ below lands just past it.
                i = i4 - 1;
            }
            i++;
        }
    }

    @Override
    public void setResource(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    @Deprecated
    public BitmapTarget(ImageView view, boolean deferLayout) {
        super(view, deferLayout);
    }
}
