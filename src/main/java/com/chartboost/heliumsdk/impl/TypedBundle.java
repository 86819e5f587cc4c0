/*
 * A string-keyed store of non-null values of any type, backed by an android.util.ArrayMap, with
 * typed getters that fall back to a caller-given default. Every getter passes its key to
 * Preconditions.checkNotNull and then delegates to get, which casts the stored value to the
 * requested type. The static $default variants use a bit mask to pick between the passed default
 * and null, then call the matching getter. clone builds a new bundle of the same size and re-puts
 * each entry. ArrayMap is not thread-safe and this class adds no locking.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Parcelable;
import android.util.ArrayMap;

import com.w.d.StringLoader;

import java.io.Serializable;
import java.util.Map;

public final class TypedBundle implements Cloneable {
    /**
     * ArrayMap keeps keys and values in compact arrays and finds keys by binary search over
     * hashes, which suits small bundles.
     */
    private ArrayMap<String, Object> map = new ArrayMap<>();

    public TypedBundle() {
    }

    public TypedBundle(int size) {
        // this() runs the field initializer first, so a default map is created and then replaced
        // by one presized to hold size entries without growing.
        this();
        map = new ArrayMap<>(size);
    }

    public static Character getCharacter$default(TypedBundle bundle, String key, Character defaultValue, int mask, Object marker) {
        // Only bit 2 of mask matters: mask 2 or 3 discards defaultValue and passes null, while
        // mask 0 or 1 forwards defaultValue to getCharacter.
        return bundle.getCharacter(key, (mask & 2) != 0 ? null : defaultValue);
    }

    public static Parcelable getParcelable$default(TypedBundle bundle, String key, Parcelable defaultValue, int mask, Object marker) {
        // Same mask rule as the other $default helpers: 6 & 2 is 2, so mask 6 also forwards null.
        return bundle.getParcelable(key, (mask & 2) != 0 ? null : defaultValue);
    }

    public static Short getShort$default(TypedBundle bundle, String key, Short defaultValue, int mask, Object marker) {
        return bundle.getShort(key, (mask & 2) != 0 ? null : defaultValue);
    }

    public static Boolean getBoolean$default(TypedBundle bundle, String key, Boolean defaultValue, int mask, Object marker) {
        return bundle.getBoolean(key, (mask & 2) != 0 ? null : defaultValue);
    }

    public static Integer getInteger$default(TypedBundle bundle, String key, Integer defaultValue, int mask, Object marker) {
        return bundle.getInteger(key, (mask & 2) != 0 ? null : defaultValue);
    }

    public static Byte getByte$default(TypedBundle bundle, String key, Byte defaultValue, int mask, Object marker) {
        return bundle.getByte(key, (mask & 2) != 0 ? null : defaultValue);
    }

    public static Serializable getSerializable$default(TypedBundle bundle, String key, Serializable defaultValue, int mask, Object marker) {
        return bundle.getSerializable(key, (mask & 2) != 0 ? null : defaultValue);
    }

    public static String getString$default(TypedBundle bundle, String key, String defaultValue, int mask, Object marker) {
        return bundle.getString(key, (mask & 2) != 0 ? null : defaultValue);
    }

    public static Double getDouble$default(TypedBundle bundle, String key, Double defaultValue, int mask, Object marker) {
        return bundle.getDouble(key, (mask & 2) != 0 ? null : defaultValue);
    }

    public static CharSequence getCharSequence$default(TypedBundle bundle, String key, CharSequence defaultValue, int mask, Object marker) {
        return bundle.getCharSequence(key, (mask & 2) != 0 ? null : defaultValue);
    }

    public static Long getLong$default(TypedBundle bundle, String key, Long defaultValue, int mask, Object marker) {
        return bundle.getLong(key, (mask & 2) != 0 ? null : defaultValue);
    }

    public static Float getFloat$default(TypedBundle bundle, String key, Float defaultValue, int mask, Object marker) {
        return bundle.getFloat(key, (mask & 2) != 0 ? null : defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 60));
        // A stored value of another type fails with ClassCastException here, when the result of
        // get is returned as a String.
        return get(key, defaultValue);
    }

    public final Float getFloat(String key, Float defaultValue) {
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 191));
        return get(key, defaultValue);
    }

    public final Boolean getBoolean(String key, Boolean defaultValue) {
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 185));
        return get(key, defaultValue);
    }

    public final Double getDouble(String key, Double defaultValue) {
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 139));
        return get(key, defaultValue);
    }

    /**
     * Key and value both go through Preconditions.checkNotNull before the store; putting an
     * existing key replaces its value, so each key maps to one value.
     */
    public final void put(String key, Object value) {
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 164));
        Preconditions.checkNotNull(value, StringDecoder.decode(new byte[]{}, 242));
        map.put(key, value);
    }

    public final Parcelable getParcelable(String key, Parcelable defaultValue) {
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 188));
        return get(key, defaultValue);
    }

    public final Character getCharacter(String key, Character defaultValue) {
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 216));
        return get(key, defaultValue);
    }

    /**
     * The cast to T is unchecked, so a mismatch such as a stored Integer read through getLong
     * surfaces as ClassCastException in the typed getter, not in this method.
     */
    public final <T> T get(String key, T defaultValue) {
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 117));
        Object value = map.get(key);
        // A missing key makes map.get return null, so defaultValue comes back; with only "a"
        // mapped to 5, get("b", 0) yields 0 and get("a", 0) yields 5.
        return value != null && map.containsKey(key) ? (T) value : defaultValue;
    }

    public final Short getShort(String key, Short defaultValue) {
        Preconditions.checkNotNull(key, StringLoader.loadString(new byte[]{}, 205));
        return get(key, defaultValue);
    }

    @Override
    public TypedBundle clone() {
        int size = size();
        // Presizing the copy to the current entry count avoids regrowth while the entries are
        // re-added.
        TypedBundle clone = new TypedBundle(size);
        // Entries are re-added through put, so each key and value get the same checks as on
        // insert; the value objects are shared with this bundle rather than copied, since put
        // stores references.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object key = entry.getKey();
            Preconditions.checkNotNullValue(key, StringLoader.loadString(new byte[]{}, 179));
            String stringKey = (String) key;
            Object value = entry.getValue();
            Preconditions.checkNotNullValue(value, StringLoader.loadString(new byte[]{}, 46));
            clone.put(stringKey, value);
        }
        return clone;
    }

    public final Long getLong(String key, Long defaultValue) {
        Preconditions.checkNotNull(key, StringLoader.loadString(new byte[]{}, 122));
        return get(key, defaultValue);
    }

    public final CharSequence getCharSequence(String key, CharSequence defaultValue) {
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 220));
        return get(key, defaultValue);
    }

    public final Byte getByte(String key, Byte defaultValue) {
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 157));
        return get(key, defaultValue);
    }

    public final Integer getInteger(String key, Integer defaultValue) {
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 172));
        return get(key, defaultValue);
    }

    /**
     * Counts stored entries; since put replaces on a repeated key, this equals the number of
     * distinct keys.
     */
    public final int size() {
        return map.size();
    }

    public final Serializable getSerializable(String key, Serializable defaultValue) {
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 50));
        return get(key, defaultValue);
    }
}
