/*
 * Declares one method that turns a Glide DataSource and a flag into a Transition for results of
 * type R.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * Makes the transition for a loaded image from where it came from and whether it is the first
 * image shown: Glide's TransitionFactory.
 */
public interface ImageTransitionFactory<R> {
    Transition<R> 〇0iQ0〇I0QQ0(DataSource source, boolean enabled);
}
