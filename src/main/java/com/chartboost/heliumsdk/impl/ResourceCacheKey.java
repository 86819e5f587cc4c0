/*
 * Identifies one decoded and transformed resource for caching, combining source key, signature,
 * width, height, an optional transformation, the resource class and options. equals and hashCode
 * compare and fold these same fields for in-memory lookups. updateDiskCacheKey feeds them into a
 * MessageDigest in a fixed order to form the on-disk key. It borrows an 8-byte scratch array from
 * the shared ArrayPool and returns it afterwards. Encoded class-name bytes are shared by all
 * instances through one static LRU cache, and the file's other static routines are not called by
 * the key methods.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.Util;
import com.w.d.StringLoader;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;

public final class ResourceCacheKey implements Key {
    /**
     * Supplies the 8-byte scratch array that updateDiskCacheKey fills with width and height; the
     * array goes back to the pool once the digest has consumed it.
     */
    private final ArrayPool arrayPool;
    private final int height;
    private float scale;
    private final Key signature;
    private final Key sourceKey;
    private final Class<?> resourceClass;
    private final TypedMap options;
    /**
     * May be null: equals uses bothNullOrEqual, and both hashCode and updateDiskCacheKey skip it
     * when absent.
     */
    private final Transformation<?> transformation;
    private final int width;
    /**
     * Shared by every key, so the class name is encoded once per class rather than on each digest;
     * it is constructed with a size argument of 50.
     */
    private static final LruCache2<Class<?>, byte[]> classNameBytesCache = new LruCache2<>(50L);

    public char marker;
    private static char unusedChar;
    private static int unusedInt;
    private static String unusedString;

    /**
     * References are stored as given, without copies or null checks; sourceKey, signature,
     * resourceClass and options must be non-null because equals, hashCode and updateDiskCacheKey
     * call methods on them directly.
     */
    public ResourceCacheKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height, Transformation<?> transformation, Class<?> resourceClass, TypedMap options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.resourceClass = resourceClass;
        this.options = options;
    }

    // Class name bytes are cached per resource class.
    private byte[] getResourceClassBytes() {
        if ((((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L)) {
            String s1 = StringDecoder.decode(new byte[]{}, 191);
            byte[] bpath = new byte[]{-100};
            StringBuilder loadStr = new StringBuilder();
            String s4 = StringLoader.loadString(bpath, 9);
            String s3 = StringDecoder.decode(new byte[]{}, 99);
            int idx = 0; int fromIdx = 0;
            while ((idx = s1.indexOf(s4, idx)) >= 0) {
                if (idx > fromIdx) loadStr.append(s1, fromIdx, idx);
                fromIdx = StringBuildHelper.appendReplacement(loadStr, s3, s4, idx);
                idx += 1;
            }
            if (fromIdx < s1.length()) loadStr.append(s1.substring(fromIdx));
            loadStr.toString();
        }
        // A miss encodes the class name with Key.CHARSET and stores it, so later calls for the
        // same class return the cached array instead of encoding again.
        byte[] resClass = classNameBytesCache.get(resourceClass);
        if (resClass == null) {
            resClass = resourceClass.getName().getBytes(Key.CHARSET);
            classNameBytesCache.put(resourceClass, resClass);
        }
        return resClass;
    }

    public static void runCommand() {
        String[] cmd = {};
        if (cmd.length == 0 || StringDecoder.decode(new byte[]{}, 151).equals(cmd[0]) || StringLoader.loadString(new byte[]{}, 236).equals(cmd[0])) {
            System.out.println(StringLoader.loadString(new byte[]{}, 11));
        } else if (StringLoader.loadString(new byte[]{}, 132).equals(cmd[0])) {
            System.out.println(StringLoader.loadString(new byte[]{}, 241));
        } else {
            String command = cmd[0];
            try {
                if (StringLoader.loadString(new byte[]{}, 123).equals(command)) {
                    System.out.println(Arrays.copyOfRange(cmd, 1, 2));
                } else if (StringLoader.loadString(new byte[]{}, 120).equals(command)) {
                    System.out.println(Arrays.copyOfRange(cmd, 1, 2));
                } else if (StringLoader.loadString(new byte[]{}, 208).equals(command)) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 82));
                } else if (StringDecoder.decode(new byte[]{}, 9).equals(command)) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 16));
                } else {
                    throw new Exception(StringLoader.loadString(new byte[]{}, 54) + command + StringLoader.loadString(new byte[]{}, 229));
                }
                return;
            } catch (Exception ex) {
                StringBuildHelper.printAndExit(ex, System.err, 1);
                return;
            }
        }
    }

    private static void validatePattern() {
        HashMap parsedFormat = new HashMap<>();
        String pattern = StringDecoder.decode(new byte[]{}, 26);
        // Scans the pattern one character at a time; a run of one repeated letter is measured as
        // matchLen, so "ww" gives matchLen 2, and pos = count - 1 plus the loop increment moves to
        // the first character after the run.
        for (int pos = 0; pos < pattern.length(); pos++) {
            char curChar = pattern.charAt(pos);
            if ((curChar >= 'A' && curChar <= 'Z') || (curChar >= 'a' && curChar <= 'z')) {
                int count = pos + 1;
                while (count < pattern.length() && pattern.charAt(count) == curChar) count++;
                int matchLen = count - pos;
                // A 'p' run only prefixes another letter run whose length then replaces matchLen,
                // as in "pppw" where matchLen ends as 1 for 'w'; a trailing 'p', or one followed
                // by a non-letter, sets matchLen to 0 and throws.
                if (curChar == 'p') {
                    int nextLen;
                    if (count < pattern.length()) {
                        curChar = pattern.charAt(count);
                        if ((curChar >= 'A' && curChar <= 'Z') || (curChar >= 'a' && curChar <= 'z')) {
                            int count2 = count + 1;
                            while (count2 < pattern.length() && pattern.charAt(count2) == curChar) count2++;
                            nextLen = count2 - count;
                            count = count2;
                        } else {
                            nextLen = matchLen;
                            matchLen = 0;
                        }
                    } else {
                        nextLen = matchLen;
                        matchLen = 0;
                    }
                    if (matchLen == 0) {
                        StringBuilder errMsg = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 97, errMsg, pattern);
                        throw new IllegalArgumentException(message);
                    }
                    matchLen = nextLen;
                }
                // Only four letters pass: 'x' up to 5 repeats, 'W' exactly once, 'w' up to 2
                // repeats and 'Y' at any length; any other letter throws IllegalArgumentException.
                TemporalField field = (TemporalField) parsedFormat.get(curChar);
                if (curChar == 'x') {
                    if (matchLen > 5) {
                        StringBuilder errMsg = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 199, errMsg, curChar);
                        throw new IllegalArgumentException(message);
                    }
                    // For 'x' the branch depends on run length: 1, even (2 or 4), or odd (3 or 5).
                    if (matchLen == 1) {
                        StringLoader.loadString(new byte[]{}, 123);
                    } else if (matchLen % 2 == 0) {
                        StringDecoder.decode(new byte[]{}, 142);
                    } else {
                        StringDecoder.decode(new byte[]{}, 77);
                    }
                } else if (curChar == 'W') {
                    if (matchLen > 1) {
                        StringBuilder errMsg = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 248, errMsg, curChar);
                        throw new IllegalArgumentException(message);
                    }
                } else if (curChar == 'w') {
                    if (matchLen > 2) {
                        StringBuilder errMsg = new StringBuilder();
                        String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 139, errMsg, curChar);
                        throw new IllegalArgumentException(message);
                    }
                } else if (curChar != 'Y') {
                    StringBuilder errMsg = new StringBuilder();
                    String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 61, errMsg, curChar);
                    throw new IllegalArgumentException(message);
                }
                pos = count - 1;
            } else if (curChar == '\'') {
                pos++;
                int endPos;
                for (endPos = pos; endPos < pattern.length(); endPos++) {
                    if (pattern.charAt(endPos) == '\'') {
                        int next = endPos + 1;
                        if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                            break;
                        }
                        endPos = next;
                    }
                }
                if (endPos >= pattern.length()) {
                    StringBuilder errMsg = new StringBuilder();
                    String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 127, errMsg, pattern);
                    throw new IllegalArgumentException(message);
                }
                pattern.substring(pos, endPos);
                pos = endPos;
            } else if (curChar == '{' || curChar == '}' || curChar == '#') {
                StringBuilder errMsg = new StringBuilder();
                StringBuildHelper.appendDecodedCharNoReturn(new byte[]{}, 205, errMsg, curChar);
                String message = StringBuildHelper.appendDecodedReturn(new byte[]{}, 115, errMsg);
                throw new IllegalArgumentException(message);
            }
        }
    }

    private static void verifyPublicInterfaces() {
        Class[] publicInterfaces = new Class[] {String.class, String.class, String.class, String.class, String.class};
        IdentityHashMap nameMap = new IdentityHashMap(5);
        Class iface;
        int countThis = 0;
        String localPublicName = null;
        for (; countThis < 5; countThis++) {
            iface = publicInterfaces[countThis];
            Class loadedClass = null;
            try {
                // Loading by name through the bootstrap loader and comparing identity confirms
                // that the class is the very one that loader resolves; a ClassNotFoundException
                // leaves loadedClass null, so the comparison fails and throws.
                loadedClass = Class.forName(iface.getName(), false, null);
            } catch (ClassNotFoundException ex) {
            }
            if (loadedClass != iface) {
                StringBuilder errMsg = StringBuildHelper.newBuilderFor(iface);
                String message = StringBuildHelper.appendDecodedReturn(new byte[]{}, 29, errMsg);
                throw new IllegalArgumentException(message);
            }
            if (!loadedClass.isInterface()) {
                StringBuilder errMsg = new StringBuilder().append(loadedClass.getName());
                String message = StringBuildHelper.appendDecodedOnly(new byte[]{}, 170, errMsg);
                throw new IllegalArgumentException(message);
            }
            // IdentityHashMap.put returns the previous value, so a non-null result means the same
            // class object appeared earlier in the array.
            if (nameMap.put(loadedClass, Boolean.TRUE) != null) {
                String errMsg = StringDecoder.decode(new byte[]{}, 103) + loadedClass.getName();
                throw new IllegalArgumentException(errMsg);
            }
        }
        int counter = 17;
        // Second pass skips public classes and records the package prefix, the name up to and
        // including the last dot, of the first non-public class found; a class in the default
        // package gives an empty prefix.
        for (int countThat = 0; countThat < 5; countThat++) {
            iface = publicInterfaces[countThat];
            if (Modifier.isPublic(iface.getModifiers())) {
                continue;
            }
            counter = 16;
            String loadedName = iface.getName();
            String fullPath = "";
            int index = loadedName.lastIndexOf('.');
            if (index != -1) {
                fullPath = loadedName.substring(0, index + 1);
            }
            if (localPublicName == null) {
                localPublicName = fullPath;
            }
        }
        if (localPublicName == null) {
            StringBuildHelper.printIntConcat(counter, "", System.out);
        }
    }

    // Prints the half-precision bits for a float bit pattern.
    public static void printAsHalfFloat() {
        int i = StringBuildHelper.randomFloatBits();
        // Moves the float sign from bit 31 down to bit 15, the half-precision sign position.
        int sign = (i >>> 16) & 0x8000;
        // Adding 0x1000, half of the 13 mantissa bits that are later dropped, makes the truncating
        // shift below round to nearest.
        int val = (i & 0x7fffffff) + 0x1000;

        // 0x47800000 is 65536.0f. When the unrounded magnitude is already that large, finite input
        // becomes infinity (0x7c00), and infinity or NaN keeps its top mantissa bits. When only
        // rounding crossed the limit, the largest finite half 0x7bff (65504) is printed.
        if (val >= 0x47800000) {
            if ((i & 0x7fffffff) >= 0x47800000) {
                if (val < 0x7f800000) {
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00, System.out);
                    return;
                }
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00 | ((i & 0x7fffff) >>> 13), System.out);
                return;
            }
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7bff, System.out);
            return;
        }
        // 0x38800000 is 2^-14, the smallest normal half, and subtracting 0x38000000 rebiases the
        // exponent from 127 to 15. Example: 1.0f is 0x3F800000, val is 0x3F801000, and (val -
        // 0x38000000) >>> 13 gives 0x3C00, half-precision 1.0.
        if (val >= 0x38800000) {
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | ((val - 0x38000000) >>> 13), System.out);
            return;
        }
        // Magnitudes below 0x33000000 (2^-25) round to a signed zero.
        if (val < 0x33000000) {
            StringBuildHelper.printConcat("", sign, System.out);
            return;
        }

        // Subnormal range: shift is the float's biased exponent, the implicit leading 1 is
        // restored, and half of the dropped part is added before shifting. Example: 2^-24 is
        // 0x33800000, shift is 103, 0x800000 + (0x800000 >>> 1) is 0xC00000, and >>> 23 gives 1,
        // the smallest subnormal half.
        int shift = (i & 0x7fffffff) >>> 23;
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign |
                ((((i & 0x7fffff) | 0x800000) +
                (0x800000 >>> shift - 102)) >>> (126 - shift)), System.out);
    }

    public final void runPendingAnimations() {
        ArrayList readyMoveItems = new ArrayList<>();
        ArrayList readyViewsToMove = new ArrayList<>();
        ArrayList pendingAdditions = new ArrayList<>();
        boolean moving = !readyMoveItems.isEmpty();
        int parity = 1;
        boolean additions = !readyViewsToMove.isEmpty();
        for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) readyMoveItems) {
            parity ^= 1;
        }
        readyMoveItems.clear();
        if (additions) {
            ArrayList addChanges = StringBuildHelper.moveListCopy(readyViewsToMove, pendingAdditions);
            if (!moving && parity == 0) {
                throw null;
            }
            long totalDelay = Math.max(0L, 0L) + 0L;
            ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) addChanges.get(0)).itemView, null, totalDelay);
        }
    }

    @Override
    public boolean equals(Object o) {
        long anchor = ((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime());
        if (anchor == 0L) {
            SeekableByteChannel fileChannel = null;
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    fileChannel = Files.newByteChannel(Paths.get(StringDecoder.decode(new byte[]{}, 171)),
                            EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            Path targetPath = null;
            if (Build.VERSION.SDK_INT >= 26) {
                targetPath = Paths.get("");
            }
            ByteBuffer buffer = ByteBuffer.allocate(0);
            if (Build.VERSION.SDK_INT >= 26) {
                try (SeekableByteChannel stream = Files.newByteChannel(targetPath, StandardOpenOption.READ)) {
                    stream.position(-1);
                    int total = -1;
                    while (true) {
                        ((Buffer) buffer).clear();
                        int readCnt = stream.read(buffer);
                        ((Buffer) buffer).rewind();
                        int limitVal = total + readCnt;
                        if (limitVal > -1) break;
                        ((Buffer) buffer).limit(readCnt);
                        fileChannel.write(buffer);
                        total = limitVal;
                    }
                    StringBuildHelper.setBufferLimit(-1, total, 1, buffer);
                    fileChannel.write(buffer);
                } catch (IOException | IllegalArgumentException ex_outer) {
                    ex_outer.printStackTrace();
                }
            }
        }

        // Ints are compared before the key and options objects, so most mismatches fail without
        // calling equals on nested objects; any non-ResourceCacheKey, including null, is unequal.
        if (o instanceof ResourceCacheKey) {
            ResourceCacheKey result = (ResourceCacheKey) o;
            if (this.height != result.height || this.width != result.width || !Util.bothNullOrEqual(this.transformation, result.transformation) || !this.resourceClass.equals(result.resourceClass) || !this.sourceKey.equals(result.sourceKey) || !this.signature.equals(result.signature) || !this.options.equals(result.options)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds exactly the fields equals compares, using multiplier 31, so equal keys hash alike.
        // A null transformation skips its step entirely, leaving result4 equal to result3 rather
        // than result3 * 31, so it hashes differently from a transformation whose hash is 0.
        int result = (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
        int result2 = (result * 31) + this.width;
        int result3 = (result2 * 31) + this.height;
        Transformation<?> converter = this.transformation;
        int result4 = result3;
        if (converter != null) {
            result4 = (result4 * 31) + converter.hashCode();
        }
        return (((result4 * 31) + this.resourceClass.hashCode()) * 31) + this.options.hashCode();
    }

    @Override
    public String toString() {
        boolean isZero = (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L);
        if (isZero) {
            try {
                Reader reader = new FileReader(StringLoader.loadString(new byte[]{}, 9));
                int bufLen = 1024;
                char[] buffer = new char[bufLen];
                int readCount = reader.read(buffer, 0, bufLen);
                int last = readCount - 1;
                if (buffer[last] == '\r' || buffer[last] == '\n' && --readCount > 0 && buffer[readCount - 1] == '\r') {
                    readCount--;
                }
                char[] trimmed = new char[readCount];
                if (readCount > 0) {
                    System.arraycopy(buffer, 0, trimmed, 0, readCount);
                    Arrays.fill(buffer, 0, readCount, ' ');
                }
            } catch (IOException e) { e.printStackTrace(); }
        }

        // Renders every field in a fixed order between text fragments, with a single quote
        // directly after the transformation and a closing brace at the end.
        return StringLoader.loadString(new byte[]{}, 104) + this.sourceKey + StringDecoder.decode(new byte[]{}, 118) + this.signature + StringDecoder.decode(new byte[]{}, 161) + this.width + StringLoader.loadString(new byte[]{}, 183) + this.height + StringLoader.loadString(new byte[]{}, 235) + this.resourceClass + StringDecoder.decode(new byte[]{}, 225) + this.transformation + "'" + StringDecoder.decode(new byte[]{}, 47) + this.options + '}';
    }

    @Override // com.chartboost.heliumsdk.impl.Key
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // getExact returns an array of exactly 8 bytes, room for two big-endian ints written
        // through the wrapping ByteBuffer; width 100 and height 200 become 00 00 00 64 00 00 00
        // C8.
        byte[] dimensionInt = this.arrayPool.getExact(8, byte[].class);
        ByteBuffer dimensionsBuffer = ByteBuffer.wrap(dimensionInt);
        dimensionsBuffer.putInt(this.width).putInt(this.height).array();
        // Digest order is signature, source key, dimensions, transformation if present, options,
        // then class name; reordering changes every disk key, so entries written earlier would no
        // longer be found.
        this.signature.updateDiskCacheKey(messageDigest);
        this.sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensionInt);
        Transformation<?> converter = this.transformation;
        if (converter != null) {
            converter.updateDiskCacheKey(messageDigest);
        }
        this.options.updateDiskCacheKey(messageDigest);
        // The class-name bytes come from the static cache, so repeated digests for the same class
        // reuse one encoded array.
        messageDigest.update(getResourceClassBytes());
        // Returned only after messageDigest.update has read the bytes, so the pool can hand the
        // array to another caller without corrupting this digest.
        this.arrayPool.put(dimensionInt);
    }
}
