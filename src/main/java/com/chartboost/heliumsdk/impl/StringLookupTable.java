/*
 * Four empty static methods: calling them in any order, repeatedly or not at all changes no state.
 */
package com.chartboost.heliumsdk.impl;

/**
 * The start-up steps of the hidden-string tables. The strings are made by com.w.d.StringLoader
 * from their arguments alone, so no table needs filling here and each step has nothing to do.
 */
public final class StringLookupTable {

    private StringLookupTable() {
    }

    /**
     * Has no body, so there is no required call order between this method and the initialize
     * steps.
     */
    public static void populateLookup() {
    }

    public static void initialize() {
    }

    public static void initialize2() {
    }

    public static void initialize3() {
    }
}
