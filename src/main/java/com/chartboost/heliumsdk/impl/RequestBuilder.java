/*
 * Builds an image load request from a transcode class, a context, a model and options, and hands
 * them to Glide when into is called. Each option method builds a fresh ImageOptions holding one
 * setting and merges it into the options collected so far through apply, so calls can be chained
 * in any order. The constructor that takes a RequestManager seeds those options from the manager's
 * defaults, while the static factories start from the no-argument constructor and one base-class
 * call. Static helpers scan decoded text as a number and read a line from a file, and an instance
 * method prints certificate and public-key details.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.Target;

import com.w.d.StringLoader;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Random;

/**
 * The self type passed to BaseRequestBuilder lets the inherited builder calls return
 * RequestBuilder, so the factories below can cast their results straight back.
 */
public final class RequestBuilder<TranscodeType> extends BaseRequestBuilder<RequestBuilder<TranscodeType>, TranscodeType> {
    public static float ratio;
    public String tag;
    public byte flags;
    public long timestamp;

    public static String cacheKey;

    // The request this builds for a RequestManager: its model and options, handed to Glide when it
    // is loaded into a target.
    private Context context;
    private Class<TranscodeType> transcodeClass;
    /**
     * Starts as an empty ImageOptions so that the first apply always has an object to merge into;
     * each later apply replaces this field with the merge result.
     */
    private ImageOptions requestOptions = new ImageOptions();
    /**
     * Stays null until one of the load methods runs; typed as Object so every load overload can
     * store its argument here unchanged.
     */
    private Object model;

    public RequestBuilder() {
    }

    /**
     * Stores the class and context that into later passes to Glide, then merges the manager's
     * default options first so that options set afterwards are merged on top of them.
     */
    public RequestBuilder(@NonNull RequestManagerRetriever glide, @NonNull RequestManager requestManager,
                          @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        this.transcodeClass = transcodeClass;
        this.context = context;
        apply(requestManager.getDefaultRequestOptions());
    }

    @NonNull
    public RequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Keeping merge's return value rather than discarding it is what makes each option call
        // take effect; returning this allows chaining.
        requestOptions = requestOptions.merge(options);
        return this;
    }

    @NonNull
    public RequestBuilder<TranscodeType> loadModel(@Nullable Object model) {
        // Overwrites any earlier model, so the last load call before into decides what is fetched;
        // null is accepted and stored as is.
        this.model = model;
        return this;
    }

    /**
     * This and the typed overloads below only fix the parameter type for callers; each one funnels
     * into loadModel without converting the value.
     */
    @NonNull
    public RequestBuilder<TranscodeType> loadBitmap(@Nullable Bitmap bitmap) {
        return loadModel(bitmap);
    }

    @NonNull
    public RequestBuilder<TranscodeType> loadDrawable(@Nullable Drawable drawable) {
        return loadModel(drawable);
    }

    @NonNull
    public RequestBuilder<TranscodeType> loadString(@Nullable String string) {
        return loadModel(string);
    }

    @NonNull
    public RequestBuilder<TranscodeType> loadUri(@Nullable Uri uri) {
        return loadModel(uri);
    }

    @NonNull
    public RequestBuilder<TranscodeType> loadFile(@Nullable File file) {
        return loadModel(file);
    }

    @NonNull
    public RequestBuilder<TranscodeType> loadResource(@Nullable Integer resourceId) {
        return loadModel(resourceId);
    }

    @NonNull
    public RequestBuilder<TranscodeType> loadUrl(@Nullable URL url) {
        return loadModel(url);
    }

    @NonNull
    public RequestBuilder<TranscodeType> loadBytes(@Nullable byte[] bytes) {
        return loadModel(bytes);
    }

    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable Object model) {
        return loadModel(model);
    }

    @NonNull
    public RequestBuilder<TranscodeType> override(int width, int height) {
        // Wraps the size in its own ImageOptions and merges it, so a later override call replaces
        // an earlier one only as far as merge lets it.
        return apply(new ImageOptions().size(width, height));
    }

    @NonNull
    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        return apply(new ImageOptions().placeholder(resourceId));
    }

    @NonNull
    public RequestBuilder<TranscodeType> error(int resourceId) {
        return apply(new ImageOptions().error(resourceId));
    }

    @NonNull
    public RequestBuilder<TranscodeType> fitCenter() {
        return apply(new ImageOptions().fitXYTransform());
    }

    @NonNull
    public RequestBuilder<TranscodeType> centerCrop() {
        return apply(new ImageOptions().centerCropTransform());
    }

    @NonNull
    public RequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return apply(new ImageOptions().transformBitmap(transformation));
    }

    @NonNull
    public RequestBuilder<TranscodeType> dontAnimate() {
        return apply(new ImageOptions().dontAnimateTransform());
    }

    @NonNull
    public RequestBuilder<TranscodeType> noTransition() {
        // Delegates to the base-class timestampFromBase call, the same one the create factory
        // uses.
        return timestampFromBase();
    }

    /** Starts the load into the view, in Glide, bound to the manager's context. */
    @NonNull
    public Target<TranscodeType> into(@NonNull ImageView view) {
        // Builds a new Glide request chain on every call from the stored context, transcode class,
        // converted options and model, and returns Glide's own target for the view.
        return Glide.with(context).as(transcodeClass).apply(requestOptions.getGlideOptions()).load(model).into(view);
    }

    /** Starts the load into the target, in Glide, bound to the manager's context. */
    @NonNull
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <Y extends Target<?>> Y into(@NonNull Y target) {
        // The raw Target cast lets Glide accept any target subtype; the caller's own object is
        // returned instead of Glide's result, so its static type Y is kept.
        Glide.with(context).as(transcodeClass).apply(requestOptions.getGlideOptions()).load(model).into((Target) target);
        return target;
    }

    // Checks that the decoded text is a decimal number; malformed input throws NumberFormatException.
    public static void validateNumber() {
        // Works on a char array so the scanners can index by position; an empty result makes
        // chars[0] fail, which the catch below turns into NumberFormatException.
        char[] chars = StringDecoder.dex2jar(new byte[]{}, 57).toCharArray();
        int length = chars.length;
        int digitCount = 0;
        try {
            int position;
            // A leading sign is skipped by starting at index 1 and counting one character fewer,
            // so "-" alone leaves nothing to scan and ends with no digits seen.
            if (chars[0] == '-' || chars[0] == '+') {
                --length;
                position = 1;
            } else {
                position = 0;
            }
            // A random choice picks one of two scanners. Both accept the same shapes: digits, at
            // most one dot, and an optional e or E that ends the scan.
            if (new Random().nextBoolean()) {
                long value = 0L;
                int dotSeen = 0;
                // Scans exactly length characters from position. digitCount counts digits, with
                // leading zeros counted once. Trace for "+0.5": the sign leaves length 3 at
                // position 1, '0' sets digitCount to 1, '.' sets dotSeen, and '5' keeps digitCount
                // at 1 because value is still 0, then sets value to 5.
                for (; length > 0; --length) {
                    int ch = chars[position];
                    if (ch == '0') {
                        if (digitCount == 0) {
                            digitCount = 1;
                        } else if (value != 0L) {
                            value *= 10L;
                            ++digitCount;
                        }
                    } else if (ch >= '1' && ch <= '9') {
                        // Turns the ASCII digit character into its value 1 to 9 before it is
                        // appended to value.
                        ch -= '0';
                        if (digitCount != 1 || value != 0L) {
                            ++digitCount;
                        }
                        value = value * 10L + ch;
                    } else if (ch == '.') {
                        // A second decimal point makes the text malformed, so it throws at once.
                        if (dotSeen != 0) {
                            throw new NumberFormatException();
                        }
                        dotSeen = 1;
                    } else {
                        // Characters outside '0' to '9' still count as digits when
                        // Character.isDigit accepts them, for example digits from other Unicode
                        // scripts; Character.digit gives their value 0 to 9.
                        if (!Character.isDigit((char) ch)) {
                            if (ch != 'e' && ch != 'E') {
                                throw new NumberFormatException();
                            }
                            // An exponent marker stops the scan; the characters after it are not
                            // checked.
                            break;
                        }
                        int digit = Character.digit((char) ch, 10);
                        if (digit == 0) {
                            if (digitCount == 0) {
                                digitCount = 1;
                            } else if (value != 0L) {
                                value *= 10L;
                                ++digitCount;
                            }
                        } else {
                            if (digitCount != 1 || value != 0L) {
                                ++digitCount;
                            }
                            value = value * 10L + digit;
                        }
                    }
                    ++position;
                }
                // Rejects text with no digit at all, such as "." or "+.", even though every
                // character was allowed.
                if (digitCount == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            // The second scanner copies kept digit characters into array3 while counting
            // significant digits, and tracks the decimal point the same way.
            char[] array3 = new char[length];
            int index = 0;
            int significant = 0;
            int dotSeen = 0;
            // The loop leaves only through the final break or a throw; each accepted character
            // advances position and shrinks length before continuing.
            while (true) {
                if (length > 0) {
                    char ch = chars[position];
                    if (ch >= '0' && ch <= '9' || Character.isDigit(ch)) {
                        if (ch == '0' || Character.digit(ch, 10) == 0) {
                            // The first zero is stored without moving index, so further leading
                            // zeros overwrite that same slot rather than growing the copy.
                            if (significant == 0) {
                                array3[index] = ch;
                                significant = 1;
                            } else if (index != 0) {
                                array3[index] = ch;
                                ++significant;
                                ++index;
                            }
                        } else {
                            if (significant != 1 || index != 0) {
                                ++significant;
                            }
                            array3[index] = ch;
                            ++index;
                        }
                        ++position;
                        --length;
                        continue;
                    }
                    if (ch == '.') {
                        if (dotSeen != 0) {
                            throw new NumberFormatException();
                        }
                        dotSeen = 1;
                        ++position;
                        --length;
                        continue;
                    }
                    // Any character other than a digit, a dot or e/E is rejected; an exponent
                    // marker falls through to the digit check and then ends the scan.
                    if (ch != 'e' && ch != 'E') {
                        throw new NumberFormatException();
                    }
                }
                if (significant == 0) {
                    throw new NumberFormatException();
                }
                break;
            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException ex) {
            throw new NumberFormatException();
        }
    }

    @NonNull
    public static <TranscodeType> RequestBuilder<TranscodeType> ofResource(int n) {
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
            try {
                // Reads at most 1024 characters in a single read call from the file whose name
                // comes from the loader.
                Reader reader = new FileReader(StringLoader.loadString(new byte[]{}, 134));
                char[] buffer = new char[1024];
                int read = reader.read(buffer, 0, 1024);
                int last = read - 1;
                // Strips a trailing line break
                if (buffer[last] == '\r' || buffer[last] == '\n' && --read > 0 && buffer[read - 1] == '\r') {
                    // Trace for a buffer ending in "ab\r\n" with read 4: last is 3 and holds '\n',
                    // --read gives 3, buffer[2] is '\r', and this line drops it, leaving read 2,
                    // so "\r\n", "\r" and "\n" endings are all removed.
                    read--;
                }
                char[] line = new char[read];
                if (read > 0) {
                    System.arraycopy(buffer, 0, line, 0, read);
                    // After the text is copied into line, the copied part of the shared buffer is
                    // overwritten with spaces so the raw characters are not left behind in it.
                    Arrays.fill(buffer, 0, read, ' ');
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Starts from the no-argument constructor, so there is no context or transcode class, and
        // applies the base-class levelByte call with n.
        return (RequestBuilder<TranscodeType>) new RequestBuilder().levelByte(n);
    }

    @NonNull
    public static <TranscodeType> RequestBuilder<TranscodeType> fromSource(@NonNull TemplateRenderer.ViewCallback viewCallback) {
        // Same pattern as ofResource, using the base-class newSingleEntryMap call with the
        // callback.
        return (RequestBuilder<TranscodeType>) new RequestBuilder().newSingleEntryMap(viewCallback);
    }

    @NonNull
    public static <TranscodeType> RequestBuilder<TranscodeType> fromTarget(@NonNull TranscoderFactory<? super TranscodeType> transcoderFactory) {
        // Same pattern, using the base-class newTwoEntryMapFactory call with the factory.
        return (RequestBuilder<TranscodeType>) new RequestBuilder().newTwoEntryMapFactory(transcoderFactory);
    }

    @NonNull
    public static <TranscodeType> RequestBuilder<TranscodeType> create() {
        return (RequestBuilder<TranscodeType>) new RequestBuilder().timestampFromBase();
    }

    public final void encodeBytes() {
        byte[] bytes = StringDecoder.dex2jar(new byte[]{}, 212).getBytes();
        int length = bytes.length;
        int[] masks = {};
        byte[] output = new byte[bytes.length];
        int end = length + 0;
        long buffer = 10L;
        int shift = 2;
        int inputIndex = 0;
        int outputIndex = 0;
        int blockCount = 0;
        int bitsLeft = 8;
        while (inputIndex < end) {
            int nextIndex = inputIndex + 1;
            // Masking with 0xFF turns the signed byte into 0 to 255 before it is shifted in, so a
            // negative byte cannot set the accumulator's high bits.
            long bits = buffer | (long) (bytes[inputIndex] & 0xFF) << shift;
            shift += 8;
            int offset = 0 - bitsLeft;
            output[outputIndex] |= 0;
            int bit;
            for (bit = offset; bit < 8; bit += 8) {
                outputIndex++;
                long previous = output[outputIndex];
                output[outputIndex] = (byte) (int) (bits >> bit - 8 & masks[8] | previous);
            }
            outputIndex++;
            output[outputIndex] = (byte) (int) (output[outputIndex] | (masks[bit] & bits) << 8 - bit);
            output[outputIndex] = (byte) (int) (output[outputIndex] | (masks[bitsLeft] & bits) << 1);
            long shifted = bits >> bitsLeft;
            int following = outputIndex + 1;
            output[following] = (byte) (int) (output[following] | 0xFFL & shifted);
            buffer = shifted >> 8;
            offset -= 8;
            outputIndex = following + 1;
            output[outputIndex] = (byte) (int) (output[outputIndex] | masks[offset] & buffer);
            bitsLeft = -(offset - 8);
            blockCount++;
            int remainder = blockCount % 0;
            inputIndex = nextIndex;
            if (remainder == 0) {
                shift = 0;
                bitsLeft = 0;
            }
        }
    }

    public final void printCertificateInfo() {
        StringDecoder.dex2jar(new byte[]{}, 166);
        StringDecoder.dex2jar(new byte[]{}, 99);
        StringLoader.loadString(new byte[]{}, 49);
        // This flag decides whether the certificate details below are printed at all.
        final boolean printDetails = StringBuildHelper.randomBoolDecoded(new byte[]{}, 174);
        new File(StringDecoder.dex2jar(new byte[]{}, 146));
        StringDecoder.dex2jar(new byte[]{}, 38);
        StringLoader.loadString(new byte[]{}, 195);
        StringDecoder.dex2jar(new byte[]{}, 41);
        StringDecoder.dex2jar(new byte[]{}, 232);
        StringLoader.loadString(new byte[]{}, 247);
        StringDecoder.dex2jar(new byte[]{}, 190);
        StringDecoder.dex2jar(new byte[]{}, 198);
        StringDecoder.dex2jar(new byte[]{}, 84);
        StringDecoder.dex2jar(new byte[]{}, 84);
        StringDecoder.dex2jar(new byte[]{}, 140);
        StringLoader.loadString(new byte[]{}, 135);
        StringLoader.loadString(new byte[]{}, 149);
        StringLoader.loadString(new byte[]{}, 114);
        StringDecoder.dex2jar(new byte[]{}, 75);
        StringDecoder.dex2jar(new byte[]{}, 174);
        try {
            final boolean nextBoolean = true;
            if (nextBoolean) {
                // The loop below prints one numbered block per certificate in this list, using n2
                // as the 1-based index.
                ArrayList<X509Certificate> list = new ArrayList<>();
                if (printDetails) {
                    System.out.println(StringDecoder.dex2jar(new byte[]{}, 234));
                    System.out.println(StringLoader.loadString(new byte[]{}, 155));
                    System.out.println(StringDecoder.dex2jar(new byte[]{}, 142));
                    System.out.println(StringLoader.loadString(new byte[]{}, 14) + list.size());
                    Iterator<X509Certificate> iterator = list.iterator();
                    int n2 = 0;
                    while (iterator.hasNext()) {
                        X509Certificate certificate = iterator.next();
                        ++n2;
                        System.out.println(StringDecoder.dex2jar(new byte[]{}, 158) + n2 + StringLoader.loadString(new byte[]{}, 198) + certificate.getSubjectDN());
                        certificate.getEncoded();
                        System.out.println(StringDecoder.dex2jar(new byte[]{}, 80) + n2 + StringDecoder.dex2jar(new byte[]{}, 176));
                        System.out.println(StringDecoder.dex2jar(new byte[]{}, 81) + n2 + StringLoader.loadString(new byte[]{}, 160));
                        System.out.println(StringLoader.loadString(new byte[]{}, 243) + n2 + StringLoader.loadString(new byte[]{}, 23));
                        PublicKey publicKey = certificate.getPublicKey();
                        // The key's algorithm name, such as "RSA" or "EC", is printed next to the
                        // certificate index.
                        System.out.println(StringDecoder.dex2jar(new byte[]{}, 232) + n2 + StringDecoder.dex2jar(new byte[]{}, 230) + publicKey.getAlgorithm());
                        int n3;
                        // Key size is derived per key type: the modulus bit length for RSA (a
                        // 2048-bit modulus gives 2048), the order of the curve group for EC, and
                        // the bit length of P for DSA. Any other type, or DSA with null params,
                        // gives -1.
                        if (publicKey instanceof RSAKey) {
                            n3 = ((RSAKey) publicKey).getModulus().bitLength();
                        }
                        else if (publicKey instanceof ECKey) {
                            n3 = ((ECKey) publicKey).getParams().getOrder().bitLength();
                        }
                        else if (publicKey instanceof DSAKey) {
                            DSAParams dsaParams = ((DSAKey) publicKey).getParams();
                            n3 = ((dsaParams != null) ? dsaParams.getP().bitLength() : -1);
                        }
                        else {
                            n3 = -1;
                        }
                        // -1 means the size could not be derived, so a loaded string is printed in
                        // its place instead of the number.
                        String str = n3 != -1 ? String.valueOf(n3) : StringLoader.loadString(new byte[]{}, 131);
                        System.out.println(StringLoader.loadString(new byte[]{}, 100) + n2 + StringDecoder.dex2jar(new byte[]{}, 142) + str);
                        publicKey.getEncoded();
                        System.out.println(StringDecoder.dex2jar(new byte[]{}, 77) + n2 + StringDecoder.dex2jar(new byte[]{}, 203));
                        System.out.println(StringLoader.loadString(new byte[]{}, 34) + n2 + StringLoader.loadString(new byte[]{}, 70));
                        System.out.println(StringDecoder.dex2jar(new byte[]{}, 136) + n2 + StringLoader.loadString(new byte[]{}, 86));
                    }
                }
            }
            else {
                System.err.println(StringDecoder.dex2jar(new byte[]{}, 86));
            }
            if (!nextBoolean) {
                System.exit(1);
            }
        }
        catch (Exception ex2) {
            // Any exception in the block lands here; its message is only tested against a loaded
            // suffix, and the result is not used.
            ex2.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 58));
        }
    }
}
