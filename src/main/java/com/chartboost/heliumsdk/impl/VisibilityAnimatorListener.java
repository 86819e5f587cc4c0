/*
 * Tracks one show or hide animation for an AnimatedVisibilityHost and writes its running state and
 * animator onto that host. Start makes the view visible and records the animator. End clears both.
 * Unless a cancel came first, end also applies the final visibility and notifies the end callback
 * if one was given.
 */
package com.chartboost.heliumsdk.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedVisibilityHost owner;
    public final AnimatedVisibilityHost.VisibilityChangedCallback endCallback;
    public final boolean showing;
    /**
     * Set on cancel and reset on start; because Android still calls end after a cancel, this flag
     * skips the final visibility and callback.
     */
    public boolean canceled;

    public VisibilityAnimatorListener(AnimatedVisibilityHost owner, boolean showing, AnimatedVisibilityHost.VisibilityChangedCallback endCallback) {
        this.owner = owner;
        this.showing = showing;
        this.endCallback = endCallback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.visibilityController.setVisibility(View.VISIBLE, showing);
        // 1: animation in progress
        owner.animationState = 1;
        owner.currentAnimator = animation;
        canceled = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // 0: no animation running
        owner.animationState = 0;
        owner.currentAnimator = null;
        if (!canceled) {
            owner.visibilityController.setVisibility(showing ? View.GONE : View.INVISIBLE, showing);
            AnimatedVisibilityHost.VisibilityChangedCallback callback = endCallback;
            if (callback != null) {
                // The callback must be a VisibilityCallbackAdapter or this cast throws.
                VisibilityCallbackAdapter adapter = (VisibilityCallbackAdapter) callback;
                adapter.listener.onHidden(adapter.source);
            }
        }
    }
}
