/*
 * Bookkeeping for one view's animated showing and hiding. It holds the controller that changes
 * visibility, a running flag, and the animator in progress so it can be found later. The fields
 * are public and mutable, and the callers keep them up to date.
 */
package com.chartboost.heliumsdk.impl;

import android.animation.Animator;

/** A view whose showing and hiding is animated: the running animator and its state. */
public class AnimatedVisibilityHost {
    public final VisibilityTarget visibilityController;
    /** 1 while an animation runs, 0 when none does. */
    public int animationState;
    public Animator currentAnimator;

    public AnimatedVisibilityHost(VisibilityTarget visibilityController) {
        this.visibilityController = visibilityController;
    }

    /** Sets the visibility of the animated view. */
    public interface VisibilityTarget {
        void setVisibility(int visibility, boolean fromUser);
    }

    /** Told when the view has been shown or hidden. */
    public interface VisibilityChangedCallback {
    }
}
