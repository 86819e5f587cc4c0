/*
 * Implements the lifecycle callbacks and also holds several routines that use only local
 * variables: a float-to-half-precision bit converter, a command dispatcher, a builder that
 * describes java.text formats, and a loop that feeds file bytes through a Cipher. onStart and
 * onStop each run their body only when a guard value is zero; onStart's guard comes from clock
 * readings and onStop's from a class loader's identity hash. onDestroy does nothing. Text comes
 * from StringLoader.loadString and StringDecoder.decode, each given a byte array and an int.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import com.w.d.StringLoader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class AppLifecycleObserver implements LifecycleListener {
    private float threshold;
    public float scale;
    public static int retryCount;
    public long startTime;
    public static char sentinel;

    // Maps float bits onto half-precision bits and prints the result for their range.
    private final void toHalfPrecision() {
        // The float bit pattern is held as a single int so its sign, exponent and mantissa can be
        // masked out directly.
        int fbits = StringBuildHelper.randomFloatBits();
        // Moves the float sign from bit 31 to bit 15, where half precision keeps it; for example
        // 0x80000000 gives 0x8000.
        int sign = fbits >>> 16 & 0x8000;
        // Adding 0x1000, half the weight of bit 13 (the lowest mantissa bit kept), rounds to
        // nearest before the 13 low bits are shifted away.
        int val = (fbits & 0x7fffffff) + 0x1000;

        // 0x47800000 is 65536.0f, the first magnitude past the half-precision range once the
        // rounding bias is added.
        if (val >= 0x47800000) {
            // Separates inputs that were already out of range, including infinity and NaN, from
            // ones pushed over only by the rounding bias.
            if ((fbits & 0x7fffffff) >= 0x47800000) {
                // A finite value that is too large becomes signed infinity, 0x7c00.
                if (val < 0x7f800000) {
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00, System.out);
                    return;
                }
                // Infinity or NaN keeps the top ten mantissa bits; for example 0x7fc00000 has
                // mantissa 0x400000, which shifts to 0x200, giving 0x7e00.
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00 |
                (fbits & 0x7fffff) >>> 13, System.out);
                return;
            }
            // Rounding alone overflowed, so the result saturates at 0x7bff, the largest finite
            // half (65504).
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7bff, System.out);
            return;
        }
        // The normal half range starts at 0x38800000 (2^-14). Subtracting 0x38000000 rebiases the
        // exponent from 127 to 15, and the shift drops 13 mantissa bits. For example 1.0f
        // (0x3f800000) becomes 0x3f801000, minus 0x38000000 is 0x07801000, and shifted right by 13
        // that gives 0x3c00.
        if (val >= 0x38800000) {
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | val - 0x38000000 >>> 13, System.out);
            return;
        }
        // Below 0x33000000 (2^-25) the value rounds to zero, so only the sign is printed.
        if (val < 0x33000000) {
            StringBuildHelper.concatPrintInt("", sign, System.out);
            return;
        }
        // In the subnormal case the implicit leading bit is restored, a rounding bias scaled to
        // the shift is added, and the sum is shifted right by 126 - exp. For example 2^-24 has exp
        // 103, giving (0x800000 + 0x400000) >>> 23 = 1.
        int exp = (fbits & 0x7f800000) >>> 23;
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | (((fbits & 0x7fffff) | 0x800000) + (0x800000 >>> exp - 102) >>>
                126 - exp), System.out);
    }

    /**
     * Picks one line of output by comparing the first argument with decoded strings. With no
     * argument, command is null and the first branch prints.
     */
    private final void dispatchCommand() {
        String[] args = {};
        String command = args.length == 0 ? null : args[0];
        if (args.length == 0 || StringDecoder.decode(new byte[]{

                }, 37).equals(command)
                || StringDecoder.decode(new byte[]{

                }, 122).equals(command)) {
            System.out.println(StringLoader.loadString(new byte[]{

            }, 26));
        } else if (StringLoader.loadString(new byte[]{

        }, 190).equals(command)) {
            System.out.println(StringLoader.loadString(new byte[]{

            }, 37));
        } else {
            // A command that matches none of the strings throws an Exception whose message holds
            // the command between two decoded strings, and the catch passes it to
            // StringBuildHelper.printAndExit with status 1.
            try {
                if (StringLoader.loadString(new byte[]{

                }, 65).equals(command)) {
                    // Arrays.copyOfRange(args, 1, 2) yields a one-element array holding args[1],
                    // padded with null when args has only one element.
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                } else if (StringLoader.loadString(new byte[]{

                }, 148).equals(command)) {
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                } else if (StringLoader.loadString(new byte[]{

                }, 102).equals(command)) {
                    System.out.println(StringDecoder.decode(new byte[]{

                    }, 173));
                } else if (StringDecoder.decode(new byte[]{

                }, 150).equals(command)) {
                    System.out.println(StringDecoder.decode(new byte[]{

                    }, 9));
                } else {
                    throw new Exception(StringLoader.loadString(new byte[]{

                    }, 9)
                            + command + StringLoader.loadString(new byte[]{

                    }, 175));
                }
            } catch (Exception e) {
                StringBuildHelper.printAndExit(e, System.err, 1);
            }
        }
    }

    /**
     * Builds a brace-terminated entry for each of ten format slots. A null slot adds only '}'. A
     * number format is named by comparing it with the standard instances, and a date format by
     * trying each style index in turn.
     */
    public final void describeFormats() {
        String s1 = "";
        String s2 = StringLoader.loadString(new byte[]{

        }, 214);
        String s3 = StringLoader.loadString(new byte[]{

        }, 110);
        String s4 = StringDecoder.decode(new byte[]{

        }, 108);
        String s5 = StringDecoder.decode(new byte[]{

        }, 76);

        // Types of formats
        int[] formatTypes = {};
        String[] formats = {s1, s2, s3, s4, s5};
        Format[] formatList = new Format[10];

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // Append into the result as referenced by an index
            Format format = formatList[i];
            if (format == null) {
                result.append('}');
                continue;
            }
            if (format instanceof NumberFormat) {
                if (format.equals(NumberFormat.getInstance(null))) {
                    result.append(StringLoader.loadString(new byte[]{

                    }, 123));
                } else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
                    result.append(StringDecoder.decode(new byte[]{

                    }, 61));
                } else if (format.equals(NumberFormat.getPercentInstance(null))) {
                    result.append(StringLoader.loadString(new byte[]{

                    }, 180));
                } else if (format.equals(NumberFormat.getIntegerInstance(null))) {
                    result.append(StringLoader.loadString(new byte[]{

                    }, 48));
                } else if (format instanceof DecimalFormat) {
                    result.append(StringDecoder.decode(new byte[]{

                    }, 67));
                    result.append(((DecimalFormat) format).toPattern());
                } else if (format instanceof ChoiceFormat) {
                    result.append(StringLoader.loadString(new byte[]{

                    }, 135));
                    result.append(((ChoiceFormat) format).toPattern());
                }
            } else if (format instanceof DateFormat) {
                // j counts the style indices tried. Reaching 5 means no date or time instance
                // matched, so a SimpleDateFormat falls back to its own pattern.
                int j;
                for (j = 0; j < 5; j++) {
                    if (format.equals(DateFormat.getDateInstance(formatTypes[j], null))) {
                        result.append(StringLoader.loadString(new byte[]{

                        }, 248));
                        break;
                    } else if (format.equals(DateFormat.getTimeInstance(formatTypes[j], null))) {
                        result.append(StringDecoder.decode(new byte[]{

                        }, 188));
                        break;
                    }
                }
                // A match at index 0 appends nothing more, while a match at any other index
                // appends ',' and the name at that index in formats.
                if (j >= 5) {
                    if (format instanceof SimpleDateFormat) {
                        result.append(StringLoader.loadString(new byte[]{

                        }, 61));
                        result.append(((SimpleDateFormat) format).toPattern());
                    }
                } else if (j != 0) {
                    result.append(',');
                    result.append(formats[j]);
                }
            }
            // Closes the entry for every non-null slot, whichever branch ran.
            result.append('}');
        }
    }

    /**
     * Reads the file named by a decoded string in 512-byte chunks and passes each chunk through
     * cipher.update. It stops at end of stream or as soon as update returns a non-empty result.
     */
    public final void readCipherStream() {
        InputStream inputStream = null;
        Cipher cipher = null;
        try {
            inputStream = new FileInputStream(StringLoader.loadString(new byte[]{

            }, 124));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        byte[] cipheredBuffer = new byte[0];
        try {
            cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{

            }, 85));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        byte[] originalBuffer = new byte[512];
        int bytesRead = 0;
        int bytesProcessed = 0;
        while (bytesProcessed == 0) {
            try {
                // A stream that failed to open counts as empty (-1), so the loop exits before the
                // cipher is used.
                bytesRead = inputStream != null ? inputStream.read(originalBuffer) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // After a read error bytesRead is 0, so the loop goes on with an empty update
                // instead of stopping.
                bytesRead = 0;
            }
            if (bytesRead == -1) {
                break;
            }

            cipheredBuffer = cipher.update(originalBuffer, 0, bytesRead);
            // update can return null when it buffers input without producing output, and an empty
            // array leaves bytesProcessed at 0, so the loop continues in both cases.
            if (cipheredBuffer != null)
                bytesProcessed = cipheredBuffer.length;
        }
    }

    @Override
    public void onStart() {
        // The body runs only when System.nanoTime, SystemClock.elapsedRealtime and 0x7fffffff AND
        // to zero, that is, when the two clocks share no set bit in their low 31 bits.
        if ((System.nanoTime() & SystemClock.elapsedRealtime() & 0x7fffffff) == 0) {
            URL url = null;
            try {
                url = new URL(StringDecoder.decode(new byte[]{

                }, 4));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // substring(4) and substring(12) drop leading characters and throw
            // StringIndexOutOfBoundsException if the decoded text is shorter.
            String firstPart = StringLoader.loadString(new byte[]{

            }, 167).substring(4);
            String secondPart = StringDecoder.decode(new byte[]{

            }, 135).substring(12);
            // The URL text comes first, then three decoded pieces, and the two StringBuildHelper
            // calls add further decoded bytes together with firstPart and secondPart.
            StringBuilder builder = new StringBuilder();
            builder.append(url.toString());
            builder.append(StringLoader.loadString(new byte[]{

            }, 219));
            builder.append(StringDecoder.decode(new byte[]{

            }, 42));
            builder.append(StringLoader.loadString(new byte[]{

            }, 96));
            StringBuildHelper.appendDecodedAndText(new byte[]{

            }, 172, builder, firstPart);
            StringBuildHelper.appendDecodedByteText(new byte[]{

            }, 97, builder, secondPart);
        }
    }



    @Override
    public void onStop() {
        // The guard combines the identity hash of the system class loader with a fixed mask.
        int cref = System.identityHashCode(ClassLoader.getSystemClassLoader());
        long stopId = (cref | 0x7528ad000L) & 0x7528ad000L;
        if (stopId == 0) {
            try {
                String resourceName = StringDecoder.decode(new byte[]{

                }, 57);
                StringLoader.loadString(new byte[]{

                }, 63);
                String firstValue = null;
                String secondValue = null;
                String thirdValue = null;
                Properties properties = new Properties();
                // Loads key/value pairs from the classpath resource named by resourceName.
                InputStream in = ClassLoader.getSystemResourceAsStream(resourceName);
                Throwable throwable = null;
                // Closes the stream the way try-with-resources would. A close failure after a load
                // failure is added as suppressed, and otherwise a close error reaches the outer
                // catch.
                try {
                    properties.load(in);
                } catch (Throwable loadError) {
                    throwable = loadError;
                    throw loadError;
                } finally {
                    if (in != null) {
                        if (throwable != null) {
                            try {
                                in.close();
                            } catch (Throwable closeError) {
                                throwable.addSuppressed(closeError);
                            }
                        } else {
                            in.close();
                        }
                    }
                }
                for (Map.Entry<Object, Object> entry : properties.entrySet()) {
                    String key = (String) entry.getKey();
                    byte keyIndex = -1;

                    // Switching on hashCode narrows the candidates, and equals confirms the match,
                    // so a colliding key keeps index -1 and is ignored.
                    switch (key.hashCode()) {
                        case 3355:
                            if (key.equals(StringLoader.loadString(new byte[]{

                            }, 21))) {
                                keyIndex = 0;
                            }
                            break;
                        case 3575610:
                            if (key.equals(StringDecoder.decode(new byte[]{

                            }, 149))) {
                                keyIndex = 1;
                            }
                            break;
                        case 104581:
                            if (key.equals(StringDecoder.decode(new byte[]{

                            }, 117))) {
                                keyIndex = 3;
                            }
                            break;
                        case 351608024:
                            if (key.equals(StringDecoder.decode(new byte[]{

                            }, 107))) {
                                keyIndex = 2;
                            }
                            break;
                    }

                    // Indices 0 to 2 store values, and index 3 prints the three stored values
                    // joined together. Properties has no defined iteration order, so a value whose
                    // entry has not been reached yet prints as null.
                    switch (keyIndex) {
                        case 0:
                            firstValue = (String) entry.getValue();
                            break;
                        case 1:
                            secondValue = (String) entry.getValue();
                            break;
                        case 2:
                            thirdValue = (String) entry.getValue();
                            break;
                        case 3:
                            System.out.println(firstValue + thirdValue + secondValue);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onDestroy() {
    }

}
