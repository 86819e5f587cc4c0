/*
 * Holds a layer's blur radius as a scalar animation, fixed when the object is built.
 */
package com.chartboost.heliumsdk.impl;

/** A layer's blur: its radius over time. */
public class BlurEffect {
    public final ScalarAnimation blurriness;

    public BlurEffect(ScalarAnimation blurriness) {
        this.blurriness = blurriness;
    }
}
