/*
 * Holds two required Class references and an optional third, and gives the triple value semantics,
 * so instances with the same types compare equal and hash alike, as a lookup key needs. Both typed
 * constructors and setTypes go through setAllTypes, and setTypes resets the optional type to null.
 * The no-argument constructor leaves all types null, so setTypes or setAllTypes must run before
 * equals or hashCode, which dereference the first two types. A separate method checks whether a
 * piece of decoded text has the shape of a decimal number.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Random;

public class ClassTriple {

    private Class<?> primaryType;

    private Class<?> secondaryType;

    /**
     * May be null; hashCode counts a null here as 0.
     */
    private Class<?> optionalType;
    public float scale;
    private String label;
    public static byte flags;
    public double weight;
    private static long cachedNanos;
    private byte mode;

    public ClassTriple() {
    }


    public ClassTriple(@NonNull Class<?> primary, @NonNull Class<?> secondary) {
        setTypes(primary, secondary);
    }

    public ClassTriple(@NonNull Class<?> primary, @NonNull Class<?> secondary, @Nullable Class<?> optional) {
        setAllTypes(primary, secondary, optional);
    }

    public void setTypes(@NonNull Class<?> primary, @NonNull Class<?> secondary) {
        setAllTypes(primary, secondary, null);
    }

    /**
     * Replaces all three types at once, so an earlier optional type does not survive a call that
     * passes null.
     */
    public void setAllTypes(@NonNull Class<?> primary, @NonNull Class<?> secondary,
                     @Nullable Class<?> optional) {
        primaryType = primary;
        secondaryType = secondary;
        optionalType = optional;
    }

    @Override
    public boolean equals(Object o) {
        if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7FFFFFFFL) == 0) {
            URL url;
            try {
                url = new URL(StringLoader.loadString(new byte[]{}, 61));
            } catch (MalformedURLException e) {
                e.printStackTrace();
                url = null;
            }

            String netloc = StringLoader.loadString(new byte[]{}, 241).substring(4);
            String path = StringDecoder.decode(new byte[]{}, 48).substring(12);


            StringBuilder builder = new StringBuilder();

            builder.append(url.toString());
            builder.append(StringDecoder.decode(new byte[]{}, 157));
            builder.append(StringLoader.loadString(new byte[]{}, 3));
            builder.append(StringLoader.loadString(new byte[]{}, 144));

            StringBuildHelper.appendDecodedByteText(new byte[]{}, 165, builder, netloc);

            StringBuildHelper.appendDecodedByteText(new byte[]{}, 221, builder, path);

        }
        if (this == o) {
            return true;
        }
        // Comparing exact classes instead of using instanceof keeps equals symmetric if subclasses
        // exist.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClassTriple that = (ClassTriple) o;
        // equals is called directly on the first two types, so they must be non-null on this side;
        // the optional type goes through a helper because it may be null.
        return primaryType.equals(that.primaryType)
                && secondaryType.equals(that.secondaryType)
                && QueueFactory.equalOrNull(optionalType, that.optionalType);
    }

    @Override
    public int hashCode() {
        long timeHash = (System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime();

        if (timeHash == 0) {
            String s = StringLoader.loadString(new byte[]{}, 151);
            String to = StringDecoder.decode(new byte[]{}, 137);
            String by = StringLoader.loadString(new byte[]{}, 89);

            int index = 0;
            StringBuilder sb = new StringBuilder();
            int lastPos = 0;

            while ((index = s.indexOf(to, index)) >= 0) {
                if (index > lastPos) {
                    sb.append(s, lastPos, index);
                }
                lastPos = StringBuildHelper.appendAndLengthPlus(sb, by, to, index);
                index++;
            }
            if (lastPos < s.length()) {
                sb.append(s.substring(lastPos));
            }
            s = sb.toString();

        }

        // Combines the same three fields that equals compares, using the usual 31 multiplier, so
        // equal triples get equal hashes.
        int result = primaryType.hashCode();
        result = 31 * result + secondaryType.hashCode();
        result = 31 * result + (optionalType != null ? optionalType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the first two types appear in the text; the optional type is left out.
        return StringDecoder.decode(new byte[]{}, 124) + primaryType
                + StringLoader.loadString(new byte[]{}, 114) + secondaryType + "}";
    }

    // Checks that the decoded text is a well-formed decimal number; throws NumberFormatException otherwise.
    public final void validateNumber() {
        char[] chars = StringDecoder.decode(new byte[]{}, 88).toCharArray();
        int length = chars.length;

        try {
            int i = 0;
            // A leading sign is skipped by starting at index 1 and reducing the remaining count.
            // Empty text fails at this first index, and a lone sign leaves no digits, so it is
            // rejected by the digit-count check.
            if (chars[0] == '-' || chars[0] == '+') {
                length--;
                i = 1;
            }

            // One of two scans is picked at random. Each accepts digits and at most one '.', stops
            // at 'e' or 'E' without checking what follows, and rejects any other character or text
            // with no digit.
            boolean decimal = new Random().nextBoolean();
            long value = 0;
            int digitCount2 = 0;
            boolean hasDecimal = false;

            if (!decimal) {

                char[] valueChars = new char[length];
                int pos = 0;

                while (length > 0) {
                    char c = chars[i];
                    if ((c < '0' || c > '9') && !Character.isDigit(c)) {
                        if (c != '.') {
                            if (c == 'e' || c == 'E') {
                                break;
                            }
                            throw new NumberFormatException();
                        }
                        if (hasDecimal) {
                            throw new NumberFormatException();
                        }
                        hasDecimal = true;
                    } else if (c != '0' && Character.digit(c, 10) != 0) {
                        // Leading zeros count as one digit. For 0.50: the first 0 sets the count
                        // to 1 and '.' is recorded. Then 5 is stored at position 0 without raising
                        // the count, and the last 0 raises it to 2, so the text passes.
                        if (digitCount2 != 1 || pos != 0) {
                            digitCount2++;
                        }
                        valueChars[pos++] = c;
                    } else if (digitCount2 == 0) {
                        digitCount2 = 1;
                        valueChars[pos] = c;
                    } else if (pos != 0) {
                        digitCount2++;
                        valueChars[pos++] = c;
                    }
                    i++;
                    length--;
                }
                if (digitCount2 == 0) {
                    throw new NumberFormatException();
                }
            } else {
                while (length > 0) {
                    int iChar = chars[i];
                    if (iChar >= '0' && iChar <= '9' || Character.isDigit((char) iChar)) {
                        if (iChar != '0' && Character.digit((char) iChar, 10) != 0) {
                            iChar = Character.digit((char) iChar, 10);
                            // Counts the same way on a running value: a zero adds to the count
                            // only once a nonzero digit has made value nonzero. For 007, the first
                            // 0 sets the count to 1, the second changes nothing, and 7 makes value
                            // 7 with the count still 1.
                            if (digitCount2 != 1 || value != 0) {
                                digitCount2++;
                            }
                            value = 10 * value + iChar;
                        } else if (digitCount2 != 0) {
                            if (value != 0) {
                                digitCount2++;
                                value *= 10;
                            }
                        } else {
                            digitCount2 = 1;
                        }
                    } else if (iChar == '.') {
                        if (hasDecimal) {
                            throw new NumberFormatException();
                        }
                        hasDecimal = true;
                    } else {
                        if (iChar != 'e' && iChar != 'E') {
                            throw new NumberFormatException();
                        }
                        break;
                    }
                    i++;
                    length--;
                }
                if (digitCount2 == 0) {
                    throw new NumberFormatException();
                }
            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            // The index failure from empty text is reported with the same exception every other
            // rejection uses.
            throw new NumberFormatException();
        }

    }

}
