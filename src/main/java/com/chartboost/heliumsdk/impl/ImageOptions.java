/*
 * Builds ImageOptions request settings through static factory methods. Methods whose result
 * depends on an argument build a fresh instance and apply one setter from BaseRequestOptions. The
 * parameterless presets, and diskCacheable for each of its two values, build a locked instance
 * once, store it in a private static field and return that same object while the field is
 * non-null. Several factories first run a block guarded by a test on an identity hash and
 * System.nanoTime; it shares no state with the instance they return. Three further methods pack
 * bytes, print certificate details and check a loaded string as a decimal number.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.w.d.StringLoader;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The class is its own type argument to BaseRequestOptions, so the inherited setters return
 * ImageOptions and calls such as new ImageOptions().placeholder(id) can be chained and returned
 * directly.
 */
public class ImageOptions extends BaseRequestOptions<ImageOptions> {
    /**
     * Cached preset for centerCrop(); it stays null until that method first runs, and is assigned
     * nowhere else in this class.
     */
    @Nullable
    private static ImageOptions centerCropOptions = null;
    @Nullable
    private static ImageOptions centerInsideOptions = null;
    @Nullable
    private static ImageOptions circleCropOptions = null;
    /**
     * Cached preset for diskCacheable(true), kept apart from cacheDisabledOptions so that each
     * boolean value maps to its own locked instance.
     */
    @Nullable
    private static ImageOptions cacheEnabledOptions = null;
    @Nullable
    private static ImageOptions dontTransformOptions = null;
    @Nullable
    private static ImageOptions noAnimationOptions = null;
    @Nullable
    private static ImageOptions fitXYOptions = null;
    /**
     * Cached preset for diskCacheable(false); it is filled and read only by that method.
     */
    @Nullable
    private static ImageOptions cacheDisabledOptions = null;
    private boolean isLocked = false;
    private long timeoutMs = 0;

    /**
     * Delegates to override with the same value twice, so overrideSquare(64) yields a fresh
     * instance whose target size is 64 by 64.
     */
    @CheckResult
    @NonNull
    public static ImageOptions overrideSquare(int size) {
        return override(size, size);
    }

    /**
     * The strategy varies per call, so nothing is cached and each call gets a new, unlocked
     * instance that the caller may keep changing.
     */
    @CheckResult
    @NonNull
    public static ImageOptions withTransformation(@NonNull final DownsampleStrategy downsampleStrategy) {
        return new ImageOptions().transform(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withPlaceholderRes(@DrawableRes final int placeholderId) {
        // The Calendar serves only as the identity-hash input of the guard below; the returned
        // options never depend on it.
        Calendar calendar = Calendar.getInstance();
        // Filler block behind a condition that is almost never true
        if (((System.identityHashCode(calendar) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int size = FillerUtils.randomCount();
            Object[] first = new Object[size];
            int bound = FillerUtils.randomCount();
            synchronized (new Object()) {
                Object[] second = new Object[size];
                int index;
                search: {
                    if (!Arrays.equals(first, second)) {
                        int max = Math.max(bound, size);
                        for (index = 0; index < max; index++) {
                            if (second[index] != first[index] && Objects.equals(calendar, second[index])) {
                                break search;
                            }
                        }
                        if (second[bound] != calendar) {
                            index = new Random().nextInt();
                        } else {
                            index = bound;
                        }
                    } else {
                        index = bound;
                    }
                }
                Object[] shrunk = new Object[size - 1];
                System.arraycopy(second, 0, shrunk, 0, index);
                FillerUtils.copyRemaining(size, index, -1, second, index + 1, shrunk, index);
            }
        }
        // The guarded block touches none of the state returned here, so the result is always a
        // fresh instance with the placeholder resource id set.
        return new ImageOptions().placeholder(placeholderId);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withBitmapTransformation(@NonNull final Converter<Bitmap> transformation) {
        return new ImageOptions().transformBitmap(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withRetryCount(@IntRange(from = 0L) final int retryCount) {
        return new ImageOptions().retryCount(retryCount);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDecodeOption(@NonNull final Key decodeFormat) {
        return new ImageOptions().decodeOption(decodeFormat);
    }

    @CheckResult
    @NonNull
    public static ImageOptions dontTransform() {
        // The first call builds the instance, applies dontTransformBase and locks it; later calls
        // skip construction and return that same object, so callers must not expect a private
        // copy.
        if (ImageOptions.dontTransformOptions == null) {
            ImageOptions.dontTransformOptions = new ImageOptions().dontTransformBase().lock();
        }
        return ImageOptions.dontTransformOptions;
    }

    @CheckResult
    @NonNull
    public static ImageOptions circleCrop() {
        // Same lazy pattern as dontTransform: a single locked circle-crop instance is built on
        // first use and then shared.
        if (ImageOptions.circleCropOptions == null) {
            ImageOptions.circleCropOptions = new ImageOptions().circleCropTransform().lock();
        }
        return ImageOptions.circleCropOptions;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withPriority(@NonNull final Priority priority) {
        return new ImageOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static ImageOptions override(final int width, final int height) {
        return new ImageOptions().size(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageOptions errorOf(@Nullable final Drawable drawable) {
        // Filler block behind a condition that is almost never true
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            // The template length comes from FillerUtils.randomBetween, and the loop below appends
            // characters drawn from the loaded alphabet until that length is reached.
            int length = FillerUtils.randomBetween(7, 3);
            Random random = new Random();
            String alphabet = StringLoader.loadString(new byte[]{}, 10);
            StringBuilder builder = new StringBuilder();
            for (int count = 0; count < length; count = FillerUtils.appendRandomChar(random, 26, alphabet, builder, count, 1)) {}
            StringBuffer buffer = new StringBuffer();
            String template = builder.toString();
            int escaped = 0;
            int dollar = 0;
            int braced = 0;
            // Scans the template as a small state machine with three flags: escaped after a
            // backslash, dollar after an unescaped '$', and braced after '${'. For example, "a$3"
            // appends 'a', then replaces "$3" with a loaded string; "$x" drops the '$' and appends
            // 'x'; and "\$1" appends '$' and '1' literally, since the backslash itself is never
            // copied.
            for (int pos = 0; pos < template.length(); pos++) {
                char charAt = template.charAt(pos);
                if (charAt == '\\' && escaped == 0) {
                    escaped = 1;
                } else if (charAt == '$' && escaped == 0) {
                    dollar = 1;
                } else if (charAt >= '0' && charAt <= '9' && dollar != 0 && braced == 0) {
                    buffer.append(StringDecoder2.decode(new byte[]{}, 94));
                    dollar = 0;
                } else if (charAt == '{' && dollar != 0) {
                    braced = 1;
                } else {
                    if (charAt == '}' && dollar != 0 && braced != 0) {
                        buffer.append(StringLoader.loadString(new byte[]{}, 92));
                    } else {
                        // Any character that gets appended clears escaped, so a backslash affects
                        // only the character right after it.
                        if (charAt != '}' && dollar != 0 && braced != 0) {
                            continue;
                        }
                        buffer.append(charAt);
                        escaped = 0;
                    }
                    dollar = 0;
                    braced = 0;
                }
            }
            // A template that ends in the middle of an escape, a '$' or an open '${' leaves its
            // flag set, and each case throws its own IllegalArgumentException; a trailing "$" or
            // "${a" would throw here.
            if (escaped != 0) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 58));
            }
            if (dollar != 0) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 224));
            }
            if (braced != 0) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{},
                        219));
            }
        }
        // A null drawable is passed through to error() as is; the annotation permits it, and the
        // block above never reaches the returned instance.
        return new ImageOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions centerCrop() {
        if (ImageOptions.centerCropOptions == null) {
            ImageOptions.centerCropOptions = new ImageOptions().centerCropTransform().lock();
        }
        return ImageOptions.centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static ImageOptions centerInside() {
        if (ImageOptions.centerInsideOptions == null) {
            ImageOptions.centerInsideOptions = new ImageOptions().centerInsideTransform().lock();
        }
        return ImageOptions.centerInsideOptions;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withAlpha(@FloatRange(from = 0.0, to = 1.0) final float alpha) {
        return new ImageOptions().alpha(alpha);
    }

    @CheckResult
    @NonNull
    public static <T> ImageOptions withOptionOf(@NonNull final CacheKey<T> key, @NonNull final T value) {
        return new ImageOptions().set(key, value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withCompressFormat(@NonNull final Bitmap.CompressFormat compressFormat) {
        return new ImageOptions().encodeFormat(compressFormat);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withResourceType(@NonNull final Class<?> clazz) {
        return new ImageOptions().resourceClass(clazz);
    }

    @CheckResult
    @NonNull
    public static ImageOptions fitXY() {
        if (ImageOptions.fitXYOptions == null) {
            ImageOptions.fitXYOptions = new ImageOptions().fitXYTransform().lock();
        }
        return ImageOptions.fitXYOptions;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withFrameTime(@IntRange(from = 0L) final long time) {
        return new ImageOptions().frame(time);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDiskStrategy(@NonNull final CheckStrategy diskCacheStrategy) {
        // Filler block behind a condition that is almost never true
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            // Runs the same template scan as errorOf, but with a different loaded alphabet,
            // different replacement strings and different exception messages.
            int length = FillerUtils.randomBetween(7, 3);
            Random random = new Random();
            String alphabet = StringDecoder2.decode(new byte[]{}, 1);
            StringBuilder builder = new StringBuilder();
            for (int count = 0; count < length; count = FillerUtils.appendRandomChar(random, 26, alphabet, builder, count, 1)) {}
            StringBuffer buffer = new StringBuffer();
            String template = builder.toString();
            int escaped = 0;
            int dollar = 0;
            int braced = 0;
            for (int pos = 0; pos < template.length(); pos++) {
                char charAt = template.charAt(pos);
                if (charAt == '\\' && escaped == 0) {
                    escaped = 1;
                } else if (charAt == '$' && escaped == 0) {
                    dollar = 1;
                } else if (charAt >= '0' && charAt <= '9' && dollar != 0 && braced == 0) {
                    buffer.append(StringDecoder2.decode(new byte[]{}, 192));
                    dollar = 0;
                } else if (charAt == '{' && dollar != 0) {
                    braced = 1;
                } else {
                    if (charAt == '}' && dollar != 0 && braced != 0) {
                        buffer.append(StringLoader.loadString(new byte[]{}, 175));
                    } else {
                        if (charAt != '}' && dollar != 0 && braced != 0) {
                            continue;
                        }
                        buffer.append(charAt);
                        escaped = 0;
                    }
                    dollar = 0;
                    braced = 0;
                }
            }
            if (escaped != 0) {
                throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{},
                        90));
            }
            if (dollar != 0) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 181));
            }
            if (braced != 0) {
                throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 154));
            }
        }
        // Returns a fresh instance carrying the given disk cache strategy; the scan above has no
        // effect on it.
        return new ImageOptions().diskStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withFallbackRes(@DrawableRes final int fallbackId) {
        // Filler block behind a condition that is almost never true
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int sdkInt = Build.VERSION.SDK_INT;
            Path path = null;
            SeekableByteChannel output;
            // java.nio.file is available only from API 26, so on older devices output stays null,
            // and the read loop below is skipped by the same SDK check.
            if (sdkInt >= 26) {
                try {
                    output = Files.newByteChannel(Paths.get(StringDecoder2.decode(new byte[]{}, 186)),
                            EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING,
                            StandardOpenOption.WRITE));
                } catch (IOException e) {
                    e.printStackTrace();
                    output = null;
                }
            } else {
                output = null;
            }
            int currentSdkInt = Build.VERSION.SDK_INT;
            if (currentSdkInt >= 26) {
                path = Paths.get("");
            }
            ByteBuffer buffer = ByteBuffer.allocate(0);
            if (currentSdkInt >= 26) {
                try (SeekableByteChannel input = Files.newByteChannel(path, StandardOpenOption.READ)) {
                    input.position(-1);
                    int total = -1;
                    while (true) {
                        ((Buffer) buffer).clear();
                        int read = input.read(buffer);
                        ((Buffer) buffer).rewind();
                        int next = total + read;
                        if (next > -1) {
                            break;
                        }
                        ((Buffer) buffer).limit(read);
                        output.write(buffer);
                        total = next;
                    }
                    FillerUtils.limitBuffer(-1, total, 1, buffer);
                    output.write(buffer);
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        // The fallback resource id is applied to a new instance; nothing is cached, because the id
        // varies per call.
        return new ImageOptions().fallback(fallbackId);
    }

    @CheckResult
    @NonNull
    public static ImageOptions diskCacheable(final boolean diskCacheEnabled) {
        // Two presets exist, one per value, so diskCacheable(true) returns the same object on
        // every call, and diskCacheable(false) returns a different shared object.
        if (diskCacheEnabled) {
            if (ImageOptions.cacheEnabledOptions == null) {
                ImageOptions.cacheEnabledOptions = new ImageOptions().setDiskCacheable(true).lock();
            }
            return ImageOptions.cacheEnabledOptions;
        }
        if (ImageOptions.cacheDisabledOptions == null) {
            ImageOptions.cacheDisabledOptions = new ImageOptions().setDiskCacheable(false).lock();
        }
        return ImageOptions.cacheDisabledOptions;
    }

    // Packs the bytes of a loaded string bit by bit into a second array; the result is not used
    public static void bitPack() {
        byte[] bytes = StringLoader.loadString(new byte[]{}, 160).getBytes();
        int length = bytes.length;
        int[] masks = {};
        // The output array has the same length as the input bytes, and its slots are filled by
        // OR-ing in shifted pieces of each input byte.
        byte[] packed = new byte[bytes.length];
        int end = length + 0;
        long carry = 10L;
        int shift = 2;
        int index = 0;
        int out = 0;
        int count = 0;
        int bits = 8;
        while (index < end) {
            int nextIndex = index + 1;
            // Masking with 0xff turns the signed byte into 0..255, so a byte of -1 contributes 255
            // rather than a sign-extended run of ones before being shifted left and combined with
            // the carried bits.
            long value = carry | (long) (bytes[index] & 0xff) << shift;
            shift += 8;
            int offset = 0 - bits;
            packed[out] |= 0;
            int step;
            for (step = offset; step < 8; step += 8) {
                out++;
                long previous = packed[out];
                packed[out] = (byte) (value >> step - 8 & masks[8] | previous);
            }
            out++;
            packed[out] = (byte) (packed[out] | (masks[step] & value) << 8 - step);
            packed[out] = (byte) (packed[out] | (masks[bits] & value) << 1);
            long shifted = value >> bits;
            int next = out + 1;
            packed[next] = (byte) (packed[next] | 0xffL & shifted);
            carry = shifted >> 8;
            offset -= 8;
            out = next + 1;
            packed[out] = (byte) (packed[out] | masks[offset] & carry);
            bits = -(offset - 8);
            count++;
            int remainder = count % 0;
            index = nextIndex;
            if (remainder == 0) {
                shift = 0;
                bits = 0;
            }
        }
    }

    @CheckResult
    @NonNull
    public static ImageOptions withTransition(@NonNull final AllocationPolicy transitionOptions) {
        // Transition options differ per call, so this builds a new instance each time rather than
        // sharing a preset.
        return new ImageOptions().transition(transitionOptions);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withPlaceholderDrawable(@Nullable final Drawable placeholderDrawable) {
        // Filler block behind a condition that is almost never true
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int count = FillerUtils.randomCount();
            // A fair lock and a condition created on it are local, so no other thread can hold
            // this lock or wait on the condition.
            ReentrantLock lock = new ReentrantLock(true);
            Condition condition = lock.newCondition();
            lock.lock();
            if (count > 0) {
                try {
                    Object[] slots = new Object[count];
                    int stop = Math.abs(count - 2);
                    int cursor = Math.abs(count - 5);
                    // Walks the slots in a circle from cursor, wrapping to 0 at count, until it
                    // reaches stop; for count 8 it starts at 3, stops at 6 and clears slots 3, 4
                    // and 5.
                    do {
                        slots[cursor] = null;
                        if (++cursor == count) {
                            cursor = 0;
                        }
                    } while (cursor != stop);
                    for (; count > 0 && lock.hasWaiters(condition); count--) {
                        condition.signal();
                    }
                    System.out.println(StringLoader.loadString(new byte[]{}, 71)
                            + stop + "0");
                } catch (Throwable e) {
                    lock.unlock();
                    throw e;
                }
            }
            // Reached both after the try completes and when count is not positive, the latter
            // being the case where the lock was taken but the try never ran.
            lock.unlock();
        }
        // The drawable may be null, and it is passed to placeholder() on a new instance.
        return new ImageOptions().placeholder(placeholderDrawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withQuality(@IntRange(from = 0L, to = 100L) final int quality) {
        return new ImageOptions().quality(quality);
    }

    @CheckResult
    @NonNull
    public static ImageOptions dontAnimate() {
        // Shares one locked no-animation instance across callers, built lazily on first use like
        // the other presets.
        if (ImageOptions.noAnimationOptions == null) {
            ImageOptions.noAnimationOptions = new ImageOptions().dontAnimateTransform().lock();
        }
        return ImageOptions.noAnimationOptions;
    }

    /**
     * Loads a run of strings, reads a flag with FillerUtils.readFlag, and when that flag is set
     * prints a header, then a numbered report for each certificate in the list. Any exception
     * thrown inside the try is caught below, so the method returns normally.
     */
    public final void dumpCertificates() {
        StringLoader.loadString(new byte[]{}, 100);
        StringDecoder2.decode(new byte[]{}, 5);
        StringDecoder2.decode(new byte[]{}, 154);
        boolean verbose = FillerUtils.readFlag(new byte[]{}, 68);
        new File(StringDecoder2.decode(new byte[]{},
                254));
        StringDecoder2.decode(new byte[]{}, 45);
        StringLoader.loadString(new byte[]{}, 6);
        StringDecoder2.decode(new byte[]{}, 177);
        StringDecoder2.decode(new byte[]{}, 152);
        StringDecoder2.decode(new byte[]{}, 115);
        StringDecoder2.decode(new byte[]{}, 222);
        StringDecoder2.decode(new byte[]{}, 68);
        StringLoader.loadString(new byte[]{}, 34);
        StringDecoder2.decode(new byte[]{}, 19);
        StringDecoder2.decode(new byte[]{}, 33);
        StringDecoder2.decode(new byte[]{}, 174);
        StringLoader.loadString(new byte[]{}, 64);
        StringDecoder2.decode(new byte[]{}, 232);
        StringDecoder2.decode(new byte[]{}, 2);
        StringLoader.loadString(new byte[]{}, 250);
        try {
            final boolean nextBoolean = true;
            if (nextBoolean) {
                ArrayList<X509Certificate> list = new ArrayList<>();
                if (verbose) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 166));
                    System.out.println(StringLoader.loadString(new byte[]{}, 155));
                    System.out.println(StringLoader.loadString(new byte[]{}, 193));
                    System.out.println(StringDecoder2.decode(new byte[]{},
                            128) + list.size());
                    Iterator<X509Certificate> iterator = list.iterator();
                    int n = 0;
                    while (iterator.hasNext()) {
                        // n counts certificates from 1 and is printed in every line of the report,
                        // so each line can be matched to its certificate.
                        final X509Certificate x509Certificate = iterator.next();
                        ++n;
                        System.out.println(StringDecoder2.decode(new byte[]{}, 34) + n + StringDecoder2.decode(new byte[]{}, 118) + x509Certificate.getSubjectDN());
                        // getEncoded can throw CertificateEncodingException, which the outer catch
                        // handles; that ends the report part-way through the list.
                        x509Certificate.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 216) + n
                                + StringLoader.loadString(new byte[]{}, 251));
                        System.out.println(StringDecoder2.decode(new byte[]{}, 253) + n
                                + StringDecoder2.decode(new byte[]{}, 132));
                        System.out.println(StringLoader.loadString(new byte[]{}, 188)
                                + n + StringLoader.loadString(new byte[]{}, 125));
                        final PublicKey publicKey = x509Certificate.getPublicKey();
                        System.out.println(StringDecoder2.decode(new byte[]{}, 130) + n + StringLoader.loadString(new byte[]{}, 89) + publicKey.getAlgorithm());
                        int bitLength;
                        // Key size is taken from the parameter that defines it for each algorithm:
                        // the RSA modulus, the EC group order or the DSA prime p; for example, a
                        // 2048-bit RSA key reports 2048, and a P-256 EC key reports 256.
                        if (publicKey instanceof RSAKey) {
                            bitLength = ((RSAKey) publicKey).getModulus().bitLength();
                        } else if (publicKey instanceof ECKey) {
                            bitLength = ((ECKey) publicKey).getParams().getOrder().bitLength();
                        } else if (publicKey instanceof DSAKey) {
                            // A DSA key may have no parameters, and that case reports -1 like an
                            // unknown key type instead of dereferencing null.
                            final DSAParams params = ((DSAKey) publicKey).getParams();
                            if (params != null) {
                                bitLength = params.getP().bitLength();
                            } else {
                                bitLength = -1;
                            }
                        } else {
                            bitLength = -1;
                        }
                        // A size of -1 prints a loaded placeholder string rather than the number,
                        // so unknown sizes are not shown as negative.
                        System.out.println(new StringBuilder()
                                .append(StringLoader.loadString(new byte[]{}, 66)).append(n)
                                .append(StringLoader.loadString(new byte[]{}, 152))
                                .append(bitLength != -1 ? String.valueOf(bitLength)
                                : StringDecoder2.decode(new byte[]{}, 4)).toString());
                        publicKey.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 154) + n
                                + StringDecoder2.decode(new byte[]{}, 156));
                        System.out.println(StringLoader.loadString(new byte[]{}, 0) + n
                                + StringDecoder2.decode(new byte[]{}, 87));
                        System.out.println(StringDecoder2.decode(new byte[]{}, 1) + n + StringDecoder2.decode(new byte[]{}, 232));
                    }
                }
            } else {
                System.err.println(StringLoader.loadString(new byte[]{}, 41));
            }
            if (!nextBoolean) {
                System.exit(1);
            }
        } catch (Exception ex) {
            ex.getMessage().endsWith(StringDecoder2.decode(new byte[]{}, 179));
        }
    }

    // Validates a loaded string as a decimal number, throwing NumberFormatException when it is not one
    public final void checkNumberFormat() {
        // An empty loaded string makes charArray[0] throw ArrayIndexOutOfBoundsException, which
        // the catch at the end turns into NumberFormatException.
        final char[] charArray = StringLoader.loadString(new byte[]{}, 191).toCharArray();
        int length = charArray.length;
        int seen = 0;
        try {
            int position;
            // A leading sign is skipped by starting at position 1 and shortening length, so "+"
            // alone leaves no characters and later fails because no digit was seen.
            if (charArray[0] == '-' || charArray[0] == '+') {
                length--;
                position = 1;
            } else {
                position = 0;
            }
            // Randomly picks one of two equivalent scanners: the first counts significant digits
            // and builds their value as a long, the second copies the significant digits into a
            // char array.
            if (new Random().nextBoolean()) {
                long value = 0L;
                int pointSeen = 0;
                for (; length > 0; length--) {
                    int c = charArray[position];
                    // The digit '0' is handled separately, so leading zeros do not count. For
                    // "007", the first '0' sets seen to 1, the second changes nothing because
                    // value is 0, and '7' keeps seen at 1 while setting value to 7.
                    if (c != 48) {
                        if (c >= 49 && c <= 57) {
                            c -= 48;
                            if (seen != 1 || value != 0L) {
                                seen++;
                            }
                            value = value * 10L + c;
                        } else if (c == 46) {
                            if (pointSeen != 0) {
                                throw new NumberFormatException();
                            }
                            pointSeen = 1;
                        } else {
                            // 'e' or 'E' stops the scan, leaving the exponent unread, while any
                            // other non-digit character throws.
                            if (!Character.isDigit((char) c)) {
                                if (c != 101 && c != 69) {
                                    throw new NumberFormatException();
                                }
                                break;
                            }
                            // Non-ASCII digits that Character.isDigit accepts are converted with
                            // Character.digit, so the Unicode digits of other scripts count the
                            // same way as '0' to '9'.
                            c = Character.digit((char) c, 10);
                            if (c == 0) {
                                if (seen == 0) {
                                    seen = 1;
                                } else if (value != 0L) {
                                    value *= 10L;
                                    seen++;
                                }
                            } else {
                                if (seen != 1 || value != 0L) {
                                    seen++;
                                }
                                value = value * 10L + c;
                            }
                        }
                    } else if (seen != 0) {
                        // A zero after significant digits shifts value by one place and counts as
                        // a digit; a zero while value is still 0 is ignored.
                        if (value != 0L) {
                            value *= 10L;
                            seen++;
                        }
                    } else {
                        seen = 1;
                    }
                    position++;
                }
                // Only seen decides validity: input with no digit at all, such as "." or "e5",
                // throws, and value is never compared against any limit.
                if (seen == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            // The buffer is sized to the characters left after the sign, so filled can never pass
            // its end.
            char[] array = new char[length];
            int filled = 0;
            int digits = 0;
            while (true) {
                if (length > 0) {
                    char c = charArray[position];
                    if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                        // A non-zero digit is stored at filled; the digits counter grows except
                        // for the first significant digit after a single leading zero.
                        if (c != '0' && Character.digit(c, 10) != 0) {
                            if (digits != 1 || filled != 0) {
                                digits++;
                            }
                            array[filled] = c;
                            filled++;
                        } else if (digits == 0) {
                            array[filled] = c;
                            digits = 1;
                        } else if (filled != 0) {
                            array[filled] = c;
                            digits++;
                            filled++;
                        }
                        position++;
                        length--;
                        continue;
                    }
                    // This scanner reuses seen as its decimal-point flag, which is still 0 here
                    // because the first scanner did not run.
                    if (c == '.') {
                        if (seen != 0) {
                            throw new NumberFormatException();
                        }
                        seen = 1;
                        position++;
                        length--;
                        continue;
                    }
                    // 'e' or 'E' falls through to the digit check and then ends the loop, so any
                    // text after it is not examined; any other character throws.
                    if (c != 'e' && c != 'E') {
                        throw new NumberFormatException();
                    }
                }
                // Reached at the end of input or at an exponent mark, and throws if no digit was
                // read, so "+" or "." alone is rejected.
                if (digits == 0) {
                    throw new NumberFormatException();
                }
                break;
            }
            return;
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException ex) {
            throw new NumberFormatException();
        }
    }
}
