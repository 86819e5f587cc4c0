/*
 * setProgress clamps the requested progress to the span from the first keyframe's start to the
 * last keyframe's end. It notifies listeners only when the clamped value differs. getValue finds
 * the keyframe that holds the progress, turns the position inside it into an interpolated
 * fraction, and passes both to the subclass's getValue. The keyframe list is stored as given, not
 * copied.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * An animation over a list of keyframes: set the progress (0..1 of the composition) and read the
 * value the keyframes give there.
 */
public abstract class BaseKeyframeAnimation2<K, A> {
    public final List<? extends Keyframe<K>> keyframes;
    public float progress;
    public LottieValueCallback<A> valueCallback;
    public final List<AnimationListener> listeners = new ArrayList<>(1);
    /** The progress and the value callback under the names the gradient fill uses. */
    public float i8IQIO1;
    public LottieValueCallback<A> Q00Q〇〇1O;

    public BaseKeyframeAnimation2(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        // With no keyframes, the progress keeps its old value and no listener is told.
        if (keyframes.isEmpty()) {
            return;
        }
        float start = keyframes.get(0).getStartProgress();
        float end = keyframes.get(keyframes.size() - 1).getEndProgress();
        // For example, keyframes spanning 0.2 to 0.8 turn a request of 0.9 into 0.8 and a request
        // of 0.1 into 0.2.
        progress = Math.max(start, Math.min(end, progress));
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        this.i8IQIO1 = progress;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public Keyframe<K> getCurrentKeyframe() {
        for (Keyframe<K> keyframe : keyframes) {
            if (keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        // No keyframe holds the progress: a progress before the first keyframe's start gives the
        // first keyframe, anything else gives the last.
        Keyframe<K> first = keyframes.get(0);
        return progress < first.getStartProgress() ? first : keyframes.get(keyframes.size() - 1);
    }

    public float getLinearCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        // A static or zero-length keyframe gives 0, which avoids a division by zero. For example,
        // start 0.2, end 0.6 and progress 0.3 give 0.25.
        if (keyframe.isStatic() || keyframe.getEndProgress() == keyframe.getStartProgress()) {
            return 0f;
        }
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        // A keyframe without an interpolator gives 0 here, not its linear fraction, so the
        // subclass receives 0.
        if (keyframe.isStatic() || keyframe.interpolator == null) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    public A getValue() {
        return getValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);

    /** Told when the animation's value changes. */
    public interface AnimationListener {
        void onValueChanged();
    }
}
