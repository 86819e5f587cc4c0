package com.chartboost.heliumsdk.impl;

/** A gradient's colour stops: their positions (0..1) and colours. */
public class GradientColor {
    public final float[] 〇0iQ0〇I0QQ0;
    public final int[] I8i8〇I0QOI〇;

    public GradientColor(float[] positions, int[] colors) {
        this.〇0iQ0〇I0QQ0 = positions;
        this.I8i8〇I0QOI〇 = colors;
    }
}
