/*
 * Supplies the encode step of AnimationLoader by playing a freshly loaded view animation on the
 * target's view each time a resource arrives. It never sets the resource itself, which is why it
 * always returns false.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * The transition that starts an animation on the target's view (AnimationProvider makes it over an
 * AnimationFactory); the target sets the resource itself.
 */
public class AnimationCache<R> implements AnimationLoader<R> {
    /** Makes the animation for a view's context. */
    public interface AnimationFactory {
        Animation loadAnimation(Context context);
    }

    private final AnimationFactory factory;

    public AnimationCache(AnimationFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean encode(R current, TransitionContext transitionContext) {
        View view = transitionContext.getView();
        if (view != null) {
            // Clearing first stops an animation still running from an earlier load, so the new one
            // starts from its beginning.
            view.clearAnimation();
            view.startAnimation(factory.loadAnimation(view.getContext()));
        }
        return false;
    }
}
