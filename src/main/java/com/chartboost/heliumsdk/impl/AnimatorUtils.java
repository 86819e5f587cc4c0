package com.chartboost.heliumsdk.impl;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.List;

/** Utility class for animators. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorUtils {
  /**
   * Plays the given animators together, after putting at the head of the list an empty animator
   * that lasts until the latest of them ends.
   *
   * @param animatorSet Set of animators to play.
   * @param animators List of animators in the sequence
   */
  public static void playSequenceWithDelay(
      @NonNull AnimatorSet animatorSet, @NonNull List<Animator> animators) {
    long totalDuration = 0;
    for (int i = 0, size = animators.size(); i < size; i++) {
      Animator animator = animators.get(i);
      totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
    }
    ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 0);
    valueAnimator.setDuration(totalDuration);
    animators.add(0, valueAnimator);
    animatorSet.playTogether(animators);
  }
}
