/*
 * Keeps an ordered list of entries that pair a model class and a data class with a factory, and
 * turns matching entries into loaders on request. prepend, append2 and replace feed insert, which
 * puts a new entry at the front or the back, and removeFactories drops matching entries. build and
 * buildAll walk the list in order and ask each matching factory to build a loader, passing this
 * registry so a factory can request nested loaders. activeEntries marks entries whose factory is
 * mid-build so that re-entrant lookups skip them, and it is cleared whenever building throws. The
 * public methods are synchronized on the registry, and Java monitors are re-entrant, so a factory
 * calling back into build on the same thread does not deadlock.
 */
package com.chartboost.heliumsdk.impl;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

public class LoaderRegistry {

    public static double unusedRatio;
    /**
     * Combines two or more loaders in build; comes from the test constructor or is the shared
     * static defaultBuilder.
     */
    private final LoaderBuilder multiBuilder;
    /**
     * Registration order is lookup order: build and buildAll try index 0 first, so prepended
     * entries win over older ones and appended entries come last.
     */
    private final List<FactoryEntry<?, ?>> entries = new ArrayList<>();
    /**
     * Holds entries whose factory is being built right now. FactoryEntry does not override equals
     * or hashCode, so this HashSet compares entries by identity, and two registrations of the same
     * classes are tracked separately.
     */
    private final Set<FactoryEntry<?, ?>> activeEntries = new HashSet<>();
    /**
     * Handed unchanged to every MultiModelLoader that build creates when several loaders match.
     */
    private final Pools.Pool<List<Throwable>> listPool;

    /**
     * Delegates to the two-argument constructor with the shared static defaultBuilder.
     */
    public LoaderRegistry(@NonNull Pools.Pool<List<Throwable>> listPool) {
        this(listPool, defaultBuilder);
    }

    /**
     * Parses a pattern of entries joined by '|', each entry being a numeric bound, a separator
     * ('<', '#' or '≤') and then display text. For example "0#none|1<some" gives bound 0.0 with
     * text "none" and bound 1.0 with text "some". Bounds must strictly increase, two decoded
     * spellings stand for positive and negative infinity, and any other bound must parse as a
     * double. The local arrays hold 30 entries, so a 31st '|' would index past them and throw
     * ArrayIndexOutOfBoundsException.
     */
    private final void parseThresholds() {
        String thresholdString = StringLoader.loadString(new byte[]{}, 0);
        // Index 0 collects the bound text and index 1 collects the display text; partId selects
        // which one receives ordinary characters.
        StringBuffer[] otherBuffers = new StringBuffer[2];
        for (int i = 0; i < 2; i++) {
            otherBuffers[i] = new StringBuffer();
        }
        double[] thresholds = new double[30];
        String[] strings = new String[30];
        double threshold = 0.0;
        // Starting at NaN makes the first check threshold <= prevThreshold false for every number,
        // so any first bound is accepted.
        double prevThreshold = Double.NaN;
        int partId = 0;
        int numThresholds = 0;
        boolean inQuotes = false;
        int index = 0;
        while (index < thresholdString.length()) {
            char c = thresholdString.charAt(index);
            // A single quote toggles literal mode, in which separators are copied as text. Two
            // quotes in a row add one literal quote, and index is advanced past the second one.
            if (c == '\'') {
                int idx = index + 1;
                if (idx < thresholdString.length() && thresholdString.charAt(idx) == c) {
                    otherBuffers[partId].append(c);
                    index = idx;
                } else {
                    inQuotes = !inQuotes;
                }
            } else if (inQuotes) {
                otherBuffers[partId].append(c);
            } else if (c == '<' || c == '#' || c == '\u2264') {
                // A separator with no bound before it, as in "#text", is rejected.
                if (otherBuffers[0].length() == 0) {
                    throw new IllegalArgumentException();
                }
                try {
                    String bound = otherBuffers[0].toString();
                    if (bound.equals(StringDecoder2.decode(new byte[]{}, 171))) {
                        threshold = Double.POSITIVE_INFINITY;
                    } else if (bound.equals(StringDecoder2.decode(new byte[]{}, 77))) {
                        threshold = Double.NEGATIVE_INFINITY;
                    } else {
                        threshold = Double.parseDouble(otherBuffers[0].toString());
                    }
                } catch (Exception e) {
                    throw new IllegalArgumentException();
                }
                if (c == '<' && threshold != Double.POSITIVE_INFINITY) {
                    int comparison = threshold > Double.NEGATIVE_INFINITY ? 1
                            : threshold == Double.NEGATIVE_INFINITY ? 0 : -1;
                }
                // Equal or falling bounds are rejected. In "1#a|1#b", the second 1.0 is not
                // greater than the previous 1.0, so parsing stops here.
                if (threshold <= prevThreshold) {
                    throw new IllegalArgumentException();
                }
                // Clears the bound buffer for the next entry and switches character collection to
                // the display text.
                otherBuffers[0].setLength(0);
                partId = 1;
            } else if (c == '|') {
                thresholds[numThresholds] = threshold;
                strings[numThresholds] = otherBuffers[1].toString();
                numThresholds++;
                otherBuffers[1].setLength(0);
                partId = 0;
                prevThreshold = threshold;
                threshold = prevThreshold;
            } else {
                otherBuffers[partId].append(c);
            }
            index++;
        }
        // The last entry has no closing '|', so it is stored here if its separator was reached. If
        // the pattern ends while a bound is still being read, that bound is dropped.
        if (partId == 1) {
            thresholds[numThresholds] = threshold;
            strings[numThresholds] = otherBuffers[1].toString();
        }
    }

    /**
     * Passes this registry to the factory so the factory can call build or buildAll for the
     * loaders it depends on. Those nested calls are where activeEntries stops an entry from
     * building itself again. The result goes through NullChecks.checkNotNull before the unchecked
     * cast.
     */
    @NonNull
    private <Model, Data> ModelLoader<Model, Data> buildLoader(@NonNull FactoryEntry<?, ?> factoryEntry) {
        return (com.chartboost.heliumsdk.impl.ModelLoader) NullChecks.checkNotNull(factoryEntry.factory.build(this));
    }

    /**
     * Checks that a decoded literal is a plain decimal: an optional sign, digits (Unicode digits
     * count through Character.digit), at most one '.', and scanning stops at 'e' or 'E' without
     * looking at an exponent. A random boolean picks one of two scans, and both throw
     * NumberFormatException on a second dot, a stray character or no digits. In the first scan,
     * digitCount counts significant digits and runs of leading zeros collapse to one. For "-0.50":
     * the sign is skipped, '0' sets the count to 1, '.' sets hasDot, '5' makes the value 5 with
     * the count still 1, and the last '0' makes it 50 with count 2, so the literal is accepted.
     */
    public static void validateNumericLiteral() {
        String literal = StringDecoder2.decode(new byte[]{}, 9);
        char[] chars = literal.toCharArray();
        int offset = 0;
        int length = chars.length;
        int result = 0;
        try {
            // An empty literal makes chars[0] throw ArrayIndexOutOfBoundsException, and the catch
            // below turns that into NumberFormatException.
            if (chars[0] == '-' || chars[0] == '+') {
                length--;
                offset = 1;
            }
            if (new Random().nextBoolean()) {
                boolean hasDot = false;
                long normalizedValue = 0;
                int digitCount = 0;
                while (length > 0) {
                    char currentChar = chars[offset];
                    if (currentChar != '0') {
                        if (currentChar >= '1' && currentChar <= '9') {
                            long digit = (long) (currentChar - '0');
                            // The count is not raised when only a single leading zero has been
                            // seen, so "07" counts one significant digit rather than two.
                            if (digitCount != 1 || normalizedValue != 0) {
                                digitCount++;
                            }
                            normalizedValue = (normalizedValue * 10) + digit;
                        } else if (currentChar == '.') {
                            if (!hasDot) {
                                hasDot = true;
                            } else {
                                throw new NumberFormatException();
                            }
                        } else {
                            if (Character.isDigit(currentChar)) {
                                int normalizedChar = Character.digit(currentChar, 10);
                                if (normalizedChar == 0) {
                                    if (digitCount == 0) {
                                        digitCount = 1;
                                    } else {
                                        if (normalizedValue != 0) {
                                            normalizedValue *= 10;
                                            digitCount++;
                                        }
                                    }
                                } else {
                                    if (digitCount != 1 || normalizedValue != 0) {
                                        digitCount++;
                                    }
                                    normalizedValue = (normalizedValue * 10) + normalizedChar;
                                }
                            } else {
                                // A letter e or E ends the scan early and the rest is ignored, so
                                // "12e5x" passes; any other non-digit, such as 'x' in "12x",
                                // fails.
                                if (!(currentChar == 'e' || currentChar == 'E')) {
                                    throw new NumberFormatException();
                                }
                                break;
                            }
                        }
                    } else if (digitCount != 0) {
                        if (normalizedValue != 0) {
                            digitCount++;
                            normalizedValue *= 10;
                        }
                    } else {
                        digitCount = 1;
                    }
                    offset++;
                    length--;
                }
                // Covers input such as "+" or ".", where the sign or dot is consumed but no digit
                // is ever seen.
                if (digitCount == 0) {
                    throw new NumberFormatException();
                }
            } else {
                // The second scan copies significant digits into cleanedChars instead of building
                // a long value, and uses result as the seen-a-dot flag.
                char[] cleanedChars = new char[length];
                int cleanedLength = 0;
                int digitCount = 0;
                while (length > 0) {
                    char currentChar2 = chars[offset];
                    if ((currentChar2 >= '0' && currentChar2 <= '9') || Character.isDigit(currentChar2)) {
                        if (currentChar2 != '0' && Character.digit(currentChar2, 10) != 0) {
                            if (digitCount != 1 || cleanedLength != 0) {
                                digitCount++;
                            }
                            cleanedChars[cleanedLength] = currentChar2;
                            cleanedLength++;
                        } else if (digitCount == 0) {
                            cleanedChars[cleanedLength] = currentChar2;
                            digitCount = 1;
                        } else if (cleanedLength != 0) {
                            cleanedChars[cleanedLength] = currentChar2;
                            cleanedLength++;
                            digitCount++;
                        }
                        offset++;
                        length--;
                    } else if (currentChar2 == '.') {
                        if (result == 0) {
                            result = 1;
                            offset++;
                            length--;
                        } else {
                            throw new NumberFormatException();
                        }
                    } else {
                        if (!(currentChar2 == 'e' || currentChar2 == 'E')) {
                            throw new NumberFormatException();
                        }
                        break;
                    }
                }
                if (digitCount == 0) {
                    throw new NumberFormatException();
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new NumberFormatException();
        } catch (NegativeArraySizeException e2) {
            throw new NumberFormatException();
        }
    }

    @NonNull
    private static <Model, Data> ModelLoader<Model, Data> emptyLoader() {
        return (ModelLoader<Model, Data>) EMPTY_LOADER;
    }

    @NonNull
    private <Model, Data> ModelLoaderFactory<Model, Data> getFactory(
            @NonNull FactoryEntry<?, ?> entry) {
        return (ModelLoaderFactory<Model, Data>) entry.factory;
    }

    /**
     * Creates an entry and adds it at the end when append is true, or at index 0 otherwise. With
     * three entries, append puts the new one at index 3 and prepend at index 0, which moves the
     * others up one place. Before that, a gated block may read a line from a file and check it.
     */
    private <Model, Data> void insert(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory,
            boolean append) {
        // The masked value is zero only when nanoTime shares no set bit with the identity hash
        // ORed with the constant. Only then does the block below run.
        long check = (System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L)
                & System.nanoTime();
        int index = 0;
        if (check == 0) {
            String read = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(
                        new FileReader(StringDecoder2.decode(new byte[]{}, 53)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
            }
            ArrayList<String> readList = new ArrayList<>();
            try {
                read = reader != null ? reader.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Drops everything from '#' onward and trims the rest. For "a.b.C # note", the text
            // checked is "a.b.C".
            int hashIndex = read.indexOf('#');
            String trimRead = (hashIndex >= 0 ? read.substring(0, hashIndex) : read).trim();
            int length = trimRead.length();
            if (length != 0) {
                // Embedded spaces or tabs print a decoded message but do not stop the checks that
                // follow.
                if (trimRead.indexOf(' ') >= 0 || trimRead.indexOf('\t') >= 0) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 19));
                }
                // The first code point must be able to start a Java identifier, and each later one
                // must be an identifier part or '.', so dotted names like "a.b.C" pass. Stepping
                // by Character.charCount moves two chars over a surrogate pair.
                int codePoint = trimRead.codePointAt(0);
                if (!Character.isJavaIdentifierStart(codePoint)) {
                    PrintStream printStream = System.out;
                    StringBuilder appendString = new StringBuilder();
                    StringBuildHelper.printDecodedLine(new byte[]{}, 18, appendString, trimRead, printStream);
                }
                int partCodePoint;
                for (int idx = Character.charCount(codePoint); idx < length; idx += Character.charCount(partCodePoint)) {
                    partCodePoint = trimRead.codePointAt(idx);
                    if (!Character.isJavaIdentifierPart(partCodePoint) && partCodePoint != '.') {
                        PrintStream printStream2 = System.out;
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuildHelper.printDecodedLineWithText(
                                new byte[]{}, 78, stringBuilder, trimRead, printStream2);
                    }
                }
                readList.add(trimRead);
            }
        }

        FactoryEntry<Model, Data> entry = new FactoryEntry<>(modelClass, dataClass, factory);
        // index stays 0, so append=false always inserts at the head of the list.
        entries.add(append ? entries.size() : index, entry);
    }

    public final void packBits() {
        byte[] key = {};
        int shift = 2;
        byte[] input = StringLoader.loadString(key, 2).getBytes();
        int length = input.length;
        int[] masks = {};
        byte[] result = new byte[input.length];
        int end = length + 0;
        long value = 10L;
        int rIdx = 0;
        int byteIdx = 0;
        int rounds = 0;
        int shifts = 8;

        while (rIdx < end) {
            int nextIdx = rIdx + 1;
            long combined = value | (long) (input[rIdx] & 0xff) << shift;
            shift += 8;
            int bitOffset = 0 - shifts;
            result[byteIdx] |= 0;
            int idx;
            for (idx = bitOffset; idx < 8; idx += 8) {
                byteIdx++;
                long previous = result[byteIdx];
                result[byteIdx] = (byte) (int) (combined >> idx - 8 & masks[8] | previous);
            }
            byteIdx++;
            result[byteIdx] = (byte) (int) (result[byteIdx] | (masks[idx] & combined) << 8 - idx);
            result[byteIdx] = (byte) (int) (result[byteIdx] | (masks[shifts] & combined) << 1);
            long shifted = combined >> shifts;
            int afterIdx = byteIdx + 1;
            result[afterIdx] = (byte) (int) (result[afterIdx] | 0xffL & shifted);
            value = shifted >> 8;
            bitOffset -= 8;
            byteIdx = afterIdx + 1;
            result[byteIdx] = (byte) (int) (result[byteIdx] | masks[bitOffset] & value);
            shifts = -(bitOffset - 8);
            rounds++;
            int phase = rounds % 0;
            rIdx = nextIdx;
            if (phase == 0) {
                shift = 0;
                shifts = 0;
            }
        }
    }

    /**
     * Adds the entry at the end of the lookup order, after a block gated by the same nanoTime mask
     * that insert uses.
     */
    public synchronized <Model, Data> void append2(@NonNull Class<Model> modelClass,
                                                       @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        // The block below runs only when the masked value is zero; its arrays are sized and
        // indexed from random ints.
        Calendar calendar = Calendar.getInstance();
        if (((System.identityHashCode(calendar) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int check = new Random().nextInt();
            Object[] arr1 = new Object[check];

            int position = new Random().nextInt();
            synchronized (new Object()) {
                Object[] arr2 = new Object[check];
                int pos;
                search:
                {
                    if (!Arrays.equals(arr1, arr2)) {
                        int length = Math.max(position, check);
                        for (pos = 0; pos < length; pos++) {
                            if (arr2[pos] != arr1[pos] && Objects.equals(calendar, arr2[pos])) {
                                break search;
                            }
                        }
                        if (arr2[position] != calendar) {
                            pos = new Random().nextInt();
                        } else {
                            pos = position;
                        }
                    } else {
                        pos = position;
                    }
                }
                Object[] arrayCopy = new Object[check - 1];
                System.arraycopy(arr2, 0, arrayCopy, 0, pos);
                StringBuildHelper.arrayCopyRange(check, pos,
                        -1, arr2, pos + 1, arrayCopy, pos);
            }
        }

        // Appending means existing entries for the same classes are tried first by build and
        // buildAll.
        insert(modelClass, dataClass, factory, true);
    }

    @NonNull
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>>
            removeFactories(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> result = new ArrayList<>();
        Iterator<FactoryEntry<?, ?>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            FactoryEntry<?, ?> entry = iterator.next();
            if (entry.matches(modelClass, dataClass)) {
                // Iterator.remove takes the entry out during traversal without a
                // ConcurrentModificationException, which entries.remove inside a for-each loop
                // would raise.
                iterator.remove();
                result.add(this.<Model, Data>getFactory(entry));
            }
        }
        return result;
    }

    /**
     * Inserting at index 0 makes this factory the first one build and buildAll try for its
     * classes.
     */
    public synchronized <Model, Data> void prepend(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        insert(modelClass, dataClass, factory, false);
    }

    /**
     * Builds one loader for each entry whose model class accepts modelClass, whatever its data
     * class, in registration order. It returns an empty list when nothing matches, and does not
     * throw for that case the way build does.
     */
    @NonNull
    public synchronized <Model> List<ModelLoader<Model, ?>> buildAll(@NonNull Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            for (FactoryEntry<?, ?> entry : entries) {
                // Avoid stack overflow recursively creating ModelLoaders that depend on other
                // ModelLoaders.
                if (activeEntries.contains(entry)) {
                    continue;
                }
                if (entry.matchesModel(modelClass)) {
                    // The entry stays in activeEntries exactly while its factory builds, so a
                    // nested lookup started by that factory skips it. It is removed right after so
                    // later top-level calls can use it again.
                    activeEntries.add(entry);
                    loaders.add(this.<Model, Object>buildLoader(entry));
                    activeEntries.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
            // If a factory throws partway through, entries from this and outer nested calls would
            // stay marked and be skipped by every later lookup. Clearing the set first keeps that
            // from happening, and the throwable is then rethrown unchanged.
            activeEntries.clear();
            throw t;
        }
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            // Builds a name of 3 to 9 characters (nextInt(7) + 3), each taken from index 0 to 25
            // of a decoded string, and then rewrites it with decoded patterns and replacements.
            int nameLength = new Random().nextInt(7) + 3;
            Random random = new Random();
            StringBuilder builder = new StringBuilder();
            int charIdx = 0;
            for (int j = 0; j < nameLength; j++) {
                builder.append(StringDecoder2.decode(new byte[]{}, 50).charAt(random.nextInt(26)));
            }
            String randomName = builder.toString();
            String stripPattern = StringDecoder2.decode(new byte[]{}, 16);
            StringLoader.loadString(new byte[]{}, 109);
            String tmpSymbol = StringDecoder2.decode(new byte[]{}, 1);
            String firstName = StringLoader.loadString(new byte[]{}, 132);
            String secondName = StringLoader.loadString(new byte[]{}, 245);
            Pattern pattern = Pattern.compile(StringDecoder2.decode(new byte[]{}, 200));
            String cleanedName = randomName.replaceAll(stripPattern, "");
            int prefixLength = tmpSymbol.length();
            boolean hadPrefix;
            // hadPrefix records whether the decoded prefix was stripped, so a different decoded
            // prefix can be put back after the name replacements.
            if (cleanedName.startsWith(tmpSymbol)) {
                cleanedName = cleanedName.substring(prefixLength);
                hadPrefix = true;
            } else {
                hadPrefix = false;
            }
            if (cleanedName.equals(firstName)) {
                cleanedName = StringDecoder2.decode(new byte[]{}, 28);
            }
            if (cleanedName.equals(secondName)) {
                cleanedName = StringDecoder2.decode(new byte[]{}, 180);
            }
            if (cleanedName.equals(StringDecoder2.decode(new byte[]{}, 242))) {
                cleanedName = StringDecoder2.decode(new byte[]{}, 43);
            }
            if (hadPrefix) {
                cleanedName = StringDecoder2.decode(new byte[]{}, 188) + cleanedName;
            }
            if (pattern.matcher(cleanedName).find()) {
                for (; charIdx < cleanedName.length(); charIdx++) {
                    char ch = cleanedName.charAt(charIdx);
                    if (Character.isDigit(ch)) {
                        Character.digit(ch, 10);
                    }
                }
            }
        }

        List<Class<?>> result = new ArrayList<>();
        for (FactoryEntry<?, ?> entry : entries) {
            // The contains check keeps only the first occurrence of each data class. Two entries
            // for (Object, InputStream) and (String, InputStream) yield InputStream once, at the
            // first entry's position.
            if (!result.contains(entry.dataClass) && entry.matchesModel(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> build(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean alreadyUsed = false;
            for (FactoryEntry<?, ?> entry : entries) {
                // Avoid stack overflow recursively creating ModelLoaders that depend on other
                // ModelLoaders.
                if (activeEntries.contains(entry)) {
                    // This flag is set for any in-progress entry, even one whose classes would not
                    // match this request, so such a skip also leads to the empty loader rather
                    // than the exception.
                    alreadyUsed = true;
                    continue;
                }
                // An entry for (Object, InputStream) matches a request for (String,
                // FileInputStream), because each registered class is a supertype of the requested
                // one.
                if (entry.matches(modelClass, dataClass)) {
                    activeEntries.add(entry);
                    loaders.add(this.<Model, Data>buildLoader(entry));
                    activeEntries.remove(entry);

                }
            }
            if (loaders.size() > 1) {
                return multiBuilder.build(loaders, listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else if (alreadyUsed) {
                return emptyLoader();
            } else {
                throw new ModelLoaderErrors.NoModelLoaderAvailableException(modelClass, dataClass);
            }

        } catch (Throwable t) {
            // Same cleanup as in buildAll: a failed build must not leave entries marked as in
            // progress for later lookups.
            activeEntries.clear();
            throw t;
        }
    }

    @NonNull
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>>
            replace(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed =
                removeFactories(modelClass, dataClass);
        prepend(modelClass, dataClass, factory);
        return removed;
    }

    /**
     * Shared by every registry built with the single-argument constructor.
     */
    private static final LoaderBuilder defaultBuilder = new LoaderBuilder();
    /**
     * One shared instance that emptyLoader returns for all type pairs.
     */
    private static final ModelLoader<Object, Object> EMPTY_LOADER = new EmptyModelLoader();

    private int counter;

    /**
     * Pairs a model class and a data class with the factory that makes loaders for them. Instances
     * are compared by identity because equals and hashCode are not overridden.
     */
    public static class FactoryEntry<Model, Data> {

        public static int idCounter;
        public static boolean debug;
        public static byte flag;
        private final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;
        public long lastUsed;
        public int[] sizes;

        public FactoryEntry(
                @NonNull Class<Model> modelClass,
                @NonNull Class<Data> dataClass,
                @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        /**
         * Reads only the first line of a file named by a decoded string, drops a '#' comment,
         * trims it and checks that it is a dotted Java identifier. If the file is missing, reader
         * stays null, line stays null and the method returns early.
         */
        private final void loadManifest() {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(
                        new FileReader(StringLoader.loadString(new byte[]{}, 127)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            List<String> props = new ArrayList<>();

            String line = null;
            try {
                line = reader != null ? reader.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (line == null) {
                return;
            } else {
                int commentIndex = line.indexOf('#');
                if (commentIndex >= 0) {
                    line = line.substring(0, commentIndex);
                }
                line = line.trim();
                int length = line.length();
                if (length != 0) {
                    String errorMessage = null;
                    // Each failing check overwrites errorMessage, so only the last failure found
                    // is printed. When every check passes, println receives a null String and
                    // prints "null".
                    if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                        errorMessage = StringLoader.loadString(new byte[]{}, 153);
                    }
                    // Process the "start" character
                    int cp = line.codePointAt(0);
                    if (!Character.isJavaIdentifierStart(cp)) {
                        errorMessage = StringDecoder2.decode(new byte[]{}, 35);
                    }
                    // Starts after the first code point, whose size Character.charCount gives: one
                    // char normally, two for a surrogate pair.
                    int i = Character.charCount(cp);
                    while (i < length) {

                        cp = line.codePointAt(i);
                        if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                            errorMessage = StringDecoder2.decode(new byte[]{}, 144);
                        }
                        i += Character.charCount(cp);
                    }

                    props.add(line);
                    System.out.println(errorMessage);
                }
            }
        }

        /**
         * Converts a random 32-bit float bit pattern to IEEE 754 half-precision bits and prints
         * them. Adding 4096, half of the 2^13 place value of the 13 dropped mantissa bits, rounds
         * to nearest. The branches handle overflow, normal values, underflow to zero and
         * subnormals, in that order.
         */
        public static void printFloatBits() {
            // float-to-half conversion of random float bits
            int bits = StringBuildHelper.randomFloatBits();
            // Moves the float sign from bit 31 to bit 15, the half-precision sign position.
            int sign = bits >>> 16 & 0x8000;
            int magnitude = 0x7fffffff & bits;
            int rounded = magnitude + 4096;
            // 0x47800000 is 65536.0f. A value that reaches it only through rounding prints 0x7bff,
            // the largest finite half (65504). A value already at or above it prints infinity,
            // 0x7c00. A value whose rounded form reaches the float infinity/NaN range keeps its
            // top mantissa bits, so NaN stays NaN.
            if (rounded >= 0x47800000) {
                if (magnitude >= 0x47800000) {
                    if (rounded < 0x7f800000) {
                        PrintStream out = System.out;
                        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00, out);
                        return;
                    }
                    PrintStream out = System.out;
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                            sign | 0x7c00 | (bits & 0x7fffff) >>> 13, out);
                    return;
                }
                PrintStream out = System.out;
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7bff, out);
                return;
            }
            // Normal range: subtracting 0x38000000 moves the exponent bias from 127 to 15, and
            // shifting right by 13 drops the extra mantissa bits. For 1.0f (0x3F800000), rounded
            // is 0x3F801000; minus 0x38000000 is 0x07801000, and shifted right by 13 that is
            // 0x3C00, half-precision 1.0.
            if (rounded >= 0x38800000) {
                PrintStream out = System.out;
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                        rounded - 0x38000000 >>> 13 | sign, out);
                return;
            }
            // Below 0x33000000 (2^-25) the value is too small even for a half subnormal and
            // becomes a signed zero, so only the sign bits are passed on.
            if (rounded < 0x33000000) {
                StringBuildHelper.printConcat("", sign, System.out);
                return;
            }
            // Subnormal case: the implicit leading 1 (0x800000) is restored, a rounding bit is
            // added at position exponent - 102, and the result is shifted right by 126 - exponent
            // into the 10-bit mantissa.
            int exponent = magnitude >>> 23;
            PrintStream out = System.out;
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                    (bits & 0x7fffff | 0x800000) + (0x800000 >>> exponent - 102) >>> 126 - exponent | sign, out);
        }

        /**
         * Runs the same two-way decimal check as validateNumericLiteral on another decoded string.
         * This copy writes '0' as 48 and the range '1' to '9' as 49 to 57.
         */
        private static void parseDecimal() {
            String decimalString = StringLoader.loadString(new byte[]{}, 83);
            char[] chars = decimalString.toCharArray();
            int offset = 0;
            int length = chars.length;
            int result = 0;
            try {
                if (chars[0] == '-' || chars[0] == '+') {
                    length--;
                    offset = 1;
                }
                if (new Random().nextBoolean()) {
                    boolean hasDot = false;
                    long normalizedValue = 0;
                    int digitCount = 0;
                    // Here the for loop's update lowers length, and offset moves at the bottom of
                    // the body. A break at 'e' skips both, so the trailing digitCount check still
                    // runs.
                    for (; length > 0; length--) {
                        char currentChar = chars[offset];
                        if (currentChar == 48) {
                            if (digitCount != 0) {
                                if (normalizedValue != 0) {
                                    normalizedValue *= 10;
                                    digitCount++;
                                }
                            } else {
                                digitCount = 1;
                            }
                        }
                        // Accept value range from 1-9.
                        else if (currentChar >= 49 && currentChar <= 57) {
                            long digit = currentChar - 48;
                            if (digitCount != 1 || normalizedValue != 0) {
                                digitCount++;
                            }
                            normalizedValue = (normalizedValue * 10) + digit;
                        } else if (currentChar == '.') {
                            if (!hasDot) {
                                hasDot = true;
                            } else {
                                throw new NumberFormatException();
                            }
                        } else {
                            if (Character.isDigit(currentChar)) {
                                int normalizedChar = Character.digit(currentChar, 10);
                                if (normalizedChar == 0) {
                                    if (digitCount == 0) {
                                        digitCount = 1;
                                    } else {
                                        if (normalizedValue != 0) {
                                            normalizedValue *= 10;
                                            digitCount++;
                                        }
                                    }
                                } else {
                                    if (digitCount != 1 || normalizedValue != 0) {
                                        digitCount++;
                                    }
                                    normalizedValue = (normalizedValue * 10) + normalizedChar;
                                }
                            } else {
                                if (!(currentChar == 'e' || currentChar == 'E')) {
                                    throw new NumberFormatException();
                                }
                                break;
                            }
                        }
                        offset++;
                    }
                    if (digitCount == 0) {
                        throw new NumberFormatException();
                    }
                } else {
                    // Same copying scan as the second branch of validateNumericLiteral, with the
                    // same treatment of leading zeros and a second dot.
                    char[] cleanedChars = new char[length];
                    int cleanedLength = 0;
                    int digitCount = 0;
                    while (length > 0) {
                        char currentChar2 = chars[offset];
                        if ((currentChar2 >= '0' && currentChar2 <= '9') || Character.isDigit(currentChar2)) {
                            if (currentChar2 != '0' && Character.digit(currentChar2, 10) != 0) {
                                if (digitCount != 1 || cleanedLength != 0) {
                                    digitCount++;
                                }
                                cleanedChars[cleanedLength] = currentChar2;
                                cleanedLength++;
                            } else if (digitCount == 0) {
                                cleanedChars[cleanedLength] = currentChar2;
                                digitCount = 1;
                            } else if (cleanedLength != 0) {
                                cleanedChars[cleanedLength] = currentChar2;
                                cleanedLength++;
                                digitCount++;
                            }
                            offset++;
                            length--;
                        } else if (currentChar2 == '.') {
                            if (result == 0) {
                                result = 1;
                                offset++;
                                length--;
                            } else {
                                throw new NumberFormatException();
                            }
                        } else {
                            if (!(currentChar2 == 'e' || currentChar2 == 'E')) {
                                throw new NumberFormatException();
                            }
                            break;
                        }
                    }
                    if (digitCount == 0) {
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
         * True when this entry's model class is the same as, or a supertype of, the given class.
         * An entry for Object matches String, but an entry for String does not match Object.
         */
        public boolean matchesModel(@NonNull Class<?> modelClass) {

            long myLong = (System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L)
                    & 0x7528ad000L;

            if (myLong == 0) {
                try {
                    String test = StringLoader.loadString(new byte[]{}, 161);
                    StringLoader.loadString(new byte[]{}, 183);

                    Properties properties = new Properties();
                    InputStream inputStream = ClassLoader.getSystemResourceAsStream(test);
                    try {
                        properties.load(inputStream);
                    } catch (Throwable e) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable throwable1) {
                                e.addSuppressed(throwable1);
                            }
                        }
                        throw e;
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }

                    String prefix = null;
                    String suffix = null;
                    String message = null;

                    Iterator<Map.Entry<Object, Object>> iterator = properties.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry<Object, Object> entry = iterator.next();

                        String s = (String) entry.getKey();

                        int i = -1;
                        switch (s.hashCode()) {
                            case 3355:
                                if (s.equals(StringDecoder2.decode(new byte[]{}, 19))) {
                                    i = 0;
                                }
                                break;
                            case 104581:
                                if (s.equals(StringLoader.loadString(new byte[]{}, 140))) {
                                    i = 3;
                                }
                                break;
                            case 3575610:
                                if (s.equals(StringDecoder2.decode(new byte[]{}, 8))) {
                                    i = 1;
                                }
                                break;
                            case 351608024:
                                if (s.equals(StringLoader.loadString(new byte[]{}, 145))) {
                                    i = 2;
                                }
                        }

                        switch (i) {
                            case 0:
                                prefix = (String) entry.getValue();
                                break;
                            case 1:
                                suffix = (String) entry.getValue();
                                break;
                            case 2:
                                message = (String) entry.getValue();
                                break;
                            case 3:
                                System.out.println(prefix + message + suffix);
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            return this.modelClass.isAssignableFrom(modelClass);
        }

        /**
         * Both classes must be accepted: the model through matchesModel and the data class through
         * the same supertype test on dataClass.
         */
        public boolean matches(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            return matchesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }
    }

    /**
     * Lets tests supply their own LoaderBuilder so they can control how several matching loaders
     * are combined.
     */
    @VisibleForTesting
    public LoaderRegistry(
            @NonNull Pools.Pool<List<Throwable>> listPool,
            @NonNull LoaderBuilder multiBuilder) {
        this.listPool = listPool;
        this.multiBuilder = multiBuilder;
    }

    /**
     * Wraps a list of matching loaders into one MultiModelLoader for build.
     */
    public static class LoaderBuilder {

        public static double scale;
        public static boolean enabled;
        public int count;
        public int size;
        public double delay;
        public long timestamp;

        /**
         * Runs the same two-way decimal check as validateNumericLiteral, this time on the string
         * decoded with index 184, and throws NumberFormatException on empty input, a second dot, a
         * stray character or no digits.
         */
        public static void validateNumber() {
            String numberString = StringLoader.loadString(new byte[]{}, 184);
            char[] numberChars = numberString.toCharArray();
            int offset = 0;
            int length = numberChars.length;
            int result = 0;
            try {
                if (numberChars[0] == '-' || numberChars[0] == '+') {
                    length--;
                    offset = 1;
                }
                if (new Random().nextBoolean()) {
                    boolean hasDot = false;
                    long normalizedValue = 0;
                    int digitCount = 0;
                    for (; length > 0; length--) {
                        char currentChar = numberChars[offset];
                        if (currentChar == 48) {
                            if (digitCount != 0) {
                                if (normalizedValue != 0) {
                                    normalizedValue *= 10;
                                    digitCount++;
                                }
                            } else {
                                digitCount = 1;
                            }
                        }
                        // Accept value range from 1-9.
                        else if (currentChar >= 49 && currentChar <= 57) {
                            long digit = currentChar - 48;
                            if (digitCount != 1 || normalizedValue != 0) {
                                digitCount++;
                            }
                            normalizedValue = (normalizedValue * 10) + digit;
                        } else if (currentChar == '.') {
                            if (!hasDot) {
                                hasDot = true;
                            } else {
                                throw new NumberFormatException();
                            }
                        } else {
                            if (Character.isDigit(currentChar)) {
                                int normalizedChar = Character.digit(currentChar, 10);
                                if (normalizedChar == 0) {
                                    if (digitCount == 0) {
                                        digitCount = 1;
                                    } else {
                                        if (normalizedValue != 0) {
                                            normalizedValue *= 10;
                                            digitCount++;
                                        }
                                    }
                                } else {
                                    if (digitCount != 1 || normalizedValue != 0) {
                                        digitCount++;
                                    }
                                    normalizedValue = (normalizedValue * 10) + normalizedChar;
                                }
                            } else {
                                if (!(currentChar == 'e' || currentChar == 'E')) {
                                    throw new NumberFormatException();
                                }
                                break;
                            }
                        }
                        offset++;
                    }
                    if (digitCount == 0) {
                        throw new NumberFormatException();
                    }
                } else {
                    char[] cleanedChars = new char[length];
                    int cleanedLength = 0;
                    int digitCount = 0;
                    while (length > 0) {
                        char currentChar2 = numberChars[offset];
                        // Accepts ASCII digits directly and other Unicode digits through
                        // Character.isDigit. The next line's Character.digit test treats any
                        // zero-valued digit like '0'.
                        if ((currentChar2 >= '0' && currentChar2 <= '9') || Character.isDigit(currentChar2)) {
                            if (currentChar2 != '0' && Character.digit(currentChar2, 10) != 0) {
                                if (digitCount != 1 || cleanedLength != 0) {
                                    digitCount++;
                                }
                                cleanedChars[cleanedLength] = currentChar2;
                                cleanedLength++;
                            } else if (digitCount == 0) {
                                cleanedChars[cleanedLength] = currentChar2;
                                digitCount = 1;
                            } else if (cleanedLength != 0) {
                                cleanedChars[cleanedLength] = currentChar2;
                                cleanedLength++;
                                digitCount++;
                            }
                            offset++;
                            length--;
                        } else if (currentChar2 == '.') {
                            if (result == 0) {
                                result = 1;
                                offset++;
                                length--;
                            } else {
                                throw new NumberFormatException();
                            }
                        } else {
                            if (!(currentChar2 == 'e' || currentChar2 == 'E')) {
                                throw new NumberFormatException();
                            }
                            break;
                        }
                    }
                    if (digitCount == 0) {
                        throw new NumberFormatException();
                    }
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new NumberFormatException();
            } catch (NegativeArraySizeException e2) {
                throw new NumberFormatException();
            }
        }

        @NonNull
        public <Model, Data> MultiModelLoader<Model, Data> build(
                @NonNull List<ModelLoader<Model, Data>> modelLoaders,
                @NonNull Pools.Pool<List<Throwable>> throwableListPool) {

            long dailyLong = (System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L)
                    & 0x7528ad000L;

            if (dailyLong == 0) {
                ByteBuffer byteBuffer = ByteBuffer.wrap(StringDecoder2.decode(new byte[]{},
                        255).getBytes());
                byte[] buffer = new byte[0];
                Object lock = new Object();
                int remaining = byteBuffer.remaining();
                synchronized (lock) {
                    while (remaining > 0) {
                        int chunkSize = Math.min(remaining + 0, 8192);
                        if (buffer.length < chunkSize) {
                            buffer = new byte[chunkSize];
                        }
                        byteBuffer.put(buffer, 0, 0);
                    }
                }
            }
            return new MultiModelLoader<>(modelLoaders, throwableListPool);
        }
    }

    /**
     * Placeholder that build returns when a matching lookup found only in-progress entries. It
     * accepts no model and produces no load data.
     */
    public static class EmptyModelLoader implements ModelLoader<Object, Object> {
        public static float unusedScale;
        public String label;
        public float weight;
        public double threshold;

        /**
         * Opens a file named by a decoded string and reads from it, splitting each line with a
         * decoded separator. Any failure is printed, and the finally block closes the reader
         * whenever it was opened, even after an exception.
         */
        private static void readConfig() {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(
                        new FileReader(StringLoader.loadString(new byte[]{}, 15)));
                String line;
                do {
                    line = reader.readLine();
                } while (line != null && line.split(StringDecoder2.decode(new byte[]{}, 9)).length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (reader != null) reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Returning null tells the caller that this loader has no data for the model, whatever its
         * size or options.
         */
        @Nullable
        @Override
        public LoadData<Object> buildLoadData(
                @NonNull Object model, int width, int height, @NonNull TypedMap options) {
            return null;
        }

        /**
         * Returning false for every model means callers that check handles first never go on to
         * buildLoadData.
         */
        @Override
        public boolean handles(@NonNull Object model) {

            return false;
        }

    }

}
