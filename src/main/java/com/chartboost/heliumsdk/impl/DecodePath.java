/*
 * Decodes source data into a resource by trying a list of decoders in order, then passes the first
 * non-null result through a caller-supplied transformation and a transcoder to reach the final
 * type. decode drives the chain: decodeWithPool borrows a throwable list from the shared pool for
 * one call and returns it in a finally block. decodeWithDecoders fills that list with each decoder
 * failure and throws a GlideException carrying the path name and a copy of the failures when
 * nothing decodes. The other routines stand apart from this chain and share no fields with it.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.data.DataRewinder;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Attempts to decode an {@link Resource} from a source based on the first matching
 * decoder and then transform the decoded resource using the given
 * {@link ResourceTransformer} and finally transcode it to the desired type.
 *
 * @param <DataType>     The type of data that will be decoded from the source.
 * @param <ResourceType> The type of resource that will be transformed by the transformation.
 * @param <Transcode>    The type the resource will be transcoded to.
 */
public class DecodePath<DataType, ResourceType, Transcode> {
    private static final String TAG = StringLoader.loadString(new byte[] {}, 53);
    public static int instanceCounter;

    private static short unusedShortValue;

    private final Class<DataType> dataClass;
    /**
     * Tried strictly in list order; the first decoder whose result is non-null wins and later ones
     * are never consulted.
     */
    private final List<? extends ResourceDecoder<DataType, ResourceType>> decoders;
    private final Converter4<ResourceType, Transcode> transcoder;
    /**
     * Supplies the list that collects decoder failures; one list is borrowed per decode call and
     * handed back when the call ends.
     */
    private final Pools.Pool<List<Throwable>> listPool;
    /**
     * Built once from the simple names of the data, resource and transcode classes; it becomes the
     * message of the GlideException thrown when every decoder fails.
     */
    private final String pathName;

    /**
     * Applied to the decoded resource before transcoding; implementations must return a non-null
     * resource, which may be the same one they received.
     */
    public interface ResourceTransformer<ResourceType> {
        @NonNull
        Resource<ResourceType> transform(@NonNull Resource<ResourceType> resource);
    }

    private float lowerBound;
    private float upperBound;
    private byte flags;

    public DecodePath(Class<DataType> dataClass, Class<ResourceType> resourceClass,
               Class<Transcode> transcodeClass,
               List<? extends ResourceDecoder<DataType, ResourceType>> decoders,
               Converter4<ResourceType, Transcode> transcoder, Pools.Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
        StringBuilder builder = new StringBuilder()
                .append(StringLoader.loadString(new byte[] {}, 93))
                .append(dataClass.getSimpleName())
                .append(StringDecoder2.decodeString(new byte[] {}, 91))
                .append(resourceClass.getSimpleName())
                .append(StringDecoder2.decodeString(new byte[] {}, 217))
                .append(transcodeClass.getSimpleName());
        // The three simple names are joined with loaded separator strings, and one more loaded
        // piece is appended before the final string is built.
        this.pathName = PlayerUi.appendDecodedAndBuild(new byte[] {79}, 73, builder);
    }

    @NonNull
    private Resource<ResourceType> decodeWithPool(DataRewinder<DataType> fetcher, int width, int height, @NonNull TypedMap options)
            throws GlideException {

        // The string built in this branch is discarded.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            String str = StringLoader.loadString(new byte[] {}, 252);
            String re = StringDecoder2.decodeString(new byte[] {}, 81);
            String dq = StringDecoder2.decodeString(new byte[] {}, 191);
            StringBuilder sb = new StringBuilder();
            int nextQuoteInd = 0;
            int reInd = 0;
            while ((nextQuoteInd = str.indexOf(re, nextQuoteInd)) >= 0) {
                if (nextQuoteInd > reInd) {
                    sb.append(str, reInd, nextQuoteInd);
                }
                reInd = PlayerUi.appendReplacement(sb, dq, re, nextQuoteInd);
                nextQuoteInd++;
            }
            if (reInd < str.length()) {
                sb.append(str.substring(reInd));
            }
            sb.toString();
        }

        // The pooled list must be non-null because decodeWithDecoders adds failures to it
        // directly.
        List<Throwable> exceptions = Preconditions2.checkNotNull(listPool.acquire());
        try {
            return decodeWithDecoders(fetcher, width, height, options, exceptions);
        } finally {
            // Runs on success and on GlideException alike, so the borrowed list always returns to
            // the pool; the exception already holds its own copy of the failures.
            listPool.release(exceptions);
        }
    }

    // Validates a week-based date pattern; the parsed parts are not used.
    private static void parseWeekPattern() {
        HashMap<Character, TemporalField> fields = new HashMap<>();
        String pattern = StringDecoder2.decodeString(new byte[] {}, 115);
        for (int pos = 0; pos < pattern.length(); pos++) {
            char cur = pattern.charAt(pos);
            if (cur >= 'A' && cur <= 'Z' || cur >= 'a' && cur <= 'z') {
                int end;
                // Extends end across the run of identical letters, so count is the run length,
                // e.g. 3 for "www".
                for (end = pos + 1; end < pattern.length() && pattern.charAt(end) == cur; end++) {}
                int count = end - pos;
                // A 'p' run counts as padding and must be followed by another letter run. For
                // "ppY" the padding count is 2, cur becomes 'Y' and count becomes 1. A 'p' at the
                // end or before a non-letter leaves count at 0 and is rejected.
                if (cur == 'p') {
                    int nextCount;
                    if (end < pattern.length()) {
                        cur = pattern.charAt(end);
                        if (cur >= 'A' && cur <= 'Z' || cur >= 'a' && cur <= 'z') {
                            int nextEnd;
                            for (nextEnd = end + 1; nextEnd < pattern.length() && pattern.charAt(nextEnd) == cur; nextEnd++) {}
                            nextCount = nextEnd - end;
                            end = nextEnd;
                        } else {
                            nextCount = count;
                            count = 0;
                        }
                    } else {
                        nextCount = count;
                        count = 0;
                    }
                    if (count == 0) {
                        StringBuilder builder = new StringBuilder();
                        String message = PlayerUi.buildPatternMessage(new byte[] {}, 68, builder, pattern);
                        throw new IllegalArgumentException(message);
                    }
                    count = nextCount;
                }
                TemporalField field = fields.get(cur);
                // Letter rules: 'x' allows up to 5 repeats, 'W' at most 1, 'w' at most 2, 'Y' any
                // number, and every other letter throws.
                if (cur == 'x') {
                    if (count > 5) {
                        StringBuilder builder = new StringBuilder();
                        String message = PlayerUi.buildLetterMessage(new byte[] {}, 31, builder, cur);
                        throw new IllegalArgumentException(message);
                    }
                    if (count == 1) {
                        StringDecoder2.decodeString(new byte[] {}, 230);
                    } else if (count % 2 == 0) {
                        StringDecoder2.decodeString(new byte[] {}, 194);
                    } else {
                        StringDecoder2.decodeString(new byte[] {}, 173);
                    }
                } else if (cur == 'W') {
                    if (count > 1) {
                        StringBuilder builder = new StringBuilder();
                        String message = PlayerUi.buildWeekCountMessage(new byte[] {}, 8, builder, cur);
                        throw new IllegalArgumentException(message);
                    }
                } else if (cur == 'w') {
                    if (count > 2) {
                        StringBuilder builder = new StringBuilder();
                        String message = PlayerUi.buildWeekCountMessage(new byte[] {}, 205, builder, cur);
                        throw new IllegalArgumentException(message);
                    }
                } else if (cur != 'Y') {
                    StringBuilder builder = new StringBuilder();
                    String message = PlayerUi.buildLetterMessage(new byte[] {}, 236, builder, cur);
                    throw new IllegalArgumentException(message);
                }
                // Set one before the run's end because the loop's pos++ then moves to the first
                // character after the run.
                pos = end - 1;
            } else {
                // A quote opens a literal that runs to the next single quote; a doubled quote
                // inside it is skipped as an escaped quote rather than ending the literal.
                if (cur == '\'') {
                    pos++;
                    int end;
                    for (end = pos; end < pattern.length(); end++) {
                        if (pattern.charAt(end) == '\'') {
                            int next = end + 1;
                            if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                break;
                            }
                            end = next;
                        }
                    }
                    // Reaching the end of the pattern means the closing quote was never found, so
                    // the pattern is rejected.
                    if (end >= pattern.length()) {
                        StringBuilder builder = new StringBuilder();
                        String message = PlayerUi.buildQuoteMessage(new byte[] {}, 137, builder, pattern);
                        throw new IllegalArgumentException(message);
                    }
                    pattern.substring(pos, end);
                    // Leaves pos on the closing quote, and the loop's increment steps past it.
                    pos = end;
                    continue;
                }
                // These three symbols are rejected anywhere outside a quoted literal.
                if (cur == '{' || cur == '}' || cur == '#') {
                    StringBuilder builder = new StringBuilder();
                    PlayerUi.appendDecodedChar(new byte[] {}, 166, builder, cur);
                    String message = PlayerUi.appendDecodedAndBuild(new byte[] {55}, 194, builder);
                    throw new IllegalArgumentException(message);
                }
            }
        }
    }

    @NonNull
    private Resource<ResourceType> decodeWithDecoders(DataRewinder<DataType> fetcher, int width, int height,
                                                      @NonNull TypedMap options, List<Throwable> exceptions)
            throws GlideException {
        Resource<ResourceType> result = null;
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = decoders.size(); i < size; i++) {
            ResourceDecoder<DataType, ResourceType> decoder = decoders.get(i);
            try {
                // Data is fetched fresh for each decoder so that an earlier decoder's reads do not
                // affect the next one.
                DataType data = fetcher.rewindAndGet();
                if (decoder.handles(data, options)) {
                    // Fetched again after handles, so decode starts from a new rewind instead of
                    // the state handles left.
                    data = fetcher.rewindAndGet();
                    result = decoder.decode(data, width, height, options);
                }
                // Some decoders throw unexpectedly. If they do, we shouldn't fail the entire load path, but
                // instead log and continue.
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
                if (Log.isLoggable(StringLoader.loadString(new byte[] {}, 235), Log.VERBOSE)) {
                    Log.v(
                            StringDecoder2.decodeString(new byte[] {}, 12),
                            StringDecoder2.decodeString(new byte[] {}, 92) + decoder, e);
                }
                // Kept so the final GlideException can report every decoder failure. A decoder
                // that returns null without throwing adds nothing here.
                exceptions.add(e);
            }

            // Stops at the first non-null result; a null result from a decoder that handled the
            // data lets the next decoder try.
            if (result != null) {
                break;
            }
        }

        // Reached when every decoder declined, returned null or threw. For example, if the first
        // throws IOException, the second declines and the third returns null, the exception
        // carries one cause. The list is copied because the original goes back to the pool.
        if (result == null) {
            throw new GlideException(pathName, new ArrayList<>(exceptions));
        }
        return result;
    }

    /**
     * Runs three stages in order, decode, then transform, then transcode. A GlideException from
     * the decoding stage stops the call before transformations run.
     */
    public Resource<Transcode> decode(
            DataRewinder<DataType> fetcher,
            int width,
            int height,
            @NonNull TypedMap options,
            ResourceTransformer<ResourceType> transformations)
            throws GlideException {
        Resource<ResourceType> decoded = decodeWithPool(fetcher, width, height, options);
        Resource<ResourceType> transformed = transformations.transform(decoded);
        // The transformed resource, not the raw decoded one, is what the transcoder converts to
        // the Transcode type.
        return transcoder.encode(transformed, options);
    }

    // Converts float bits to half-precision bits and prints them.
    public static void printHalfFloat() {
        int e = PlayerUi.floatToIntBits();
        // Moves the float's sign bit into bit 15, the sign position of a half-precision value.
        int bits = e >>> 16 & 0x8000;
        int m = e & 0x7fffffff;
        // Adding 0x1000, half of the 13 mantissa bits that are dropped, rounds to nearest with
        // ties going up.
        int rounded = m + 0x1000;
        // Magnitudes that round to 2^16 or more go to the overflow branches. Infinity and NaN keep
        // their top mantissa bits, other values that were already that large give 0x7c00, and
        // values pushed there only by rounding give 0x7bff.
        if (rounded >= 0x47800000) {
            if (m >= 0x47800000) {
                if (rounded < 0x7f800000) {
                    PrintStream out = System.out;
                    PlayerUi.appendAndPrint(PlayerUi.newBuilder(""), bits | 0x7c00, out);
                    return;
                }
                PrintStream out = System.out;
                PlayerUi.appendAndPrint(PlayerUi.newBuilder(""), bits | 0x7c00 | ((e & 0x7fffff) >>> 13), out);
                return;
            }
            PrintStream out = System.out;
            PlayerUi.appendAndPrint(PlayerUi.newBuilder(""), bits | 0x7bff, out);
            return;
        }
        // Normal range is 2^-14 and above. Subtracting 0x38000000 rebiases the exponent. Example:
        // 1.0f is 0x3f800000, rounded to 0x3f801000, minus 0x38000000 gives 0x07801000, and
        // shifting right 13 gives 0x3c00.
        if (rounded >= 0x38800000) {
            PrintStream out = System.out;
            PlayerUi.appendAndPrint(PlayerUi.newBuilder(""), ((rounded - 0x38000000) >>> 13) | bits, out);
            return;
        }
        // Magnitudes that still fall below 2^-25 after rounding become a signed zero.
        if (rounded < 0x33000000) {
            PlayerUi.printValue("", bits, System.out);
            return;
        }
        // Subnormal case: the implicit leading mantissa bit is restored and the value is shifted
        // right by 126 minus the exponent, with a rounding bit added at the position being cut
        // off.
        int exponent = m >>> 23;
        PrintStream out = System.out;
        PlayerUi.appendAndPrint(PlayerUi.newBuilder(""),
                (((e & 0x7fffff | 0x800000) + (0x800000 >>> (exponent - 102))) >>> (126 - exponent)) | bits, out);
    }

    public final void checkFirstLine() {
        BufferedReader bfr = null;
        try {
            // If the file cannot be opened the stack trace is printed and the reader stays null,
            // so the read below yields null and the method returns.
            bfr = new BufferedReader(new FileReader(StringLoader.loadString(new byte[] {}, 17)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        String line = null;

        List<String> myData = new ArrayList<>();
        try {
            line = bfr != null ? bfr.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (line == null) {
            return;
        }

        String errorMessage = null;
        // Everything from the first '#' onward is dropped before trimming, so a line holding only
        // a comment counts as empty.
        int i = line.indexOf('#');
        if (i >= 0) {
            line = line.substring(0, i);
        }

        line = line.trim();

        int n = line.length();
        if (n == 0) {
            return;
        }

        // Each later check overwrites errorMessage, so the message printed is the last rule
        // broken, or "null" when the line passes every check.
        if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
            errorMessage = StringDecoder2.decodeString(new byte[] {}, 90);
        }

        i = 0;

        {
            int cp = line.codePointAt(i);
            if (!Character.isJavaIdentifierStart(cp)) {
                errorMessage = StringDecoder2.decodeString(new byte[] {}, 103);
            }
            i += Character.charCount(cp);
        }

        int cp;
        // Steps by code point so that supplementary characters are checked whole. Dots are allowed
        // as well as identifier parts, which accepts dotted names such as a package path.
        for (; i < n; i += Character.charCount(cp)) {
            cp = line.codePointAt(i);
            if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                errorMessage = StringLoader.loadString(new byte[] {}, 106);
            }
        }

        myData.add(line);
        System.out.println(errorMessage);
    }

    public static void parseClassName() {
        String name = StringDecoder2.decodeString(new byte[] {}, 9);
        HashMap<String, String> primitiveTypes = new HashMap<>();
        // The map of type names and the prefix builder both come from prepareTypeNames.
        StringBuilder prefix = PlayerUi.prepareTypeNames(new byte[] {}, 30, primitiveTypes, name);
        if (name.startsWith(StringDecoder2.decodeString(new byte[] {}, 108))) {
            // Each leading '[' is removed and one loaded string is appended to prefix, so
            // "[[Lpkg.Cls;" passes through twice and is then unwrapped to "pkg.Cls".
            while (name.charAt(0) == '[') {
                name = name.substring(1);
                prefix.append(StringLoader.loadString(new byte[] {}, 95));
            }
            if (name.charAt(0) == 'L'
                    && PlayerUi.charFromEnd(name, 1) == ';') {
                name = PlayerUi.trimEnds(name, 1, 1);
            }
        }
        // A name found in the map is replaced by its mapped name before the simple name is taken.
        if (primitiveTypes.containsKey(name)) {
            name = primitiveTypes.get(name);
        }
        final char pkgDelim = '.';
        final char memberDelim = '$';
        int lastDot = name.lastIndexOf(pkgDelim);
        int index = name.indexOf(memberDelim, lastDot != -1 ? (lastDot + 1) : 0);
        // Takes everything after the last dot. With no dot, lastDot is -1, so the whole name is
        // kept.
        String simpleName = name.substring(lastDot + 1);
        if (index != -1) {
            simpleName.replace(memberDelim, pkgDelim);
        }
    }

    @Override
    public String toString() {
        // Lists the data class, the decoder list and the transcoder, and closes with a brace.
        return StringDecoder2.decodeString(new byte[] {}, 65)
                + dataClass
                + StringLoader.loadString(new byte[] {}, 240)
                + decoders
                + StringDecoder2.decodeString(new byte[] {}, 212)
                + transcoder
                + '}';
    }
}
