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
        this.i1IIOQQi81Q = name;
        this.Qi0I1〇i11 = hidden;
        this.〇0iQ0〇I0QQ0 = color;
        this.I8i8〇I0QOI〇 = fillType;
        this.IiQ1Q8O = opacity;
        this.i8IQIO1 = alphaRange;
        this.Q00Q〇〇1O = startPoint;
        this.I〇Oi〇iOQOI = endPoint;
    }

    // The fill under the names the gradient fill content reads it by.
    public final String i1IIOQQi81Q;
    public final boolean Qi0I1〇i11;
    public final GradientType 〇0iQ0〇I0QQ0;
    public final Path.FillType I8i8〇I0QOI〇;
    public final OpacityAnimation IiQ1Q8O;
    public final IntegerKeyframeAnimator i8IQIO1;
    public final PointAnimation Q00Q〇〇1O;
    public final PointAnimation I〇Oi〇iOQOI;


    @Override
    public TreeNode toContent(AnimationDrawable drawable, BaseLayer layer) {
        return new GradientFillContent(drawable, layer, this);
    }
}
