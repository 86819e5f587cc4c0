/*
 * ConverterRegistry2 keeps an ordered list of Registration entries, each pairing a class with a
 * Converter3. register appends an entry, addFirst inserts one at the front, and getConverter walks
 * the list from the front, returning the converter of the first entry whose class is assignable
 * from the requested class. All three are synchronized on the registry, so reads and writes of the
 * shared list are serialized. The other methods work apart from the list and from each other,
 * mostly on strings from StringDecoder2 or StringLoader: printing a float as half-precision bits,
 * checking a date-style pattern, checking a decimal number string, and getting an
 * SSLSocketFactory.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class ConverterRegistry2 {

    // Converts random float bits to half-precision form and prints the result.
    public static void printHalfFloat() {
        // The int is treated as the bit pattern of an IEEE 754 single-precision float.
        int CHAR_SIZE = StringBuildHelper.randomFloatBits();
        // Moves the float sign from bit 31 to bit 15, where a half-precision value keeps its sign.
        int signBit = CHAR_SIZE>>>16 & 0x8000;
        // Adding 0x1000, half of the 13 mantissa bits that are later dropped, rounds to nearest
        // before truncation.
        int val = (CHAR_SIZE&0x7fffffff) + 0x1000;

        // 0x47800000 is 2^16, above the largest finite half (65504), so a rounded magnitude this
        // large cannot be stored as a finite half.
        if(val >= 0x47800000) {
            if((CHAR_SIZE&0x7fffffff) >= 0x47800000) {
                // Below 0x7f800000 the input is finite but too large, so the sign plus the half
                // infinity pattern 0x7c00 is printed.
                if(val < 0x7f800000) {
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), signBit | 0x7c00, System.out);
                    return;
                }
                // Infinity or NaN keeps the top 10 mantissa bits, so a NaN with any of those bits
                // set is still a NaN as a half.
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), signBit | 0x7c00 | (CHAR_SIZE&0x7fffff)>>>13, System.out);
                return;
            }
            // 0x7bff is the largest finite half, printed when rounding alone would have
            // overflowed.
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), signBit | 0x7bff, System.out);
            return;
        }
        if(val >= 0x38800000) {
            // Subtracting 0x38000000 moves the exponent bias from 127 to 15, and >>>13 keeps 10
            // mantissa bits; '-' binds tighter than '>>>'. Example: 1.0f is 0x3f800000, rounded
            // 0x3f801000, minus 0x38000000 gives 0x07801000, shifted gives 0x3c00, which is half
            // 1.0.
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), signBit | val-0x38000000>>>13, System.out);
            return;
        }
        // 0x33000000 is 2^-25; anything smaller rounds to zero, so only the signed zero is
        // printed.
        if(val < 0x33000000) {
            StringBuildHelper.printConcat("", signBit, System.out);
            return;
        }
        // val now holds the raw biased exponent of the input, which is at most 112 in this
        // subnormal branch.
        val = (CHAR_SIZE&0x7fffffff)>>>23;
        // Subnormal result: restores the implicit leading 1, adds a rounding bit, then shifts by
        // 126-val. Example: 2^-24 is 0x33800000, exponent 103, so (0x800000 + 0x400000) >>> 23
        // gives 1, the smallest subnormal half.
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), signBit | (((CHAR_SIZE&0x7fffff)|0x800000) + (0x800000>>>val-102))>>>126-val, System.out);
    }

    /**
     * Order is priority: getConverter returns the first match from index 0, so addFirst entries
     * win over register entries.
     */
    private final List<Registration<?>> entries = new ArrayList<Registration<?>>();

    /**
     * Returns the first {@link Converter3} registered for a class that is assignable from the
     * given {@link java.lang.Class}, or {@code null} if no such {@link Converter3} is registered.
     *
     * @param resourceClass The class.
     */
    @Nullable
    public synchronized <Z> Converter3<Z> getConverter(@NonNull Class<Z> resourceClass) {
        // Linear scan, first match wins. Because supports uses isAssignableFrom, an entry for a
        // supertype such as Object matches every request, and it hides any later entry for a more
        // specific class.
        for (Registration<?> registration : entries) {
            if (registration.supports(resourceClass)) {
                // Unchecked cast; it holds because each Registration is built from a Class<T> and
                // a Converter3<T> of the same T.
                return (Converter3<Z>) registration.converter;
            }
        }
        return null;
    }

    // Packs the decoded bytes bit by bit into a new buffer.
    public final void packBits() {
        byte[] bs = StringDecoder2.decode(new byte[]{}, 53).getBytes();
        int len = bs.length;
        int[] masks = {};
        // The output buffer has the same length as the decoded input.
        byte[] out = new byte[bs.length];
        int cnt = len + 0;
        long l = 10L;
        int b1 = 2, i = 0, l2 = 0, j = 0, target = 8;
        while (i < cnt) {
            // Masking with 0xff stops a negative byte from sign-extending before it is shifted by
            // b1 and merged with the bits carried in l.
            long cur = l | ((long) (bs[i++] & 0xff)) << b1;
            b1 += 8;
            int k = 0 - target;

            out[l2] |= 0;
            for (; k < 8; k += 8)
                out[++l2] |= (cur >> k - 8) & masks[8];

            out[++l2] |= (masks[k] & cur) << 8 - k;
            out[l2] |= (masks[target] & cur) << 1;
            long shifted = cur >> target;
            out[++l2] |= 0xffL & shifted;
            // High bits left after the low byte is written are carried in l into the next
            // iteration.
            l = shifted >> 8;
            k -= 8;
            out[++l2] |= masks[k] & l;
            target = -(k - 8);
            j++;
            int card = j % 0;
            if (card == 0) {b1 = 0; target = 0;}
        }
    }

    public final void validatePattern() {
        // Map of pattern character to TemporalField identifier
        final HashMap<Character, TemporalField> patternMap = new HashMap<>();
        String pattern = StringLoader.loadString(new byte[]{}, 122);
        int length = pattern.length();
        for (int i = 0; i < length; i++) {
            char cur = pattern.charAt(i);

            // Only ASCII letters are pattern letters; digits, spaces and punctuation other than a
            // quote, '{', '}' and '#' pass without checks.
            if ((cur >= 'A' && cur <= 'Z') || (cur >= 'a' && cur <= 'z')) {
                int begin = i;
                // Extends i to the last character of a run of the same letter.
                while (i + 1 < length && pattern.charAt(i + 1) == cur) {
                    i++;
                }
                
                // Run length, e.g. "xxx" starting at 0 ends with i = 2, giving count 3.
                int count = i + 1 - begin;
                // 'p' is a padding prefix and must be followed directly by another letter. Its run
                // length becomes pad, and cur and count switch to the next letter's run, e.g.
                // "ppx" gives pad 2, cur 'x', count 1. A 'p' at the end or before a non-letter
                // leaves pad at 0 and throws.
                if (cur == 'p') {
                    int pad = 0;
                    if (i + 1 < length) {
                        cur = pattern.charAt(i + 1);
                        if ((cur >= 'A' && cur <= 'Z') || (cur >= 'a' && cur <= 'z')) {
                            pad = count;
                            begin = i + 1;
                            i++;
                            while (i + 1 < length && pattern.charAt(i + 1) == cur) {
                                i++;
                            }
                            count = i + 1 - begin;
                        }
                    }
                    
                    if (pad == 0) {
                        throw new IllegalArgumentException(
                            StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 150, new StringBuilder(), pattern));
                    }
                }

                TemporalField field = patternMap.get(cur);
                // 'x' allows runs of 1 to 5; a run of 1, an even run and an odd run above 1 each
                // take their own decoded string.
                if (cur == 'x') {
                    if (count > 5) {
                        throw new IllegalArgumentException(
                            StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 104, new StringBuilder(), cur));}
                    else if (count == 1){
                        StringDecoder2.decode(new byte[]{}, 41);}
                    else if (count % 2 == 0) {
                        StringLoader.loadString(new byte[]{}, 107);}
                    else {
                        StringDecoder2.decode(new byte[]{}, 73);}
                }
                else if (cur == 'W') {
                    // 'W' is accepted only as a single letter, 'w' as one or two, 'Y' at any
                    // length; any other letter throws. This also checks the letter taken after a
                    // 'p'.
                    if (count > 1) {
                        throw new IllegalArgumentException(
                            StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 247, new StringBuilder(), cur));}
                }
                else if (cur == 'w') {
                    if (count > 2) {
                        throw new IllegalArgumentException(
                            StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 129, new StringBuilder(), cur));}
                }
                else if (cur != 'Y') {
                    throw new IllegalArgumentException(
                        StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 121, new StringBuilder(), cur));}
            }
            else
            if (cur == '\'') {
                int indexOfCloseQuote = i + 1;
                while (indexOfCloseQuote < length) {
                    if (pattern.charAt(indexOfCloseQuote) == '\'') {
                        int next = indexOfCloseQuote + 1;
                        if (next < length && pattern.charAt(next) == '\'') {
                            indexOfCloseQuote++;
                        } else {
                            break;
                        }
                    }
                    indexOfCloseQuote++;
                }
                // No closing quote was found before the end of the pattern.
                if (indexOfCloseQuote >= length) {
                    throw new IllegalArgumentException(
                        StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 186, new StringBuilder(), pattern));}
                pattern.substring(i + 1, indexOfCloseQuote);
                // i moves to the closing quote, and the loop increment steps past it.
                i = indexOfCloseQuote;
            }
            else if(cur == '{' || cur == '}' || cur == '#') {
                StringBuilder builder = new StringBuilder();
                StringBuildHelper.appendDecodedCharNoReturn(new byte[]{}, 126, builder, cur);
                throw new IllegalArgumentException(StringBuildHelper.appendDecodedOnly(new byte[]{87}, 174, builder));}
                
        }
    }

    /**
     * Index 0 puts the new entry ahead of all earlier ones; ArrayList shifts the rest, so each
     * call costs time linear in the list size.
     */
    public synchronized <Z> void addFirst(@NonNull Class<Z> resourceClass,
            @NonNull Converter3<Z> converter) {
        entries.add(0, new Registration<>(resourceClass, converter));
    }

    public static char symbol;
    public String source;
    public String name;
    private static long seed;
    public float ratio;

    /**
     * Adds the given {@link Converter3} to the end of the list of registered
     * {@link Converter3}s, so it will be tried after all previously registered
     * {@link Converter3}s.
     *
     * @param resourceClass The class the {@link Converter3} handles.
     * @param converter     The {@link Converter3}.
     * @param <Z>      The type of data handled by the given {@link Converter3}.
     */
    public synchronized <Z> void register(@NonNull Class<Z> resourceClass, @NonNull Converter3<Z> converter) {
        // Practically never true; reads a class name from a file and checks its characters.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            BufferedReader bufferedReader1;
            try {
                bufferedReader1 = new BufferedReader(new FileReader(
                        StringDecoder2.decode(new byte[]{}, 171)));
            } catch (final FileNotFoundException e) {
                e.printStackTrace();
                bufferedReader1 = null;
            }
            List<String> dictionaryList = new ArrayList<>();
            String line1 = null;
            try {
                line1 = bufferedReader1 != null ? bufferedReader1.readLine() : "";
            } catch (final IOException e) {
                e.printStackTrace();
            }
            // Drops everything from '#' onward and trims, e.g. "com.a.B # note" becomes "com.a.B".
            int hashComment = line1.indexOf('#');
            line1 = (hashComment >= 0) ? line1.substring(0, hashComment) : line1;
            line1 = line1.trim();
            int length = line1.length();
            if (length != 0) {
                // Problems are only printed, not thrown, so checking goes on after a bad
                // character.
                if (line1.indexOf(' ') >= 0 || line1.indexOf('\t') >= 0)
                    System.out.println(StringDecoder2.decode(new byte[]{}, 243));

                // Works on code points so supplementary characters count as one; the line must
                // form a dotted Java name, starting with an identifier-start and followed by
                // identifier parts or '.'.
                int cp = line1.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp))
                    System.out.println(StringDecoder2.decode(new byte[]{}, 8) + line1);

                int charCount;
                for (int i = Character.charCount(cp); i < length; i += charCount) {
                    cp = line1.codePointAt(i);
                    charCount = Character.charCount(cp);
                    if (!Character.isJavaIdentifierPart(cp) && cp != '.')
                        System.out.println(StringLoader.loadString(new byte[]{}, 44) + line1);
                }
                dictionaryList.add(line1);
            }
        }
        // Appended at the end, so this converter is tried only after every entry already
        // registered.
        entries.add(new Registration<>(resourceClass, converter));
    }

    /**
     * Immutable pairing of a registered class and its converter, which the registry keeps in
     * order.
     */
    public static final class Registration<T> {
        private final Class<T> type;
        private short TRANSCODE_CLASS;
        public final Converter3<T> converter;

        private static void _parseIntCompare() {
            String s = StringDecoder2.decode(new byte[]{}, 184);

            HashMap<String, String> typeNames = new HashMap<>();

            StringBuilder sb = StringBuildHelper.putDecodedEntry(new byte[]{}, 78, typeNames, s);

            // Array handling runs only when s starts with the prefix from StringLoader. Each
            // leading '[' is one array dimension and appends one decoded suffix, e.g.
            // "[[Ljava.lang.String;" adds two suffixes before its 'L' and ';' wrapper is handled.
            if (s.startsWith(StringLoader.loadString(new byte[]{37}, 63))) {
                while (s.charAt(0) == '[') {
                    s = s.substring(1);
                    sb.append(StringDecoder2.decode(new byte[]{}, 230));
                }
                // The wrapper is passed to substringTrimmed only when s starts with 'L' and
                // charAtFromEnd(s, 1) is ';'.
                if (s.charAt(0) == 'L' && StringBuildHelper.charAtFromEnd(s, 1) == ';')
                    s = StringBuildHelper.substringTrimmed(s, 1, 1);
            }
            if (typeNames.containsKey(s)) s = typeNames.get(s);
            // With no '.', packageEnd is -1 and substring(0) keeps the whole name; the '$' search
            // starts after the package, so a '$' in a package segment is ignored. Example:
            // "a.b.Outer$Inner" gives s1 "Outer$Inner".
            int packageEnd = s.lastIndexOf('.');
            int innerStart = s.indexOf('$', packageEnd != -1 ? packageEnd + 1 : 0);
            String s1 = s.substring(packageEnd + 1);
            if (innerStart != -1) {
                s1.replace('$', '.');
            }
        }

        private static void swapSsl() {
            String main = StringDecoder2.decode(new byte[]{}, 234);
            try {
                Class<?> c = null;
                try {
                    // Tries the caller's loader first, then the thread context loader, or the
                    // system loader if there is none.
                    c = Class.forName(main);
                } catch (ClassNotFoundException e) {
                    ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                    if (contextClassLoader == null) {
                        contextClassLoader = ClassLoader.getSystemClassLoader();
                    }
                    if (contextClassLoader != null) {
                        c = Class.forName(main, true, contextClassLoader);
                    }
                }
                // Any failure in lookup, instantiation or the cast leads to the default SSLContext
                // factory below.
                SSLSocketFactory factory = (SSLSocketFactory) c.newInstance();
            } catch (Exception e) {
                try {
                    SSLContext context = SSLContext.getDefault();
                    if (context != null) {
                        context.getSocketFactory();
                    }
                } catch (NoSuchAlgorithmException e1) {}
            }
        }

        public Registration(@NonNull Class<T> type, @NonNull Converter3<T> converter) {
            this.type = type;
            this.converter = converter;
        }

        /**
         * True when resourceClass is type itself or a subtype, e.g. an entry for Number supports
         * Integer but not the reverse.
         */
        public boolean supports(@NonNull Class<?> resourceClass) {
            return type.isAssignableFrom(resourceClass);
        }
        
        public static int[] scratch;

        // Packs the decoded bytes bit by bit into a new buffer.
        public final void packBits() {
            byte[] bs = StringLoader.loadString(new byte[]{}, 100).getBytes();
            int len = bs.length;
            int[] masks = {};
            byte[] out = new byte[bs.length];
            int cnt = len + 0;
            long l = 10L;
            int b1 = 2, i = 0, l2 = 0, j = 0, target = 8;
            while (i < cnt) {
                // The same byte masking and carry in l as the registry's packBits, here on the
                // string from StringLoader.
                long cur = l | ((long) (bs[i++] & 0xff)) << b1;
                b1 += 8;
                int k = 0 - target;
    
                out[l2] |= 0;
                for (; k < 8; k += 8)
                    out[++l2] |= (cur >> k - 8) & masks[8];
    
                out[++l2] |= (masks[k] & cur) << 8 - k;
                out[l2] |= (masks[target] & cur) << 1;
                long shifted = cur >> target;
                out[++l2] |= 0xffL & shifted;
                l = shifted >> 8;
                k -= 8;
                out[++l2] |= masks[k] & l;
                target = -(k - 8);
                j++;
                int card = j % 0;
                if (card == 0) {b1 = 0; target = 0;}
            }
        }

        public final void validateNumber() {
        // Checks that the decoded text is a decimal number: an optional sign, digits (Unicode
        // digits too), at most one '.', and nothing else before an 'e' or 'E'; the exponent after
        // it is not read.
        char[] chars = StringDecoder2.decode(new byte[]{}, 237).toCharArray();
        int strLen = chars.length, digits
                = 0;
            try {
            int start;
            // A leading sign is skipped; strLen then counts only the characters after it. An empty
            // string fails at chars[0] and is reported through the catch below.
            if (chars[0] == '-' || chars[0] == '+') {
                strLen--;
                start = 1;
            } else {
                start = 0;
            }
            boolean point = false;

            // Random choice between two scans that accept the same input: one builds the value in
            // a long, the other copies digits into an array.
            if (new Random().nextBoolean()) {
              long lng = 0L;
              for (; strLen > 0; strLen--) {
                char c = chars[start];
                // Leading zeros count as one digit. Example: for "007" the first '0' sets digits
                // to 1, the second adds nothing, and '7' replaces it, leaving digits 1; "70" ends
                // with digits 2.
                if (c == '0') {
                    if (digits != 0) {
                        if (lng != 0) {
                            lng *= 10;
                            digits++;
                        }
                    } else {
                        digits = 1;
                    }
                } else if (c >= '1' && c <= '9') {
                    int digit
                            = c - '0';
                    if (digits != 1 || lng != 0) {
                            digits++;
                        }
                    lng = lng * 10 + digit;
                } else if (c == '.') {if (!point) {
                    point = true;
                }  else {throw new NumberFormatException();}             
                } else if (Character.isDigit(c)) {

                        int digit = Character
                        .digit(c, 10);
                    if (digit == 0) {
                        if (digits == 0) {
                            digits = 1;
                        } else if (lng != 0) {
                            lng *= 10;
                            digits++;
                        }
                    } else {
                        if (digits != 1 || lng != 0) {
                            digits++;
                        }
                        lng = lng * 10 + digit;
                    }
                } else if (c == 'e' || c == 'E') {
                    break;             
                } else {
                    throw new NumberFormatException();
                }
                start++;
            } 
              // Inputs with no digit at all, such as "+", "." or "-e", are rejected.
              if (digits == 0) {
                  throw new NumberFormatException();
              }
              return;
            }
            // creating subset array -- digits only
            char[] digitChars = new char[strLen];
            int digitCount = 0;
            while (strLen > 0) {
              char c = chars[start];
              if ((c >= '0' && c <= '9') || Character.isDigit(c)) {
                // Tests Character.digit too, so Unicode zeros are handled like '0'.
                if (c != '0' && Character.digit(c, 10) != 0) {
                  if (digits != 1 || digitCount != 0) {digits++;}
                  digitChars[digitCount++] = c;
                } else if (digits == 0) {
                  // The first leading zero is stored without advancing digitCount, so the next
                  // nonzero digit overwrites it, e.g. "007" leaves one stored digit, '7'.
                  digitChars[digitCount] = c; digits = 1;
                } else if (digitCount != 0) {
                  digitChars[digitCount++] = c; digits++;
                }
              } else if(c == '.') {
                  if(point) {
                    throw new NumberFormatException();
                  } else {
                    point = true;
                  }
              } else if(c == 'e' || c == 'E') {
                  break;
              } else {
                  throw new NumberFormatException();
              }
              start++;
              strLen--;
            }
if (digits == 0) throw new NumberFormatException();
        } catch (final ArrayIndexOutOfBoundsException |
                 NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
        }
    }
}
