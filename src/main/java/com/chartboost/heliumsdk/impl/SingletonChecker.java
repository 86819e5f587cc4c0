/*
 * Glide cache Key with one eagerly built instance, reached through getInstance. Its toString
 * yields a loaded string, and its updateDiskCacheKey adds no bytes to the digest. getInstance and
 * toString each have a branch taken only when a bit test on a clock or identity hash passes. Those
 * branches run a substring scan, or a Hashtable self-check and a reflective static call, and they
 * only print. Two further instance methods read a file at a loaded path: one drains it line by
 * line, the other checks its first line as a dotted Java identifier.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

public final class SingletonChecker implements Key {
    /**
     * Created when the class initializes; with the constructor private, this is the only instance
     * the class itself makes.
     */
    private static final SingletonChecker INSTANCE = new SingletonChecker();

    private SingletonChecker() {
        // purposely private.
    }

    @NonNull
    public static SingletonChecker getInstance()
    {
        // Returns at once unless every masked bit of nanoTime is clear. The mask always holds the
        // twelve set bits of 0x7528AD000, so the scan below runs rarely, and every path returns
        // the same INSTANCE.
        if (!((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528AD000L)) == 0)) {
            return INSTANCE;
        }
        String text = StringDecoder.loadString(new byte[]{}, 221);
        String pattern =  StringDecoder.loadString(new byte[]{}, 91);

        int i, j, k;
        // The scan starts at whatever StringBuildHelper.randomInt returns rather than at 0; a
        // start past N - m skips the loop entirely.
        int M = StringBuildHelper.randomInt();
        int N = text.length();
        int m = pattern.length();
        // Requires pattern to have at least one char.
        char ch = pattern.charAt(0);
        // i indexes the text, j indexes the pattern
        for (i = M, j = 0; i <= N - m; i++) {
            // Skips ahead to the next occurrence of the pattern's first char. If there is none, i
            // ends past N - m and the inner compare is skipped.
            if (i < text.length() && text.charAt(i) != ch) {
                while (++i <= N - m && text.charAt(i) != ch) {
                }
            }
            if (i <= N - m) {
                // k and j advance together, so k - j stays equal to i. k == j can therefore only
                // hold for the candidate at i == 0, and the match result itself is never kept.
                for (j = 1, k = i + 1; k < text.length() && j < pattern.length() && text.charAt(k) == pattern.charAt(j); k++, j++) {
                    if (k == j) {
                        System.out.println();
                    }
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Reads lines until end of file. A split result can never be shorter than zero, so the loop
     * condition reduces to line != null. Any exception, including a missing file, is printed, and
     * the finally block closes the reader whenever it was opened.
     */
    private final void readAndClose() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(StringDecoder.loadString(new byte[] {}, 32)));
            String line;
            do {
                line = reader.readLine();
            } while (line != null && line.split(StringDecoder.loadString(new byte[] {
            }, 103)).length < 0);
        } catch(Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (reader != null) reader.close();
            } catch (IOException ex1) {
                ex1.printStackTrace();
            }
        }
    }

    /**
     * Reads only the first line of the file at a loaded path and prints null when it is a dotted
     * Java identifier, otherwise the message for the last failing check. A missing file, an empty
     * file or a line blank after comment stripping returns silently, apart from a stack trace for
     * the missing file.
     */
    public final void validateFirstLine() {
        String result = null;
        String filePath = StringDecoder.loadString(new byte[]{}, 128);
        BufferedReader reader;
        try {
            reader = new BufferedReader(new FileReader(filePath));
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            reader = null;
        }
        List<String> lines = new ArrayList<>();
        String line;
        try {
            line = reader != null ? reader.readLine() : null;
        } catch (IOException ex) {
            ex.printStackTrace();
            line = null;
        }
        if (line == null) {
            return;
        }
        // Strip the comment, if any.
        int commentPos = line.indexOf('#');
        if (commentPos >= 0) {
            line = line.substring(0, commentPos);
        }
        line = line.trim();
        // This is the length in chars, so a surrogate pair counts as two.
        int numCodePoints = line.length();
        if (0 == numCodePoints) {
            return;
        }
        // Check the identifier for embedded spaces and tabs.
        if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
            result = StringLoader.loadString(new byte[]{}, 192);
        }
        // Check the validity of the identifier
        int cp = line.codePointAt(0);
        if (!Character.isJavaIdentifierStart(cp)) {
            result = StringDecoder.loadString(new byte[]{}, 194);
        }

        // Later failures overwrite earlier ones. For "a b" the whitespace message is replaced once
        // ' ' fails isJavaIdentifierPart.
        for (int i = Character.charCount(cp);
             i < numCodePoints; i += Character.charCount(cp)) {
            cp = line.codePointAt(i);
            if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                result = StringDecoder.loadString(new byte[]{}, 218);
            }
        }
        lines.add(line);
        System.out.println(result);
    }

    @Override
    public String toString() {
        // The identity hash of double.class is fixed for one VM run, so this branch runs on every
        // call or on none.
        if ((System.identityHashCode(double.class) & 60011) == 0) {
            try {
                Double.doubleToLongBits(System.currentTimeMillis());
                Hashtable < Integer, Integer > hashtable = new Hashtable < Integer, Integer >();
                System.out.println(StringLoader.loadString(new byte[]{}, 1));

                // 37 and 4000 share no factor, so stepping by 37 modulo 4000 visits every key from
                // 1 to 3999 once before i returns to 0.
                for (int i = 37; i != 0; i += 37, i %= 4000) {
                    hashtable.put(i, i);
                }

                // Removes the odd keys. The checks below expect each even key still mapped to
                // itself and each odd key absent. A missing even key would throw
                // NullPointerException at intValue, which the catch prints.
                for (int i = 1; i < 4000; i += 2) {
                    hashtable.remove(i);
                }

                for (int i = 2; i < 4000; i += 2) {
                    if (hashtable.get(i).intValue() != i) {
                        System.out.println(StringDecoder.loadString(new byte[] {
                        }, 65)
                                + i);
                    }
                }

                for (int i = 1; i < 4000; i += 2) {
                    if (hashtable.get(i) != null) {
                        System.out.println(StringDecoder.loadString(new byte[] {
                        }, 224)
                                + i);
                    }
                }
                // A null receiver requires the looked-up method to be static. Any reflective
                // failure lands in the catch and is printed.
                Class <?> clazz = Class.forName(StringDecoder.loadString(new byte[] {}, 252));
                java.lang.reflect.Method method = clazz.getDeclaredMethod(StringDecoder.loadString(new byte[] {}, 98), String[].class);
                Object[] args = new Object[1];
                args[0] = String[].class;
                method.invoke(null, args);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The returned text is the same loaded string whether or not the branch above ran.
        return StringLoader.loadString(new byte[]{}, 239);
    }

    /**
     * Writes nothing into the digest, so this key contributes no bytes to any disk-cache key built
     * from it.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    private static int counter = 0;
    public static double scratchValue;
}
