/*
 * Builds SpannableStrings from a base string, styling the match of one or several substrings with
 * size, color, background or bold. Each public method checks its arguments and returns the base
 * text unstyled when its style value turns styling off. Otherwise it locates each substring with
 * StringExtensions.indexOf and applies spans through four private setters over the same
 * start-to-end range.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.w.d.StringLoader;

import java.util.Arrays;

public final class SpanHelper {
    public static final SpanHelper INSTANCE = new SpanHelper();

    private SpanHelper() {
    }

    /**
     * Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not covered;
     * the true argument makes textSize count in dip rather than pixels.
     */
    private final void setAbsoluteSize(SpannableString spannableString, int textSize, int start, int end) {
        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, 33);
    }

    /**
     * Adds nothing when bold is false, so callers can pass the flag straight through.
     */
    private final void setBold(SpannableString spannableString, boolean bold, int start, int end) {
        if (bold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, 33);
        }
    }

    private final void setBackgroundColor(SpannableString spannableString, int color, int start, int end) {
        spannableString.setSpan(new BackgroundColorSpan(color), start, end, 33);
    }

    private final void setForegroundColor(SpannableString spannableString, int color, int start, int end) {
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, 33);
    }

    /**
     * A null substring, a zero color or a substring that is not found returns the plain text.
     * Otherwise, for a match at index 6 of a 2-character substring, size, color and bold cover
     * characters 6 to 8, end exclusive.
     */
    public final SpannableString applyHighlight(String base, String substring, int textSize, int textColor, boolean bold) {
        Preconditions.checkNotNull(base, StringLoader.loadString(new byte[]{}, 57));
        SpannableString spannableString = new SpannableString(base);
        if (substring != null && textColor != 0) {
            int indexOf = StringExtensions.indexOf(base, substring, 0, false, 6);
            if (indexOf < 0) {
                return spannableString;
            }
            setAbsoluteSize(spannableString, textSize, indexOf, substring.length() + indexOf);
            setForegroundColor(spannableString, textColor, indexOf, substring.length() + indexOf);
            setBold(spannableString, bold, indexOf, substring.length() + indexOf);
        }
        return spannableString;
    }

    /**
     * Copies the array and delegates with bold off.
     */
    public final SpannableString colorAll(String base, String[] all, int color) {
        Preconditions.checkNotNull(base, StringLoader.loadString(new byte[]{}, 57));
        Preconditions.checkNotNull(all, StringLoader.loadString(new byte[]{}, 13));
        return colorAndStyleAll(base, Arrays.copyOf(all, all.length), color, false);
    }

    public final SpannableString sizeAndStyleAll(String base, String[] all, int textSize, boolean bold) {
        Preconditions.checkNotNull(base, StringLoader.loadString(new byte[]{}, 37));
        Preconditions.checkNotNull(all, StringDecoder.decode(new byte[]{}, 7));
        SpannableString spannableString = new SpannableString(base);
        // A size of zero or less turns off styling for every entry.
        if (textSize <= 0) {
            return spannableString;
        }
        // Null entries are skipped, but an entry that is not found ends the loop. With all =
        // {"a","zz","b"} and no "zz" in base, only "a" is styled.
        for (String str : all) {
            if (str != null) {
                int indexOf = StringExtensions.indexOf(base, str, 0, false, 6);
                if (indexOf < 0) {
                    return spannableString;
                }
                setAbsoluteSize(spannableString, textSize, indexOf, str.length() + indexOf);
                setBold(spannableString, bold, indexOf, str.length() + indexOf);
            }
        }
        return spannableString;
    }

    /**
     * Copies the array and delegates to sizeAndStyleAll with bold off.
     */
    public final SpannableString sizeAll(String base, String[] all, int textSize) {
        Preconditions.checkNotNull(base, StringLoader.loadString(new byte[]{}, 234));
        Preconditions.checkNotNull(all, StringLoader.loadString(new byte[]{}, 28));
        return sizeAndStyleAll(base, Arrays.copyOf(all, all.length), textSize, false);
    }

    public final SpannableString colorAndStyleAll(String base, String[] all, int textColor, boolean bold) {
        Preconditions.checkNotNull(base, StringLoader.loadString(new byte[]{}, 231));
        Preconditions.checkNotNull(all, StringDecoder.decode(new byte[]{}, 16));
        SpannableString spannableString = new SpannableString(base);
        if (textColor == 0) {
            return spannableString;
        }
        // Same walk as sizeAndStyleAll: null entries are skipped, and the first missing entry
        // stops styling for every later entry.
        for (String str : all) {
            if (str != null) {
                int indexOf = StringExtensions.indexOf(base, str, 0, false, 6);
                if (indexOf < 0) {
                    return spannableString;
                }
                setForegroundColor(spannableString, textColor, indexOf, str.length() + indexOf);
                setBold(spannableString, bold, indexOf, str.length() + indexOf);
            }
        }
        return spannableString;
    }

    /**
     * Like applyHighlight but sets size and background color. A zero background color or a null
     * substring leaves the text plain, and textSize is applied as given even when it is zero.
     */
    public final SpannableString applyBackgroundHighlight(String base, String substring, int textSize, int backgroundColor) {
        Preconditions.checkNotNull(base, StringDecoder.decode(new byte[]{}, 96));
        SpannableString spannableString = new SpannableString(base);
        if (substring != null && backgroundColor != 0) {
            int indexOf = StringExtensions.indexOf(base, substring, 0, false, 6);
            if (indexOf < 0) {
                return spannableString;
            }
            setAbsoluteSize(spannableString, textSize, indexOf, substring.length() + indexOf);
            setBackgroundColor(spannableString, backgroundColor, indexOf, substring.length() + indexOf);
        }
        return spannableString;
    }
}
