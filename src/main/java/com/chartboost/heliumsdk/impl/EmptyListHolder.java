/*
 * Gives callers one shared, immutable empty list typed as a raw List; the class itself can't be
 * instantiated.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collections;
import java.util.List;

/** The list given where the config has none. */
public final class EmptyListHolder {
    public static final List EMPTY = Collections.emptyList();

    private EmptyListHolder() {
    }
}
