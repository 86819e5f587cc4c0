/*
 * Center-crops bitmaps for Glide and gives every instance one shared identity. equals accepts any
 * instance, while hashCode and the disk cache key both come from fixed decoded strings, so cached
 * results from one instance serve all of them. transform returns the crop from
 * BitmapTransformations.centerCrop after a guarded channel-copy block that does not change its
 * result. Three helpers share no state with the transformation. One scans a decoded string as a
 * signed decimal literal, one checks the first line of a file as a dotted Java identifier, and one
 * prints details for each certificate in a list.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Random;

public class CacheKeyBitmapTransformation extends BitmapTransformation {
    /**
     * Encoded once in Key.CHARSET and fed unchanged to updateDiskCacheKey, so every instance
     * contributes the same bytes to Glide's disk cache key.
     */
    private static final byte[] cacheKeyBytes = StringDecoder.decode(new byte[] {}, 120).getBytes(Key.CHARSET);
    private static final String decryptedTag = StringDecoder.decode(new byte[] {}, 231);
    private static byte flagByte;
    public String label;
    private static byte mask;
    public static char separatorChar;

    public static int[] decodeSizes;

    /**
     * Nothing is returned; the string either passes or causes a NumberFormatException. The
     * accepted form is an optional sign, then digits with at most one dot, ending at the end of
     * the string or at the first 'e' or 'E', after which nothing is checked.
     */
    private final void validateNumericLiteral() {
        char[] cArr;
        char c;
        int i;
        int i2;
        int ch;
        // An empty decoded string makes cArr[0] below throw ArrayIndexOutOfBoundsException, which
        // the catch at the end turns into NumberFormatException.
        String str = StringDecoder.decode(new byte[] {}, 45);

        cArr = str.toCharArray();
        i = cArr.length;

        int i3 = 0;

        int i4 = 0; // has dot

        try {
            long exponent = 0;
            c = cArr[0];
            // i counts the characters still to scan and i2 indexes the next one, so a sign removes
            // one character from the count and starts the scan at index 1.
            if ((c == '-') || (c == '+')) {
                i -= 1;
                i2 = 1;
            } else {
                i2 = 0;
            }

            // Both branches accept and reject the same inputs. The first builds the digits' value
            // in a long, and the second copies the significant digits into a char array.
            if (new Random().nextBoolean()) {
                while (i > 0) {
                    ch = cArr[i2];
                    if (ch != 48) { // 48 = '0'
                        if ((ch >= 49) && (ch <= 57)) { // 49 = '1', 57 = '9'
                            int j = ch - 48;
                            // i3 counts significant digits, and a run of leading zeros counts as
                            // one. For "12", '1' raises i3 from 0 to 1 and '2' raises it to 2. For
                            // "07", '0' sets i3 to 1, and '7' leaves it at 1 because exponent is
                            // still 0.
                            if ((i3 != 1) || (exponent != 0)) {
                                i3 += 1;
                            }
                            exponent = (exponent * ((long) 10)) + ((long) j);
                        } else if (ch == 46) { // 46 = '.'
                            if (i4 != 0) {
                                // If we get a dot, after previously getting one
                                throw new NumberFormatException();
                            } else i4 = 1;
                        } else if (!Character.isDigit((char) ch)) {
                            // This branch sees only characters that are not ASCII digits, not '.',
                            // and not digits in any script, so an exponent marker ends the scan
                            // and anything else is rejected.
                            if ((ch != 101) && (ch != 69)) { // 101 = 'e', 69 = 'E'
                                // If we get something other than a digit, dot, 'e', or 'E'
                                throw new NumberFormatException();
                            }
                            break;
                        } else { // It is a digit, but not a 0-9 digit.
                            // A decimal digit from another script is mapped to its value 0 to 9
                            // and then counted by the same rules as an ASCII digit.
                            ch = Character.digit((char) ch, 10);

                            if (ch == 0) {
                                // A zero digit from another script
                                if (i3 == 0) {
                                    i3 = 1;
                                } else {
                                    if (exponent != 0) {
                                        exponent *= (long) 10;
                                        i3 += 1;
                                    }
                                }
                            } else {
                                // If we get a non-0 digit
                                if ((i3 != 1) || (exponent != 0)) {
                                    i3 += 1;
                                }
                                exponent = (exponent * ((long) 10)) + ((long) ch);
                            }
                        }
                    } else { // It is a 0 digit
                        if (i3 != 0) {
                            if (exponent != 0) {
                                exponent *= (long) 10;
                                i3 += 1;
                            }
                        } else {
                            // If we get a 0 before any other digits
                            i3 = 1;
                        }
                    }

                    i2 += 1;
                    i -= 1;
                }

                // Input without any digit fails here. For "+", the sign drops i to 0, the loop
                // never runs, and i3 stays 0.
                if (i3 == 0) {
                    throw new NumberFormatException();
                }
            } else {
                // Sized to the characters left after the sign, so i5 can never pass the end of the
                // array.
                char[] cArr2 = new char[i];
                i3 = 0; // digitCount
                int i5 = 0; // arrayTraverser
                while (i > 0) {
                    char ch2 = cArr[i2];

                    if ((ch2 < '0' || ch2 > '9') && !Character.isDigit(ch2)) {
                        if (ch2 == '.') { // 46 = '.'
                            if (i4 != 0) {
                                // If we get a dot, after previously getting one
                                throw new NumberFormatException();
                            } else { // Dot has not been recorded before
                                // We skip dots. But record a dot.
                                i4 = 1;
                            }
                        } else if (ch2 == 'e' || ch2 == 'E') {
                            break;
                        } else {
                            throw new NumberFormatException();
                        }
                    } else { // It is a digit
                        // A leading zero is written at index 0 without moving i5, so the next
                        // digit overwrites it. Later zeros are stored only once a non-zero digit
                        // has moved i5 off 0.
                        if ((ch2 == '0') || (Character.digit(ch2, 10) == 0)) {
                            if (i3 != 0) {
                                if (i5 != 0) {
                                    cArr2[i5] = ch2;
                                    i5 += 1;
                                    i3 += 1;
                                }
                            } else {
                                // If we get a 0 before any other digits
                                cArr2[i5] = ch2;
                                i3 = 1;
                            }
                        } else { // It is a non-0 digit
                            // Uses the same counting rule as the first branch, with i5 != 0
                            // standing in for a non-zero accumulated value.
                            if ((i3 != 1) || (i5 != 0)) {
                                i3 += 1;
                            }
                            cArr2[i5] = ch2;
                            i5 += 1;
                        }
                    }

                    i2 += 1;
                    i -= 1;
                }

                if (i3 == 0) {
                    throw new NumberFormatException();
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new NumberFormatException();
        } catch (NegativeArraySizeException e2) {
            throw new NumberFormatException();
        }
    }
    /**
     * Only the first line of the file is examined. A '#' starts a comment, and the rest is trimmed
     * and checked as a Java identifier that may contain dots, so qualified names such as a.b.c
     * pass. The line is collected in a local list, and the resulting message is printed.
     */
    public static void checkIdentifierFile(){
        String err = null;
        String identifiersFile = StringLoader.loadString(new byte[] {}, 142);
        BufferedReader bufferedReader = null;
        try {
              // When the file is missing, the reader stays null, line stays null, and the method
              // returns without printing.
              bufferedReader = new BufferedReader(new FileReader(identifiersFile));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        ArrayList<String> passedWordList = new ArrayList<>();
        String line = null;
        try {
            line = bufferedReader != null ? bufferedReader.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns quietly both for a missing file and for an empty one.
        if (line == null) {
            return;
        }
        String s = line;
        // discard comments
        int pos = s.indexOf('#');
        if (pos >= 0)
            s = s.substring(0, pos);
        s = s.trim();
        int len = s.length();
        // A blank or comment-only line prints nothing.
        if (len != 0) {
            if(s.indexOf(' ')>=0|| s.indexOf('\t')>=0){
                err = StringDecoder.decode(new byte[] {}, 121);
            }

            int cp = s.codePointAt(0);
            if (!Character.isJavaIdentifierStart(cp)) {
                err = StringDecoder.decode(new byte[] {}, 41);
            }
            // Steps by Character.charCount so that a supplementary character, stored as a
            // surrogate pair, is read as one code point.
            for (int i = Character.charCount(cp); i < len; i += Character.charCount(cp)) {
                cp = s.codePointAt(i);
                // Each failed check overwrites err, so only the last failure is reported.
                if ((!Character.isJavaIdentifierPart(cp) )&& cp != '.') {
                    err = StringDecoder.decode(new byte[] {}, 51);
                }
            }
            passedWordList.add(s);
            // After a line that passes every check err is still null, and println prints the text
            // "null".
            System.out.println(err);
        }
    }

    /**
     * The decoded strings and the File created first are discarded. The flag from
     * randomBoolAfterDecode decides whether the header, count and per-certificate lines are
     * printed.
     */
    public static void printCertificates() {
        StringDecoder.decode(new byte[] {}, 42);
        StringLoader.loadString(new byte[] {}, 231);
        StringDecoder.decode(new byte[] {}, 139);
        boolean listCertificates = StringBuildHelper.randomBoolAfterDecode(new byte[] {}, 150);
        new File(StringDecoder.decode(new byte[] {}, 175));
        StringLoader.loadString(new byte[] {}, 106);
        StringDecoder.decode(new byte[] {}, 122);
        StringLoader.loadString(new byte[] {}, 99);
        StringDecoder.decode(new byte[] {}, 252);
        StringDecoder.decode(new byte[] {}, 23);
        StringDecoder.decode(new byte[] {}, 108);
        StringLoader.loadString(new byte[] {}, 76);
        StringDecoder.decode(new byte[] {}, 120);
        StringDecoder.decode(new byte[] {}, 51);
        StringDecoder.decode(new byte[] {}, 202);
        StringDecoder.decode(new byte[] {}, 10);
        StringLoader.loadString(new byte[] {}, 91);
        StringDecoder.decode(new byte[] {}, 223);
        StringDecoder.decode(new byte[] {}, 4);
        StringLoader.loadString(new byte[] {}, 184);

        try {
            // check is a local constant true, so the error branch and System.exit below can never
            // run.
            boolean check = true;
            if (check) {
                // The list is never filled, so the loop below prints nothing
                ArrayList<X509Certificate> x509CertList = new ArrayList<>();
                if (listCertificates) {
                    System.out.println(StringDecoder.decode(new byte[] {}, 183));
                    System.out.println(StringLoader.loadString(new byte[] {}, 223));
                    System.out.println(StringLoader.loadString(new byte[] {}, 176));
                    // Prints the number of certificates in the list, currently 0.
                    System.out.println(StringDecoder.decode(new byte[] {}, 43) + x509CertList.size());
                    Iterator<X509Certificate> iterator = x509CertList.iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        X509Certificate eachX509Cert = iterator.next();
                        i++;
                        System.out.println(StringDecoder.decode(new byte[] {}, 15) + i + StringDecoder.decode(new byte[] {}, 105) + eachX509Cert.getSubjectDN());
                        eachX509Cert.getEncoded();
                        System.out.println(StringDecoder.decode(new byte[] {}, 136) + i + StringDecoder.decode(new byte[] {}, 218));
                        System.out.println(StringDecoder.decode(new byte[] {}, 250) + i + StringLoader.loadString(new byte[] {}, 138));
                        System.out.println(StringDecoder.decode(new byte[] {}, 104) + i + StringDecoder.decode(new byte[] {}, 194));

                        PublicKey publicKey = eachX509Cert.getPublicKey();
                        System.out.println(StringLoader.loadString(new byte[] {}, 179) + i
                                + StringDecoder.decode(new byte[] {}, 18)
                                + publicKey.getAlgorithm());
                        // Key size is measured per algorithm: the RSA modulus, the EC group order,
                        // or the DSA prime p, in bits. A 2048-bit RSA modulus gives 2048, and a
                        // DSA key without parameters or any other key type gives -1.
                        int keySize;
                        if (publicKey instanceof RSAKey) {
                            keySize = ((RSAKey) publicKey).getModulus().bitLength();
                        } else if (publicKey instanceof ECKey) {
                            keySize = ((ECKey) publicKey).getParams().getOrder().bitLength();
                        } else if (publicKey instanceof DSAKey) {
                            DSAParams dsaParams = ((DSAKey) publicKey).getParams();
                            if (dsaParams != null) {
                                keySize = dsaParams.getP().bitLength();
                            } else {
                                keySize = -1;
                            }
                        } else {
                            keySize = -1;
                        }
                        // A size of -1 is printed as a decoded placeholder string instead of the
                        // number.
                        System.out.println(StringDecoder.decode(new byte[] {}, 162) + i
                                + StringDecoder.decode(new byte[] {}, 229)
                                + ((keySize != -1) ? String.valueOf(keySize) : StringDecoder.decode(new byte[] {}, 103)));

                        publicKey.getEncoded();
                        System.out.println(StringDecoder.decode(new byte[] {}, 83) + i + StringDecoder.decode(new byte[] {}, 25));
                        System.out.println(StringDecoder.decode(new byte[] {}, 9) + i + StringLoader.loadString(new byte[] {}, 151));
                        System.out.println(StringDecoder.decode(new byte[] {}, 62) + i + StringDecoder.decode(new byte[] {}, 133));
                    }
                }
            } else {
                System.err.println(StringDecoder.decode(new byte[] {}, 22));
            }
            if (!check) {
                System.exit(1);
            }
        } catch (Exception e) {
            // Any exception is swallowed, and the result of the endsWith test is discarded.
            e.getMessage().endsWith(StringLoader.loadString(new byte[] {}, 92));
        }
    }

    /**
     * The returned bitmap always comes from centerCrop with the requested width and height; the
     * guarded block above it only reads and writes files.
     */
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Practically never true; the channel copy below only runs when it is
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            SeekableByteChannel output = null;
            // Files, Paths and SeekableByteChannel need Android API 26 (O), so each use is gated
            // on the SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    output = Files.newByteChannel(Paths.get(StringLoader.loadString(new byte[] {}, 41)),
                            EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Path path2Write = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                path2Write = Paths.get("");
            }

            ByteBuffer buf = ByteBuffer.allocate(0);

            // Any IOException or IllegalArgumentException from opening, positioning or reading the
            // source, or writing the output, is printed and swallowed, so transform still returns
            // the crop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try (SeekableByteChannel source = Files.newByteChannel(path2Write, StandardOpenOption.READ)) {
                    source.position(-1);
                    int totalCount = -1;
                    while (true) {
                        ((Buffer) buf).clear();
                        int count = source.read(buf);
                        ((Buffer) buf).rewind();
                        // nextCount adds this read's byte count to a running total that starts at
                        // -1. The loop ends once that total exceeds -1; otherwise the bytes just
                        // read are written to output.
                        int nextCount = totalCount + count;
                        if (nextCount > -1) {
                            break;
                        }
                        ((Buffer) buf).limit(count);
                        output.write(buf);
                        totalCount = nextCount;
                    }

                    StringBuildHelper.setBufferLimit(-1, totalCount, 1, buf);
                    output.write(buf);
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        return BitmapTransformations.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    /**
     * Any two instances are equal, which matches the constant hashCode and disk cache key, so
     * Glide treats every instance as the same transformation when reusing cached results.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKeyBitmapTransformation;
    }

    @Override
    public int hashCode() {
        // A constant hash for all instances, as the always-true equals requires.
        return StringDecoder.decode(new byte[] {}, 57).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes never vary, so two instances map the same source to the same disk cache
        // entry.
        messageDigest.update(cacheKeyBytes);
    }
}
