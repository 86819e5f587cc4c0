/*
 * One stateless instance serves every resource type. The unchecked cast holds because no method
 * depends on R.
 */
package com.chartboost.heliumsdk.impl;

/**
 * The transition that does nothing: the target sets the resource itself (TransitionOptions and
 * AnimationProvider hand it out for resources that are not to animate).
 */
public final class ReflectiveHelper<R> implements AnimationLoader<R> {
    private static final ReflectiveHelper<?> INSTANCE = new ReflectiveHelper<>();

    @SuppressWarnings("unchecked")
    public static <R> AnimationLoader<R> getInstance() {
        return (AnimationLoader<R>) INSTANCE;
    }

    @Override
    public boolean encode(R current, TransitionContext transitionContext) {
        // Returning false tells the caller that this transition did not set the resource.
        return false;
    }
}
