/*
 * Stores the given element list as a public field; no methods are defined here.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** Opacity values, made from a list of elements. */
public final class OpacityProvider implements ItemRegistry {
    public final List<? extends ListElement> elements;

    public OpacityProvider(List<? extends ListElement> elements) {
        this.elements = elements;
    }
}
