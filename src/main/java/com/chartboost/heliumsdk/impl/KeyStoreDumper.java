/*
 * Reads one line from a file and checks that it is a dotted Java identifier, lists the key entries
 * of a key store of the platform's default type, prints public-key details for a list of X.509
 * certificates, and feeds a file through a Cipher until the cipher returns output. The methods
 * share no state: each builds its own readers, stores and buffers, and none of them reads the
 * static fields. Every message, file name and transformation name comes from
 * StringDecoder.decodeString or StringLoader.loadString, called with a byte array and an int.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Requires API level 26 (Android O); onActivityReady, from ActivityCallback, has an empty body.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class KeyStoreDumper implements ActivityCallback {
    public static int sharedCount;
    private static int[] sampleValues = null;
    private static int bufferSize;
    private static short shortCounter;

    // Reads the first line of the file, strips a trailing '#' comment and checks it is a dotted Java identifier
    private static void validateIdentifierFile() {
        // Holds the text for the most recent failed check; it stays null when the line passes, and
        // it is printed in both cases.
        String message = null;

        String fileName = StringDecoder.decodeString(new byte[]{}, 136);

        BufferedReader reader = null;
        try {
            // If the file cannot be opened, the stack trace is printed and reader stays null, so
            // line below becomes null and the method returns without printing.
            reader = new BufferedReader(new FileReader(fileName));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        ArrayList<String> validReferenceTypeNames = new ArrayList<>();

        String line = null;
        try {
            line = reader != null ? reader.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null means the file could not be opened, could not be read, or was empty; nothing is
        // printed in these cases.
        if (line == null) {
            return;
        }
        // Example: "com.foo.Bar  # note" is cut to "com.foo.Bar  " and then trimmed to
        // "com.foo.Bar".
        int commentIndex = line.indexOf('#');
        if (commentIndex >= 0) {
            line = line.substring(0, commentIndex);
        }
        line = line.trim();
        int length = line.length();
        if (length != 0) {                                                           // ignore empty lines
            // The checks do not stop at the first failure, so a later failure overwrites message.
            // For "a b", the space sets one message, and the space then fails the identifier-part
            // test, which sets the message from index 168.
            if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0)
                message = StringDecoder.decodeString(new byte[]{}, 212);
            int cp = line.codePointAt(0);
            if (!Character.isJavaIdentifierStart(cp))
                message = StringLoader.loadString(new byte[]{}, 225);
            // Steps by code point, so a supplementary character counts as one step of two chars.
            int n = Character.charCount(cp);
            while (n < length) {
                cp = line.codePointAt(n);
                // '.' is accepted anywhere after the first character, so "java.util.List" passes,
                // and so do "a..b" and "a.".
                if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                    message = StringDecoder.decodeString(new byte[]{}, 168);
                }
                n += Character.charCount(cp);
            }
            // The list is local, so the name added here is dropped when the method returns.
            validReferenceTypeNames.add(line);
            System.out.println(message);
        }
    }

    /**
     * provider is always null, so the one-argument getInstance is the path that runs. The aliases
     * come from StringBuildHelper.loadKeyAliases, which is also given litAliases and the store; a
     * null result ends the method with no output.
     */
    public static void dumpKeyStoreAliases() throws KeyStoreException, NoSuchProviderException {
        String storeType = KeyStore.getDefaultType();
        String provider = null;
        KeyStore keyStore;
        if (provider != null) {
            keyStore = KeyStore.getInstance(storeType, provider);
        } else {
            keyStore = KeyStore.getInstance(storeType);
        }

        StringDecoder.decodeString(new byte[]{}, 183);


        // Puts the default charset into a one-element array, or into an empty array if it is null;
        // only sets.length is used, as the count passed to printWithCount.
        Charset cs = Charset.defaultCharset();
        Charset[] sets;
        if (cs != null) {
            sets = new Charset[1];
            sets[0] = cs;
        } else {
            sets = new Charset[0];
        }
        ArrayList<String> litAliases = new ArrayList<>();
        Enumeration aliases = StringBuildHelper.loadKeyAliases(new byte[]{}, 131, litAliases, keyStore);
        if (aliases != null) {
            while (aliases.hasMoreElements()) {
                String nextAlias = (String) aliases.nextElement();

                // Only aliases that are key entries produce output; entries that hold only a
                // certificate are skipped.
                boolean hasKey = keyStore.isKeyEntry(nextAlias);

                if (hasKey) {
                    boolean protectWithPassword = keyStore.isKeyEntry(null);
                    if (!protectWithPassword) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecoded(new byte[]{}, 218, builder, null);
                        StringBuildHelper.appendDecoded(new byte[]{}, 90, builder, nextAlias);
                        StringBuildHelper.printWithCount(builder, sets.length, out);
                    }
                    Certificate[] chain = keyStore.getCertificateChain(null);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecoded(new byte[]{}, 255, builder, null);
                    // The length of the certificate chain is the count that printWithCount prints
                    // after the label.
                    StringBuildHelper.printWithCount(builder.append(StringDecoder.decodeString(new byte[]{}, 175)), chain.length, out);
                }
            }
        }
    }

    /**
     * The decoded strings in the first block are computed and then discarded, and so is the File;
     * only fileProcessingOnly, taken from StringBuildHelper.randomBoolDecoded, decides whether
     * anything is printed.
     */
    public static void printCertificateInfo() {
        StringLoader.loadString(new byte[]{}, 122);
        StringLoader.loadString(new byte[]{}, 181);
        StringDecoder.decodeString(new byte[]{}, 216);
        boolean fileProcessingOnly = StringBuildHelper.randomBoolDecoded(new byte[]{}, 132);

        new File(StringDecoder.decodeString(new byte[]{}, 137));

        StringDecoder.decodeString(new byte[]{}, 63);
        StringDecoder.decodeString(new byte[]{}, 181);
        StringDecoder.decodeString(new byte[]{}, 232);
        StringLoader.loadString(new byte[]{}, 28);
        StringDecoder.decodeString(new byte[]{}, 239);
        StringLoader.loadString(new byte[]{}, 219);
        StringLoader.loadString(new byte[]{}, 51);
        StringDecoder.decodeString(new byte[]{}, 60);
        StringDecoder.decodeString(new byte[]{}, 5);
        StringLoader.loadString(new byte[]{}, 237);
        StringLoader.loadString(new byte[]{}, 141);
        StringDecoder.decodeString(new byte[]{}, 135);
        StringDecoder.decodeString(new byte[]{}, 127);
        StringDecoder.decodeString(new byte[]{}, 7);
        StringDecoder.decodeString(new byte[]{}, 192);


        Random rand = new Random();
        boolean randomBoolean = true;

        try {
            if (randomBoolean) {

                ArrayList<X509Certificate> certificates = new ArrayList<>();

                // When fileProcessingOnly is false, the method prints nothing.
                if (fileProcessingOnly) {
                    System.out.println(StringDecoder.decodeString(new byte[]{}, 83));

                    System.out.println(StringLoader.loadString(new byte[]{}, 60));

                    System.out.println(StringLoader.loadString(new byte[]{}, 129));
                    // Prints the list size, then a block of lines for each certificate, numbered
                    // from 1.
                    System.out.println(StringLoader.loadString(new byte[]{}, 180) + certificates.size());

                    int certificateNumber = 0;

                    for (X509Certificate certificate : certificates) {
                        certificateNumber++;

                        System.out.println(StringLoader.loadString(new byte[]{}, 94) + certificateNumber + StringLoader.loadString(new byte[]{}, 161) + certificate.getSubjectDN());

                        // The encoded bytes are discarded; a CertificateEncodingException thrown
                        // here ends the loop through the outer catch.
                        certificate.getEncoded();

                        System.out.println(StringDecoder.decodeString(new byte[]{}, 8) + certificateNumber + StringDecoder.decodeString(new byte[]{}, 12));

                        System.out.println(StringDecoder.decodeString(new byte[]{}, 128) + certificateNumber + StringLoader.loadString(new byte[]{}, 3));

                        System.out.println(StringDecoder.decodeString(new byte[]{}, 106) + certificateNumber + StringDecoder.decodeString(new byte[]{}, 60));

                        PublicKey key = certificate.getPublicKey();
                        System.out.println(StringDecoder.decodeString(new byte[]{}, 168) + certificateNumber + StringDecoder.decodeString(new byte[]{}, 170) + key.getAlgorithm());

                        // Key size in bits, or -1 when the key type is not recognised
                        int keySize = -1;
                        // RSA keys report the bit length of the modulus, EC keys the bit length of
                        // the group order (256 for P-256), and DSA keys the bit length of the
                        // prime p. A DSA key without params stays at -1.
                        if (key instanceof RSAKey) {
                            RSAKey rsaKey = (RSAKey) key;
                            keySize = rsaKey.getModulus().bitLength();
                        } else if (key instanceof ECKey) {
                            ECKey ecKey = (ECKey) key;
                            keySize = ecKey.getParams().getOrder().bitLength();
                        } else if (key instanceof DSAKey) {
                            DSAKey dsaKey = (DSAKey) key;
                            DSAParams dsaParams = dsaKey.getParams();
                            if (dsaParams != null) {
                                keySize = dsaParams.getP().bitLength();
                            }
                        }

                        // A size of -1 is printed as the decoded fallback string rather than as a
                        // number.
                        System.out.println(StringLoader.loadString(new byte[]{}, 62) + certificateNumber + StringDecoder.decodeString(new byte[]{}, 215) + ((keySize != -1) ? String.valueOf(keySize) : StringDecoder.decodeString(new byte[]{}, 239)));

                        key.getEncoded();

                        System.out.println(StringDecoder.decodeString(new byte[]{}, 71) + certificateNumber + StringLoader.loadString(new byte[]{}, 85));
                        System.out.println(StringDecoder.decodeString(new byte[]{}, 205) + certificateNumber + StringLoader.loadString(new byte[]{}, 100));
                        System.out.println(StringLoader.loadString(new byte[]{}, 120) + certificateNumber + StringLoader.loadString(new byte[]{}, 127));
                    }

                }
            }
            else {
                System.err.println(StringDecoder.decodeString(new byte[]{}, 58));
            }

            if (!randomBoolean) {
                System.exit(1);
            }

        } catch(Exception ex){
            // The endsWith result is discarded, so the exception is swallowed and the method
            // returns normally.
            ex.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 251));
        }
    }

    @Override
    public void onActivityReady(Activity activity) {
    }

    final public void processFileWithCipher() {

        InputStream fIn = null;
        try {
            fIn = new FileInputStream(StringLoader.loadString(new byte[]{}, 80));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        byte[] output = new byte[0];

        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(StringDecoder.decodeString(new byte[]{},174));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        // Reads in 512-byte chunks; update gets only bytesRead bytes, so stale bytes left from an
        // earlier, longer read are never passed in.
        byte[] input = new byte[512];
        int outputLength = 0;

        // Feeds the file through the cipher until it yields output or the file ends
        while (outputLength == 0) {
            int bytesRead = 0;
            try {
                bytesRead = fIn != null ? fIn.read(input) : -1;
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A value of -1 means end of stream, or that no file was opened; either one ends the
            // loop.
            if (bytesRead == -1)
                break;
            output = cipher.update(input, 0, bytesRead);
            // update returns null or an empty array while it is still buffering input for a full
            // block, so the loop keeps reading until it gets a non-empty result.
            if (output != null)
                outputLength = output.length;
        }

    }
}
