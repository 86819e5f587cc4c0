/*
 * Converts, checks and parses small inputs in three independent routines on a FileBase subclass
 * built from a File. printFloatAsHalf rounds a random float's bit pattern to an IEEE 754
 * half-precision value and prints it. validateFirstLine reads the first line of a file, drops any
 * '#' comment and checks whether the rest looks like a dotted Java identifier, printing the
 * message of the last failed check. parseNumber scans a decoded string as a signed decimal,
 * choosing at random between a long-accumulating pass and a char-copying pass, and signals
 * malformed input only by throwing NumberFormatException.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LineFileReader extends FileBase<File> {

    public static int[] bufferSizes;

    public static boolean initialized, verbose, strict;

    public long lastModified;

    public float scaleFactor;

    /**
     * Passes the File straight to FileBase and sets no other state.
     */
    public LineFileReader(File sourceDirectory) {
        super(sourceDirectory);
    }

    // Prints the half-precision conversion of a random float's bits.
    public static void printFloatAsHalf() {
        final PrintStream out = System.out;
        int bitMask = StringBuildHelper.randomFloatBits(), h;
        // Moves the float's sign bit from bit 31 to the half's sign position at bit 15, and every
        // branch below ORs it back in.
        h = (bitMask >>> 16) & 0x8000;
        bitMask &= 0x7fffffff;
        // Adding 0x1000, half of the 2^13 step lost when 23 mantissa bits shrink to 10, rounds to
        // nearest. 0x47800000 is the float pattern of 65536, so this branch takes values that
        // reach half overflow once rounded.
        if (bitMask + 0x00001000 >= 0x47800000) {
            if (bitMask >= 0x47800000) {
                // Finite values of at least 65536 become 0x7c00, the half infinity with the
                // input's sign.
                if (bitMask + 0x00001000 < 0x7f800000) {
                    StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""), h | 0x7c00, out);
                    return;
                }
                // Infinity and NaN inputs keep an all-ones exponent and carry the top ten mantissa
                // bits over, so a float infinity maps to 0x7c00.
                StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""), h | 0x7c00 | (bitMask & 0x007fffff) >>> 13, out);
                return;
            }
            // Values just under 65536 that reach it only through rounding are clamped to 0x7bff,
            // the largest finite half, 65504.
            StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""), h | 0x7bff, out);
            return;
        }
        // From 2^-14 (0x38800000) upward the result is a normal half: subtracting 0x38000000 moves
        // the exponent bias from 127 to 15, and the shift by 13 drops the extra mantissa bits. For
        // 1.0f, 0x3f800000 + 0x1000 - 0x38000000 = 0x07801000, which shifts to 0x3c00.
        if (bitMask + 0x00001000 >= 0x38800000) {
            StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""), h | (bitMask + 0x00001000 - 0x38000000) >>> 13, out);
            return;
        }
        // Magnitudes still below 2^-25 (0x33000000) after rounding are too small for any subnormal
        // half, so they print as a signed zero.
        if (bitMask + 0x00001000 < 0x33000000) {
            StringBuildHelper.printStringWithInt("", h, out);
            return;
        }
        bitMask &= 0x7fffffff;
        // The remaining small magnitudes become subnormal halves: the implicit leading 1 is
        // restored, half a unit of the target place is added for rounding, and the shift scales by
        // the exponent. For 2^-24 (0x33800000), expon is 103, sig 0x800000 plus 0x400000 gives
        // 0xc00000, and shifting right by 23 yields 1.
        final int expon = bitMask >>> 23;
        final long sig = (bitMask & 0x007fffff) | 0x00800000;
        StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""), h | ((int) sig + (0x00800000 >>>
            (expon - 102)) >>> (126 - expon)), out);
    }


    public static void validateFirstLine() {
        String whitespaceRegex = null;

        BufferedReader br = null;

        try {
            // If the file cannot be opened the reader stays null, the line read gives null, and
            // the method returns without printing.
            br = new BufferedReader(new FileReader(
                StringLoader.decode(new byte[]{}, 119)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        List<String> chars = new ArrayList<>();
        String line = null;
        try {
            line = br != null ? br.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (line == null) return;
        // Text from the first '#' onward is dropped before trimming, so a blank or comment-only
        // line ends the method with nothing printed.
        int hash = line.indexOf('#');
        String textLine = hash >= 0 ? line.substring(0, hash).trim() : line.trim();
        int length = textLine.length();

        if (length != 0) {

            // Each failed check overwrites the message, so when several fail the last one wins; if
            // none fail, the message stays null and println prints "null".
            if ((textLine.indexOf(' ') >= 0) || (textLine.indexOf('\t') >= 0)) {
                whitespaceRegex = StringDecoder.decode(new byte[]{}, 12);
            }
            int firstChar = textLine.codePointAt(0);
            if (!Character.isJavaIdentifierStart(firstChar)) {
                whitespaceRegex = StringDecoder.decode(new byte[]{}, 50);
            }
            int i = Character.charCount(firstChar);
            // Walks by code point rather than by char, so a surrogate pair counts once; dots pass
            // after the first code point, so "a.b" passes and "a-b" fails.
            while (i < length) {
                int codePoint = textLine.codePointAt(i);
                if (!Character.isJavaIdentifierPart(codePoint) && codePoint != '.') {
                    whitespaceRegex =
                        StringDecoder.decode(new byte[]{}, 136);
                }
                i += Character.charCount(codePoint);
            }

            chars.add(textLine);

            System.out.println(whitespaceRegex);
        }
    }

    public final void parseNumber() {
        char[] chars = StringDecoder.decode(new byte[]{}, 62).toCharArray();
        int offset = 0;
        int length = chars.length;
        int decimal = 0;
        int digit = 0;

        try {
            // A leading sign is skipped. An empty string fails at chars[0], and that index error,
            // like any other, is rethrown as NumberFormatException.
            if (chars[offset] == '-' || chars[offset] == '+') {
                offset++;
                length--;
            }

            boolean parseAsLong = new Random().nextBoolean();

            // decimal counts significant digits: a run of leading zeros counts once and the first
            // nonzero digit reuses that slot. For "120" it ends at 3 with value 120; for "007" it
            // ends at 1 with value 7.
            if (parseAsLong) {
                long value = 0L;
                boolean period = false;
                while (length > 0) {
                    int ch = chars[offset];
                    if (ch == '.') {
                        if (period)
                            throw new NumberFormatException();
                        period = true;
                    } else if (ch == '0') {
                        if (decimal != 0) {
                            if (value != 0) {
                                value *= 10L;
                                decimal++;
                            }
                        } else
                            decimal++;
                    } else if (ch >= '1' && ch <= '9') {
                        ch -= '0';
                        if (decimal != 1 || value != 0)
                            decimal++;
                        value *= 10L;
                        value += ch;
                    } else if (ch == 'e' || ch == 'E') {
                        // The scan stops at 'e' or 'E', so an exponent part is never read.
                        break;
                    } else {
                        if (!Character.isDigit((char) ch))
                            throw new NumberFormatException();
                        ch = Character.digit((char) ch, 10);
                        if (ch == 0) {
                            if (decimal != 0) {
                                if (value != 0) {
                                    value *= 10L;
                                    decimal++;
                                }
                            } else
                                decimal = 1;
                        } else {
                            if (decimal == 1 && value == 0)
                                ;
                            else
                                decimal++;
                            value *= 10L;
                            value += ch;
                        }
                    }
                    offset++;
                    length--;
                }
                // Input with no digit, such as "." or "+", is rejected.
                if (decimal == 0) {
                    throw new NumberFormatException();
                }
            } else {
                // This pass copies digits into value with leading zeros removed, and a lone zero
                // at index 0 stays only until a nonzero digit overwrites it. For "0.50", '5'
                // replaces the zero, the trailing '0' follows, and digit ends at 2.
                char[] value = new char[length];

                int start = 0;

                while (length > 0) {
                    char ch = chars[offset];
                    if ((ch >= '0' && ch <= '9') ||
                        Character.isDigit(ch)) {
                        if (ch == '0' || (Character.digit(ch, 10) == 0)) {
                            if (digit == 0) {
                                value[start] = ch;
                                digit = 1;
                            } else if (start != 0) {
                                value[start++] = ch;
                                digit++;
                            }
                        } else {
                            if (digit != 1 || start != 0)
                                digit++;
                            value[start++] = ch;
                        }
                    } else if (ch == '.') {
                        if (decimal != 0) throw new NumberFormatException();
                        decimal = 1;
                    } else if (ch == 'e' || ch == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }
                    offset++;
                    length--;
                }
                if (digit == 0) {
                    throw new NumberFormatException();
                }
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            throw new NumberFormatException();
        } catch (NegativeArraySizeException ex) {
            throw new NumberFormatException();
        }

    }
}
