/*
 * A holder that cannot be instantiated; its only content is the nested listener type.
 */
package com.chartboost.heliumsdk.impl;

/** The callbacks a floating action button hands its visibility changes to. */
public final class FabCallbacks {
    private FabCallbacks() {
    }

    /** Told of a button's visibility changes; a FabClickBinding ties one to the button's listener. */
    public interface FabClickListener {
    }
}
