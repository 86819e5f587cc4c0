/*
 * Maps a network name, case-insensitively, to a canonical form through a single shared instance.
 * Known names are found by switching on the lowercase string's hash code and confirming with
 * equals, and unknown names come back unchanged. The public NAME constants are decoded once when
 * the class initialises.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.Locale;

/**
 * Maps names to their canonical form.
 */
public final class NameNormalizer {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final NameNormalizer INSTANCE = new NameNormalizer();

    /**
     * Decoded once during class initialisation and shared by every caller.
     */
    public static final String NAME_1 = StringDecoder2.decode(new byte[]{},153);
    public static final String NAME_2 = StringDecoder2.decode(new byte[]{},219);
    public static final String NAME_3 = StringDecoder2.decode(new byte[]{},15);
    public static final String NAME_4 = StringLoader.loadString(new byte[]{},250);
    public static final String NAME_5 = StringLoader.loadString(new byte[]{},145);
    public static final String NAME_6 = StringDecoder2.decode(new byte[]{},166);
    public static final String NAME_7 = StringLoader.loadString(new byte[]{},174);
    public static final String NAME_8 = StringDecoder2.decode(new byte[]{},231);
    public static final String NAME_9 = StringLoader.loadString(new byte[]{},241);

    private NameNormalizer() {
    }

    /**
     * Normalize a name string.
     * A name that is not recognised is returned unchanged.
     *
     * @param networkName The name to normalize.
     *
     * @return The normalized name, or the given name if it is not recognised.
     */
    public final String mapName(final String networkName) {
        // A null name is rejected here, before lowercasing could dereference it.
        Preconditions.checkNotNull(networkName, StringDecoder2.decode(new byte[]{},225));

        // Locale.ROOT keeps the mapping independent of the device locale, where a default-locale
        // lowercase could change letters such as 'I'.
        String lowercaseName = networkName.toLowerCase(Locale.ROOT);

        // Lowercasing keeps an empty name empty, so checking after it still rejects an empty
        // input.
        Preconditions.checkNotEmpty(lowercaseName, StringDecoder2.decode(new byte[]{},30));

        // Match on the hash first, then confirm with equals
        switch (lowercaseName.hashCode()) {
            // Case values are hash codes of the lowercase names; since distinct strings can share
            // a hash, equals confirms the match, and a failed match breaks to the unchanged
            // return.
            case -1396342996:
                if (lowercaseName.equals(StringDecoder2.decode(new byte[]{},123))) {
                    return StringLoader.loadString(new byte[]{},205);
                }
                break;

            case -985760068:
                if (lowercaseName.equals(StringDecoder2.decode(new byte[]{},171))) {
                    return StringDecoder2.decode(new byte[]{},64);
                }
                break;

            case -895866265:
                if (lowercaseName.equals(StringDecoder2.decode(new byte[]{},163))) {
                    return StringDecoder2.decode(new byte[]{},92);
                }
                break;

            case 108417:
                if (lowercaseName.equals(StringDecoder2.decode(new byte[]{},175))) {
                    return StringDecoder2.decode(new byte[]{},176);
                }
                break;

            case 3091780:
                if (lowercaseName.equals(StringLoader.loadString(new byte[]{},204))) {
                    return StringLoader.loadString(new byte[]{},212);
                }
                break;

            case 112202875:
                if (lowercaseName.equals(StringDecoder2.decode(new byte[]{},229))) {
                    return StringLoader.loadString(new byte[]{},127);
                }
                break;

            case 115328330:
                if (lowercaseName.equals(StringLoader.loadString(new byte[]{},224))) {
                    return StringDecoder2.decode(new byte[]{},91);
                }
                break;

            case 463432511:
                if (lowercaseName.equals(StringLoader.loadString(new byte[]{},124))) {
                    return StringLoader.loadString(new byte[]{},208);
                }
                break;

            default:
                break;
        }
        // Returns the caller's original casing, not the lowercase form; "FooBar" unrecognised
        // comes back as "FooBar".
        return networkName;
    }
}
