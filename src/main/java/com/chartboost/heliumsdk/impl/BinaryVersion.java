package com.chartboost.heliumsdk.impl;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Binary format version with a compatibility check against {@link #CURRENT}.
 */
public final class BinaryVersion extends VersionBase {

    /**
     * Current {@link BinaryVersion}, 1.7.1.
     */
    public static final BinaryVersion CURRENT = new BinaryVersion(1, 7, 1);

    /**
     * When true, compatibility needs isAtLeast(CURRENT) rather than the major and minor window.
     */
    public final boolean isExperimental;

    // Checks an empty version array; the result is not kept.
    static {
        int[] numbers = new int[0];
        Preconditions.checkNotNull(numbers, "numbers");
        Preconditions.checkNotNull(numbers, "versionArray");
        int[] copy = Arrays.copyOf(numbers, numbers.length);
        Preconditions.checkNotNull(copy, "numbers");
        Integer first = ArraysKt.getOrNull(copy, 0);
        if (first != null) {
            first.intValue();
        }
        Integer second = ArraysKt.getOrNull(copy, 1);
        if (second != null) {
            second.intValue();
        }
        Integer third = ArraysKt.getOrNull(copy, 2);
        if (third != null) {
            third.intValue();
        }
        if (copy.length > 3) {
            // Arrays longer than 1024 numbers are rejected; numbers after the third would be kept
            // as a list.
            if (copy.length > 1024) {
                throw new IllegalArgumentException(CommonHelpers.appendAndBuild(CommonHelpers.newStringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "),
                        copy.length, '.'));
            }
            Preconditions.checkNotNull(copy, "<this>");
            CollectionsKt.toList(ArraysKt.asList(copy).subList(3, copy.length));
        } else {
            EmptyList emptyList = EmptyList.INSTANCE;
        }
    }

    /**
     * Constructs a binary version.
     */
    public BinaryVersion(int... numbers) {
        // Defaults to a non-experimental version.
        this(numbers, /* isExperimental = */ false);
    }

    /**
     * Constructs the binary version.
     *
     * @param versionArray    array of numbers representing the version
     * @param isExperimental  whether compatibility is checked with {@link VersionBase#isAtLeast}
     */
    public BinaryVersion(int[] versionArray, boolean isExperimental) {
        super(Arrays.copyOf(versionArray, versionArray.length)); // Copy the input array in case it is changed
        Preconditions.checkNotNull(versionArray, "versionArray");
        this.isExperimental = isExperimental;
    }

    /**
     * Checks compatibility with {@link #CURRENT}.
     */
    public boolean isCompatible() {
        // Version 1.0 is never compatible. Otherwise the non-experimental rule needs major 1 and
        // minor at most 7 + 1 = 8, with patch ignored: 1.8.5 passes, 1.9.0 and 2.0.0 fail.
        int majorVersion = major;
        boolean compatible = false;
        if (majorVersion != 1 || minor != 0) {
            boolean matches;
            if (isExperimental) {
                matches = isAtLeast(BinaryVersion.CURRENT);
            } else {
                VersionBase current = BinaryVersion.CURRENT;
                matches = majorVersion == current.major && minor <= current.minor + 1;
            }
            if (matches) {
                compatible = true;
            }
        }
        return compatible;
    }
}
