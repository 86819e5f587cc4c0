/*
 * Draws the shapes that come before it in its group several times, placing each copy with the
 * transform evaluated at the copy index plus an offset. setContentsBefore must run first: it moves
 * those earlier siblings into its own ContentGroup, which getPath, draw, getBounds and setContents
 * then rely on. The copies, offset and transform animations are registered on the layer and report
 * back to onValueChanged, which invalidates the drawable.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class RepeaterContent implements DrawingContent, PathContent, KeyPathElement, BaseKeyframeAnimation2.AnimationListener, Invalidatable {
    /**
     * Animated copy count; it is cast to int when used, so 2.9 gives two copies.
     */
    public final BaseKeyframeAnimation2<Float, Float> copies;
    public ContentGroup contents;
    public final AnimatableTransform transform;
    public final String name;
    public final boolean hidden;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final LottieDrawable lottieDrawable;
    public final BaseLayer layer;
    public final BaseKeyframeAnimation2<Float, Float> offset;

    /**
     * Each animation is added to the layer so it follows the layer's progress, and this repeater
     * listens so any change redraws. hidden is taken from config.enabled as is.
     */
    public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer layer, ProviderConfig config) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        this.name = config.label;
        this.hidden = config.enabled;
        BaseKeyframeAnimation2<Float, Float> createAnimation = config.keyType.createAnimation();
        this.copies = createAnimation;
        layer.addAnimation(createAnimation);
        this.copies.listeners.add(this);
        BaseKeyframeAnimation2<Float, Float> createAnimation2 = config.valueType.createAnimation();
        this.offset = createAnimation2;
        layer.addAnimation(createAnimation2);
        this.offset.listeners.add(this);
        TransformModel transformModel = config.strategy;
        Objects.requireNonNull(transformModel);
        AnimatableTransform animatableTransform = new AnimatableTransform(transformModel);
        this.transform = animatableTransform;
        animatableTransform.addAnimationsToLayer(layer);
        this.transform.addListener(this);
    }

    @Override
    public Path getPath() {
        // The shared path is reset first so earlier calls do not pile up. With copies 3 and offset
        // 0.5, the source path is added under the transform matrices at 2.5, 1.5 and 0.5.
        Path path = this.contents.getPath();
        this.path.reset();
        float floatValue = this.copies.getValue().floatValue();
        float floatValue2 = this.offset.getValue().floatValue();
        for (int i = ((int) floatValue) - 1; i >= 0; i--) {
            this.matrix.set(this.transform.getMatrix(i + floatValue2));
            this.path.addPath(path, this.matrix);
        }
        return this.path;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float floatValue = this.copies.getValue().floatValue();
        float floatValue2 = this.offset.getValue().floatValue();
        // Opacities are stored as percentages, so they are divided by 100 to fall between 0 and 1.
        float floatValue3 = this.transform.startOpacity.getValue().floatValue() / 100.0f;
        float floatValue4 = this.transform.endOpacity.getValue().floatValue() / 100.0f;
        for (int i = ((int) floatValue) - 1; i >= 0; i--) {
            // The matrix restarts from parentMatrix for each copy, so the copy transforms never
            // compound across iterations.
            this.matrix.set(parentMatrix);
            Matrix matrix = this.matrix;
            AnimatableTransform animatableTransform = this.transform;
            float f = i;
            matrix.preConcat(animatableTransform.getMatrix(f + floatValue2));
            // The opacity fraction is i divided by copies; with copies 4, i going from 3 to 0
            // gives 0.75, 0.5, 0.25 and 0, so a fraction of 1 is never reached.
            float lerp = MiscUtils.lerp(floatValue3, floatValue4, f / floatValue) * parentAlpha;
            this.contents.draw(canvas, this.matrix, (int) lerp);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Reports the bounds of the original contents only, not the area covered by the repeated
        // copies.
        this.contents.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        this.contents.setContents(contentsBefore, contentsAfter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Transform properties are handled first; otherwise only copies and offset are recognised,
        // and any other property is ignored.
        if (this.transform.applyValueCallback(property, callback)) {
            return;
        }
        if (property == LottieProperty.REPEATER_COPIES) {
            this.copies.valueCallback = (LottieValueCallback<Float>) callback;
        } else if (property == LottieProperty.REPEATER_OFFSET) {
            this.offset.valueCallback = (LottieValueCallback<Float>) callback;
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void setContentsBefore(ListIterator<TreeNode> contentsIterator) {
        // Runs only once; after contents exists, later calls leave the iterator untouched.
        if (this.contents != null) {
            return;
        }
        // Walks back until it returns this repeater; if the repeater is never found, the iterator
        // ends at the start and no contents are collected.
        while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
        }
        ArrayList arrayList = new ArrayList();
        while (contentsIterator.hasPrevious()) {
            arrayList.add(contentsIterator.previous());
            // Removing each sibling from the source list means the parent group no longer draws it
            // on its own.
            contentsIterator.remove();
        }
        // previous() yields the siblings last-to-first, so reversing the list restores their
        // original draw order.
        Collections.reverse(arrayList);
        this.contents = new ContentGroup(this.lottieDrawable, this.layer, "Repeater", this.hidden, arrayList, null);
    }
}
