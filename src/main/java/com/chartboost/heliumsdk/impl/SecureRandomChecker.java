/*
 * Holds separate routines that share no state. One reads the first line of a file, drops any '#'
 * comment and checks that the rest is a dotted Java identifier, then prints the failure message.
 * Another walks a formatter-style pattern: it groups runs of letters, handles quoted literals and
 * a 'p' prefix run, and throws IllegalArgumentException for letters or counts it rejects. A third
 * treats an int as float bits and prints the matching half-precision bits. getRandomAlgorithms may
 * probe the SecureRandom algorithms listed in a security property, and its only return gives an
 * empty set.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SecureRandomChecker implements ListenerProvider {
    public String text;

    public static void checkFirstLineIdentifier() {
        // This stays null when the file cannot be opened, so the null check on the read below
        // turns a missing file into an early return.
        BufferedReader fileInput = null;

        try {
            String fileName = StringLoader.loadString(new byte[]{}, 183);
            fileInput = new BufferedReader(new FileReader(fileName));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        List<String> content = new ArrayList<String>();

        String firstLine = null;
        try {
            firstLine = fileInput != null ? fileInput.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (firstLine == null)
            return;

        // Everything from the first '#' on is dropped, so "a.b # note" leaves "a.b " before
        // trimming.
        int i = firstLine.indexOf('#');

        String identifier = (i < 0) ? firstLine : firstLine.substring(0, i);
        identifier = identifier.trim();

        int length = identifier.length();
        // A blank line, or a line holding only a comment, returns without printing anything.
        if (length == 0) {
            return;
        }

        // Each failed check overwrites this, so when several checks fail, the one run last decides
        // the message; if all pass, println prints "null".
        String failMessage = null;
        // After trim, only inner spaces or tabs can remain, e.g. "a b".
        if (identifier.indexOf(' ') >= 0 || identifier.indexOf('\t') >= 0) {
            failMessage = StringDecoder.decode(new byte[]{}, 246);
        }

        // Code points are read rather than chars, so a surrogate pair counts as one character.
        int cp = identifier.codePointAt(0);
        if (!Character.isJavaIdentifierStart(cp)) {
            failMessage = StringDecoder.decode(new byte[]{}, 0);
        }

        // j steps by the width of the code point just read, so it always lands on the start of the
        // next one; dots may join the parts, so "java.util.List" passes.
        for (int j = Character.charCount(cp); j < length; j += Character.charCount(cp)) {
            cp = identifier.codePointAt(j);
            if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                failMessage = StringDecoder.decode(new byte[]{}, 161);
            }
        }

        content.add(identifier);
        System.out.println(failMessage);
    }

    public static void validatePatternLetters() {
        Map<Character, TemporalField> FIELD_MAP = new HashMap<>();

        String pattern = StringLoader.loadString(new byte[]{}, 51);

        // i skips past each run or quoted section it handles. Characters that are not letters,
        // quotes, braces or '#' are passed over as literals.
        for (int i = 0; i < pattern.length(); i++) {
            char thisChar = pattern.charAt(i);
            if ((thisChar >= 'A' && thisChar <= 'Z') || (thisChar >= 'a' && thisChar <= 'z')) {
                int end;
                // end stops at the first different character, so count is the run length, e.g.
                // "xxx" gives 3.
                for (end = i + 1; end < pattern.length() && pattern.charAt(end) == thisChar; end++) {
                }
                int count = end - i;
                // After a 'p' run, thisChar and count describe the letter run that follows, and
                // the 'p' run's own length is dropped; e.g. "ppY" goes on to check 'Y' with count
                // 1.
                if (thisChar == 'p') {
                    int nextCount;
                    if (end < pattern.length()) {
                        thisChar = pattern.charAt(end);
                        if ((thisChar >= 'A' && thisChar <= 'Z') || (thisChar >= 'a' && thisChar <= 'z')) {
                            int nextEnd;
                            for (nextEnd = end + 1; nextEnd < pattern.length() && pattern.charAt(nextEnd) == thisChar; nextEnd++) {
                            }
                            nextCount = nextEnd - end;
                            end = nextEnd;
                        } else {
                            // A non-letter or the end of the pattern after 'p' sets count to zero,
                            // so the check below throws, e.g. for "p:" or a trailing 'p'.
                            nextCount = count;
                            count = 0;
                        }
                    } else {
                        nextCount = count;
                        count = 0;
                    }
                    // 'p' has to be followed by another letter
                    if (count == 0) {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 18, new StringBuilder(), pattern));
                    }
                    count = nextCount;
                }

                TemporalField field = FIELD_MAP.get(thisChar);
                // Only 'x', 'W', 'w' and 'Y' pass: 'x' allows up to five repeats, 'W' one, 'w'
                // two, 'Y' any number, and any other letter throws.
                if (thisChar == 'x') {
                    if (count > 5) {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 142, new StringBuilder(), thisChar));
                    } else if (count == 1) {
                        StringLoader.loadString(new byte[]{}, 143);
                    } else if (count % 2 == 0) {
                        StringDecoder.decode(new byte[]{}, 40);
                    } else {
                        StringDecoder.decode(new byte[]{}, 21);
                    }
                } else if (thisChar == 'W') {
                    if (count > 1) {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 44, new StringBuilder(), thisChar));
                    }
                } else if (thisChar == 'w') {
                    if (count > 2) {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 161, new StringBuilder(), thisChar));
                    }
                } else if (thisChar == 'Y') {
                }
                else {
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 169, new StringBuilder(), thisChar));
                }
                // Setting i to end - 1 lets the loop's i++ land on the first character after the
                // run.
                i = end - 1;
            } else if (thisChar == '\'') {
                int next;
                int start = i + 1;
                // Inside quotes, a doubled quote stands for a literal quote and is stepped over,
                // so in 'it''s' the scan stops at the last quote, not the doubled pair.
                for (next = start; next < pattern.length(); next++) {
                    if (pattern.charAt(next) == '\'') {
                        if (next + 1 < pattern.length() && pattern.charAt(next + 1) == '\'') {
                            next++;
                        } else {
                            break;
                        }
                    }
                }
                // Reaching the end without a closing quote means the literal is never closed.
                if (next >= pattern.length()) {
                    throw new IllegalArgumentException(
                            StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 44, new StringBuilder(), pattern));
                }
                pattern.substring(start, next);
                // i rests on the closing quote, so the next pass starts just after it.
                i = next;
            } else if (thisChar == '{' || thisChar == '}' || thisChar == '#') {
                StringBuilder builder = new StringBuilder();
                StringBuildHelper.appendDecodedCharChar(new byte[]{}, 149, builder, thisChar);
                throw new IllegalArgumentException(
                        StringBuildHelper.appendDecodedOnly(new byte[]{'\''}, 160, builder));
            }
        }
    }

    public final void printHalfPrecision() {
        // The int is read as the raw IEEE 754 bits of a float; each branch prints the matching
        // 16-bit half-precision bits and returns.
        int bits = StringBuildHelper.randomFloatBits();
        int sign = (bits >>> 16) & 0x8000;              // Pick off sign bit
        int magnitude = bits & 0x7fffffff;               // Magnitude
        // Adding half of the unit of the 13 mantissa bits dropped later rounds the magnitude half
        // up.
        int rounded = magnitude + 0x1000;                // Magnitude rounded to half precision
        if (rounded >= 0x47800000) {               // Might be or become NaN/Inf
            // Finite magnitudes already at or above the limit become infinity 0x7c00; those that
            // only round up to it are clamped to 0x7bff, the largest finite half.
            if (magnitude >= 0x47800000) {
                if (rounded < 0x7f800000) {
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00, System.out);
                    return;
                }
                // NaN keeps its payload
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                        sign | 0x7c00 | (bits & 0x007fffff) >>> 13, System.out);
                return;
            }
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7bff, System.out);
            return;
        }
        // Example: 1.0f is 0x3f800000, rounded is 0x3f801000, and (0x3f801000 - 0x38000000) >>> 13
        // gives 0x3c00, the half encoding of 1.0.
        if (rounded >= 0x38800000) {               // Remains normalized value
            // Adjust exponent
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                    rounded - 0x38000000 >>> 13 | sign, System.out);
            return;
        }
        // Below this, rounding cannot reach even the smallest half subnormal, so only the sign
        // survives.
        if (rounded < 0x33000000) {                // Too small; signed zero
            StringBuildHelper.printConcat("", sign, System.out);
            return;
        }
        // Denormalized value
        int exponent = magnitude >>> 23;
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                (bits & 0x007fffff | 0x00800000) + (0x00800000 >>> exponent - 102) >>> 0x7e - exponent | sign, System.out);
    }

    @NonNull
    @Override
    public Set<RequestManager> getRandomAlgorithms() {
        // The body runs only when this bitwise AND is zero, which depends on System.nanoTime() at
        // the call; otherwise the method goes straight to the empty result.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 218));
            // The property value is read one entry at a time: each match gives an algorithm in
            // group 1, an optional provider in group 3 and the rest of the text in group 5.
            String providers = Security.getProperty(StringLoader.loadString(new byte[]{}, 170));
            for (; providers != null; ) {
                Matcher m = pattern.matcher(providers);
                if (m.matches()) {
                    String algorithm = m.group(1);
                    String providerName = m.group(3);
                    try {
                        // Without a provider the default lookup is used; a missing algorithm or
                        // provider is ignored and the next entry is tried.
                        if (providerName == null) SecureRandom.getInstance(algorithm);
                        else SecureRandom.getInstance(algorithm, providerName);
                    } catch (NoSuchAlgorithmException e) {
                        ;
                    } catch (NoSuchProviderException e) {
                        ;
                    }
                    // The loop ends when group 5 is null or the remaining text no longer matches.
                    providers = m.group(5);
                    continue;
                }
                break;
            }
        }
        return Collections.emptySet();
    }

}
