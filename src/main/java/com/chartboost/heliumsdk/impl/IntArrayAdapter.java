/*
 * TaggedArrayFactory for int arrays: newArray allocates, sizeOf reports the length, getTag returns
 * a loaded string and getVersion returns 4. sizeOf and getVersion each hold a block gated by a
 * clock test. When that test passes, the block decodes or rewrites loaded strings without changing
 * the value the method returns. validateNumber parses a loaded string as a signed decimal and
 * throws NumberFormatException when it does not fit.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import com.w.d.StringLoader;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Random;

public final class IntArrayAdapter implements TaggedArrayFactory<int[]> {
    private static final String lookupKey = StringLoader.loadString(new byte[]{}, 37);
    private short counter;
    public char marker;

    // Checks that a decoded string reads as a decimal number; throws NumberFormatException otherwise.
    private static void validateNumber() {
        char[] charArray = StringLoader.loadString(new byte[]{}, 59).toCharArray();
        int length = charArray.length;
        int state = 0;
        try {
            int pos;
            // A leading sign is skipped by starting at index 1 and shortening the remaining count.
            // An empty string fails at charArray[0], and the catch below reports that as
            // NumberFormatException.
            if (charArray[0] == '-' || charArray[0] == '+') {
                length--;
                pos = 1;
            } else {
                pos = 0;
            }
            // A random coin picks one of two scanning loops. Both accept digits (including
            // non-ASCII digits) and at most one decimal point, and both stop at the first 'e' or
            // 'E'. Both throw when no digit was seen.
            if (new Random().nextBoolean()) {
                // state counts significant digits. A first zero sets it to 1, and later zeros
                // count only once value is nonzero. For example, "-1.5" ends with state 2 and
                // value 15, while "007" ends with state 1 and value 7.
                long value = 0L;
                int seenPoint = 0;
                for (; length > 0; length--) {
                    int ch = charArray[pos];
                    if (ch != '0') {
                        if (ch >= '1' && ch <= '9') {
                            ch -= '0';
                            if (state != 1 || value != 0L) {
                                state++;
                            }
                            value = value * 10L + ch;
                        } else if (ch == '.') {
                            if (seenPoint != 0) {
                                throw new NumberFormatException();
                            }
                            seenPoint = 1;
                        } else {
                            if (!Character.isDigit((char) ch)) {
                                if (ch != 'e' && ch != 'E') {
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
                        if (value != 0L) {
                            value *= 10L;
                            state++;
                        }
                    } else {
                        state = 1;
                    }
                    pos++;
                }
                if (state == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            // digits is sized to the count left after the sign, so every stored character fits.
            // Zeros after a leading zero are dropped because digitIndex stays 0 until a nonzero
            // digit is stored.
            char[] digits = new char[length];
            int digitIndex = 0;
            int digitCount = 0;
            while (true) {
                if (length > 0) {
                    char c = charArray[pos];
                    if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                        int next;
                        if (c != '0' && Character.digit(c, 10) != 0) {
                            if (digitCount != 1 || digitIndex != 0) {
                                digitCount++;
                            }
                            next = digitIndex + 1;
                            digits[digitIndex] = c;
                            digitIndex = next;
                        } else if (digitCount == 0) {
                            digits[digitIndex] = c;
                            digitCount = 1;
                        } else if (digitIndex != 0) {
                            next = digitIndex + 1;
                            digits[digitIndex] = c;
                            digitCount++;
                            digitIndex = next;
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
                    // Any other character throws. 'e' or 'E', like running out of input, falls
                    // through to the final digit-count check, so the exponent part is never
                    // examined.
                    if (c != 'e' && c != 'E') {
                        throw new NumberFormatException();
                    }
                }
                if (digitCount == 0) {
                    throw new NumberFormatException();
                }
                break;
            }
            return;
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }

    @Override
    public int sizeOf(int[] array) {
        // Percent-decoding that only runs when the masked clock reads zero.
        if ((SystemClock.elapsedRealtime() & 2147483647L) == 0) {
            String encoded = StringDecoder2.decodeString(new byte[]{}, 182);
            String charsetName = StringLoader.loadString(new byte[]{}, 80);
            int length = encoded.length();
            StringBuilder sb = new StringBuilder(length);
            byte[] bytes = null;
            int i = 0;
            while (i < length) {
                char c = encoded.charAt(i);
                if (c != '%') {
                    if (c != '+') {
                        sb.append(c);
                    } else {
                        sb.append(' ');
                    }
                    i++;
                } else {
                    try {
                        if (bytes == null) {
                            // The byte buffer is sized once, at the first '%', for the most
                            // escapes the rest of the string could hold at three characters each.
                            // For example, length 10 with i at 1 gives 3 bytes, and later runs
                            // reuse the buffer from index 0.
                            bytes = new byte[((length - i) / 3)];
                        }
                        int count = 0;
                        // Consecutive %XX escapes are gathered into one run, so multi-byte
                        // sequences decode together in charsetName before the run's count bytes
                        // are appended as one string.
                        while (i + 2 < length && c == '%') {
                            int value = Integer.parseInt(encoded.substring(i + 1, i + 3), 16);
                            // Integer.parseInt accepts a leading sign, so a pair such as "-1"
                            // parses to a negative value and is rejected here.
                            if (value < 0) {
                                throw new IllegalArgumentException(StringDecoder2.decodeString(new byte[]{}, 149) + encoded.substring(i, i + 3));
                            }
                            int nextCount = count + 1;
                            bytes[count] = (byte) value;
                            int end = i + 3;
                            if (end < length) {
                                c = encoded.charAt(end);
                            }
                            i = end;
                            count = nextCount;
                        }
                        // A '%' followed by fewer than two characters ends the run loop and is
                        // rejected as an incomplete escape.
                        if (i < length && c == '%') {
                            throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 83));
                        }
                        try {
                            sb.append(new String(bytes, 0, count, charsetName));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 236) + e.getMessage());
                    }
                }
            }
        }
        // The result is the array length whether or not the block above ran, and a null array
        // throws NullPointerException here.
        return array.length;
    }

    @Override
    public int[] newArray(int i) {
        return new int[i];
    }

    @Override
    public String getTag() {
        return StringLoader.loadString(new byte[]{}, 254);
    }

    // Always returns 4; the guarded block only builds a string that is discarded.
    @Override
    public int getVersion() {
        // The block runs only when the OR of the charset's identity hash with the constant shares
        // no set bit with nanoTime.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            String text = StringLoader.loadString(new byte[]{}, 152);
            String target = StringDecoder2.decodeString(new byte[]{}, 170);
            String replacement = StringDecoder2.decodeString(new byte[]{}, 224);
            StringBuilder sb = new StringBuilder();
            int index = 0;
            int last = 0;
            while (true) {
                index = text.indexOf(target, index);
                if (index < 0) {
                    break;
                }
                if (index > last) {
                    sb.append(text, last, index);
                }
                // The returned position becomes last, the point from which the next stretch of
                // unmatched text is copied. index then moves one past the match so the same
                // occurrence is not found again.
                last = StringBuildHelper.appendReplacement(sb, replacement, target, index);
                index++;
            }
            if (last < text.length()) {
                sb.append(text.substring(last));
            }
            sb.toString();
            return 4;
        }
        return 4;
    }
}
