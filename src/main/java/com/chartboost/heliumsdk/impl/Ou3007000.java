/*
 * Keeps a static integer list, initially [2, 1], behind one shared instance that reads it,
 * replaces it and tests values against it.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Ou3007000 {
    public static final int I8i8〇I0QOI〇 = 1;

    public static final int IiQ1Q8O = 2;
    public static final int Q00Q〇〇1O = 33;
    public static final int i8IQIO1 = 5;

    public static final Ou3007000 〇0iQ0〇I0QQ0 = new Ou3007000();

    private static List<Integer> I〇Oi〇iOQOI = CollectionsKt.listOf(new Integer[]{2, 1});

    private Ou3007000() {}

    /**
     * Uses the current list's contains, so with the initial list 2 passes and 33 fails.
     */
    public final boolean I8i8〇I0QOI〇(int value) {
        return I〇Oi〇iOQOI.contains(value);
    }

    public final void IiQ1Q8O(List<Integer> values) {
        QI1QQQ800.i1IIOQQi81Q(values, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 139));
        // The list is kept by reference, so later changes to it affect later membership checks.
        I〇Oi〇iOQOI = values;
    }

    public final List<Integer> 〇0iQ0〇I0QQ0() {
        return I〇Oi〇iOQOI;
    }
}
