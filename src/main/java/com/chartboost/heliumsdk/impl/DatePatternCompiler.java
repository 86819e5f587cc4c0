/*
 * Checks a decoded date-format pattern one character at a time and throws IllegalArgumentException
 * on the first problem. Runs of one letter are measured, and only x (up to 5), W (1), w (up to 2)
 * and Y (any width) are allowed. A leading 'p' run must be followed by a letter run, which is then
 * checked in its place. Quoted literals are skipped, with a doubled quote inside them taken as an
 * escaped quote, and an unclosed quote fails. The characters '{', '}' and '#' are rejected, while
 * any other non-letter passes.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.ColorInt;

import com.w.d.StringLoader;

import java.time.temporal.TemporalField;
import java.util.HashMap;

public class DatePatternCompiler {

    @ColorInt
    public int[] colors;
    public int gravity;
    public int width;
    public int count;
    public float alpha;
    public int margin;
    public int height;
    public int offset;
    public int rotation;
    public boolean visible;
    public int padding;
    public boolean enabled;
    public static String pattern;
    public static boolean strict;
    private String label;
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    // Walks the pattern and rejects unsupported letters, widths, unclosed quotes and reserved characters.
    private final void validatePattern() {
        HashMap hashMap = new HashMap();
        String format = StringDecoder.decode(new byte[]{}, 129);
        for (int i = 0; i < format.length(); i++) {
            char charAt = format.charAt(i);
            if ((charAt >= 'A' && charAt <= 'Z') || (charAt >= 'a' && charAt <= 'z')) {
                // Counts the run of the same letter, so "ww" gives letterCount 2 and end just past
                // the run.
                int end = i + 1;
                while (end < format.length() && format.charAt(end) == charAt) {
                    end++;
                }
                int letterCount = end - i;
                // For "ppww", the p run gives letterCount 2, then the following w run gives
                // padCount 2, moves end past it and makes charAt 'w'.
                if (charAt == 'p') {
                    int padCount;
                    if (end < format.length()) {
                        charAt = format.charAt(end);
                        if ((charAt >= 'A' && charAt <= 'Z') || (charAt >= 'a' && charAt <= 'z')) {
                            int next = end + 1;
                            while (next < format.length() && format.charAt(next) == charAt) {
                                next++;
                            }
                            padCount = next - end;
                            end = next;
                        } else {
                            padCount = letterCount;
                            letterCount = 0;
                        }
                    } else {
                        padCount = letterCount;
                        letterCount = 0;
                    }
                    // 'p' has to be followed by the letter it pads
                    if (letterCount == 0) {
                        throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[]{}, 35, new StringBuilder(), format));
                    }
                    // From here the padded letter is checked with its own run length, as if the
                    // 'p' run were not there.
                    letterCount = padCount;
                }
                TemporalField field = (TemporalField) hashMap.get(charAt);
                // Widths 1, even (2 or 4) and odd (3 or 5) each take their own branch.
                if (charAt == 'x') {
                    if (letterCount > 5) {
                        throw new IllegalArgumentException(StringBuildHelper.formatCharMessage(new byte[]{}, 83, new StringBuilder(), charAt));
                    }
                    if (letterCount == 1) {
                        StringDecoder.decode(new byte[]{}, 210);
                    } else if (letterCount % 2 == 0) {
                        StringDecoder.decode(new byte[]{}, 21);
                    } else {
                        StringLoader.loadString(new byte[]{}, 158);
                    }
                } else if (charAt == 'W') {
                    if (letterCount > 1) {
                        throw new IllegalArgumentException(StringBuildHelper.formatCharMessage(new byte[]{}, 22, new StringBuilder(), charAt));
                    }
                } else if (charAt == 'w') {
                    if (letterCount > 2) {
                        throw new IllegalArgumentException(StringBuildHelper.formatLetterMessage(new byte[]{}, 90, new StringBuilder(), charAt));
                    }
                } else if (charAt != 'Y') {
                    throw new IllegalArgumentException(StringBuildHelper.formatLetterMessage(new byte[]{}, 32, new StringBuilder(), charAt));
                }
                // Set one before the run's end so that the loop's increment lands on the first
                // character after it.
                i = end - 1;
            } else if (charAt == '\'') {
                // Steps past the opening quote so the scan starts inside the literal.
                i++;
                int end;
                // a doubled quote inside a literal is an escaped quote
                for (end = i; end < format.length(); end++) {
                    if (format.charAt(end) == '\'') {
                        int next = end + 1;
                        if (next >= format.length() || format.charAt(next) != '\'') {
                            break;
                        }
                        end = next;
                    }
                }
                // Reaching the end of the pattern means the literal never closed, as in "'abc".
                if (end >= format.length()) {
                    throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[]{}, 81, new StringBuilder(), format));
                }
                format.substring(i, end);
                // Leaves i on the closing quote; the loop's increment moves past it.
                i = end;
            } else if (charAt == '{' || charAt == '}' || charAt == '#') {
                StringBuilder sb = new StringBuilder();
                StringBuildHelper.appendDecoded(new byte[]{}, 78, sb, charAt);
                throw new IllegalArgumentException(StringBuildHelper.appendDecodedAndBuild(new byte[]{23}, 22, sb));
            }
        }
    }
}
