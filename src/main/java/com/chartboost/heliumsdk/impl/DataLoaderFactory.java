/*
 * Implements a pass-through Glide model loader: the loaded data is the model object itself, with
 * no fetching or decoding of a source. DiagnosticLoader is the factory Glide registers. Its build
 * returns the shared DataLoaderFactory, whose handles accepts every model and whose buildLoadData
 * pairs an ObjectKey over the model with a ModelDataFetcher. The fetcher hands that same model
 * straight to Glide's callback in loadData, reports it as LOCAL data and uses the model's runtime
 * class as the data class. Alongside this load path, the classes carry standalone helpers for
 * number validation, pattern parsing, key store listing, stream polling and float conversion, most
 * of which read their input text from StringDecoder or StringLoader.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.signature.ObjectKey;


import com.bumptech.glide.Priority;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import com.bumptech.glide.load.data.DataFetcher;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Model is both the model type and the data type, which is what lets buildLoadData hand back the
 * model unchanged as its data.
 */
public class DataLoaderFactory<Model> implements ModelLoader<Model, Model> {

    /**
     * One shared object serves every Model type through the unchecked cast in getInstance; its
     * only field is the public values array, so anything stored there is seen by every caller of
     * getInstance.
     */
    private static final DataLoaderFactory<?> instance = new DataLoaderFactory<>();
    public int[] values;

    /**
     * Marked deprecated so that callers take the shared object from getInstance instead of
     * allocating their own.
     */
    @Deprecated
    public DataLoaderFactory() {}

    // Checks that a decoded string is a plain decimal number.
    public static void validateNumber() {
        // If the decoded text has no characters, ac[0] throws ArrayIndexOutOfBoundsException,
        // which the catch at the end turns into NumberFormatException, so empty input fails like
        // any other malformed number.
        char[] ac = StringDecoder.decode(new byte[]{}, 23).toCharArray();
        int j1 = ac.length;

        try {
            int k1;
            // A leading sign is skipped by starting the scan at index 1 and shortening the
            // remaining count j1; a lone sign such as "+" leaves j1 at 0, no digit is ever seen
            // and the digitCount test throws.
            if(ac[0] == '-' || ac[0] == '+') {
                --j1;
                k1 = 1;
            } else {
                k1 = 0;
            }

            // One of two scans is picked at random on each call; both follow the same rules: an
            // optional sign, digits including other Unicode decimal digits, at most one '.', a
            // stop at 'e' or 'E', and a NumberFormatException if no digit was seen.
            if(new Random().nextBoolean()) {
                long val = 0;
                int digitCount = 0;
                boolean exp = false;
                // The loop walks the j1 remaining characters from k1; val gathers the digits and
                // ignores the dot, so "-12.5" ends with val 125 and digitCount 3, and since
                // nothing is returned only an exception signals failure.
                for(; j1 > 0; --j1, ++k1) {
                    int digit = ac[k1];
                    if(digit != '0') {
                        if(digit >= '1' && digit <= '9') {
                            digit -= '0';
                            // A leading run of zeros counts as one digit: for "007" the first '0'
                            // sets digitCount to 1, the second is skipped while val is 0, and the
                            // '7' adds no count because digitCount is 1 and val is 0, leaving
                            // digitCount 1 and val 7.
                            if(digitCount != 1 || val != 0) {
                                ++digitCount;
                            }
                            val = val * 10 + digit;
                        } else if(digit == '.') {
                            if(exp) {
                                throw new NumberFormatException();
                            }
                            exp = true;
                        } else {
                            // Characters outside '0' to '9' that Character.isDigit still accepts,
                            // such as digits from other Unicode scripts, are converted with
                            // Character.digit and then counted just like their ASCII counterparts.
                            if(!Character.isDigit((char) digit)) {
                                // An 'e' or 'E' ends the scan without reading the exponent, so
                                // nothing after the marker is checked.
                                if(digit != 'e' && digit != 'E') {
                                    throw new NumberFormatException();
                                }
                                break;
                            }
                            digit = Character.digit((char) digit, 10);
                            if(digit == 0) {
                                if(digitCount == 0) {
                                    digitCount = 1;
                                }
                                else if(val != 0) {
                                    val *= 10;
                                    ++digitCount;
                                }
                            }
                            else {
                                if(digitCount != 1 || val != 0) {
                                    ++digitCount;
                                }
                                val = val * 10 + digit;
                            }
                        }
                    } else if(digitCount != 0) {
                        if(val != 0) {
                            val *= 10;
                            ++digitCount;
                        }
                    } else {
                        digitCount = 1;
                    }
                }
                // Reached with no digit at all, as for "." alone or a sign followed directly by an
                // exponent marker.
                if(digitCount == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            // Second scan: significant digits are copied into mantissa, which is sized to the
            // characters left after the sign so it can hold every digit.
            char[] mantissa = new char[j1];
            int mantissaLength = 0;
            int digitCount = 0;
            boolean gotDot = false;
            while(true) {
                if(j1 > 0) {
                    char c = ac[k1];
                    if(c >= '0' && c <= '9' || Character.isDigit(c)) {
                        if(c != '0' && Character.digit(c, 10) != 0) {
                            if(digitCount != 1 || mantissaLength != 0) {
                                digitCount++;
                            }
                            mantissa[mantissaLength++] = c;
                        }
                        else if(digitCount == 0) {
                            mantissa[mantissaLength] = c;
                            digitCount = 1;
                        }
                        else if(mantissaLength != 0) {
                            mantissa[mantissaLength++] = c;
                            digitCount++;
                        }
                        ++k1;
                        --j1;
                        continue;
                    }
                    if(c == '.') {
                        if(gotDot)
                            throw new NumberFormatException();
                        gotDot = true;
                        ++k1;
                        --j1;
                        continue;
                    }
                    // Control reaches the digit test either at the end of input or on an exponent
                    // marker; any other character is rejected here.
                    if(c != 'e' && c != 'E')
                        throw new NumberFormatException();
                }
                if(digitCount == 0) {
                    throw new NumberFormatException();
                }
                break;
            }
        }
        catch(ArrayIndexOutOfBoundsException e) {
            throw new NumberFormatException();
        }
        catch(NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }

    /**
     * Turns a JVM binary or descriptor class name into its simple name: array brackets and an
     * Lname; wrapper are peeled off, primitive descriptors are looked up in the map passed to
     * Helpers.createDescriptorBuilder, and the text after the last '.' is kept. For
     * "java.util.Map$Entry", newClassName becomes "Map$Entry" and l1 finds the '$'.
     */
    private static void parseBinaryName() {
        char dimension = '.';
        char arrayDescriptor = ';';
        String className = StringDecoder.decode(new byte[]{}, 107);
        HashMap<String, String> primitives = new HashMap<>();

        StringBuilder s = Helpers.createDescriptorBuilder(new byte[]{}, 30, primitives, className);

        if(className.startsWith(StringDecoder.decode(new byte[]{}, 151))) {
            // Each leading '[' marks one array dimension; it is removed and one suffix is appended
            // to s, so "[[I" loses two brackets and gets two suffixes.
            while(className.charAt(0) == '[') {
                className = className.substring(1);
                s.append(StringLoader.loadString(new byte[]{}, 98));
            }
            // Only an object descriptor of the form Lname; is unwrapped, by dropping one character
            // from each end; primitive descriptors such as "I" stay as they are for the map
            // lookup.
            if(className.charAt(0) == 'L' && Helpers.charFromEnd(className, 1) == arrayDescriptor) {
                className = Helpers.trimEnds(className, 1, 1);
            }
        }

        if(primitives.containsKey(className)) {
            className = primitives.get(className);
        }

        // k1 is -1 when the name has no package, so substring(k1 + 1) keeps the whole name and the
        // '$' search starts at index 0.
        int k1 = className.lastIndexOf(dimension);
        // 36 is the char code of '$', the separator the JVM uses between outer and nested class
        // names.
        int l1 = className.indexOf(36, k1 != -1 ? k1 + 1 : 0);
        String newClassName = className.substring(k1 + 1);
        if(l1 != -1) {
            newClassName.replace('$', dimension);
        }
    }

    /**
     * Parses a choice pattern of limit#text pairs joined by '|'. segments[0] gathers the limit and
     * segments[1] the text, and each pair is stored in limits and strings. For "0#none|1#one", the
     * '#' parses 0.0 and the '|' stores 0.0 with "none". The end of input then stores 1.0 with
     * "one".
     */
    private static void parseChoicePattern() {
        String pattern = StringLoader.loadString(new byte[]{}, 82);
        StringBuffer[] segments = new StringBuffer[2];
        for(int i = 0; i < 2; i++) {
            segments[i] = new StringBuffer();
        }
        // Room for 30 choices; a pattern with more pairs would index past both arrays.
        double[] limits = new double[30];
        String[] strings = new String[30];
        double startValue = 0.0;
        // NaN as the previous limit lets the first limit pass the ordering test, because any
        // comparison with NaN is false.
        double oldStartValue = Double.NaN;

        int currentState = 0;
        int setIndex = 0;
        boolean inQuotes = false;
        int i = 0;
        while(i < pattern.length()) {
            char ch = pattern.charAt(i);
            // A doubled quote emits one literal quote and skips the second; a single quote toggles
            // quoting, and while quoting is on, separators are taken as plain text.
            if(ch == '\'') {
                if(i + 1 < pattern.length() && pattern.charAt(i + 1) == ch) {
                    segments[currentState].append(ch);
                    ++i;
                }
                else {
                    inQuotes = !inQuotes;
                }
            }
            else if(inQuotes) {
                segments[currentState].append(ch);
            }
            else if(ch == '<' || ch == '#' || ch == '\u2264') {
                if(segments[0].length() == 0) {
                    throw new IllegalArgumentException();
                }
                try {
                    String tempBuffer = segments[0].toString();
                    // Two decoded spellings map to positive and negative infinity before falling
                    // back to Double.parseDouble; any parse failure becomes
                    // IllegalArgumentException.
                    if(tempBuffer.equals(StringDecoder.decode(new byte[]{}, 233))) {
                        startValue = Double.POSITIVE_INFINITY;
                    } else if(tempBuffer.equals(StringLoader.loadString(new byte[]{}, 178))) {
                        startValue = Double.NEGATIVE_INFINITY;
                    } else {
                        startValue = Double.parseDouble(segments[0].toString());
                    }
                } catch(Exception e) {
                    throw new IllegalArgumentException();
                }

                if(ch == '<' && startValue != Double.POSITIVE_INFINITY) {
                    int doubleValue = (startValue > Double.NEGATIVE_INFINITY) ? 1 : (startValue == Double.NEGATIVE_INFINITY) ? 0 : -1;
                }
                // Limits must rise strictly: "1#a|1#b" fails here because the second 1.0 is not
                // greater than the 1.0 stored at the '|'.
                if(startValue <= oldStartValue) {
                    throw new IllegalArgumentException();
                }
                segments[0].setLength(0);
                currentState = 1;
            }
            else if(ch == '|') {
                limits[setIndex] = startValue;
                strings[setIndex] = segments[1].toString();
                setIndex++;
                currentState = 0;
                segments[1].setLength(0);
                oldStartValue = startValue;
            }
            else {
                segments[currentState].append(ch);
            }
            i++;
        }
        // The last choice has no closing '|', so it is committed here when parsing ended inside a
        // text part.
        if(currentState == 1) {
            limits[setIndex] = startValue;
            strings[setIndex] = segments[1].toString();
        }
    }

    /**
     * Returns the shared loader. The guarded block runs only when System.nanoTime() shares no set
     * bit with the identity hash ORed with the constant, and it never changes the value returned.
     */
    public static <T> DataLoaderFactory<T> getInstance() {
        if(((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int subpatternCount = Helpers.randomLength(7, 3);
            Random rand = new Random();
            // Builds sb from random picks over a decoded character set, with
            // Helpers.appendRandomChar advancing k until it reaches subpatternCount.
            String choicePatternQuotingCharacters = StringLoader.loadString(new byte[]{}, 13);
            StringBuilder sb = new StringBuilder();
            for(int k = 0; k < subpatternCount; k = Helpers.appendRandomChar(rand, 26, choicePatternQuotingCharacters, sb, k, 1)) {
            }
            StringBuffer result = new StringBuffer();
            String messagePattern = sb.toString();
            boolean hasMoreChars = false;
            boolean hasMoreMessages = false;
            boolean inBraces = false;
            // Scans the text as a replacement string: a backslash escapes the next character, '$'
            // followed by a digit or by a braced name is replaced with decoded text, characters
            // inside the braces are skipped, and anything else is copied.
            for(int j = 0; j < messagePattern.length(); j++) {
                char lookAhead = messagePattern.charAt(j);
                if(lookAhead == '\\' && !hasMoreChars) {
                    hasMoreChars = true;
                }
                else if(lookAhead == '$' && !hasMoreChars) {
                    hasMoreMessages = true;
                }
                else if(lookAhead >= '0' && lookAhead <= '9' && hasMoreMessages && !inBraces) {
                    result.append(StringDecoder.decode(new byte[]{}, 92));
                    hasMoreMessages = false;
                }
                else if(lookAhead == '{' && hasMoreMessages) {
                    inBraces = true;
                }
                else {
                    if(lookAhead == '}' && hasMoreMessages && inBraces) {
                        result.append(StringLoader.loadString(new byte[]{}, 243));
                    }
                    else {
                        if(lookAhead != '}' && hasMoreMessages && inBraces) {
                            continue;
                        }
                        result.append(lookAhead);
                        hasMoreChars = false;
                    }
                    hasMoreMessages = false;
                    inBraces = false;
                }
            }

            // Text that ends mid-escape, after a bare '$' or inside an unclosed brace is rejected,
            // each case with its own decoded message.
            if(hasMoreChars) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 189));
            }
            if(hasMoreMessages) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 62));
            }
            if(inBraces) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 111));
            }
        }
        // The unchecked cast is what lets the single instance be returned for any T.
        return (DataLoaderFactory<T>) instance;
    }

    /**
     * Every load uses the model itself as the cache key through ObjectKey, which relies on the
     * model's equals and hashCode; width, height and options are ignored since nothing is resized
     * or fetched.
     */
    @Override
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull TypedMap typedMap) {
        return new LoadData<>(new ObjectKey(model), new ModelDataFetcher<>(model));
    }

    /**
     * Looks up a class and a public method taking two Strings, both by decoded name through
     * reflection, and calls it with decoded arguments. It prints a label when the result matches
     * one of three decoded values and then prints the raw result. Each reflective failure prints
     * its own decoded message instead of propagating.
     */
    public final void checkReflection() {
        StringDecoder.decode(new byte[]{}, 27);
        StringLoader.loadString(new byte[]{}, 1);
        StringLoader.loadString(new byte[]{}, 227);
        String firstArgument = StringLoader.loadString(new byte[]{}, 26);

        Class sClass;
        try {
            sClass = Class.forName(StringDecoder.decode(new byte[]{}, 100));
            Method checkMethod;
            try {
                checkMethod = sClass.getMethod(StringLoader.loadString(new byte[]{}, 191), String.class, String.class);
                if(checkMethod == null) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 190));
                }
                try {
                    // The Class object is passed as the invoke target; Java ignores the target for
                    // a static method, while for an instance method the call throws
                    // IllegalArgumentException, which the catch below reports.
                    String value = (String)checkMethod.invoke(sClass, firstArgument, StringLoader.loadString(new byte[]{}, 22));
                    if(StringLoader.loadString(new byte[]{}, 20).equals(value)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 56));
                    }
                    else if(StringDecoder.decode(new byte[]{}, 127).equals(value)) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 48));
                    }
                    else if(StringDecoder.decode(new byte[]{}, 115).equals(value)) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 167));
                    }
                    System.out.println(value);
                }
                catch(IllegalAccessException e) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 241));
                }
                catch(IllegalArgumentException e) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 141));
                }
                catch(InvocationTargetException e) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 39));
                }
            }
            catch(NoSuchMethodException e) {
                System.out.println(StringDecoder.decode(new byte[]{}, 157));
            }
        }
        catch(ClassNotFoundException e) {
            System.out.println(StringDecoder.decode(new byte[]{}, 226));
        }
    }

    /**
     * Dispatches on a verb in args[0]. No argument or one of two decoded flags prints usage text,
     * a third flag prints another message, and four decoded verbs each print output. An unknown
     * verb is wrapped in an exception and reported through Helpers.printError on System.err.
     */
    public final void handleArgs() {
        String[] args = new String[] {};
        if (args.length == 0 || StringDecoder.decode(new byte[]{}, 252).equals(args[0]) || StringDecoder.decode(new byte[]{}, 59).equals(args[0])) {
            System.out.println(StringDecoder.decode(new byte[]{}, 139));
            return;
        }
        if (StringLoader.loadString(new byte[]{}, 249).equals(args[0])) {
            System.out.println(StringDecoder.decode(new byte[]{}, 131));
            return;
        }
        String verb = args[0];
        try {
            if (StringDecoder.decode(new byte[]{}, 85).equals(verb)) {
                // Arrays.copyOfRange(args, 1, 2) pads with null when args holds only the verb, so
                // the copy always has exactly one element.
                System.out.println(Arrays.copyOfRange(args, 1, 2));
            } else if (StringDecoder.decode(new byte[]{}, 80).equals(verb)) {
                System.out.println(Arrays.copyOfRange(args, 1, 2));
            } else if (StringLoader.loadString(new byte[]{}, 14).equals(verb)) {
                System.out.println(StringDecoder.decode(new byte[]{}, 189));
            } else if (StringLoader.loadString(new byte[]{}, 178).equals(verb)) {
                System.out.println(StringDecoder.decode(new byte[]{}, 121));
            } else {
                throw new Exception(StringDecoder.decode(new byte[]{}, 141) + verb + StringDecoder.decode(new byte[]{}, 136));
            }
        } catch (Exception e) {
            Helpers.printError(e, System.err, 1);
        }
    }

    /**
     * Returning true makes Glide offer every model, of any type, to this loader.
     */
    @Override
    public boolean handles(@NonNull Model model) {
        // always false: the OR sets bits that survive the mask
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
            Proxy proxy = Proxy.NO_PROXY;
            SecurityManager sm = System.getSecurityManager();
            InetSocketAddress addr = (InetSocketAddress) proxy.address();
            if (addr.getAddress() != null) {
                System.out.println(addr.getAddress());
            }
            if (sm != null) {
                if (addr.isUnresolved()) {
                    addr = new InetSocketAddress(addr.getHostName(), addr.getPort());
                }
                if (addr.isUnresolved()) {
                    sm.checkConnect(addr.getHostName(), addr.getPort());
                } else {
                    sm.checkConnect(addr.getAddress().getHostAddress(), addr.getPort());
                }
            }
        }
        return true;
    }

    /**
     * Fetcher that yields the model itself as its data; it holds a reference to the model and does
     * no I/O on the load path.
     */
    public static class ModelDataFetcher<Model> implements DataFetcher<Model> {
        public static int flags;
        public static boolean debugEnabled;
        private static double threshold;

        private double ratio;
        private final Model model;
        public byte flagByte;
        public double weight;

        /**
         * The model is stored as given; getDataClass calls getClass on it, so a null model would
         * throw NullPointerException there.
         */
        public ModelDataFetcher(Model model) {
            this.model = model;
        }

        // Checks that a decoded string is a plain decimal number.
        public static void validateNumber() {
            // Same two-path check as DataLoaderFactory.validateNumber, applied to a different
            // decoded string, with the same traced cases such as "007" and "-12.5".
            char[] ac = StringLoader.loadString(new byte[]{}, 157).toCharArray();
            int j1 = ac.length;

            try {
                int k1;
                if(ac[0] == '-' || ac[0] == '+') {
                    --j1;
                    k1 = 1;
                } else {
                    k1 = 0;
                }

                // The random choice does not change the result; both branches reject a second '.',
                // a character other than a digit or exponent marker, and input with no digit.
                if(new Random().nextBoolean()) {
                    long val = 0;
                    int digitCount = 0;
                    boolean exp = false;
                    for(; j1 > 0; --j1, ++k1) {
                        int digit = ac[k1];
                        if(digit != '0') {
                            if(digit >= '1' && digit <= '9') {
                                digit -= '0';
                                if(digitCount != 1 || val != 0) {
                                    ++digitCount;
                                }
                                val = val * 10 + digit;
                            } else if(digit == '.') {
                                if(exp) {
                                    throw new NumberFormatException();
                                }
                                exp = true;
                            } else {
                                if(!Character.isDigit((char) digit)) {
                                    if(digit != 'e' && digit != 'E') {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                digit = Character.digit((char) digit, 10);
                                if(digit == 0) {
                                    if(digitCount == 0) {
                                        digitCount = 1;
                                    } else if(val != 0) {
                                        val *= 10;
                                        ++digitCount;
                                    }
                                } else {
                                    if(digitCount != 1 || val != 0) {
                                        ++digitCount;
                                    }
                                    val = val * 10 + digit;
                                }
                            }
                        } else if(digitCount != 0) {
                            if(val != 0) {
                                val *= 10;
                                ++digitCount;
                            }
                        } else {
                            digitCount = 1;
                        }
                    }
                    if(digitCount == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                char[] mantissa = new char[j1];
                int mantissaLength = 0;
                int digitCount = 0;
                boolean gotDot = false;
                while(true) {
                    if(j1 > 0) {
                        char c = ac[k1];
                        if(c >= '0' && c <= '9' || Character.isDigit(c)) {
                            if(c != '0' && Character.digit(c, 10) != 0) {
                                if(digitCount != 1 || mantissaLength != 0) {
                                    digitCount++;
                                }
                                mantissa[mantissaLength++] = c;
                            }
                            else if(digitCount == 0) {
                                mantissa[mantissaLength] = c;
                                digitCount = 1;
                            }
                            else if(mantissaLength != 0) {
                                mantissa[mantissaLength++] = c;
                                digitCount++;
                            }
                            ++k1;
                            --j1;
                            continue;
                        }
                        if(c == '.') {
                            if(gotDot)
                                throw new NumberFormatException();
                            gotDot = true;
                            ++k1;
                            --j1;
                            continue;
                        }
                        if(c != 'e' && c != 'E')
                            throw new NumberFormatException();
                    }
                    // Reached at the end of input or on 'e' or 'E'; a string of only a sign and a
                    // dot fails here.
                    if(digitCount == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
            }
            catch(ArrayIndexOutOfBoundsException e) {
                throw new NumberFormatException();
            }
            catch(NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        @Override
        public void cleanup() {
            // always false: the OR sets bits that survive the mask
            if(((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
                try {
                    // Reads at most 1024 characters in one call; a single read may return fewer
                    // characters than the file holds.
                    Reader fileReader = new FileReader(StringLoader.loadString(new byte[]{}, 100));
                    int kbuf = 1024;
                    char[] inbuf = new char[kbuf];
                    int len = fileReader.read(inbuf, 0, kbuf);
                    int last = len - 1;
                    // Strips one trailing line terminator: a lone CR, a lone LF, or CR LF. For
                    // "ab\r\n", len is 4 and the last character is '\n'. --len makes it 3,
                    // inbuf[2] is '\r', and len ends at 2.
                    if (inbuf[last] == '\r' || inbuf[last] == '\n' && --len > 0 && inbuf[len - 1] == '\r') {
                        len--;
                    }
                    char[] note = new char[len];
                    if (len > 0) {
                        System.arraycopy(inbuf, 0, note, 0, len);
                        // After copying, the source buffer is overwritten with spaces so that only
                        // note keeps the text.
                        Arrays.fill(inbuf, 0, len, ' ');
                    }
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }

        public final void encodeBytes() {
            byte[] input = StringLoader.loadString(new byte[]{}, 213).getBytes();
            int inLength = input.length;
            int[] masks = {};
            byte[] output = new byte[input.length];
            int end = inLength + 0;
            long carry = 10L;
            int shift = 2;
            int inRemaining = 0;
            int outOffset = 0;
            int numPadding = 0;
            int width = 8;
            while(inRemaining < end) {
                int next = inRemaining + 1;
                long bits = carry | (long) (input[inRemaining] & 0xff) << shift;
                shift += 8;
                int quotient = 0 - width;
                output[outOffset] |= 0;
                int bitPos;
                for(bitPos = quotient; bitPos < 8; bitPos += 8) {
                    outOffset++;
                    long current = output[outOffset];
                    output[outOffset] = (byte) (bits >> bitPos - 8 & masks[8] | current);
                }
                outOffset++;
                output[outOffset] = (byte) (output[outOffset] | (masks[bitPos] & bits) << 8 - bitPos);
                output[outOffset] = (byte) (output[outOffset] | (masks[width] & bits) << 1);
                long rest = bits >> width;
                int nextOut = outOffset + 1;
                output[nextOut] = (byte) (output[nextOut] | 0xffL & rest);
                carry = rest >> 8;
                quotient -= 8;
                outOffset = nextOut + 1;
                output[outOffset] = (byte) (output[outOffset] | masks[quotient] & carry);
                width = -(quotient - 8);
                numPadding++;
                int remainder = numPadding % 0;
                inRemaining = next;
                if(remainder == 0) {
                    shift = 0;
                    width = 0;
                }
            }
        }

        /**
         * Delivers the model synchronously on the calling thread, so the load has completed before
         * loadData returns and cancel has nothing in flight to stop.
         */
        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> dataCallback) {
            dataCallback.onDataReady(model);
        }

        @Override
        public void cancel() {
            // The block runs only when System.nanoTime() has no set bit in common with the
            // identity hash ORed with the constant; it works on a locally generated string and
            // leaves no state in the fetcher.
            if(((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int subpatternCount = Helpers.randomLength(7, 3);
                Random rand = new Random();
                StringBuilder sb = new StringBuilder();
                int i = 0;
                for(int k = 0; k < subpatternCount; k = Helpers.appendRandomChar(rand, 26,
                        StringLoader.loadString(new byte[]{}, 32), sb, k, 1)) {
                }
                String generated = sb.toString();
                String formatRegex = StringDecoder.decode(new byte[]{}, 42);
                StringLoader.loadString(new byte[]{}, 145);
                String formatDirective = StringLoader.loadString(new byte[]{}, 52);
                String constantRegex = StringLoader.loadString(new byte[]{}, 35);
                String nonConstantRegex = StringDecoder.decode(new byte[]{}, 222);
                final Pattern complexArgumentPartPattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 185));
                // Every match of a decoded regex is removed. An optional decoded prefix is then
                // stripped and recorded in inSubformatPattern, so that it can be restored after
                // the whole-string substitutions.
                String preprocessedFormat = generated.replaceAll(formatRegex, "");
                int compoundBraces = formatDirective.length();
                boolean inSubformatPattern;
                if(preprocessedFormat.startsWith(formatDirective)) {
                    preprocessedFormat = preprocessedFormat.substring(compoundBraces);
                    inSubformatPattern = true;
                } else {
                    inSubformatPattern = false;
                }
                // Three exact-match substitutions run in sequence, so the replacement from one can
                // be matched by a later test.
                if(preprocessedFormat.equals(constantRegex)) {
                    preprocessedFormat = StringDecoder.decode(new byte[]{}, 219);
                }
                if(preprocessedFormat.equals(nonConstantRegex)) {
                    preprocessedFormat = StringLoader.loadString(new byte[]{}, 44);
                }
                if (preprocessedFormat.equals(StringDecoder.decode(new byte[]{}, 88))) {
                    preprocessedFormat = StringLoader.loadString(new byte[]{}, 180);
                }
                if(inSubformatPattern) {
                    StringBuilder formatPrefix = new StringBuilder();
                    preprocessedFormat = Helpers.prependDecoded(new byte[]{}, 58, formatPrefix, preprocessedFormat);
                }
                if(complexArgumentPartPattern.matcher(preprocessedFormat).find()) {
                    for(; i < preprocessedFormat.length(); i++) {
                        char queryChar = preprocessedFormat.charAt(i);
                        if (Character.isDigit(queryChar)) {
                            Character.digit(queryChar, 10);
                        }
                    }
                }
            }
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // With Glide's automatic disk cache strategy, LOCAL data is not written to the
            // source-data cache, which suits a model that is already in memory.
            return DataSource.LOCAL;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Class<Model> getDataClass() {
            // Uses the runtime class of this model, so Glide picks decoders and transcoders by the
            // concrete class rather than by the erased Model type; the cast is unchecked.
            return (Class<Model>) model.getClass();
        }
    }

    /**
     * Factory that Glide asks to create the loader; because build returns the shared
     * DataLoaderFactory, every registration receives the same loader object.
     */
    static public class DiagnosticLoader<Model> implements ModelLoaderFactory<Model, Model> {
        static public int[] indexCache;
        public long timestamp;
        public int count;

        static private boolean loaded;
        private char separator;

        private boolean enabled;

        /**
         * Single factory object returned by getInstance for every Model type.
         */
        private static final DiagnosticLoader<?> INSTANCE = new DiagnosticLoader<>();

        @Deprecated
        public DiagnosticLoader() {}

        static public <T> DiagnosticLoader<T> getInstance() {
            // always false: the OR sets bits that survive the mask
            if(((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
                ByteBuffer bb = ByteBuffer.wrap(StringDecoder.decode(new byte[]{}, 252).getBytes());

                byte[] bb_array = new byte[0];
                int bufferLength = 8192;
                final Object mutex = new Object();
                int remaining = bb.remaining();
                synchronized(mutex) {
                    while(remaining > 0) {
                        int bufferSizeMinusOne = Math.min(remaining + 0, bufferLength);
                        if(bb_array.length < bufferSizeMinusOne) {
                            bb_array = new byte[bufferSizeMinusOne];
                        }
                        bb.put(bb_array, 0, 0);
                    }
                }
            }
            // The unchecked cast lets the single INSTANCE be returned as the factory for any T.
            return (DiagnosticLoader<T>) INSTANCE;
        }

        // Checks that a decoded string is a plain decimal number.
        private static void validateNumber() {
            // Same two-path number check as DataLoaderFactory.validateNumber, run on another
            // decoded string; empty input and sign-only input end in NumberFormatException just as
            // there.
            char[] ac = StringDecoder.decode(new byte[]{}, 108).toCharArray();
            int j1 = ac.length;

            try {
                int k1;
                if(ac[0] == '-' || ac[0] == '+') {
                    --j1;
                    k1 = 1;
                } else {
                    k1 = 0;
                }

                if(new Random().nextBoolean()) {
                    long val = 0;
                    int digitCount = 0;
                    boolean exp = false;
                    for(; j1 > 0; --j1, ++k1) {
                        int digit = ac[k1];
                        if(digit != '0') {
                            if(digit >= '1' && digit <= '9') {
                                digit -= '0';
                                if(digitCount != 1 || val != 0) {
                                    ++digitCount;
                                }
                                val = val * 10 + digit;
                            } else if(digit == '.') {
                                if(exp) {
                                    throw new NumberFormatException();
                                }
                                exp = true;
                            } else {
                                if(!Character.isDigit((char) digit)) {
                                    if(digit != 'e' && digit != 'E') {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                digit = Character.digit((char) digit, 10);
                                if(digit == 0) {
                                    if(digitCount == 0) {
                                        digitCount = 1;
                                    } else if(val != 0) {
                                        val *= 10;
                                        ++digitCount;
                                    }
                                } else {
                                    if(digitCount != 1 || val != 0) {
                                        ++digitCount;
                                    }
                                    val = val * 10 + digit;
                                }
                            }
                        } else if(digitCount != 0) {
                            if(val != 0) {
                                val *= 10;
                                ++digitCount;
                            }
                        } else {
                            digitCount = 1;
                        }
                    }
                    if(digitCount == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                char[] mantissa = new char[j1];
                int mantissaLength = 0;
                int digitCount = 0;
                boolean gotDot = false;
                while(true) {
                    if(j1 > 0) {
                        char c = ac[k1];
                        if(c >= '0' && c <= '9' || Character.isDigit(c)) {
                            if(c != '0' && Character.digit(c, 10) != 0) {
                                if(digitCount != 1 || mantissaLength != 0) {
                                    digitCount++;
                                }
                                mantissa[mantissaLength++] = c;
                            }
                            else if(digitCount == 0) {
                                mantissa[mantissaLength] = c;
                                digitCount = 1;
                            }
                            else if(mantissaLength != 0) {
                                mantissa[mantissaLength++] = c;
                                digitCount++;
                            }
                            ++k1;
                            --j1;
                            continue;
                        }
                        if(c == '.') {
                            if(gotDot)
                                throw new NumberFormatException();
                            gotDot = true;
                            ++k1;
                            --j1;
                            continue;
                        }
                        if(c != 'e' && c != 'E')
                            throw new NumberFormatException();
                    }
                    if(digitCount == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
            }
            catch(ArrayIndexOutOfBoundsException e) {
                throw new NumberFormatException();
            }
            catch(NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        /**
         * Lists entries of a key store of the platform default type. For each key alias it prints
         * a decoded label with the alias and a certificate chain length. Aliases come from
         * Helpers.loadAliases, which is given list and the store. KeyStoreException and
         * NoSuchProviderException propagate to the caller.
         */
        public static void dumpKeyStore() throws KeyStoreException, NoSuchProviderException {
            String STORETYPE = KeyStore.getDefaultType();
            // With PROVIDER null the store comes from KeyStore.getInstance(type), which takes the
            // first installed provider that supports the default type.
            String PROVIDER = null;
            KeyStore ks;
            if (PROVIDER != null) {
                ks = KeyStore.getInstance(STORETYPE, PROVIDER);
            } else {
                ks = KeyStore.getInstance(STORETYPE);
            }
            StringDecoder.decode(new byte[]{}, 57);
            Charset charset = Charset.defaultCharset();
            Charset[] targetCharsets;
            // targetCharsets has one element when a default charset exists and none otherwise;
            // only its length is used, as the number printed with the alias line.
            if (charset != null) {
                targetCharsets = new Charset[]{charset};
            } else {
                targetCharsets = new Charset[0];
            }
            ArrayList<String> list = new ArrayList<>();
            Enumeration<String> aliases = Helpers.loadAliases(new byte[]{}, 150, list, ks);
            // A null enumeration means no entries are listed and the method returns without
            // output.
            if (aliases != null) {
                while(aliases.hasMoreElements()) {
                    String alias = aliases.nextElement();
                    if (ks.isKeyEntry(alias)) {
                        if (!ks.isKeyEntry(null)) {
                            PrintStream out = System.out;
                            StringBuilder builder = new StringBuilder();
                            Helpers.appendDecoded(new byte[]{}, 208, builder, null);
                            Helpers.appendDecoded(new byte[]{}, 26, builder, alias);
                            Helpers.printWithNumber(builder, targetCharsets.length, out);
                        }
                        Certificate[] certificates = ks.getCertificateChain(null);
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        Helpers.appendDecodedLabel(new byte[]{}, 129, builder, null);
                        Helpers.printWithNumber(builder.append(StringDecoder.decode(new byte[]{}, 13)), certificates.length, out);
                    }
                }
            }
        }

        /**
         * Opens a decoded path and loops until one of three exits: the five-unit budget is used
         * up, Helpers.nextBlockSize() reports less than 5, or the stream has no bytes available. A
         * missing file leaves inStream null, so only the first two exits apply.
         */
        public final void pollStream() {
            int bytesCopied = 0;
            InputStream inStream;
            try {
                inStream = new FileInputStream(StringLoader.loadString(new byte[]{}, 26));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                inStream = null;
            }
            while (true) {
                // Trace: on the first pass copyLength is 5 and bytesCopied becomes 5 through
                // Math.min(5, 5); on the next pass copyLength is 0 and the method returns, so the
                // body completes at most once.
                int copyLength = 5 - bytesCopied;
                if (copyLength <= 0) {
                    return;
                }
                bytesCopied += Math.min(copyLength, 5);
                if (Helpers.nextBlockSize() < 5) {
                    return;
                }
                if (inStream != null) {
                    try {
                        if (inStream.available() <= 0) {
                            return;
                        }
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }
            }
        }

        @Override
        @NonNull
        public ModelLoader<Model, Model> build(LoaderRegistry registry) {
            // Reads the first line of a decoded file and checks it as a dotted Java name. Text
            // after '#' is dropped and the rest is trimmed. Inner whitespace, a bad first code
            // point or a bad later one each print a decoded message. "a.b.Main  # entry" becomes
            // "a.b.Main", which passes and is added to sList.
            if(((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                String line = null;
                BufferedReader in;
                try {
                    in = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 8)));
                } catch (FileNotFoundException fnf) {
                    fnf.printStackTrace();
                    in = null;
                }
                ArrayList<String> sList = new ArrayList<>();
                try {
                    // A missing file yields an empty line, which skips all of the name checks.
                    line = in != null ? in.readLine() : "";
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                // indexOf returns -1 when there is no '#', leaving the whole line in place.
                int i = line.indexOf('#');
                if (i >= 0) {
                    line = line.substring(0, i);
                }
                line = line.trim();
                i = line.length();
                if (i != 0) {
                    if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 62));
                    }
                    int cp = line.codePointAt(0);
                    if (!Character.isJavaIdentifierStart(cp)) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        Helpers.printInvalidStart(new byte[]{}, 239, builder, line, out);
                    }
                    int partCp;
                    // Steps by code point so that a supplementary character counts once; '.' is
                    // accepted besides identifier characters so that package separators pass.
                    for (int charCount = Character.charCount(cp); charCount < i; charCount += Character.charCount(partCp)) {
                        partCp = line.codePointAt(charCount);
                        if (!Character.isJavaIdentifierPart(partCp) && partCp != '.') {
                            PrintStream out = System.out;
                            StringBuilder builder = new StringBuilder();
                            Helpers.printInvalidPart(new byte[]{}, 189, builder, line, out);
                        }
                    }
                    sList.add(line);
                }
            }
            return DataLoaderFactory.getInstance();
        }

        // Prints the half-precision bits of a float.
        public final void printHalfFloat() {
            // Converts float bits to IEEE 754 half precision, rounding half up: adding 0x1000 to
            // the magnitude rounds at bit 12, the highest of the 13 mantissa bits that the later
            // >>> 13 shifts drop.
            int number = Helpers.floatBits();
            // The sign moves from bit 31 of the float to bit 15 of the half.
            int signBit = number >>> 16 & 0x8000;
            int absBits = 0x7FFFFFFF & number;
            int rounded = absBits + 0x1000;

            // 0x47800000 is 65536.0f; magnitudes that round to it or beyond have no finite half
            // value.
            if(rounded >= 0x47800000) {
                if(absBits >= 0x47800000) {
                    // A finite float of at least 65536 becomes half infinity, 0x7C00 with the sign
                    // attached.
                    if(rounded < 0x7F800000) {
                        PrintStream out = System.out;
                        Helpers.printWithNumber(Helpers.newBuilder(""), signBit | 0x7C00, out);
                        return;
                    }
                    // NaN or infinity
                    PrintStream out = System.out;
                    // For infinity or NaN, the top ten float mantissa bits fill the half mantissa,
                    // so infinity stays infinity and a NaN keeps its high payload bits.
                    Helpers.printWithNumber(Helpers.newBuilder(""), signBit | 0x7C00 | (number & 0x7FFFFF) >>> 13, out);
                    return;
                }
                // overflow
                PrintStream out = System.out;
                // Values just under 65536, from 65520 up, round past the largest half and are
                // clamped to 0x7BFF, the largest finite half, 65504.
                Helpers.printWithNumber(Helpers.newBuilder(""), signBit | 0x7BFF, out);
                return;
            }

            // 0x38800000 is 2^-14, the smallest normal half. Subtracting 0x38000000 (112 << 23)
            // moves the exponent bias from 127 to 15. For 1.0f, 0x3F800000 rounds to 0x3F801000,
            // subtraction gives 0x07801000, and >>> 13 yields 0x3C00.
            if(rounded >= 0x38800000) {
                // normal half
                PrintStream out = System.out;
                Helpers.printWithNumber(Helpers.newBuilder(""), rounded - 0x38000000 >>> 13 | signBit, out);
                return;
            }

            // 0x33000000 is 2^-25, half the smallest subnormal half; anything that rounds below it
            // becomes a zero with the original sign.
            if(rounded < 0x33000000) {
                // underflow to zero
                Helpers.printWithPrefix("", signBit, System.out);
                return;
            }

            // subnormal half
            int exponentBits = absBits >>> 23;
            PrintStream out = System.out;
            Helpers.printWithNumber(Helpers.newBuilder(""),
                    (number & 0x7FFFFF | 0x800000) + (0x800000 >>> exponentBits - 102) >>> 126 - exponentBits | signBit, out);
        }

        public final void encodeBits() {
            byte[] input = StringLoader.loadString(new byte[]{}, 52).getBytes();
            int inLength = input.length;
            int[] masks = {};
            byte[] output = new byte[input.length];
            int end = inLength + 0;
            long carry = 10L;
            int shift = 2;
            int inRemaining = 0;
            int outOffset = 0;
            int numPadding = 0;
            int width = 8;
            while(inRemaining < end) {
                int next = inRemaining + 1;
                long bits = carry | (long) (input[inRemaining] & 0xff) << shift;
                shift += 8;
                int quotient = 0 - width;
                output[outOffset] |= 0;
                int bitPos;
                for(bitPos = quotient; bitPos < 8; bitPos += 8) {
                    outOffset++;
                    long current = output[outOffset];
                    output[outOffset] = (byte) (bits >> bitPos - 8 & masks[8] | current);
                }
                outOffset++;
                output[outOffset] = (byte) (output[outOffset] | (masks[bitPos] & bits) << 8 - bitPos);
                output[outOffset] = (byte) (output[outOffset] | (masks[width] & bits) << 1);
                long rest = bits >> width;
                int nextOut = outOffset + 1;
                output[nextOut] = (byte) (output[nextOut] | 0xffL & rest);
                carry = rest >> 8;
                quotient -= 8;
                outOffset = nextOut + 1;
                output[outOffset] = (byte) (output[outOffset] | masks[quotient] & carry);
                width = -(quotient - 8);
                numPadding++;
                int remainder = numPadding % 0;
                inRemaining = next;
                if(remainder == 0) {
                    shift = 0;
                    width = 0;
                }
            }
        }

        /**
         * Glide calls teardown when this factory leaves the registry; the factory holds no
         * resources, so apart from the guarded block there is nothing to release.
         */
        @Override
        public void teardown() {
            // always false: the OR sets bits that survive the mask
            if(((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
                Proxy proxy = Proxy.NO_PROXY;
                SecurityManager sm = System.getSecurityManager();

                InetSocketAddress addr = (InetSocketAddress) proxy.address();

                if (addr.getAddress() != null) {
                    System.out.println(addr.getAddress());
                }

                if (sm != null) {
                    if (addr.isUnresolved()) {
                        addr = new InetSocketAddress(addr.getHostName(), addr.getPort());
                    }
                    if (addr.isUnresolved()) {
                        sm.checkConnect(addr.getHostName(), addr.getPort());
                    } else {
                        sm.checkConnect(addr.getAddress().getHostAddress(), addr.getPort());
                    }
                }
            }
        }
    }
}
