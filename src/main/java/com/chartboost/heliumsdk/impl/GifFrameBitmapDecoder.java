/*
 * Decodes a frame source into a Bitmap resource. The interface decode method casts its generic
 * source to a GifDecoder and passes it to IiQ1Q8O, which takes the decoder's next frame and hands
 * it, with the bitmap pool stored at construction, to BitmapResourceWrapper.i8IQIO1. The companion
 * check 〇0iQ0〇I0QQ0 reports every source as decodable. The two static methods and i8IQIO1 share no
 * state with decoding and work only on local values and helper results.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * Implements the decoder interface in its raw form, so both overrides take Object sources and cast
 * them to GifDecoder themselves.
 */
public final class GifFrameBitmapDecoder implements u30078iQ80I10u30070 {
    public static float IiQ1Q8O;
    public static int[] Q00Q〇〇1O;
    public static boolean i8IQIO1;
    public int[] I8i8〇I0QOI〇;
    /**
     * The pool given at construction, passed along with every decoded frame.
     */
    private final BitmapPool 〇0iQ0〇I0QQ0;

    public GifFrameBitmapDecoder(BitmapPool bitmapPool) {
        this.〇0iQ0〇I0QQ0 = bitmapPool;
    }

    /**
     * Would print each certificate's subject, key algorithm and key size. The list is created
     * empty here, so with printCertificates set only the header lines and a count of 0 are
     * printed.
     */
    public static void Q00Q〇〇1O() {
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 124);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 35);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 47);
        boolean printCertificates = IQiu3007u3007.O〇〇10〇QQIi〇〇(new byte[]{}, 178);
        new File(StringLoader.loadString(new byte[]{}, 52));
        StringLoader.loadString(new byte[]{}, 130);
        StringLoader.loadString(new byte[]{}, 62);
        StringLoader.loadString(new byte[]{}, 184);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 72);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 159);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 130);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 77);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 210);
        StringLoader.loadString(new byte[]{}, 26);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 190);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 147);
        StringLoader.loadString(new byte[]{}, 16);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 243);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 211);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 155);
        try {
            // nextBoolean is fixed at true, so the error message and System.exit are not reached.
            boolean nextBoolean = true;
            if (nextBoolean) {
                ArrayList list = new ArrayList<>();
                if (printCertificates) {
                    System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 134));
                    System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 161));
                    System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 128));
                    System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 218) + list.size());
                    Iterator iterator = list.iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        X509Certificate certificate = (X509Certificate) iterator.next();
                        i++;
                        System.out.println(StringLoader.loadString(new byte[]{}, 201) + i
                                + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 42)
                                + certificate.getSubjectDN());
                        certificate.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 234) + i
                                + StringLoader.loadString(new byte[]{}, 68));
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 241) + i
                                + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 235));
                        System.out.println(StringLoader.loadString(new byte[]{}, 240) + i
                                + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 175));
                        PublicKey publicKey = certificate.getPublicKey();
                        System.out.println(StringLoader.loadString(new byte[]{}, 22) + i
                                + StringLoader.loadString(new byte[]{}, 81) + publicKey.getAlgorithm());
                        // Key size in bits, -1 when the key type is not known
                        int bitLength;
                        // Example: an EC key on a curve whose group order has 256 bits prints 256.
                        // A DSA key without parameters prints the placeholder string.
                        if (publicKey instanceof RSAKey) {
                            bitLength = ((RSAKey) publicKey).getModulus().bitLength();
                        } else if (publicKey instanceof ECKey) {
                            bitLength = ((ECKey) publicKey).getParams().getOrder().bitLength();
                        } else if (publicKey instanceof DSAKey) {
                            DSAParams params = ((DSAKey) publicKey).getParams();
                            if (params != null) {
                                bitLength = params.getP().bitLength();
                            } else {
                                bitLength = -1;
                            }
                        } else {
                            bitLength = -1;
                        }
                        System.out.println(new StringBuilder()
                                .append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 57)).append(i)
                                .append(StringLoader.loadString(new byte[]{}, 193))
                                .append(bitLength != -1 ? String.valueOf(bitLength)
                                        : StringLoader.loadString(new byte[]{}, 179)).toString());
                        publicKey.getEncoded();
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 22) + i
                                + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 164));
                        System.out.println(StringLoader.loadString(new byte[]{}, 98) + i
                                + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 28));
                        System.out.println(StringLoader.loadString(new byte[]{}, 99) + i
                                + StringLoader.loadString(new byte[]{}, 119));
                    }
                }
            } else {
                System.err.println(StringLoader.loadString(new byte[]{}, 54));
            }
            if (!nextBoolean) {
                System.exit(1);
            }
        } catch (Exception e) {
            e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 97));
        }
    }

    /**
     * Checks a date pattern letter by letter. Runs of x (at most 5), W (at most 1), w (at most 2)
     * and Y (any length) pass. A 'p' run must be followed by another letter run, whose length is
     * then checked. Any other letter, a stray '{', '}' or '#', or an unclosed quote throws.
     * Example: "YYYY-ww" passes with a run of four Y, a plain '-' and a run of two w.
     */
    public static void i1IIOQQi81Q() {
        HashMap fieldMap = new HashMap<>();
        String pattern = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 137);
        for (int i = 0; i < pattern.length(); i++) {
            char ch = pattern.charAt(i);
            if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                // Length of the run of the same letter
                int end;
                // The empty loop body only advances end past repeats of ch, so count is the length
                // of the run.
                for (end = i + 1; end < pattern.length() && pattern.charAt(end) == ch; end++) {
                }
                int count = end - i;
                if (ch == 'p') {
                    // 'p' must be followed by another letter run
                    int nextCount;
                    // Example: in "ppw" the p run counts 2, then the following w run counts 1, and
                    // the w limit is checked against 1.
                    if (end < pattern.length()) {
                        ch = pattern.charAt(end);
                        if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                            int nextEnd;
                            for (nextEnd = end + 1; nextEnd < pattern.length() && pattern.charAt(nextEnd) == ch; nextEnd++) {
                            }
                            nextCount = nextEnd - end;
                            end = nextEnd;
                        } else {
                            // A 'p' at the end of the pattern or before a non-letter zeroes count,
                            // which makes the check below throw.
                            nextCount = count;
                            count = 0;
                        }
                    } else {
                        nextCount = count;
                        count = 0;
                    }
                    if (count == 0) {
                        StringBuilder builder = new StringBuilder();
                        String message = IQiu3007u3007.iOOI8O81〇I(new byte[]{}, 133, builder, pattern);
                        throw new IllegalArgumentException(message);
                    }
                    count = nextCount;
                }
                // fieldMap is created empty, so this lookup gives null.
                TemporalField field = (TemporalField) fieldMap.get(ch);
                if (ch == 'x') {
                    if (count > 5) {
                        StringBuilder builder = new StringBuilder();
                        String message = IQiu3007u3007.〇I010Oi(new byte[]{}, 86, builder, ch);
                        throw new IllegalArgumentException(message);
                    }
                    // Picks one of three strings depending on whether the x run has length 1, an
                    // even length or another odd length. The chosen string is not kept.
                    if (count == 1) {
                        StringLoader.loadString(new byte[]{}, 58);
                    } else if (count % 2 == 0) {
                        StringLoader.loadString(new byte[]{}, 184);
                    } else {
                        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 235);
                    }
                } else if (ch == 'W') {
                    if (count > 1) {
                        StringBuilder builder = new StringBuilder();
                        String message = IQiu3007u3007.〇IQ〇088(new byte[]{}, 153, builder, ch);
                        throw new IllegalArgumentException(message);
                    }
                } else if (ch == 'w') {
                    if (count > 2) {
                        StringBuilder builder = new StringBuilder();
                        String message = IQiu3007u3007.〇IQ〇088(new byte[]{}, 166, builder, ch);
                        throw new IllegalArgumentException(message);
                    }
                } else if (ch != 'Y') {
                    StringBuilder builder = new StringBuilder();
                    String message = IQiu3007u3007.〇IQ〇088(new byte[]{}, 222, builder, ch);
                    throw new IllegalArgumentException(message);
                }
                // Setting i to end - 1 lets the loop's i++ land on the first character after the
                // run.
                i = end - 1;
            } else {
                if (ch == '\'') {
                    // Quoted literal; two quotes in a row stand for one quote
                    i++;
                    int end;
                    // Stops at a single closing quote. Two quotes in a row jump end past the pair,
                    // so the escaped quote stays inside the literal.
                    for (end = i; end < pattern.length(); end++) {
                        if (pattern.charAt(end) == '\'') {
                            int next = end + 1;
                            if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                break;
                            }
                            end = next;
                        }
                    }
                    // The scan reached the end without a closing quote.
                    if (end >= pattern.length()) {
                        StringBuilder builder = new StringBuilder();
                        String message = IQiu3007u3007.〇iQ0〇〇0〇08(new byte[]{}, 99, builder, pattern);
                        throw new IllegalArgumentException(message);
                    }
                    pattern.substring(i, end);
                    // After continue, i++ steps past the closing quote.
                    i = end;
                    continue;
                }
                if (ch == '{' || ch == '}' || ch == '#') {
                    StringBuilder builder = new StringBuilder();
                    IQiu3007u3007.〇i〇〇IO8(new byte[]{}, 226, builder, ch);
                    String message = IQiu3007u3007.Q08Q11i80I(new byte[]{}, 231, builder);
                    throw new IllegalArgumentException(message);
                }
            }
        }
    }

    @Override
    public Resource I8i8〇I0QOI〇(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        // Never true: the OR sets every bit that the mask keeps
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            try {
                String resourceName = StringLoader.loadString(new byte[]{}, 115);
                StringLoader.loadString(new byte[]{}, 207);
                Properties properties = new Properties();
                InputStream systemResourceAsStream = ClassLoader.getSystemResourceAsStream(resourceName);
                try {
                    properties.load(systemResourceAsStream);
                } catch (Throwable loadError) {
                    try {
                        throw loadError;
                    } catch (Throwable rethrown) {
                        if (systemResourceAsStream != null) {
                            try {
                                systemResourceAsStream.close();
                            } catch (Throwable closeError) {
                                loadError.addSuppressed(closeError);
                            }
                        }
                        throw rethrown;
                    }
                }
                if (systemResourceAsStream != null) {
                    systemResourceAsStream.close();
                }
                // Each property key is matched first by hashCode and then by equals against a
                // loaded string, which gives index 0 to 3, or -1 for unknown keys.
                Iterator<Map.Entry<Object, Object>> iterator = properties.entrySet().iterator();
                String firstValue = null;
                String secondValue = null;
                String thirdValue = null;
                while (iterator.hasNext()) {
                    Map.Entry<Object, Object> entry = iterator.next();
                    String key = (String) entry.getKey();
                    int hashCode = key.hashCode();
                    int keyIndex;
                    if (hashCode != 3355) {
                        if (hashCode != 104581) {
                            if (hashCode != 3575610) {
                                if (hashCode == 351608024
                                        && key.equals(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 84))) {
                                    keyIndex = 2;
                                } else {
                                    keyIndex = -1;
                                }
                            } else if (key.equals(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 163))) {
                                keyIndex = 1;
                            } else {
                                keyIndex = -1;
                            }
                        } else if (key.equals(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 27))) {
                            keyIndex = 3;
                        } else {
                            keyIndex = -1;
                        }
                    } else if (key.equals(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 21))) {
                        keyIndex = 0;
                    } else {
                        keyIndex = -1;
                    }
                    if (keyIndex != 0) {
                        if (keyIndex != 1) {
                            if (keyIndex != 2) {
                                if (keyIndex == 3) {
                                    // Prints the saved values as first, third, second. Properties
                                    // iterates in hash order, so a value not yet seen prints as
                                    // "null".
                                    System.out.println(firstValue + thirdValue + secondValue);
                                }
                            } else {
                                thirdValue = (String) entry.getValue();
                            }
                        } else {
                            secondValue = (String) entry.getValue();
                        }
                    } else {
                        firstValue = (String) entry.getValue();
                    }
                }
            } catch (Exception e) {
                // Ignored
            }
        }
        return IiQ1Q8O((GifDecoder) source, width, height, options);
    }

    /**
     * Advances the decoder by one frame on each call, so repeated calls walk through the frames in
     * order. Width, height and options are not used to produce the result.
     */
    public Resource<Bitmap> IiQ1Q8O(@NonNull GifDecoder source, int width, int height, @NonNull DecodeOptions options) {
        // Never true: the OR sets every bit that the mask keeps
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            ByteBuffer buffer = ByteBuffer.wrap(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 73)
                    .getBytes());
            byte[] chunk = new byte[0];
            Object lock = new Object();
            int remaining = buffer.remaining();
            synchronized (lock) {
                while (remaining > 0) {
                    int min = Math.min(remaining + 0, 8192);
                    if (chunk.length < min) {
                        chunk = new byte[min];
                    }
                    buffer.put(chunk, 0, 0);
                }
            }
        }
        return BitmapResourceWrapper.i8IQIO1(source.getNextFrame(), 〇0iQ0〇I0QQ0);
    }

    /**
     * Reads the first line of a file, drops anything after '#', trims it and checks it as a dotted
     * Java identifier, then prints the last error message set, or "null" if none. Example:
     * "pkg.Impl  # note" becomes "pkg.Impl", which passes every check and prints "null".
     */
    public final void i8IQIO1() {
        String message = null;
        BufferedReader reader;
        try {
            reader = new BufferedReader(new FileReader(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 155)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            reader = null;
        }
        ArrayList names = new ArrayList<>();
        String line;
        try {
            // A missing file leaves reader null, and a null line makes the method return without
            // printing.
            line = reader != null ? reader.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
            line = null;
        }
        if (line == null) {
            return;
        }
        // Skip comments
        int commentStart = line.indexOf('#');
        String name = (commentStart >= 0 ? line.substring(0, commentStart) : line).trim();
        int length = name.length();
        // Skip empty lines
        if (length != 0) {
            // Each failed check overwrites message, so only the last failure found is printed.
            if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0) {
                message = StringLoader.loadString(new byte[]{}, 24);
            }
            // Checks first char if valid start for java identifier
            int firstCodePoint = name.codePointAt(0);
            if (!Character.isJavaIdentifierStart(firstCodePoint)) {
                message = StringLoader.loadString(new byte[]{}, 213);
            }
            int codePoint;
            // Steps by Character.charCount, so a surrogate pair is checked once as a single code
            // point.
            for (int offset = Character.charCount(firstCodePoint); offset < length; offset += Character.charCount(codePoint)) {
                codePoint = name.codePointAt(offset);
                if (!Character.isJavaIdentifierPart(codePoint) && codePoint != '.') {
                    message = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 173);
                }
            }
            names.add(name);
            System.out.println(message);
        }
    }

    @Override
    public boolean 〇0iQ0〇I0QQ0(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        return 〇0iQ0〇I0QQ0((GifDecoder) source, options);
    }

    // Always true
    public boolean 〇0iQ0〇I0QQ0(@NonNull GifDecoder source, @NonNull DecodeOptions options) {
        return true;
    }
}
