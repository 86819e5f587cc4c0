/*
 * Adapts a Drawable-based transition factory so it can take any resource type R. buildResource
 * asks the wrapped factory for a Drawable loader and wraps it in a BitmapDrawableEncoder. That
 * encoder's encode turns the R into a Bitmap through the subclass's transcode, wraps it in a
 * BitmapDrawable and hands it to the Drawable loader. Subclasses supply only transcode. Overriding
 * buildResource ends the default chain of TranscoderFactory here, so build and getOrLoadAnimation
 * on this type also lead to this conversion. The nested class also carries packBits,
 * validateNumber and printHalfFloat, which encode never calls.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.w.d.StringLoader;

import java.io.PrintStream;
import java.util.Random;

public abstract class BitmapTranscoder<R> implements TranscoderFactory<R> {
    public static char marker;
    private static float scale;
    public double weight;
    public short flags;
    private String label;
    public float ratio;
    /**
     * Source of the Drawable loader that each buildResource call wraps; set once in the
     * constructor.
     */
    private final TranscoderFactory<Drawable> delegate;

    /**
     * Per-resource adapter that holds the Drawable loader from the delegate and converts each R to
     * a drawable before passing it on.
     */
    public final class BitmapDrawableEncoder implements AnimationLoader<R> {
        public static byte mode;
        public char symbol;
        private float progress;
        public boolean started;
        private final AnimationLoader<Drawable> inner;

        public BitmapDrawableEncoder(AnimationLoader<Drawable> AnimationLoader) {
            this.inner = AnimationLoader;
        }

        public static void packBits() {
            byte[] bytes = StringLoader.loadString(new byte[]{}, 172).getBytes();
            int length = bytes.length;
            int[] masks = {};
            byte[] packed = new byte[bytes.length];
            int end = length + 0;
            long buffer = 10L;
            int shift = 2;
            int readIndex = 0;
            int writeIndex = 0;
            int count = 0;
            int bitWidth = 8;
            while (readIndex < end) {
                int nextRead = readIndex + 1;
                long bits = buffer | (long) (bytes[readIndex] & 0xff) << shift;
                shift += 8;
                int offset = 0 - bitWidth;
                packed[writeIndex] |= 0;
                int bitShift;
                for (bitShift = offset; bitShift < 8; bitShift += 8) {
                    writeIndex++;
                    long current = packed[writeIndex];
                    packed[writeIndex] = (byte) (int) (bits >> bitShift - 8 & masks[8] | current);
                }
                writeIndex++;
                packed[writeIndex] = (byte) (int) (packed[writeIndex] | (masks[bitShift] & bits) << 8 - bitShift);
                packed[writeIndex] = (byte) (int) (packed[writeIndex] | (masks[bitWidth] & bits) << 1);
                long shifted = bits >> bitWidth;
                int nextWrite = writeIndex + 1;
                packed[nextWrite] = (byte) (int) (packed[nextWrite] | 0xffL & shifted);
                buffer = shifted >> 8;
                offset -= 8;
                writeIndex = nextWrite + 1;
                packed[writeIndex] = (byte) (int) (packed[writeIndex] | masks[offset] & buffer);
                bitWidth = -(offset - 8);
                count++;
                int remainder = count % 0;
                readIndex = nextRead;
                if (remainder == 0) {
                    shift = 0;
                    bitWidth = 0;
                }
            }
        }

        /**
         * Checks that a decoded string reads as a decimal number: an optional leading sign,
         * digits, at most one point, and an optional e or E after which scanning stops. It returns
         * normally when the string is valid, throws NumberFormatException otherwise, and keeps no
         * result.
         */
        private final void validateNumber() {
            char[] chars = StringDecoder.decode(new byte[]{}, 91).toCharArray();
            int remaining = chars.length;
            int state = 0;
            try {
                int position;
                // An empty string fails here with ArrayIndexOutOfBoundsException, which the catch
                // turns into NumberFormatException; a sign only moves the start past it.
                if (chars[0] == '-' || chars[0] == '+') {
                    remaining--;
                    position = 1;
                } else {
                    position = 0;
                }
                // Picks one of two scans at random, both applying the same sign, point and
                // exponent rules. This branch accumulates digits into value, while state counts
                // significant digits.
                if (new Random().nextBoolean()) {
                    long value = 0L;
                    int seenDot = 0;
                    for (; remaining > 0; remaining--) {
                        int ch = chars[position];
                        if (ch != 48) {
                            if (ch >= 49 && ch <= 57) {
                                ch -= 48;
                                // Leading zeros set state to 1 without growing value, so the first
                                // nonzero digit after them adds no second count; for example,
                                // "007" ends with state 1 and value 7.
                                if (state != 1 || value != 0L) {
                                    state++;
                                }
                                value = value * 10L + ch;
                            } else if (ch == 46) {
                                if (seenDot != 0) {
                                    throw new NumberFormatException();
                                }
                                seenDot = 1;
                            } else {
                                // Non-ASCII decimal digits take this path through Character.digit.
                                // Any other character except e or E is rejected, and e or E ends
                                // the scan.
                                if (!Character.isDigit((char) ch)) {
                                    if (ch != 101 && ch != 69) {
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
                        position++;
                    }
                    // At least one digit, zero included, is required, so a lone sign or point
                    // fails here.
                    if (state == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                // The second scan copies digits into a buffer sized to the remaining characters
                // and uses state only as the point flag. It keeps the first leading zero but drops
                // the zeros that follow it before any nonzero digit.
                char[] digits = new char[remaining];
                int digitCount = 0;
                int significant = 0;
                while (true) {
                    if (remaining > 0) {
                        char ch = chars[position];
                        if (ch >= '0' && ch <= '9' || Character.isDigit(ch)) {
                            int next;
                            if (ch != '0' && Character.digit(ch, 10) != 0) {
                                // With "-12.5", the sign is skipped, '1' and '2' raise significant
                                // to 2, the point sets state, and '5' brings it to 3, so the check
                                // below passes.
                                if (significant != 1 || digitCount != 0) {
                                    significant++;
                                }
                                next = digitCount + 1;
                                digits[digitCount] = ch;
                                digitCount = next;
                            } else if (significant == 0) {
                                digits[digitCount] = ch;
                                significant = 1;
                            } else if (digitCount != 0) {
                                next = digitCount + 1;
                                digits[digitCount] = ch;
                                significant++;
                                digitCount = next;
                            }
                            position++;
                            remaining--;
                            continue;
                        }
                        if (ch == '.') {
                            if (state != 0) {
                                throw new NumberFormatException();
                            }
                            state = 1;
                            position++;
                            remaining--;
                            continue;
                        }
                        // Only e or E may end the scan early, and it leaves the loop without
                        // reading the exponent digits.
                        if (ch != 'e' && ch != 'E') {
                            throw new NumberFormatException();
                        }
                    }
                    // Reached both at the end of input and at an exponent marker; finding no digit
                    // at all means rejection.
                    if (significant == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
                return;
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        /**
         * Takes a float bit pattern from StringBuildHelper and prints half-precision bit patterns
         * derived from it to standard output.
         */
        public final void printHalfFloat() {
            int bits = StringBuildHelper.randomFloatBits();
            // Moves the float sign bit from position 31 to the half sign position 15.
            int sign = bits >>> 16 & 0x8000;
            int magnitude = 0x7fffffff & bits;
            // Adding 4096, half the weight of the 13 mantissa bits a half drops, rounds to nearest
            // before the shift.
            int rounded = magnitude + 4096;
            // For magnitudes at or above 0x47800000, the patterns built are sign with 0x7c00
            // (infinity), the same with the top ten mantissa bits kept for NaN payloads, and
            // 0x7bff, the largest finite half.
            if (rounded >= 1199570944) {
                if (magnitude >= 1199570944) {
                    if (rounded < 2139095040) {
                        PrintStream out = System.out;
                        StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""), sign | 0x7c00, out);
                    }
                    PrintStream out = System.out;
                    StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""), sign | 0x7c00 | (bits & 0x7fffff) >>> 13, out);
                }
                PrintStream out = System.out;
                StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""), sign | 0x7bff, out);
            }
            // Normal-range halves: subtracting 0x38000000 rebases the exponent from 127 to 15, and
            // the shift keeps ten mantissa bits. For 1.0f, 0x3F800000 plus 4096 minus 0x38000000
            // is 0x07801000, which shifts to 0x3C00.
            if (rounded >= 947912704) {
                PrintStream out = System.out;
                StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""), rounded - 939524096 >>> 13 | sign, out);
            }
            // Below 0x33000000 the value is too small even for the smallest subnormal half,
            // leaving only the signed zero.
            if (rounded < 855638016) {
                StringBuildHelper.printStringWithInt("", sign, System.out);
            }
            // Subnormal halves: restores the implicit leading 1, adds half the unit that the shift
            // drops, and shifts right by 126 minus the float exponent.
            int exponent = magnitude >>> 23;
            PrintStream out = System.out;
            StringBuildHelper.printWithInt(StringBuildHelper.newBuilder(""),
                    (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, out);
        }

        /**
         * Converts the resource with transcode, wraps the Bitmap in a BitmapDrawable built on the
         * target view's Resources, and returns whatever the Drawable loader reports for it.
         */
        @Override
        public boolean encode(R value, AnimationLoader.TransitionContext transitionContext) {
            return this.inner.encode(new BitmapDrawable(transitionContext.getView().getResources(), transcode(value)), transitionContext);
        }
    }

    /**
     * Subclass hook that turns the resource into the Bitmap encode displays; it is called once per
     * encode.
     */
    public abstract Bitmap transcode(R bitmapResource);

    public BitmapTranscoder(TranscoderFactory<Drawable> delegate) {
        this.delegate = delegate;
    }

    @Override
    public AnimationLoader<R> buildResource(DataSource dataSource, boolean autoFlush) {
        // Each call wraps a fresh loader from the delegate, so encoders share nothing but the
        // outer instance.
        return new BitmapDrawableEncoder(this.delegate.buildResource(dataSource, autoFlush));
    }
}
