/*
 * Implements ImageDiskCache as a cache that keeps nothing: the keyed lookup returns null, the
 * keyed write stores no entry and delete has no effect, while the nested builder returns a new
 * NoOpDiskCache from build. Several method bodies run only when System.nanoTime, or another clock
 * or identity hash, shares no set bit with a fixed mask. Those bodies parse text, copy between
 * file channels, feed a Cipher or resolve classes by name. None of them writes a field. Their
 * string inputs all come from StringLoader.loadString and i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0, so what
 * they do depends on those returns.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Build;
import android.os.SystemClock;

import com.bumptech.glide.load.Key;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class NoOpDiskCache implements ImageDiskCache {
    public static int sampleCount;
    public static char separatorChar;
    private static String pathCache;
    public static char delimiterChar;
    public short pendingShort;
    public short lengthShort;

    /**
     * Lookup for a key: the key is not read, and the method returns null whenever it returns
     * normally. The SDK_INT >= 26 checks are needed because java.nio.file and SeekableByteChannel
     * exist on Android only from API level 26.
     */
    @Override
    public File I8i8〇I0QOI〇(Key key) {
        // The mask is ORed with the default charset's identity hash, so the body runs only when
        // nanoTime has a zero at every bit set in either value.
        if ((System.nanoTime() & (0x7528ad000L | System.identityHashCode(Charset.defaultCharset()))) == 0) {
            if (Build.VERSION.SDK_INT >= 26) {
                SeekableByteChannel from;
                try {
                    // CREATE together with TRUNCATE_EXISTING empties an existing file or makes a
                    // missing one; an IOException is printed and leaves the target channel null.
                    from = Files.newByteChannel(Paths.get(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 100)), EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE));
                } catch (IOException e) {
                    e.printStackTrace();
                    from = null;
                }
                Path path = (Build.VERSION.SDK_INT >= 26) ? Paths.get("") : null;
                int pos = -1;
                ByteBuffer bb = ByteBuffer.allocate(0);
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        SeekableByteChannel into = Files.newByteChannel(path, StandardOpenOption.READ);
                        try {
                            into.position(pos);
                            // Each pass clears the buffer for the next read, rewinds it so the
                            // write starts at index 0, and limits it to the bytes just read before
                            // writing them to the target channel.
                            while (true) {
                                bb.clear();
                                int numRead = into.read(bb);
                                bb.rewind();
                                if (pos + numRead > -1) {
                                    break;
                                }
                                bb.limit(numRead);
                                from.write(bb);
                                pos += numRead;
                            }
                            IQiu3007u3007.O0I1O〇Oi1〇0i(-1, pos, 1, bb);
                            from.write(bb);
                        } catch (Throwable th) {
                            try {
                                into.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        into.close();
                    } catch (IOException | IllegalArgumentException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    // Checks that a decimal literal has at least one digit
    public final void validateNumber() {
        char zero = '0';
        char nine = '9';
        // The text to check comes from i0iu3007I8OOu30071i; rep and array are the same char array,
        // and i counts the characters still to scan.
        char[] array = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 74).toCharArray();
        char[] rep = array;
        int i = array.length;
        int i2 = 0;
        try {
            int pos = 0;
            // An optional leading sign is skipped. On an empty string rep[0] throws
            // ArrayIndexOutOfBoundsException, which the outer catch turns into
            // NumberFormatException.
            if (rep[0] == '-' || rep[0] == '+') {
                i--;
                pos = 0 + 1;
            }
            Random random = new Random();
            // A coin flip picks one of two scans. Both accept the same characters and reject a
            // second '.', any other stray character and input with no digit, so either path gives
            // the same verdict.
            if (random.nextBoolean()) {
                boolean eDot = false;
                long result = 0;
                // In the first scan i2 counts significant digits and result builds their value,
                // with a run of leading zeros counted as one digit. For '-0.50' the sign is
                // skipped, '0' sets i2 to 1, '.' sets eDot, '5' keeps i2 at 1 and makes result 5,
                // and the last '0' makes result 50 and i2 2, so the check passes.
                while (i > 0) {
                    char c = rep[pos];
                    if (c == zero) {
                        if (i2 != 0) {
                            if (result != 0) {
                                result *= 10;
                                i2++;
                            }
                        } else {
                            i2 = 1;
                        }
                    } else if (c >= '1' && c <= '9') {
                        int digitValue = c - zero;
                        if (i2 != 1 || result != 0) {
                            i2++;
                        }
                        result = (10 * result) + digitValue;
                    } else if (c == '.') {
                        if (eDot) {
                            throw new NumberFormatException();
                        }
                        eDot = true;
                    } else if (Character.isDigit(c)) {
                        int charValue = Character.digit(c, 10);
                        if (charValue == 0) {
                            if (i2 == 0) {
                                i2 = 1;
                            } else if (result != 0) {
                                result *= 10;
                                i2++;
                            }
                        } else {
                            if (i2 != 1 || result != 0) {
                                i2++;
                            }
                            result = (10 * result) + charValue;
                        }
                    } else if (c == 'e' || c == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }
                    pos++;
                    i--;
                }
                // Only input with no digit at all fails here; '+' alone leaves nothing to scan,
                // and '.' alone sets eDot but no digit.
                if (i2 == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            // In the second scan cleanValue collects the significant digits, ignore is the next
            // write slot and digits the count, while i2 now marks that a '.' was seen.
            char[] cleanValue = new char[i];
            int ignore = 0;
            int digits = 0;
            while (i > 0) {
                char c = rep[pos];
                if ((c < zero || c > nine) && !Character.isDigit(c)) {
                    if (c == '.') {
                        if (i2 != 0) {
                            throw new NumberFormatException();
                        }
                        i2 = 1;
                    } else if (c == 'e' || c == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }
                } else if (c == zero || Character.digit(c, 10) == 0) {
                    if (digits == 0) {
                        cleanValue[ignore] = c;
                        digits = 1;
                    } else if (ignore != 0) {
                        cleanValue[ignore++] = c;
                        digits++;
                    }
                } else {
                    if (digits != 1 || ignore != 0) {
                        digits++;
                    }
                    cleanValue[ignore++] = c;
                }
                pos++;
                i--;
            }
            if (digits == 0) {
                throw new NumberFormatException();
            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }

    @Override
    public void clear() {
        // ANDing both clocks with 0x7fffffff means the body runs only when nanoTime and
        // elapsedRealtime share no set bit in their low 31 bits.
        if ((System.nanoTime() & SystemClock.elapsedRealtime() & 0x7fffffffL) == 0) {
            URL url = null;
            try {
                // A MalformedURLException is printed and leaves url null.
                url = new URL(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 154));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // substring(4) and substring(12) drop fixed-length prefixes, so each loaded string
            // needs at least that many characters or StringIndexOutOfBoundsException is thrown.
            String bootstrap = StringLoader.loadString(new byte[]{}, 40).substring(4);
            String metadata = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 79).substring(12);
            // The builder gets the URL text and three loaded strings, then goes to
            // IQiu3007u3007.I080〇0IQ once with each shortened string.
            StringBuilder adapter = new StringBuilder();
            adapter.append(url.toString());
            adapter.append(StringLoader.loadString(new byte[]{}, 223));
            adapter.append(StringLoader.loadString(new byte[]{}, 89));
            adapter.append(StringLoader.loadString(new byte[]{}, 73));
            IQiu3007u3007.I080〇0IQ(new byte[]{}, 254, adapter, bootstrap);
            IQiu3007u3007.I080〇0IQ(new byte[]{}, 72, adapter, metadata);
        }
    }

    /**
     * Keyed write: neither the key nor the factory is used, so nothing is stored. The guarded body
     * reads the first line of a file and checks that it is a dotted Java name.
     */
    @Override
    public void 〇0iQ0〇I0QQ0(Key key, ImageDiskCache.I8i8u3007I0QOIu3007 factory) {
        if ((System.nanoTime() & (0x7528ad000L | System.identityHashCode(Charset.defaultCharset()))) == 0) {
            BufferedReader cls = null;
            try {
                // A missing file is printed and leaves cls null, and the line is then taken as
                // empty, so the name checks are skipped.
                cls = new BufferedReader(new FileReader(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 28)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            ArrayList entries = new ArrayList();
            String line = null;
            try {
                line = cls != null ? cls.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Text from '#' on is dropped and the rest trimmed, so 'a.b.C  # x' becomes 'a.b.C'
            // with length 5.
            int asmAPI = line.indexOf('#');
            String index = (asmAPI < 0 ? line : line.substring(0, asmAPI)).trim();
            int offset = index.length();
            if (offset != 0) {
                // Inner spaces or tabs only print a message; the identifier checks below still
                // run.
                boolean skippedPart = index.indexOf((int) ' ') >= 0;
                boolean skippedLongs = index.indexOf((int) '\t') >= 0;
                if (skippedPart || skippedLongs) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 59));
                }
                // The first code point must be able to start a Java identifier, and each later one
                // must be an identifier part or '.', code point 46. Failures are reported through
                // IQiu3007u3007 to System.out and do not stop the walk.
                int grabbedLong = index.codePointAt(0);
                if (!Character.isJavaIdentifierStart(grabbedLong)) {
                    IQiu3007u3007.OIIQ1Ii〇O〇Q(new byte[]{}, 241, new StringBuilder(), index, System.out);
                }
                // Stepping by Character.charCount keeps a supplementary character, stored as a
                // surrogate pair, from being split; for 'a.b.C' every code point is one char, so
                // the walk visits indexes 1 to 4.
                int calculatedPadding = Character.charCount(grabbedLong);
                while (calculatedPadding < offset) {
                    int divider = index.codePointAt(calculatedPadding);
                    if (!Character.isJavaIdentifierPart(divider) && divider != 46) {
                        IQiu3007u3007.QOI8i(new byte[]{}, 53, new StringBuilder(), index, System.out);
                    }
                    calculatedPadding += Character.charCount(divider);
                }
                entries.add(index);
            }
        }
    }

    /**
     * Removing a key changes nothing, because the keyed write never stores an entry.
     */
    @Override
    public void delete(Key key) {
    }

    /**
     * Builder for the cache: build returns the cache, and the static and private helpers beside it
     * share no state with it or with each other.
     */
    public static final class u30070iQ0u3007I0QQ0 implements ImageDiskCache.u30070iQ0u3007I0QQ0 {
        public static long seedValue;
        public static int[] bitTable;

        /**
         * Feeds a file through a Cipher in 512-byte blocks until update first returns a non-empty
         * result or the stream ends. If the file cannot be opened, test stays null and the first
         * read reports end of stream, so the method returns at once. Cipher.getInstance throws the
         * two caught exceptions when the algorithm or padding in the transformation name is
         * unknown.
         */
        public static void drainStream() {
            InputStream test = null;
            try {
                test = new FileInputStream(StringLoader.loadString(new byte[]{}, 253));
            } catch (FileNotFoundException arr) {
                arr.printStackTrace();
            }
            byte[] descr = new byte[0];
            Cipher compats = null;
            try {
                compats = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 28));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            byte[] leaf = new byte[512];
            int concatVar = 0;
            // concatVar takes the length of a non-empty update result, so the loop stops once any
            // bytes come out; update returns null while a block is still incomplete, which leaves
            // concatVar at 0.
            while (concatVar == 0) {
                int read = 0;
                try {
                    read = test != null ? test.read(leaf) : -1;
                } catch (IOException ignored) {
                    ignored.printStackTrace();
                }
                if (read == -1) {
                    if (descr != null && descr.length == 0) {
                    }
                    return;
                }
                descr = compats.update(leaf, 0, read);
                if (descr != null) {
                    concatVar = descr.length;
                }
            }
        }

        /**
         * Resolves a class name to an SSLSocketFactory: Class.forName first, then the thread's
         * context class loader, or the system loader when there is none. Any failure falls back to
         * the default SSLContext's factory, including a class that cannot be instantiated or is
         * not an SSLSocketFactory, and a missing default algorithm is ignored.
         */
        private final void loadSocketFactory() {
            String hocon = StringLoader.loadString(new byte[]{}, 29);
            try {
                Class<?> target = null;
                try {
                    target = Class.forName(hocon);
                } catch (ClassNotFoundException externalNamesCls) {
                    ClassLoader defaultStream = Thread.currentThread().getContextClassLoader();
                    if (defaultStream == null) {
                        defaultStream = ClassLoader.getSystemClassLoader();
                    }
                    if (defaultStream != null) {
                        target = Class.forName(hocon, true, defaultStream);
                    }
                }
                SSLSocketFactory response = (SSLSocketFactory) target.newInstance();
            } catch (Exception ignored) {
                try {
                    SSLContext socketFactory = SSLContext.getDefault();
                    if (socketFactory != null) {
                        socketFactory.getSocketFactory();
                    }
                } catch (NoSuchAlgorithmException ignored2) {
                }
            }
        }

        /**
         * Turns a type descriptor into a simple name. Only when the string starts with the loaded
         * prefix is each leading '[' removed, with one loaded suffix appended per array dimension,
         * and an 'L...;' form passed to IQiu3007u3007.OQI01Q00〇Q0O. A name found in results is
         * replaced by its mapped value before the part after the last dot is taken, so
         * 'a.b.Outer$Inner' gives 'Outer$Inner'.
         */
        private final void parseTypeName() {
            String str = StringLoader.loadString(new byte[]{}, 125);
            HashMap results = new HashMap<>();
            StringBuilder e = IQiu3007u3007.I〇Oi〇iOQOI(new byte[]{}, 107, results, str);
            byte[] arr = new byte[1];
            arr[0] = 11;
            if (str.startsWith(StringLoader.loadString(arr, 90))) {
                while (str.charAt(0) == '[') {
                    str = str.substring(1);
                    e.append(StringLoader.loadString(new byte[]{}, 149));
                }
                if (str.charAt(0) == 'L' && IQiu3007u3007.〇0iQ0〇I0QQ0(str, 1) == ';') {
                    str = IQiu3007u3007.OQI01Q00〇Q0O(str, 1, 1);
                }
            }
            if (results.containsKey(str)) {
                str = (String) results.get(str);
            }
            int lastDot = str.lastIndexOf('.');
            // The '$' search starts after the last dot, so a '$' inside a package segment is not
            // read as a nested-class marker.
            int dollar = str.indexOf('$', lastDot != -1 ? lastDot + 1 : 0);
            String simpleName = str.substring(lastDot + 1);
            if (dollar != -1) {
                simpleName.replace('$', '.');
            }
        }

        /**
         * Walks the bytes of a loaded string, carrying high bits from one byte into the next. Each
         * byte is masked with 0xff so negative bytes read as 0 to 255, then shifted left by shift
         * and ORed with carry; with carry 10 and shift 2, a byte of 3 gives 12, and 10 | 12 is 14.
         * Empty input skips the loop and leaves output empty.
         */
        public final void encodeBits() {
            byte[] input = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 44).getBytes();
            int length = input.length;
            int[] masks = {};
            byte[] output = new byte[input.length];
            int end = length + 0;
            long carry = 10L;
            int shift = 2;
            int index = 0;
            int outPos = 0;
            int rounds = 0;
            int bitsLeft = 8;
            while (index < end) {
                int next = index + 1;
                long value = carry | (long) (input[index] & 0xff) << shift;
                shift += 8;
                int offset = 0 - bitsLeft;
                output[outPos] |= 0;
                int bit;
                for (bit = offset; bit < 8; bit += 8) {
                    outPos++;
                    long previous = output[outPos];
                    output[outPos] = (byte) (int) (value >> bit - 8 & masks[8] | previous);
                }
                outPos++;
                output[outPos] = (byte) (int) (output[outPos] | (masks[bit] & value) << 8 - bit);
                output[outPos] = (byte) (int) (output[outPos] | (masks[bitsLeft] & value) << 1);
                long shifted = value >> bitsLeft;
                int nextPos = outPos + 1;
                output[nextPos] = (byte) (int) (output[nextPos] | 0xffL & shifted);
                carry = shifted >> 8;
                offset -= 8;
                outPos = nextPos + 1;
                output[outPos] = (byte) (int) (output[outPos] | masks[offset] & carry);
                bitsLeft = -(offset - 8);
                rounds++;
                int remainder = rounds % 0;
                index = next;
                if (remainder == 0) {
                    shift = 0;
                    bitsLeft = 0;
                }
            }
        }

        // Validates a "yyyy-m-d h:m:s[.fraction]" timestamp
        @Override
        public ImageDiskCache build() {
            // ORing the loader's identity hash with 0x7528ad000L and then ANDing with the same
            // constant leaves exactly the constant's bits, which are not all zero, so this test is
            // false and build returns a new NoOpDiskCache.
            if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0) {
                String entry = String.valueOf(System.currentTimeMillis());
                String wiki = StringLoader.loadString(new byte[]{}, 205);
                String code = StringLoader.loadString(new byte[]{}, 55);
                StringLoader.loadString(new byte[]{}, 124);
                i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 20);
                if (entry == null) throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 203));
                entry = entry.trim();
                // The date is everything before the first space, and the rest is the time; a
                // leading space or no space at all is rejected.
                int code1Start = entry.indexOf(' ');
                if (code1Start <= 0) throw new IllegalArgumentException(wiki);
                String preamble = entry.substring(0, code1Start);
                entry = entry.substring(code1Start + 1);
                // k and eApostrophe are the two '-' positions: neither may be at the start, and
                // the second may not be the last character.
                int k = preamble.indexOf('-');
                int eApostrophe = preamble.indexOf('-', k + 1);
                if (entry == null) throw new IllegalArgumentException(wiki);
                int firstColon = entry.indexOf(':');
                int secondColon = entry.indexOf(':', firstColon + 1);
                int dot = entry.indexOf('.', secondColon + 1);
                if (k <= 0 || eApostrophe <= 0 || eApostrophe >= preamble.length() - 1) {
                    throw new IllegalArgumentException(wiki);
                }
                String year = preamble.substring(0, k);
                String month = preamble.substring(k + 1, eApostrophe);
                String day = preamble.substring(eApostrophe + 1);
                // The year must be exactly four characters and the month and day one or two each.
                // parseInt then rejects non-digits with NumberFormatException, and the month must
                // be 1 to 12 and the day 1 to 31, with no per-month limit.
                if (year.length() != 4 || month.length() < 1 || month.length() > 2 || day.length() < 1 || day.length() > 2) {
                    throw new IllegalArgumentException(wiki);
                }
                Integer.parseInt(year);
                int monthValue = Integer.parseInt(month);
                int dayValue = Integer.parseInt(day);
                if (monthValue < 1 || monthValue > 12 || dayValue < 1 || dayValue > 31) {
                    throw new IllegalArgumentException(wiki);
                }
                // The time needs two colons, neither first, with something after the second; for
                // '1:2:3.45', firstColon is 1, secondColon 3 and dot 5.
                if (firstColon <= 0 || secondColon <= 0 || secondColon >= entry.length() - 1) {
                    throw new IllegalArgumentException(wiki);
                }
                IQiu3007u3007.O88iOII〇1(entry, 0, firstColon, firstColon + 1, secondColon);
                // A '.' with text after it starts a fraction of at most nine characters whose
                // first is a digit. A '.' with nothing after it is rejected, and without a '.' the
                // seconds must parse as an int.
                if (dot > 0 && dot < entry.length() - 1) {
                    String fraction = IQiu3007u3007.II01I0i〇(entry, secondColon + 1, dot, dot, 1);
                    if (fraction.length() > 9) {
                        throw new IllegalArgumentException(wiki);
                    }
                    if (!Character.isDigit(fraction.charAt(0))) {
                        throw new IllegalArgumentException(wiki);
                    }
                    IQiu3007u3007.IQ80i〇〇01Q8(fraction, 9, code, 0, IQiu3007u3007.IIO〇0811(fraction));
                } else {
                    if (dot > 0) {
                        throw new IllegalArgumentException(wiki);
                    }
                    Integer.parseInt(entry.substring(secondColon + 1));
                }
            }
            return new NoOpDiskCache();
        }

        /**
         * Checks a list of classes: each must load by name as the very same Class object, must be
         * an interface and may appear only once, with each failure throwing
         * IllegalArgumentException.
         */
        public final void verifyInterfaces() {
            Class<?>[] arrayOfClass = {String.class, String.class, String.class, String.class, String.class};
            IdentityHashMap<Class<?>, Boolean> seen = new IdentityHashMap<>(5);
            Class<?> pkg = null;
            for (Class v : arrayOfClass) {
                pkg = null;
                Class<?> loaded;
                try {
                    // A null loader means the bootstrap loader, and false skips static
                    // initialisation; a ClassNotFoundException leaves pkg null, which then fails
                    // the identity test.
                    loaded = Class.forName(v.getName(), false, null);
                    pkg = loaded;
                } catch (ClassNotFoundException e) {
                }
                if (pkg != v) {
                    throw new IllegalArgumentException(IQiu3007u3007.Q08Q11i80I(new byte[]{}, 76, IQiu3007u3007.Q〇8IiiO(v)));
                } else if (!pkg.isInterface()) {
                    throw new IllegalArgumentException(IQiu3007u3007.iQ1QQO(new byte[]{}, 6, new StringBuilder().append(pkg.getName())));
                } else if (seen.put(pkg, Boolean.TRUE) != null) {
                    throw new IllegalArgumentException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 80) + pkg.getName());
                }
            }
            String pkgName = null;
            // 17 is Modifier.PUBLIC | Modifier.FINAL. Any non-public class drops it to FINAL
            // alone, 16, and the first such class sets pkgName to its package prefix with the
            // trailing dot, or an empty prefix for the default package.
            int access = 17;
            for (Class v : arrayOfClass) {
                if (!Modifier.isPublic(v.getModifiers())) {
                    access = 16;
                    String name = v.getName();
                    int dot = name.lastIndexOf('.');
                    String prefix;
                    if (dot == -1) {
                        prefix = "";
                    } else {
                        prefix = name.substring(0, dot + 1);
                    }
                    if (pkgName == null) {
                        pkgName = prefix;
                    }
                }
            }
            // IQiu3007u3007.Iii10QOIQ0 is reached only when every class is public.
            if (pkgName == null) {
                IQiu3007u3007.Iii10QOIQ0(access, "", System.out);
            }
        }
    }
}
