/*
 * Keeps one fixed table of string aliases, built once when the class loads, and looks it up in
 * both directions. resolveAlias turns a key into its alias and passes unknown keys through
 * unchanged. findKeyByValue scans the table for a value and returns its key, with one key swapped
 * for a different string.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.Pair;

public final class AliasTable {
    public static final AliasTable INSTANCE = new AliasTable();

    /**
     * Static and filled once at class initialisation. Some values are resolved through
     * SdkStringRegistry at that moment, so later changes there do not reach this table.
     */
    private static final HashMap<String, String> aliases = PairMaps.toMap(
            new Pair<>(StringDecoder2.decode(new byte[]{}, 161), ""),
            new Pair<>(StringLoader.loadString(new byte[]{}, 127), StringLoader.loadString(new byte[]{}, 143)),
            new Pair<>(StringLoader.loadString(new byte[]{}, 57), StringLoader.loadString(new byte[]{}, 82)),
            new Pair<>(StringDecoder2.decode(new byte[]{}, 193), StringLoader.loadString(new byte[]{}, 217)),
            new Pair<>(StringDecoder2.decode(new byte[]{}, 217), StringDecoder2.decode(new byte[]{}, 236)),
            new Pair<>(StringLoader.loadString(new byte[]{}, 74), SdkStringRegistry.instance.resolveName(StringLoader.loadString(new byte[]{}, 204))),
            new Pair<>(StringDecoder2.decode(new byte[]{}, 25), SdkStringRegistry.instance.resolveName(StringLoader.loadString(new byte[]{}, 236))),
            new Pair<>(StringDecoder2.decode(new byte[]{}, 215), SdkStringRegistry.instance.resolveName(StringLoader.loadString(new byte[]{}, 16))),
            new Pair<>(StringDecoder2.decode(new byte[]{}, 228), SdkStringRegistry.instance.resolveName(StringDecoder2.decode(new byte[]{}, 80)))
    );

    public static final String resolveAlias(String key) {
        Preconditions.checkNotNull(key, StringLoader.loadString(new byte[]{}, 44));
        String found = aliases.get(key);
        // A missing key falls back to the key itself, so callers always get a non-null result for
        // a non-null key.
        return found != null ? found : key;
    }

    public final String findKeyByValue(String matchingValue) {
        Preconditions.checkNotNull(matchingValue, StringLoader.loadString(new byte[]{}, 49));
        Iterator iterator = aliases.entrySet().iterator();

        while(iterator.hasNext()) {
            java.util.Map.Entry it = (java.util.Map.Entry)iterator.next();
            // HashMap iteration order is unspecified, so if several entries share this value,
            // which key is returned is not fixed.
            if (Preconditions.areEqual(matchingValue, it.getValue())) {
                // A match on this one key returns a separate string instead of the key.
                return Preconditions.areEqual((String)it.getKey(), StringDecoder2.decode(new byte[]{}, 107)) ? StringLoader.loadString(new byte[]{}, 245) : (String)it.getKey();
            }
        }

        // Null only when no entry's value equals the argument.
        return null;
    }

    private AliasTable() {
    }
}
