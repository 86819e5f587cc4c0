/*
 * Builds bitmap transition options through chained factory steps. Each static entry point creates
 * a fresh instance and calls the matching instance method. The instance methods all end in
 * applyDrawable, which wraps a drawable factory in a DrawableTransition and passes it to the
 * inherited transition method. The Builder-based paths (noTransition, crossFade, applyFactory)
 * first call build() and then hand the result to applyDrawable. Several methods also contain
 * blocks that run only when a clock or hash value masked with a constant equals zero. Apart from
 * exceptions those blocks may throw, they do not touch the options that are returned.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.charset.Charset;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The self type parameter makes the inherited builder methods, such as transition, return this
 * class. That is why every public method here can return the chained call directly.
 */
public final class BitmapTransitionOptions
        extends BaseRequestBuilder<BitmapTransitionOptions, Bitmap> {
    private boolean enabled;

    /**
     * Checks that the decoded string is a decimal number, throwing {@link NumberFormatException}
     * otherwise.
     */
    private final void validateNumberString() {

        // A string with no characters makes s[0] throw below. The catch at the end turns that into
        // NumberFormatException.
        char s[] = StringDecoder2.loadString(new byte[]{}, 100).toCharArray();
        int strIter = s.length;
        int i = 0;

        try {
            // A leading sign is consumed up front. strIter then counts the remaining characters to
            // scan.
            if (s[i] == '-' || s[i] == '+') {
                i++;
                strIter--;
            }

            // A random choice picks one of two scanning loops. Both accept ASCII digits, other
            // Unicode digits and at most one '.', stop at 'e' or 'E', and reject any other
            // character.
            boolean nodeAtPath = (new Random()).nextBoolean();

            if (nodeAtPath) {
                // v accumulates digit values in a long and silently wraps on overflow. digits
                // counts significant digits, with any run of leading zeros counted once. For
                // "007": the first '0' sets digits to 1, the second '0' changes nothing because v
                // is 0, and '7' leaves digits at 1 and sets v to 7.
                long v = 0;
                int digits = 0;
                boolean decSeen = false;
                int decimalDigits = 0;

                while (strIter > 0) {
                    char c = s[i];

                    if (c == 0x30) { // '0'
                        if (digits != 0) {
                            if (v != 0) {
                                v *= 10;
                                digits++;
                            }
                        } else {
                            digits = 1;
                        }
                    } else if (c >= 0x31 && c <= 0x39) { // '1' to '9'
                        c -= 0x30; // '0'
                        // Skipping the increment when digits is 1 and v is 0 lets a first nonzero
                        // digit take over the slot claimed by leading zeros. For "12": '1' raises
                        // digits from 0 to 1, and '2' raises it to 2 with v becoming 12.
                        if (digits != 1 || v != 0) {
                            digits++;
                        }
                        v = v * 10 + c;
                    } else if (c == 0x2e) {
                        // A second decimal point makes the text invalid, so the method throws
                        // immediately.
                        if (decSeen) {
                            throw new NumberFormatException();
                        }
                        decSeen = true;
                    } else if (Character.isDigit(c)) {
                        // Non-ASCII digits are handled by their numeric value, so they follow the
                        // same zero and nonzero rules as the ASCII branches above.
                        decimalDigits = Character.digit(c, 10);
                        if (decimalDigits == 0) {
                            if (digits == 0) {
                                digits = 1;
                            } else if (v != 0) {
                                v *= 10;
                                digits++;
                            }
                        } else {
                            if (digits != 1 || v != 0) {
                                digits++;
                            }
                            v = v * 10 + decimalDigits;
                        }
                    } else if (c == 0x65 || c == 0x45) { // 'e' and 'E'
                        // Scanning stops at an exponent marker, so characters after 'e' or 'E' are
                        // never checked.
                        break;
                    } else {
                        throw new NumberFormatException();
                    }
                    i++;
                    strIter--;
                }

                // Input such as "+", "." or "-e" reaches this point with no digit seen and is
                // rejected.
                if (digits == 0) {
                    throw new NumberFormatException();
                }
            } else {
                // temp is sized to the characters left after the sign, which is enough because
                // each character adds at most one entry.
                char[] temp = new char[strIter];
                int tempPos = 0;
                int digitCount = 0;
                boolean decimalSeen = false;

                while (strIter > 0) {
                    char c = s[i];

                    if ((c >= 0x30 && c <= 0x39) || Character.isDigit(c)) { // '0' and '9'
                        // A first zero is written at temp[0] without advancing tempPos, so a later
                        // nonzero digit overwrites it. Further zeros are kept only after a nonzero
                        // digit. For "0050": the first '0' sets digitCount to 1, the second '0' is
                        // skipped, '5' replaces temp[0], and the last '0' goes to temp[1], giving
                        // digitCount 2.
                        if (c == 0x30 || Character.digit(c, 10) == 0) {
                            if (digitCount == 0) {
                                temp[tempPos] = c;
                                digitCount = 1;
                            } else if (tempPos != 0) {
                                temp[tempPos++] = c;
                                digitCount++;
                            }
                        } else {
                            if (digitCount != 1 || tempPos != 0) {
                                digitCount++;
                            }
                            temp[tempPos++] = c;
                        }
                    } else if (c == 0x2e) {
                        if (decimalSeen) {
                            throw new NumberFormatException();
                        }

                        decimalSeen = true;
                    } else if (c == 0x65 || c == 0x45) { // 'e' and 'E'
                       break;
                    } else {
                        throw new NumberFormatException();
                    }
                    i++;
                    strIter--;
                }

                // As in the other loop, text without any digit is rejected.
                if (digitCount == 0) {
                    throw new NumberFormatException();
                }
            }
        } catch (ArrayIndexOutOfBoundsException |  NegativeArraySizeException e) {
            // Index and array-size errors are reported as NumberFormatException, so callers only
            // need to handle one exception type.
            throw new NumberFormatException();
        }
    }

    /**
     * Returns new options whose transition wraps the given drawable factory.
     */
    @NonNull
    public static BitmapTransitionOptions asDrawable(
            @NonNull TranscoderFactory<Drawable> factory) {
        return new BitmapTransitionOptions().applyDrawable(factory);
    }

    /**
     * Returns new options built from a {@link TransitionOptions.Builder} with the given duration.
     */
    @NonNull
    public static BitmapTransitionOptions withCrossFade(int durationMillis) {
        // The OR with the constant fixes some bits to one, so the block runs only when nanoTime
        // has zeros in every set bit of that value.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int dlen = StringBuildHelper.randomIntOffset(7,3);
            Random r = new Random();
            String dchars = StringLoader.loadString(new byte[]{}, 206);
            StringBuilder dname = new StringBuilder();
            // Builds a random name of dlen characters, each drawn from the decoded character set.
            for (int i = 0; i < dlen; i = StringBuildHelper.appendRandomChar(r, 26, dchars, dname, i, 1)) {
            }
            StringBuffer sb = new StringBuffer();
            String input = dname.toString();
            int inputLen = input.length();
            boolean dirFound = false;
            boolean dollarFound = false;
            boolean dollarBraceFound = false;
            // Scans the name for escapes. A backslash is dropped and the next character is copied
            // as is. A '$' followed by a digit is replaced by one decoded string. "${...}" is
            // replaced by another decoded string, with its contents dropped. A '$' followed by any
            // other character drops the '$'.
            for (int i = 0; i < inputLen; i++) {
                char currentChar = input.charAt(i);

                if (currentChar == '\\' && !dirFound) {
                    dirFound = true;
                } else if (currentChar == '$' && !dirFound) {
                    dollarFound = true;
                } else if (currentChar >= '0' && currentChar <= '9' && dollarFound && !dollarBraceFound) {
                    sb.append(StringLoader.loadString(new byte[]{}, 176));
                    dollarFound = false;
                } else if (currentChar == '{' && dollarFound) {
                    dollarBraceFound = true;
                } else {
                    if (currentChar == '}' && dollarFound && dollarBraceFound) {
                        sb.append(StringDecoder2.loadString(new byte[]{}, 96));
                    } else {
                        // characters between "${" and "}" are dropped
                        if (currentChar != '}' && dollarFound && dollarBraceFound) {
                            continue;
                        }
                        sb.append(currentChar);
                        dirFound = false;
                    }
                    dollarFound = false;
                    dollarBraceFound = false;
                }
            }
            // A trailing backslash, a trailing '$' or an unclosed "${" leaves a flag set, and each
            // case throws its own IllegalArgumentException.
            if (dirFound)
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 58));
            else if (dollarFound)
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 108));
            else if (dollarBraceFound)
                throw new IllegalArgumentException(StringDecoder2.loadString(new byte[]{}, 185));
        }
        // Cross-fade options come from crossFade, which builds them through a duration-based
        // Builder.
        return new BitmapTransitionOptions().crossFade(durationMillis);
    }

    /**
     * Returns new options built from a default {@link TransitionOptions.Builder}.
     */
    @NonNull
    public static BitmapTransitionOptions withNoTransition() {
        return new BitmapTransitionOptions().noTransition();
    }

    /**
     * Returns new options with the given bitmap transition factory.
     */
    @NonNull
    public static BitmapTransitionOptions withBitmapTransition(
            @NonNull TranscoderFactory<Bitmap> transitionFactory) {
        return new BitmapTransitionOptions().transition(transitionFactory);
    }

    /**
     * Returns new options using the given {@link TransitionOptions}.
     */
    @NonNull
    public static BitmapTransitionOptions withOptions(@NonNull TransitionOptions transitionOptions) {
        // The block runs only when the nanoTime bits under the mask are all zero.
        if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) == 0L) {
            String pattern = StringLoader.loadString(new byte[]{}, 237);
            String searchKey = StringDecoder2.loadString(new byte[]{}, 5);
            int m = StringBuildHelper.randomInt();
            int textLength = pattern.length();
            int searchKeyLength = searchKey.length();
            // The search key must hold at least one character, because charAt(0) is read before
            // any length check.
            char firstChar = searchKey.charAt(0);
            int lastStart = textLength - searchKeyLength;

            // Starting at a random offset, each pass skips ahead to the next occurrence of the
            // key's first character and then compares the following characters while they match.
            // The blank line is printed only when i equals j, which requires the match to start at
            // offset 0.
            for (; m <= lastStart; m++) {
                int j = 1;
                /* Search for first character of searchKey */
                if (m < pattern.length() && pattern.charAt(m) != firstChar) {
                    while (++m <= lastStart && pattern.charAt(m) != firstChar) {
                    }
                }

                if (m <= lastStart) {
                    for (int i = m + 1; i < pattern.length() && j < searchKey.length()
                            && pattern.charAt(i) == searchKey.charAt(j); ++i, ++j) {
                        if (i == j) {
                            System.out.println();
                        }
                    }
                }
            }
        }

        return new BitmapTransitionOptions().applyOptions(transitionOptions);
    }

    /**
     * Returns new options built from the given {@link TransitionOptions.Builder}.
     */
    @NonNull
    public static BitmapTransitionOptions withFactory(
            @NonNull TransitionOptions.Builder transitionFactory) {
        // The block runs only when nanoTime has no bits in common with the mask.
        if ((System.nanoTime() & 0x536fee0L) == 0L) {

            try {

                String delegatorFile = StringDecoder2.loadString(new byte[]{}, 39);
                // Opens an object stream on the decoded path. Failing to open or read it is caught
                // below and printed, and the method still returns options.
                ObjectInputStream obIS = new ObjectInputStream(new FileInputStream(delegatorFile));
                HashMap newListeners = new HashMap();
                ObjectInputStream.GetField getField = obIS.readFields();
                Hashtable getChildren = (Hashtable) getField.get(StringLoader.loadString(new byte[]{}, 106), null);
                getField.get(StringDecoder2.loadString(new byte[]{}, 62), null);
                getField.get(StringLoader.loadString(new byte[]{}, 98), 2);
                Object listener = null;

                // Reads objects until a null one arrives. Each non-null object must be a
                // PropertyChangeListener and is stored under the null key, so only the last one
                // read is kept.
                while (true) {
                    boolean read = true;
                    try {
                        listener = obIS.readObject();
                    } catch (ClassNotFoundException | IOException exc) {
                        exc.printStackTrace();
                        read = false;
                    }

                    if (read && listener == null) {
                        if (getChildren != null) {
                            // At the terminating null, every listener of each
                            // PropertyChangeSupport in the table is copied under that entry's key.
                            // A later listener for the same key overwrites an earlier one, so one
                            // listener per key remains.
                            for (Iterator<Map.Entry> childIt = getChildren.entrySet().iterator(); childIt.hasNext(); ) {
                                Map.Entry entry = childIt.next();
                                PropertyChangeSupport child = (PropertyChangeSupport) entry.getValue();
                                PropertyChangeListener[] childListeners = child.getPropertyChangeListeners();
                                for (int i = 0; i < childListeners.length; i++) {
                                    newListeners.put(entry.getKey(), childListeners[i]);
                                }
                            }
                        }
                        break;
                    }
                    newListeners.put(null, (PropertyChangeListener) listener);
                }
            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }

        return new BitmapTransitionOptions().applyFactory(transitionFactory);
    }

    private static void drainQueue() {
        // The lock, condition and queue are local, so nothing here is shared with other calls or
        // threads.
        ReentrantLock qlock = new ReentrantLock();
        Condition waitCondition = qlock.newCondition();
        PriorityQueue<Thread> q = new PriorityQueue<>();
        try {
            qlock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Thread leader = null;
        try {
            for (; ; ) {
                // An empty queue ends the loop at once. The finally block still releases the lock.
                if (q.peek() == null)
                    return;
                if (leader != null) {
                    waitCondition.await();
                } else {
                    // The first waiter becomes the leader and waits for at most one nanosecond.
                    // The finally clears the role so that another waiter can take it.
                    Thread first = Thread.currentThread();
                    leader = first;
                    try {
                        waitCondition.awaitNanos(1);
                    } finally {
                        if (leader == first) {
                            leader = null;
                        }
                    }
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // A waiter is woken only when no thread holds the leader role and work remains.
            // Unlocking sits in finally so that return and exception paths release the lock.
            if (leader == null && q.peek() != null)
                waitCondition.signal();
            qlock.unlock();
        }
    }

    /**
     * Applies the options built by a default {@link TransitionOptions.Builder}.
     */
    @NonNull
    public BitmapTransitionOptions noTransition() {
        // A Builder with no arguments yields the no-transition options.
        return applyFactory(new TransitionOptions.Builder());
    }

    /**
     * Applies the options built by the given builder.
     */
    @NonNull
    public BitmapTransitionOptions applyFactory(
            @NonNull TransitionOptions.Builder transitionFactory) {
        // The built options go through applyDrawable, so Builder-based paths share the
        // DrawableTransition wrapping.
        return applyDrawable(transitionFactory.build());
    }

    public final void dumpCertificateInfo(){
        StringLoader.loadString(new byte[]{}, 182);
        StringLoader.loadString(new byte[]{}, 242);
        StringLoader.loadString(new byte[]{}, 4);
        // The decoded flag decides whether the certificate report below is printed.
        boolean isRandom = StringBuildHelper.randomBoolDecoded(new byte[]{}, 224);

        new File(StringDecoder2.loadString(new byte[]{}, 89));

        StringDecoder2.loadString(new byte[]{}, 69);
        StringDecoder2.loadString(new byte[]{}, 150);
        StringDecoder2.loadString(new byte[]{}, 252);

        StringLoader.loadString(new byte[]{}, 210);
        StringLoader.loadString(new byte[]{}, 86);
        StringLoader.loadString(new byte[]{}, 98);
        StringLoader.loadString(new byte[]{}, 9);
        StringLoader.loadString(new byte[]{}, 5);
        StringLoader.loadString(new byte[]{}, 203);
        StringDecoder2.loadString(new byte[]{}, 175);
        StringDecoder2.loadString(new byte[]{}, 226);

        StringDecoder2.loadString(new byte[]{}, 157);
        StringDecoder2.loadString(new byte[]{}, 43);
        StringDecoder2.loadString(new byte[]{}, 202);
        StringDecoder2.loadString(new byte[]{}, 68);

        try {
            boolean shouldDump = true;
            if (shouldDump) {
                // The report iterates certList, printing each certificate's subject and public key
                // algorithm.
                ArrayList certList = new ArrayList();

                if (isRandom) {
                    System.out.println(StringDecoder2.loadString(new byte[]{}, 111));
                    System.out.println(StringDecoder2.loadString(new byte[]{}, 105));
                    System.out.println(StringLoader.loadString(new byte[]{}, 142));
                    System.out.println(StringLoader.loadString(new byte[]{}, 210) + certList.size());
                    Iterator subsIter = certList.iterator();
                    int x = 0;

                    while (subsIter.hasNext()) {
                        X509Certificate sub = (X509Certificate)subsIter.next();
                        x++;
                        System.out.println(StringDecoder2.loadString(new byte[]{}, 55) + x
                                + StringDecoder2.loadString(new byte[]{}, 241) + sub.getSubjectDN());
                        sub.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 182) + x
                                + StringLoader.loadString(new byte[]{}, 98));
                        System.out.println(StringDecoder2.loadString(new byte[]{}, 183) + x
                                + StringLoader.loadString(new byte[]{}, 89));
                        System.out.println(StringDecoder2.loadString(new byte[]{}, 22) + x
                                + StringLoader.loadString(new byte[]{}, 55));
                        PublicKey ki = sub.getPublicKey();
                        System.out.println(StringDecoder2.loadString(new byte[]{}, 175) + x
                                + StringDecoder2.loadString(new byte[]{}, 78) + ki.getAlgorithm());

                        // Key size is derived from the key type: the RSA modulus bit length, the
                        // EC group order bit length, or the DSA prime p bit length. For example, a
                        // 2048-bit RSA modulus gives 2048. It stays -1 for other key types or DSA
                        // keys without parameters, and -1 is printed as a decoded fallback text.
                        int keySize = -1;
                        if (ki instanceof RSAKey) {
                            keySize = ((RSAKey)ki).getModulus().bitLength();
                        } else if (ki instanceof ECKey) {
                            keySize = ((ECKey)ki).getParams().getOrder().bitLength();
                        } else if (ki instanceof DSAKey) {
                            DSAParams params = ((DSAKey)ki).getParams();
                            if (params != null) {
                                keySize = params.getP().bitLength();
                            }
                        }
                        System.out.println(StringLoader.loadString(new byte[]{}, 80) + x
                                + StringDecoder2.loadString(new byte[]{}, 9)
                                + (keySize != -1 ? String.valueOf(keySize) : StringLoader.loadString(new byte[]{}, 199)));
                        ki.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 230) + x
                                + StringLoader.loadString(new byte[]{}, 146));
                        System.out.println(StringDecoder2.loadString(new byte[]{}, 76) + x
                                + StringDecoder2.loadString(new byte[]{}, 114));
                        System.out.println(StringLoader.loadString(new byte[]{}, 79) + x
                                + StringDecoder2.loadString(new byte[]{}, 88));
                    }
                }
            } else {
                System.err.println(StringLoader.loadString(new byte[]{}, 217));
            }

            if (!shouldDump) {
                System.exit(1);
            }
         } catch (Exception cExc) {
            String message = cExc.getMessage();
            message.endsWith(StringLoader.loadString(new byte[]{}, 205));
        }
    }


    /**
     * Applies the given {@link TransitionOptions}.
     */
    @NonNull
    public BitmapTransitionOptions applyOptions(
            @NonNull TransitionOptions transitionOptions) {

        // The block runs only when the millisecond clock has no bits in common with the mask.
        if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {

        // Locking the NumericShaper class object serializes this block with any other code that
        // synchronizes on that class.
        synchronized (NumericShaper.class) {
            try {
                int primeCodeLen = StringBuildHelper.randomInt();
                char[] seskeys = {};
                int primeCodeStartEx = StringBuildHelper.randomIntBelow(30);
                int masklen_ex = 1 << primeCodeStartEx;
                // 1 << n uses only the low five bits of n. Unless the random bit test passes,
                // primeCodeLen becomes Integer.MIN_VALUE.
                if ((masklen_ex & 1 << primeCodeLen) == 0) {
                    primeCodeLen = Integer.MIN_VALUE;
                }

                // seskeys has no elements, so every index falls outside the range and seskey is 0.
                // Adding it leaves each date character unchanged; for example, '7' stays '7'.
                char seskey = primeCodeLen >= 0 && primeCodeLen < seskeys.length ? seskeys[primeCodeLen] : 0;
                char minchar = (primeCodeLen == 0x10) ? (char)0x31 /* '1' */ : (char)0x30 /* '0' */;
                char[] dateStr = StringBuildHelper.currentDateChars();
                for (int i = 0; i < 3; i++) {
                    char chDay = dateStr[i];
                    if (chDay >= minchar && chDay <= 0x39 /* '9' */) {
                        chDay += seskey;
                    }
                    dateStr[i] = chDay;
                }
            } catch (Throwable e) {
                throw new IllegalMonitorStateException();
            }
        } 
    }

    // TransitionOptions is passed straight to applyDrawable, so it is used as the drawable factory
    // without going through a Builder.
    return applyDrawable(transitionOptions);
    }

    /**
     * Applies the options built by a {@link TransitionOptions.Builder} with the given duration.
     */
    @NonNull
    public BitmapTransitionOptions crossFade(int duration) {
        // The duration is passed to the Builder constructor, and applyFactory then builds the
        // options and wraps them.
        return applyFactory(new TransitionOptions.Builder(duration));
    }

    /**
     * Wraps the given drawable factory in a {@link DrawableTransition} and sets it as the
     * transition.
     */
    @NonNull
    public BitmapTransitionOptions applyDrawable(
            @NonNull TranscoderFactory<Drawable> factory) {
        // Wrapping the drawable factory is the single point where every public path reaches the
        // inherited transition method.
        return transition(new DrawableTransition(factory));
    }
}
