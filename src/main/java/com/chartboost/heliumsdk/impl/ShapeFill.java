/*
 * Immutable model of a gradient fill that keeps its GradientType, fill rule, opacity, alpha range,
 * start and end points, name and hidden flag. It turns into drawable content by passing itself to
 * GradientFillContent.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;

public class ShapeFill implements ContentModel {
    public final boolean hidden;
    public final GradientType color;
    public final OpacityAnimation opacity;
    public final IntegerKeyframeAnimator alphaRange;
    public final PointAnimation startPoint;
    public final PointAnimation endPoint;

    public final String name;
    public final Path.FillType fillType;

    public ShapeFill(String name, GradientType color, Path.FillType fillType,
                     OpacityAnimation opacity, IntegerKeyframeAnimator alphaRange,
                     PointAnimation startPoint, PointAnimation endPoint, ScalarAnimation widthAnim,
                     ScalarAnimation offsetAnim, boolean hidden) {

        this.color = color;
        this.fillType = fillType;
        this.opacity = opacity;
        this.alphaRange = alphaRange;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.hidden = hidden;
    }


    @Override
    public TreeNode toContent(AnimationDrawable drawable, BaseLayer layer) {
        // Each call builds a new GradientFillContent for the given drawable and layer, with this
        // model passed in.
        return new GradientFillContent(drawable, layer, this);
    }
}
