/*
 * Decodes GIF image data that arrives as an InputStream by drawing the whole stream into memory
 * and passing it to a ByteBuffer-based GIF decoder. handles checks the stream header through the
 * shared parser list and array pool, and decode reads the bytes through readStreamBytes and wraps
 * them for the injected decoder. The Object-typed interface methods cast their arguments to
 * InputStream and forward to the typed isGifStream and decode. Several methods also run blocks
 * gated on System.nanoTime bit tests. Static and instance helpers parse a format pattern, describe
 * formats, convert float bits and dispatch on a command argument; they return nothing to the
 * decoding path.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class GifStreamDecoder implements ResourceDecoder {
    /**
     * Resolved once, when the class is initialized, through StringLoader.
     */
    private static final String LOG_TAG = StringLoader.loadString(new byte[]{}, 185);
    public static int[] lookupTable;
    public static boolean enabled;
    public static char delimiter;
    public boolean isInitialized;
    public double sampleRatio;
    /**
     * Header parsers that isGifStream passes to ImageHeaderParserUtils.getType to find the image
     * type of a source stream.
     */
    private final List<ImageHeaderParser> parsers;
    /**
     * Does the actual GIF decoding; the typed decode only turns the stream into a ByteBuffer for
     * it.
     */
    private final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
    /**
     * Lent to header parsing so it can borrow temporary byte arrays while reading the stream
     * header.
     */
    private final ArrayPool arrayPool;

    /**
     * Stores the three collaborators as given, with no null checks, so a null argument only fails
     * later when handles or decode uses it.
     */
    public GifStreamDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder,
                            ArrayPool arrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Walks ten Format slots and appends a label for each one, chosen by which standard formatter
     * instance it equals, then closes every slot with a brace. With the freshly allocated array
     * every slot is null, so each pass only appends the brace, giving ten braces in the local
     * builder.
     */
    public static void describeFormats() {
        String[] names = {"", StringLoader.loadString(new byte[]{}, 176), StringLoader.loadString(new byte[]{}, 119), StringDecoder2.decodeString(new byte[]{}, 20), StringLoader.loadString(new byte[]{}, 95)};
        int[] styles = {};
        Format[] formats = new Format[10];

        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            Format format = formats[i];
            if (format != null) {
                if (format instanceof NumberFormat) {
                    if (format.equals(NumberFormat.getInstance(null))) {
                        buffer.append(StringLoader.loadString(new byte[]{}, 19));
                    } else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
                        buffer.append(StringDecoder2.decodeString(new byte[]{}, 168));
                    } else if (format.equals(NumberFormat.getPercentInstance(null))) {
                        buffer.append(StringDecoder2.decodeString(new byte[]{}, 128));
                    } else if (format.equals(NumberFormat.getIntegerInstance(null))) {
                        buffer.append(StringLoader.loadString(new byte[]{}, 96));
                    } else if (format instanceof DecimalFormat) {
                        buffer.append(StringLoader.loadString(new byte[]{}, 237));
                        buffer.append(((DecimalFormat) format).toPattern());
                    } else if (format instanceof ChoiceFormat) {
                        buffer.append(StringLoader.loadString(new byte[]{}, 185));
                        buffer.append(((ChoiceFormat) format).toPattern());
                    }
                } else if (format instanceof DateFormat) {
                    int index;
                    // Tries up to five styles, testing the date instance before the time instance
                    // at each index; break leaves index at the matching style.
                    for (index = 0; index < 5; ++index) {
                        if (format.equals(DateFormat.getDateInstance(styles[index], null))) {
                            buffer.append(StringLoader.loadString(new byte[]{}, 33));
                            break;
                        } else if (format.equals(DateFormat.getTimeInstance(styles[index], null))) {
                            buffer.append(StringLoader.loadString(new byte[]{}, 162));
                            break;
                        }
                    }
                    // An index of five means no style matched, and only then does a
                    // SimpleDateFormat fall back to writing its own pattern.
                    if (index >= 5) {
                        if (format instanceof SimpleDateFormat) {
                            buffer.append(StringDecoder2.decodeString(new byte[]{}, 14));
                            buffer.append(((SimpleDateFormat) format).toPattern());
                        }
                    } else if (index != 0) {
                        buffer.append(',');
                        buffer.append(names[index]);
                    }
                }
            }
            // Appended for every slot, null or not, so the slot count equals the number of closing
            // braces.
            buffer.append('}');
        }
    }


    /**
     * Scans a loaded pattern one run of identical letters at a time, checks each run's letter and
     * length against per-letter limits, skips quoted literals, and throws IllegalArgumentException
     * at the first rule broken.
     */
    private static void validatePattern() {
        HashMap<Character, TemporalField> fieldMap = new HashMap<>();
        String pattern = StringLoader.loadString(new byte[]{}, 87);
        int length = pattern.length();
        for (int i = 0; i < length; i++) {
            char c = pattern.charAt(i);
            if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                int index = i + 1;
                while (index < length && pattern.charAt(index) == c) {
                    index++;
                }
                // Length of the run of the same letter, so "ww" gives count 2 and the scan resumes
                // after both letters.
                int count = index - i;
                // A run of 'p' counts as a prefix. The letter run that follows becomes the field
                // being checked, and its length becomes count. For "ppx" the field is 'x' with
                // count 1. A 'p' run with no letter after it sets count to 0 and is rejected.
                if (c == 'p') {
                    int nextCount;
                    if (index < length) {
                        c = pattern.charAt(index);
                        if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                            int end = index + 1;
                            while (end < length && pattern.charAt(end) == c) {
                                end++;
                            }
                            nextCount = end - index;
                            index = end;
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
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 160, builder, pattern));
                    }
                    count = nextCount;
                }

                TemporalField field = fieldMap.get(c);
                // 'x' allows at most five letters. The three branches split on a count of 1, an
                // even count and an odd count above 1, and each only loads a string.
                if (c == 'x') {
                    if (count > 5) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 46, builder, c));
                    }
                    if (count == 1) {
                        StringDecoder2.decodeString(new byte[]{}, 163);
                    } else if (count % 2 == 0) {
                        StringDecoder2.decodeString(new byte[]{}, 80);
                    } else {
                        StringLoader.loadString(new byte[]{}, 252);
                    }
                } else if (c == 'W') {
                    if (count > 1) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 173, builder, c));
                    }
                } else if (c == 'w') {
                    if (count > 2) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 87, builder, c));
                    }
                } else if (c != 'Y') {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 170, builder, c));
                }
                // Places i on the last letter consumed, so the loop's i++ starts on the first
                // character after the run, or after the second run for a 'p' prefix.
                i = index - 1;
            } else {
                // Within quotes, a doubled quote is an escaped quote and the scan continues past
                // it. For 'it''s' the literal ends at the last quote, and i jumps there.
                if (c == '\'') {
                    i++;
                    int end;
                    for (end = i; end < length; end++) {
                        if (pattern.charAt(end) == '\'') {
                            int next = end + 1;
                            if (next >= length || pattern.charAt(next) != '\'') {
                                break;
                            }
                            end = next;
                        }
                    }
                    // The closing quote was never found, so the literal is unterminated and the
                    // pattern is rejected.
                    if (end >= length) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 6, builder, pattern));
                    }
                    pattern.substring(i, end);
                    i = end;
                    continue;
                }
                // Braces and '#' are rejected outside quotes; any other non-letter passes without
                // a check.
                if (c == '{' || c == '}' || c == '#') {
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecodedCharNoReturn(new byte[]{}, 232, builder, c);
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedReturn(new byte[]{}, 6, builder));
                }
            }
        }
    }

    /**
     * Reads the stream to its end and returns its bytes, or null if reading throws. The stream is
     * not closed here, so the caller keeps ownership of it.
     */
    private static byte[] readStreamBytes(InputStream is) {
        // The block runs only when every bit of System.nanoTime that lines up with the identity
        // hash of the default charset, ORed with the constant, is zero.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            SeekableByteChannel fileChannel;
            // Files and Paths need API level 26, so on older devices both channels stay null and
            // the copy is skipped.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    fileChannel = Files.newByteChannel(
                            Paths.get(StringDecoder2.decodeString(new byte[]{}, 17)),
                            EnumSet.of(
                                    StandardOpenOption.CREATE,
                                    StandardOpenOption.TRUNCATE_EXISTING,
                                    StandardOpenOption.WRITE
                            )
                    );
                } catch (IOException e) {
                    e.printStackTrace();
                    fileChannel = null;
                }
            } else {
                fileChannel = null;
            }

            int sdkInt = Build.VERSION.SDK_INT;
            Path path = sdkInt >= 26 ? Paths.get("") : null;

            ByteBuffer buffer = ByteBuffer.allocate(0);
            if (sdkInt >= 26) {
                // try-with-resources closes the input channel. IOException and
                // IllegalArgumentException are printed and swallowed, so control always reaches
                // the stream copy below.
                try (SeekableByteChannel inputChannel = Files.newByteChannel(path, StandardOpenOption.READ)) {
                    inputChannel.position(-1L);
                    int bytesRead = -1;
                    while (true) {
                        ((Buffer) buffer).clear();
                        int read = inputChannel.read(buffer);
                        ((Buffer) buffer).rewind();
                        int totalBytesRead = bytesRead + read;
                        if (totalBytesRead > -1) {
                            break;
                        }
                        ((Buffer) buffer).limit(read);
                        fileChannel.write(buffer);
                        bytesRead = totalBytesRead;
                    }

                    StringBuildHelper.setBufferLimit(-1, bytesRead, 1, buffer);
                    fileChannel.write(buffer);
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

        // Starts at 16 KiB and grows as needed, so a large GIF costs about its full size in
        // memory, plus the final copy made by toByteArray.
        ByteArrayOutputStream buffer0 = new ByteArrayOutputStream( /* size= */ 16 * 1024);
        try {
            byte[] data = new byte[16384];
            int nRead;
            // read may return fewer bytes than the array holds, so only nRead bytes are written. A
            // 40000-byte stream read in full chunks takes 16384, 16384 and 7232 bytes before -1
            // ends the loop.
            while ((nRead = is.read(data)) != -1) {
                buffer0.write(data, 0, nRead);
            }

            buffer0.flush();
        } catch (IOException e) {
            // A read failure is logged only when the tag allows WARN, and null is returned, so
            // bytes already copied are dropped and decode gives no resource.
            if (Log.isLoggable(StringLoader.loadString(new byte[]{}, 193), Log.WARN)) {
                Log.w(StringDecoder2.decodeString(new byte[]{}, 75),
                        StringLoader.loadString(new byte[]{}, 212), e);
            }

            return null;
        }

        return buffer0.toByteArray();
    }

    /**
     * Converts random float bits toward a half-precision value and prints intermediate results.
     * The sign moves to bit 15, and the mantissa keeps its top 10 bits through shifts of 13.
     */
    private final void floatToHalf() {
        int bits = StringBuildHelper.randomFloatBits();
        // The float sign is bit 31, so shifting it right by 16 and masking with 0x8000 puts it in
        // the sign bit of a 16-bit half.
        int s = bits >>> 16 & 0x8000;
        int abs = 0x7fffffff & bits;
        // Adding 4096, half of the 2^13 low mantissa bits that the later >>> 13 drops, rounds to
        // nearest instead of truncating.
        int rounded = abs + 4096;
        if (rounded >= 1199570944) {
            if (abs >= 1199570944) {
                if (rounded < 2139095040) {
                    PrintStream printStream = System.out;
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), s | 0x7c00, printStream);
                }
                PrintStream printStream = System.out;
                // 0x7c00 sets all five half exponent bits, and the top ten float mantissa bits,
                // moved down by 13, are kept beside them.
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), s | 0x7c00 | (bits & 0x7fffff) >>> 13, printStream);
            }
            PrintStream printStream = System.out;
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), s | 0x7bff, printStream);
        }

        if (rounded >= 947912704) {
            PrintStream printStream = System.out;
            // Subtracting 939524096, which is 112 << 23, lowers the exponent field by 112 before
            // the shift by 13 fits exponent and mantissa into 15 bits.
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), rounded - 939524096 >>> 13 | s, printStream);
        }

        if (rounded < 855638016) {
            StringBuildHelper.printConcat("", s, System.out);
        }

        // With the sign cleared, the top bits of abs are the biased 8-bit exponent field.
        int exponent = abs >>> 23;
        PrintStream printStream = System.out;
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | s, printStream);
    }

    @Override
    public Resource decode(
            @NonNull Object data,
            int width,
            int height,
            @NonNull Options options)
            throws IOException {
        // Sources that are not InputStreams fail here with ClassCastException; the typed overload
        // does the work.
        return this.decode((InputStream) data, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options)
            throws IOException {
        // The block runs only when every bit of System.nanoTime under the mask 0x536fee0 is zero;
        // otherwise handles goes straight to isGifStream.
        if (( System.nanoTime() & 0x536fee0L ) == 0L) {
            try {
                ObjectInputStream stream = new ObjectInputStream(
                        new FileInputStream(StringDecoder2.decodeString(new byte[]{}, 196))
                );

                Map<Object, PropertyChangeListener> listeners = new HashMap<>();
                // Reads the serialized field values, taking the table, a second field and a third
                // field with default 2 when the stream lacks them.
                ObjectInputStream.GetField gf = stream.readFields();
                Hashtable<Object, PropertyChangeSupport> ht =
                        (Hashtable<Object, PropertyChangeSupport>) gf.get(
                                StringDecoder2.decodeString(new byte[]{}, 29),
                                /* val= */ null
                        );

                gf.get(
                        StringDecoder2.decodeString(new byte[]{}, 238),
                        /* val= */ null
                );

                gf.get(StringLoader.loadString(new byte[]{}, 92), /* val= */ 2);
                Object obj = null;
                while (true) {
                    try {
                        obj = stream.readObject();
                        // A null object ends the loop, after every listener of every
                        // PropertyChangeSupport in the table is copied under its key. Because put
                        // overwrites, each key keeps only its last listener.
                        if (obj == null) {
                            // Add the global listeners.
                            if (ht != null) {
                                for (Map.Entry<Object, PropertyChangeSupport> entity : ht.entrySet()) {
                                    PropertyChangeSupport support = entity.getValue();
                                    PropertyChangeListener[] listenerList = support.getPropertyChangeListeners();
                                    for (PropertyChangeListener listener : listenerList) {
                                        listeners.put(entity.getKey(), listener);
                                    }
                                }
                            }

                            break;
                        }
                    } catch (ClassNotFoundException | IOException e) {
                        e.printStackTrace();
                    }

                    // Each non-null object is cast to PropertyChangeListener and stored under the
                    // null key, replacing the one stored before it.
                    listeners.put(null, (PropertyChangeListener) obj);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The answer depends only on isGifStream; the gated block above cannot change it.
        return this.isGifStream((InputStream) source, options);
    }

    /**
     * Returns true only for a GIF header with animation enabled. The gated block can print
     * messages but leaves result at true.
     */
    public boolean isGifStream(@NonNull InputStream source, @NonNull Options options)
            throws IOException {
        long check = (System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime();
        boolean result = true;
        if (check == 0L) {
            String line = null;
            BufferedReader in;
            try {
                in = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 205)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                in = null;
            }

            List<String> identLines = new ArrayList<String>();
            try {
                // Reads only the first line of the file, or an empty string when the file could
                // not be opened.
                line = in != null ? in.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Drops everything from the first '#' onward and trims the rest, so "a.b # note"
            // becomes "a.b".
            int idx = line.indexOf('#');
            String name = (idx >= 0 ? line.substring(0, idx) : line).trim();
            int len = name.length();
            if (len != 0) {
                if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 51));
                }

                int cp = name.codePointAt(0);
                // The first code point must be able to start a Java identifier; if it cannot, a
                // message is printed and checking goes on.
                if (!Character.isJavaIdentifierStart(cp)) {
                    PrintStream out = System.out;
                    StringBuilder tmp2 = new StringBuilder();
                    StringBuildHelper.printDecodedLine(new byte[]{}, 92, tmp2, name, out);
                }

                int cp2;
                // Steps by code points, so a surrogate pair is checked as one character. Code
                // point 46, the '.', is allowed between identifier parts.
                for (int pos = Character.charCount(cp); pos < len; pos += Character.charCount(cp2)) {
                    cp2 = name.codePointAt(pos);
                    if (!Character.isJavaIdentifierPart(cp2) && cp2 != 46) {
                        PrintStream out = System.out;
                        StringBuilder tmp2 = new StringBuilder();
                        StringBuildHelper.printDecodedLine(new byte[]{}, 176, tmp2, name, out);
                    }
                }

                identLines.add(name);
            }
        }

        // When DISABLE_ANIMATION is set, the || short-circuits, the header is never parsed and
        // false is returned. Otherwise false is returned unless the parsers report GIF.
        return options.get(GifOptions.DISABLE_ANIMATION).booleanValue()
                || ImageHeaderParserUtils.getType(
                this.parsers, source, this.arrayPool) != ImageHeaderParser.ImageType.GIF ? false
                : result;
    }

    /**
     * Dispatches on the first element of a fixed two-element argument array. Matches print a
     * message, and an unrecognised command raises an Exception that is caught and handed to
     * printAndExit with status 1.
     */
    public final void runCommand() {
        String[] args = {StringLoader.loadString(new byte[]{}, 113), StringLoader.loadString(new byte[]{}, 185)};
        // The two strings tested first take priority: if either equals args[0], the later branches
        // are never checked.
        if (!StringLoader.loadString(new byte[]{}, 45).equals(args[0]) &&
                !StringDecoder2.decodeString(new byte[]{}, 60).equals(args[0])) {
            if (StringLoader.loadString(new byte[]{}, 212).equals(args[0])) {
                System.out.println(StringDecoder2.decodeString(new byte[]{}, 74));
            } else {
                String command = args[0];
                try {
                    if (StringLoader.loadString(new byte[]{}, 234).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 125).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 243).equals(command)) {
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 49));
                    } else if (StringDecoder2.decodeString(new byte[]{}, 213).equals(command)) {
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 158));
                    } else {
                        // The exception message is the command wrapped between two loaded strings,
                        // and the catch just below reports it.
                        throw new Exception(StringLoader.loadString(new byte[]{}, 242) + command + StringDecoder2.decodeString(new byte[]{}, 37));
                    }
                } catch (Exception e) {
                    StringBuildHelper.printAndExit(e, System.err, 1);
                }
            }
        } else {
            System.out.println(StringLoader.loadString(new byte[]{}, 119));
        }
    }

    /**
     * Drains the source into memory and has the ByteBuffer decoder build the GifDrawable resource.
     * Width, height and options pass through unchanged.
     */
    public Resource<GifDrawable> decode(
            @NonNull InputStream source, int width, int height, @NonNull Options options)
            throws IOException {
        // Uses the same nanoTime-gated channel block as readStreamBytes, with a different output
        // path; its outcome never reaches the decoding below.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            SeekableByteChannel fileChannel;
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    fileChannel = Files.newByteChannel(
                            Paths.get(StringLoader.loadString(new byte[]{}, 249)),
                            EnumSet.of(
                                    StandardOpenOption.CREATE,
                                    StandardOpenOption.TRUNCATE_EXISTING,
                                    StandardOpenOption.WRITE
                            )
                    );
                } catch (IOException e) {
                    e.printStackTrace();
                    fileChannel = null;
                }
            } else {
                fileChannel = null;
            }

            int sdkInt = Build.VERSION.SDK_INT;
            Path path = sdkInt >= 26 ? Paths.get("") : null;

            ByteBuffer buffer = ByteBuffer.allocate(0);
            if (sdkInt >= 26) {
                try (SeekableByteChannel inputChannel = Files.newByteChannel(path, StandardOpenOption.READ)) {
                    inputChannel.position(-1L);
                    int bytesRead = -1;
                    while (true) {
                        ((Buffer) buffer).clear();
                        int read = inputChannel.read(buffer);
                        ((Buffer) buffer).rewind();
                        int totalBytesRead = bytesRead + read;
                        if (totalBytesRead > -1) {
                            break;
                        }
                        ((Buffer) buffer).limit(read);
                        fileChannel.write(buffer);
                        bytesRead = totalBytesRead;
                    }

                    StringBuildHelper.setBufferLimit(-1, bytesRead, 1, buffer);
                    fileChannel.write(buffer);
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

        byte[] data = readStreamBytes(source);
        // A failed read yields null here, and returning null tells the caller that no resource was
        // decoded.
        if (data == null) {
            return null;
        }

        // wrap shares the array without copying and starts at position 0 with the limit at
        // data.length, so the decoder sees exactly the bytes read.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return byteBufferDecoder.decode(byteBuffer, width, height, options);
    }
}
