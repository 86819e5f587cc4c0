/*
 * Groups segment drawers under one fixed matrix, so drawing the group draws each one with the
 * transform captured when the group was made.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

/** Draws a path's shadow segments, placed by the matrix the path had when they were taken. */
public class TransformedSegmentDrawer extends ArcPathBuilder.SegmentDrawer {
    public final List<ArcPathBuilder.SegmentDrawer> drawers;
    public final Matrix matrix;

    public TransformedSegmentDrawer(ArcPathBuilder path, List<ArcPathBuilder.SegmentDrawer> drawers, Matrix matrix) {
        this.drawers = drawers;
        // new Matrix copies the values, so later changes to the caller's matrix do not move these
        // segments.
        this.matrix = new Matrix(matrix);
    }

    @Override
    public void draw(Matrix matrix, DrawContext drawContext, int i, Canvas canvas) {
        for (ArcPathBuilder.SegmentDrawer drawer : drawers) {
            // The matrix passed to draw is not used; every drawer gets the stored copy, with the
            // same draw context, index and canvas.
            drawer.draw(this.matrix, drawContext, i, canvas);
        }
    }
}
