/*
 * A Glide bitmap transformation that keeps four float parameters and hands the real pixel work to
 * BitmapTransformations.roundedCornersWithRadii, passing them in constructor order. equals,
 * hashCode and updateDiskCacheKey are all built from the same four floats, so Glide's memory and
 * disk caches treat instances with equal parameters as the same transformation. The remaining
 * methods are separate helpers that never read those fields: a lock-guarded queue drain, a
 * numeric-string check, half-precision printing and a key store alias listing.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Random;

public final class BitmapTransform extends BitmapTransformation {
    /**
     * The four parameters are final and set only in the constructor; together they form an
     * instance's whole identity for equals, hashCode and the disk cache key.
     */
    private final float offsetX;
    private final float offsetY;
    private final float scaleX;
    private final float scaleY;
    public static double sampleRatio;
    public static float contrast;
    private static byte flags;
    public static String label;
    public static float brightness;
    public String tag;

    /**
     * The lock, condition and queue are all local, and the queue is never filled, so the first
     * peek finds it empty and the method returns through the finally block.
     */
    public static void drainPriorityQueue() {
        java.util.concurrent.locks.ReentrantLock lock = new java.util.concurrent.locks.ReentrantLock();
        java.util.concurrent.locks.Condition condition = lock.newCondition();
        java.util.PriorityQueue<String> queue = new java.util.PriorityQueue<>();
        try { lock.lockInterruptibly(); } catch (InterruptedException e) { e.printStackTrace(); }
        Thread thread = null;
        try {
            while (true) {
                thread = null;
                // return if no element is available; otherwise this thread takes the lead
                while (true) {
                    if (queue.peek() != null) {
                        if (thread == null) { thread = Thread.currentThread(); break; }
                    } else {
                        return;
                    }
                    condition.await();
                }
                try {
                    // Waits at most one nanosecond; the finally block then clears the leader so
                    // the next pass can pick a new one.
                    condition.awaitNanos(1L);
                } finally {
                    thread = null;
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Another waiter is signalled only when no thread leads and elements remain, so a
            // waiting taker is not left stuck; the lock is released in every case.
            if (thread == null && queue.peek() != null) { condition.signal(); }
            lock.unlock();
        }
    }

    // Looks for a Unicode byte order mark at the start of the buffer.
    private final void detectByteOrderMark() {
        // Ten bytes are allocated, so indexes 0 to 3 read below are always in range.
        byte[] bom = new byte[10];
        byte b0 = bom[0];
        byte b1 = bom[1];
        byte b2 = bom[2];
        byte b3 = bom[3];
        String encoding = null;
        // Each byte is masked with 0xff so values above 127 compare as unsigned; a four-byte
        // pattern is tested before the two-byte prefix it shares, so FF FE 00 00 is not taken for
        // FF FE.
        switch (b0 & 0xff) {
            case 0: if ((b1 & 0xff) == 0 && (b2 & 0xff) == 254 && (b3 & 0xff) == 255) encoding = TextDecoder.decode(new byte[]{}, 173); else if ((b1 & 0xff) == 0 && (b2 & 0xff) == 255 && (b3 & 0xff) == 254) encoding = StringLoader.decode(new byte[]{}, 119); break;
            case 239: if ((b1 & 0xff) == 187 && (b2 & 0xff) == 191) encoding = StringLoader.decode(new byte[]{}, 45); break;
            case 254: if ((b1 & 0xff) == 255 && (b2 & 0xff) == 0 && (b3 & 0xff) == 0) encoding = TextDecoder.decode(new byte[]{}, 52); else if ((b1 & 0xff) == 255) encoding = StringLoader.decode(new byte[]{}, 234); break;
            case 255: if ((b1 & 0xff) == 254 && (b2 & 0xff) == 0 && (b3 & 0xff) == 0) encoding = StringLoader.decode(new byte[]{}, 192); else if ((b1 & 0xff) == 254) encoding = StringLoader.decode(new byte[]{}, 168); break;
        } if (encoding != null) return;
        // Without a match, each of the ten bytes is tested for its high bit, leaving out 0xA0,
        // though both paths print an empty line.
        for (int i = 0; i < 10; i++) { byte b = bom[i]; if ((b & 0xff & 128) != 0 && (b & 0xff) != 160) { System.out.println(); } else { System.out.println(); } }
    }

    /**
     * Checks that a decoded string looks like a decimal number: an optional sign, digits with at
     * most one '.', stopping at 'e' or 'E'. It throws NumberFormatException for a second '.', any
     * other character or no digit at all; an empty string fails at data[0] and is mapped to the
     * same exception.
     */
    public static void validateNumericString() {
        String s = TextDecoder.decode(new byte[]{}, 37);
        int len = s.length();
        char[] data = s.toCharArray();
        int index = 0;
        int counter = 0;
        int modifier = 0;
        try {
            char c = data[0];
            if (c == '-' || c == '+') { index = 1; len--; }
            // A coin flip picks one of two scans; both accept the same characters and both end by
            // rejecting input with no digit.
            boolean secure = new Random().nextBoolean();
            if (secure) {
                long value = 0L;
                while (len > 0) {
                    char digit = data[index];
                    // The first zero sets the count to 1, and later zeros count only once the
                    // value is non-zero: "007" ends with count 1 and value 7, while "700" ends
                    // with count 3 and value 700.
                    if (digit == '0') { if (counter != 0) { if (value != 0) { value *= 10; counter++; } } else { counter = 1; } 
                    } else if (digit >= '1' && digit <= '9') { digit -= '0'; if (counter != 1 || value != 0) counter++; value = value * 10 + digit;
                    } else if (digit == '.') { if (modifier != 0) throw new NumberFormatException(); modifier = 1;
                    } else if (Character.isDigit(digit)) { digit = (char) Character.digit(digit, 10); if (digit == 0) { if (counter == 0) counter = 1; else if (value != 0) { value *= 10; counter++; } } else { if (counter != 1 || value != 0) counter++; value = value * 10 + digit; }
                    } else if (digit == 'e' || digit == 'E') break; else throw new NumberFormatException();
                    index++; len--;
                }
                // Reached for inputs such as "+" or ".", where no digit was seen.
                if (counter == 0) throw new NumberFormatException();
                return;
            }
            // Sized to the characters left after any sign, which is the most digits the buffer can
            // take.
            char[] buffer = new char[len];
            int bufIdx = 0;
            int digitCount = 0;
            while (len > 0) {
                char digit = data[index];
                if ((digit < '0' || digit > '9') && !Character.isDigit(digit)) {
                    if (digit == '.') { if (modifier != 0) throw new NumberFormatException(); modifier = 1;
                    } else if (digit != 'e' && digit != 'E') throw new NumberFormatException(); else break;
                } else {
                    if (digit != '0' && Character.digit(digit, 10) != 0) {
                        if (digitCount != 1 || bufIdx != 0) digitCount++;
                        buffer[bufIdx++] = digit;
                    } else if (digitCount == 0) { buffer[bufIdx] = digit; digitCount = 1;
                    } else if (bufIdx != 0) { buffer[bufIdx++] = digit; digitCount++; }
                } index++; len--;
            }
            if (digitCount == 0) throw new NumberFormatException();
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) { throw new NumberFormatException(); }
    }

    // Prints the half-precision form of the float bits, depending on their range.
    public final void printHalfPrecisionBits() {
        int bits = RuntimeHelpers.nextBits();
        // Moves the float sign from bit 31 to bit 15 of the half (mask 0x8000).
        int sign = (bits >>> 16) & 32768;
        int expAbs = bits & Integer.MAX_VALUE;
        // Adding 0x1000, half of the 13 mantissa bits that are dropped, rounds to nearest before
        // truncating.
        int expAbsRounded = expAbs + 4096;
        // 0x47800000 is the float 65536.0, at or beyond which the rounded magnitude leaves the
        // finite half range.
        if (expAbsRounded >= 1199570944) {
            if (expAbs >= 1199570944) {
                if (expAbsRounded < 2139095040) RuntimeHelpers.printWithInt(RuntimeHelpers.builderOf(""), sign | 0x7c00, System.out);
                // 0x7c00 is the half exponent with all bits set; the top ten float mantissa bits
                // are kept after it.
                RuntimeHelpers.printWithInt(RuntimeHelpers.builderOf(""), sign | 0x7c00 | ((bits & 0x7fffff) >>> 13), System.out);
            }
            // 0x7bff is the largest finite half.
            RuntimeHelpers.printWithInt(RuntimeHelpers.builderOf(""), sign | 0x7bff, System.out);
        }
        // 0x38800000 is 2^-14, the smallest normal half.
        if (expAbsRounded >= 947912704) {
            // Subtracting 0x38000000 rebiases the exponent by 112 before the shift: 1.0f
            // (0x3F800000) rounds to 0x3F801000, and (0x3F801000 - 0x38000000) >>> 13 gives
            // 0x3C00, the half for 1.0.
            RuntimeHelpers.printWithInt(RuntimeHelpers.builderOf(""), ((expAbsRounded - 939524096) >>> 13) | sign, System.out);
        }
        // Below 2^-25 (0x33000000) the magnitude rounds to zero, so only the sign is printed.
        if (expAbsRounded < 855638016) {
            RuntimeHelpers.printPrefixed("", sign, System.out);
        }
        // Subnormal path: restores the implicit leading bit 0x800000, adds a rounding term and
        // shifts right by 126 - exponent.
        int exponent = expAbs >>> 23;
        RuntimeHelpers.printWithInt(RuntimeHelpers.builderOf(""),
                ((((bits & 0x7fffff) | 0x800000) + (8388608 >>> (exponent - 102))) >>> (126 - exponent)) | sign, System.out);
    }

    /**
     * Stores the parameters as given, with no range check.
     */
    public BitmapTransform(final float offsetX, final float offsetY, final float scaleX, final float scaleY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public Bitmap transform(@NonNull final BitmapPool pool, @NonNull final Bitmap toTransform, final int outWidth, final int outHeight) {
        // The block runs only when the bits both clock readings share within the low 31 bits are
        // all zero.
        if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0) {
            URL url = null;
            try { url = new URL(TextDecoder.decode(new byte[]{}, 94)); } catch (MalformedURLException e) { e.printStackTrace(); }
            // substring throws StringIndexOutOfBoundsException if the decoded text is shorter than
            // the offset.
            String buildVersion = StringLoader.decode(new byte[]{}, 34).substring(4);
            String environment = StringLoader.decode(new byte[]{}, 221).substring(12);
            StringBuilder data = new StringBuilder();
            data.append(url.toString());
            data.append(TextDecoder.decode(new byte[]{}, 221));
            data.append(StringLoader.decode(new byte[]{}, 213));
            data.append(TextDecoder.decode(new byte[]{}, 217));
            RuntimeHelpers.appendDecoded(new byte[]{}, 85, data, buildVersion);
            RuntimeHelpers.appendDecoded(new byte[]{}, 253, data, environment);
        }
        // The result depends only on the pool, the input bitmap and the four fields; outWidth and
        // outHeight are not passed on.
        return BitmapTransformations.roundedCornersWithRadii(pool, toTransform, offsetX, offsetY, scaleX, scaleY);
    }

    /**
     * Gets a key store of the platform default type; provider stays null, so the one-argument
     * getInstance is always the one used. It then walks the aliases and prints messages only for
     * key entries.
     */
    public final void printKeyStoreAliases() throws KeyStoreException, NoSuchProviderException {
        KeyStore keyStore; String type = KeyStore.getDefaultType();
        String provider = null;
        if (provider != null) keyStore = KeyStore.getInstance(type, provider); else keyStore = KeyStore.getInstance(type);
        StringLoader.decode(new byte[]{}, 111);
        Charset charset = Charset.defaultCharset();
        // Holds one element when a default charset exists and none otherwise; its length is the
        // number printed for each key entry.
        Charset[] charsets = charset != null ? new Charset[] {charset} : new Charset[0];
        ArrayList aliases = new ArrayList<>();
        Enumeration enumeration = RuntimeHelpers.listAliases(new byte[]{}, 3, aliases, keyStore);
        if (enumeration != null) {
            while (enumeration.hasMoreElements()) {
                String alias = (String) enumeration.nextElement();
                if (keyStore.isKeyEntry(alias)) {
                    if (!keyStore.isKeyEntry(null)) {
                        StringBuilder message = new StringBuilder();
                        RuntimeHelpers.appendDecoded(new byte[]{}, 156, message, null);
                        RuntimeHelpers.appendDecoded(new byte[]{}, 174, message, alias);
                        RuntimeHelpers.printWithInt(message, charsets.length, System.out);
                    }
                    Certificate[] certificateChain = keyStore.getCertificateChain(null);
                    StringBuilder chainMessage = new StringBuilder();
                    RuntimeHelpers.appendDecodedValue(new byte[]{}, 71, chainMessage, null);
                    // The certificate chain length is appended after a decoded suffix and printed.
                    RuntimeHelpers.printWithInt(chainMessage.append(StringLoader.decode(new byte[]{}, 21)), certificateChain.length, System.out);
                }
            }
        }
    }

    @Override
    public boolean equals(final Object o) {
        if ((System.currentTimeMillis() & 86400000) == 0) {
            synchronized (NumericShaper.class) { try {
                int key = RuntimeHelpers.nextValue();
                char[] table = {};
                // key becomes Integer.MIN_VALUE unless its bit is also set in a random single-bit
                // mask.
                if ((1 << RuntimeHelpers.randomIntBelow(30) & 1 << key) == 0) {
                    key = Integer.MIN_VALUE;
                }
                // A key outside the table gives a delta of 0, so the digits below stay unchanged.
                char delta = key >= 0 && key < table.length ? table[key] : 0;
                int offset = key == 16 ? 49 : 48;
                char[] fv = RuntimeHelpers.charBuffer();
                for (int i = 0; i < 3; i++) {
                    char c = fv[i];
                    if (c >= offset && c <= '9')
                        fv[i] = (char) (c + delta);
                }
            } catch (Throwable throwable) {
                // Any failure inside the block surfaces as IllegalMonitorStateException.
                throw new IllegalMonitorStateException();
            } }
        }
        boolean result;
        if (o instanceof BitmapTransform) {
            BitmapTransform other = (BitmapTransform) o;
            // Floats are compared with ==, so 0.0f equals -0.0f and a NaN field never equals
            // itself.
            result = offsetX == other.offsetX && offsetY == other.offsetY && scaleX == other.scaleX && scaleY == other.scaleY;
        } else {
            result = false; }
        return result;
    }

    @Override
    public int hashCode() {
        // Seeds from a decoded label's hash combined with offsetX, then folds in offsetY, scaleX
        // and scaleY in that order; it uses the same four fields that equals compares.
        int hash = QueueFactory2.combine(StringLoader.decode(new byte[]{}, 199).hashCode(), QueueFactory2.hashFloat(offsetX));
        int hashWithOffsetY = QueueFactory2.combineFloat(offsetY, hash);
        int hashWithScaleX = QueueFactory2.combineFloat(scaleX, hashWithOffsetY);
        return QueueFactory2.combineFloat(scaleY, hashWithScaleX);
    }

    /**
     * Decoded once, when the class is initialized.
     */
    private static final String hashLabel = StringLoader.decode(new byte[]{}, 27);

    @Override
    public void updateDiskCacheKey(@NonNull final MessageDigest messageDigest) {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0) {
            ByteBuffer buffer = ByteBuffer.wrap(TextDecoder.decode(new byte[]{}, 154).getBytes()); byte[] data = new byte[0]; Object lock = new Object(); int remaining = buffer.remaining(); synchronized (lock) { while(remaining>0) { int step = Math.min(remaining+0,8192); if(data.length < step) data = new byte[step]; buffer.put(data, 0, 0); }}
        }
        // The prefix goes in first, then 16 bytes (4 << 2): the raw bits of each float, big-endian
        // by ByteBuffer's default order, so equal parameters give equal disk cache keys.
        messageDigest.update(digestPrefix);
        messageDigest.update(ByteBuffer.allocate(4 << 2).putFloat(offsetX).putFloat(offsetY).putFloat(scaleX).putFloat(scaleY).array());
    }

    /**
     * Encoded with Glide's Key.CHARSET so the digest bytes do not depend on the device's default
     * charset.
     */
    private static final byte[] digestPrefix = TextDecoder.decode(new byte[]{}, 247).getBytes(Key.CHARSET);
}
