package com.chartboost.heliumsdk.impl;

/** A layer's blur: its radius over time. */
public class BlurEffect {
    public final ScalarAnimation 〇0iQ0〇I0QQ0;

    public BlurEffect(ScalarAnimation blurriness) {
        this.〇0iQ0〇I0QQ0 = blurriness;
    }
}
