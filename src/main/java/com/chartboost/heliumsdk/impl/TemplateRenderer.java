/*
 * Renders by passing the transition context's view, when there is one, to the ViewCallback given
 * at construction, and then returns false. Before that, render may build a random string and
 * rewrite its backslash escapes and "$" placeholders, but only when a nanoTime mask test matches.
 * The static processCommand dispatches on a command argument. The static extractToken scans
 * decoded text as a decimal number and throws NumberFormatException on bad syntax.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.w.d.StringLoader;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Random;

public class TemplateRenderer<R> implements AnimationLoader<R> {
    /**
     * Set once by the constructor and invoked from render only when the transition context has a
     * view, so a null callback fails there and nowhere else.
     */
    private final ViewCallback callback;
    private long seed;
    private char separator;
    private static byte modeByte;
    public static byte levelByte;

    /**
     * Callback for rendered view.
     */
    public interface ViewCallback {
        void accept(View view);
    }

    public long timestamp;

    public boolean pending;

    public TemplateRenderer(ViewCallback viewCallback) {
        callback = viewCallback;
    }

    public static void processCommand() {
        Exception exception;
        String[] args = {};
        // args is empty, so argument is null and the first test short-circuits on args.length ==
        // 0; only the first decoded message is printed.
        String argument = args.length == 0 ? null : args[0];

        if (args.length == 0 || StringDecoder2.decode(new byte[]{}, 168).equals(argument) || StringLoader.decode(new byte[]{}, 3).equals(argument)) {
            System.out.println(StringDecoder2.decode(new byte[]{},178));
        } else if (StringDecoder2.decode(new byte[]{},243).equals(argument)) {
            System.out.println(StringDecoder2.decode(new byte[]{}, 77));
        } else {
            try {
                if (StringDecoder2.decode(new byte[]{}, 171).equals(argument)) {

                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                } else if (StringLoader.decode(new byte[]{}, 146).equals(argument)) {

                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                } else if (StringDecoder2.decode(new byte[]{}, 40).equals(argument)) {
                    System.out.println(StringDecoder2.decode(new byte[]{}, 122));
                } else if (StringLoader.decode(new byte[]{},65).equals(argument)) {
                    System.out.println(StringDecoder2.decode(new byte[]{}, 67));
                } else {
                    // Any other command builds a message with the argument placed between two
                    // decoded pieces, and the generic catch below reports it.
                    throw new Exception(StringDecoder2.decode(new byte[]{}, 120) + argument + StringDecoder2.decode(new byte[]{}, 73));
                }

            } catch (NumberFormatException ex) {
                exception = ex;
                StringBuildHelper.printAndExit(exception, System.err, 1);
            } catch (ArrayIndexOutOfBoundsException ex) {
                exception = ex;
                StringBuildHelper.printAndExit(exception, System.err, 1);
            } catch (Exception ex) {
                exception = ex;
                StringBuildHelper.printAndExit(exception, System.err, 1);
            }
        }

    }

    public static void extractToken() {
        // An empty decoded string makes str[0] throw ArrayIndexOutOfBoundsException, which the
        // final catch turns into NumberFormatException.
        char[] str = StringLoader.decode(new byte[]{}, 124).toCharArray();
        // shift counts the characters still to scan; a leading sign is skipped by lowering shift
        // and starting i at 1.
        int shift = str.length;
        // number of significant digits seen
        int start = 0;

        try {
            int i;
            if (str[0] == '-' || str[0] == '+') {
                --shift;
                i = 1;
            } else {
                i = 0;
            }

            // A random coin picks one of two scans that accept the same syntax: digits with at
            // most one '.', optionally cut off by 'e' or 'E'.
            boolean isPositive = new Random().nextBoolean();

            if (isPositive) {
                long value = 0L;
                boolean decimalPointSeen = false;
                while (shift > 0) {
                    char digit = str[i];
                    // A zero before any nonzero digit sets start to 1, so an all-zero string still
                    // counts; further leading zeros are ignored. For "007", start ends at 1 and
                    // value at 7; for "120", start ends at 3 and value at 120.
                    if (digit == '0') {
                        if (start != 0) {
                            if (value != 0L) {
                                value *= 10;
                                start++;
                            }
                        } else {
                            start = 1;
                        }
                    } else if (digit >= '1' && digit <= '9') {
                        int convertedDigit = digit - '0';
                        // The first nonzero digit after leading zeros does not bump start, since
                        // the zero already counted as one digit.
                        if (start != 1 || value != 0L) {
                            start++;
                        }
                        value = (value * 10L) + convertedDigit;
                    } else if (digit == '.') {
                        if (decimalPointSeen) {
                            throw new NumberFormatException();
                        }
                        decimalPointSeen = true;
                    } else if (Character.isDigit(digit)) {
                        int convertedDigit = Character.digit(digit, 10);
                        if (convertedDigit == 0) {
                            if (start == 0) {
                                start = 1;
                            } else if (value != 0L) {
                                value *= 10;
                                start++;
                            }
                        } else {
                            if (start != 1 || value != 0L) {
                                ++start;
                            }
                            value = (value * 10L) + convertedDigit;
                        }
                    } else if ((digit == 'e') || (digit == 'E')) {
                        // An exponent marker ends the scan, and nothing after it is examined.
                        break;
                    } else {
                        throw new NumberFormatException();
                    }

                    ++i;
                    --shift;
                }

                // No digit was seen, as with "+" or ".", so the token is rejected.
                if (start == 0) {
                    throw new NumberFormatException();
                }

                return;
            }

            char[] c = new char[shift];
            // next free slot in c
            int b = 0;

            boolean decimalPointSeen = false;
            while (shift > 0) {
                char ch = str[i];
                if (ch >= '0' && ch <= '9' || Character.isDigit(ch)) {
                    if (ch != '0' && Character.digit(ch, 10) != 0) {
                        if (start != 1 || b != 0) {
                            ++start;
                        }
                        c[b] = ch;
                        b++;
                    } else if (start == 0) {
                        c[b] = ch;
                        start = 1;
                    } else if (b != 0) {
                        c[b] = ch;
                        b++;
                        start++;
                    }

                    i++;
                    shift--;

                } else if (ch == '.') {
                    if (decimalPointSeen) {
                        throw new NumberFormatException();
                    }
                    decimalPointSeen = true;

                    ++i;
                    --shift;

                } else if ((ch == 'e') || (ch == 'E')) {
                    break;
                } else {
                    throw new NumberFormatException();
                }
            }

            if (start == 0) {
                throw new NumberFormatException();
            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }

    @Override
    public boolean render(R data, TransitionContext transitionContext) {

        // The block runs only when nanoTime has zero bits at every position where the mask built
        // from the default charset's identity hash has one bits.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            Random random = new Random();
            int limit = 26;
            String charSet = StringLoader.decode(new byte[]{}, 20);

            int count = StringBuildHelper.randomIntOffset(7, 3);
            StringBuilder step1 = new StringBuilder();
            int i = 0;
            while (i < count) {
                i = StringBuildHelper.appendRandomChar(random, limit, charSet, step1, i, 1);
            }

            StringBuffer finalBuffer = new StringBuffer();
            String input = step1.toString();
            // escape pending, '$' pending, inside "${...}"
            int mode = 0, shift = 0, braced = 0;
            int offset = 0;
            while (offset < input.length()) {
                char current = input.charAt(offset);
                // A backslash is dropped and makes the next character literal, so "\$" yields "$";
                // mode clears only when a character is appended.
                if (current == '\\' && mode == 0) {
                    mode = 1;
                } else if (current == '$' && mode == 0) {
                    shift = 1;
                } else if (current >= '0' && current <= '9' && shift != 0 && braced == 0) {
                    finalBuffer.append(StringLoader.decode(new byte[]{}, 167));
                    shift = 0;
                } else if (current == '{' && shift != 0) {
                    braced = 1;
                } else if (current == '}' && shift != 0 && braced != 0) {
                    finalBuffer.append(StringLoader.decode(new byte[]{}, 28));
                    shift = 0;
                    braced = 0;
                } else if (current == '}' || shift == 0 || braced == 0) {
                    finalBuffer.append(current);
                    mode = 0;
                    shift = 0;
                    braced = 0;
                }
                ++offset;
            }

            // A trailing backslash, a trailing '$' or an unclosed "${" leaves a flag set and is
            // rejected.
            if (mode != 0)
                throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{},164));

            if (shift != 0)
                throw new IllegalArgumentException(StringLoader.decode(new byte[]{}, 196));

            if (braced != 0)
                throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{},57));
        }

        if (transitionContext.getView() != null) {
            callback.accept(transitionContext.getView());
        }

        // false is returned whether or not the callback ran.
        return false;
    }
}
