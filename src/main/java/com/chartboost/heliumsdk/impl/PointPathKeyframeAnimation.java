/*
 * Gives the animated point for one keyframe. It follows the keyframe's own path when the keyframe
 * is a PathKeyframe with a path, and otherwise moves in a straight line between the start and end
 * values. The same PointF is returned on every call, so callers must copy it before the next one.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Animates a point along the path of its keyframe (a PathKeyframe with a path), or in a straight
 * line from the keyframe's start to its end value.
 */
public class PointPathKeyframeAnimation extends KeyframeAnimation<PointF> {
    private final PointF point = new PointF();
    private final float[] position = new float[2];

    public PointPathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PointF start = keyframe.startValue;
        // A missing end value falls back to the start, which holds the point still.
        PointF end = keyframe.endValue == null ? start : keyframe.endValue;
        if (keyframe instanceof PathKeyframe && ((PathKeyframe) keyframe).path != null) {
            PathMeasure measure = PathUtils.pathMeasure.get();
            measure.setPath(((PathKeyframe) keyframe).path, false);
            // Progress scales the path's length into a distance, so 0.5 on a path 200 long reads
            // the position 100 along it.
            measure.getPosTan(keyframeProgress * measure.getLength(), position, null);
            point.set(position[0], position[1]);
            return point;
        }
        if (start == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        point.set(start.x + keyframeProgress * (end.x - start.x), start.y + keyframeProgress * (end.y - start.y));
        return point;
    }
}
