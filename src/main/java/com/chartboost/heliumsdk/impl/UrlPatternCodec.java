/*
 * Keeps resources in a size-bounded least-recently-used cache, weighs each entry by the resource's
 * own reported size, and reports each removed resource to a registered listener. The inherited
 * cache logic calls sizeOf for every entry and entryRemoved whenever one leaves. entryRemoved
 * casts the key and value and hands them to decodeAndNotify, which passes the resource to the
 * listener. A listener must be set through setListener first, otherwise removals go unreported.
 * onTrimMemory shrinks or empties the cache by pressure level, and validatePattern separately
 * checks the letters and quoting of a format pattern.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import android.annotation.SuppressLint;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.time.temporal.TemporalField;
import java.util.HashMap;
import java.util.Random;

public class UrlPatternCodec extends LruCache2 implements BitmapMemoryCache {
    /**
     * Null until setListener is called; while null, removed entries are dropped without notice.
     */
    private BitmapMemoryCache.Listener listener;
    public byte mode;
    public static long seed;
    public String format;

    /**
     * maxSize is a budget in the same units sizeOf returns, so with resource sizes it bounds the
     * total reported size of all cached entries.
     */
    public UrlPatternCodec(long maxSize) {
        super(maxSize);
    }

    /**
     * Walks the pattern left to right, treating each run of one repeated letter as a single field
     * and throwing IllegalArgumentException on the first rule it breaks. For example, "YYYY-ww"
     * passes because Y is unrestricted, '-' is skipped and a w run of 2 is allowed, while "www"
     * fails.
     */
    private static void validatePattern() {
        HashMap fields = new HashMap<>();
        String pattern = StringDecoder.decode(new byte[]{}, 251);

        for (int i = 0; i < pattern.length(); ++i) {
            char letter = pattern.charAt(i);
            if ((letter >= 'A' && letter <= 'Z') || (letter >= 'a' && letter <= 'z')) {
                int next = i + 1;

                while (next < pattern.length() && pattern.charAt(next) == letter) {
                    ++next;
                }

                // Run length of the current letter: in "xxx" starting at i = 0, next stops at 3,
                // so count is 3.
                int count = next - i;
                if (letter == 'p') {
                    // 'p' must be followed by the letter it pads; its run length is used from here on
                    int paddedCount;
                    // For "ppY" the p run has count 2, the Y run gives paddedCount 1, and the
                    // checks below then apply to Y with count 1. A p at the end or before a
                    // non-letter sets count to 0, which throws.
                    if (next < pattern.length()) {
                        letter = pattern.charAt(next);
                        if ((letter >= 'A' && letter <= 'Z') || (letter >= 'a' && letter <= 'z')) {
                            int end = next + 1;

                            while (end < pattern.length() && pattern.charAt(end) == letter) {
                                ++end;
                            }

                            paddedCount = end - next;
                            next = end;
                        } else {
                            paddedCount = count;
                            count = 0;
                        }
                    } else {
                        paddedCount = count;
                        count = 0;
                    }

                    if (count == 0) {
                        throw new IllegalArgumentException(StringBuilderUtils.appendDecodedTextReturn(new byte[]{}, 42, new StringBuilder(), pattern));
                    }

                    count = paddedCount;
                }

                TemporalField field = (TemporalField) fields.get(letter);
                // Only x (run of at most 5), W (at most 1), w (at most 2) and Y (any length) are
                // accepted, and any other letter throws.
                if (letter == 'x') {
                    if (count > 5) {
                        throw new IllegalArgumentException(StringBuilderUtils.appendDecodedCharOnly(new byte[]{}, 124, new StringBuilder()
                                , letter));
                    }

                    if (count == 1) {
                        StringDecoder.decode(new byte[]{}, 83);
                    } else if (count % 2 == 0) {
                        StringDecoder.decode(new byte[]{}, 119);
                    } else {
                        StringDecoder.decode(new byte[]{}, 233);
                    }
                } else if (letter == 'W') {
                    if (count > 1) {
                        throw new IllegalArgumentException(StringBuilderUtils.appendDecodedCharReturn(new byte[]{}, 156, new StringBuilder()
                                , letter));
                    }
                } else if (letter == 'w') {
                    if (count > 2) {
                        throw new IllegalArgumentException(StringBuilderUtils.appendDecodedCharOnly(new byte[]{}, 117, new StringBuilder()
                                , letter));
                    }
                } else if (letter != 'Y') {
                    throw new IllegalArgumentException(StringBuilderUtils.appendDecodedCharOnly(new byte[]{}, 238, new StringBuilder()
                            , letter));
                }

                // Skips the rest of the run so that the for loop's ++i lands on the first
                // character after it.
                i = next - 1;
            } else {
                if (letter == '\'') {
                    ++i;
                    int end;

                    // quoted literal; a doubled quote stands for a single one
                    for (end = i; end < pattern.length(); ++end) {
                        if (pattern.charAt(end) == '\'') {
                            int after = end + 1;
                            if (after >= pattern.length() || pattern.charAt(after) != '\'') {
                                break;
                            }

                            end = after;
                        }
                    }

                    // The scan ran off the end without finding a lone closing quote, so the
                    // literal is unterminated; "'abc" throws, while "'it''s'" closes at its last
                    // quote.
                    if (end >= pattern.length()) {
                        throw new IllegalArgumentException(StringBuilderUtils.appendDecodedTextReturn(new byte[]{}, 179, new StringBuilder(), pattern));
                    }

                    pattern.substring(i, end);
                    // i now sits on the closing quote, and the loop's ++i moves past it.
                    i = end;
                    continue;
                }

                // These three symbols are rejected outright outside quotes, while every other
                // non-letter character is passed over unchecked.
                if (letter == '{' || letter == '}' || letter == '#') {
                    StringBuilder builder = new StringBuilder();
                    StringBuilderUtils.appendDecodedCharChar(new byte[]{}, 253, builder, letter);
                    throw new IllegalArgumentException(StringBuilderUtils.appendDecodedReturn(new byte[]{}, 198, builder));
                }
            }
        }

    }

    public int sizeOf(@Nullable Resource<?> resource) {
        // The block runs only when the mask and the nanosecond clock share no set bits. It then
        // builds random text and scans it for backslash escapes, $digit and ${...} references,
        // throwing if the text ends inside one of them.
        if ((((long) System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int length = StringBuilderUtils.randomIntOffset(7, 3);
            Random random = new Random();
            String alphabet = StringDecoder.decode(new byte[]{}, 176);
            StringBuilder randomText = new StringBuilder();

            for (int count = 0; count < length; count = StringBuilderUtils.appendRandomChar(random, 26, alphabet, randomText, count, 1)) {
            }

            StringBuffer buffer = new StringBuffer();
            String text = randomText.toString();
            boolean escaped = false;
            boolean dollar = false;
            boolean brace = false;

            for (int index = 0; index < text.length(); ++index) {
                char c = text.charAt(index);
                if (c == '\\' && !escaped) {
                    escaped = true;
                } else if (c == '$' && !escaped) {
                    dollar = true;
                } else if (c >= '0' && c <= '9' && dollar && !brace) {
                    buffer.append(StringDecoder.decode(new byte[]{}, 144));
                    dollar = false;
                } else if (c == '{' && dollar) {
                    brace = true;
                } else {
                    if (c == '}' && dollar && brace) {
                        buffer.append(StringDecoder.decode(new byte[]{}, 210));
                    } else {
                        if (c != '}' && dollar && brace) {
                            continue;
                        }

                        buffer.append(c);
                        escaped = false;
                    }

                    dollar = false;
                    brace = false;
                }
            }

            if (escaped) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 195));
            }

            if (dollar) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 136));
            }

            if (brace) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 206));
            }
        }

        // A null resource is sized by the base class's own rule for null. Otherwise getSize() is
        // used, so a resource reporting 4096 takes 4096 units of the maxSize budget.
        return resource == null ? super.sizeOf((Object) null) : resource.getSize();
    }

    @Override
    public void setListener(@NonNull BitmapMemoryCache.Listener listener) {
        this.listener = listener;
    }

    @Override
    public int sizeOf(@Nullable Object o) {
        return sizeOf((Resource) o);
    }

    @SuppressLint({"InlinedApi"})
    @Override
    public void onTrimMemory(int level) {
        // Level 40 or higher empties the cache. Levels 20 to 39, and exactly 15, halve it, so with
        // maxSize 1000 entries are evicted until the total is at most 500. Any other level, such
        // as 10 or 17, leaves the cache unchanged.
        if (level >= 40) {
            this.evictAll();
        } else if (level >= 20 || level == 15) {
            this.trimToSize(this.getMaxSize() / 2L);
        }

    }

    @Override
    public void entryRemoved(@NonNull Object key, @Nullable Object value) {
        // Runs only when the two clock readings share no set bits in their low 31 bits; it builds
        // a string and keeps nothing from it.
        if ((SystemClock.elapsedRealtime() & System.nanoTime() & 2147483647L) == 0L) {
            URL url = null;

            try {
                url = new URL(StringLoader.loadString(new byte[]{}, 119));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, 143).substring(4);
            String suffix = StringLoader.loadString(new byte[]{}, 166).substring(12);
            builder.append(url.toString());
            builder.append(StringLoader.loadString(new byte[]{}, 97));
            builder.append(StringLoader.loadString(new byte[]{}, 108));
            builder.append(StringLoader.loadString(new byte[]{}, 192));
            StringBuilderUtils.appendDecodedAndText(new byte[]{}, 211, builder, prefix);
            StringBuilderUtils.appendDecodedByteText(new byte[]{}, 180, builder, suffix);
        }

        // Hands the removed pair on, so every eviction reaches the listener through one path.
        decodeAndNotify((Key) key, (Resource) value);
    }

    public void decodeAndNotify(@NonNull Key key, @Nullable Resource<?> value) {
        // The decoding block below runs only when the low 31 bits of the uptime clock are all
        // zero, and its result is not kept.
        if ((SystemClock.elapsedRealtime() & 2147483647L) == 0L) {
            String encoded = StringLoader.loadString(new byte[]{}, 107);
            String charsetName = StringDecoder.decode(new byte[]{}, 27);
            int length = encoded.length();
            StringBuilder builder = new StringBuilder(length);
            byte[] bytes = null;
            int index = 0;

            // URL form decoding: '+' becomes a space, runs of %XX become bytes in the given charset
            while (index < length) {
                char c = encoded.charAt(index);
                if (c != '%') {
                    if (c != '+') {
                        builder.append(c);
                    } else {
                        builder.append(' ');
                    }
                    ++index;
                    continue;
                }

                try {
                    if (bytes == null) {
                        // Sized once, for the most %XX triplets that can still follow: with
                        // "%41%42" remaining, 6 / 3 gives 2. Later runs start further along the
                        // string, so they never need more room.
                        bytes = new byte[(length - index) / 3];
                    }

                    int count = 0;
                    int end;
                    // Consumes consecutive %XX triplets into bytes. It stops at the first
                    // character that is not '%', or when fewer than three characters remain.
                    for (; index + 2 < length && c == '%'; index = end) {
                        end = index + 3;
                        int decoded = Integer.parseInt(encoded.substring(index + 1, end), 16);
                        // Two hex digits can still parse as negative when the first is '-': "%-1"
                        // gives -1, which is rejected.
                        if (decoded < 0) {
                            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 219) + encoded.substring(index, end));
                        }

                        int nextCount = count + 1;
                        bytes[count] = (byte) decoded;
                        if (end < length) {
                            c = encoded.charAt(end);
                        }

                        count = nextCount;
                    }

                    // A '%' left over with fewer than two characters after it, as at the end of
                    // "ab%4", cannot form a triplet and is rejected.
                    if (index < length && c == '%') {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 215));
                    }

                    try {
                        // Bytes are turned into text as one run, so multi-byte sequences split
                        // across several triplets decode as one character. For example, "a%20b+c"
                        // becomes "a b c".
                        builder.append(new String(bytes, 0, count, charsetName));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } catch (NumberFormatException e) {
                    // A non-hex pair such as "%zz" is reported as IllegalArgumentException
                    // carrying the parser's message.
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 120) + e.getMessage());
                }
            }
        }

        // The field is read once, so the listener checked against null is the same one that is
        // called. A null value or an unset listener means no notification.
        BitmapMemoryCache.Listener currentListener = this.listener;
        if (currentListener != null && value != null) {
            currentListener.loadString(value);
        }

    }
}
