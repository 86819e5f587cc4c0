/*
 * Wraps an Android Drawable as a Glide resource: wrap turns a possibly null drawable into a
 * resource or null, while getResourceClass and getSize report on the drawable held in the
 * inherited drawable field. wrap, getResourceClass and recycle each start with a block guarded by
 * a bitmask test on System.nanoTime; that block builds or parses strings from StringLoader and
 * StringDecoder and only writes local variables. drainFile and readAndValidateLines open a file
 * whose path comes from those same loaders and read from it, printing stack traces on failure
 * instead of throwing.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * A {@link Resource} wrapping a {@link Drawable}.
 */
public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    public static String label;
    public static boolean enabled;
    private static double ratio;
    private static short count;

    private DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Nullable
    public static Resource<Drawable> wrap(@Nullable Drawable drawable) {
        // The block runs only when nanoTime has a zero at every bit set in the charset's identity
        // hash ORed with 0x7528ad000; nothing computed inside it reaches the return statement.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
            int length = StringBuildHelper.randomIntOffset(7, 3);
            Random random = new Random();
            StringBuilder builder = new StringBuilder();
            // appendRandomChar appends to builder and returns the next counter value, so the loop
            // ends once that value reaches length.
            for (int i = 0; i < length; i = StringBuildHelper.appendRandomChar(random, 26,
                    StringLoader.loadString(new byte[]{}, 28), builder, i, 1)) {}
            String text = builder.toString();
            String stripPattern = StringLoader.loadString(new byte[]{}, 151);
            StringLoader.loadString(new byte[]{}, 11);
            String prefix = StringDecoder.decode(new byte[]{}, 126);
            String first = StringLoader.loadString(new byte[]{}, 152);
            String second = StringLoader.loadString(new byte[]{}, 245);
            Pattern pattern = Pattern.compile(StringLoader.loadString(new byte[]{}, 10));
            String value = text.replaceAll(stripPattern, "");
            int prefixLength = prefix.length();
            boolean hadPrefix;
            // Whether the prefix was present is recorded so it can be put back after the value has
            // been mapped.
            if (value.startsWith(prefix)) {
                value = value.substring(prefixLength);
                hadPrefix = true;
            } else {
                hadPrefix = false;
            }
            // The three checks run one after another, so a value replaced by one check can still
            // match a later one and be replaced again.
            if (value.equals(first)) {
                value = StringLoader.loadString(new byte[]{}, 109);
            }
            if (value.equals(second)) {
                value = StringDecoder.decode(new byte[]{}, 110);
            }
            if (value.equals(StringDecoder.decode(new byte[]{}, 231))) {
                value = StringDecoder.decode(new byte[]{}, 70);
            }
            if (hadPrefix) {
                StringBuilder prefixed = new StringBuilder();
                value = StringBuildHelper.appendDecoded(new byte[]{}, 15, prefixed, value);
            }
            if (pattern.matcher(value).find()) {
                for (int index = 0; index < value.length(); index++) {
                    char c = value.charAt(index);
                    if (Character.isDigit(c)) {
                        Character.digit(c, 10);
                    }
                }
            }
        }
        // Null input gives null rather than a resource around null, so callers must check the
        // result before using it.
        return drawable != null ? new DrawableResource(drawable) : null;
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        // Same guard as in wrap, but hashing a Calendar instance; getInstance creates a new
        // Calendar on each call, so the mask changes from call to call.
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0) {
            Object encrypted = StringDecoder.decode(new byte[]{}, 27);
            Class<?> cls = encrypted.getClass();
            java.lang.reflect.Type[] interfaces = cls.getGenericInterfaces();
            if (interfaces != null) {
                for (java.lang.reflect.Type t : interfaces) {
                    if (t instanceof java.lang.reflect.ParameterizedType) {
                        java.lang.reflect.ParameterizedType pt = (java.lang.reflect.ParameterizedType) t;
                        // getGenericInterfaces lists only interfaces the class declares directly,
                        // so the name is printed only when the class itself implements Comparable
                        // of its own type, as String does with Comparable<String>.
                        if (pt.getRawType() == Comparable.class) {
                            java.lang.reflect.Type[] typeArgs = pt.getActualTypeArguments();
                            if (typeArgs != null && typeArgs.length == 1 && typeArgs[0] == cls) {
                                System.out.println(cls.getName());
                            }
                        }
                    }
                }
            }
        }
        // Returns the runtime subclass of the wrapped drawable, for example BitmapDrawable, not
        // Drawable.class, through an unchecked cast.
        return (Class<Drawable>) drawable.getClass();
    }

    /**
     * Opens the file named by the loaded string and reads from it, with every failure printed and
     * none rethrown.
     */
    public final void drainFile() {
        String line = null;
        BufferedReader br = null;
        try {
            Object encrypted = StringLoader.loadString(new byte[]{}, 109);
            br = new BufferedReader(new FileReader((String) encrypted));
            // An array length is never below zero, so the while test is false after the first read
            // and at most one line is read.
            do {
                line = br.readLine();
            } while (line != null && line.split(StringDecoder.decode(new byte[]{}, 242)).length < 0);
        } catch (final Exception ex) {
            // This catches both a failed cast of the loaded value and a missing file, as well as
            // read errors.
            ex.printStackTrace();
        } finally {
            // Closing in finally releases the reader even when readLine fails; br stays null when
            // opening failed, so there is nothing to close then.
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void recycle() {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
            int length = StringBuildHelper.randomIntOffset(7, 3);
            java.util.Random random = new java.util.Random();
            String source = StringLoader.loadString(new byte[]{}, 141);
            StringBuilder builder = new StringBuilder();
            // The built string has between the bounds set by randomIntOffset(7, 3) random
            // characters taken from source.
            for (int i = 0; i < length; i = StringBuildHelper.appendRandomChar(random, 26, source, builder, i, 1)) {}
            StringBuffer sb = new StringBuffer();
            String text = builder.toString();
            boolean escaped = false, dollar = false, braced = false;
            // Each character is copied unless it forms a backslash escape, a $ reference or a
            // ${...} reference. For example, "a$b" yields "ab", because a $ followed by a plain
            // character is dropped.
            for (char c : text.toCharArray()) {
                // The backslash itself is not copied; it makes the next $ literal, so "\$" yields
                // "$".
                if (c == '\\' && !escaped) {
                    escaped = true;
                } else if (c == '$' && !escaped) {
                    dollar = true;
                } else if (c >= '0' && c <= '9' && dollar && !braced) {
                    sb.append(StringDecoder.decode(new byte[]{}, 48));
                    dollar = false;
                } else if (c == '{' && dollar) {
                    braced = true;
                } else {
                    if (c == '}' && dollar && braced) {
                        sb.append(StringDecoder.decode(new byte[]{}, 94));
                    } else {
                        if (c != '}' && dollar && braced) {
                            continue;
                        }
                        sb.append(c);
                        escaped = false;
                    }
                    // Both flags are cleared after a copied character or a closed brace, so a
                    // reference never spans a plain character.
                    dollar = false;
                    braced = false;
                }
            }
            // Unfinished input throws. For example, "ab${x" ends with dollar still set, because
            // skipped characters do not clear it, so the second exception is thrown.
            if (escaped) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 205));
            } else if (dollar) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 12));
            } else if (braced) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 69));
            }
            return;
        }
    }

    /**
     * Reads only the first line of the file named by the decoded string and checks it as a dotted
     * Java identifier. It then prints the message of the last check that failed.
     */
    private static void readAndValidateLines() {
        String message = null;
        BufferedReader f = null;
        try {
            f = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 51)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        List<String> list = new ArrayList<>();
        String line = null;
        try {
            // f is null when opening failed, and then the line stays null and nothing is checked.
            line = f != null ? f.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (line == null) {
        } else {
            // Text from the first '#' onward is dropped before trimming, so a line holding only a
            // comment counts as empty.
            int idx = line.indexOf('#');
            if (idx >= 0) {
                line = line.substring(0, idx);
            }
            String s = line.trim();
            int n = s.length();
            if (n == 0) {
            } else {
                // Later checks overwrite message, so the last failure wins. With "1a b", all three
                // checks fail and the message set in the loop is printed.
                if (s.indexOf(' ') >= 0 || s.indexOf('\t') >= 0) {
                    message = (StringLoader.loadString(new byte[]{}, (int) -78 & 0xFF));
                }
                int cp = s.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp)) {
                    message = (StringDecoder.decode(new byte[]{}, 104));
                }
                // Stepping by charCount of the code point just read keeps surrogate pairs
                // together.
                for (int pos = Character.charCount(cp); pos < n; pos += Character.charCount(cp)) {
                    cp = s.codePointAt(pos);
                    if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                        message = (StringDecoder.decode(new byte[]{}, 93));
                    }
                }
                list.add(s);
                // If every check passes, message is still null and println prints "null".
                System.out.println(message);
            }
        }
    }

    @Override
    public int getSize() {
        // Estimated as four bytes per pixel.
        int width = drawable.getIntrinsicWidth();
        // Intrinsic sizes are -1 when a drawable has none, so with width -1 and height 10 the
        // product is -40 and max returns 1; 100 by 50 gives 20000.
        return Math.max(1, drawable.getIntrinsicHeight() * width * 4);
    }

}
