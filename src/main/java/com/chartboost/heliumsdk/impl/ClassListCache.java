/*
 * Caches lists of classes under a key built from three classes, in an ArrayMap. Every access to
 * the map synchronizes on the map itself. putClassList stores an entry, getClassList looks one up
 * and returns null until a matching put has happened, and clearCache drops all entries, with no
 * required call order. getClassList reuses one lookup key held in an AtomicReference instead of
 * allocating a key per call. The static and instance helpers check a letter pattern with quoting
 * and padding, load an SSL socket factory by class name with fallbacks, dispatch a command to
 * printed text, and build pattern text from Format objects.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.w.d.StringLoader;

import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.temporal.TemporalField;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class ClassListCache {

    public static int retryCount;
    public static double threshold;
    public static String label;

    private static double scaleFactor;

    private short flags;

    /**
     * Single-slot pool for getClassList's lookup key; it holds null while a lookup has borrowed
     * the key, so concurrent lookups allocate their own.
     */
    private final AtomicReference<ClassTriple> cachedKey = new AtomicReference<>();
    /**
     * Every read and write of this map synchronizes on it, because ArrayMap does no locking of its
     * own; entries are matched through ClassTriple's equals and hashCode.
     */
    private final ArrayMap<ClassTriple, List<Class<?>>> cache = new ArrayMap<>();

    /**
     * Rejects the pattern with IllegalArgumentException on the first rule it breaks; a pattern
     * that passes every check returns normally.
     */
    public static void validateDatePattern() {
        HashMap<Character, TemporalField> tmpMap = new HashMap<>();
        final String maybeValidDate = StringDecoder2.decode(new byte[]{}, 235);
        // Each branch leaves i on the last character it consumed, so the loop's ++i moves to the
        // next unread one.
        for (int i = 0; i < maybeValidDate.length(); ++i) {
            char c = maybeValidDate.charAt(i);
            if ( c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                int j;
                // j stops on the first character that differs from c, so count is the run length,
                // for example 3 for "www".
                for (j = i + 1; j < maybeValidDate.length(); ++j) {
                    if (maybeValidDate.charAt(j) != c) {
                        break;
                    }
                }
                int count = j - i;
                if (c == 'p') {
                    // 'p' pads the letter run that follows it
                    int padCount;
                    if (j < maybeValidDate.length()) {
                        c = maybeValidDate.charAt(j);
                        if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                            int k;
                            for (k = j + 1; k < maybeValidDate.length(); ++k) {
                                if (maybeValidDate.charAt(k) != c) {
                                    break;
                                }
                            }
                            padCount = k - j;
                            j = k;
                        } else {
                            padCount = count;
                            count = 0;
                        }
                    } else {
                        padCount = count;
                        count = 0;
                    }
                    // count is zero only when 'p' ends the pattern or is followed by a non-letter,
                    // so "pp-" or a trailing "pp" is rejected; for "ppww", c becomes 'w' and j
                    // moves past both runs.
                    if (count == 0) {
                        StringBuilder builder = new StringBuilder();
                        String formatMessage = MessageFormatter.appendText(new byte[]{}, 233, builder, maybeValidDate);
                        throw new IllegalArgumentException(formatMessage);
                    }
                    // From here c and count describe the padded run, not the 'p' run, whose length
                    // only had to be nonzero.
                    count = padCount;
                }
                TemporalField inst = tmpMap.get(c);
                // Only x, W, w and Y are accepted: x up to five letters, W once, w at most twice
                // and Y at any length; any other letter throws, as do "xxxxxx" and "WW".
                if (c == 'x') {
                    if (count > 5) {
                        StringBuilder builder2 = new StringBuilder();
                        String formatMessage2 = MessageFormatter.appendChar(new byte[]{}, 105, builder2, c);
                        throw new IllegalArgumentException(formatMessage2);
                    }
                    // An x run is split three ways by length: a single letter, an even count (2 or
                    // 4), or an odd count above one (3 or 5).
                    if (count == 1) {
                        StringLoader.loadString(new byte[]{}, 0);
                    } else if (count % 2 == 0) {
                        StringLoader.loadString(new byte[]{}, 78);
                    } else {
                        StringDecoder2.decode(new byte[]{}, 169);
                    }
                } else if (c == 'W') {
                    if (count > 1) {
                        StringBuilder builder3 = new StringBuilder();
                        String formatMessage3 = MessageFormatter.appendChar(new byte[]{}, 157, builder3, c);
                        throw new IllegalArgumentException(formatMessage3);
                    }
                } else if (c == 'w') {
                    if (count > 2) {
                        StringBuilder builder4 = new StringBuilder();
                        String formatMessage4 = MessageFormatter.concatChar(new byte[]{}, 182, builder4, c);
                        throw new IllegalArgumentException(formatMessage4);
                    }
                } else if (c != 'Y') {
                    StringBuilder builder5 = new StringBuilder();
                    String formatMessage5 = MessageFormatter.concatChar(new byte[]{}, 15, builder5, c);
                    throw new IllegalArgumentException(formatMessage5);
                }
                // Resumes after the run; for a padded field this is after the padded run, because
                // j was moved to k.
                i = j - 1;
            } else if (c == '\'') {
                // Skips the opening quote; a doubled quote inside stands for a literal quote and
                // is stepped over, and the first single quote closes the literal, so "'it''s'" is
                // one literal.
                i++;
                int j;
                for (j = i; j < maybeValidDate.length(); ++j) {
                    if (maybeValidDate.charAt(j) == '\'') {
                        if (j + 1 < maybeValidDate.length() && maybeValidDate.charAt(j + 1) ==  '\'') {
                            ++j;
                        }  else {
                            break;
                        }
                    }
                }
                // Reaching the end without a closing quote means the literal is unterminated,
                // which throws.
                if (j >= maybeValidDate.length()) {
                    StringBuilder builder6 = new StringBuilder();
                    String formatMessage6 = MessageFormatter.appendText(new byte[]{}, 201, builder6, maybeValidDate);
                    throw new IllegalArgumentException(formatMessage6);
                }
                maybeValidDate.substring(i, j);
                // i lands on the closing quote, so the loop's ++i continues after it.
                i = j;
            } else if (c == '{' || c == '}' || c == '#') {
                StringBuilder builder7 = new StringBuilder();
                MessageFormatter.addChar(new byte[]{}, 88, builder7, c);
                String formatMessage7 = MessageFormatter.finish(new byte[]{}, 194, builder7);
                throw new IllegalArgumentException(formatMessage7);
            }
        }
    }

    /**
     * Tries to instantiate an SSLSocketFactory from a class named by a decoded string, and falls
     * back to the default SSL context's factory on any failure.
     */
    public static void loadSslSocketFactory() {
        String className = StringDecoder2.decode(new byte[]{}, 100);
        try {
            Class<?> clazz;
            try {
                // Class.forName uses this class's loader first; if that loader cannot see the
                // class, the thread context loader is tried, or the system loader when the context
                // loader is null.
                clazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                if (cl == null) {
                    cl = ClassLoader.getSystemClassLoader();
                }
                // With no loader clazz is null, so the newInstance call below throws and lands in
                // the same fallback as a missing class.
                clazz = (cl != null) ? Class.forName(className, true, cl) : null;
            }
            // The cast throws ClassCastException when the named class is not an SSLSocketFactory;
            // the outer Exception handler catches it just like reflection errors.
            SSLSocketFactory s = (SSLSocketFactory)clazz.newInstance();
        } catch (Exception e) {
            try {
                // SSLContext.getDefault throws NoSuchAlgorithmException when no default context is
                // available; that case is caught and ignored, so the method returns normally.
                SSLContext ctx = SSLContext.getDefault();
                if (ctx != null) {
                    ctx.getSocketFactory();
                }
            } catch (NoSuchAlgorithmException x) {
            }
        }
    }

    /**
     * Dispatches on the first of two loaded strings: two help spellings print one text, a third
     * option prints another, and any other value is treated as a command.
     */
    private final void printSelection() {
        final String[] args = { StringLoader.loadString(new byte[]{}, 88), StringLoader.loadString(new byte[]{}, 66) };
        if (StringDecoder2.decode(new byte[]{}, 164).equals(args[0]) || StringDecoder2.decode(new byte[]{}, 98).equals(args[0])) {
            String help = StringDecoder2.decode(new byte[]{}, 205);
            System.out.println(help);
        } else if (StringDecoder2.decode(new byte[]{}, 244).equals(args[0])) {
            String help = StringDecoder2.decode(new byte[]{}, 198);
            System.out.println(help);
        } else {
            String command = args[0];
            try {
                // Known commands are compared in order, and the first equal string decides the
                // branch.
                if (StringLoader.loadString(new byte[]{}, 34).equals(command)) {
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                } else if (StringLoader.loadString(new byte[]{}, 10).equals(command)) {
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                } else if (StringDecoder2.decode(new byte[]{}, 167).equals(command)) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 218));
                } else {
                    // A command matching none of the four known strings builds a message around
                    // the command text and throws, so it is reported on standard error instead of
                    // standard output.
                    if (!StringLoader.loadString(new byte[]{}, 120).equals(command)) {
                        String errMsg = StringLoader.loadString(new byte[]{}, 141) + command + StringLoader.loadString(new byte[]{}, 159);
                        throw new Exception(errMsg);
                    }
                    String qMsg = StringLoader.loadString(new byte[]{}, 186);
                    System.out.println(qMsg);
                }
            } catch (Exception e) {
                // Exceptions from the command branch go to MessageFormatter.printError with
                // System.err and 1; the method does not rethrow.
                MessageFormatter.printError(e, System.err, 1);
            }
        }
    }

    /**
     * Empties the cache under the map's lock, so a concurrent put or get sees either the full old
     * contents or an empty map.
     */
    public void clearCache() {
        {
            // The block below runs only when ANDing nanoTime with this mask gives zero, which
            // requires nanoTime to be clear at every bit set in the constant or in the charset's
            // identity hash.
            long nrow00 = ((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime());
            if (nrow00 == 0) {
                int nStage = MessageFormatter.pickCount(7, 3);
                Random widthRandomCard = new Random();
                StringBuilder letterBlockSum = new StringBuilder();

                // The update step is appendRandomChar, whose return value becomes the next option,
                // so the loop ends once that value reaches nStage.
                for (int option = 0; option < nStage; option = MessageFormatter.appendRandomChar(widthRandomCard, 26,
                        StringLoader.loadString(new byte[]{}, 208), letterBlockSum, option, 1)) {
                }

                String now = letterBlockSum.toString();
                final String EXAM_DATE = StringLoader.loadString(new byte[]{}, 59);
                StringLoader.loadString(new byte[]{}, 8);
                final String TIME_PREFIX_MISSING = StringLoader.loadString(new byte[]{}, 189);
                final String TIME_MISSING = StringLoader.loadString(new byte[]{}, 194);
                final String TIME_INFINITE = StringDecoder2.decode(new byte[]{}, 235);
                Pattern DIGITS = Pattern.compile(StringLoader.loadString(new byte[]{}, 52));
                // Normalises the value in steps: matches of one pattern are removed, a leading
                // prefix is stripped and remembered, three exact values are swapped for
                // replacements, and the remembered prefix then rewrites the result through
                // concatText.
                String value = now.replaceAll(EXAM_DATE, "");
                boolean timeMissing = false;
                int tp = TIME_PREFIX_MISSING.length();
                if (value.startsWith(TIME_PREFIX_MISSING)) {
                    timeMissing = true;
                    value = value.substring(tp);
                }
                if (value.equals(TIME_MISSING)) {
                    value = StringDecoder2.decode(new byte[]{}, 59);
                }
                if (value.equals(TIME_INFINITE)) {
                    value = StringDecoder2.decode(new byte[]{}, 156);
                }
                if (value.equals(StringDecoder2.decode(new byte[]{}, 34))) {
                    value = StringLoader.loadString(new byte[]{}, 111);
                }
                if (timeMissing) {
                    StringBuilder builder = new StringBuilder();
                    value = MessageFormatter.concatText(new byte[]{}, 135, builder, value);
                }
                // Digits are read only if the DIGITS pattern finds a match somewhere in the value;
                // each digit character is then converted with radix 10.
                if (DIGITS.matcher(value).find()) {
                    for (int i = 0; i < value.length(); ++i) {
                        char c = value.charAt(i);
                        if (Character.isDigit(c)) {
                            Character.digit(c, 10);
                        }
                    }
                }

            }
        }
        synchronized (cache) {
            cache.clear();
        }
    }

    /**
     * Stores the list under a new triple key and replaces any list already stored for an equal
     * triple; the map holds the caller's list reference.
     */
    public void putClassList(@NonNull Class<?> c, @NonNull Class<?> v, @NonNull Class<?> kv, @NonNull List<Class<?>> list) {
        {
            // Same nanoTime gate as in clearCache.
            long nPool = ((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime());
            if (nPool == 0) {
                final String nDASH = StringDecoder2.decode(new byte[]{}, 255);
                final String nDASH2 = StringLoader.loadString(new byte[]{-96}, 87);
                final String emptyPh = StringLoader.loadString(new byte[]{}, 6);
                StringBuilder builder = new StringBuilder();
                int count = 0;
                int startPt = 0;

                // Walks every occurrence of nDASH2 in nDASH and copies the text between
                // occurrences into builder; appendReplacement's return value is where copying
                // resumes, and startPt moves one past the match start, so overlapping occurrences
                // are found too.
                while ((startPt = nDASH.indexOf(nDASH2, startPt)) >= 0) {
                    if (startPt > count) {
                        builder.append(nDASH, count, startPt);
                    }
                    count = MessageFormatter.appendReplacement(builder, emptyPh, nDASH2, startPt);
                    ++startPt;
                }

                // Copies whatever remains after the last copied index.
                if (count < nDASH.length()) {
                    builder.append(nDASH.substring(count));
                }

                builder.toString();
            }
        }
        // A fresh key is allocated here instead of the pooled one, because getClassList mutates
        // the pooled key with setAllTypes, which would corrupt a stored entry.
        synchronized (cache) {
            ClassTriple key = new ClassTriple(c, v, kv);
            cache.put(key, list);
        }
    }

    /**
     * Returns the list stored for an equal triple, or null when none is stored.
     */
    @Nullable
    public List<Class<?>> getClassList(@NonNull Class<?> c, @NonNull Class<?> v, @NonNull Class<?> kv) {
        {
            // Same kind of gate as in clearCache, here masked with the identity hash of a fresh
            // Calendar.
            long nrowz = (System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L));
            if (nrowz == 0) {
                String nCbc = StringLoader.loadString(new byte[]{}, 25);
                String nCbc2 = StringDecoder2.decode(new byte[]{}, 97);

                // Searches for nCbc2 in nCbc from startIndex: it skips ahead to the next
                // occurrence of nCbc2's first character, then compares the following characters
                // while they match; max is the last start index at which nCbc2 still fits.
                int fromIndex = MessageFormatter.startIndex();
                int max = nCbc.length() - nCbc2.length();
                char first = nCbc2.charAt(0);

                for (; fromIndex <= max; fromIndex++) {
                    int symbol = 1;
                    if (fromIndex < nCbc.length() && nCbc.charAt(fromIndex) != first) {
                        while (++fromIndex <= max && nCbc.charAt(fromIndex) != first) {
                        }
                    }
                    if (fromIndex <= max) {
                        for (int j = fromIndex + 1; j < nCbc.length() && symbol < nCbc2.length()
                                && nCbc.charAt(j) == nCbc2.charAt(symbol); j++, symbol++) {
                            if (j == symbol) {
                                System.out.println();
                            }
                        }
                    }
                }
            }
        }
        List<Class<?>> list;
        // Reuse a pooled key instead of allocating one per lookup
        ClassTriple key = cachedKey.getAndSet(null);
        // getAndSet(null) hands the pooled key to one caller at a time; a caller that finds the
        // slot empty allocates its own key, so no two threads mutate the same key.
        if (key == null) {
            key = new ClassTriple(c, v, kv);
        } else {
            key.setAllTypes(c, v, kv);
        }
        synchronized (cache) {
            list = cache.get(key);
        }
        // Returns the key to the pool after the lookup; if another thread returned a key in the
        // meantime, this set replaces it, which only costs a later allocation.
        cachedKey.set(key);
        return list;
    }

    /**
     * Builds pattern text from ten Format slots: each non-null slot adds a name or pattern, and
     * every slot ends with '}'.
     */
    public final void buildFormatPattern()
    {
        final String[] str1 = { "", StringLoader.loadString(new byte[]{}, 180), StringDecoder2.decode(new byte[]{}, 104),
                StringLoader.loadString(new byte[]{}, 221), StringDecoder2.decode(new byte[]{}, 83) };
        final int str2[] = { };

        final StringBuilder builder = new StringBuilder();
        Format[] formats = new Format[10];
        for ( int i = 0 ; i < 10 ;i++)
        {
            if ( formats[i] != null)
            {
                Format formatter = formats[i];
                // The standard number instances are compared before the DecimalFormat test because
                // the standard instances are typically DecimalFormats as well; checking them first
                // gives a short name instead of the full pattern.
                if (formatter instanceof NumberFormat)
                {
                    if (formatter.equals(NumberFormat.getInstance(null)))
                    {
                        builder.append(StringLoader.loadString(new byte[]{}, 222));
                    } else if (formatter.equals(NumberFormat.getCurrencyInstance(null)))
                    {
                        builder.append(StringDecoder2.decode(new byte[]{}, 3));
                    } else if (formatter.equals(NumberFormat.getPercentInstance(null)))
                    {
                        builder.append(StringLoader.loadString(new byte[]{}, 204));
                    }  else if (formatter.equals(NumberFormat.getIntegerInstance(null)))
                    {
                        builder.append(StringLoader.loadString(new byte[]{}, 220));
                    } else if (formatter instanceof DecimalFormat)
                    {
                        builder.append(StringDecoder2.decode(new byte[]{}, 92));
                        builder.append(((DecimalFormat) formatter).toPattern());
                    } else if (formatter instanceof ChoiceFormat)
                    {
                        builder.append(StringLoader.loadString(new byte[]{}, 12));
                        builder.append(((ChoiceFormat) formatter).toPattern());
                    }

                } else if (formatter instanceof DateFormat)
                {
                    int index=0;
                    // Tries five style indices, comparing the format against the date instance and
                    // then the time instance of each; break leaves index on the style that
                    // matched.
                    for ( ; index < 5; index++)
                    {
                        if (formatter.equals(DateFormat.getDateInstance(str2[index], null)))
                        {
                            builder.append(StringDecoder2.decode(new byte[]{}, 171));
                            break;
                        }
                        if (formatter.equals(DateFormat.getTimeInstance(str2[index], null)))
                        {
                            builder.append(StringLoader.loadString(new byte[]{}, 124));
                            break;
                        }
                    }
                    // An index of 5 means no standard style matched, so only a SimpleDateFormat
                    // adds its raw pattern.
                    if (index >= 5){
                        if (formatter instanceof SimpleDateFormat)
                        {
                            builder.append(StringLoader.loadString(new byte[]{}, 91));
                            builder.append(((SimpleDateFormat) formatter).toPattern());
                        }
                    } else {
                        // Index 0 pairs with the empty first entry of str1, so it adds no style
                        // suffix; any other index appends a comma and its style name.
                        if (index != 0)
                        {
                            builder.append(',');
                            builder.append(str1[index]);
                        }

                    }
                }
            }
            // The closing brace is appended for every slot, including empty ones.
            builder.append('}');
        }
    }
}
