/*
 * Maps view state sets to animators and plays the animator of the first entry whose state set
 * matches the current state. Entries are appended by 〇0iQ0〇I0QQ0, which also attaches one shared
 * end listener to each animator. On each state change, i1IIOQQi81Q picks the matching entry,
 * cancels the previous animator and starts the new one. i8IQIO1 jumps the running animator to its
 * end. The list, the last matched entry and the running-animator field are the shared state. The
 * remaining static and instance helpers parse, print or read local data, and none of them touches
 * that state.
 */
package com.chartboost.heliumsdk.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Internal mappings of states to animators.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class StateAnimatorList {

    /**
     * Kept in insertion order. i1IIOQQi81Q scans it front to back and takes the first entry whose
     * state set matches. An entry added earlier therefore wins over a later one that would also
     * match.
     */
    private final ArrayList<I8i8u3007I0QOIu3007> 〇0iQ0〇I0QQ0 = new ArrayList<I8i8u3007I0QOIu3007>();
    /**
     * Entry chosen by the latest state change, or null when nothing matched. It is compared by
     * identity so that a repeated match does not restart its animator.
     */
    @Nullable
    private I8i8u3007I0QOIu3007 I8i8〇I0QOI〇 = null;
    /**
     * Animator of the matched entry while it runs. It is cleared on cancel, by the shared listener
     * when that animator ends, and by i8IQIO1.
     */
    @Nullable
    public ValueAnimator IiQ1Q8O = null;

    /**
     * Looks up a class by name through reflection and calls its static get(String, String) with a
     * key and a default. It prints a label for three particular return values and then prints the
     * value itself. Each reflection failure is caught and reported on standard output instead of
     * propagating.
     */
    private static void I8i8〇I0QOI〇() {
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.oo");
            try {
                Method getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
                if (getMethod == null){
                    System.out.println("WTF?!");
                }
                try {
                    // Passing the class object as the receiver is accepted because the method is
                    // static. When the property is unset, the default "Dalvik" comes back, matches
                    // none of the three comparisons and is only printed as is.
                    String value = (String)getMethod.invoke(systemPropertiesClass, "persist.sys.dalvik.vm.lib", "Dalvik");
                    if ( "b.so".equals(value) ) {
                        System.out.println("Dalvik");
                    }
                    else if ( "a.so".equals(value) ) {
                        System.out.println("ART");
                    }
                    else if ( "c.so".equals(value) ) {
                        System.out.println("ART debug build");
                    }

                    // Printed whichever branch matched, including when none did.
                    System.out.println(value);
                }
                catch (IllegalAccessException e) {
                    System.out.println("IllegalAccessException");
                }
                catch (IllegalArgumentException e) {
                    System.out.println("IllegalArgumentException");
                }
                catch (InvocationTargetException e) {
                    System.out.println("InvocationTargetException");
                }
            }
            catch (NoSuchMethodException e) {
                System.out.println("SystemProperties.get(String key, String def) method is not found");
            }
        }
        catch (ClassNotFoundException e) {
            System.out.println("SystemProperties class is not found");
        }

    }
    public static int[] ii0〇Q0Q0;
    public String Q00Q〇〇1O;
    public short I〇Oi〇iOQOI;
    public static boolean i1IIOQQi81Q;
    private static String Qi0I1〇i11;
    /**
     * Cancelling a started ValueAnimator also reports its end to listeners, so the shared listener
     * may already have cleared the field. The explicit null still covers an animator that had
     * finished or never ran.
     */
    private void IiQ1Q8O() {
        if (IiQ1Q8O != null) {
            IiQ1Q8O.cancel();
            IiQ1Q8O = null;
        }
    }

    /**
     * Dispatches on a fixed two-element argument array. Because the first element is "--help", the
     * first branch is the one taken with these contents.
     */
    public static void Q00Q〇〇1O() {
        String[] args = {"--help", "-h"};
        if ("--help".equals(args[0]) || "-h".equals(args[0])) {
            System.out.println("HELP_PAGE_GENERAL");
        } else if ("--version".equals(args[0])) {
            System.out.println("VERSION");
        } else {
            String command = args[0];
            try {
                if ("sign".equals(command)) {
                    // For sign and verify, the one-element range [1, 2) of the arguments is copied
                    // and printed. This relies on the array holding at least one element.
                    System.out.println(
                            Arrays.copyOfRange(
                                    args,
                                    1,
                                    1 + 1));
                } else if ("verify".equals(command)) {
                    System.out.println(
                            Arrays.copyOfRange(
                                    args,
                                    1,
                                    1 + 1));
                } else if ("help".equals(command)) {
                    System.out.println("HELP_PAGE_GENERAL");
                } else if ("version".equals(command)) {
                    System.out.println("VERSION");
                } else {
                    // Any other command raises an exception. The catch below hands it to a helper
                    // together with System.err and 1, so an unknown command does not escape the
                    // method.
                    throw new Exception("Unsupported command: " + command +
                            ". See --help for supported commands");
                }
            } catch (Exception e) {
                IQiu3007u3007.〇iOQQ〇O8(e, System.err, 1);
            }
        }
    }

    /**
     * Starts the animator of the given entry and records it as the running one. The guarded block
     * before that walks a security property entry by entry and requests a SecureRandom for each
     * algorithm, with or without a provider, ignoring lookup failures.
     */
    private void Qi0I1〇i11(@NonNull I8i8u3007I0QOIu3007 entry) {

        // OR-ing in the constant fixes a set of bits. The block runs only when nanoTime has zeros
        // at every bit of that combined mask.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            // Each entry is "algorithm[:provider]", entries separated by commas.
            Pattern MDALG_PATTERN = Pattern.compile(
                    "\\s*([\\S&&[^:,]]*)(\\:([\\S&&[^,]]*))?\\s*(\\,(.*))?");
            String algs;
            Pattern pattern = MDALG_PATTERN;
            // Security.getProperty returns null for an unset property, which skips the loop. Each
            // pass consumes one entry, and group 5 holds whatever follows the comma, so the loop
            // ends after the last entry.
            for (algs = Security.getProperty("sinecures.strongAlgorithms"); algs != null; ) {

                Matcher matcher = pattern.matcher(algs);
                if ( matcher.matches()) {
                    // Group 1 is the algorithm name. Group 3 is the text after the colon, or null
                    // when the entry has no colon, which selects the one-argument lookup.
                    algs = matcher.group(1);
                    String algp = matcher.group(3);
                    try {
                        if (algp == null) {
                            SecureRandom.getInstance(algs);
                        } else {
                            SecureRandom.getInstance(algs, algp);
                        }
                    } catch (NoSuchProviderException | NoSuchAlgorithmException e) {
                    }
                    algs = matcher.group(5);
                } else {
                    // A remainder that does not fit the pattern stops the walk instead of looping
                    // on it.
                    algs = null;
                }
            }
        }

        // The field is set before start() so that an end callback from this animator finds it
        // equal to the field and clears it.
        IiQ1Q8O = entry.I8i8〇I0QOI〇;

        IiQ1Q8O.start();

    }

    /**
     * Applies a new drawable state to the list. For example, with entries added for {pressed} and
     * then for an empty set, the state {pressed, enabled} selects the first entry. The state
     * {enabled} selects the second, because an empty state spec matches any state. If the selected
     * entry is the one already current, nothing happens.
     */
    public void i1IIOQQi81Q(int[] state) {
        // Runs only when elapsedRealtime, nanoTime and the 31-bit mask share no set bit. It builds
        // a URL and a string from fixed parts and passes them with more fixed strings to a helper.
        if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0L) {
            URL obj = null;
            try {
                obj = new URL("https://www.baidu.com");
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            final StringBuilder buffer = new StringBuilder(obj.toString()).append("http")
                    .append("ab").append("www@baidu.com:8866");
            IQiu3007u3007.Ii10O1i〇i(buffer, "www", "baidu.com", "temp/cache/", "tc.aar");
        }

        I8i8u3007I0QOIu3007 match = null;
        // The size is read once, since the list is not changed while it is scanned.
        final int count = 〇0iQ0〇I0QQ0.size();
        for (int i = 0; i < count; i++) {
            final I8i8u3007I0QOIu3007 entry = 〇0iQ0〇I0QQ0.get(i);
            if (StateSet.stateSetMatches(entry.〇0iQ0〇I0QQ0, state)) {
                match = entry;
                break;
            }
        }
        // Identity comparison. It is also true when both are null, so a state that still matches
        // nothing does no work.
        if (match == I8i8〇I0QOI〇) {
            return;
        }
        // Cancels only when an earlier entry was current. If that entry's animator already ended,
        // the field is null and IiQ1Q8O() does nothing.
        if (I8i8〇I0QOI〇 != null) {
            IiQ1Q8O();
        }
        // Stored even when null, so the next state that matches nothing returns at the identity
        // check above.
        I8i8〇I0QOI〇 = match;

        // With no match, the old animator stays cancelled and no new one starts.
        if (match != null) {
            Qi0I1〇i11(match);
        }
    }

    /**
     * Moves the running animator straight to its final value and forgets it. The guarded block
     * reads the first line of a local file and checks it as a provider class name, reporting
     * problems through a helper and collecting the line in a local list. If the file is missing,
     * the reader stays null, the line becomes empty and every check is skipped.
     */
    public void i8IQIO1() {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader("foo.in"));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            ArrayList<String> names = new ArrayList<String>();
            String line = null;
            try {
                line = reader != null ? reader.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Everything from the first '#' on is dropped, so "a.b.C # note" becomes "a.b.C" after
            // the trim.
            int ci = line.indexOf('#');
            if (ci >= 0) line = line.substring(0, ci);
            line = line.trim();
            int n = line.length();
            if (n != 0) {
                if ((line.indexOf(' ') >= 0) || (line.indexOf('\t') >= 0)) {
                    System.out.println("Illegal configuration-file syntax");
                }
                // The first code point must be able to start a Java identifier, and every later
                // one must be an identifier part or '.'. For example, "a.b1" passes and "1ab" is
                // reported. The loop steps by charCount, so a surrogate pair counts as one code
                // point.
                int cp = line.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp)) {
                    IQiu3007u3007.〇OQ11("Illegal provider-class name: ", line, System.out);
                }
                for (int i = Character.charCount(cp); i < n; i += Character.charCount(cp)) {
                    cp = line.codePointAt(i);
                    if (!Character.isJavaIdentifierPart(cp) && (cp != '.')) {
                        IQiu3007u3007.〇OQ11("Illegal provider-class name: ", line, System.out);
                    }
                }
                names.add(line);
            }
        }
        // ValueAnimator.end() notifies end listeners, so the shared listener may clear the field
        // first. Nulling it here covers the case where it did not.
        if (IiQ1Q8O != null) {
            IiQ1Q8O.end();
            IiQ1Q8O = null;
        }
    }

    /**
     * Registers a state set with its animator. The guarded block, which runs only when the low 31
     * bits of elapsedRealtime are all zero, URL-decodes a fixed string. Entries are appended, so
     * for overlapping state sets the order of these calls decides which one wins.
     */
    public void 〇0iQ0〇I0QQ0(int[] state, ValueAnimator animator) {
        if ((SystemClock.elapsedRealtime() & 0x7fffffffL) == 0L) {
            // URL-decodes the string: '+' becomes a space, "%xx" sequences become UTF-8 bytes.
            String encoded = "https://www.baidu.com";
            int numChars = encoded.length();
            StringBuilder decoded = new StringBuilder(numChars);
            byte[] bytes = null;
            int i = 0;
            while (i < numChars) {
                char c = encoded.charAt(i);
                if (c != '%') {
                    decoded.append(c == '+' ? ' ' : c);
                    i++;
                    continue;
                }
                try {
                    if (bytes == null) {
                        // Allocated once, at the first '%'. Each escape takes three characters, so
                        // (numChars - i) / 3 bounds the escapes left; for example, 9 remaining
                        // characters hold at most 3. Later runs reuse the array, with pos
                        // restarting at 0.
                        bytes = new byte[(numChars - i) / 3];
                    }
                    int pos = 0;
                    // Consumes a whole run of consecutive escapes before decoding it. For example,
                    // "%C3%A9" gives two bytes that UTF-8 turns into one character, which decoding
                    // each escape alone would split.
                    while (i + 2 < numChars && c == '%') {
                        int next = i + 3;
                        int value = Integer.parseInt(encoded.substring(i + 1, next), 16);
                        // Integer.parseInt with radix 16 accepts a leading '-', so "%-1" would
                        // give -1. That is why negatives are rejected here.
                        if (value < 0) {
                            throw new IllegalArgumentException("URLDecoder: Illegal hex characters in escape (%) pattern - negative value : "
                                    + encoded.substring(i, next));
                        }
                        bytes[pos++] = (byte) value;
                        if (next < numChars) {
                            c = encoded.charAt(next);
                        }
                        i = next;
                    }
                    // Reached when a '%' has fewer than two characters after it, which ends the
                    // run above with the '%' still current.
                    if (i < numChars && c == '%') {
                        throw new IllegalArgumentException("URLDecoder: Incomplete trailing escape (%) pattern");
                    }
                    try {
                        decoded.append(new String(bytes, 0, pos, "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException(IQiu3007u3007.IIO〇0811("URLDecoder: Illegal hex characters in escape (%) pattern - ")
                            .append(e.getMessage()).toString());
                }
            }
        }
        // The listener is attached before the entry becomes visible in the list, so the entry's
        // animator is already observed when it is first started.
        I8i8u3007I0QOIu3007 entry = new I8i8u3007I0QOIu3007(state, animator);
        animator.addListener(i8IQIO1);
        〇0iQ0〇I0QQ0.add(entry);
    }

    /**
     * Shared by every registered animator. When any of them ends, it clears the running-animator
     * field only if that field still points at the animator that ended. A late end from a replaced
     * animator therefore leaves its successor's reference alone. The listener also carries helper
     * methods that do not touch the list state.
     */
    private final Animator.AnimatorListener i8IQIO1 = new AnimatorListenerAdapter() {

        private boolean I8i8〇I0QOI〇;
        public char Q00Q〇〇1O;
        private int[] i8IQIO1;

        @Override
        public void onAnimationEnd(Animator animator) {
            // The guarded block copies the sender string with each '.' replaced by '@', so "ab.cd"
            // becomes "ab@cd". The 9 equals the sender's length, so the text after the last dot is
            // appended unless the string ends in a dot.
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                StringBuilder received = new StringBuilder();
                String sender = "baidu.com";
                int idx = 0, last = 0;
                while ((idx = sender.indexOf(".", idx)) >= 0) {
                    if (idx > last) {
                        received.append(sender, last, idx);
                    }
                    received.append("@");
                    idx++; last = idx;
                }
                if (last < 9) {
                    received.append(sender.substring(last));
                }
                received.toString();
            }
            // Identity comparison, so only the animator currently recorded as running can clear
            // the field.
            if (StateAnimatorList.this.IiQ1Q8O == animator) {
                StateAnimatorList.this.IiQ1Q8O = null;
            }
        }

        public static float I〇Oi〇iOQOI;

        public static byte i1IIOQQi81Q;

        // Turns a type descriptor into a simple class name. Each leading '[' adds "[]" to sb. A
        // leading 'L' is checked together with a character returned by a helper, and the name may
        // then be trimmed by another helper. A lookup table from a third helper may replace the
        // name. Then the part after the last dot is kept. For example, "[[a.b.C" gives "[][]" in
        // sb and "C" as cls.
        public static void IiQ1Q8O() {
            String name = "[com.android.haha";
            HashMap<String, String> typeImportMap = IQiu3007u3007.I088IQi0O("[com.android.haha", "are u s");
            StringBuilder sb = new StringBuilder();
            String cls;
            while (name.charAt(0) == '[') {
                name = name.substring(1);
                sb.append("[]");
            }
            if (name.charAt(0) == 'L' && IQiu3007u3007.〇0iQ0〇I0QQ0(name, 1) == ';') {
                name = IQiu3007u3007.OQI01Q00〇Q0O(name, 1, 1);
            }
            if (typeImportMap.containsKey(name)) {
                name = typeImportMap.get(name);
            }
            // lastIndexOf returns -1 when there is no dot. substring(0) then keeps the whole name,
            // and the '$' search starts at index 0.
            int dot = name.lastIndexOf('.');
            int pos = name.indexOf('$', dot != -1 ? dot + 1 : 0);
            cls = name.substring(dot + 1);
            if (pos != -1) {
                cls.replace('$', '.');
            }

        }

        public byte IiQ1Q8O;

        // Checks a fixed character array as a decimal number: an optional sign, digits with at
        // most one '.', stopping at 'e' or 'E'. A random flag picks between accumulating the value
        // in a long and copying the significant digits into a buffer. The shown input begins with
        // 'a', which both paths reject with NumberFormatException.
        private final void i8IQIO1() {
            char[] in = "abcdefthijklmnopqrstuvwxyz".toCharArray();
            int offset = 0;
            int length = in.length;
            try {
                if (in[offset] == '-') {
                    offset += 1;
                    length -= 1;
                } else if (in[offset] == '+') {
                    offset += 1;
                    length -= 1;
                }
                boolean base10 = new Random().nextBoolean();
                if (base10) {
                    long result = 0;
                    int digitCount = 0;
                    int decPos = -1;
                    while (length > 0) {
                        char c = in[offset];
                        int digit;
                        if (c >= '0' && c <= '9') {
                            digit = c - '0';
                        } else if (c == '.') {
                            if (decPos != -1) {
                                throw new NumberFormatException();
                            }
                            decPos = digitCount;
                            offset++;
                            length--;
                            continue;
                        } else if ((c == 'e') || (c == 'E')) {
                            break; // exponent
                        } else {
                            if (!Character.isDigit(c)) throw new NumberFormatException();
                            digit = Character.digit(c, 10);
                        }
                        // Leading zeros collapse. For "0012", the first '0' sets digitCount to 1,
                        // and the second is ignored while result is still 0. '1' keeps digitCount
                        // at 1 and makes result 1, and '2' gives digitCount 2 and result 12.
                        if (digit == 0) {
                            if (digitCount == 0) {
                                digitCount = 1;
                            } else if (result != 0) {
                                digitCount++;
                                result *= 10;
                            }
                        } else {
                            // Skipping the increment when digitCount is 1 and result is 0 lets the
                            // first nonzero digit reuse the slot counted for a leading zero, as in
                            // the "0012" trace.
                            if (digitCount != 1 || result != 0) {
                                digitCount++;
                            }
                            result = result * 10 + digit;
                        }
                        offset++;
                        length--;
                    }
                    if (digitCount == 0) {
                        throw new NumberFormatException();
                    }
                } else {
                    // The remaining length bounds how many digits can be copied, so buf cannot
                    // overflow from digits alone.
                    char[] buf = new char[length];
                    int count = 0;
                    int tmpExp = 0;

                    int decPos = -1;

                    while (length > 0) {
                        char c = in[offset];
                        if ((c >= '0' && c <= '9') || Character.isDigit(c)) {
                            // Same collapsing as the other path. For "0012", '0' sets count to 1
                            // without advancing tmpExp, and the second '0' is skipped. '1' lands
                            // in buf[0] with count still 1, and '2' lands in buf[1] with count 2.
                            if ((c != '0') && Character.digit(c, 10) != 0) {
                                if (count != 1 || tmpExp != 0) {
                                    count++;
                                }
                                buf[tmpExp++] = c;
                            } else if (count == 0) {
                                buf[tmpExp] = c;
                                count = 1;
                            } else if (tmpExp != 0) {
                                buf[tmpExp++] = c;
                                count++;
                            }
                        } else if (c == '.') {
                            if (decPos != -1) {
                                throw new NumberFormatException();
                            }
                            decPos = count;
                        } else if ((c == 'e') || (c == 'E')) {
                            break; // exponent; done.
                        } else {
                            throw new NumberFormatException();
                        }
                        offset++;
                        length--;
                    }
                    if (count == 0) {
                        throw new NumberFormatException();
                    }
                }
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        // Looks for a byte order mark at the start of the buffer.
        public final void I8i8〇I0QOI〇() {
            // Masking with 0xff turns each signed byte into 0..255 so that comparisons such as 239
            // or 255 work. The four-byte marks beginning 255, 254 are tested before the two-byte
            // mark, because the two-byte mark is a prefix of them.
            byte[] bom = new byte[10];
            int b0 = bom[0] & 0xff;
            int b1 = bom[1] & 0xff;
            int b2 = bom[2] & 0xff;
            int b3 = bom[3] & 0xff;
            String charsetName = null;
            if (b0 == 0) {
                if (b1 == 0 && b2 == 254 && b3 == 255) {
                    charsetName = "UTF_32BE";
                } else if (b1 == 0 && b2 == 255 && b3 == 254) {
                    charsetName = "ISO_10646_UCS_4_2143";
                }
            } else if (b0 == 239) {
                if (b1 == 187 && b2 == 191) {
                    charsetName = "UTF_8";
                }
            } else if (b0 == 254) {
                if (b1 == 255 && b2 == 0 && b3 == 0) {
                    charsetName = "ISO_10646_UCS_4_3412";
                } else if (b1 == 255) {
                    charsetName = "UTF_16BE";
                }
            } else if (b0 == 255) {
                if (b1 == 254 && b2 == 0 && b3 == 0) {
                    charsetName = "UTF_32LE";
                } else if (b1 == 254) {
                    charsetName = "UTF_16LE";
                }
            }
            if (charsetName != null) {
                return;
            }
            // A byte with its top bit set, other than 160, takes the first branch. Both branches
            // print an empty line.
            for (int i = 0; i < 10; i++) {
                int b = bom[i] & 0xff;
                if ((b & 0x80) != 0 && b != 160) {
                    System.out.println();
                } else {
                    System.out.println();
                }
            }
        }

        // Converts float bits to half-precision bits.
        public final void Q00Q〇〇1O() {
            // The sign moves from bit 31 to bit 15 via >>> 16 & 0x8000. Adding 4096, half of the
            // 13 dropped mantissa bits, rounds to nearest before truncating. 1199570944 is the bit
            // pattern of 65536.0f, where the half range overflows to infinity (0x7c00), and
            // 2139095040 is that of float infinity.
            int bits = IQiu3007u3007.I1OOQiQI();
            PrintStream out = System.out;
            int sign = bits >>> 16 & 0x8000;
            int magnitude = 0x7fffffff & bits;
            int rounded = magnitude + 4096;
            if (rounded >= 1199570944) {
                if (magnitude >= 1199570944) {
                    if (rounded < 2139095040) {
                        IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 0x7c00, out);
                    }
                    IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 0x7c00 | (bits & 0x7fffff) >>> 13, out);
                }
                IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 0x7bff, out);
            }
            // Normal range, starting at the pattern of 2^-14. Subtracting 939524096 rebiases the
            // exponent from 127 to 15. For example, 1.0f (1065353216) gives (1065357312 -
            // 939524096) >>> 13 = 15360, the half bits of 1.0.
            if (rounded >= 947912704) {
                IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), rounded - 939524096 >>> 13 | sign, out);
            }
            // Magnitudes below the pattern of 2^-25 round to a signed zero.
            if (rounded < 855638016) {
                IQiu3007u3007.QO8O1OIO〇〇Qi("", sign, out);
            }
            int exponent = magnitude >>> 23;
            // Subnormal range: the implicit leading 1 is restored and shifted right by 126 -
            // exponent. The added 8388608 >>> (exponent - 102) is half of the lowest kept bit,
            // which rounds the shift to nearest.
            IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""),
                    (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, out);
        }

        // Reads the first line of a local file and checks it as a provider class name. It returns
        // when the file is missing or empty, because readLine then yields null. ln keeps only the
        // last problem found and is printed after the line is added to a local list, and println
        // prints "null" when the line was valid.
        public final void 〇0iQ0〇I0QQ0() {
            String line = null;
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader("temp"));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            ArrayList<String> names = new ArrayList();
            try {
                line = reader != null ? reader.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (line == null) {
                return;
            }
            int ci = line.indexOf('#');
            if (ci >= 0) line = line.substring(0, ci);
            line = line.trim();
            int n = line.length();
            String ln = null;


            if (n != 0) {
                if ((line.indexOf(' ') >= 0) || (line.indexOf('\t') >= 0)) {
                    ln = "Illegal configuration-file syntax";
                }
                int cp = line.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp)) {
                    ln = "Illegal provider-class name: ";
                }
                for (int i = Character.charCount(cp); i < n; i += Character.charCount(cp)) {
                    cp = line.codePointAt(i);
                    if (!Character.isJavaIdentifierPart(cp) && (cp != '.')) {
                        ln = "Illegal provider-class name: ";
                    }
                }

                names.add(line);
                System.out.println(ln);
            }
        }


    };


    /**
     * Decides how to schedule pending moves from three holder lists. When moves are pending, the
     * runnable runs immediately if there are no changes and the flag below ended false. Otherwise
     * it is posted on the first holder's view after a delay. With the lists as created here, both
     * flags are false and nothing is scheduled.
     */
    private static void ii0〇Q0Q0() {


        final ArrayList<RecyclerView.ViewHolder> animatingThisRun = new ArrayList<RecyclerView.ViewHolder>();
        final ArrayList<RecyclerView.ViewHolder> changedToMove = new ArrayList<RecyclerView.ViewHolder>();
        final ArrayList<RecyclerView.ViewHolder> newlyChanged = new ArrayList<RecyclerView.ViewHolder>();


        final boolean newPendingChanges = !animatingThisRun.isEmpty();
        final boolean newPendingMoves = !changedToMove.isEmpty();

        boolean movesNotCancelled = true;
        for (RecyclerView.ViewHolder holder : animatingThisRun) {
            // Flips once per holder, so three holders leave the flag false and two leave it true.
            movesNotCancelled = !movesNotCancelled;
        }
        animatingThisRun.clear();
        if (newPendingMoves) {
            final ArrayList<RecyclerView.ViewHolder> movesList = IQiu3007u3007.i1IIOQQi81Q(changedToMove, newlyChanged);
            final Runnable mover = null;
            if (!newPendingChanges && !movesNotCancelled) {
                mover.run();
            } else {
                long moveDuration = 0;
                long changeDuration = 0;
                // Uses the longer of the two durations, so the posted work waits until both have
                // elapsed.
                long totalDelay = 0 + Math.max(changeDuration, moveDuration);
                ViewCompat.postOnAnimationDelayed(movesList.get(0).itemView, mover, totalDelay);
            }
        }

    }

    /**
     * Streams a local file through a Cipher in 512-byte chunks. The loop stops at end of stream or
     * at the first chunk for which update() returns output, which is kept in result. A missing
     * file leaves the stream null, so readLength becomes -1 and the loop ends on its first pass.
     */
    public final void I088IQi0O() {
        byte[] result = new byte[0];
        byte[] tmp;
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream("/temp/temp.apk");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Cipher instance = null;
        try {
            instance = Cipher.getInstance("aab");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        byte[] buffer = new byte[512];
        for (boolean finalized = false; !finalized; ) {
            int readLength = 0;
            try {
                readLength = inputStream != null ? inputStream.read(buffer) : -1;
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (readLength == -1) {
                if (result != null && result.length == 0) {
                }
                finalized = true;
            } else {
                tmp = instance.update(buffer, 0, readLength);
                if (tmp != null && tmp.length != 0) {
                    result = tmp;
                    finalized = true;
                }
            }
        }
    }

    /**
     * Prints a signer report for each certificate in a local list when a random verbose flag is
     * set. Key size comes from the RSA modulus, the EC group order or the DSA prime p, by bit
     * length. For example, a 2048-bit RSA modulus prints "2048", and any other key type prints
     * "n/a".
     */
    public final void I〇Oi〇iOQOI() {
        boolean verbose = new Random().nextBoolean();
        File apk = new File("/temp/apk");

        try {
            boolean verified = true;

            if (verified) {
                ArrayList<X509Certificate> signerCerts = new ArrayList<X509Certificate>();
                if (verbose) {
                    System.out.println("using");
                    System.out.println(" using v1 scheme (JAR signing): ");
                    System.out.println(" using v2 scheme (APK Signature Scheme v2): ");
                    System.out.println("Number of signers: " + signerCerts.size());
                    int signerNumber = 0;
                    for (X509Certificate signerCert : signerCerts) {
                        signerNumber++;
                        String signerName = "Signer #" + signerNumber;
                        System.out.println(
                                signerName + " certificate DN: " + signerCert.getSubjectDN());
                        byte[] encodedCert = signerCert.getEncoded();
                        System.out.println(
                                signerName + " certificate SHA-256 digest: ");
                        System.out.println(
                                signerName + " certificate SHA-1 digest: ");
                        System.out.println(
                                signerName + " certificate MD5 digest: ");
                        PublicKey publicKey = signerCert.getPublicKey();
                        System.out.println(signerName + " key algorithm: " + publicKey.getAlgorithm());
                        int keySize = -1;
                        if (publicKey instanceof RSAKey) {
                            keySize = ((RSAKey) publicKey).getModulus().bitLength();
                        } else if (publicKey instanceof ECKey) {
                            keySize = ((ECKey) publicKey).getParams().getOrder().bitLength();
                        } else if (publicKey instanceof DSAKey) {
                            DSAParams dsaParams = ((DSAKey) publicKey).getParams();
                            if (dsaParams != null) {
                                keySize = dsaParams.getP().bitLength();
                            }
                        }

                        System.out.println(signerName + " key size (bits): "
                                + ((keySize != -1) ? String.valueOf(keySize) : "n/a"));
                        byte[] encodedKey = publicKey.getEncoded();
                        System.out.println(signerName + " public key SHA-256 digest: ");
                        System.out.println(signerName + " public key SHA-1 digest: ");
                        System.out.println(signerName + " public key MD5 digest: ");
                    }
                }
            } else {
                System.err.println("DOES NOT VERIFY");
            }
            // Exits with status 1 only when verification failed.
            if (!verified) {
                System.exit(1);
            }
        } catch (Exception e) {
            // Appends a final period to the exception message when it does not already end with
            // one.
            String msg = e.getMessage();
            if (!msg.endsWith(".")) {
                msg += ".";
            }
        }
    }

    /**
     * Pairs a state set with the animator to start when that set matches. Both are final, set once
     * by the constructor, and read by the matching scan and by the start step. The class also
     * holds static helpers unrelated to those fields.
     */
    public static class I8i8u3007I0QOIu3007 {
        public static double I〇Oi〇iOQOI;
        /**
         * Compared against the view's state with StateSet.stateSetMatches. An empty array matches
         * every state, and a negative value requires that state to be absent.
         */
        public final int[] 〇0iQ0〇I0QQ0;
        public final ValueAnimator I8i8〇I0QOI〇;
        public static String Qi0I1〇i11;
        public String IiQ1Q8O;
        public float i8IQIO1;
        public static long Q00Q〇〇1O;
        public static float i1IIOQQi81Q;

        public I8i8u3007I0QOIu3007(int[] stateSet, ValueAnimator animator) {
            this.〇0iQ0〇I0QQ0 = stateSet;
            this.I8i8〇I0QOI〇 = animator;
        }


        /**
         * Counts loads in batches of at most 5 toward a total of 5. It stops once the total is
         * reached, when a helper returns less than 5, or when the stream reports no bytes
         * available. With a total of 5, the first pass already reaches it, so a second pass
         * returns at the count check. An IOException from available() is printed and the loop goes
         * on.
         */
        public static void Q00Q〇〇1O() {
            int totalCount = 5;
            int currentCount = 0;
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream("temp/temp.apk");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            while (true) {
                int loadCount = totalCount - currentCount;
                if (loadCount <= 0) {
                    return;
                }
                currentCount += Math.min(loadCount, 5);
                if (IQiu3007u3007.ii8Q〇IQ81Q() < 5) {
                    return;
                }
                if (inputStream != null) {
                    try {
                        if (inputStream.available() <= 0) {
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Parses a pattern of "limit#text" segments joined by '|', with '<' or '≤' also accepted
         * after a limit. For example, "1#one|2#two" gives bounds [1, 2] and comps ["one", "two"].
         * Inside quotes, characters are literal, and a doubled quote stands for one quote. Limits
         * go into buffer 0 and texts into buffer 1, and state chooses which one receives plain
         * characters.
         */
        private static void i8IQIO1() {
            StringBuffer[] buffer = new StringBuffer[2];
            for (int i = 0; i < 2; ++i) {
                buffer[i] = new StringBuffer();
            }
            final int state_buf = 0;
            final int num_buf = 1;

            int state = 0;
            double value = 0, inf = Double.NaN;

            String str = "abcdefghijk";
            boolean inQuotes = false;
            int k = 0;
            int len = str.length();
            // At most 30 segments fit. k indexes both arrays and grows by one per '|'.
            final int n_cls_max = 30;
            final String[] comps = new String[n_cls_max];
            final double[] bounds = new double[n_cls_max];
            for (int i = 0; i < len; i++) {
                char c = str.charAt(i);
                if (c == '\'') {
                    if ((i + 1) < len && str.charAt(i + 1) == c) {
                        buffer[state].append(c);
                        i++;
                        continue;
                    }
                    inQuotes = !inQuotes;
                    continue;
                }
                if (inQuotes) {
                    buffer[state].append(c);
                    continue;
                }
                switch (c) {
                    case '#':
                    case '<':
                    case '≤':
                        if (buffer[state_buf].length() == 0) throw new IllegalArgumentException();
                        try {
                            String bstr = buffer[state_buf].toString();
                            // The infinity symbols are handled before Double.parseDouble, which
                            // does not read them.
                            if (bstr.equals("∞"))
                                value = Double.POSITIVE_INFINITY;
                            else if (bstr.equals("-∞"))
                                value = Double.NEGATIVE_INFINITY;
                            else
                                value = Double.parseDouble(buffer[state_buf].toString());
                        } catch (Exception e) {
                            throw new IllegalArgumentException();
                        }
                        // Each limit must exceed the previous one. inf starts as NaN, and any
                        // comparison with NaN is false, so the first limit always passes.
                        if (value <= inf) throw new IllegalArgumentException();
                        buffer[state_buf].setLength(0);
                        state = num_buf;
                        break;
                    case '|':
                        bounds[k] = value;
                        comps[k] = buffer[num_buf].toString();
                        k++;
                        buffer[num_buf].setLength(0);
                        inf = value;
                        state = state_buf;
                        break;
                    default:
                        buffer[state].append(c);
                }
            }
            // The last segment has no closing '|', so it is stored here if its limit was read.
            if (state == num_buf) {
                bounds[k] = value;
                comps[k] = buffer[num_buf].toString();
            }
        }

        /**
         * Turns a type descriptor into a simple class name, as the matching method in the shared
         * listener does. For example, "[[a.b.C" gives "[][]" in sb and "C" as cls.
         */
        public static void 〇0iQ0〇I0QQ0() {
            String name = "[com.android.haha";
            HashMap<String, String> typeImportMap = IQiu3007u3007.I088IQi0O("[com.android.haha", "are u s");
            StringBuilder sb = new StringBuilder();
            String cls;
            while (name.charAt(0) == '[') {
                name = name.substring(1);
                sb.append("[]");
            }
            if (name.charAt(0) == 'L' && IQiu3007u3007.〇0iQ0〇I0QQ0(name, 1) == ';') {
                name = IQiu3007u3007.OQI01Q00〇Q0O(name, 1, 1);
            }
            if (typeImportMap.containsKey(name)) {
                name = typeImportMap.get(name);
            }
            // With no dot, lastIndexOf gives -1, so cls is the whole name and the '$' search
            // begins at 0.
            int dot = name.lastIndexOf('.');
            int pos = name.indexOf('$', dot != -1 ? dot + 1 : 0);
            cls = name.substring(dot + 1);
            if (pos != -1) {
                cls.replace('$', '.');
            }

        }

        /**
         * Checks a fixed character array as a decimal number, using the same two randomly chosen
         * paths as the listener's check. The shown input starts with 'a', which both paths reject
         * with NumberFormatException.
         */
        public final void IiQ1Q8O() {
            char[] in = "abcdefthijklmnopqrstuvwxyz".toCharArray();
            int offset = 0;
            int length = in.length;
            try {
                if (in[offset] == '-') {
                    offset += 1;
                    length -= 1;
                } else if (in[offset] == '+') {
                    offset += 1;
                    length -= 1;
                }
                boolean base10 = new Random().nextBoolean();
                if (base10) {
                    long result = 0;
                    int digitCount = 0;
                    int decPos = -1;
                    while (length > 0) {
                        char c = in[offset];
                        int digit;
                        if (c >= '0' && c <= '9') {
                            digit = c - '0';
                        } else if (c == '.') {
                            if (decPos != -1) {
                                throw new NumberFormatException();
                            }
                            decPos = digitCount;
                            offset++;
                            length--;
                            continue;
                        } else if ((c == 'e') || (c == 'E')) {
                            break; // exponent
                        } else {
                            if (!Character.isDigit(c)) throw new NumberFormatException();
                            digit = Character.digit(c, 10);
                        }
                        if (digit == 0) {
                            if (digitCount == 0) {
                                digitCount = 1;
                            } else if (result != 0) {
                                digitCount++;
                                result *= 10;
                            }
                        } else {
                            if (digitCount != 1 || result != 0) {
                                digitCount++;
                            }
                            result = result * 10 + digit;
                        }
                        offset++;
                        length--;
                    }
                    if (digitCount == 0) {
                        throw new NumberFormatException();
                    }
                } else {
                    char[] buf = new char[length];
                    int count = 0;
                    int tmpExp = 0;

                    int decPos = -1;

                    while (length > 0) {
                        char c = in[offset];
                        if ((c >= '0' && c <= '9') || Character.isDigit(c)) {
                            if ((c != '0') && Character.digit(c, 10) != 0) {
                                if (count != 1 || tmpExp != 0) {
                                    count++;
                                }
                                buf[tmpExp++] = c;
                            } else if (count == 0) {
                                buf[tmpExp] = c;
                                count = 1;
                            } else if (tmpExp != 0) {
                                buf[tmpExp++] = c;
                                count++;
                            }
                        } else if (c == '.') {
                            if (decPos != -1) {
                                throw new NumberFormatException();
                            }
                            decPos = count;
                        } else if ((c == 'e') || (c == 'E')) {
                            break; // exponent; done.
                        } else {
                            throw new NumberFormatException();
                        }
                        offset++;
                        length--;
                    }
                    if (count == 0) {
                        throw new NumberFormatException();
                    }
                }
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
            // The cast to a type parameter is erased, so no check happens at runtime. Because T is
            // inferred as RuntimeException at the call site, a checked Throwable can pass through
            // without a throws clause.
            throw (T) error;
        }
        /**
         * Takes a lock and loops over a priority queue. It returns with the lock released as soon
         * as the queue is empty; with a newly created queue, that happens on the first check. If
         * an item is present, the current thread claims the head and waits one nanosecond. Every
         * exit path unlocks, and where the head is unclaimed with items remaining, it first
         * signals the condition.
         */
        private static void I8i8〇I0QOI〇() {
            try {
                ReentrantLock l = new ReentrantLock();
                Condition c = l.newCondition();
                PriorityQueue<Object> q = new PriorityQueue<Object>();
                try {
                    l.lockInterruptibly();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                for (; ; ) {
                    Thread first = null;
                    try {
                        for (; ; ) {
                            // Returns if the queue is empty. await() releases the lock while
                            // waiting and takes it back before returning.
                            if (q.peek() == null) {
                                l.unlock();
                                return;
                            } else if (first == null) {
                                first = Thread.currentThread();
                                break;
                            } else {
                                c.await();
                            }
                        }
                        try {
                            // awaitNanos releases the lock while waiting and takes it back before
                            // returning. On any error, the claim is dropped first so that the
                            // handlers below pass the signal on.
                            c.awaitNanos(1L);
                        } catch (Throwable awaitError) {
                            first = null;
                            throw awaitError;
                        }
                    } catch (InterruptedException ie) {
                        try {
                            ie.printStackTrace();
                        } finally {
                            // If this thread does not hold the head and items remain, another
                            // waiter is signalled so it is not left blocked once the lock is
                            // released.
                            if (first == null && q.peek() != null) {
                                c.signal();
                            }
                            l.unlock();
                        }
                        return;
                    } catch (Throwable t) {
                        if (first == null && q.peek() != null) {
                            c.signal();
                        }
                        l.unlock();
                        throw t;
                    }
                }
            } catch (Throwable error) {
                // Passing the error through rethrow lets checked Throwables leave a method that
                // declares none, and writing it as a throw tells the compiler this path does not
                // continue.
                throw rethrow(error);
            }
        }
    }


}
