/*
 * Serves as an immutable value key for the factory map: equals and hashCode use the same three
 * strings, so equal keys hash alike and lookups match by content.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;

/** The key an ad factory is found by: the ad format and two more names. */
public final class AdLookupKey {
    private final String format;
    private final String first;
    private final String second;

    public AdLookupKey(String format, String first, String second) {
        this.format = format;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdLookupKey)) {
            return false;
        }
        AdLookupKey key = (AdLookupKey) other;
        // All three fields must be non-null, because equals calls equals on this key's strings and
        // would throw otherwise.
        return format.equals(key.format) && first.equals(key.first) && second.equals(key.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(format, first, second);
    }

    @Override
    public String toString() {
        return format + "/" + first + "/" + second;
    }
}
