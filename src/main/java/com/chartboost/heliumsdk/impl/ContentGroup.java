/*
 * Holds an ordered list of tree nodes and, on request, joins their paths, draws them or measures
 * their bounds under the parent matrix combined with the group's own transform. The matrix, path
 * and childBounds fields are scratch objects reused by every call. So each call overwrites the
 * previous result, and calls must not overlap. A hidden group yields an empty path and draws
 * nothing.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Contents drawn together (the ones a repeater copies): their paths joined, each drawn in turn,
 * under the group's transform when it has one.
 */
public class ContentGroup {
    public final String name;
    public final boolean hidden;
    public final List<TreeNode> contents;
    @Nullable public final AnimatableTransform transform;
    /**
     * Shared scratch matrix; matrix(Matrix) rewrites it on each call.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF childBounds = new RectF();

    public ContentGroup(LottieDrawable lottieDrawable, BaseLayer layer, String name, boolean hidden,
            List<TreeNode> contents, @Nullable TransformModel transform) {
        this.name = name;
        this.hidden = hidden;
        this.contents = contents;
        // A null model leaves the group untransformed. Otherwise one animatable wrapper is made
        // here and its animations are attached to the layer.
        this.transform = transform == null ? null : new AnimatableTransform(transform);
        if (this.transform != null) {
            this.transform.addAnimationsToLayer(layer);
        }
    }

    private Matrix matrix(Matrix parentMatrix) {
        // The transform is pre-concatenated, so points take the group's transform first and the
        // parent's second. The shared field is returned, and the next call overwrites it.
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix(1f));
        }
        return matrix;
    }

    /** Tells each content of the group of the ones before it (the group's, and the later ones in it) and after it. */
    public void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        // Example: contents [A, B, C] with contentsBefore [X]. For B (i = 1), the first list is
        // [X, C] and the second is [A].
        for (int i = 0; i < contents.size(); i++) {
            // A fresh list for every item, so no two links share one list or a subList view.
            List<TreeNode> before = new ArrayList<>(contentsBefore);
            before.addAll(contents.subList(i + 1, contents.size()));
            contents.get(i).link(before, new ArrayList<>(contents.subList(0, i)));
        }
    }

    public Path getPath() {
        // Built from an identity parent, so only the group's own transform shapes the joined path.
        Matrix groupMatrix = matrix(new Matrix());
        // Reset before the hidden check, so a hidden group returns an empty path and never a stale
        // one.
        path.reset();
        if (hidden) {
            return path;
        }
        for (TreeNode content : contents) {
            // Only PathContent nodes add to the path; other node kinds are skipped.
            if (content instanceof PathContent) {
                path.addPath(((PathContent) content).getPath(), groupMatrix);
            }
        }
        // The shared field is returned, so the next getPath call rewrites the object callers hold.
        return path;
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        // A private copy, so later rewrites of the shared matrix field cannot change what the
        // children receive.
        Matrix groupMatrix = new Matrix(matrix(parentMatrix));
        for (TreeNode content : contents) {
            // Drawn in list order at the unchanged parent alpha; later nodes paint over earlier
            // ones.
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(canvas, groupMatrix, parentAlpha);
            }
        }
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Starts empty, so a group with no DrawingContent reports an empty rectangle.
        outBounds.setEmpty();
        Matrix groupMatrix = new Matrix(matrix(parentMatrix));
        for (TreeNode content : contents) {
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(childBounds, groupMatrix, applyParents);
                // RectF.union skips empty child bounds and otherwise widens the result. For
                // example, (0,0,10,10) and (5,5,20,8) give (0,0,20,10).
                outBounds.union(childBounds);
            }
        }
    }
}
