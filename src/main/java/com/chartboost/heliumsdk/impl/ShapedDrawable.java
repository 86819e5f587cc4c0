/*
 * Per drawable, a BitSet of shadow-operation flags and two four-slot arrays, one slot per corner
 * and one per edge, hold the shadow drawers. PathListener keeps a reference to its owning drawable
 * so the path callbacks can reach them.
 */
package com.chartboost.heliumsdk.impl;

import java.util.BitSet;

/** The shadow state of a shaped drawable: which shadow parts are pending and the drawers of each corner and edge. */
public class ShapedDrawable {
    /**
     * BitSet(8) only sizes the initial storage; all bits start clear, and setting a higher index
     * would still grow it.
     */
    public final BitSet shadowOpFlags = new BitSet(8);
    public final ArcPathBuilder.SegmentDrawer[] cornerShadowDrawers = new ArcPathBuilder.SegmentDrawer[4];
    public final ArcPathBuilder.SegmentDrawer[] edgeShadowDrawers = new ArcPathBuilder.SegmentDrawer[4];

    /** Takes the shadow drawers of each corner and edge as the outline path is built. */
    public static class PathListener implements ShapePathBuilder.EdgeCallback {
        public final ShapedDrawable owner;

        public PathListener(ShapedDrawable owner) {
            this.owner = owner;
        }
    }
}
