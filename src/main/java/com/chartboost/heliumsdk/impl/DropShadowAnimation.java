package com.chartboost.heliumsdk.impl;

import android.graphics.Color;
import android.graphics.Paint;

import com.airbnb.lottie.value.LottieValueCallback;

/** The animations of a layer's drop shadow, put on a content's paint as it draws. */
@SuppressWarnings("rawtypes")
public class DropShadowAnimation {
    public final BaseKeyframeAnimation2 I8i8〇I0QOI〇;
    public final BaseKeyframeAnimation2<Integer, Integer> opacity;
    public final BaseKeyframeAnimation2 i8IQIO1;
    public final BaseKeyframeAnimation2 Q00Q〇〇1O;
    public final BaseKeyframeAnimation2 I〇Oi〇iOQOI;

    public DropShadowAnimation(BaseKeyframeAnimation2.AnimationListener listener, BaseLayer layer, DropShadowEffect effect) {
        I8i8〇I0QOI〇 = effect.color.createEvaluator();
        opacity = effect.opacity.createEvaluator();
        i8IQIO1 = effect.direction.createEvaluator();
        Q00Q〇〇1O = effect.distance.createEvaluator();
        I〇Oi〇iOQOI = effect.radius.createEvaluator();
        for (BaseKeyframeAnimation2<?, ?> animation : new BaseKeyframeAnimation2<?, ?>[]{I8i8〇I0QOI〇, opacity, i8IQIO1, Q00Q〇〇1O, I〇Oi〇iOQOI}) {
            animation.listeners.add(listener);
            layer.addAnimation(animation);
        }
    }

    /** Puts the shadow on the paint: its colour at its opacity, offset by its distance in its direction. */
    public void I8i8〇I0QOI〇(Paint paint) {
        double direction = Math.toRadians(((Float) i8IQIO1.getValue()).doubleValue());
        float distance = (Float) Q00Q〇〇1O.getValue();
        int color = (Integer) I8i8〇I0QOI〇.getValue();
        int alpha = Math.round(opacity.getValue() * 255f / 100f);
        paint.setShadowLayer((Float) I〇Oi〇iOQOI.getValue(), (float) Math.sin(direction) * distance,
                (float) -Math.cos(direction) * distance, Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void IiQ1Q8O(LottieValueCallback<Integer> callback) {
        opacity.valueCallback = callback;
    }
}
