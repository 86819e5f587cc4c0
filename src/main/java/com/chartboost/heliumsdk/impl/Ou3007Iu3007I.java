package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * The transition that plays a view animation on the target's view (its factory I811Q makes one from
 * an animation factory): Glide's ViewAnimation.
 */
public class Ou3007Iu3007I<R> implements u30071Oi1i1881II<R> {
    private final u30070iQ0u3007I0QQ0 animationFactory;

    public Ou3007Iu3007I(u30070iQ0u3007I0QQ0 animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public boolean 〇0iQ0〇I0QQ0(R current, u30071Oi1i1881II.u30070iQ0u3007I0QQ0 adapter) {
        View view = adapter.getView();
        if (view != null) {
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
