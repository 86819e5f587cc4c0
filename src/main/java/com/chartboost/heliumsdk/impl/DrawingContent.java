/*
 * Contents that can draw themselves and report their bounds, where the tree's generic link step is
 * routed to setContents and a content may pull its predecessors out of the list.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.List;
import java.util.ListIterator;

/** A content that draws itself on a canvas, told of the contents drawn before and after it. */
public interface DrawingContent extends TreeNode {
    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);

    void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter);

    @Override
    default void link(List<TreeNode> precursors, List<TreeNode> successors) {
        // Implementers only supply setContents; link forwards its precursors and successors to it
        // unchanged.
        setContents(precursors, successors);
    }

    /** Takes the contents before it out of the list, for a content that draws them itself (a repeater). */
    default void setContentsBefore(ListIterator<TreeNode> contentsIterator) {
    }
}
