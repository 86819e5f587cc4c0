/*
 * addAnimation keeps the animations in the order they were added and skips null without a word.
 * Each effect field stays null when the layer has no such effect.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of an animation: the keyframe animations of its contents, added as they are made, and
 * the layer's blur and drop shadow effects, if it has them.
 */
public class BaseLayer {
    public final List<BaseKeyframeAnimation2<?, ?>> animations = new ArrayList<>();
    @Nullable public BlurEffect blurEffect;
    @Nullable public DropShadowEffect dropShadowEffect;

    public void addAnimation(BaseKeyframeAnimation2<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
