/*
 * Builds a single ObjectAnimator that fades a view's alpha from a chosen starting value up to
 * fully opaque over 300 ms at constant speed.
 */
package com.chartboost.heliumsdk.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class FadeInAnimation implements AnimatorProvider {
   public final float startAlpha;

   public FadeInAnimation(float startAlpha, int defaultsMask) {
      // bit 0 set means no start alpha was given, so fade in from fully transparent
      float alpha = (defaultsMask & 1) != 0 ? 0.0F : startAlpha;
      // For example, (0.5f, 0) keeps 0.5, while (0.5f, 1) starts at 0.
      this.startAlpha = alpha;
   }

   @Override
   public Animator[] createAnimators(View view) {
      Preconditions.checkParameterIsNotNull(view, "view");
      // Always ends at alpha 1, whatever the starting value.
      ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{this.startAlpha, 1.0F});
      Preconditions.checkExpressionValueIsNotNull(animator, "animator");
      animator.setDuration(300L);
      animator.setInterpolator(new LinearInterpolator());
      return new Animator[]{animator};
   }
}
