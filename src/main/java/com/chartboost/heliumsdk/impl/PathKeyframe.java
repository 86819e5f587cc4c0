/*
 * Turns a Lottie keyframe that moves a point into a subclass that also carries the Android Path
 * between the two points. The path is built once, during construction, from the source keyframe's
 * values and control points.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

/**
 * A keyframe between two points that also holds a Path from the start point to the end point.
 * The Path is curved by the keyframe's in/out tangents when they are set.
 */
public class PathKeyframe extends Keyframe<PointF> {
  public final Keyframe<PointF> keyframe;
  /**
   * Stays null when either end point is missing or when both points are equal.
   */
  @Nullable public Path path;

  public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
    super(
        composition,
        keyframe.startValue,
        keyframe.endValue,
        keyframe.interpolator,
        keyframe.xInterpolator,
        keyframe.yInterpolator,
        keyframe.startFrame,
        keyframe.endFrame);
    this.keyframe = keyframe;
    // The path reflects the values at construction time, so createPath must be called again if
    // they change.
    createPath();
  }

  public void createPath() {
    boolean pointsEqual = endValue != null && startValue != null
        && startValue.equals(endValue.x, endValue.y);
    if (startValue == null || endValue == null || pointsEqual) {
      return;
    }

    final PointF startPoint = startValue;
    final PointF endPoint = endValue;
    final PointF cp1 = keyframe.pathCp1;
    final PointF cp2 = keyframe.pathCp2;
    Path path = new Path();
    path.moveTo(startPoint.x, startPoint.y);
    if (cp1 != null && cp2 != null && (cp1.length() != 0 || cp2.length() != 0)) {
      // The control points are offsets: cp1 is relative to the start and cp2 to the end. For
      // example, start (0,0), end (10,0), cp1 (2,3) and cp2 (-2,3) give controls at (2,3) and
      // (8,3).
      path.cubicTo(
          startPoint.x + cp1.x,
          startPoint.y + cp1.y,
          endPoint.x + cp2.x,
          endPoint.y + cp2.y,
          endPoint.x,
          endPoint.y);
    } else {
      path.lineTo(endPoint.x, endPoint.y);
    }
    this.path = path;
  }
}
