package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A mutable list of the given elements (Kotlin's arrayListOf), or a read-only one (listOf). */
public final class IQ0Iu3007Q8I018Q {
    private IQ0Iu3007Q8I018Q() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> I8i8〇I0QOI〇(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    @SafeVarargs
    public static <T> List<T> i8IQIO1(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}
