/*
 * Supplies one slide-in animator for a given view, as an AnimatorProvider.
 */
package com.chartboost.heliumsdk.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class SlideInAnimator implements AnimatorProvider {
    // Slides the view in from the left, starting one root-view width off screen.
    @Override
    public Animator[] createAnimators(View view) {
        // Fails fast on a null view, before its root view is read.
        Preconditions.checkNotNullParameter(view, "view");
        float[] values = new float[2];
        View rootView = view.getRootView();
        Preconditions.checkNotNullExpressionValue(rootView, "view.rootView");
        // Example: with a 1080 px wide root view, translationX goes from -1080 to 0, so a view at
        // the root's left edge starts fully off screen.
        values[0] = -(float) rootView.getWidth();
        values[1] = 0.0F;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", values);
        Preconditions.checkNotNullExpressionValue(animator, "animator");
        // Runs for 400 ms; a decelerate factor of 1.8 slows the motion more sharply toward the end
        // than the default of 1.0.
        animator.setDuration(400L);
        animator.setInterpolator(new DecelerateInterpolator(1.8F));
        return new Animator[]{animator};
    }

}
