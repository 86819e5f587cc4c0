/*
 * Maps content type, variant and mode numbers to display strings through one shared stateless
 * instance. Each known case fetches its text from StringLoader or StringDecoder with an empty byte
 * array and a per-case int. Unknown numbers fall back to the number itself in describeKindShort,
 * describeKindLong and kindName, while typeName returns a fixed decoded string instead.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

public final class ContentTypeFormatter {

    public static final ContentTypeFormatter INSTANCE = new ContentTypeFormatter();

    /**
     * Private so that INSTANCE is the only instance.
     */
    private ContentTypeFormatter() {
    }

    /**
     * Returns a label for the content type, or the type number when it is not known.
     */
    public final String describeKindShort(ContentInfo contentInfo) {
        // A null argument yields an empty string rather than an exception.
        if (contentInfo == null) return "";
        switch (contentInfo.getType()) {
            case 1:
                return StringLoader.loadString(new byte[]{}, 34);
            case 3:
                return StringDecoder.decode(new byte[]{}, 254);
            case 5:
                return StringDecoder.decode(new byte[]{}, 51);
            case 9:
                return StringDecoder.decode(new byte[]{}, 139);
            default:
                // For example, a type of 7 returns "7".
                return String.valueOf(contentInfo.getType());
        }
    }

    /**
     * Returns a label for the content type that also depends on its variant or mode.
     */
    public final String describeKindLong(ContentInfo contentInfo) {
        if (contentInfo == null) return "";
        switch (contentInfo.getType()) {
            case 1:
                // Type 1 splits on the variant and type 9 on the mode; only the value 1 picks the
                // first string, and any other value falls through to the second.
                if (contentInfo.getVariant() == 1) {
                    return StringDecoder.decode(new byte[]{}, 205);
                }
                return StringLoader.loadString(new byte[]{}, 93);
            case 3:
                return StringDecoder.decode(new byte[]{}, 42);
            case 5:
                return StringLoader.loadString(new byte[]{}, 74);
            case 9:
                if (contentInfo.getMode() == 1) {
                    return StringDecoder.decode(new byte[]{}, 101);
                }
                return StringDecoder.decode(new byte[]{}, 215);
            default:
                return String.valueOf(contentInfo.getType());
        }
    }

    /**
     * Unlike the other methods, numbers outside 1 to 6 still get a decoded string, not their
     * digits.
     */
    public final String typeName(int contentType) {
        switch (contentType) {
            case 1:
                return StringDecoder.decode(new byte[]{}, 140);
            case 2:
                return StringLoader.loadString(new byte[]{}, 210);
            case 3:
                return StringDecoder.decode(new byte[]{}, 0);
            case 4:
                return StringLoader.loadString(new byte[]{}, 184);
            case 5:
                return StringDecoder.decode(new byte[]{}, 181);
            case 6:
                return StringDecoder.decode(new byte[]{}, 184);
            default:
                return StringDecoder.decode(new byte[]{}, 79);
        }
    }

    public final String kindName(int contentKind) {
        switch (contentKind) {
            case 1:
                return StringDecoder.decode(new byte[]{}, 70);
            case 2:
                return StringLoader.loadString(new byte[]{}, 25);
            case 3:
                return StringLoader.loadString(new byte[]{}, 10);
            case 4:
                return StringLoader.loadString(new byte[]{}, 246);
            case 5:
                return StringDecoder.decode(new byte[]{}, 37);
            case 6:
                // Case 6 uses the same loader arguments as case 2 of typeName.
                return StringLoader.loadString(new byte[]{}, 210);
            default:
                // Unknown kinds, including 0 and negatives, return their decimal form; for
                // example, -2 gives "-2".
                return String.valueOf(contentKind);
        }
    }
}
