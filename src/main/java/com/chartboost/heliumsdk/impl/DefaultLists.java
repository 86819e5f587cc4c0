/*
 * Holds one shared, immutable empty list of AdRequest3; adding to it throws
 * UnsupportedOperationException.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collections;
import java.util.List;

/** The requests of a kind of content whose options give none. */
public final class DefaultLists {
    public static final List<AdRequest3> FALLBACK = Collections.emptyList();

    private DefaultLists() {
    }
}
