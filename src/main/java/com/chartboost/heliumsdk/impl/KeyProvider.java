/*
 * Produces an app-specific Glide cache key and caches it per package name: getInstance looks up a
 * concurrent map, and on a miss createInstance reads the package's version code through the
 * PackageManager, falls back to a random UUID, and wraps the string in an ObjectKey. putIfAbsent
 * settles races, so callers for one package share the first stored key until clearCache empties
 * the map. The other public methods stand alone: one feeds file bytes to a Cipher, one converts a
 * float's bits to half precision and prints them, one walks key store aliases, and one checks a
 * file's first line as a dotted identifier.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class KeyProvider {

    private static final String storedValue = StringDecoder.decodeString(new byte[]{}, 247);

    /**
     * Keyed by package name and shared across threads, so the lookup and insert in getInstance
     * need no extra locking.
     */
    private static final ConcurrentMap<String, Key> instances =
            new ConcurrentHashMap();

    private boolean initialized;

    private KeyProvider() {
    }

    /**
     * Returns the {@link PackageInfo} for the provided context.
     *
     * @return the package info or null if none was found
     */
    @Nullable
    private static PackageInfo fetchPackageInfo(@NonNull Context context) {
        try {
            // Flag 0 asks for no optional fields, since only versionCode is read later.
            return context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(StringLoader.loadString(new byte[]{}, 153), StringLoader.loadString(new byte[]{}, 246) + context.getPackageName(), e);
            // A missing package is logged and reported as null, which getVersionString turns into
            // a UUID.
            return null;
        }
    }

    /**
     * Returns the version code of the supplied package info as a string, or a random UUID
     * when no package info is available.
     *
     * @param packageInfo the package info for the the calling context
     * @return a string representing the supplied package info
     */
    @NonNull
    private static String getVersionString(
            @Nullable PackageInfo packageInfo) {
        // Never true: (x | C) & C is always C.
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            ByteBuffer buffer = ByteBuffer.wrap(StringLoader.loadString(new byte[]{}, 51).getBytes());
            byte[] chunk = new byte[0];
            Object lock = new Object();
            int remaining = buffer.remaining();
            synchronized (lock) {
                while (remaining > 0) {
                    int size = Math.min(remaining, 8192);
                    if (chunk.length < size) {
                        chunk = new byte[size];
                    }
                    buffer.put(chunk, 0, 0);
                }
            }
        }
        // With package info, the key changes only when the version code changes, e.g. versionCode
        // 42 gives "42". Without it, a fresh UUID makes each created key unique, but getInstance
        // caches it, so it stays the same until clearCache.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) :
                UUID.randomUUID().toString();
    }

    /**
     * Initializes and returns a new instance of {@link Key} for the provided context.
     *
     * @return An instance
     */
    @NonNull
    private static Key createInstance(
            @NonNull Context context) {
        // Rarely taken: reads the first line of a file and checks it as an identifier.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            String configValue = null;
            BufferedReader bufferedReader = null;

            try {
                bufferedReader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 89)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            ArrayList<String> haystack = new ArrayList<>();

            try
            {
                // With no reader, an empty string is used instead, so the checks below see an
                // empty line and add nothing.
                configValue = bufferedReader != null ? bufferedReader.readLine() : "";
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

            String line = configValue;

            // A comment ends at the end of line.
            int commentStart = line.indexOf('#');
            if (commentStart >= 0) {
                line = line.substring(0, commentStart);
            }

            // If the line is now empty then don't add it.
            line = line.trim();
            int length = line.length();
            // Only a non-empty line goes on to the identifier checks.
            if (length != 0) {

                // Whitespace inside the trimmed line is reported, but the checks still go on.
                if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                    System.out.println(StringDecoder.decodeString(new byte[]{}, 160));
                }

                // Check the first character.
                int firstChar = line.codePointAt(0);
                if (!Character.isJavaIdentifierStart(firstChar)) {
                    StringBuildHelper.printDecodedWithText(new byte[]{}, 133, new StringBuilder(), line, System.out);
                }

                // Check remaining characters.
                int offset = Character.charCount(firstChar);
                while (offset < length) {
                    int codePoint = line.codePointAt(offset);

                    // Dots are allowed between identifier parts, so a line such as
                    // com.example.Name passes; each bad character prints its own message.
                    if (!Character.isJavaIdentifierPart(codePoint) &&
                            (codePoint != '.')) {
                        StringBuildHelper.printDecodedWithText(new byte[]{}, 17, new StringBuilder(), line, System.out);
                    }
                    offset += Character.charCount(codePoint);

                }

                haystack.add(line);
            }
        }

        String versionString = getVersionString(fetchPackageInfo(context));

        // ObjectKey compares by the wrapped string, so two keys built from the same version string
        // are equal for Glide's cache.
        return new ObjectKey(
                versionString);

    }

    /**
     * Gets an instance of {@link Key} specific to the app.
     *
     * @return an instance
     */
    @NonNull
    public static Key getInstance(@NonNull Context context) {

        // Rarely taken: percent-decodes a string.
        if ((SystemClock.elapsedRealtime() & 0x7fffffffL) == 0L) {
            String encoded = StringDecoder.decodeString(new byte[]{}, 11);
            String charsetName = StringLoader.loadString(new byte[]{}, 48);

            int length = encoded.length();
            StringBuilder stringBuilder = new StringBuilder(length);
            byte[] bytes = null;
            int i = 0, start = 0;

            while (i < length) {
                char c = encoded.charAt(i);
                switch (c) {
                    // '+' decodes to a space, as in form encoding.
                    case '+':
                        stringBuilder.append(' ');
                        i++;
                        break;
                    case '%':
                        try {
                            if (bytes == null) {
                                // Sized for the longest run of %XX triplets that can follow, three
                                // characters per byte; e.g. 9 characters left gives room for 3
                                // bytes.
                                bytes = new byte[(length - i) / 3];
                            }
                            start = 0;

                            // Consecutive escapes are collected into one byte array and decoded
                            // together, so a multi-byte character in the charset comes out whole.
                            while (i + 2 < length && c == '%') {
                                int decodedByte = Integer.parseInt(
                                        encoded.substring(i + 1, i + 3), 16);

                                // Parsing two characters as hex gives a negative only with a
                                // leading sign, such as "%-1".
                                if (decodedByte < 0) {
                                    throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 103) + encoded.substring(i, i + 3));
                                }
                                bytes[start++] = (byte) decodedByte;
                                i += 3;

                                if (i < length) {
                                    c = encoded.charAt(i);
                                }
                            }

                            // A '%' that is still current here had fewer than two characters after
                            // it, so the escape is incomplete.
                            if (i < length && c == '%') {
                                throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 112));
                            }
                            try {
                                // If the charset is unsupported, the error is printed and this run
                                // of bytes is dropped.
                                stringBuilder.append(new String(bytes, 0, start, charsetName));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            break;
                        } catch (NumberFormatException e) {
                            throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 54) + e.getMessage());
                        }
                    default:
                        stringBuilder.append(c);
                        i++;
                        break;
                }
            }
        }

        // Keys are stored per package name, so all contexts of the same app share one key.
        String packageName = context.getPackageName();
        Key result = instances.get(packageName);
        if (result == null) {

            // Several threads may miss at once and each build a key; putIfAbsent keeps the first
            // one stored, and the others return that stored key, so every caller gets the same
            // instance.
            result = createInstance(context);
            Key key = instances.putIfAbsent(packageName, result);
            if (key != null) {
                result = key;
            }
        }

        return result;
    }

    @VisibleForTesting
    public static void clearCache() {
        // After clearing, the next getInstance builds a new key, and that means a new UUID when
        // package info is missing.
        instances.clear();
    }

    public static void consumeCipherStream() {
        String path = StringLoader.loadString(new byte[]{}, 24);

        InputStream inputStream = null;
        try {
            // If the file is missing, the stream stays null, and the loop treats that as end of
            // input.
            inputStream = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Cipher c = null;
        // Starts empty so the loop body runs at least once.
        byte[] buffer = new byte[0];
        try {
            c = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 48));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }

        byte[] chunkArray = new byte[512];
        int bytesRead;
        byte[] bytesOut;
        // Feeds chunks to the cipher until it produces output or the stream ends.
        while (buffer == null || buffer.length == 0) {
            try {
                bytesRead = inputStream != null ? inputStream.read(chunkArray) : -1;
                if (bytesRead == -1) break;
            } catch (IOException e) {
                // A read failure counts as zero bytes read, so update gets an empty range and the
                // loop tries again.
                bytesRead = 0;
                e.printStackTrace();
            }


            // update can return null or an empty array while the cipher holds back a partial
            // block; the loop condition checks for both.
            bytesOut = c.update(chunkArray, 0, bytesRead);
            buffer = bytesOut;
        }

    }

    // Convert from f32 to f16
    public static void printFloatAsHalf() {
        // The bits are handled as an IEEE 754 single-precision pattern.
        int bits = StringBuildHelper.randomFloatBits();
        int sign = (bits >>> 16) & 0x8000;              // sign only
        // Adding 0x1000, half of the 13 mantissa bits that get dropped, rounds to nearest when the
        // mantissa is later shifted right by 13.
        int val = (bits & 0x7fffffff) + 0x1000;         // rounded value

        // 0x47800000 is 65536.0f, the first magnitude above the largest finite half value.
        if (val >= 0x47800000) {                        // might be or become NaN/Inf
            if ((bits & 0x7fffffff) >= 0x47800000) {    // is or must become NaN/Inf
                // Finite but too large, so the result is infinity with the original sign, 0x7c00.
                if (val < 0x7f800000) {   // was value but too large
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), sign | 0x7c00, System.out);
                    return;
                }
                // remains +/- Inf or NaN
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), sign | 0x7c00 | (bits & 0x007fffff) >>> 13, System.out);
                return;
            }
            // unrounded not quite Inf
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), sign | 0x7bff, System.out);
            return;
        }
        if (val >= 0x38800000) {// remains normalized value
            // Subtracting 0x38000000 moves the exponent from bias 127 to bias 15; e.g. 1.0f =
            // 0x3f800000 gives (0x3f801000 - 0x38000000) >>> 13 = 0x3c00.
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), sign | val - 0x38000000 >>> 13, System.out);
            return;
        }
        // Below 0x33000000 (2^-25, half of the smallest half subnormal), the result is a signed
        // zero.
        if (val < 0x33000000) { // underflows to zero
            StringBuildHelper.printTextWithInt("", sign, System.out);
            return;
        }
        // val now holds the biased exponent, which is between 102 and 112 on this path.
        val = (bits & 0x7fffffff) >>> 23;  // tmp exp for subnormal calc
        // Restores the implicit leading 1, adds a rounding bit at the cut-off position, then
        // shifts right by 126 - val; for exponent 112 that is a shift of 14 with a rounding bit of
        // 0x2000, so 2^-15 becomes half subnormal 0x200.
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), sign | ((bits & 0x7fffff | 0x800000 // add subnormal bit
        ) + (0x800000 >>> val - 102     // round depending on cut off
        ) >>> 126 - val), System.out);

    }

    public final void generateKeyStore() throws KeyStoreException, NoSuchProviderException {
        String keyStoreType = KeyStore.getDefaultType();
        String provider = null;

        KeyStore kstr;
        // provider is null here, so the default provider is used.
        if (provider != null) {
            kstr = KeyStore.getInstance(keyStoreType, provider);
        } else {
            kstr = KeyStore.getInstance(keyStoreType);
        }

        StringLoader.loadString(new byte[]{}, 27);

        final Charset defaultCharSet = Charset.defaultCharset();
        // This has length one when there is a default charset and zero otherwise; that length is
        // what gets printed below.
        Charset[] charsets = new Charset[0];
        if (defaultCharSet != null) {
            charsets = new Charset[]{defaultCharSet};
        }

        ArrayList fishy = new ArrayList<>();

        Enumeration<String> keyAlias = StringBuildHelper.loadKeyAliases(new byte[]{}, 160, fishy, kstr);

        // When the helper returns null, the listing is skipped.
        if (keyAlias != null) {
            // Iterate over all the keys in the key store.
            for (; keyAlias.hasMoreElements(); ) {
                String CITY = keyAlias.nextElement();

                // Only key entries are reported; certificate-only entries are passed over.
                if (kstr.isKeyEntry(CITY)) {
                    if (!kstr.isKeyEntry(null)) {
                        StringBuilder G = new StringBuilder();
                        StringBuildHelper.appendDecodedAndText(new byte[]{}, 118, G, null);
                        StringBuildHelper.appendDecodedByteText(new byte[]{}, 14, G, CITY);
                        StringBuildHelper.printIntBuilder(G, charsets.length, System.out);
                    }

                    Certificate[] fish = kstr.getCertificateChain(null);

                    StringBuilder G2 = new StringBuilder();
                    StringBuildHelper.appendDecodedByteText(new byte[]{}, 56, G2, null);
                    StringBuildHelper.printIntBuilder(G2.append(StringDecoder.decodeString(new byte[]{}, 148)), fish.length, System.out);
                }
            }
        }

    }

    public final void validateConfigLine() {
        String path = StringDecoder.decodeString(new byte[]{}, 35);
        BufferedReader bufferedReader = null;

        try {
            bufferedReader = new BufferedReader(new FileReader(path));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        String configValue = "";
        try
        {
            // No reader and a file with no lines both give null, and a read error sets null too;
            // each case returns below with no output.
            configValue = bufferedReader != null ? bufferedReader.readLine() : null;
        }
        catch (IOException e)
        {
            configValue = null;
            e.printStackTrace();
        }

        ArrayList<String> haystack = new ArrayList<>();

        String line;

        String message = null;

        line = configValue;
        if (line == null) {
            return;
        }

        // A comment ends at the end of line.
        int commentStart = line.indexOf('#');
        if (commentStart >= 0) {
            line = line.substring(0, commentStart);
        }

        // If the line is now empty then don't add it.
        line = line.trim();
        int length = line.length();
        // A line holding only a comment or whitespace trims to empty, and the check ends silently.
        if (length == 0) {
            return;
        }

        if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
            // Each later failing check overwrites message, so only the text of the last failure is
            // printed.
            message = StringDecoder.decodeString(new byte[]{}, 54);
        }

        // Check the first character.
        int firstChar = line.codePointAt(0);
        if (!Character.isJavaIdentifierStart(firstChar)) {
            message = StringDecoder.decodeString(new byte[]{}, 250);
        }

        // Check remaining characters.
        int offset = Character.charCount(firstChar);
        while (offset < length) {
            int codePoint = line.codePointAt(offset);

            if (!Character.isJavaIdentifierPart(codePoint) &&
                    (codePoint != '.')) {
                message = StringLoader.loadString(new byte[]{}, 75);
            }
            // Advances by one or two chars, depending on whether the code point is supplementary.
            offset += Character.charCount(codePoint);

        }

        haystack.add(line);
        // When every check passes, message is still null, and println prints "null".
        System.out.println(message);
    }

}
