/*
 * Describes how a loaded resource reaches a view through a Glide view adapter, which exposes the
 * view and its current drawable and accepts a new drawable. The three default methods pass the
 * call round in a ring, encode to transition to render and back to encode. Whichever of the three
 * names a caller uses therefore ends in the one method an implementation overrides.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

/** How a loaded resource is put into its target's view (at once, or with an animation). */
public interface AnimationLoader<R> {
    /**
     * Puts the resource in; false when the target is to set it itself. The files that implement a
     * transition spell this encode, transition (CrossFadeTransition) or render (TemplateRenderer):
     * each hands on to the next, and each implementation overrides one of them.
     */
    default boolean encode(R current, TransitionContext transitionContext) {
        return transition(current, transitionContext);
    }

    default boolean transition(R current, TransitionContext transitionContext) {
        return render(current, transitionContext);
    }

    default boolean render(R current, TransitionContext transitionContext) {
        return encode(current, transitionContext);
    }

    /** The view a transition works on (Glide's view adapter). */
    interface TransitionContext extends Transition.ViewAdapter {
        @Override
        View getView();

        @Override
        @Nullable
        Drawable getCurrentDrawable();

        @Override
        void setDrawable(@Nullable Drawable drawable);
    }
}
