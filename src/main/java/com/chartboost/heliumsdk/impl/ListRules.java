/*
 * Three shared objects, each created once when the class loads: an empty Companion, a default
 * ListRule and a StateHolder.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ListRules {
    public static final ListRules.Companion Companion = new ListRules.Companion();
    public static final ListRule DEFAULT = new ListRule();
    public static final StateHolder STATE = new StateHolder();

    public static final class Companion {
    }
}
