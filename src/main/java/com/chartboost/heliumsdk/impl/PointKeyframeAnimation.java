/*
 * Interpolates PointF keyframes for an animation and lets an attached value callback override the
 * result. getValue applies one progress fraction to both axes, while interpolatePoint takes
 * separate fractions for x and y.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation {
  
  public final PointF tempPoint;
  
  public PointKeyframeAnimation(List paramList)
  {
    super(paramList);
    // A single PointF is reused for every result, so a returned point is overwritten by the next
    // call and callers must copy it to keep it.
    this.tempPoint = new PointF();
  }
  
  public PointF interpolatePoint(Keyframe<PointF> paramKeyframe, float paramFloat1, float paramFloat2, float paramFloat3)
  {
    // If either end value is missing, the call skips to the IllegalStateException below.
    if ((paramKeyframe.startValue != null) && (paramKeyframe.endValue != null))
    {
      PointF localPointF1 = paramKeyframe.startValue;
      PointF localPointF2 = paramKeyframe.endValue;
      LottieValueCallback<PointF> localLottieValueCallback = this.valueCallback;
      if (localLottieValueCallback != null)
      {
        PointF localPointF3 = localLottieValueCallback.getValueInternal(paramKeyframe.startFrame, paramKeyframe.endFrame, localPointF1, localPointF2, paramFloat1, getInterpolatedCurrentKeyframeProgress(), this.progress);
        // A null from the callback falls back to plain interpolation between the two points.
        if (localPointF3 != null) {
          return localPointF3;
        }
      }
      float f3 = localPointF1.x;
      paramFloat1 = StringBuildHelper.lerp(localPointF2.x, f3, paramFloat2, f3);
      PointF localPointF4 = this.tempPoint;
      f3 = localPointF1.y;
      // y moves linearly from the start to the end by paramFloat3. For example, start 10, end 30
      // and fraction 0.25 give 10 + 0.25 × 20 = 15.
      localPointF4.set(paramFloat1, f3 + paramFloat3 * (localPointF2.y - f3));
      return this.tempPoint;
    }
    throw new IllegalStateException("Missing values for keyframe.");
  }

  @Override
  public Object getValue(Keyframe paramKeyframe, float paramFloat)
  {
    return interpolatePoint(paramKeyframe, paramFloat, paramFloat, paramFloat);
  }
}
