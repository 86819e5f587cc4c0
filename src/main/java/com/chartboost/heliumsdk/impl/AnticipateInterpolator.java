/*
 * Maps animation progress through the easing curve named "anticipate", looking the curve up again
 * on each call; the class keeps no state, so the one shared INSTANCE serves all callers.
 */
package com.chartboost.heliumsdk.impl;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

/** Interpolator that applies the "anticipate" easing curve. */
public final class AnticipateInterpolator implements Interpolator {
  public static final AnticipateInterpolator INSTANCE = new AnticipateInterpolator();

  @Override
  public final float getInterpolation(float x) {
    return (float) Easing.getInterpolator("anticipate").get(x);
  }
}
