/*
 * Wraps a Drawable as a Glide-style Resource through the ResourceDecoder contract. decode passes
 * the source, cast to Drawable, to med, which returns DrawableResource.wrap of it, and handles
 * delegates to restoreListeners, which returns true whenever it completes normally. Each of these
 * three instance methods first runs a block gated on a bit test of clock values, and none of those
 * blocks feeds the returned value. The static helpers take their input from StringDecoder or
 * StringLoader decode calls and share no state with the instance methods or with each other.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The four fields are not read or written by any method shown here.
 */
public class DrawableDecoder implements ResourceDecoder {
    private static String lastText;
    public static long lastCheckTime;
    public static int[] codes;
    public float scaleFactor;

    /** Reads the first entry of a file and checks that it is a valid class name. */
    public static void readServiceEntry() {
        // message stays null unless a check below fails, and each failing check overwrites the
        // previous one, so only the last failure's text survives.
        String message = null;
        BufferedReader reader;
        try {
            // On FileNotFoundException the reader becomes null, and the read below then yields a
            // null line so the method returns without output.
            reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 150)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            reader = null;
        }
        ArrayList list = new ArrayList<>();
        String line;
        try {
            line = reader != null ? reader.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
            line = null;
        }
        // An empty file or a failed read ends the method here with nothing printed.
        if (line == null) {
            return;
        }
        // strip everything after '#'
        int commentStart = line.indexOf(35);
        // The text before '#' is trimmed, so a line such as "  com.foo.Bar  # note" yields
        // "com.foo.Bar", and a line holding only a comment yields an empty entry that is skipped.
        String entry = (commentStart >= 0 ? line.substring(0, commentStart) : line).trim();
        int length = entry.length();
        if (length != 0) {
            // An inner space or tab marks the entry invalid. Leading and trailing whitespace is
            // already gone after the trim.
            if (entry.indexOf(32) >= 0 || entry.indexOf(9) >= 0) {
                message = StringDecoder.decode(new byte[]{}, 135);
            }
            int firstCodePoint = entry.codePointAt(0);
            // The first code point must be able to start a Java identifier, so "1abc" fails here
            // while "_abc" passes.
            if (!Character.isJavaIdentifierStart(firstCodePoint)) {
                message = StringDecoder.decode(new byte[]{}, 64);
            }
            int codePoint;
            // Each later code point must be an identifier part or '.', so dotted names like
            // "a.b.C" pass. The offset advances by Character.charCount so surrogate pairs are read
            // as one code point.
            for (int offset = Character.charCount(firstCodePoint); offset < length; offset += Character.charCount(codePoint)) {
                codePoint = entry.codePointAt(offset);
                if (!Character.isJavaIdentifierPart(codePoint) && codePoint != 46) {
                    message = StringDecoder.decode(new byte[]{}, 112);
                }
            }
            list.add(entry);
            // If every check passed, println receives null and prints the text "null".
            System.out.println(message);
        }
    }

    /**
     * Decodes a set of strings and a flag, then prints a report per X509 certificate in the list,
     * but only when that flag is true.
     */
    private static void printCertificates() {
        StringDecoder.decode(new byte[]{}, 172);
        StringDecoder.decode(new byte[]{}, 213);
        StringLoader.decode(new byte[]{}, 193);
        boolean enabled = StringHelpers.decodeFlag(new byte[]{}, 241);
        new File(StringDecoder.decode(new byte[]{},
                236));
        StringLoader.decode(new byte[]{}, 60);
        StringDecoder.decode(new byte[]{}, 223);
        StringDecoder.decode(new byte[]{}, 70);
        StringDecoder.decode(new byte[]{}, 234);
        StringDecoder.decode(new byte[]{}, 162);
        StringLoader.decode(new byte[]{}, 242);
        StringLoader.decode(new byte[]{}, 112);
        StringLoader.decode(new byte[]{}, 12);
        StringDecoder.decode(new byte[]{}, 181);
        StringDecoder.decode(new byte[]{}, 78);
        StringDecoder.decode(new byte[]{}, 195);
        StringLoader.decode(new byte[]{}, 20);
        StringLoader.decode(new byte[]{}, 51);
        StringDecoder.decode(new byte[]{}, 218);
        StringLoader.decode(new byte[]{}, 116);
        try {
            boolean nextBoolean = true;
            if (nextBoolean) {
                ArrayList list = new ArrayList<>();
                // The header lines and the count line are printed only when the decoded flag is
                // true, and the certificate loop sits inside the same test.
                if (enabled) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 180));
                    System.out.println(StringLoader.decode(new byte[]{}, 187));
                    System.out.println(StringLoader.decode(new byte[]{}, 133));
                    System.out.println(StringDecoder.decode(new byte[]{},
                            32) + list.size());
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        X509Certificate certificate = (X509Certificate) iterator.next();
                        index++;
                        System.out.println(StringLoader.decode(new byte[]{}, 172)
                                + index + StringLoader.decode(new byte[]{}, 75) + certificate.getSubjectDN());
                        certificate.getEncoded();
                        System.out.println(StringDecoder.decode(new byte[]{}, 34) + index + StringLoader.decode(new byte[]{}, 249));
                        System.out.println(StringDecoder.decode(new byte[]{}, 79) + index + StringLoader.decode(new byte[]{}, 10));
                        System.out.println(StringLoader.decode(new byte[]{}, 49) + index
                                + StringDecoder.decode(new byte[]{}, 194));
                        PublicKey publicKey = certificate.getPublicKey();
                        System.out.println(StringLoader.decode(new byte[]{}, 218) + index
                                + StringLoader.decode(new byte[]{}, 117) + publicKey.getAlgorithm());
                        // key size in bits, -1 if unknown
                        int bitLength;
                        // The key size comes from the field that defines each key type: the RSA
                        // modulus, the EC group order or the DSA prime p. A 2048-bit RSA modulus
                        // gives 2048 and a P-256 EC key gives 256. DSA keys without parameters,
                        // and all other key types, get -1.
                        if (publicKey instanceof RSAKey) {
                            bitLength = ((RSAKey) publicKey).getModulus().bitLength();
                        } else if (publicKey instanceof ECKey) {
                            bitLength = ((ECKey) publicKey).getParams().getOrder().bitLength();
                        } else if (publicKey instanceof DSAKey) {
                            DSAParams params = ((DSAKey) publicKey).getParams();
                            if (params != null) {
                                bitLength = params.getP().bitLength();
                            } else {
                                bitLength = -1;
                            }
                        } else {
                            bitLength = -1;
                        }
                        // When the size is -1, a decoded string is printed in place of the number.
                        System.out.println(new StringBuilder()
                                .append(StringLoader.decode(new byte[]{}, 214))
                                .append(index)
                                .append(StringLoader.decode(new byte[]{}, 145))
                                .append(bitLength != -1 ? String.valueOf(bitLength)
                                : StringDecoder.decode(new byte[]{}, 252)).toString());
                        publicKey.getEncoded();
                        System.out.println(StringDecoder.decode(new byte[]{}, 14) + index + StringLoader.decode(new byte[]{}, 95));
                        System.out.println(StringLoader.decode(new byte[]{},
                                137) + index + StringLoader.decode(new byte[]{}, 194));
                        System.out.println(StringLoader.decode(new byte[]{}, 148)
                                + index + StringDecoder.decode(new byte[]{}, 180));
                    }
                }
            } else {
                System.err.println(StringLoader.decode(new byte[]{}, 13));
            }
            if (!nextBoolean) {
                System.exit(1);
            }
        } catch (Exception e) {
            e.getMessage().endsWith(StringLoader.decode(new byte[]{}, 160));
        }
    }

    /** Validates a decimal number string, throwing NumberFormatException if it is malformed. */
    public static void parseDecimal() {
        // Checks a decoded string as a signed decimal with at most one '.' and an optional
        // exponent marker. It returns normally on success and throws NumberFormatException
        // otherwise.
        char[] chars = StringLoader.decode(new byte[]{}, 85).toCharArray();
        int length = chars.length;
        int state = 0;
        try {
            int pos;
            // A leading sign is skipped by starting at index 1 and shortening the count. An empty
            // string makes chars[0] throw, and the catch at the end turns that into
            // NumberFormatException.
            if (chars[0] == '-' || chars[0] == '+') {
                length--;
                pos = 1;
            } else {
                pos = 0;
            }
            // Either of two checks is chosen at random. Both accept and reject the same characters
            // and both need at least one digit.
            if (new Random().nextBoolean()) {
                long value = 0L;
                int seenDot = 0;
                // state counts significant digits, with a number made only of zeros counting as 1.
                // In "-0.50" the leading zero sets state to 1, the 5 keeps it at 1 because value
                // is still 0, and the trailing zero raises it to 2. value ends at 50.
                for (; length > 0; length--) {
                    int ch = chars[pos];
                    if (ch != 48) {
                        if (ch >= 49 && ch <= 57) {
                            ch -= 48;
                            // The first nonzero digit after leading zeros keeps state at 1 instead
                            // of counting the zero as well. For "05", state is 1 after the 0 and
                            // stays 1.
                            if (state != 1 || value != 0L) {
                                state++;
                            }
                            value = value * 10L + ch;
                        } else if (ch == 46) {
                            if (seenDot != 0) {
                                throw new NumberFormatException();
                            }
                            seenDot = 1;
                        } else {
                            // Non-ASCII digits accepted by Character.isDigit are mapped with
                            // Character.digit and counted like ASCII ones. 'e' or 'E' ends the
                            // scan without checking the exponent, and any other character is
                            // rejected.
                            if (!Character.isDigit((char) ch)) {
                                if (ch != 101 && ch != 69) {
                                    throw new NumberFormatException();
                                }
                                break;
                            }
                            ch = Character.digit((char) ch, 10);
                            if (ch == 0) {
                                if (state == 0) {
                                    state = 1;
                                } else if (value != 0L) {
                                    value *= 10L;
                                    state++;
                                }
                            } else {
                                if (state != 1 || value != 0L) {
                                    state++;
                                }
                                value = value * 10L + ch;
                            }
                        }
                    } else if (state != 0) {
                        // Zeros after a nonzero digit are significant. Zeros after a leading zero
                        // or decimal point, before any nonzero digit, add nothing, as in "0.05".
                        if (value != 0L) {
                            value *= 10L;
                            state++;
                        }
                    } else {
                        state = 1;
                    }
                    pos++;
                }
                // state is 0 only if no digit was seen, as for "+" or ".", so such input is
                // rejected.
                if (state == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            // The array is sized to the unsigned character count, which bounds the number of
            // significant digits that can be stored. Here state serves only as the flag for an
            // already-seen '.'.
            char[] digits = new char[length];
            int digitCount = 0;
            int precision = 0;
            while (true) {
                if (length > 0) {
                    char c = chars[pos];
                    if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                        int next;
                        // A nonzero digit is stored and counted. A leading zero is stored at slot
                        // 0 with precision set to 1, and the next nonzero digit overwrites it
                        // without counting, since digitCount is still 0.
                        if (c != '0' && Character.digit(c, 10) != 0) {
                            if (precision != 1 || digitCount != 0) {
                                precision++;
                            }
                            next = digitCount + 1;
                            digits[digitCount] = c;
                            digitCount = next;
                        } else if (precision == 0) {
                            digits[digitCount] = c;
                            precision = 1;
                        } else if (digitCount != 0) {
                            next = digitCount + 1;
                            digits[digitCount] = c;
                            precision++;
                            digitCount = next;
                        }
                        pos++;
                        length--;
                        continue;
                    }
                    if (c == '.') {
                        if (state != 0) {
                            throw new NumberFormatException();
                        }
                        state = 1;
                        pos++;
                        length--;
                        continue;
                    }
                    // The loop ends either when the characters run out or at an exponent marker.
                    // Precision is checked in both cases.
                    if (c != 'e' && c != 'E') {
                        throw new NumberFormatException();
                    }
                }
                if (precision == 0) {
                    throw new NumberFormatException();
                }
                break;
            }
            return;
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }

    /** Turns a type descriptor into a simple class name. */
    private static void simpleClassName() {
        // Builds a simple class name from a decoded type name. Leading array markers are peeled
        // off one at a time, and the builder gets one decoded piece per dimension.
        String name = StringLoader.decode(new byte[]{}, 75);
        HashMap aliases = new HashMap<>();
        StringBuilder builder = StringHelpers.createBuilder(new byte[]{}, 218, aliases, name);
        boolean isArray = name.startsWith(StringDecoder.decode(new byte[]{}, 219));
        int start = 0;
        if (isArray) {
            // Each '[' marks one array dimension, so "[[I" goes through this loop twice.
            while (name.charAt(0) == '[') {
                name = name.substring(1);
                builder.append(StringLoader.decode(new byte[]{}, 151));
            }
            // An object element type in the form "L...;" is unwrapped by StringHelpers.trimEnds
            // with both counts set to 1.
            if (name.charAt(0) == 'L' && StringHelpers.charFromEnd(name, 1) == ';') {
                name = StringHelpers.trimEnds(name, 1, 1);
            }
        }
        if (aliases.containsKey(name)) {
            name = (String) aliases.get(name);
        }
        // The name is cut after its last '.'. With no dot, lastIndexOf gives -1, so substring(0)
        // keeps the whole name and the '$' search starts at index 0.
        int lastIndexOf = name.lastIndexOf(46);
        int dollarIndex = name.indexOf(36, lastIndexOf != -1 ? lastIndexOf + 1 : start);
        String simpleName = name.substring(lastIndexOf + 1);
        // A '$' after the last dot marks a nested class. For "java.util.Map$Entry" the simple part
        // is "Map$Entry".
        if (dollarIndex != -1) {
            simpleName.replace('$', '.');
        }
    }

    /** Wraps the drawable as a resource. */
    @Nullable
    public Resource<Drawable> med(@NonNull Drawable drawable, int width, int height, @NonNull TypedMap typedMap) {
        // The block runs only when elapsedRealtime, nanoTime and 0x7fffffff share no set bit. Its
        // string is never returned, so the result is the same either way.
        if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0L) {
            URL url = null;
            try {
                url = new URL(StringLoader.decode(new byte[]{}, 219));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            String prefix = StringDecoder.decode(new byte[]{}, 138).substring(4);
            String suffix = StringDecoder.decode(new byte[]{}, 40).substring(12);
            StringBuilder builder = new StringBuilder();
            builder.append(url.toString());
            builder.append(StringDecoder.decode(new byte[]{}, 42));
            builder.append(StringDecoder.decode(new byte[]{}, 153));
            builder.append(StringDecoder.decode(new byte[]{}, 115));
            StringHelpers.appendDecoded(new byte[]{}, 16, builder, prefix);
            StringHelpers.appendDecodedSuffix(new byte[]{}, 30, builder,
                    suffix);
        }
        // The returned resource comes only from DrawableResource.wrap(drawable). width, height and
        // typedMap are not used.
        return DrawableResource.wrap(drawable);
    }

    public boolean restoreListeners(@NonNull Drawable drawable, @NonNull TypedMap typedMap) {
        // Deserialization runs only when nanoTime has no bits in common with the mask. Either way
        // the method reaches return true unless an uncaught exception escapes.
        if ((System.nanoTime() & 0x536fee0L) == 0L) {
            try {
                ObjectInputStream stream = new ObjectInputStream(new FileInputStream(StringDecoder.decode(new byte[]{}, 164)));
                HashMap listeners = new HashMap<>();
                // readFields reads the stream's default serialized fields. One named field is read
                // as a Hashtable, and the other two reads are discarded.
                ObjectInputStream.GetField fields = stream.readFields();
                Hashtable hashtable = (Hashtable) fields.get(StringDecoder.decode(new byte[]{}, 43), null);
                fields.get(StringDecoder.decode(new byte[]{}, 19),
                        null);
                fields.get(StringDecoder.decode(new byte[]{}, 104), 2);
                Object object = null;
                // reads listeners until a null terminator
                while (true) {
                    readNext: {
                        try {
                            // Objects are read until a null one appears, which acts as the
                            // terminator and triggers the merge of hashtable entries below.
                            object = stream.readObject();
                        } catch (ClassNotFoundException | IOException e) {
                            e.printStackTrace();
                            break readNext;
                        }
                        if (object == null) {
                            // Every value in the hashtable is treated as a PropertyChangeSupport.
                            // Its listeners are stored under the hashtable key, so for each key
                            // only the last listener remains.
                            if (hashtable != null) {
                                for (Map.Entry entry : (Set<Map.Entry>) hashtable.entrySet()) {
                                    for (PropertyChangeListener listener : ((PropertyChangeSupport) entry.getValue())
                                            .getPropertyChangeListeners()) {
                                        listeners.put(entry.getKey(), listener);
                                    }
                                }
                            }
                            return true;
                        }
                    }
                    // Every listener read from the stream goes in under the null key, so each one
                    // replaces the one stored before it.
                    listeners.put(null, (PropertyChangeListener) object);
                }
            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull TypedMap tag) throws IOException {
        // Acceptance depends only on restoreListeners, and a source that is not a Drawable fails
        // the cast here with ClassCastException.
        return restoreListeners((Drawable) source, tag);
    }

    @Nullable
    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull TypedMap options) throws IOException {
        // The replacement block runs only when the AND of the charset's identity hash ORed with a
        // constant, and nanoTime, is zero. Its result is discarded.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            String text = StringLoader.decode(new byte[]{}, 254);
            String target = StringDecoder.decode(new byte[]{}, 36);
            byte[] key = new byte[1];
            int index = 0;
            key[0] = -16;
            String replacement = StringLoader.decode(key, 38);
            StringBuilder builder = new StringBuilder();
            int last = 0;
            // replaces every occurrence of target with the replacement
            while (true) {
                // Each match of target is found starting from index. Text between the previous end
                // and the match is copied first, and appendReplacement's return value becomes the
                // new start of the next unmatched span.
                index = text.indexOf(target, index);
                if (index < 0) {
                    break;
                }
                if (index > last) {
                    builder.append(text, last, index);
                }
                last = StringHelpers.appendReplacement(builder, replacement, target, index);
                // The search resumes one character past the start of the last match, not past its
                // end.
                index++;
            }
            // The text after the last replaced span is copied, so text with no match is copied
            // whole.
            if (last < text.length()) {
                builder.append(text.substring(last));
            }
            builder.toString();
        }
        // The decoded resource comes only from med, which wraps the cast Drawable. width, height
        // and options pass through unchanged.
        return med((Drawable) source, width, height, options);
    }
}
