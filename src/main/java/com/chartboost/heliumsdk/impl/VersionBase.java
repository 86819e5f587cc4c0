/*
 * Stores the first three numbers of a version, using -1 for any that are missing. It compares two
 * versions part by part.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.collections.ArraysKt;

/** A version made of numbers: the first three are major, minor and patch (-1 where missing). */
public abstract class VersionBase {
    public final int major;
    public final int minor;
    public final int patch;

    protected VersionBase(int... numbers) {
        // getOrNull returns null past the end, so extra numbers beyond three are ignored. (1, 4)
        // gives major 1, minor 4, patch -1.
        Integer first = ArraysKt.getOrNull(numbers, 0);
        Integer second = ArraysKt.getOrNull(numbers, 1);
        Integer third = ArraysKt.getOrNull(numbers, 2);
        this.major = first != null ? first : -1;
        this.minor = second != null ? second : -1;
        this.patch = third != null ? third : -1;
    }

    /** True when this version is the given one or later, compared by major, minor, then patch. */
    public final boolean isAtLeast(VersionBase version) {
        if (major != version.major) {
            return major > version.major;
        }
        if (minor != version.minor) {
            return minor > version.minor;
        }
        // A missing patch of -1 ranks below 0: 1.4 is not at least 1.4.0, but 1.4.0 is at least
        // 1.4.
        return patch >= version.patch;
    }
}
