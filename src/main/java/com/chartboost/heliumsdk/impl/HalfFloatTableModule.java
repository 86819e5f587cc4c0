/*
 * Extends LibraryModule with a registerComponents override that always registers a stream loader
 * factory for UrlKey models. It also has three routines that share no state with that override or
 * with each other. The first converts random float bits to half-float bits and prints them. The
 * second checks a loaded string for decimal-number syntax and throws NumberFormatException on bad
 * input. The third checks a file's first line as a dotted Java identifier and prints the outcome.
 * None of the methods calls another, so no call order is needed.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

public final class HalfFloatTableModule extends LibraryModule {
    private static int[] table;
    private static double ratio;
    public byte flagByte;
    public char marker;
    public short count;

    // Converts random float bits to half-float bits and prints the resulting value
    public static void printHalfFloatTable() {
        // s is the float's sign moved to bit 15 of the half, and abs is the magnitude bits. Adding
        // 0x1000, half of the 2^13 step lost when 23 mantissa bits shrink to 10, rounds to nearest
        // with ties going up in magnitude.
        int i = StringBuildHelper.randomFloatBits();
        int s = (i >>> 16) & 0x8000;
        int abs = 0x7fffffff & i;
        int rounded = abs + 0x1000;
        // 0x47800000 is 65536.0f, the first magnitude past the half-float range.
        if (rounded >= 0x47800000) {
            if (abs >= 0x47800000) {
                // Finite inputs already out of range become signed infinity 0x7c00. Inputs whose
                // rounded bits reach the all-ones exponent 0x7f800000 keep their top ten mantissa
                // bits, so a NaN stays a NaN.
                if (rounded < 0x7f800000) {
                    PrintStream out = System.out;
                    StringBuildHelper.printAppended(StringBuildHelper.newBuilder(""), s | 0x7c00, out);
                    return;
                }
                PrintStream out = System.out;
                StringBuildHelper.printAppended(StringBuildHelper.newBuilder(""), s | 0x7c00 | (i & 0x7fffff) >>> 13, out);
                return;
            }
            // Only the rounding carried the value over the limit, so it is clamped to 0x7bff, the
            // largest finite half (65504), not to infinity.
            PrintStream out = System.out;
            StringBuildHelper.printAppended(StringBuildHelper.newBuilder(""), s | 0x7bff, out);
            return;
        }
        // 0x38800000 is 2^-14, the smallest normal half. Subtracting 0x38000000 rebiases the
        // exponent by 112 (127 minus 15), and >>> 13 drops the low mantissa bits. For example,
        // 1.0f is 0x3f800000, which rounds to 0x3f801000; the subtraction gives 0x07801000 and the
        // shift gives 0x3c00, the half for 1.0.
        if (rounded >= 0x38800000) {
            PrintStream out = System.out;
            StringBuildHelper.printAppended(StringBuildHelper.newBuilder(""), rounded - 0x38000000 >>> 13 | s, out);
            return;
        }
        // Below 0x33000000 (2^-25) even rounding cannot reach the smallest subnormal, so only the
        // sign is kept: a signed zero.
        if (rounded < 0x33000000) {
            StringBuildHelper.printConcat("", s, System.out);
            return;
        }
        // Subnormal half: restore the implicit leading 1, add a rounding bit where the half's
        // lowest bit will land, then shift right by 126 minus the exponent. Because + binds
        // tighter than >>> and >>> tighter than |, the sign is ORed in last. For 2^-24
        // (0x33800000) the exponent is 103, and 0x800000 plus 0x400000, shifted right by 23, gives
        // 1, the smallest subnormal.
        int exponent = abs >>> 23;
        PrintStream out = System.out;
        StringBuildHelper.printAppended(StringBuildHelper.newBuilder(""),
                (i & 0x7fffff | 0x800000) + (0x800000 >>> exponent - 102) >>> 126 - exponent | s, out);
    }

    /**
     * Checks that a loaded string has plain decimal syntax: an optional sign, digits with at most
     * one point, and an optional exponent marker. It returns nothing and signals failure only by
     * throwing NumberFormatException.
     */
    public final void validateNumberString() {
        String input = StringDecoder.loadString(new byte[]{}, 218);
        char[] ca = input.toCharArray();
        int len = ca.length;

        try {
            int digLen = 0;
            int digPos = 0;
            int index = 0;

            // Skip sign, if present
            if (ca[index] == '-' || ca[index] == '+') {
                len--;
                index++;
            }

            // Randomly pick one of two parsing strategies
            if (new Random().nextBoolean()) {
                long result = 0;
                boolean isDecimalPoint = false;
                while (len > 0) {
                    char c = ca[index];
                    // digLen counts significant digits. The first zero sets it to 1, later leading
                    // zeros leave it there while result is still 0, and a first nonzero digit
                    // after them adds nothing. For example, "007" ends with digLen 1 and "10" with
                    // 2.
                    if (c == '0') {
                        if (digLen != 0) {
                            if (result != 0) {
                                result *= 10;
                                digLen++;
                            }
                        } else {
                            digLen = 1;
                        }
                    } else if (c >= '1' && c <= '9') {
                        c = (char) (c - '0');
                        if (digLen != 1 || result != 0) {
                            digLen++;
                        }
                        result = result * 10 + c;
                    } else if (c == '.') {
                        if (isDecimalPoint) {
                            throw new NumberFormatException();
                        }
                        isDecimalPoint = true;
                    } else if (Character.isDigit(c)) {
                        c = (char) Character.digit(c, 10);
                        if (c == 0) {
                            if (digLen == 0) {
                                digLen = 1;
                            } else if (result != 0){
                                digLen++;
                                result *= 10;
                            }
                        } else {
                            if (digLen != 1 || result != 0) {
                                digLen++;
                            }
                            result = result * 10 + c;
                        }
                    } else if (c == 'e' || c == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }
                    index++;
                    len--;
                }
                // If no digit was seen, as with ".", "+" or "e5", the text is not a number.
                if (digLen == 0) {
                    throw new NumberFormatException();
                }
            } else {
                // The buffer has room for every remaining char, since at most one digit is stored
                // per char scanned.
                char[] digits = new char[len];
                boolean isDecimalPoint = false;
                while (len > 0) {
                    char c = ca[index];
                    if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                        // A leading zero is written at slot 0 without advancing digPos. Later
                        // leading zeros are then skipped, and the first nonzero digit overwrites
                        // that slot.
                        if (c == '0' || Character.digit(c, 10) == 0) {
                            if (digLen == 0) {
                                digLen = 1;
                                digits[digPos] = c;
                            } else if (digPos != 0){
                                digits[digPos++] = c;
                                digLen++;
                            }
                        } else {
                            if (digLen != 1 || digPos != 0) {
                                digLen++;
                            }
                            digits[digPos++] = c;
                        }
                    } else if (c == '.') {
                        if (isDecimalPoint) {
                            throw new NumberFormatException();
                        }
                        isDecimalPoint = true;
                    } else if (c == 'e' || c == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }
                    index++;
                    len--;
                }
                if (digLen == 0) {
                    throw new NumberFormatException();
                }
            }

        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }

    /**
     * Checks the first line of a file at a loaded path as a dotted Java identifier and prints null
     * when it passes, otherwise the message set by the last check that failed. A missing or
     * unreadable file prints a stack trace and returns; so does a line that is blank once any '#'
     * comment is cut off.
     */
    public final void readIdentifierList() {
        String result = null;
        BufferedReader reader;
        try {
            reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 204)));
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            reader = null;
        }
        List<String> lines = new ArrayList<String>();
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
        int commentPos = line.indexOf('#');
        if (commentPos >= 0) {
            line = line.substring(0, commentPos);
        }
        line = line.trim();
        // This is the length in chars, so a surrogate pair counts as two. The loop below steps by
        // Character.charCount to stay on code-point boundaries.
        int numCodePoints = line.length();
        if (0 == numCodePoints) {
            return;
        }
        // The checks do not stop at the first failure: each later one overwrites result. So "a b"
        // ends with the invalid-part message, not the whitespace one.
        if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
            result = StringDecoder.loadString(new byte[]{}, 21);
        }

        // Check the validity of the identifier
        int cp = line.codePointAt(0);
        if (!Character.isJavaIdentifierStart(cp)) {
            result = StringDecoder.loadString(new byte[]{}, 63);
        }
        int i;
        for (i = Character.charCount(cp); i < numCodePoints;
             i += Character.charCount(cp)) {
            cp = line.codePointAt(i);
            // Dots are allowed at any position after the first, so qualified names pass, and so do
            // repeated or trailing dots.
            if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                result = StringDecoder.loadString(new byte[]{}, 243);
            }
        }
        lines.add(line);
        System.out.println(result);
    }

    /**
     * Always registers, with the registry passed in, a StreamLoader2.StreamLoaderFactory mapping
     * UrlKey models to InputStream data. This registration is the method's only effect outside its
     * locals.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull RequestManagerRetriever manager, @NonNull ModelLoaderErrors registry) {
        // The block runs only when every bit of the mask is clear in nanoTime. The mask always
        // includes the twelve set bits of 0x7528ad000, so the block runs rarely, and its results
        // stay in locals.
        if ((System.nanoTime() & (System.identityHashCode(Charset.defaultCharset())
                | 0x7528ad000L)) == 0) {
            int length = StringBuildHelper.randomIntOffset(7, 3);
            Random random = new Random();
            StringBuilder build = new StringBuilder();
            // The loop body is empty: appendRandomChar returns the next i, so the loop runs until
            // that value reaches length.
            for (int i = 0; i < length; i = StringBuildHelper.appendRandomChar(random, 26,
                    StringLoader.loadString(new byte[]{}, 254), build, i, 1)) {
            }
            String id = build.toString();
            String regex = StringLoader.loadString(new byte[]{}, 90);
            StringLoader.loadString(new byte[]{}, 47);
            String prefix = StringDecoder.loadString(new byte[]{}, 111);
            String firstCandidate = StringLoader.loadString(new byte[]{}, 96);
            String secondCandidate = StringLoader.loadString(new byte[]{}, 203);
            Pattern pattern = Pattern.compile(StringDecoder.loadString(new byte[]{}, 56));
            // Every regex match is stripped from the random id first, then a leading prefix is
            // removed and remembered in hasPrefix.
            String replaceModified = id.replaceAll(regex, "");
            boolean hasPrefix = false;
            int prefixLen = prefix.length();
            if (replaceModified.startsWith(prefix)) {
                replaceModified = replaceModified.substring(prefixLen);
                hasPrefix = true;
            }

            // The three candidate checks run in sequence on the current value, so a replacement
            // made by one can still be matched by a later one.
            if (replaceModified.equals(firstCandidate)) {
                replaceModified = StringLoader.loadString(new byte[]{}, 251);
            }
            if (replaceModified.equals(secondCandidate)) {
                replaceModified = StringLoader.loadString(new byte[]{}, 55);
            }
            if (replaceModified.equals(StringDecoder.loadString(new byte[]{}, 27))) {
                replaceModified = StringLoader.loadString(new byte[]{}, 82);
            }

            replaceModified = (hasPrefix ? StringBuildHelper.appendDecodedReturnText(new byte[]{'='},
                    98, new StringBuilder(), replaceModified) : replaceModified);

            // find looks for the pattern anywhere in the value, not as a whole-string match.
            boolean valid = pattern.matcher(replaceModified).find();

            if (valid) {
                for (int i = 0; i < replaceModified.length(); i++) {
                    char ch = replaceModified.charAt(i);
                    if (Character.isDigit(ch)) {
                        int n = Character.digit (ch, 10);
                    }
                }
            }
        }
        registry.register(UrlKey.class, InputStream.class, new StreamLoader2.StreamLoaderFactory());
    }

}
