/*
 * Builds one evaluator per shadow property from the effect and registers each one with the layer
 * and the listener; on each draw it reads their current values into the paint's shadow layer.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Color;
import android.graphics.Paint;

import com.airbnb.lottie.value.LottieValueCallback;

/** The animations of a layer's drop shadow, put on a content's paint as it draws. */
@SuppressWarnings("rawtypes")
public class DropShadowAnimation {
    public final BaseKeyframeAnimation2 colorAnimation;
    public final BaseKeyframeAnimation2<Integer, Integer> opacity;
    public final BaseKeyframeAnimation2 directionAnimation;
    public final BaseKeyframeAnimation2 distanceAnimation;
    public final BaseKeyframeAnimation2 radiusAnimation;

    public DropShadowAnimation(BaseKeyframeAnimation2.AnimationListener listener, BaseLayer layer, DropShadowEffect effect) {
        colorAnimation = effect.color.createEvaluator();
        opacity = effect.opacity.createEvaluator();
        directionAnimation = effect.direction.createEvaluator();
        distanceAnimation = effect.distance.createEvaluator();
        radiusAnimation = effect.radius.createEvaluator();
        // Each evaluator is given the listener and handed to the layer; the array only lets one
        // loop do both.
        for (BaseKeyframeAnimation2<?, ?> animation : new BaseKeyframeAnimation2<?, ?>[]{colorAnimation, opacity, directionAnimation, distanceAnimation, radiusAnimation}) {
            animation.listeners.add(listener);
            layer.addAnimation(animation);
        }
    }

    /** Puts the shadow on the paint: its colour at its opacity, offset by its distance in its direction. */
    public void applyTo(Paint paint) {
        double direction = Math.toRadians(((Float) directionAnimation.getValue()).doubleValue());
        float distance = (Float) distanceAnimation.getValue();
        int color = (Integer) colorAnimation.getValue();
        // Opacity runs 0..100 and alpha runs 0..255, so 50 gives round(127.5) = 128.
        int alpha = Math.round(opacity.getValue() * 255f / 100f);
        // Direction 0 puts the shadow straight up (dx 0, dy -distance) and 90 puts it to the right
        // (dx distance, dy about 0), since screen y grows downward; the values must be Float or
        // Integer as cast, or a ClassCastException follows.
        paint.setShadowLayer((Float) radiusAnimation.getValue(), (float) Math.sin(direction) * distance,
                (float) -Math.cos(direction) * distance, Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void setOpacityCallback(LottieValueCallback<Integer> callback) {
        // A set callback replaces how the opacity value is produced, while the other four
        // properties keep their keyframes.
        opacity.valueCallback = callback;
    }
}
