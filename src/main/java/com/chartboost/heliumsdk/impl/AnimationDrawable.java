/*
 * A LottieDrawable with one public, mutable composition field, which is set from outside.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.LottieDrawable;

/** The drawable that plays an animation, with the composition its contents read their timing from. */
public class AnimationDrawable extends LottieDrawable {
    public LottieComposition composition;
}
