/*
 * Animatable PointF value over keyframes; createEvaluator builds a new PointKeyframeAnimation from
 * the inherited keyframes on every call.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PointAnimation extends AnimatableValueBase<PointF, PointF> {
  public PointAnimation(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation2<PointF, PointF> createEvaluator() {
    return new PointKeyframeAnimation(keyframes);
  }
}
