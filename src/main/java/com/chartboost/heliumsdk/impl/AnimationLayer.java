package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.List;

/** A layer of an animation: the keyframe animations of its contents, added as they are made. */
public class AnimationLayer {
    public final List<BaseKeyframeAnimation2<?, ?>> animations = new ArrayList<>();

    public void addAnimation(BaseKeyframeAnimation2<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
