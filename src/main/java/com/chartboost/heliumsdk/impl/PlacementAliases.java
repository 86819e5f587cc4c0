/*
 * Maps a placement name to its alias from a concurrent map and falls back to the name itself when
 * there is none.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The names placements are also known by: a name's alias, or the name itself without one. */
public final class PlacementAliases {
    public static final PlacementAliases 〇0iQ0〇I0QQ0 = new PlacementAliases();

    private final Map<String, String> aliases = new ConcurrentHashMap<>();

    private PlacementAliases() {
    }

    public String 〇0iQ0〇I0QQ0(String name) {
        // Null is checked first because ConcurrentHashMap rejects null keys, so a null name comes
        // back as null.
        String alias = name == null ? null : aliases.get(name);
        return alias != null ? alias : name;
    }
}
