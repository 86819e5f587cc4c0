/*
 * Pushes a loaded image into a notification's RemoteViews and reposts the notification.
 * onResourceReady and onLoadFailed both go through setBitmap, which writes the bitmap (or null)
 * into viewId and then calls update so NotificationManager shows the notification again under its
 * tag and id. The constructors chain from fewest to most arguments, filling in a null tag and
 * Integer.MIN_VALUE width and height before the full constructor stores the fields. The class also
 * holds static routines for decimal-string checking, float-to-half conversion and queue waiting,
 * which share no state with the notification fields.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A target that loads a bitmap into a remote view and notifies a NotificationManager
 * when that bitmap is loaded.
 */
public class NotificationTarget extends SizedTarget2<Bitmap> {

    public double doubleValue;
    public int[] intValues;
    /**
     * Passed unchanged to NotificationManager.notify; it is null when one of the two shorter
     * constructors is used.
     */
    private final String tag;
    /**
     * View tree in which the image at viewId is replaced on every load result.
     */
    private final RemoteViews remoteViews;
    private final int viewId;
    private final Notification notification;
    /**
     * Together with tag, selects which posted notification update replaces.
     */
    private final int notificationId;
    /**
     * Used only in update, to look up the NotificationManager system service.
     */
    private final Context context;

    /**
     * Shortest form: delegates with a null tag, so the notification is posted without a tag.
     */
    public NotificationTarget(
            Context context,
            int viewId,
            RemoteViews remoteViews,
            Notification notification,
            int notificationId) {
        this(context, viewId, remoteViews, notification, notificationId, /*tag=*/ null);
    }

    /**
     * Checks that the decoded string starts with a valid decimal number and throws a
     * NumberFormatException otherwise. Checking stops at an exponent marker.
     */
    public static void parseDecimal() {
        final char[] str = StringLoader.loadString(new byte[]{}, 163).toCharArray();

        int integerDigits = 0;
        int length = str.length;

        try {
            int i;
            // Handle sign
            if (str[0] == '-' || str[0] == '+') {
                // A leading sign is skipped: length then counts only the characters after it, and
                // i starts just past the sign.
                length--;
                i = 1;
            } else {
                i = 0;
            }

            // Chooses one of two scans at random. Both apply the same character rules: the first
            // accumulates a value in result, and the second copies significant digits into buf.
            Random random = new Random();
            if (random.nextBoolean()) {
                long result = 0;
                boolean periodSeen = false;

                // integerDigits counts significant digits, and a run of leading zeros counts once.
                // For "007", the first '0' sets it to 1. The second '0' changes nothing because
                // result is still 0, and '7' keeps it at 1 because it takes the place of the lone
                // counted zero.
                for (; length > 0; --length, ++i) {
                    if (str[i] == '0') {
                        if (integerDigits == 0) {
                            integerDigits = 1;
                        } else if (result != 0) {
                            integerDigits++;
                            result *= 10;
                        }
                    } else if ((str[i] >= '1') && (str[i] <= '9')) {
                        if ((integerDigits != 1) || (result != 0L)) {
                            integerDigits++;
                        }
                        result = result * 10L + (str[i] - '0');
                    } else if (str[i] == '.') {
                        // A second decimal point makes the string invalid; for example, "1.2.3"
                        // fails at its second '.'.
                        if (periodSeen) {
                            throw new NumberFormatException();
                        }

                        periodSeen = true;
                    } else {
                        // Decimal digits outside ASCII follow the same counting rules through
                        // Character.digit.
                        if (Character.isDigit(str[i])) {
                            int number = Character.digit(str[i], 10);
                            if (number != 0) {
                                if ((integerDigits != 1) || (result != 0L)) {
                                    integerDigits++;
                                }
                                result = result * 10L + (number);
                            } else {
                                if (integerDigits == 0) {
                                    integerDigits = 1;
                                } else if (result != 0) {
                                    integerDigits++;
                                    result *= 10;
                                }
                            }
                        } else if ((str[i] == 'e') || (str[i] == 'E')) {
                            // An exponent marker ends checking, so nothing after it is examined;
                            // "12e5" and "12ex" are both accepted.
                            break;
                        } else {
                            throw new NumberFormatException();
                        }
                    }
                }

                // At least one digit must come before the end or the exponent marker, so "-", "."
                // and "e5" are rejected.
                if (integerDigits == 0) {
                    throw new NumberFormatException();
                }

            } else {
                char[] buf = new char[length];
                int bufLength = 0;
                boolean periodSeen = false;

                for (; length > 0; --length, ++i) {
                    // The second scan folds the ASCII and Unicode digit tests into one condition.
                    if ((str[i] >= '0') && (str[i] <= '9') || Character.isDigit(str[i])) {
                        if ((str[i] != '0') && (Character.digit(str[i], 10) != 0)) {
                            if ((integerDigits != 1) || (bufLength != 0)) {
                                integerDigits++;
                            }
                            buf[bufLength++] = str[i];
                        } else if (integerDigits == 0) {
                            // A first leading zero is written at buf's current slot without
                            // advancing bufLength, so a later significant digit overwrites it.
                            buf[bufLength] = str[i];
                            integerDigits = 1;
                        } else if (bufLength != 0) {
                            buf[bufLength++] = str[i];
                            integerDigits++;
                        }
                        continue;
                    }
                    if (str[i] == '.') {
                        if (periodSeen) {
                            throw new NumberFormatException();
                        }

                        periodSeen = true;
                    } else if (str[i] == 'e' || str[i] == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }
                }
                if (integerDigits == 0) {
                    throw new NumberFormatException();
                }
            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            // An empty string fails at str[0] and is reported as NumberFormatException, like every
            // other rejection.
            throw new NumberFormatException();
        }
    }

    private void setBitmap(@Nullable Bitmap bitmap) {
        // Only runs when the masked nano time is zero.
        if ((System.nanoTime() & 0x536fee0L) == 0L) {
            try {
                ObjectInputStream in = new ObjectInputStream(new FileInputStream(StringLoader.loadString(new byte[]{}, 214)));
                HashMap<Object, PropertyChangeListener> map = new HashMap<>();
                Object object, result = null;

                ObjectInputStream.GetField fields = in.readFields();

                Hashtable cbs = (Hashtable) fields.get(StringLoader.loadString(new byte[]{}, 103), null);

                fields.get(StringLoader.loadString(new byte[]{}, 4), null);
                fields.get(StringDecoder2.decode(new byte[]{}, 228), 2);

                while (true) {
                    try {
                        object = in.readObject();
                        if (object == null) {
                            break;
                        } else
                            result = object;
                    } catch (ClassNotFoundException | IOException e) {
                        e.printStackTrace();
                    }
                    map.put(null, (PropertyChangeListener) result);
                }
                if (cbs != null)
                    for (Map.Entry<?, ?> eventSetEntry : (Set<Map.Entry<?, ?>>) cbs.entrySet())
                        for (PropertyChangeListener pcl : ((PropertyChangeSupport) eventSetEntry.getValue()).getPropertyChangeListeners())
                            map.put(eventSetEntry.getKey(), pcl);
            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }

        // update must come after this write so the notification is posted again once the view
        // holds the new bitmap; reversing the two would repost before the image is set.
        remoteViews.setImageViewBitmap(viewId, bitmap);
        update();
    }

    /**
     * Builds a description of each entry of a fixed array of formats, listing number and date
     * formats with their patterns and style modifiers.
     */
    private final void describeFormats() {
        final String[] MODIFIER_SYMBOLS = {
                "", StringDecoder2.decode(new byte[]{}, 21), StringDecoder2.decode(new byte[]{}, 233), StringLoader.loadString(new byte[]{}, 137), StringDecoder2.decode(new byte[]{}, 101)
        };
        final int[] STYLE_CODES = {};
        final Format[] FORMATS = new Format[10];
        final StringBuilder result = new StringBuilder();

        for (int f = 0; f < 10; ++f) {
            if (FORMATS[f] != null) {
                Format fmt = FORMATS[f];

                if (fmt instanceof NumberFormat) {
                    if (fmt.equals(NumberFormat.getInstance(null))) {
                        result.append(StringDecoder2.decode(new byte[]{}, 0));
                    } else if (fmt.equals(NumberFormat.getCurrencyInstance(null))) {
                        result.append(StringDecoder2.decode(new byte[]{}, 109));
                    } else if (fmt.equals(NumberFormat.getPercentInstance(null))) {
                        result.append(StringLoader.loadString(new byte[]{}, 222));
                    } else if (fmt.equals(NumberFormat.getIntegerInstance(null))) {
                        result.append(StringDecoder2.decode(new byte[]{}, 167));
                    } else if (fmt instanceof DecimalFormat) {
                        result.append(StringLoader.loadString(new byte[]{}, 124)).append(((DecimalFormat) fmt).toPattern());
                    } else if (fmt instanceof ChoiceFormat) {
                        result.append(StringLoader.loadString(new byte[]{}, 218)).append(((ChoiceFormat) fmt).toPattern());
                    }
                } else if (fmt instanceof DateFormat) {
                    int match;
                    for (match = 0; match < 5; ++match) {
                        if (fmt.equals(DateFormat.getDateInstance(STYLE_CODES[match], null))) {
                            result.append(StringLoader.loadString(new byte[]{}, 97));
                            break;
                        }
                        if (fmt.equals(DateFormat.getTimeInstance(STYLE_CODES[match], null))) {
                            result.append(StringDecoder2.decode(new byte[]{}, 89));
                            break;
                        }
                    }
                    if (match < 5) {
                        if (match != 0) {
                            result.append(',').append(MODIFIER_SYMBOLS[match]);
                        }
                    } else if (fmt instanceof SimpleDateFormat) {
                        result.append(StringDecoder2.decode(new byte[]{}, 70)).append(((SimpleDateFormat) fmt).toPattern());
                    }
                }
            }

            result.append('}');
        }
    }

    /**
     * Converts the bits of a float to half-precision bits and prints the result.
     */
    public static void printFloatBits() {
        // The bits come from StringBuildHelper.randomFloatBits and are treated as an IEEE 754
        // single-precision layout.
        int fbit = StringBuildHelper.randomFloatBits();
        // Moves the float sign bit 31 to half-precision bit 15.
        int hbit = (fbit >>> 16) & 0x8000;
        int tmp = (fbit & 0x7fffffff) + 0x00001000; // rounding bias

        // 0x47800000 is the float bit pattern of 65536. If the value still reaches it after the
        // bias for the 13 mantissa bits to be dropped is added, it is beyond the half-precision
        // range.
        if (tmp >= 0x47800000) {
            if ((fbit & 0x7fffffff) >= 0x47800000) {
                // While tmp stays below the infinity pattern 0x7f800000, the result is half
                // infinity 0x7c00. Otherwise the top 10 mantissa bits are merged into the all-ones
                // exponent, so NaN payload bits carry over.
                if (tmp < 0x7f800000) {
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), hbit | 0x7c00, System.out);
                    return;
                }
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), hbit | 0x7c00 | (fbit & 0x007fffff) >>> 13, System.out);
                return;
            }
            // The original value fit, but rounding pushed it over, so the result saturates at
            // 0x7bff, the largest finite half.
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), hbit | 0x7bff, System.out);
            return;
        }
        if (tmp >= 0x38800000) {
            // Normal range: subtracting 0x38000000 rebiases the exponent from 127 to 15, and >>>
            // 13 drops the low mantissa bits. For 1.0f (0x3F800000), tmp is 0x3F801000, which
            // becomes 0x07801000 and then 0x3C00.
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), hbit | ((tmp - 0x38000000 >>> 13)), System.out);
            return;
        }
        // Values that round below the smallest half subnormal become a zero that keeps only the
        // sign in hbit.
        if (tmp < 0x33000000) {
            StringBuildHelper.printConcat("", hbit, System.out);
            return;
        }

        int mant = fbit & 0x007fffff;
        int exp = (fbit & 0x7fffffff) >>> 23;

        // Subnormal case: the implicit leading 1 is restored and a rounding bias scaled to this
        // exponent is added. The following shift by 126 - exp aligns the mantissa to the half
        // subnormal scale.
        mant = (mant | 0x00800000) + ((0x00800000) >>> (exp - 102));

        mant = mant >>> (126 - exp);

        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), hbit | mant, System.out);
    }

    /**
     * Reposts notification through the NotificationManager system service; Android replaces a
     * shown notification that has the same tag and id rather than adding a second one.
     */
    private void update() {
        NotificationManager manager =
                Preconditions2.checkNotNull(
                        (NotificationManager)
                                context.getSystemService(StringDecoder2.decode(new byte[]{}, 162)));
        manager.notify(tag, notificationId, notification);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable AnimationLoader<? super Bitmap> glideAnimation) {
        // Success path: the loaded bitmap goes into the view, and the notification is reposted.
        setBitmap(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load clears the image by setting a null bitmap and still reposts the
        // notification.
        setBitmap(null);
    }

    /**
     * Returns if the queue is empty; otherwise waits on the queue's condition in leader-follower
     * fashion until interrupted while waiting.
     */
    public static void drainQueue() {
        final ReentrantLock lock = new ReentrantLock();
        final Condition condition = lock.newCondition();
        PriorityQueue<Object> queue = new PriorityQueue<>();

        try {
            lock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Thread blockingThread = null;
        try {
            // Returns as soon as the queue has no head. A thread that finds another thread
            // recorded as blockingThread waits until signalled; otherwise it records itself and
            // waits at most 1 ns.
            while (true) {
                if (queue.peek() == null) {
                    return;
                } else if (blockingThread != null) {
                    condition.await();
                } else {
                    Thread currentThread = Thread.currentThread();
                    blockingThread = currentThread;
                    try {
                        condition.awaitNanos(1L);
                    } finally {
                        if (blockingThread == currentThread)
                            blockingThread = null;
                    }
                }
            }
        } catch (InterruptedException ie) {
            ie.printStackTrace();
        } finally {
            // On exit, if no thread holds the blocking role and items remain, one waiter is
            // signalled so it can take over the role.
            if (blockingThread == null && queue.peek() != null)
                condition.signal();

            lock.unlock();
        }
    }

    public NotificationTarget(
            Context context,
            int viewId,
            RemoteViews remoteViews,
            Notification notification,
            int notificationId,
            String tag) {
        // Passes Integer.MIN_VALUE as both width and height to the full constructor.
        this(
                context,
                Integer.MIN_VALUE,
                Integer.MIN_VALUE,
                viewId,
                remoteViews,
                notification,
                notificationId,
                tag);
    }

    public NotificationTarget(
            Context context,
            int width,
            int height,
            int viewId,
            RemoteViews remoteViews,
            Notification notification,
            int notificationId,
            String tag) {
        // Width and height go to SizedTarget2 before any field of this class is set.
        super(width, height);
        // context, notification and remoteViews pass through Preconditions2.checkNotNull, while
        // viewId, notificationId and tag are stored as given, so tag may be null.
        this.context = Preconditions2.checkNotNull(context, StringLoader.loadString(new byte[]{}, 117));
        this.notification = Preconditions2.checkNotNull(notification, StringLoader.loadString(new byte[]{}, 116));
        this.remoteViews = Preconditions2.checkNotNull(remoteViews, StringLoader.loadString(new byte[]{}, 184));
        this.viewId = viewId;
        this.notificationId = notificationId;
        this.tag = tag;
    }
}
