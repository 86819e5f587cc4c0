/*
 * Plays a view animation as a Glide transition. On each transition() the held factory builds a
 * fresh Animation from the target view's context, and the view starts it.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.bumptech.glide.request.transition.Transition;

/**
 * The transition that plays a view animation on the target's view (its factory ViewAnimationFactory makes one from
 * an animation factory): Glide's ViewAnimation.
 */
public class ViewAnimationTransition<R> implements Transition<R> {
    private final u30070iQ0u3007I0QQ0 animationFactory;

    public ViewAnimationTransition(u30070iQ0u3007I0QQ0 animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public boolean transition(R current, Transition.ViewAdapter adapter) {
        View view = adapter.getView();
        if (view != null) {
            // Clearing first stops any animation left over from an earlier transition. With no
            // view nothing plays, and false is still returned.
            view.clearAnimation();
            view.startAnimation(animationFactory.build(view.getContext()));
        }
        // The new image is set by the target itself.
        return false;
    }

    /** Makes the animation to play for a context. */
    public interface u30070iQ0u3007I0QQ0 {
        Animation build(Context context);
    }
}
