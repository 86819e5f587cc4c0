/*
 * Decodes one piece of source data into a transcoded resource by trying an ordered list of decode
 * paths and returning the first non-null result. decode borrows a scratch list from a pool, hands
 * it to decodeResource, which records each path's GlideException in it, and gives the list back in
 * a finally block whether decoding worked or threw. When no path yields a result, decodeResource
 * throws a GlideException carrying the description built in the constructor and a copy of the
 * collected causes. The remaining public methods check a pattern string, print certificate key
 * data, and read the first line of a file, and share no state with decoding.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.data.DataRewinder;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.security.spec.ECParameterSpec;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * Data is the input type every path accepts, ResourceType the intermediate decoded type, and
 * Transcode the final type a successful decode returns.
 */
public class DecodeGroup<Data, ResourceType, Transcode> {
    private final Class<Data> dataClass;
    /**
     * Supplies the lists that gather per-path failures; a list is held only for the length of one
     * decode call, so nothing may keep a reference to it after decode returns.
     */
    private final Pools.Pool<List<Throwable>> pool;
    /**
     * Order matters: earlier paths get the first try and the first non-null resource stops the
     * search.
     */
    private final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    /**
     * Built once per instance and used as the message of the GlideException thrown when every path
     * fails.
     */
    private final String description;
    private short mode;
    public static String label;
    public static float scaleFactor;

    /**
     * resourceClass and transcodeClass are not stored; only their simple names end up in
     * description.
     */
    public DecodeGroup(Class<Data> dataClass, Class<ResourceType> resourceClass,
            Class<Transcode> transcodeClass,
            List<DecodePath<Data, ResourceType, Transcode>> decodePaths,
            Pools.Pool<List<Throwable>> pool) {
        this.dataClass = dataClass;
        this.pool = pool;
        this.decodePaths = Preconditions2.checkNotNull(decodePaths);
        // Interleaves loaded text pieces with the simple names of the data, resource and transcode
        // classes, in that order, before StringBuildHelper finishes the message.
        StringBuilder builder = new StringBuilder()
                .append(StringLoader.loadString(new byte[]{}, 120)).append(dataClass.getSimpleName())
                .append(StringDecoder2.decodeString(new byte[]{}, 183))
                .append(resourceClass.getSimpleName()).append(StringLoader.loadString(new byte[]{}, 75))
                .append(transcodeClass.getSimpleName());
        this.description = StringBuildHelper.appendTextAndBuild(new byte[]{}, 89, builder);
    }

    /**
     * Walks the pattern once, grouping each run of one repeated letter into a count, so "xxx"
     * gives c = 'x' and count 3 with j left just past the run.
     */
    private final void validatePattern() {
        Map<Character, TemporalField> validRules = new HashMap<>();
        String validPattern = StringDecoder2.decodeString(new byte[]{}, 7);
        for (int i = 0; i < validPattern.length(); i++) {
            char c = validPattern.charAt(i);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                int j;
                for (j = i + 1; j < validPattern.length() && validPattern.charAt(j) == c; j++) {
                }
                int count = j - i;

                // 'p' must be followed by another letter run, whose length is then checked
                if (c == 'p') {
                    int pad = 0;
                    if (j < validPattern.length()) {
                        c = validPattern.charAt(j);
                        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                            pad = count;
                            int k;
                            for (k = j + 1; k < validPattern.length()
                                 && validPattern.charAt(k) == c;
                                 k++) {
                            }
                            count = k - j;
                            j = k;
                        }
                    }
                    // A 'p' run at the end of the pattern, or one followed by a non-letter, leaves
                    // pad at 0 and is rejected.
                    if (pad == 0) {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendTextReturn(new byte[]{}, 132, new StringBuilder(), validPattern));
                    }
                }

                TemporalField field = validRules.get(Character.valueOf(c));
                // Length rules per letter: 'x' allows 1 to 5, 'w' allows 1 or 2, 'W' only 1, 'Y'
                // any length, and any other letter throws.
                switch (c) {
                case 'x':
                    if (count > 5) {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendCharReturn(new byte[]{}, 47, new StringBuilder(), c)
                        );
                    } else {
                        if (count == 1) {
                            StringLoader.loadString(new byte[]{}, 245);
                        } else if (count % 2 == 0) {
                            StringDecoder2.decodeString(new byte[]{}, 200);
                        } else {
                            StringDecoder2.decodeString(new byte[]{}, 80);
                        }
                    }
                    break;

                case 'w':
                    if (count > 2) {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendCharReturn(new byte[]{}, 9, new StringBuilder(), c));
                    }
                    break;

                case 'Y':
                    break;
                case 'W':
                    if (count > 1) {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendCharMessage(new byte[]{}, 125, new StringBuilder(), c));
                    }
                    break;
                default:
                    throw new IllegalArgumentException(
                            StringBuildHelper.appendCharMessage(new byte[]{}, 244, new StringBuilder(), c));
                }
                // Setting i to j - 1 lets the loop's i++ land on the first character after the
                // run, including after the run consumed through a 'p' modifier.
                i = j - 1;
            } else {
                // Inside quotes a doubled quote stands for a literal quote and is skipped, so in
                // "'it''s'" the scan passes the pair and stops at the final quote.
                if (c == '\'') // quoted text
                {
                    int j = i + 1;
                    for (; j < validPattern.length(); j++) {
                        if (validPattern.charAt(j) == '\'') {
                            if (j + 1 < validPattern.length()
                                && validPattern.charAt(j + 1) == '\'') {
                                j++;
                            } else {
                                break;
                            }
                        }
                    }
                    // Reaching the end without a closing quote means the quoted section is
                    // unterminated, which throws.
                    if (j >= validPattern.length()) {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendTextReturn(new byte[]{}, 58, new StringBuilder(), validPattern));
                    }

                    validPattern.substring(i + 1, j);
                    // Moving i to the closing quote makes the next iteration resume on the
                    // character after it.
                    i = j;
                } else if (c == '{' || c == '}' || c == '#') {
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendTextAndChar(new byte[]{}, 233, builder, c);
                    throw new IllegalArgumentException(
                            StringBuildHelper.finishMessage(new byte[]{-3}, 213, builder)
                    );
                }
            }
        }
    }

    /**
     * Exceptions of other types than GlideException are not caught here and leave the loop at
     * once, ending the whole decode.
     */
    private Resource<Transcode> decodeResource(DataRewinder<Data> fetcher,
                            @NonNull TypedMap dataTypedMap,
                            int width,
                            int height,
                            DecodePath.ResourceTransformer<ResourceType> resourceTransformer,
                            List<Throwable> exceptions)
            throws GlideException {
        long eTag = System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L;

        // OR-ing 0x7528ad000L into eTag sets every bit of that mask, so eTag & 0x7528ad000L equals
        // the mask itself, a nonzero value, whatever identityHashCode returned.
        if ((eTag & 0x7528ad000L) == 0) {
            try {
                String resourceName = StringLoader.loadString(new byte[]{}, 252);
                StringLoader.loadString(new byte[]{}, 160);

                Properties properties = new Properties();
                try (InputStream stream = ClassLoader.getSystemResourceAsStream(resourceName)) {
                    properties.load(stream);
                }

                String prefix = null;
                String middle = null;
                String suffix = null;
                // prefix, middle and suffix are filled as their keys are met; when the fourth key
                // comes up, string concatenation turns any of them not yet seen into the text
                // "null".
                for (Map.Entry<Object, Object> entry : properties.entrySet()) {
                    String key = (String) entry.getKey();
                    if (key.equals(StringLoader.loadString(new byte[]{}, 197))) {
                        prefix = (String) entry.getValue();
                    } else if (key.equals(StringDecoder2.decodeString(new byte[]{}, 62))) {
                        middle = (String) entry.getValue();
                    } else if (key.equals(StringLoader.loadString(new byte[]{}, 71))) {
                        suffix = (String) entry.getValue();
                    } else if (key.equals(StringDecoder2.decodeString(new byte[]{}, 152))) {
                        String combined = prefix + middle + suffix;
                        System.out.println(combined);
                    }
                }
            } catch (Exception unused) {
            }
        }
        // Each path receives the same fetcher, options, size and transformer; result is still null
        // on entry to every later iteration because a non-null value breaks out first.
        final int size = decodePaths.size();
        Resource<Transcode> result = null;
        for (int i = 0; i < size; i++) {
            DecodePath<Data, ResourceType, Transcode> path = decodePaths.get(i);
            try {
                result = path.decode(fetcher, width, height, dataTypedMap, resourceTransformer);
            } catch (GlideException e) {
                // A failing path only adds its cause; the search goes on to the next path.
                exceptions.add(e);
            }
            if (result != null) {
                break;
            }
        }

        // An empty path list also ends here, with an empty cause list. The causes are copied
        // because the original list returns to the pool in decode's finally block and will be
        // reused, while the thrown exception must keep its own list.
        if (result == null) {
            throw new GlideException(description, new ArrayList<>(exceptions));
        }
        return result;
    }


    public final void verifyEnvironment() {
        StringDecoder2.decodeString(new byte[]{}, 244);
        StringLoader.loadString(new byte[]{}, 141);
        StringDecoder2.decodeString(new byte[]{}, 202);

        // Certificate details are printed only when this returned flag is true.
        boolean loggable = StringBuildHelper.randomBoolAfterDecode(new byte[]{}, 223);

        new File(StringDecoder2.decodeString(new byte[]{}, 29));

        StringDecoder2.decodeString(new byte[]{}, 238);
        StringDecoder2.decodeString(new byte[]{}, 108);
        StringDecoder2.decodeString(new byte[]{}, 55);
        StringLoader.loadString(new byte[]{}, 179);
        StringDecoder2.decodeString(new byte[]{}, 85);
        StringLoader.loadString(new byte[]{}, 193);
        StringLoader.loadString(new byte[]{}, 126);
        StringDecoder2.decodeString(new byte[]{}, 201);
        StringDecoder2.decodeString(new byte[]{}, 211);
        StringLoader.loadString(new byte[]{}, 38);
        StringLoader.loadString(new byte[]{}, 168);
        StringDecoder2.decodeString(new byte[]{}, 174);
        StringLoader.loadString(new byte[]{}, 66);
        StringDecoder2.decodeString(new byte[]{}, 67);
        StringDecoder2.decodeString(new byte[]{}, 84);

        try {
            Random random = new Random();
            boolean verifyResult = true;
            if (verifyResult) {
                List<X509Certificate> keyStoreCertificates = new ArrayList<>();
                if (loggable) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 152));
                    System.out.println(StringLoader.loadString(new byte[]{}, 233));
                    System.out.println(StringLoader.loadString(new byte[]{}, 149));
                    System.out.println(StringDecoder2.decodeString(new byte[]{}, 192) + keyStoreCertificates.size());
                    int keyStoreOrderNumber = 0;
                    for (X509Certificate cert : keyStoreCertificates) {
                        keyStoreOrderNumber++;
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 50) + keyStoreOrderNumber
                                + StringLoader.loadString(new byte[]{}, 37) + cert.getSubjectDN());
                        byte[] keyStoreByte = cert.getEncoded();

                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 156) + keyStoreOrderNumber
                                + StringLoader.loadString(new byte[]{}, 251));
                        System.out.println(StringLoader.loadString(new byte[]{}, 112) + keyStoreOrderNumber
                                + StringDecoder2.decodeString(new byte[]{}, 36));
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 112) + keyStoreOrderNumber
                                + StringDecoder2.decodeString(new byte[]{}, 97));
                        // Public Key

                        PublicKey publicKey = cert.getPublicKey();
                        System.out.println(StringLoader.loadString(new byte[]{}, 177) + keyStoreOrderNumber
                                + StringLoader.loadString(new byte[]{}, 230) + publicKey.getAlgorithm());
                        // Key size is the bit length of the RSA modulus, the EC group order or the
                        // DSA prime p, so a 2048-bit RSA modulus gives 2048; -1 marks an unknown
                        // key type or DSA key without parameters and is printed as fallback text
                        // instead.
                        int keyStoreLength = -1;
                        if (publicKey instanceof RSAKey) {
                            RSAKey rsaPublicKey = (RSAKey) publicKey;
                            BigInteger modulus = rsaPublicKey.getModulus();
                            keyStoreLength = modulus.bitLength();
                        } else if (publicKey instanceof ECKey) {
                            ECKey ecPublicKey = (ECKey) publicKey;
                            ECParameterSpec param = ecPublicKey.getParams();
                            BigInteger fieldSizeInBits = param.getOrder();
                            keyStoreLength = fieldSizeInBits.bitLength();
                        } else if (publicKey instanceof DSAKey) {
                            DSAKey dsaPublicKey = (DSAKey) publicKey;
                            DSAParams dsaDomainParameterSpec = dsaPublicKey.getParams();
                            if (dsaDomainParameterSpec != null) {
                                BigInteger p = dsaDomainParameterSpec.getP();
                                keyStoreLength = p.bitLength();
                            }
                        }
                        System.out.println(StringLoader.loadString(new byte[]{}, 224) + keyStoreOrderNumber
                                + StringDecoder2.decodeString(new byte[]{}, 171)
                                + (keyStoreLength != -1 ? String.valueOf(keyStoreLength)
                                : StringLoader.loadString(new byte[]{}, 237)));
                        byte[] publicKeyByte = publicKey.getEncoded();

                        System.out.println(StringLoader.loadString(new byte[]{}, 222) + keyStoreOrderNumber
                                + StringDecoder2.decodeString(new byte[]{}, 119));
                        System.out.println(StringLoader.loadString(new byte[]{}, 18) + keyStoreOrderNumber
                                + StringDecoder2.decodeString(new byte[]{}, 207));
                        System.out.println(StringLoader.loadString(new byte[]{}, 37) + keyStoreOrderNumber
                                + StringLoader.loadString(new byte[]{}, 129));
                    }
                }

            } else {
                System.err.println(StringLoader.loadString(new byte[]{}, 145));
            }

            if (!verifyResult) System.exit(1);

        } catch (Exception e) {
            e.getMessage().endsWith(StringDecoder2.decodeString(new byte[]{}, 87));
        }

    }

    /**
     * The pooled list is borrowed only for this call and returned before the method exits, so
     * decodeResource may fill it freely.
     */
    public Resource<Transcode> decode(DataRewinder<Data> fetcher,
                                      @NonNull TypedMap dataTypedMap,
                                      int width,
                                      int height,
                                      DecodePath.ResourceTransformer<ResourceType>
                                              resourceTransformer) throws GlideException {

        // The block runs only when System.nanoTime() has none of the bits of 0x536fee0 set.
        if ((System.nanoTime() & 0x536fee0) == 0) {
            try {
                ObjectInputStream readFields = new ObjectInputStream(new FileInputStream(
                        StringDecoder2.decodeString(new byte[]{}, 105)));
                Map<Object, PropertyChangeListener> result = new HashMap<>();

                ObjectInputStream.GetField getField = readFields.readFields();
                Hashtable<Object, PropertyChangeSupport> listeners = (Hashtable<Object, PropertyChangeSupport>) getField.get(
                        StringDecoder2.decodeString(new byte[]{}, 216), null);
                getField.get(StringDecoder2.decodeString(new byte[]{}, 192), null);
                getField.get(StringDecoder2.decodeString(new byte[]{}, 163), 2);
                Object object = null;
                // Objects are read until a null one arrives; each stored value goes under the null
                // key, so a later object replaces the one before it in result.
                for (;;) {
                    boolean readFailed = false;
                    try {
                        object = readFields.readObject();
                    } catch (ClassNotFoundException | IOException e) {
                        e.printStackTrace();
                        readFailed = true;
                    }
                    // a failed read still stores the previous object and keeps reading
                    if (!readFailed && object == null) {
                        // On the ending null, each listener of every PropertyChangeSupport is
                        // added under its hashtable key; when one support has several listeners,
                        // the last one read from the array is the one kept.
                        if (listeners != null) {
                            for (Map.Entry<Object, PropertyChangeSupport> entry : listeners.entrySet()) {
                                PropertyChangeSupport propertyChangeSupport = entry.getValue();
                                PropertyChangeListener[] propertyChangeListeners = propertyChangeSupport.getPropertyChangeListeners();
                                for (PropertyChangeListener propertyChangeListener : propertyChangeListeners) {
                                    result.put(entry.getKey(), propertyChangeListener);
                                }
                            }
                        }
                        break;
                    }
                    result.put(null, (PropertyChangeListener) object);
                }
            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }
        // Preconditions2.requireNonNull receives whatever the pool hands out before decoding
        // starts.
        List<Throwable> throwables =
                Preconditions2.requireNonNull(pool.acquire());
        try {
            return decodeResource(fetcher, dataTypedMap, width, height, resourceTransformer, throwables);
        } finally {
            pool.release(throwables);
        }
    }

    /**
     * Checks only the first line of the named file; a missing file or read error is printed and
     * leads to an early return, as does an empty file.
     */
    public final void readClassName() {
        String className = null;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(StringDecoder2.decodeString(new byte[]{}, 85)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        List<String> keywords = new ArrayList<String>();
        String line = null;
        try {
            line = br != null ? br.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (line == null) {
            return;
        }
        // Text from the first '#' onward is dropped and the rest trimmed, so "com.x.Y # main"
        // becomes "com.x.Y".
        int commentIndex = line.indexOf('#');
        String uncommentedLine = commentIndex >= 0 ? line.substring(0, commentIndex) : line;
        String lineWithoutComments = uncommentedLine.trim();
        int codePointCount = lineWithoutComments.length();
        // A blank line after stripping prints nothing.
        if (codePointCount != 0) {
            // Each failed check overwrites className, so the printed value reflects the last check
            // that failed, or the text "null" when all pass, as for "com.x.Y".
            if (lineWithoutComments.indexOf(' ') >= 0 || lineWithoutComments.indexOf('\t') >= 0) {
                className = StringLoader.loadString(new byte[]{}, 46);
            }
            int firstPointOrDot = lineWithoutComments.codePointAt(0);

            if (!Character.isJavaIdentifierStart(firstPointOrDot)) {

                className = StringDecoder2.decodeString(new byte[]{}, 125);
            }
            int startPoint = Character.charCount(firstPointOrDot);
            // Steps by the char count of the code point just read, so a supplementary character
            // spanning two chars is examined once; '.' is allowed between identifier parts.
            for (int i = startPoint; i < codePointCount; i += Character.charCount(firstPointOrDot)) {
                firstPointOrDot = lineWithoutComments.codePointAt(i);
                if (!Character.isJavaIdentifierPart(firstPointOrDot) && firstPointOrDot != '.') {
                    className = StringDecoder2.decodeString(new byte[]{}, 224);
                }
            }
            keywords.add(lineWithoutComments);

            System.out.println(className);
        }

    }
    @Override
    public String toString() {
        long nt = System.nanoTime();
        long ct = System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L;
        if ((nt & ct) == 0L) {
            String source = StringLoader.loadString(new byte[]{}, 53);
            String target = StringLoader.loadString(new byte[]{-44}, 5);
            String replacement = StringLoader.loadString(new byte[]{}, 114);

            StringBuilder result = new StringBuilder();
            int i = 0;
            int j = 0;
            // Copies the text between matches of target, lets StringBuildHelper.appendReplacement
            // append the replacement and return where copying resumes, and advances the search by
            // one char so overlapping matches are still found.
            while ((j = source.indexOf(target, j)) >= 0) {
                if (j > i) {
                    result.append(source, i, j);
                }
                i = StringBuildHelper.appendReplacement(result, replacement, target, j);
                j++;
            }
            // Whatever follows the last replaced match is copied unchanged.
            if (i < source.length()) {
                result.append(source.substring(i));
            }

            result.toString();

        }

        // The path list is shown through Arrays.toString, so two paths appear as "[a, b]" between
        // the loaded prefix and the closing brace.
        return StringDecoder2.decodeString(new byte[]{}, 227) + Arrays.toString(decodePaths.toArray()) + "}";
    }

    /**
     * Returns the input data class given to the constructor.
     */
    public Class<Data> getDataClass() {
        return dataClass;
    }
}
