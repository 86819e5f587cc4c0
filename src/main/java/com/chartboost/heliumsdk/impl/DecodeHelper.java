/*
 * Holds the per-request state for one image load and answers lookups against it. init stores the
 * registry, model, signature, size, options, classes, encoders and flags without copying them.
 * getLoadDataList lazily asks every model loader registered for the model to build LoadData, and
 * getSourceKeys builds a de-duplicated key list from that cached result. Most other getters return
 * stored fields or delegate to the registry's model loader registry. release nulls the references
 * and clears both caches, so an instance can be reused with another init. Several methods first
 * run a block guarded by a clock or identity-hash test; those blocks assign no field.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.text.decode.IntDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DecodeHelper<Transcode> {
    private int width;
    public static short sFlags;
    public int[] sizes;
    private static int instanceCount;

    private int height;

    private boolean isMemoryCacheable;

    private Key signature;

    private boolean sourceKeysLoaded;

    /**
     * Guards the cached modelLoaders list; getLoadDataList sets it and only release clears it.
     */
    private boolean modelLoadersLoaded;

    /**
     * Passed to every model loader as the last argument of buildLoadData.
     */
    private TypedMap listener;

    /**
     * getDecodeFactory delegates to this provider; release does not null it, but init overwrites
     * it.
     */
    private PatternValidatorHost.DecodeFactoryProvider loadProvider;

    private Object model;

    /**
     * Returned by both getOptions and getDiskCacheStrategy.
     */
    private CheckStrategy options;

    /**
     * Consulted by findEncoder, first by exact class and then by assignability.
     */
    private Map<Class<?>, Converter<?>> registeredEncoders;

    private ModelLoaderErrors registry;



    private boolean throwOnMissingEncoder;

    private Class<Transcode> transcodeClass;
    private Class<?> resourceClass;

    private Priority transcoderRegistry;
    /**
     * Holds LoadData rather than loaders; filled lazily by getLoadDataList and returned directly
     * to callers, so changes they make persist until the next rebuild.
     */
    private final List<ModelLoader.LoadData<?>> modelLoaders = new ArrayList<>();
    /**
     * Primary and alternate keys of the cached LoadData, without duplicates, in first-seen order.
     */
    private final List<Key> sourceKeys = new ArrayList<>();

    /**
     * Reduces a class-name-like string to the part after its last '.', after stripping leading '['
     * characters (appending one piece to sb for each) and any L...; wrapper. For "java.util.Map"
     * the last '.' is at 9, so i is 10 and the substring is "Map".
     */
    private final void resolveSimpleName() {
        String str = IntDecoder.decode(new byte[] {}, 190);
        Map<String, String> map = new HashMap<String, String>();
        StringBuilder sb = StringBuildHelper.prepareBuilder(new byte[] {}, 253, map, str);
        if (str.startsWith(IntDecoder.decode(new byte[] {33}, 197))) {
            while (str.charAt(0) == '[') {
                str = str.substring(1);
                sb.append(StringDecoder2.decode(new byte[] {}, 168));
            }
            if (str.charAt(0) == 'L' && StringBuildHelper.charAtOffset(str, 1) == ';') {
                str = StringBuildHelper.trimEnds(str, 1, 1);
            }
        }
        // Uses the map's entry for str when there is one, else str itself.
        String str2 = map.containsKey(str) ? map.get(str) : str;
        int lastIndexOf = str2.lastIndexOf(46);
        // With no '.' the whole string is kept, because i becomes 0.
        int i = lastIndexOf == -1 ? 0 : lastIndexOf + 1;
        int indexOf = str2.indexOf(36, i);
        String substring = str2.substring(i);
        if (indexOf != -1) {
            substring.replace('$', '.');
        }
    }

    /**
     * Runs at most one pass of the loop: the first pass takes len 5 and sets i to 5, so the next
     * pass computes len 0 and breaks.
     */
    private final void printAndExitStream() {
        int i = 0;
        FileInputStream file_input_stream = null;
        try
        {
            file_input_stream = new FileInputStream(StringDecoder2.decode(new byte[] {}, 189));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        while(true)
        {
            int len = 5 - i;
            if ( len <= 0 ) {
                break;
            }
            else
            {
                len = Math.min(len, 5);
                i += len;

                if ( StringBuildHelper.nextValue() < 5 )
                {
                    break;
                }
                else if (file_input_stream != null)
                {
                    try {
                        if (file_input_stream.available() <= 0)
                            break;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Checks that a decimal string has the shape optional sign, digits, at most one '.', and
     * optionally an e/E that ends the scan. It throws NumberFormatException otherwise, and also
     * when no digit is seen. A coin flip picks either the long-accumulating scan or the scan that
     * copies digits into an array; both apply the same acceptance rules.
     */
    public static void validateNumber() {

        char[] cArray = IntDecoder.decode(new byte[] {}, 6).toCharArray();

        try {
            int cArrayLength = cArray.length;
            int idx = 0;
            boolean dotSet = false;
            int start;
            char value;
            long result;
            // A leading sign is skipped by starting at 1 and shortening the remaining count; a
            // lone "+" then has no digits and fails the idx check.
            if (cArray[0] == '-' || cArray[0] == '+') {
                start = 1;
                cArrayLength--;
            } else {
                start = 0;
            }

            if ( new Random().nextBoolean() )
            {
                // idx counts the significant digits
                result = 0;
                while (cArrayLength > 0) {
                    value = cArray[start];
                    // Leading zeros collapse: the first zero sets idx to 1 and later zeros are
                    // ignored until a nonzero digit has been seen. For "+0.50": '0' sets idx 1,
                    // '.' sets dotSet, '5' keeps idx 1 and makes result 5, and the final '0' makes
                    // result 50 and idx 2.
                    if (value == '0') {
                        if (idx == 0) {
                            idx = 1;
                        } else if (result != 0) {
                            result *= 10;
                            idx++;
                        }
                    } else if (value >= '1' && value <= '9') {
                        value -= '0';
                        // A nonzero digit right after a lone leading zero does not add to idx, so
                        // "05" counts as one significant digit, like "5".
                        if (idx != 1 || result != 0) {
                            idx++;
                        }
                        result = (result * 10) + value;
                    } else if (value == '.') {
                        if (dotSet) {
                            throw new NumberFormatException();
                        }
                        dotSet = true;
                    } else if (!Character.isDigit(value)) {
                        if (value == 'e' || value == 'E') {
                            break;
                        }
                        throw new NumberFormatException();
                    } else {
                        value = (char) Character.digit(value, 10);
                        if (value == 0) {
                            if (idx == 0) {
                                idx = 1;
                            } else if (result != 0) {
                                idx++;
                                result *= 10;
                            }
                        } else {
                            if (idx != 1 || result != 0) {
                                idx++;
                            }
                            result = (result * 10) + value;
                        }
                    }
                    start++;
                    cArrayLength--;
                }
                if (idx == 0) {
                    throw new NumberFormatException();
                }

            } else {
                // digits are copied into cArrayOne; idx counts the significant digits
                char[] cArrayOne = new char[cArrayLength];
                int pos = 0;
                for (;;) {
                    if (cArrayLength > 0) {
                        value = cArray[start];
                        if ((value < '0' || value > '9') && !Character.isDigit(value)) {
                            if (value == '.') {
                                if (dotSet) {
                                    throw new NumberFormatException();
                                }
                                dotSet = true;
                                start++;
                                cArrayLength--;
                                continue;
                            }
                            if (value != 'e' && value != 'E') {
                                throw new NumberFormatException();
                            }
                        } else {
                            if (value != '0' && Character.digit(value, 10) != 0) {
                                if (idx != 1 || pos != 0) {
                                    idx++;
                                }
                                cArrayOne[pos++] = value;
                            } else if (idx == 0) {
                                // A first zero is written without advancing pos, so a following
                                // nonzero digit overwrites it; further zeros while pos is 0 are
                                // dropped.
                                cArrayOne[pos] = value;
                                idx = 1;
                            } else if (pos != 0) {
                                cArrayOne[pos++] = value;
                                idx++;
                            }
                            start++;
                            cArrayLength--;
                            continue;
                        }
                    }
                    if (idx == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }


    /**
     * Locks, then waits on the condition only while the queue has a head. The queue is created
     * empty here, so the first peek returns null and the method returns at once. The finally block
     * signals only if the queue still holds an element, then unlocks.
     */
    private final void processPriorityQueue() {
        ReentrantLock reentrant_lock = new ReentrantLock();
        Condition condition = reentrant_lock.newCondition();
        PriorityQueue priority_queue = new PriorityQueue();
        try {
            reentrant_lock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Thread current_thread = null;

        try {
            while (true) {
                current_thread = null;
                if (priority_queue.peek() == null) {
                    return;
                }
                current_thread = Thread.currentThread();
                try {
                    // Waits at most one nanosecond before rechecking the queue head.
                    condition.awaitNanos(1L);
                } finally {
                    current_thread = null;
                }
            }
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        } finally {
            if (current_thread == null && priority_queue.peek() != null)
                condition.signal();

            reentrant_lock.unlock();
        }
    }


    public Class<?> getModelClass() {
        // Throws NullPointerException before init or after release, because model is null then.
        return model.getClass();
    }

    /**
     * Asks the registry for loaders that can handle the given File as their model.
     */
    public List<ModelLoader<File, ?>> getFileLoaders(File file) throws ModelLoaderErrors.NoModelLoaderAvailableException {
        return registry.getModelLoaderRegistry().getModelLoaders(file);
    }

    public TypedMap getListener() {
        return listener;
    }

    /**
     * Resets the helper for reuse. Width, height, the two flags and loadProvider are left as they
     * are, because the next init overwrites them.
     */
    public void release() {
        if ((System.identityHashCode(double.class) & 0xea6bL) == 0L) {
            try {
                double d = (double) System.currentTimeMillis();
                Double.doubleToLongBits(d);
                Hashtable h = new Hashtable();
                System.out.println(StringDecoder2.decode(new byte[]{}, 211));


                // Because 37 and 4000 share no factor, stepping by 37 modulo 4000 visits every key
                // from 1 to 3999 before returning to 0, so h maps each of those keys to itself.
                for (int i = 37; i != 0; i = (i + 37) % 4000)

                    h.put(i, i);

                // Odd keys are removed, so the next two loops expect every even key to map to
                // itself and every odd key to be absent, printing only on a mismatch.
                for (int i = 1; i < 4000; i = i + 2)
                {
                    h.remove(i);
                }

                for (int i = 2; i < 4000; i = i + 2)
                {
                    int j = ((Integer)h.get(i)).intValue();

                    if (j != i)
                        System.out.println(IntDecoder.decode(new byte[]{}, 53) + i);
                }

                for (int i = 1; i < 4000; i = i + 2)
                {
                    Object xxx = h.get(i);

                    if (xxx != null)
                        System.out.println(IntDecoder.decode(new byte[]{}, 175) + i);
                }

                // Looks up a class by name and reflectively calls its static method that takes a
                // String[]; any exception is printed and does not stop the reset below.
                Object whatever = Class.forName(StringDecoder2.decode(new byte[] {}, 72));
                Method main = ((java.lang.Class) whatever).getDeclaredMethod(IntDecoder.decode(new byte[] {}, 70), new Class[] { String[].class });
                main.invoke((Object) null, new Object[] { String[].class });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.registry = null;
        this.model = null;
        this.signature = null;
        this.resourceClass = null;
        this.transcodeClass = null;
        this.listener = null;
        this.transcoderRegistry = null;
        this.registeredEncoders = null;
        this.options = null;
        // Clearing the lists and dropping both loaded flags makes the next getLoadDataList and
        // getSourceKeys rebuild from the new model.
        this.modelLoaders.clear();
        this.modelLoadersLoaded = false;
        this.sourceKeys.clear();
        this.sourceKeysLoaded = false;
    }

    public List<Class<?>> getDataClasses() {
        // Uses the runtime class of the model together with the resource and transcode classes set
        // by init.
        return registry.getModelLoaderRegistry().getDataClasses(model.getClass(), resourceClass, transcodeClass);
    }

    public boolean hasLoadPath(Resource<?> resource) {
        return registry.getModelLoaderRegistry().hasLoadPath(resource);
    }

    public ArrayPool getRegistry() {
        return registry.getArrayPool();
    }

    /**
     * Converts a random float bit pattern to half-precision bits and prints the result.
     */
    public final void printHalfFloat() {
        int i = StringBuildHelper.randomFloatBits();
        int i0 = i >>> 16 & 0x8000; // sign bit
        // Clears the sign bit so the threshold comparisons work on magnitude only.
        int abs = 0x7fffffff & i;
        // Adding 4096, half of the 2^13 dropped by the later >>> 13, rounds the mantissa to
        // nearest instead of truncating.
        int rounded = abs + 4096;
        if (rounded >= 1199570944) { // too large for a normal half float
            if (abs >= 1199570944) { // NaN or Inf
                if (rounded < 2139095040) {
                    PrintStream out = System.out;
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), i0 | 0x7c00, out);
                }
                PrintStream out = System.out;
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                        i0 | 0x7c00 | (i & 0x7fffff) >>> 13,
                        out);
            }
            PrintStream out = System.out; // overflow
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), i0 | 0x7bff, out);
        }
        if (rounded >= 947912704) { // normal numbers
            PrintStream out = System.out;
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), rounded - 939524096 >>> 13 | i0, out);
        }
        if (rounded < 855638016) { // too small, signed zero
            StringBuildHelper.printInt("", i0, System.out);
        }
        // With the sign cleared, the bits above the 23-bit mantissa are the 8-bit biased float
        // exponent.
        int exponent = abs >>> 23;
        PrintStream out = System.out; // denormalized result
        // ORs back the implicit leading 1 bit of the mantissa before shifting right by an amount
        // that grows as the exponent shrinks.
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                (i & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | i0,
                out);
    }

    public int getWidth() {
        return width;
    }

    public CheckStrategy getOptions() {
        // The block runs only when nanoTime has a zero in every bit position where the OR of the
        // charset's identity hash and the constant has a one.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            // Builds a random string of j letters; the rest of the block works only on locals
            // derived from it.
            int j = StringBuildHelper.intDivMulAdd(7, 3);
            Random r = new Random();
            StringBuilder sb = new StringBuilder();
            int idx = 0;
            while (idx < j)
            {
                idx = StringBuildHelper.appendRandomChar(r, 26, StringDecoder2.decode(new byte[] {}, 134), sb, idx, 1);
            }
            String str = sb.toString();
            boolean flag = false;
            String str2 = IntDecoder.decode(new byte[] {}, 243);
            StringDecoder2.decode(new byte[] {}, 59);
            String str3 = IntDecoder.decode(new byte[] {}, 138);
            String str4 = IntDecoder.decode(new byte[] {}, 80);
            String str5 = IntDecoder.decode(new byte[] {}, 175);
            String regex = IntDecoder.decode(new byte[] {}, 145);
            Pattern p = Pattern.compile(regex);
            String modifiedStr = str.replaceAll(str2, "");
            if (modifiedStr.startsWith(str3)) {
                modifiedStr = modifiedStr.substring(str3.length());
                flag = true;
            }
            if (modifiedStr.equals(str4))
                modifiedStr = IntDecoder.decode(new byte[] {}, 179);
            if (modifiedStr.equals(str5))
                modifiedStr = IntDecoder.decode(new byte[] {}, 195);
            if (modifiedStr.equals(StringDecoder2.decode(new byte[] {}, 49)))
                modifiedStr = StringDecoder2.decode(new byte[] {}, 41);
            if (flag) {
                StringBuilder sb2 = new StringBuilder();
                modifiedStr = StringBuildHelper.appendDecodedTextReturn(new byte[] {}, 68, sb2, modifiedStr);
            }
            // The digit values computed below are not kept, so the match result has no effect on
            // what the method returns.
            boolean bestKeyValue = p.matcher(modifiedStr).find();
            if (bestKeyValue)
            {
                int len = modifiedStr.length();
                for (int i = 0; i < len; i++)
                {
                    char c = modifiedStr.charAt(i);

                    if (Character.isDigit(c))
                        Character.digit(c, 10);
                }
            }
        }

        // Returns the same object as getDiskCacheStrategy.
        return this.options;
    }


    public Key getSignature() {
        return signature;
    }

    /**
     * Finds the encoder for a data class. An exact map hit wins; otherwise the first entry in map
     * iteration order whose key is a supertype of dataClass is used. For a map holding only
     * Object.class, a String lookup misses the exact key and then matches Object.
     */
    public <Z> Converter<Z> findEncoder(Class<Z> dataClass) {
        Converter<Z> converter = (Converter<Z>) registeredEncoders.get(dataClass);
        if (converter == null) {
            for (Map.Entry<Class<?>, Converter<?>> entry : registeredEncoders.entrySet()) {
                if (entry.getKey().isAssignableFrom(dataClass)) {
                    converter = (Converter<Z>) entry.getValue();
                    break;
                }
            }
        }
        // The exception is thrown only when the map is empty and throwOnMissingEncoder is set; a
        // non-empty map with no match, or an empty map with the flag off, falls back to the shared
        // EnvironmentChecker instance.
        if (converter == null) {
            if (registeredEncoders.isEmpty() && throwOnMissingEncoder) {
                StringBuilder builder = new StringBuilder().append(
                        IntDecoder.decode(new byte[] {}, 64))
                        .append(dataClass);
                throw new IllegalArgumentException(StringBuildHelper.appendDecodedOnly(new byte[] {}, 46, builder));
            }
            return EnvironmentChecker.getInstance();
        }
        return converter;
    }

    public DecodeFactory getDecodeFactory() {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            Pattern pattern;
            String regex = StringDecoder2.decode(new byte[] {}, 121);
            pattern = Pattern.compile(regex);
            String str = Security.getProperty(IntDecoder.decode(new byte[] {}, 13));

            // Each match yields an algorithm in group 1, an optional provider in group 3 and the
            // rest of the list in group 5; the loop ends when the rest is null or no longer
            // matches.
            while (str != null) {
                Matcher m = pattern.matcher(str);

                if (m.matches()) {
                    String algorithm = m.group(1);
                    String provider = m.group(3);
                    SecureRandom r;
                    try {
                        // Failed lookups are ignored and the instance is not kept, so this loop
                        // only probes whether each listed entry resolves.
                        if (provider == null)
                            r = SecureRandom.getInstance(algorithm);
                        else r = SecureRandom.getInstance(algorithm, provider);
                    } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                    }
                    str = m.group(5);
                }
                else{
                    str = null;
                }
            }
        }
        return loadProvider.getDecodeFactory();
    }

    /**
     * Builds the LoadData list once per init and release cycle, in the registry's loader order.
     */
    public List<ModelLoader.LoadData<?>> getLoadDataList() {
        if (modelLoadersLoaded) return modelLoaders;
        // The flag is set before the registry is queried, so a repeated call returns the same list
        // without querying again.
        modelLoadersLoaded = true;
        modelLoaders.clear();
        // The local list shadows the field of the same name; the results go into
        // this.modelLoaders.
        List<ModelLoader<Object, ?>> modelLoaders = registry.getModelLoaderRegistry().getModelLoaders(model);

        for (int i = 0, size = modelLoaders.size(); i < size; i++) {
            ModelLoader<Object, ?> modelLoader = modelLoaders.get(i);
            ModelLoader.LoadData<?> current = modelLoader.buildLoadData(model, width, height, listener);
            // A loader that returns null for this model, width, height and options contributes
            // nothing.
            if (current != null) {
                this.modelLoaders.add(current);
            }
        }
        return this.modelLoaders;
    }

    /**
     * Checks only the primary source key of each LoadData; alternate keys are not compared, unlike
     * the list that getSourceKeys builds.
     */
    public boolean hasSourceKey(Key sourceKey) {
        List<ModelLoader.LoadData<?>> loadDataList = getLoadDataList();
        for (int i = 0, size = loadDataList.size(); i < size; i++) {
            if (loadDataList.get(i).sourceKey.equals(sourceKey)) {
                return true;
            }
        }
        return false;
    }

    public int getHeight() {
        // The guarded block scans a random string of letters for '\', '$', '{' and '}' syntax and
        // throws IllegalArgumentException if the string ends inside an escape or a placeholder;
        // otherwise height is returned.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int j = StringBuildHelper.intDivMulAdd(7, 3);
            Random r = new Random();
            String letters = IntDecoder.decode(new byte[] {}, 81);
            StringBuilder sb = new StringBuilder();
            int idx = 0;
            while (idx < j)
            {
                idx = StringBuildHelper.appendRandomChar(r, 26, letters, sb, idx, 1);
            }
            boolean inBackslash = false;
            boolean inPlaceholder = false;
            boolean left_idx = false;
            StringBuffer tempBuff = new StringBuffer();
            String origin = sb.toString();
            for (int i=0; i<origin.length(); ++i) {
                char c = origin.charAt(i);
                if (c=='\\' && !inBackslash) {
                    inBackslash=true;
                } else if (c=='$' && !inBackslash) {
                    left_idx=true;
                } else if (c>='0' && c<='9' && left_idx && !inPlaceholder) {
                    tempBuff.append(IntDecoder.decode(new byte[] {}, 238));
                    left_idx=false;
                } else if (c=='{' && left_idx) {
                    inPlaceholder=true;
                } else if (c=='}' && left_idx && inPlaceholder) {
                    tempBuff.append(IntDecoder.decode(new byte[] {}, 86));
                    left_idx=inPlaceholder=false;
                } else if (left_idx && inPlaceholder) {
                    // characters inside a ${...} placeholder are skipped
                    continue;
                } else {
                    inPlaceholder=left_idx=false;
                    tempBuff.append(c);
                    inBackslash=false;
                }
            }
            if (inBackslash)
                throw new IllegalArgumentException(StringDecoder2.decode(new byte[] {}, 94));
            if (left_idx)
                throw new IllegalArgumentException(StringDecoder2.decode(new byte[] {}, 239));
            if (inPlaceholder)
                throw new IllegalArgumentException(StringDecoder2.decode(new byte[] {}, 51));
        }

        return height;
    }

    /**
     * Collects each LoadData's primary key and then its alternate keys, skipping any already
     * present by equals. For LoadData A (alternate B) followed by LoadData B, the result is [A,
     * B]; the contains checks make this quadratic in the key count.
     */
    public List<Key> getSourceKeys() {
        if (sourceKeysLoaded) {
            return sourceKeys;
        }
        sourceKeysLoaded = true;
        sourceKeys.clear();
        List<ModelLoader.LoadData<?>> loadData = getLoadDataList();
        for (int i = 0, size = loadData.size(); i < size; i++) {
            ModelLoader.LoadData<?> current = loadData.get(i);
            if (!sourceKeys.contains(current.sourceKey)) {
                sourceKeys.add(current.sourceKey);
            }
            for (int j = 0; j < current.alternateKeys.size(); j++) {
                if (!sourceKeys.contains(current.alternateKeys.get(j))) {
                    sourceKeys.add(current.alternateKeys.get(j));
                }
            }
        }
        return sourceKeys;
    }

    public Class<?> getTranscodeClass() {
        return transcodeClass;
    }

    public <Data> DecodeGroup<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
        // Can return null when no load path exists; throwOnMissingEncoderFor relies on that.
        return registry.getModelLoaderRegistry().getLoadPath(dataClass, resourceClass, transcodeClass);
    }

    public <Z> ResourceCache<Z> getRewinder(Resource<Z> resource) {
        return registry.getModelLoaderRegistry().getResourceCache(resource);
    }

    public Priority getTranscoderRegistry() {
        return transcoderRegistry;
    }

    public <R> void init(
            ModelLoaderErrors
                    registry,
                    Object model,
                    Key signature,
                    int width,
                    int height,
                    CheckStrategy options,
                    Class<?> resourceClass,
                    Class<R> transcodeClass,
                    Priority transcoderRegistry,
                    TypedMap listener,
                    Map<Class<?>, Converter<?>> registeredEncoders,
                    boolean throwOnMissingEncoder,
                    boolean isMemoryCacheable,
                    PatternValidatorHost.DecodeFactoryProvider loadProvider)
    {
        // Runs only when the low 31 bits of elapsedRealtime are all zero. The block decodes
        // form-encoded text: '+' becomes a space and each run of %XX triplets becomes bytes
        // decoded in the named charset. For "a%41+b" the output is 'a', the character for byte
        // 0x41, a space, then 'b'.
        if ( (SystemClock.elapsedRealtime() & Integer.MAX_VALUE) == 0L ) {
            // URL-decodes the input
            String input = IntDecoder.decode(new byte[] {}, 135);
            String charSetName = StringDecoder2.decode(new byte[] {}, 52);
            int length = input.length();
            StringBuilder builder = new StringBuilder(length);
            byte[] bytes = null;

            int i = 0;
            while ( i < length)
                {
                    char b = input.charAt(i);
                    switch (b) {
                        case '+':
                            builder.append(' ');
                            i++;
                            break;
                        case '%':
                        try {
                            // The buffer is allocated once, at the first '%', with one byte per
                            // three remaining characters; later runs start further right, so they
                            // always fit, and pos restarts at 0 for each run.
                            int availableBytes = (length - i) / 3;
                            if ( bytes == null )
                                bytes = new byte[availableBytes];

                            int pos = 0;

                            while ( i + 2 < length && (b = input.charAt(i)) == '%' )
                            {
                                int ch = Integer.parseInt(input.substring(i + 1, i + 3), 16);
                                // parseInt accepts a sign, so "%-1" parses to -1 and is rejected
                                // here.
                                if (ch < 0)
                                {
                                    throw new IllegalArgumentException(IntDecoder.decode(new byte[] {}, 72) + input.substring(i, i + 3));
                                }

                                bytes[pos++] = (byte) ch;
                                i += 3;
                                if ( i < length )
                                    b = input.charAt(i);
                            }

                            // A '%' with fewer than two characters after it, as in "ab%4", ends
                            // the run loop still on '%' and is rejected.
                            if ( i < length && b == '%' )
                                throw new IllegalArgumentException(IntDecoder.decode(new byte[] {}, 183));

                            try
                            {
                                String string = new String(bytes, 0, pos, charSetName);
                                builder.append(string);
                            }
                            catch (UnsupportedEncodingException e)
                            {
                                e.printStackTrace();
                            }
                        } catch (NumberFormatException e) {
                            throw new IllegalArgumentException(IntDecoder.decode(new byte[] {}, 174) + e.getMessage());
                        }
                        break;

                        default:
                            builder.append(b);
                            i++;
                            break;
                    }
                }
                }

        // Init does not clear the cached load data or source keys, so a reused instance needs
        // release before init for the caches to rebuild.
        this.registry = registry;
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.options = options;
        this.resourceClass = resourceClass;
        this.loadProvider = loadProvider;
        // Unchecked cast: the helper's Transcode type is taken on trust from the caller's class
        // argument.
        this.transcodeClass = (Class<Transcode>) transcodeClass;
        this.transcoderRegistry = transcoderRegistry;
        this.listener = listener;
        this.registeredEncoders = registeredEncoders;
        this.throwOnMissingEncoder = throwOnMissingEncoder;
        this.isMemoryCacheable = isMemoryCacheable;
    }

    public boolean throwOnMissingEncoderFor(Class<?> nonListResourceClass) {
        // True exactly when getLoadPath returns a non-null path for the given class.
        return getLoadPath(nonListResourceClass) != null;
    }

    public <X> ObjectCache<X> getRewinderFor(X data) throws ModelLoaderErrors.NoEncoderAvailableException {
        // Delegates to the registry, which declares NoEncoderAvailableException when it has no
        // rewinder for the data.
        return registry.getModelLoaderRegistry().getRewinder(data);
    }

    public boolean isMemoryCacheable() {
        return isMemoryCacheable;
    }

    /** FetchGenerator's name for the request's disk cache strategy. */
    public CheckStrategy getDiskCacheStrategy() {
        // Same object as getOptions, returned without the guarded block.
        return options;
    }

    /** FetchGenerator's name for the encoder that writes the source's data to the disk cache. */
    public <X> Encoder<X> getSourceEncoder(X data) throws ModelLoaderErrors.NoEncoderAvailableException {
        return registry.getModelLoaderRegistry().getSourceEncoder(data);
    }

    /** The generators' name for whether a load path decodes the data class. */
    public boolean hasLoadPathFor(Class<?> dataClass) {
        // Delegates so that both names share the single test on a null load path.
        return throwOnMissingEncoderFor(dataClass);
    }
}
