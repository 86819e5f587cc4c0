/*
 * One static FilterType instance is made when FilterRegistry2 first initializes; FilterType itself
 * has no members.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class FilterRegistry2 {
    public static final FilterRegistry2.FilterType DEFAULT_FILTER = new FilterRegistry2.FilterType();

    public static final class FilterType {
    }
}
