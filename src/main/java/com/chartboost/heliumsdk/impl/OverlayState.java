/*
 * Immutable value of an overlay. Changes go through copy, which mixes kept and new fields by
 * bitmask.
 */
package com.chartboost.heliumsdk.impl;

/** The state of an overlay: whether it was clicked and the values it shows. */
public final class OverlayState {
    public final boolean clicked;
    public final int firstValue;
    public final int secondValue;
    public final Object firstItem;
    public final Object secondItem;

    public OverlayState(boolean clicked, int firstValue, int secondValue, Object firstItem, Object secondItem) {
        this.clicked = clicked;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    /** A copy of the state; each bit of mask (1 for the first value ...) keeps that value of state. */
    public static OverlayState copy(OverlayState state, boolean clicked, int firstValue, int secondValue,
            Object firstItem, Object secondItem, int mask) {
        // Bits: 1 clicked, 2 firstValue, 4 secondValue, 8 firstItem, 16 secondItem, and a set bit
        // keeps that field of state. With mask 6, both ints come from state, while clicked and the
        // two items come from the arguments.
        return new OverlayState((mask & 1) != 0 ? state.clicked : clicked,
                (mask & 2) != 0 ? state.firstValue : firstValue,
                (mask & 4) != 0 ? state.secondValue : secondValue,
                (mask & 8) != 0 ? state.firstItem : firstItem,
                (mask & 16) != 0 ? state.secondItem : secondItem);
    }
}
