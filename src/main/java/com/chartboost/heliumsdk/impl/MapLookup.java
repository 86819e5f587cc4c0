/*
 * Answers keyed lookups of ChildDescriptor entries from a map supplied at construction. It also
 * reports whether that map is empty and returns the allowEmpty flag as it was passed in.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;

public final class MapLookup extends LookupBase {
    @Override
    public boolean isEmpty() {
        return this.entries.isEmpty();
    }
    
    @Override
    public ChildDescriptor get(ParameterizedType2 key) {
        QI1QQQ800.i1IIOQQi81Q(key, "key");
        // Follows Map.get, so a key with no entry gives null.
        return this.entries.get(key);
    }

    @Override
    public boolean getAllowEmpty() {
        return this.allowEmpty;
    }
    
    public final Map<ParameterizedType2, ChildDescriptor> entries;
    
    public final boolean allowEmpty;

    public MapLookup(Map<ParameterizedType2, ? extends ChildDescriptor> map, boolean allowEmpty) {
        // The caller's map is stored by reference, so later changes to it show through here; the
        // cast only widens the value type.
        this.entries = (Map<ParameterizedType2, ChildDescriptor>) map;
        this.allowEmpty = allowEmpty;
    }
}
