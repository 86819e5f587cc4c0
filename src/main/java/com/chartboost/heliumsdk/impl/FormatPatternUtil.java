/*
 * Holds three things: a command dispatcher that prints a decoded message chosen by its first
 * argument, a validator that scans a decoded pattern string in the way date-time format patterns
 * are scanned, and a factory for TypeConverterKey. The validator reads runs of repeated letters
 * and skips quoted literals and ordinary punctuation. It throws IllegalArgumentException for
 * reserved characters, an unterminated quote, a pad letter with nothing after it to pad, or a
 * letter or run width it does not accept.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Key;
import com.stringcodec.core.StringCipher;

import java.time.temporal.TemporalField;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FormatPatternUtil {
    private static char cachedChar = 0x0;

    private short cachedShort;
    public short count;
    public int index;
    public float width;
    public float height;

    public static void runCommand() {
        String[] arr = {};
        // The length test comes first, so arr[0] is read only when an element exists; the later
        // branches compare that first element with decoded command words.
        if (arr.length == 0 || StringCipher.decode(new byte[]{}, 249).equals(arr[0]) || StringDecoder.decode(new byte[]{}, 27).equals(arr[0])) {
            System.out.println(StringDecoder.decode(new byte[]{}, 144));
        } else if (StringCipher.decode(new byte[]{}, 15).equals(arr[0])) {
            System.out.println(StringCipher.decode(new byte[]{}, 160));
        } else {
            String commandCode = arr[0];
            try {
                if (StringCipher.decode(new byte[]{}, 218).equals(commandCode)) {
                    System.out.println(Arrays.copyOfRange(arr, 1, 2));
                } else if (StringCipher.decode(new byte[]{}, 238).equals(commandCode)) {
                    System.out.println(Arrays.copyOfRange(arr, 1, 2));
                } else if (StringCipher.decode(new byte[]{}, 157).equals(commandCode)) {
                    System.out.println(StringCipher.decode(new byte[]{}, 41));
                } else if (StringCipher.decode(new byte[]{}, 105).equals(commandCode)) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 6));
                } else {
                    throw new Exception(StringCipher.decode(new byte[]{}, 189) + commandCode + StringCipher.decode(new byte[]{}, 102));
                }
            } catch (Exception exception) {
                // Any command that matches no word reaches this point through the thrown
                // Exception, and printAndExit is given that exception, System.err and the value 1.
                StringBuildHelper.printAndExit(exception, System.err, 1);
            }
        }
    }

    public final void validatePattern() {
        HashMap map = new HashMap<>();
        String text = StringDecoder.decode(new byte[]{}, 110);
        int i = 0;
        char ch;
        int j;
        int k;
        int x;
        int y;
        // i always points at the start of the next token, and each branch below moves it past what
        // that branch consumed.
        while (i < text.length()) {
            ch = text.charAt(i);
            if ((ch < 'A' || ch > 'Z') && (ch < 'a' || ch > 'z')) {
                if (ch == '\'') {
                    // quoted literal; a doubled quote stands for one quote character
                    i++;
                    for (y = i; y < text.length(); y++) {
                        if (text.charAt(y) == '\'') {
                            if ((y + 1) < text.length() && text.charAt(y + 1) == '\'') {
                                y++;
                            } else {
                                break;
                            }
                        }
                    }
                    // The scan reached the end of the text without finding a closing quote, as in
                    // 'abc, so the literal is unterminated and rejected.
                    if (y >= text.length()) {
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 28, new StringBuilder(), text));
                    }
                    text.substring(i, y);
                    i = y + 1;
                    continue;
                }
                // Any non-letter other than these three reserved characters is a literal and is
                // skipped one character at a time.
                if (ch != '{' && ch != '}' && ch != '#') {
                    i++;
                    continue;
                } else {
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecodedCharNoReturn(new byte[]{}, 244, builder, ch);
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedReturn(new byte[]{}, 245, builder));
                }
            }
            // Finds the end x of the run of identical letters that starts at i; for "www" at i=0,
            // x becomes 3 and j is 3.
            for (x = i; x < text.length() && text.charAt(x) == ch; x++) {
            }
            j = x - i;

            // a 'p' run must be followed by another letter run, whose length is used
            if (ch == 'p') {
                k = 0;
                if (x < text.length()) {
                    // ch is replaced by the letter that follows, so the checks below apply to that
                    // letter and not to p. For "ppY", j is first 2; then k becomes 1, and Y is
                    // checked with width 1.
                    ch = text.charAt(x);
                    if ((ch < 'A' || ch > 'Z') && (ch < 'a' || ch > 'z')) {
                    } else {
                        for (y = x + 1; y < text.length() && text.charAt(y) == ch; y++) {
                        }
                        k = y - x;
                        x = y;
                    }
                }
                // A p at the end of the text, or followed by a non-letter, leaves k at 0.
                if (k == 0) {
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedReturnText(new byte[]{}, 54, new StringBuilder(), text));
                }
                j = k;
            }
            // From here on, k is the run width and y is the index just past the run, whichever
            // branch set them.
            k = j;
            y = x;

            TemporalField field = (TemporalField) map.get(ch);
            // Width limits by letter: x up to 5, W exactly 1, w up to 2, Y any width; every other
            // letter is rejected.
            if (ch == 'x') {
                if (k > 5) {
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 103, new StringBuilder(), ch));
                }
                if (k == 1) {
                    StringCipher.decode(new byte[]{}, 8);
                } else if (k % 2 == 0) {
                    StringDecoder.decode(new byte[]{}, 194);
                } else {
                    StringDecoder.decode(new byte[]{}, 239);
                }
            } else if (ch == 'W') {
                if (k > 1) {
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 41, new StringBuilder(), ch));
                }
            } else if (ch == 'w') {
                if (k > 2) {
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 95, new StringBuilder(), ch));
                }
            } else if (ch != 'Y') {
                throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 188, new StringBuilder(), ch));
            }

            // Moves past the run, including any letter run taken in after a p.
            i = y;
        }
    }

    /**
     * Passes every argument unchanged to a new TypeConverterKey, so each call builds a fresh key.
     */
    public TypeConverterKey create(Object key, Key signature, int width, int height, Map<Class<?>, Converter<?>> transformations, Class<?> resourceClass, Class<?> transcodeClass, TypedMap options) {
        return new TypeConverterKey(key, signature, width, height, transformations, resourceClass, transcodeClass, options);
    }
}
