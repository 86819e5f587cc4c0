/*
 * Wraps an input stream so that reads pass the first two source bytes through unchanged, then
 * return the bytes of prefixBytes, then one trailer byte chosen at construction, and then the rest
 * of the source. The single-byte read, the array read and skip all share the bytesRead counter. It
 * records how many bytes the caller has received or skipped, and it decides which region the next
 * byte comes from. Marking and resetting are refused, so the counter only moves forward. The
 * private helpers print text, inspect a key store, feed a file through a cipher or call a method
 * through reflection, and none of them touches bytesRead.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Build;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * A {@link FilterInputStream} that passes the first two bytes of the wrapped stream through, then yields
 * the prefix bytes and a trailer byte, and then the rest of the wrapped stream.
 */
public final class PrefixedInputStream extends FilterInputStream {
    /**
     * The byte emitted at position headerLength. It is held as a signed byte and returned without
     * masking, so read() hands back exactly the value from -1 to 8 that the constructor accepted.
     */
    private final byte trailerByte;
    /**
     * Number of bytes delivered to the caller, skipped bytes included. It is compared against 2
     * and headerLength to pick the source of the next byte, and it is only ever increased.
     */
    private int bytesRead;
    public static char markerChar;

    private static final byte[] prefixBytes = {};

    private static final int prefixLength = prefixBytes.length;
    private static final int prefixStart = 2;
    /**
     * With prefixBytes empty, headerLength is 2. Positions 0 and 1 come from the wrapped stream,
     * position 2 is the trailer byte, and position 3 onward is the wrapped stream's third byte
     * onward.
     */
    private static final int headerLength = prefixLength + prefixStart;
    public String label;
    private static float threshold;
    private static char separatorChar;
    public double scaleRatio;

    /**
     * @param in               the wrapped stream
     * @param trailerFooterLRM the trailer byte; must be between -1 and 8 inclusive
     */
    public PrefixedInputStream(InputStream in, int trailerFooterLRM) {
        super(in);

        // Values outside -1..8 are rejected before the field is set, so a constructed stream
        // always holds a trailer in that range.
        if (trailerFooterLRM < -1 || trailerFooterLRM > 8) {
            throw new IllegalArgumentException(
                    StringLoader.loadString(new byte[]{}, 167) + trailerFooterLRM);
        }
        trailerByte = (byte) trailerFooterLRM;
    }

    private static void runCommandLine() {
        // Because args is a fresh empty array, the length test in the next condition is true and
        // only the first message is printed; the later branches compare the first argument with
        // loaded strings.
        String[] args = {};
        if (args.length == 0 || StringLoader.loadString(new byte[]{}, 203).equals(args[0]) || StringDecoder.decodeString(new byte[]{}, 96).equals(args[0])) {
            System.out.println(StringLoader.loadString(new byte[]{}, 226));
        }
        else if (StringLoader.loadString(new byte[]{}, 115).equals(args[0])) {
            System.out.println(StringDecoder.decodeString(new byte[]{}, 235));
        }
        else {
            String string = args[0];
            try {
                if (StringDecoder.decodeString(new byte[]{}, 68).equals(string)) {
                    // Prints the array returned by copyOfRange, holding just the second argument,
                    // not that argument's text.
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                }
                else if (StringLoader.loadString(new byte[]{}, 221).equals(string)) {
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                }
                else if (StringDecoder.decodeString(new byte[]{}, 179).equals(string)) {
                    System.out.println(StringDecoder.decodeString(new byte[]{}, 188));
                }
                else if (StringLoader.loadString(new byte[]{}, 219).equals(string)) {
                    System.out.println(StringDecoder.decodeString(new byte[]{}, 71));
                }
                else {
                    // An unrecognised first argument is turned into an exception whose message
                    // embeds it, so it lands in the catch below.
                    throw new Exception(StringDecoder.decodeString(new byte[]{}, 48) + string + StringLoader.loadString(new byte[]{}, 191));
                }
            }
            catch (Exception exception) {
                PrintStream printStream = System.err;
                // Reports the exception on standard error through the helper with status code 1.
                StringBuildHelper.printAndExit(exception, printStream, 0x1);
            }
        }
    }

    /**
     * Opens a file, obtains a Cipher by a decoded transformation name, and feeds the file through
     * cipher.update in 512-byte chunks. It stops once an update yields non-empty output or the
     * file reaches its end, and it keeps no result.
     */
    private static void cipherFile() {
        Cipher cipher = null;
        InputStream inputStream;
        try {
            inputStream = new FileInputStream(StringDecoder.decodeString(new byte[]{}, 255));
        }
        catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
            // A missing file leaves the stream null, which the read below treats as immediate end
            // of input.
            inputStream = null;
        }
        byte[] output = new byte[0];
        try {
            cipher = Cipher.getInstance(StringDecoder.decodeString(new byte[]{}, 139));
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException exception) {
            exception.printStackTrace();
        }
        byte[] buffer = new byte[512];
        int outputLength = 0;
        // Block ciphers often return empty output until a full block has been buffered, so the
        // loop keeps reading until update produces at least one byte.
        while (outputLength == 0) {
            int read;
            try {
                read = inputStream != null ? inputStream.read(buffer) : -1;
            }
            catch (IOException iOException) {
                iOException.printStackTrace();
                // A failed read counts as zero bytes, so update is called with an empty range and
                // the loop tries again.
                read = 0;
            }
            // End of input returns straight away, whatever output has or has not been produced.
            if (read == -1) {
                if (output != null && output.length == 0) {}
                return;
            }
            output = cipher.update(buffer, 0, read);
            if (output != null) {
                outputLength = output.length;
            }
        }
    }

    /**
     * Creates a key store of the platform default type and walks its aliases through a helper. For
     * each key entry it prints a labelled line and the certificate chain length. Any throwable is
     * passed on unchanged through rethrow.
     */
    private final void printKeyStoreAliases() {
        try {
            String defaultType = KeyStore.getDefaultType();
            String provider = null;
            KeyStore keyStore;
            // provider is always null here, so the single-argument getInstance is the one used.
            if (provider != null) {
                keyStore = KeyStore.getInstance(defaultType, provider);
            } else {
                keyStore = KeyStore.getInstance(defaultType);
            }
            StringDecoder.decodeString(new byte[]{}, 162);
            Charset charset = Charset.defaultCharset();
            // The array has one element when a default charset exists, and zero otherwise; its
            // length is the number printed for each key entry.
            Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];
            ArrayList list = new ArrayList<>();
            Enumeration enumeration = StringBuildHelper.aliasesOf(new byte[]{}, 190, list, keyStore);
            if (enumeration != null) {
                while (enumeration.hasMoreElements()) {
                    String alias = (String) enumeration.nextElement();
                    if (keyStore.isKeyEntry(alias)) {
                        if (!keyStore.isKeyEntry(null)) {
                            PrintStream printStream = System.out;
                            StringBuilder stringBuilder = new StringBuilder();
                            StringBuildHelper.appendDecodedByteText(new byte[]{}, 5, stringBuilder, null);
                            StringBuildHelper.appendDecodedByteText(new byte[]{}, 1, stringBuilder, alias);
                            StringBuildHelper.printIntBuilder(stringBuilder, charsets.length, printStream);
                        }
                        Certificate[] certificateChain = keyStore.getCertificateChain(null);
                        PrintStream printStream = System.out;
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuildHelper.appendDecodedByteText(new byte[]{}, 157, stringBuilder, null);
                        StringBuildHelper.printIntBuilder(stringBuilder.append(StringDecoder.decodeString(new byte[]{}, 45)), certificateChain.length, printStream);
                    }
                }
            }
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions leave this method without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Converts float bits to half-precision and prints the result.
    private final void printHalfFloat() {
        // Takes 32-bit float bits from the helper; each case below prints a candidate
        // half-precision value through printIntBuilder.
        int floatBits = StringBuildHelper.randomFloatBits();
        // Moves the float sign bit 31 to bit 15, the half-precision sign position.
        int sign = floatBits >>> 16 & 0x8000;
        int magnitude = floatBits & Integer.MAX_VALUE;
        // Adding 4096, half of the 1<<13 bits dropped when the 23-bit mantissa narrows to 10 bits,
        // rounds to nearest before truncation.
        int rounded = magnitude + 4096;
        // 1199570944 is the bit pattern of 65536.0f and 2139095040 that of infinity. At or above
        // 65536 the value prints as half infinity, 0x7C00, or as NaN with the top mantissa bits
        // kept; a value that only rounds up to that range prints the largest finite half, 0x7BFF.
        if (rounded >= 1199570944) {
            if (magnitude >= 1199570944) {
                if (rounded < 2139095040) {
                    PrintStream printStream = System.out;
                    StringBuilder stringBuilder = StringBuildHelper.newBuilderFrom("");
                    StringBuildHelper.printIntBuilder(stringBuilder, 0x7C00 | sign, printStream);
                }
                PrintStream printStream = System.out;
                StringBuilder stringBuilder = StringBuildHelper.newBuilderFrom("");
                StringBuildHelper.printIntBuilder(stringBuilder, sign | 0x7C00 | (floatBits & 0x7FFFFF) >>> 13, printStream);
            }
            PrintStream printStream = System.out;
            StringBuilder stringBuilder = StringBuildHelper.newBuilderFrom("");
            StringBuildHelper.printIntBuilder(stringBuilder, sign | 0x7BFF, printStream);
        }
        // 947912704 is the bits of 2^-14, the smallest normal half. Subtracting 939524096 rebiases
        // the exponent from 127 to 15. Example: 1.0f is 0x3F800000, rounded is 0x3F801000, and
        // (0x3F801000 - 0x38000000) >>> 13 gives 0x3C00, half-precision 1.0.
        if (rounded >= 947912704) {
            PrintStream printStream = System.out;
            StringBuilder stringBuilder = StringBuildHelper.newBuilderFrom("");
            StringBuildHelper.printIntBuilder(stringBuilder, sign | rounded - 939524096 >>> 13, printStream);
        }
        // 855638016 is the bits of 2^-25; anything smaller rounds to a signed zero, so only the
        // sign is printed.
        if (rounded < 855638016) {
            StringBuildHelper.printConcat("", sign, System.out);
        }
        int exponent = magnitude >>> 23;
        // Subnormal case: the implicit leading 1 is restored, and a rounding bit scaled to the
        // exponent is added before shifting right by 126 - exponent. Example: 2^-15 has exponent
        // 112, giving (0x800000 + 0x2000) >>> 14 = 0x200.
        int mantissa = ((floatBits & 0x7FFFFF) | 0x800000) + (8388608 >>> exponent - 102);
        PrintStream printStream = System.out;
        StringBuilder stringBuilder = StringBuildHelper.newBuilderFrom("");
        StringBuildHelper.printIntBuilder(stringBuilder, sign | mantissa >>> 126 - exponent, printStream);
    }

    /**
     * Loads a class by a decoded name and looks up its public method that takes two String
     * parameters. It invokes the method with a key and a second string, and prints a message when
     * the result matches one of three strings, then prints the result itself. Each reflection
     * failure prints its own message instead of propagating.
     */
    public final void probeClassMethod() {
        StringLoader.loadString(new byte[]{}, 200);
        StringLoader.loadString(new byte[]{}, 127);
        StringDecoder.decodeString(new byte[]{}, 16);
        String key = StringLoader.loadString(new byte[]{}, 70);
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decodeString(new byte[]{}, 35));
            try {
                Method method = targetClass.getMethod(StringDecoder.decodeString(new byte[]{}, 117), String.class, String.class);
                if (method == null) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 189));
                }
                try {
                    // The Class object is passed as the receiver, which reflection ignores when
                    // the method is static.
                    String value = (String) method.invoke(targetClass, key, StringDecoder.decodeString(new byte[]{}, 158));
                    if (StringDecoder.decodeString(new byte[]{}, 60).equals(value)) {
                        System.out.println(StringDecoder.decodeString(new byte[]{}, 166));
                    } else if (StringDecoder.decodeString(new byte[]{}, 175).equals(value)) {
                        System.out.println(StringDecoder.decodeString(new byte[]{}, 44));
                    } else if (StringLoader.loadString(new byte[]{}, 2).equals(value)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 159));
                    }
                    System.out.println(value);
                } catch (IllegalAccessException illegalAccessException) {
                    System.out.println(StringDecoder.decodeString(new byte[]{}, 45));
                } catch (IllegalArgumentException illegalArgumentException) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 247));
                } catch (InvocationTargetException invocationTargetException) {
                    System.out.println(StringDecoder.decodeString(new byte[]{}, 248));
                }
            } catch (NoSuchMethodException noSuchMethodException) {
                System.out.println(StringLoader.loadString(new byte[]{}, 9));
            }
        } catch (ClassNotFoundException classNotFoundException) {
            System.out.println(StringDecoder.decodeString(new byte[]{}, 214));
        }
    }

    @Override
    public void mark(int readLimit) {
        // The block runs only when the bitwise AND of nanoTime with that mask is zero; otherwise
        // the method goes straight to the throw.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L) & System.nanoTime()) == 0L) {
            int count = StringBuildHelper.randomInt();
            // A fair lock with one condition. The catch releases the lock before rethrowing, and
            // the normal path releases it after the if, so each path unlocks exactly once.
            ReentrantLock lock = new ReentrantLock(true);
            Condition condition = lock.newCondition();
            lock.lock();
            if (count > 0) {
                try {
                    Object[] objectArray = new Object[count];
                    int stop = Math.abs(count - 2);
                    int index = Math.abs(count - 5);
                    // Walks the array from index |count-5|, wrapping to 0 at count, until it
                    // reaches |count-2|. Example: count 10 clears indices 5 through 7 and stops at
                    // 8.
                    do {
                        objectArray[index] = null;
                        if (++index == count) {
                            index = 0;
                        }
                    } while (index != stop);
                    // Signals at most count times and stops early once no thread waits on the
                    // condition.
                    for (; count > 0 && lock.hasWaiters(condition); count--) {
                        condition.signal();
                    }
                    System.out.println(StringLoader.loadString(new byte[]{}, 244) + stop + "0");
                } catch (Throwable throwable) {
                    lock.unlock();
                    throw throwable;
                }
            }
            lock.unlock();
        }
        // Marking is always refused, in line with markSupported returning false, because bytesRead
        // cannot be wound back.
        throw new UnsupportedOperationException();
    }

    @Override
    public int read() throws IOException {
        // Same time-based guard as in mark; normally the method goes straight to the stream logic
        // below.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L) & System.nanoTime()) == 0L) {
            String line = null;
            BufferedReader bufferedReader;
            try {
                bufferedReader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 100)));
            }
            catch (FileNotFoundException fileNotFoundException) {
                fileNotFoundException.printStackTrace();
                bufferedReader = null;
            }
            ArrayList<String> arrayList = new ArrayList<>();
            try {
                // A missing file yields an empty line, which skips the validation below.
                line = bufferedReader != null ? bufferedReader.readLine() : "";
            }
            catch (IOException iOException) {
                iOException.printStackTrace();
            }
            int commentStart = line.indexOf('#');
            // Drops everything from the first '#' and trims, so "  a.b # note" becomes "a.b".
            String name = (commentStart >= 0 ? line.substring(0, commentStart) : line).trim();
            int length = name.length();
            if (length != 0) {
                if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 233));
                }
                int codePoint = name.codePointAt(0);
                if (!Character.isJavaIdentifierStart(codePoint)) {
                    PrintStream printStream = System.out;
                    StringBuilder stringBuilder = new StringBuilder();
                    StringBuildHelper.printDecodedLineWithText(new byte[]{}, 68, stringBuilder, name, printStream);
                }
                int nextCodePoint;
                // Steps by code point rather than char so surrogate pairs are checked as one
                // character; dots are accepted between identifier parts.
                for (int offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(nextCodePoint)) {
                    nextCodePoint = name.codePointAt(offset);
                    if (!Character.isJavaIdentifierPart(nextCodePoint) && nextCodePoint != '.') {
                        PrintStream printStream = System.out;
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuildHelper.printDecodedLineWithText(new byte[]{}, 30, stringBuilder, name, printStream);
                    }
                }
                arrayList.add(name);
            }
        }
        // Positions 2 .. headerLength - 1 come from prefixBytes, headerLength is the trailer byte.
        int position = this.bytesRead;
        int result;
        if (position >= 2) {
            if (position <= headerLength) {
                if (position == headerLength) {
                    result = this.trailerByte;
                } else {
                    // Masking with 0xFF returns prefix bytes as 0..255, as read() requires.
                    result = prefixBytes[position - 2] & 0xFF;
                }
            } else {
                result = super.read();
            }
        } else {
            result = super.read();
        }
        // End of stream is not counted, so repeated calls at the end keep returning -1 without
        // moving the position.
        if (result != -1) {
            ++this.bytesRead;
        }
        return result;
    }

    @Override
    public void reset() throws IOException {
        // Refused for the same reason as mark.
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long count) throws IOException {
        // Same time-based guard; when it holds on API 26 or newer, bytes are copied from one
        // channel to another through a helper-prepared buffer. IOExceptions and argument errors
        // are printed and swallowed.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L) & System.nanoTime()) == 0L) {
            Path path = null;
            SeekableByteChannel outputChannel;
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    outputChannel = Files.newByteChannel(Paths.get(StringDecoder.decodeString(new byte[]{}, 21)),
                            EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING,
                                    StandardOpenOption.WRITE));
                }
                catch (IOException iOException) {
                    iOException.printStackTrace();
                    outputChannel = null;
                }
            } else {
                outputChannel = null;
            }
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 26) {
                path = Paths.get("");
            }
            ByteBuffer byteBuffer = ByteBuffer.allocate(0);
            if (sdkInt >= 26) {
                try (SeekableByteChannel inputChannel = Files.newByteChannel(path, StandardOpenOption.READ)) {
                    inputChannel.position(-1L);
                    int total = -1;
                    while (true) {
                        ((Buffer) byteBuffer).clear();
                        int read = inputChannel.read(byteBuffer);
                        ((Buffer) byteBuffer).rewind();
                        int next = total + read;
                        if (next > -1) {
                            break;
                        }
                        ((Buffer) byteBuffer).limit(read);
                        outputChannel.write(byteBuffer);
                        total = next;
                    }
                    StringBuildHelper.prepareBuffer(-1, total, 1, byteBuffer);
                    outputChannel.write(byteBuffer);
                }
                catch (IOException | IllegalArgumentException iOException) {
                    iOException.printStackTrace();
                }
            }
        }
        // The skip goes straight to the wrapped stream even inside the header region, and the
        // skipped count still advances bytesRead. Example: skip(5) at position 0 moves bytesRead
        // to 5, beyond headerLength 2, so later reads continue from the source.
        long skipped = super.skip(count);
        if (skipped > 0L) {
            // The new count is narrowed to int.
            this.bytesRead = (int) (this.bytesRead + skipped);
        }
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] byArray, int offset, int length) throws IOException {
        // The array read yields at most one region per call, so a caller asking for many bytes at
        // the start receives the header in separate short reads.
        int position = this.bytesRead;
        int read;
        if (position > headerLength) {
            read = super.read(byArray, offset, length);
        } else if (position == headerLength) {
            // Writes only the trailer and reports one byte, whatever length was asked for.
            byArray[offset] = this.trailerByte;
            read = 1;
        } else if (position < 2) {
            // Caps the request at the bytes still owed from the pass-through region, 2 - position.
            // Example: at position 0 with length 100, at most 2 bytes are read. Math.max turns a
            // negative length into 0.
            read = super.read(byArray, offset, Math.min(2 - position, Math.max(length, 0)));
        } else {
            // Copies as much of the prefix as remains and fits. With an empty prefixBytes, no
            // position falls between 2 and headerLength, so this branch is not taken.
            read = Math.min(headerLength - position, length);
            System.arraycopy(prefixBytes, this.bytesRead - 2, byArray, offset, read);
        }
        // A zero-byte read or end-of-stream result of -1 leaves the position unchanged.
        if (read > 0) {
            this.bytesRead += read;
        }
        return read;
    }

    @Override
    public boolean markSupported() {
        // False, matching mark and reset, which both throw.
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
