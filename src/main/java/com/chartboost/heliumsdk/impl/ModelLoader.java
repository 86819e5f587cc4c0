/*
 * Declares a generic loader contract that maps a model, a width, a height and options to a
 * LoadData bundle, and reports whether a given model can be handled. A LoadData holds a source
 * key, alternate keys and a data fetcher; its two-argument constructor delegates to the
 * three-argument one, which runs each part through Preconditions2.checkNotNull before storing it
 * in a final field. LoadData also carries static and instance helpers that print key store
 * entries, check a class name read from a file, validate a pattern string letter by letter, and
 * print certificate-chain details. These helpers share no state with the key, alternates and
 * fetcher fields, and the constructors call none of them.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Key;


import com.bumptech.glide.load.data.DataFetcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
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
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Random;

/**
 * An interface for translating a model into a data type that can be loaded.
 *
 * @param <Model> The type of the model.
 * @param <Data>  The type of data that can be loaded.
 */
public interface ModelLoader<Model, Data> {

    /**
     * Contains a {@link Key} identifying the source of the data, alternate
     * {@link Key Keys} and a {@link DataFetcher} used to fetch the data.
     *
     * @param <Data> The type of data that will be loaded using the {@link DataFetcher}.
     */
    class LoadData<Data> {
        private int[] cachedSizes;

        public int[] sizes;

        /**
         * A uniquely identifying {@link Key}.
         */
        public final Key sourceKey;

        /** Equivalent keys. */
        public final List<Key> alternateKeys;

        /** A {@link DataFetcher} that can be used to fetch the data. */
        public final DataFetcher<Data> fetcher;

        /** Prints the key entries of the default key store. */
        public static void printKeyStoreInfo() throws KeyStoreException, NoSuchProviderException {
            // The key store type is the platform default; because defaultProvider is fixed at
            // null, the conditional below always takes the getInstance(type) branch without a
            // provider.
            String defaultType = KeyStore.getDefaultType();
            String defaultProvider = null;
            KeyStore keyStore = defaultProvider != null ?
                    KeyStore.getInstance(defaultType, defaultProvider) : KeyStore.getInstance(defaultType);
            StringDecoder.decode(new byte[]{}, 143);
            Charset charset = Charset.defaultCharset();
            // The array holds one element when a default charset exists and none otherwise, so its
            // length, normally 1, is the count later handed to printIntBuilder for each key entry.
            Charset[] charsetArray = charset != null ? new Charset[]{charset} : new Charset[0];
            ArrayList<String> emptyList = new ArrayList<>();
            // Aliases come from the helper rather than straight from the key store; a null result
            // means there is nothing to walk, so the method returns before the loop.
            Enumeration<String> enumeration = StringBuildHelper.loadKeyAliasesAlt(new byte[]{},
                    253, emptyList, keyStore);
            if (enumeration == null) {
                return;
            }

            // Only aliases that name key entries produce output; certificate-only entries are
            // passed over silently.
            while (enumeration.hasMoreElements()) {
                String string = enumeration.nextElement();
                if (keyStore.isKeyEntry(string)) {
                    if (!keyStore.isKeyEntry(null)) {
                        PrintStream printStream = System.out;
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuildHelper.appendDecodedByteText(new byte[]{}, 88, stringBuilder, null);
                        StringBuildHelper.appendDecodedByteText(new byte[]{}, 233, stringBuilder, string);
                        // The builder, the charset count and System.out are handed to the helper
                        // together, so the printed number is the charset count, not anything read
                        // from the entry.
                        StringBuildHelper.printIntBuilder(stringBuilder, charsetArray.length, printStream);
                    }
                    // The length of this chain is the number passed with the second builder at the
                    // print call below.
                    Certificate[] certificateChain = keyStore.getCertificateChain(null);
                    PrintStream printStream2 = System.out;
                    StringBuilder stringBuilder2 = new StringBuilder();
                    StringBuildHelper.appendDecodedByteText(new byte[]{}, 109, stringBuilder2, null);
                    StringBuildHelper.printIntBuilder(stringBuilder2.append(StringLoader.loadString(new byte[]{}, 155)),
                            certificateChain.length, printStream2);
                }
            }
        }

        /** Checks that each listed class is a distinct interface visible to the bootstrap loader. */
        private static void checkInterfaces() {
            // The five entries are all String.class, so they are the same Class object five times
            // over.
            Class<?>[] interfaces = new Class<?>[]{String.class, String.class, String.class,
                    String.class, String.class};
            IdentityHashMap<Class<?>, Boolean> interfacesSet = new IdentityHashMap<>(5);
            // Each class is looked up again by name with a null loader, meaning the bootstrap
            // loader, and initialize=false so no static initializer runs; a ClassNotFoundException
            // becomes null and fails the identity test below.
            for (Class<?> intf : interfaces) {
                Class<?> maybe;
                try {
                    maybe = Class.forName(intf.getName(), false, null);
                } catch (ClassNotFoundException e) {
                    maybe = null;
                }
                // The comparison is by reference, so a same-named class that resolves to a
                // different Class object is rejected as well as one that does not resolve at all.
                if (maybe != intf) {
                    StringBuilder stringBuilder = StringBuildHelper.newBuilderClass(intf);
                    String string = StringBuildHelper.appendDecodedReturn(new byte[]{}, 191, stringBuilder);
                    throw new IllegalArgumentException(string);
                }
                // Tracing the array above: String resolves to the identical Class, so the identity
                // check passes, but String is not an interface, so the first entry throws here and
                // the duplicate check is never reached.
                if (!maybe.isInterface()) {
                    StringBuilder stringBuilderNotClass = new StringBuilder().append(maybe.getName());
                    String str = StringBuildHelper.appendDecodedReturn(new byte[]{}, 205, stringBuilderNotClass);
                    throw new IllegalArgumentException(str);
                }
                // IdentityHashMap.put returns the previous value, so a non-null result means this
                // exact Class was already listed and is reported as a duplicate.
                if (interfacesSet.put(maybe, Boolean.TRUE) != null) {
                    String string2 = StringLoader.loadString(new byte[]{}, 176) + maybe.getName();
                    throw new IllegalArgumentException(string2);
                }
            }

            String pkgName = null;
            // 17 is Modifier.PUBLIC | Modifier.FINAL; it drops to 16, FINAL alone, as soon as any
            // listed class is not public.
            int modifiers = 17;
            for (Class<?> intf : interfaces) {
                if (!Modifier.isPublic(intf.getModifiers())) {
                    modifiers = 16;
                    String name = intf.getName();
                    int dot = name.lastIndexOf('.');
                    // The package prefix keeps its trailing dot, for example "java.lang." from
                    // "java.lang.String", and is empty for a class in the default package.
                    String pkg = (dot != -1) ? name.substring(0, dot + 1) : "";
                    if (pkgName == null) {
                        pkgName = pkg;
                    }
                }
            }
            // pkgName stays null only when every listed class was public, and only then is the
            // modifier value printed.
            if (pkgName == null) {
                StringBuildHelper.printIntConcat(modifiers, "", System.out);
            }
        }

        /** Reads the first class name from a file and prints whether it is malformed. */
        public final void readClassName() {

            // If the file cannot be opened, the reader stays null, the line read below is null,
            // and the method returns without printing anything.
            BufferedReader reader = null;

            try {
                String filePath0 = StringDecoder.decode(new byte[]{}, 92);
                reader = new BufferedReader(new FileReader(filePath0));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            List<String> classes = new ArrayList<>();
            String line = null;
            try {
                line = reader != null ? reader.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (line == null) {
                return;
            }
            // A '#' starts a trailing comment; everything from it on is dropped before trimming,
            // so a blank or comment-only line ends the method with nothing printed.
            int commentPos = line.indexOf('#');
            if (commentPos >= 0) {
                line = line.substring(0, commentPos);
            }
            line = line.trim();
            int limit = line.length();
            if (limit != 0) {
                String errMsg = null;
                // errMsg is overwritten by each later check, so only the last problem found is
                // printed; a valid name prints the text "null".
                if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                    errMsg = StringLoader.loadString(new byte[]{}, 5);
                }
                // Scanning by code point rather than char means a supplementary character, which
                // is two chars long, is checked as one unit.
                int cp = line.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp)) {
                    errMsg = StringLoader.loadString(new byte[]{}, 240);
                }
                for (int i = Character.charCount(cp); i < limit; i += Character.charCount(cp)) {
                    cp = line.codePointAt(i);
                    // Dots are allowed after the first code point so that qualified names pass;
                    // "a.b # x" trims to "a.b", every check passes, and errMsg stays null.
                    if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                        errMsg = StringDecoder.decode(new byte[]{}, 2);
                    }
                }
                classes.add(line);
                System.out.println(errMsg);
            }
        }

        /** Validates the letters of a decoded week-based date pattern. */
        private final void validatePattern() {
            // The field lookup below reads from this map.
            final HashMap<Character, TemporalField> FIELD_MAP = new HashMap<>();
            String declareErr = StringLoader.loadString(new byte[]{}, 5);
            // Letters are grouped into runs of the same letter, quotes open literals, and any
            // other character except '{', '}' and '#' is skipped as plain text.
            for (int i = 0; i < declareErr.length(); i++) {
                char c = declareErr.charAt(i);

                if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                    int end = i + 1;
                    while (end < declareErr.length() && declareErr.charAt(end) == c) {
                        end++;
                    }
                    // The run length decides the width rules below; for "ww" at i=0, end becomes 2
                    // and count is 2.
                    int count = end - i;

                    // 'p' pads the following letter run, whose width is then checked
                    if (c == 'p') {
                        // errCount ends as the length of the letter run that follows the 'p' run,
                        // which replaces count; the length of the 'p' run itself is discarded.
                        int errCount = 0;
                        if (end < declareErr.length()) {
                            c = declareErr.charAt(end);
                            if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                                errCount = end + 1;
                                while (errCount < declareErr.length() && declareErr.charAt(errCount) == c) {
                                    errCount++;
                                }
                                errCount = errCount - end;
                                // Tracing "pww": the 'p' run ends at 1, the next run is "ww", so
                                // errCount is 3 - 1 = 2, end moves to 3, and c and count become
                                // 'w' and 2.
                                end += errCount;
                            }
                        }
                        // A 'p' at the end of the text, or one followed by a non-letter, leaves
                        // errCount at 0 and is rejected.
                        if (errCount == 0) {
                            StringBuilder builder = new StringBuilder();
                            String errP = StringBuildHelper.appendDecodedReturnText(new byte[]{}, 12, builder, declareErr);
                            throw new IllegalArgumentException(errP);
                        }
                        count = errCount;
                    }
                    TemporalField field = FIELD_MAP.get(c);

                    // 'x' allows one to five letters; one letter, an even count and an odd count
                    // above one each load a different text, so "xxx" (count 3) takes the last
                    // branch.
                    if (c == 'x') {
                        if (count > 5) {
                            StringBuilder builder = new StringBuilder();
                            String curPtn = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 146, builder, c);
                            throw new IllegalArgumentException(curPtn);
                        }
                        if (count == 1) {
                            StringDecoder.decode(new byte[]{}, 142);
                        } else if (count % 2 == 0) {
                            StringLoader.loadString(new byte[]{}, 156);
                        } else {
                            StringLoader.loadString(new byte[]{}, 211);
                        }
                    } else if (c == 'W') {
                        if (count > 1) {
                            StringBuilder builder = new StringBuilder();
                            String errV1 = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 232, builder, c);
                            throw new IllegalArgumentException(errV1);
                        }
                    } else if (c == 'w') {
                        if (count > 2) {
                            StringBuilder builder = new StringBuilder();
                            String errV3 = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 152, builder, c);
                            throw new IllegalArgumentException(errV3);
                        }
                    } else if (c != 'Y') {
                        StringBuilder builder = new StringBuilder();
                        String errV4 = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 190, builder, c);
                        throw new IllegalArgumentException(errV4);
                    }
                    // end points one past the run, so setting i to end - 1 lets the loop increment
                    // land on the first character after it.
                    i = end - 1;
                } else if (c == '\'') {
                    // quoted literal; a doubled quote stands for a single quote
                    int errV5 = i + 1;
                    // A doubled quote inside a literal is skipped as an escaped quote; in
                    // "'it''s'" the quotes at 3 and 4 are stepped over and the scan stops at index
                    // 6.
                    while (errV5 < declareErr.length()) {
                        if (declareErr.charAt(errV5) == '\'') {
                            if (errV5 + 1 < declareErr.length() && declareErr.charAt(errV5 + 1) == '\'') {
                                errV5++;
                            } else {
                                break;
                            }
                        }
                        errV5++;
                    }
                    // Reaching the end of the text without a closing quote means the literal is
                    // unterminated, which is rejected.
                    if (errV5 >= declareErr.length()) {
                        StringBuilder builder = new StringBuilder();
                        String errV6 = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 184, builder, declareErr);
                        throw new IllegalArgumentException(errV6);
                    }
                    declareErr.substring(i + 1, errV5);
                    // i moves to the closing quote so the loop's increment resumes just after the
                    // literal.
                    i = errV5;
                } else if (c == '{' || c == '}' || c == '#') {
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecodedCharNoReturn(new byte[]{}, 109, builder, c);
                    String errV9 = StringBuildHelper.appendDecodedOnly(new byte[]{-41}, 222, builder);
                    throw new IllegalArgumentException(errV9);
                }
            }
        }

        /** Prints details of a certificate chain. */
        public final void dumpCertificates() {
            StringDecoder.decode(new byte[]{}, 38);
            StringLoader.loadString(new byte[]{}, 15);
            StringLoader.loadString(new byte[]{}, 177);
            // nist is the only value kept from this sequence of lookups, and it alone decides
            // whether anything is printed below.
            boolean nist = StringBuildHelper.randomBoolDecoded(new byte[]{}, 158);
            new File(StringDecoder.decode(new byte[]{}, 216));
            StringDecoder.decode(new byte[]{}, 190);
            StringDecoder.decode(new byte[]{}, 115);
            StringDecoder.decode(new byte[]{}, 214);
            StringLoader.loadString(new byte[]{}, 96);
            StringLoader.loadString(new byte[]{}, 142);
            StringDecoder.decode(new byte[]{}, 38);
            StringLoader.loadString(new byte[]{}, 27);
            StringDecoder.decode(new byte[]{}, 234);
            StringDecoder.decode(new byte[]{}, 223);
            StringDecoder.decode(new byte[]{}, 41);
            StringLoader.loadString(new byte[]{}, 233);
            StringLoader.loadString(new byte[]{}, 95);
            StringDecoder.decode(new byte[]{}, 201);
            StringDecoder.decode(new byte[]{}, 173);
            StringLoader.loadString(new byte[]{}, 140);
            try {
                Random random = new Random();

                boolean cmpNist = true;

                if (cmpNist) {
                    List<X509Certificate> chain = new ArrayList<>();
                    PublicKey publicKey;

                    if (nist) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 144));
                        System.out.println(StringDecoder.decode(new byte[]{}, 27));
                        System.out.println(StringDecoder.decode(new byte[]{}, 2));
                        // The printed count is the size of the chain list, followed by a block of
                        // lines for each certificate in it.
                        System.out.println(StringDecoder.decode(new byte[]{}, 45) + chain.size());
                        int k = 0;
                        for (X509Certificate certificate : chain) {
                            // k numbers certificates from 1 and is repeated in every line printed
                            // for that certificate.
                            k++;
                            System.out.println(StringDecoder.decode(new byte[]{}, 141) + k
                                    + StringLoader.loadString(new byte[]{}, 192) + certificate.getSubjectDN());
                            certificate.getEncoded();
                            System.out.println(StringLoader.loadString(new byte[]{}, 64) + k
                                    + StringLoader.loadString(new byte[]{}, 2));
                            System.out.println(StringLoader.loadString(new byte[]{}, 46) + k
                                    + StringDecoder.decode(new byte[]{}, 128));
                            System.out.println(StringDecoder.decode(new byte[]{}, 151) + k
                                    + StringLoader.loadString(new byte[]{}, 93));
                            publicKey = certificate.getPublicKey();
                            System.out.println(StringDecoder.decode(new byte[]{}, 245) + k
                                    + StringDecoder.decode(new byte[]{}, 163) + publicKey.getAlgorithm());

                            // key size in bits, or -1 when unknown
                            int value = -1;
                            // Key size is the RSA modulus length, the EC curve order length or the
                            // DSA prime p length in bits; a 2048-bit RSA key gives 2048, and a DSA
                            // key without parameters or another key type stays -1.
                            if (publicKey instanceof RSAKey) {
                                RSAKey rsa = (RSAKey) publicKey;
                                value = rsa.getModulus().bitLength();
                            } else if (publicKey instanceof ECKey) {
                                ECKey ec = (ECKey) publicKey;
                                value = ec.getParams().getOrder().bitLength();
                            } else if (publicKey instanceof DSAKey) {
                                DSAKey dsa = (DSAKey) publicKey;
                                DSAParams p3 = dsa.getParams();
                                value = p3 != null ? p3.getP().bitLength() : -1;
                            }
                            // When the size is -1, a loaded text is printed in place of the
                            // number.
                            System.out.println(
                                    new StringBuilder().append(StringLoader.loadString(new byte[]{}, 174))
                                            .append(k).append(StringDecoder.decode(new byte[]{}, 110))
                                            .append(value != -1 ? String.valueOf(value) : StringLoader.loadString(new byte[]{}, 84)).toString());
                            publicKey.getEncoded();
                            System.out.println(StringDecoder.decode(new byte[]{}, 97) + k
                                    + StringLoader.loadString(new byte[]{}, 135));

                            System.out.println(StringDecoder.decode(new byte[]{}, 213) + k
                                    + StringDecoder.decode(new byte[]{}, 6));
                            System.out.println(StringLoader.loadString(new byte[]{}, 143) + k
                                    + StringDecoder.decode(new byte[]{}, 192));
                        }
                    }
                } else {
                    System.err.println(StringLoader.loadString(new byte[]{}, 214));
                }
                if (!cmpNist) {
                    System.exit(1);
                }
            } catch (Exception e) {
                e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 81));
            }
        }

        /**
         * Constructs a {@code LoadData} using the given {@code sourceKey}, an empty list
         * of {@link Key} alternates, and the given {@code fetcher}.
         *
         * @param sourceKey   The source key that identifies the data.
         * @param fetcher     A data fetcher that can be used to fetch the data.
         */
        public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher<Data> fetcher ) {
            // Collections.emptyList() is an immutable shared list, so callers must not try to add
            // alternates to a LoadData built this way.
            this(sourceKey, Collections.<Key>emptyList(), fetcher);
        }

        /**
         * Constructs a {@code LoadData} using the given {@code sourceKey}, equivalent {@code alternateKeys}, and
         * the given {@code fetcher}.
         *
         * @param sourceKey      The source key that identifies the data.
         * @param alternateKeys  Equivalent keys.
         * @param fetcher        A data fetcher that can be used to fetch the data.
         */
        public LoadData(@NonNull Key sourceKey, @NonNull List<Key> alternateKeys,
                        @NonNull DataFetcher<Data> fetcher) {
            // The fields are final and set only here, and both constructors arrive here, so every
            // LoadData has its three parts checked once at construction.
            this.sourceKey = Preconditions2.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions2.checkNotNull(alternateKeys);
            this.fetcher = Preconditions2.checkNotNull(fetcher);
        }
    }

    /**
     * Returns a {@link LoadData} for the given model and dimensions, or null.
     *
     * @param model  The model representing the resource.
     * @param width  The width in pixels.
     * @param height The height in pixels.
     * @param options The options to apply when loading the resource.
     */
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull TypedMap options);

    /**
     * Returns true if this ModelLoader is capable of producing a LoadData for the given model.
     *
     * @param model The model we may be able to load.
     */
    boolean handles(@NonNull Model model);
}
