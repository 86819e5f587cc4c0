package com.chartboost.heliumsdk.impl;

import android.animation.ValueAnimator;
import android.widget.HorizontalScrollView;

import java.util.Objects;

/**
 * An animation listener that scrolls the {@link ScrollState} horizontally
 * to each animated value in {@link #onAnimationUpdate}.
 */
public final class ScrollAnimationListener implements ValueAnimator.AnimatorUpdateListener {

  public final ScrollState scrollView;

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    HorizontalScrollView view = scrollView;
    Objects.requireNonNull(view);
    view.scrollTo((Integer) valueAnimator.getAnimatedValue(), 0);
  }

  public ScrollAnimationListener(ScrollState scrollState) {
    scrollView = scrollState;
  }
}
