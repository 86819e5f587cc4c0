/*
 * Adapts an ImageView to DrawableImageTarget so that a loaded resource is handed back as a
 * Drawable: getDrawable casts its argument and passes it through 〇〇i1Q1O1, which returns the same
 * object. getDrawable and 〇〇i1Q1O1 each first test System.nanoTime() against a mask, and run an
 * extra block only when every masked bit is clear. The two static methods stand apart from the
 * target: one validates a pattern string letter by letter, and the other runs a lock-and-condition
 * wait loop over a local queue. No method reads or writes the four fields.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.w.d.StringLoader;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.time.temporal.TemporalField;
import java.util.Calendar;
import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageViewDrawableTarget extends DrawableImageTarget {
    
    @Deprecated
    public ImageViewDrawableTarget(ImageView imageView, boolean z) {
        // Passes the view and the flag to DrawableImageTarget unchanged; what the flag controls is
        // decided there.
        super(imageView, z);
    }

    public ImageViewDrawableTarget(ImageView imageView) {
        super(imageView);
    }
    
    public static boolean IQ80i〇〇01Q8;
    public static String Oi01I0iO;
    public static double 〇OQ11;
    public double Ii8〇8181i;
    
    // Scans the loaded pattern letter by letter and rejects unsupported or malformed fields.
    public static void O〇i0iQiO() {
        HashMap hashMap = new HashMap();
        String distance = StringLoader.loadString(new byte[]{}, 165);

        // Each branch below leaves i on the last character it consumed, so the loop's i++ lands on
        // the next unread character.
        for (int i = 0; i < distance.length(); i++) {
            char charAt = distance.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z' || charAt >= 'a' && charAt <= 'z') {
                int i2;
                // Counts the run of identical letters starting at i: i2 ends on the first
                // different character, so i3 = i2 - i is the run length, and "www" gives 3.
                for (i2 = i + 1; i2 < distance.length(); i2++) {
                    if (distance.charAt(i2) != charAt) {
                        break;
                    }
                }
                int i3 = i2 - i;
                // A 'p' must be followed directly by another letter. For "pw" the single 'p' stays
                // in i3, the following 'w' run becomes nextCount and charAt becomes 'w', so the
                // checks below see 'w' with count 1. A trailing 'p', or a 'p' followed by a
                // non-letter, sets i3 to 0 and throws.
                if (charAt == 'p') {
                    int nextCount;
                    if (i2 < distance.length()) {
                        charAt = distance.charAt(i2);
                        if (charAt >= 'A' && charAt <= 'Z' || charAt >= 'a' && charAt <= 'z') {
                            int i4 = i2 + 1;
                            while (i4 < distance.length() && distance.charAt(i4) == charAt) {
                                i4++;
                            }
                            nextCount = i4 - i2;
                            i2 = i4;
                        } else {
                            nextCount = i3;
                            i3 = 0;
                        }
                    } else {
                        nextCount = i3;
                        i3 = 0;
                    }
                    if (i3 == 0) {
                        StringBuilder sb = new StringBuilder();
                        throw new IllegalArgumentException(IQiu3007u3007.〇iQ0〇〇0〇08(new byte[]{}, 216, sb, distance));
                    }
                    i3 = nextCount;
                }
                TemporalField temporalField = (TemporalField) hashMap.get(Character.valueOf(charAt));
                // Only 'x', 'W', 'w' and 'Y' are accepted. The run length is capped at 5 for 'x',
                // 1 for 'W' and 2 for 'w', and 'Y' has no cap; any other letter throws.
                if (charAt == 'x') {
                    if (i3 > 5) {
                        StringBuilder sb2 = new StringBuilder();
                        throw new IllegalArgumentException(IQiu3007u3007.〇I010Oi(new byte[]{}, 47, sb2, charAt));
                    } else if (i3 == 1) {
                        StringLoader.loadString(new byte[]{}, 61);
                    } else if (i3 % 2 == 0) {
                        StringLoader.loadString(new byte[]{}, 208);
                    } else {
                        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 145);
                    }
                } else if (charAt == 'W') {
                    if (i3 > 1) {
                        StringBuilder sb3 = new StringBuilder();
                        throw new IllegalArgumentException(IQiu3007u3007.〇IQ〇088(new byte[]{}, 4, sb3, charAt));
                    }
                } else if (charAt == 'w') {
                    if (i3 > 2) {
                        StringBuilder sb4 = new StringBuilder();
                        throw new IllegalArgumentException(IQiu3007u3007.〇IQ〇088(new byte[]{}, 210, sb4, charAt));
                    }
                } else if (charAt != 'Y') {
                    StringBuilder sb5 = new StringBuilder();
                    throw new IllegalArgumentException(IQiu3007u3007.〇I010Oi(new byte[]{}, 252, sb5, charAt));
                }
                // Moves i to the last letter of the run, or of the run after 'p', so the next pass
                // starts at the first unread character.
                i = i2 - 1;
            } else {
                if (charAt == '\'') {
                    // Quoted literal; two quotes in a row stand for one quote.
                    int i6 = i + 1;
                    int i7;
                    // i7 stops on the closing quote. A doubled quote skips both characters and
                    // keeps scanning, so in 'it''s' the scan passes over the pair and ends on the
                    // final quote.
                    for (i7 = i6; i7 < distance.length(); i7++) {
                        if (distance.charAt(i7) == '\'') {
                            int i8 = i7 + 1;
                            if (i8 >= distance.length() || distance.charAt(i8) != '\'') {
                                break;
                            }
                            i7 = i8;
                        }
                    }
                    // Reaching the end without a closing quote means the literal is unterminated,
                    // and the pattern is rejected.
                    if (i7 >= distance.length()) {
                        StringBuilder sb8 = new StringBuilder();
                        throw new IllegalArgumentException(IQiu3007u3007.iOOI8O81〇I(new byte[]{}, 164, sb8, distance));
                    }
                    distance.substring(i6, i7);
                    // Continuing from the closing quote lets the loop's i++ step past it.
                    i = i7;
                } else if (charAt == '{' || charAt == '}' || charAt == '#') {
                    StringBuilder sb7 = new StringBuilder();
                    IQiu3007u3007.〇i〇〇IO8(new byte[]{}, 82, sb7, charAt);
                    throw new IllegalArgumentException(IQiu3007u3007.Q08Q11i80I(new byte[]{}, 165, sb7));
                }
            }
        }
    }

    /**
     * Holds the lock while the queue has a head. The first pass records the current thread and
     * waits one nanosecond, and a pass that finds a thread already recorded waits on the condition
     * until signalled. The method returns as soon as the queue is empty.
     */
    public static void Qii8QiQQ08() {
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
                } else if (thread != null) {
                    newCondition.await();
                } else {
                    Thread thread2 = Thread.currentThread();
                    thread = thread2;
                    try {
                        newCondition.awaitNanos(1);
                    } finally {
                        // Clears the recorded thread only if it is still this one, so the next
                        // pass can claim it again.
                        if (thread == thread2) {
                            thread = null;
                        }
                    }
                }
            }
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        } finally {
            // Wakes one other waiter when no thread is recorded and the queue still has a head,
            // then releases the lock on every exit path.
            if (thread == null && priorityQueue.peek() != null) {
                newCondition.signal();
            }
            reentrantLock.unlock();
        }
    }

    @Override
    public Drawable getDrawable(Object obj) {
        // Runs the scan only when every masked bit is clear in System.nanoTime(); otherwise
        // getDrawable just casts and delegates.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
            Pattern pattern = Pattern.compile(StringLoader.loadString(new byte[]{}, 16));
            String property = Security.getProperty(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 251));
            // The property is consumed entry by entry. Group 1 is passed as the algorithm, group 3
            // as an optional provider, and group 5 holds the rest of the list, which feeds the
            // next pass; a remainder that does not match ends the loop.
            while (property != null) {
                Matcher matcher = pattern.matcher(property);
                if (matcher.matches()) {
                    String group = matcher.group(1);
                    String group2 = matcher.group(3);
                    try {
                        if (group2 == null) {
                            SecureRandom.getInstance(group);
                        } else {
                            SecureRandom.getInstance(group, group2);
                        }
                    } catch (NoSuchAlgorithmException | NoSuchProviderException unused) {
                    }
                    property = matcher.group(5);
                } else {
                    property = null;
                }
            }
        }
        // The cast throws ClassCastException for anything that is not a Drawable.
        return 〇〇i1Q1O1((Drawable) obj);
    }

    public Drawable 〇〇i1Q1O1(Drawable drawable) {
        // Uses the same nanoTime test as getDrawable. The block checks whether the runtime class
        // of the loaded string declares Comparable of itself and prints its name if so; the
        // drawable is returned unchanged either way.
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0) {
            Class<?> cls = StringLoader.loadString(new byte[]{}, 107).getClass();
            Type[] genericInterfaces = cls.getGenericInterfaces();
            if (genericInterfaces != null) {
                for (Type type : genericInterfaces) {
                    if (type instanceof ParameterizedType) {
                        ParameterizedType parameterizedType = (ParameterizedType) type;
                        if (parameterizedType.getRawType() == Comparable.class) {
                            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                            if (actualTypeArguments != null && actualTypeArguments.length == 1 && actualTypeArguments[0] == cls) {
                                System.out.println(cls.getName());
                            }
                        }
                    }
                }
            }
        }
        return drawable;
    }
}
