/*
 * Implements BitmapMemoryCache as a cache that keeps nothing: handleRequest hands any non-null
 * resource straight back through the registered callback's onResourceRemoved, loadRequest returns
 * null, and getCurrentSize reports 0. Because handleRequest reads the listener field, setCallback
 * has to run before the first non-null resource arrives. The class also holds standalone routines
 * that dispatch on a command string, print certificate details, list keystore aliases, read a text
 * file, validate a placeholder pattern and check Java identifiers. Their messages and paths come
 * from StringLoader and StringDecoder by numeric index, and three of the interface methods run
 * their bodies only when a guard on hash and clock bits is zero.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class SecurityDiagnostics implements BitmapMemoryCache {
    private double ratio;
    /**
     * Callback stored by setCallback and used by handleRequest; it stays null until setCallback
     * runs, so a non-null resource passed to handleRequest before then fails on this field.
     */
    private BitmapMemoryCache.Callback listener;
    public long timestamp;
    public static int[] indexTable;
    public static double threshold;
    public static char separator;

    /**
     * Dispatches on the first of two loaded strings; each recognised command prints one line and
     * returns, and anything unrecognised ends in an error report instead.
     */
    private static void handleArguments() {
        String[] args = {
                StringLoader.loadString(new byte[]{}, 67),
                StringLoader.loadString(new byte[]{}, 243)};

        String command = args[0];

        // The two commands compared here skip the dispatch block entirely and reach the single
        // print at the end of the method.
        if (!StringLoader.loadString(new byte[]{}, 213).equals(command)
                && !StringLoader.loadString(new byte[]{}, 205).equals(command)) {
            String sectionNumber = StringDecoder.decode(new byte[]{}, 157);
            if (sectionNumber.equals(command)) {
                System.out.println(StringDecoder.decode(new byte[]{}, 133));
                return;
            }

            // Each matching branch returns right after printing, so at most one branch runs; a
            // command that matches none falls through to the throw below.
            try {
                if (StringDecoder.decode(new byte[]{}, 79).equals(command)) {
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                    return;
                }

                if (StringLoader.loadString(new byte[]{}, 25).equals(command)) {
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                    return;
                }

                if (StringLoader.loadString(new byte[]{}, 61).equals(command)) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 136));
                    return;
                }

                if (StringDecoder.decode(new byte[]{}, 202).equals(command)) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 79));
                    return;
                }

                // The message is the loaded prefix, the command text and a loaded suffix, so the
                // failing command appears in the report.
                throw new Exception(StringLoader.loadString(new byte[]{}, 237) + command
                        + StringDecoder.decode(new byte[]{}, 91));
            } catch (Exception e) {
                // The exception, the error stream and exit status 1 go to printAndExit, and the
                // method returns if that call comes back.
                StringBuildHelper.printAndExit(e, System.err, 1);
                return;
            }
        }

        System.out.println(StringDecoder.decode(new byte[]{}, 5));
    }

    /**
     * Prints a header, a count, and then per certificate its subject, public key algorithm and key
     * size, numbering certificates from 1 through certCount.
     */
    private static void printCertificates() {
        String defaultUA = StringLoader.loadString(new byte[]{}, 244);
        String DELIMITER = StringDecoder.decode(new byte[]{}, 164);
        String lineSeparator = StringDecoder.decode(new byte[]{}, 119);
        boolean printCertificateBytes = StringBuildHelper.randomBoolAfterDecode(new byte[]{}, 134);

        File fileResourceName = new File(StringLoader.loadString(new byte[]{}, 71));
        String fileResourceName1 = StringLoader.loadString(new byte[]{}, 206);
        String relativeBasePath = StringLoader.loadString(new byte[]{}, 187);
        String PRINCIPAL_RESOURCE = StringLoader.loadString(new byte[]{}, 104);
        String resourceName = StringLoader.loadString(new byte[]{}, 39);
        String SEPARATOR = StringLoader.loadString(new byte[]{}, 199);
        String whitespace = StringLoader.loadString(new byte[]{}, 255);
        String title = StringDecoder.decode(new byte[]{}, 153);
        String cert = StringDecoder.decode(new byte[]{}, 174);
        String root = StringLoader.loadString(new byte[]{}, 76);
        String systemMode = StringDecoder.decode(new byte[]{}, 221);
        String nextRun = StringLoader.loadString(new byte[]{}, 148);
        String description = StringLoader.loadString(new byte[]{}, 38);
        String header = StringDecoder.decode(new byte[]{}, 174);
        String newLineSeparator = StringDecoder.decode(new byte[]{}, 250);
        String tailSeparator = StringDecoder.decode(new byte[]{}, 194);

        boolean addNewLine = true;
        try {
            if (addNewLine) {
                List<X509Certificate> certificates = new ArrayList();

                // The flag comes from a randomised decode helper, so whether the listing prints
                // can differ from call to call.
                if (printCertificateBytes) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 153));
                    System.out.println(StringDecoder.decode(new byte[]{}, 162));
                    System.out.println(StringLoader.loadString(new byte[]{}, 229));
                    System.out.println(
                            StringLoader.loadString(new byte[]{}, 118) + certificates.size());

                    int certCount = 0;
                    Iterator iterator = certificates.iterator();

                    while (iterator.hasNext()) {
                        X509Certificate certificate = (X509Certificate) iterator.next();
                        // certCount is incremented before printing, so the first certificate is
                        // labelled 1 rather than 0.
                        ++certCount;
                        System.out.println(StringLoader.loadString(new byte[]{}, 77) + certCount
                                + StringDecoder.decode(new byte[]{}, 220)
                                + certificate.getSubjectDN());
                        certificate.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 190) + certCount
                                + StringLoader.loadString(new byte[]{}, 164));
                        System.out.println(StringLoader.loadString(new byte[]{}, 80) + certCount
                                + StringLoader.loadString(new byte[]{}, 139));
                        System.out.println(StringLoader.loadString(new byte[]{}, 22) + certCount
                                + StringDecoder.decode(new byte[]{}, 219));
                        PublicKey pub = certificate.getPublicKey();
                        System.out.println(StringDecoder.decode(new byte[]{}, 38) + certCount
                                + StringDecoder.decode(new byte[]{}, 244)
                                + pub.getAlgorithm());
                        // Key size is taken from the main parameter of each key type: RSA modulus
                        // bit length, EC group order bit length, or DSA prime p bit length; for
                        // example a 2048-bit RSA modulus yields 2048, and any other key type
                        // leaves -1.
                        int size = -1;
                        if (pub instanceof RSAKey) {
                            RSAKey rsaKey = (RSAKey) pub;
                            size = rsaKey.getModulus().bitLength();
                        } else if (pub instanceof ECKey) {
                            ECKey ecKey = (ECKey) pub;
                            size = ecKey.getParams().getOrder().bitLength();
                        } else if (pub instanceof DSAKey) {
                            DSAKey dsaKey = (DSAKey) pub;
                            DSAParams dsaParams = dsaKey.getParams();
                            // A DSA key with no parameters leaves size at -1.
                            if (dsaParams != null) {
                                size = dsaParams.getP().bitLength();
                            }
                        }

                        // The sentinel -1 is replaced by a loaded fallback string, so the output
                        // shows either a number or that text.
                        System.out.println(StringDecoder.decode(new byte[]{}, 234) + certCount
                                + StringDecoder.decode(new byte[]{}, 59)
                                + (size != -1 ? String.valueOf(size)
                                : StringDecoder.decode(new byte[]{}, 51)));
                        pub.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 160) + certCount
                                + StringDecoder.decode(new byte[]{}, 193));
                        System.out.println(StringLoader.loadString(new byte[]{}, 205) + certCount
                                + StringLoader.loadString(new byte[]{}, 179));
                        System.out.println(StringLoader.loadString(new byte[]{}, 179) + certCount
                                + StringLoader.loadString(new byte[]{}, 228));
                    }
                }
            } else {
                System.err.println(StringLoader.loadString(new byte[]{}, 27));
            }

            if (!addNewLine) {
                System.exit(1);
            }
        } catch (Exception e) {
            boolean isCertificateError = e.getMessage().endsWith(StringDecoder.decode(new byte[]{}, 240));
        }
    }

    /**
     * Lists entries of a keystore of the platform default type; the provider name is null, so the
     * provider-free getInstance overload is chosen.
     */
    public static void listKeyStoreAliases()
            throws KeyStoreException, NoSuchProviderException {
        String keystoreType = KeyStore.getDefaultType();
        String providerName = null;
        KeyStore keystore = (providerName != null) ? KeyStore.getInstance(keystoreType, providerName)
                : KeyStore.getInstance(keystoreType);

        final String separator = StringDecoder.decode(new byte[]{}, 249);
        Charset charset = Charset.defaultCharset();
        // The array has one element when a default charset exists and none otherwise; its length
        // is the count passed to printWithCount.
        Charset[] charsets = (charset != null) ? new Charset[]{ charset } : new Charset[0];
        ArrayList charsetList = new ArrayList();
        Enumeration aliases = null;
        // The alias enumeration comes from a helper that is given the keystore and an empty list;
        // a null result means nothing is printed.
        aliases = StringBuildHelper.loadKeyAliases(new byte[]{}, 248, charsetList, keystore);

        if (aliases != null) {
            while (aliases.hasMoreElements()) {
                String alias = (String) aliases.nextElement();
                // Only aliases that are key entries are reported; other entries are skipped
                // without output.
                if (keystore.isKeyEntry(alias)) {
                    if (!keystore.isKeyEntry(null)) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecodedValue(new byte[]{}, 232, builder, null);
                        StringBuildHelper.appendDecodedText(new byte[]{}, 202, builder, alias);
                        StringBuildHelper.printWithCount(builder, charsets.length, out);
                    }

                    Certificate[] certificates = keystore.getCertificateChain(null);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecodedText(new byte[]{}, 2, builder, null);
                    StringBuildHelper.printWithCount(builder.append(StringLoader.loadString(new byte[]{}, 56)),
                            certificates.length, out);
                }
            }
        }
    }

    /**
     * Opens a file at a decoded path and reads it line by line, stopping when readLine returns
     * null at end of file.
     */
    public final void readAll() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 93)));
            String line;
            do {
                if ((line = reader.readLine()) == null) {
                    break;
                }
            } while (line.split(StringDecoder.decode(new byte[]{}, 132)).length < 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader is closed whether reading succeeded or threw; the null check covers the
            // case where opening the file failed and no reader was assigned.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void validateMessageFormat() {
        // Guard that is almost never true
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L) & System.nanoTime()) == 0) {
            // Builds a random pattern whose length comes from randomIntOffset, then validates and
            // expands it as a placeholder template.
            int L = StringBuildHelper.randomIntOffset(7, 3);
            Random random = new Random();
            String alphabet = StringLoader.loadString(new byte[]{}, 225);
            StringBuilder create = new StringBuilder();

            // The loop counter advances only through the value appendRandomChar returns, so that
            // helper must return a larger index for the loop to end.
            for(int r = 0; r < L; ) {
                r = StringBuildHelper.appendRandomChar(random, 26, alphabet, create, r, 1);
            }

            StringBuffer result = new StringBuffer();
            String format = create.toString();
            boolean escaped = false;
            boolean dollar = false;
            boolean bracket = false;
            // A single pass over the pattern tracks three flags: escaped after a backslash, dollar
            // after a dollar sign, and bracket inside a brace group.
            for(int i = 0; i < format.length(); i++) {
                char c = format.charAt(i);
                // A backslash is not copied; it only makes the next character literal, so a
                // backslash followed by a dollar sign and the digit 1 yields a literal dollar sign
                // followed by 1.
                if (c == '\\' && escaped == false) {
                    escaped = true;
                }else if (c == '$' && escaped == false) {
                    dollar = true;
                }else if (c >= '0' && c <= '9' && dollar == true && bracket == false) {
                    String str = StringLoader.loadString(new byte[]{}, 77);
                    result.append(str);
                    dollar = false;
                }else if (c == '{' && dollar == true) {
                    bracket = true;
                }else if ((c == '}' && dollar && bracket)){
                    String str = StringLoader.loadString(new byte[]{}, 97);
                    result.append(str);
                    dollar = false;
                    bracket = false;
                }else if ((c != '}' && dollar && bracket)) {
                }else {
                    // Any other character is copied as is and clears all three flags, which also
                    // ends the single-character effect of a backslash.
                    result.append(c);
                    escaped = false;
                    dollar = false;
                    bracket = false;
                }
            }

            // Input that ends mid-sequence is rejected: a trailing backslash, a lone trailing
            // dollar sign, or a brace group that was never closed each raise
            // IllegalArgumentException.
            if (escaped) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 40));
            } else if (dollar) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 168));
            } else if (bracket) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 120));
            }
        }

    }

    /**
     * Reads the first line of a file, removes any comment that starts at a hash sign, and reports
     * text that is not a valid dotted Java identifier; it returns 0 on every path.
     */
    @Override
    public long checkJavaIdentifiers() {
        // Guard that is almost never true
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L) & System.nanoTime()) == 0) {
            String fileName = StringLoader.loadString(new byte[]{}, 122);
            String identifiers_line = null;
            FileReader identifiers_file = null;
            BufferedReader br = null;
            // A missing file is only printed, leaving the reader null so the read below falls back
            // to an empty line.
            try {
                identifiers_file = new FileReader(fileName);
                br = new BufferedReader(identifiers_file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            List<String> identifiers = new ArrayList<String>();
            try {
                // With no reader the line is the empty string, which trims to length 0 and returns
                // early.
                identifiers_line = br != null ? br.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            String identifier = null;
            // Text from the first hash sign onward is dropped, so a line holding foo.bar, a space
            // and a hash comment trims to foo.bar.
            int index = identifiers_line.indexOf('#');
            if (index >= 0) {
                identifier = identifiers_line.substring(0, index);
            }
            else {
                identifier = identifiers_line;
            }
            identifier = identifier.trim();
            int length = identifier.length();
            if (length == 0)
                return 0;
            // After trimming, remaining spaces or tabs can only be inside the name, and they
            // trigger a warning.
            if (identifier.indexOf(' ') >= 0 || identifier.indexOf('\t') >= 0) {
                System.out.println(StringDecoder.decode(new byte[]{}, 115));
            }
            // Checks run on code points instead of chars, so a character outside the Basic
            // Multilingual Plane is judged as one unit.
            int cp = identifier.codePointAt(0);
            if (!Character.isJavaIdentifierStart(cp)) {
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder();
                StringBuildHelper.printDecodedWithText(new byte[]{}, 222, builder, identifier, out);
            }
            // The step is the char count of the code point just read, so the index moves past both
            // halves of a surrogate pair.
            for (int i = Character.charCount(cp); i < length; i += Character.charCount(cp)) {
                cp = identifier.codePointAt(i);
                // A dot is accepted between parts, so qualified names such as java.lang.String
                // pass while a hyphen in the name is reported.
                if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.printDecodedWithText(new byte[]{}, 9, builder, identifier, out);
                }
            }
            // The name is added to a local list that is discarded when the method returns.
            identifiers.add(identifier);
        }
        return 0;
    }

    /**
     * Stores the callback that handleRequest notifies; a later call replaces it.
     */
    @Override
    public void setCallback(@NonNull BitmapMemoryCache.Callback qq) {
        this.listener = qq;
    }

    /**
     * Nothing is cached: a non-null resource is passed straight to the callback as removed and the
     * method returns null, while a null resource just returns null.
     */
    @Override
    @Nullable
    public Resource<?> handleRequest(@NonNull Key iu, @Nullable Resource<?> i) {
        if (i != null) {
            this.listener.onResourceRemoved(i);
            return null;
        }

        return null;
    }

    @Override
    public void checkProxyConnect(int port) {
        // Guard that is almost never true
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528AD000L) & 0x7fffffffL) == 0) {
            Proxy proxy = Proxy.NO_PROXY;
            SecurityManager sm = System.getSecurityManager();
            InetSocketAddress addr = (InetSocketAddress) proxy.address();
            if (addr.getAddress() != null) {
                System.out.println(addr.getAddress());
            }
            // With a security manager installed, an unresolved address gets one more lookup
            // through a new InetSocketAddress, and checkConnect then receives the host name if it
            // is still unresolved or the numeric address if it resolved.
            if (sm != null) {
                if (addr.isUnresolved())
                    addr = new InetSocketAddress(addr.getHostName(), addr.getPort());
                if (addr.isUnresolved()) {
                    sm.checkConnect(addr.getHostName(), addr.getPort());
                } else {
                    sm.checkConnect(addr.getAddress().getHostAddress(), addr.getPort());
                }
            }
        }
    }

    /**
     * Scaling has no effect because the cache never holds entries.
     */
    @Override
    public void setScale(float f) {
    }

    /**
     * Every lookup misses, matching handleRequest storing nothing.
     */
    @Override
    @Nullable
    public Resource<?> loadRequest(@NonNull Key iu) {
        return null;
    }

    /**
     * Size is always 0, since no resource is retained.
     */
    @Override
    public long getCurrentSize() {
        return 0;
    }

}
