/*
 * An immutable description of a shape's outline. Each of the four corners has a renderer and an
 * absolute size, and each side has an edge whose applyEdge adds that side to the path. All twelve
 * parts are set once in the constructor and exposed as final fields, so a changed shape needs a
 * new model.
 */
package com.chartboost.heliumsdk.impl;

/** The corners, corner sizes and edges of a shape, as its outline path is built from them. */
public class ShapeModel {
    public final ViewRenderer topRightCorner;
    public final ViewRenderer bottomRightCorner;
    public final ViewRenderer bottomLeftCorner;
    public final ViewRenderer topLeftCorner;
    public final AbsoluteCornerSize topRightCornerSize;
    public final AbsoluteCornerSize bottomRightCornerSize;
    public final AbsoluteCornerSize bottomLeftCornerSize;
    public final AbsoluteCornerSize topLeftCornerSize;
    public final ShapeEdge rightEdge;
    public final ShapeEdge bottomEdge;
    public final ShapeEdge leftEdge;
    public final ShapeEdge topEdge;

    /**
     * Corners and sizes run clockwise from top right; edges run right, bottom, left, top. Swapping
     * two arguments of the same type still compiles but puts a part on the wrong corner or side.
     */
    public ShapeModel(ViewRenderer topRightCorner, ViewRenderer bottomRightCorner, ViewRenderer bottomLeftCorner,
                      ViewRenderer topLeftCorner, AbsoluteCornerSize topRightCornerSize,
                      AbsoluteCornerSize bottomRightCornerSize, AbsoluteCornerSize bottomLeftCornerSize,
                      AbsoluteCornerSize topLeftCornerSize, ShapeEdge rightEdge, ShapeEdge bottomEdge,
                      ShapeEdge leftEdge, ShapeEdge topEdge) {
        this.topRightCorner = topRightCorner;
        this.bottomRightCorner = bottomRightCorner;
        this.bottomLeftCorner = bottomLeftCorner;
        this.topLeftCorner = topLeftCorner;
        this.topRightCornerSize = topRightCornerSize;
        this.bottomRightCornerSize = bottomRightCornerSize;
        this.bottomLeftCornerSize = bottomLeftCornerSize;
        this.topLeftCornerSize = topLeftCornerSize;
        this.rightEdge = rightEdge;
        this.bottomEdge = bottomEdge;
        this.leftEdge = leftEdge;
        this.topEdge = topEdge;
    }
}
