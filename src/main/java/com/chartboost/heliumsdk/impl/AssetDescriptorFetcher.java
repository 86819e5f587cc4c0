/*
 * Opens an asset as a ParcelFileDescriptor for the AssetLoader base class. openDescriptor opens it
 * through AssetManager.openFd, decodeAndClose casts the object it receives and closes it through
 * closeDescriptor, and getDescriptorClass names that same type. Before opening or closing, a check
 * on the clock or on an identity hash can first run a string-processing step. The other methods
 * stand alone and write to standard output: a command dispatcher, a loop that feeds file blocks to
 * a Cipher, a key store listing, and a float-to-half-precision bit conversion.
 */
package com.chartboost.heliumsdk.impl;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class AssetDescriptorFetcher extends AssetLoader {
    public double ratio;
    private static char unusedChar;
    private static int lastSeed;
    public static int sampleCount;
    public AssetDescriptorFetcher(AssetManager assetManager, String assetName) {
        super(assetManager, assetName);
    }

    /**
     * Dispatches on args[0]. An absent first argument, or either of two fixed strings, prints one
     * message and returns. Four known commands each print something. Any other value throws, and
     * printAndExit reports the exception on standard error with status 1.
     */
    public static void runCommand() {
        // The array is built empty, so args.length == 0 holds and the first branch prints and
        // returns.
        String[] args = new String[] {};
        if (args.length == 0 || StringLoader.loadString(new byte[]{}, 138).equals(args[0])
                || StringLoader.loadString(new byte[]{}, 172).equals(args[0])) {
            System.out.println(StringLoader.loadString(new byte[]{}, 95));
            return;
        }

        if (StringLoader.loadString(new byte[]{}, 95).equals(args[0])) {
            System.out.println(StringDecoder.decode(new byte[]{}, 4));
            return;
        }

        String command = args[0];

        try {
            if (StringLoader.loadString(new byte[]{}, 169).equals(command)) {
                // copyOfRange(args, 1, 2) takes only args[1]; if there is no second argument, the
                // copy holds a single null.
                System.out.println(Arrays.copyOfRange(args, 1, 1 + 1));
            } else {
                if (StringDecoder.decode(new byte[]{}, 165).equals(command)) {
                    System.out.println(Arrays.copyOfRange(args, 1, 1 + 1));
                } else {
                    if (StringDecoder.decode(new byte[]{}, 87).equals(command)) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 35));
                    } else if (StringDecoder.decode(new byte[]{}, 32).equals(command)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 137));
                    } else {
                        // The exception is caught below and handed to printAndExit, so an unknown
                        // command ends with status 1.
                        throw new Exception(StringLoader.loadString(new byte[]{}, 18) + command
                                + StringDecoder.decode(new byte[]{}, 203));
                    }
                }
            }
        } catch (Exception e) {
            StringBuildHelper.printAndExit(e, System.err, 1);
        }
    }

    /**
     * Feeds blocks from a fixed file path to cipher.update until one call yields a non-empty
     * array. It returns at end of stream, and also when the file could not be opened, because a
     * null stream is treated as read == -1.
     */
    public final void decryptStream() {
        InputStream in;
        byte[] attached = new byte[0];

        try {
            in = new FileInputStream(StringLoader.loadString(new byte[]{}, 160));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            in = null;
        }

        Cipher cipher = null;
        // Each pass reads at most this many bytes into block.
        int sigBlockSize = 512;

        try {
            cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 45));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }

        byte[] block = new byte[sigBlockSize];
        // reads until the cipher produces output or the stream ends
        int outputLength = 0;
        while (outputLength == 0) {
            int read;
            try {
                read = in != null ? in.read(block) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // A failed read counts as zero bytes, so update gets an empty range and the loop
                // reads again.
                read = 0;
            }
            if (read == -1) {
                if (attached != null && attached.length == 0) {
                }
                return;
            }
            // update can return null or an empty array while it buffers a partial block; only a
            // non-empty result sets outputLength and ends the loop.
            attached = cipher.update(block, 0, read);
            if (attached != null) {
                outputLength = attached.length;
            }
        }
    }

    /**
     * Lists key store entries. It takes a KeyStore of the platform default type, gets aliases
     * through loadKeyAliasesAlt, and prints text and counts for each alias that is a key entry.
     * Any Throwable, checked or not, is rethrown unchanged.
     */
    public final void printKeyStoreCertificates() {
        try {
            String type = KeyStore.getDefaultType();
            String pName = null;
            KeyStore keyStore;
            // pName is null, so the default-provider overload is used.
            if (null != pName) {
                keyStore = KeyStore.getInstance(type, pName);
            } else {
                keyStore = KeyStore.getInstance(type);
            }

            StringLoader.loadString(new byte[]{}, 230);
            Charset charset = Charset.defaultCharset();
            // Charset.defaultCharset() does not return null, so this array has one element and the
            // count printed for each alias is 1.
            Charset[] charSets = charset != null ? new Charset[]{charset} : new Charset[0];
            ArrayList<String> resultArray = new ArrayList<String>();
            Enumeration<String> aliases =
                    StringBuildHelper.loadKeyAliasesAlt(new byte[]{}, 40, resultArray, keyStore);

            if (null != aliases) {
                while (aliases.hasMoreElements()) {
                    String alias = aliases.nextElement();
                    if (keyStore.isKeyEntry(alias)) {
                        if (!keyStore.isKeyEntry(null)) {
                            PrintStream out = System.out;
                            StringBuilder builder = new StringBuilder();
                            StringBuildHelper.appendDecodedAndText(new byte[]{}, 177, builder, null);
                            StringBuildHelper.appendDecodedAndText(new byte[]{}, 78, builder, alias);
                            StringBuildHelper.printIntBuilder(builder, charSets.length, out);
                        }

                        // certificate chain
                        Certificate[] c = keyStore.getCertificateChain(null);
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecodedByteText(new byte[]{}, 111, builder, null);
                        StringBuildHelper.printIntBuilder(
                                builder.append(StringDecoder.decode(new byte[]{}, 175)), c.length, out);
                    }
                }
            }
        } catch (Throwable th) {
            // rethrowUnchecked lets checked exceptions such as KeyStoreException leave this method
            // without a throws clause.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void decodeAndClose(Object obj) throws IOException {
        // Only the low 31 bits of the uptime are kept, and the shift by 0 changes nothing. The
        // decoding block therefore runs only when those 31 bits are all zero.
        long longValue = (SystemClock.elapsedRealtime() & 2147483647L) << 0;
        if (longValue == 0) {
            String encoded = StringDecoder.decode(new byte[]{}, 114);
            String charsetName = StringDecoder.decode(new byte[]{}, 85);
            int alen = encoded.length();
            StringBuilder sb = new StringBuilder(alen);
            int i = 0;
            byte[] bytes = null;
            // percent-decoding: "%XX" sequences become bytes, '+' becomes a space
            while (i < alen) {
                char charAt = encoded.charAt(i);
                switch (charAt) {
                    case '%':
                        try {
                            if (bytes == null) {
                                // Allocated once, at the first '%', with room for as many
                                // three-character %XX groups as the rest of the string can hold.
                                // Later runs start further on, so they are never longer. Example:
                                // a six-character string beginning with '%' gives 2 bytes.
                                bytes = new byte[((alen - i) / 3)];
                            }
                            int length = 0;
                            // Consumes a run of consecutive %XX groups. For "%41%42", it parses
                            // 0x41 with i moving 0→3, then 0x42 with i moving 3→6. At 6 no next
                            // character exists, charAt stays '%', and the loop stops because i + 2
                            // < alen fails.
                            while (i + 2 < alen && charAt == '%') {
                                int end = i + 3;
                                int parseInt = Integer.parseInt(encoded.substring(i + 1, end), 16);
                                // parseInt accepts a leading sign, so a pair such as "-1" parses
                                // to a negative value; it is rejected here instead of being stored
                                // as a byte.
                                if (parseInt >= 0) {
                                    int nextLength = length + 1;
                                    bytes[length] = (byte) parseInt;
                                    if (end < alen) {
                                        charAt = encoded.charAt(end);
                                    }
                                    length = nextLength;
                                    i = end;
                                } else {
                                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 104)
                                            + encoded.substring(i, end));
                                }
                            }
                            // The run ends cleanly at the end of the string or at a non-'%'
                            // character. A '%' that remains with fewer than two characters after
                            // it throws instead.
                            if (i >= alen || charAt != '%') {
                                try {
                                    // The bytes of the whole run are decoded together, so a
                                    // multi-byte character split across several %XX groups comes
                                    // out as one character.
                                    sb.append(new String(bytes, 0, length, charsetName));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 175));
                            }
                        } catch (NumberFormatException e) {
                            // Non-hex digits in a group raise NumberFormatException, which is
                            // rewrapped as IllegalArgumentException.
                            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 8)
                                    + e.getMessage());
                        }
                        break;
                    case '+':
                        sb.append(' ');
                        i++;
                        break;
                    default:
                        sb.append(charAt);
                        i++;
                }
            }
        }
        // Reached whether or not decoding ran. An argument that is not a ParcelFileDescriptor
        // fails the cast with ClassCastException.
        closeDescriptor((ParcelFileDescriptor) obj);
    }

    /**
     * Reads the int from randomFloatBits as IEEE float bits, converts them to a 16-bit
     * half-precision pattern, and prints that single value.
     */
    public final void printFloatBits() {
        int f = StringBuildHelper.randomFloatBits();

        // steps of a float-to-half-float conversion; the one result is printed
        int sign = (f >>> 16) & 0x00008000;
        int magnitude = f & 0x7FFFFFFF;
        // Adds half of 2^13, the weight of the lowest mantissa bit that survives, so the shift by
        // 13 below rounds to nearest with ties rounding up.
        int rounded = magnitude + 0x00001000;

        // too large for a finite half value
        if (rounded >= 0x47800000) {
            // magnitude is at least 2^16, beyond the half range, so this path prints infinity, or
            // infinity or NaN with its top mantissa bits kept.
            if (magnitude >= 0x47800000) {
                if (rounded < 0x7F800000) {
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                            sign | 0x7c00, System.out);
                    return;
                }
                // Inputs that are infinity or NaN keep the top 10 mantissa bits, so a NaN stays a
                // NaN.
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                        sign | 0x7c00 | (f & 0x007FFFFF) >>> 13, System.out);
                return;
            }
            // Only rounding pushed the value over the limit, so this path prints 0x7bff, the
            // largest finite half value.
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                    sign | 0x7bff, System.out);
            return;
        }

        // normal range
        if (rounded >= 0x38800000) {
            // Rebias the exponent from 127 to 15 and drop 13 mantissa bits. For 1.0f (0x3F800000),
            // rounded is 0x3F801000, and (0x3F801000 - 0x38000000) >>> 13 = 0x3C00, which is
            // half-precision 1.0.
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                    rounded - 0x38000000 >>> 13 | sign, System.out);
            return;
        }

        // too small, becomes a signed zero
        if (rounded < 0x33000000) {
            StringBuildHelper.printConcat("", sign, System.out);
            return;
        }

        // subnormal range
        int exponent = magnitude >>> 23;
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                (f & 0x007FFFFF | 0x00800000) + (0x00800000 >>> exponent - 102) >>> 126 - exponent | sign,
                System.out);
    }

    public void closeDescriptor(ParcelFileDescriptor object) throws IOException {
        // Receives the descriptor that decodeAndClose cast from its Object argument.
        object.close();
    }

    @Override
    public ParcelFileDescriptor openDescriptor(AssetManager assetManager, String str) throws IOException {
        // The bitwise test is zero only when nanoTime shares no set bits with the combined hash
        // value.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int count = StringBuildHelper.randomInRange(7, 3);
            Random random = new Random();
            String alphabet = StringDecoder.decode(new byte[]{}, 169);
            StringBuilder stringBuilder = new StringBuilder();
            // appendRandomChar returns the next index, so the loop appends characters until count
            // is reached.
            for (int i = 0; i < count; i = StringBuildHelper.appendRandomChar(random, 26, alphabet, stringBuilder, i, 1)) {
            }
            StringBuffer stringBuffer = new StringBuffer();
            String combined = stringBuilder.toString();
            int stage = 0;
            boolean bDollar = false;
            boolean bOpenBraket = false;
            for (int index = 0; index < combined.length(); index++) {
                char c = combined.charAt(index);

                // Small escape parser. A backslash is dropped and the next character is copied as
                // is. "$" followed by a digit appends one string. "${" opens a placeholder whose
                // inner characters are skipped, and "}" closes it by appending another string.
                if (c == '\\' && stage == 0) {
                    stage = 1;
                } else if (c == '$' && stage == 0) {
                    bDollar = true;
                } else if ((c >= '0' && c <= '9') && bDollar && !bOpenBraket) {
                    stringBuffer.append(StringLoader.loadString(new byte[]{}, 93));
                    bDollar = false;
                } else if (c == '{' && bDollar) {
                    bOpenBraket = true;
                } else {
                    if (c == '}' && bDollar && bOpenBraket) {
                        stringBuffer.append(StringDecoder.decode(new byte[]{}, 201));
                    } else {
                        // characters inside "${...}" are skipped
                        if (c != '}' && bDollar && bOpenBraket) {
                            continue;
                        }
                        stringBuffer.append(c);
                        stage = 0;
                    }
                    bDollar = bOpenBraket = false;
                }
            }

            // Leftover state, such as a trailing backslash, a lone '$' or an unclosed "${", is
            // rejected with IllegalArgumentException.
            if (stage != 0)
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 131));
            if (bDollar)
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 82));
            if (bOpenBraket)
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 196));
        }
        // openFd works only for assets stored uncompressed in the package; for others it throws an
        // IOException.
        return assetManager.openFd(str).getParcelFileDescriptor();
    }

    @Override
    @NonNull
    public Class<ParcelFileDescriptor> getDescriptorClass() {
        // Matches the type that openDescriptor returns and closeDescriptor accepts.
        return ParcelFileDescriptor.class;
    }

    /**
     * The cast to T is unchecked, so th is thrown as it is, whatever its kind. The
     * RuntimeException return type exists only so callers can write throw rethrowUnchecked(th).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
