/*
 * One shared empty string list that cannot be modified; adding to it throws
 * UnsupportedOperationException.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class ListConstants {
    public static final List<String> EMPTY = Collections.emptyList();

    private ListConstants() {}
}
