/*
 * Pairs positions[i] with colors[i] as one stop; both arrays are stored as given, not copied.
 */
package com.chartboost.heliumsdk.impl;

/** A gradient's colour stops: their positions (0..1) and colours. */
public class GradientColor {
    public final float[] positions;
    public final int[] colors;

    public GradientColor(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
