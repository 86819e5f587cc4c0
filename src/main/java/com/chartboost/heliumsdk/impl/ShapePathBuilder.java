/*
 * Builds a closed outline Path for a rectangle from a ShapeModel's corner renderers and edge
 * treatments. A first pass renders each corner locally and derives two matrices per corner: one
 * placing the corner at its vertex, one placing the following edge at the corner's end point. A
 * second pass joins the corners with lines and appends each edge, sending edges that overlap a
 * corner into edgePath, which is unioned in at the end. The Path, PointF and array fields are
 * scratch state reused by every call.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Objects;

public class ShapePathBuilder {

  /**
   * Subtracted from the gap between neighbouring corners to give the edge length.
   */
  private static final float SHADOW_OFFSET_MULTIPLIER = 0.001f;

  /**
   * Indexed by corner number; edgeMatrices place each corner on the rectangle, cornerMatrices
   * place the edge that follows it.
   */
  public final ArcPathBuilder[] cornerEdges = new ArcPathBuilder[4];
  public final Matrix[] edgeMatrices = new Matrix[4];
  public final Matrix[] cornerMatrices = new Matrix[4];
  public final PointF tempPoint = new PointF();
  public final Path edgePath = new Path();
  public final Path cornerPath = new Path();
  public final ArcPathBuilder edgeShape = new ArcPathBuilder();
  public final float[] tempPoints = new float[2];
  public final float[] tempPoints2 = new float[2];

  /**
   * When false, every edge is appended straight into the outline and no overlap test runs.
   */
  public boolean clipEnabled = true;

  public ShapePathBuilder() {
    for (int i = 0; i < 4; i++) {
      cornerEdges[i] = new ArcPathBuilder();
      edgeMatrices[i] = new Matrix();
      cornerMatrices[i] = new Matrix();
    }
  }

  /** Intersects {@code boundsPath} with the corner at {@code i} and reports whether anything is left. */
  @RequiresApi(Build.VERSION_CODES.KITKAT)
  public final boolean isEdgeIntersecting(Path boundsPath, int i) {
    // Corner i is mapped through its edge matrix into a fresh path; op then overwrites boundsPath
    // with the intersection, so the caller's path changes, and the result is true when that
    // intersection has non-empty bounds.
    Path intersectPath = new Path();
    cornerEdges[i].applyTo(edgeMatrices[i], intersectPath);
    RectF bounds = new RectF();
    boundsPath.computeBounds(bounds, true);
    intersectPath.computeBounds(bounds, true);
    boundsPath.op(intersectPath, Path.Op.INTERSECT);
    boundsPath.computeBounds(bounds, true);
    return !bounds.isEmpty() || (bounds.width() > 1f && bounds.height() > 1f);
  }

  /**
   * Clears path and fills it with the outline of rectF; f goes unchanged to every corner renderer
   * and edge, and a non-null edgeCallback must be a ShapedDrawable.PathListener.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void getEdgePath(
          ShapeModel shapeModel, float f, RectF rectF, EdgeCallback edgeCallback, @NonNull Path path) {
    path.rewind();
    edgePath.rewind();
    cornerPath.rewind();
    cornerPath.addRect(rectF, Path.Direction.CW);
    // Corners are numbered clockwise, starting at the top right.
    for (int i = 0; i < 4; i++) {
      AbsoluteCornerSize constantCornerSize;
      ViewRenderer viewRenderer;
      if (i != 1) {
        if (i != 2) {
          if (i != 3) {
            constantCornerSize = shapeModel.topRightCornerSize;
          } else {
            constantCornerSize = shapeModel.topLeftCornerSize;
          }
        } else {
          constantCornerSize = shapeModel.bottomLeftCornerSize;
        }
      } else {
        constantCornerSize = shapeModel.bottomRightCornerSize;
      }
      if (i != 1) {
        if (i != 2) {
          if (i != 3) {
            viewRenderer = shapeModel.topRightCorner;
          } else {
            viewRenderer = shapeModel.topLeftCorner;
          }
        } else {
          viewRenderer = shapeModel.bottomLeftCorner;
        }
      } else {
        viewRenderer = shapeModel.bottomRightCorner;
      }
      ArcPathBuilder edge = cornerEdges[i];
      Objects.requireNonNull(viewRenderer);
      // Corner i is rendered in local coordinates, with its size resolved against rectF.
      viewRenderer.render(edge, 90f, f, constantCornerSize.getCornerSize(rectF));
      // Rotation grows by a quarter turn per corner: 90 for top right, 180 bottom right, 270
      // bottom left, 360 top left; preRotate after setTranslate rotates points before moving them
      // to the vertex.
      float angle = (i + 1) * 90;
      edgeMatrices[i].reset();
      PointF pointFVal = tempPoint;
      if (i != 1) {
        if (i != 2) {
          if (i != 3) {
            pointFVal.set(rectF.right, rectF.top);
          } else {
            pointFVal.set(rectF.left, rectF.top);
          }
        } else {
          pointFVal.set(rectF.left, rectF.bottom);
        }
      } else {
        pointFVal.set(rectF.right, rectF.bottom);
      }
      edgeMatrices[i].setTranslate(tempPoint.x, tempPoint.y);
      edgeMatrices[i].preRotate(angle);
      float[] fArr1 = tempPoints;
      // The corner's mapped end point becomes the origin of cornerMatrices, so the next edge
      // starts where this corner ends.
      fArr1[0] = cornerEdges[i].currentX;
      fArr1[1] = cornerEdges[i].currentY;
      edgeMatrices[i].mapPoints(fArr1);
      cornerMatrices[i].reset();
      cornerMatrices[i].setTranslate(tempPoints[0], tempPoints[1]);
      cornerMatrices[i].preRotate(angle);
    }
    for (int i2 = 0; i2 < 4; i2++) {
      float[] fArr2 = tempPoints;
      fArr2[0] = cornerEdges[i2].startX;
      fArr2[1] = cornerEdges[i2].startY;
      edgeMatrices[i2].mapPoints(fArr2);
      // Only the first corner starts a subpath; each later corner is joined to the previous edge's
      // end by a straight line.
      if (i2 == 0) {
        path.moveTo(tempPoints[0], tempPoints[1]);
      } else {
        path.lineTo(tempPoints[0], tempPoints[1]);
      }
      cornerEdges[i2].applyTo(edgeMatrices[i2], path);
      if (edgeCallback != null) {
        // Hand the corner's shadow segments to the owning drawable.
        ArcPathBuilder edge = cornerEdges[i2];
        Matrix matrix = edgeMatrices[i2];
        ShapedDrawable.PathListener listener = (ShapedDrawable.PathListener) edgeCallback;
        BitSet pathAppearances = listener.owner.shadowOpFlags;
        Objects.requireNonNull(edge);
        // Bits 0-3 of shadowOpFlags belong to corners and bits 4-7 to edges, so corner 2 clears
        // bit 2 and its edge clears bit 6.
        pathAppearances.set(i2, false);
        ArcPathBuilder.SegmentDrawer[] pathSides = listener.owner.cornerShadowDrawers;
        edge.rotateTo(edge.endAngle);
        // A copy of drawers is stored, so later structural changes to the builder's own list leave
        // this drawer unchanged.
        ArrayList pathOperations = new ArrayList<>(edge.drawers);
        pathSides[i2] = new TransformedSegmentDrawer(edge, pathOperations, matrix);
      }
      int i3 = (i2 + 1) % 4;
      float[] fArr3 = tempPoints;
      fArr3[0] = cornerEdges[i2].currentX;
      fArr3[1] = cornerEdges[i2].currentY;
      edgeMatrices[i2].mapPoints(fArr3);
      float[] fArr4 = tempPoints2;
      fArr4[0] = cornerEdges[i3].startX;
      fArr4[1] = cornerEdges[i3].startY;
      edgeMatrices[i3].mapPoints(fArr4);
      float sqrt = (float) Math.hypot(tempPoints[0] - tempPoints2[0], tempPoints[1] - tempPoints2[1]);
      // Example: a gap of 40 gives an edge length of 39.999; a gap under 0.001 clamps to 0.
      float f2 = sqrt - SHADOW_OFFSET_MULTIPLIER;
      if (f2 < 0.0f) {
        f2 = 0.0f;
      }
      float[] fArr5 = tempPoints;
      fArr5[0] = cornerEdges[i2].currentX;
      fArr5[1] = cornerEdges[i2].currentY;
      edgeMatrices[i2].mapPoints(fArr5);
      // Edges after corners 1 and 3 use horizontal distance from the centre, the others vertical;
      // centerX 50 and end x 90 give 40.
      float shadowRadius = (i2 == 1 || i2 == 3)
              ? Math.abs(rectF.centerX() - tempPoints[0])
              : Math.abs(rectF.centerY() - tempPoints[1]);
      // One builder serves all four edges, so it is reset before each; corners 0 to 3 select the
      // right, bottom, left and top edge.
      edgeShape.reset(0.0f, 0.0f, 270.0f, 0.0f);
      // The edge after corner i2 runs towards corner i3.
      (i2 != 1 ? i2 != 2 ? i2 != 3 ? shapeModel.rightEdge : shapeModel.topEdge : shapeModel.leftEdge
              : shapeModel.bottomEdge)
              .applyEdge(f2, shadowRadius, f, edgeShape);
      Path shadowPath = new Path();
      edgeShape.applyTo(cornerMatrices[i2], shadowPath);
      // An edge overlapping either neighbouring corner goes into edgePath as its own subpath from
      // its mapped start point instead of continuing the outline.
      if (clipEnabled && (isEdgeIntersecting(shadowPath, i2) || isEdgeIntersecting(shadowPath, i3))) {
        shadowPath.op(shadowPath, cornerPath, Path.Op.DIFFERENCE);
        float[] fArr6 = tempPoints;
        fArr6[0] = edgeShape.startX;
        fArr6[1] = edgeShape.startY;
        cornerMatrices[i2].mapPoints(fArr6);
        edgePath.moveTo(tempPoints[0], tempPoints[1]);
        edgeShape.applyTo(cornerMatrices[i2], edgePath);
      } else {
        edgeShape.applyTo(cornerMatrices[i2], path);
      }
      if (edgeCallback != null) {
        // Hand the edge's shadow segments to the owning drawable.
        ArcPathBuilder edge2 = edgeShape;
        Matrix matrix2 = cornerMatrices[i2];
        ShapedDrawable.PathListener listener = (ShapedDrawable.PathListener) edgeCallback;
        BitSet inner = listener.owner.shadowOpFlags;
        Objects.requireNonNull(edge2);
        inner.set(i2 + 4, false);
        ArcPathBuilder.SegmentDrawer[] paths = listener.owner.edgeShadowDrawers;
        edge2.rotateTo(edge2.endAngle);
        ArrayList operations2 = new ArrayList<>(edge2.drawers);
        paths[i2] = new TransformedSegmentDrawer(edge2, operations2, matrix2);
      }
    }
    // edgePath is merged only if some edge was routed there, with UNION so overlapping regions
    // join.
    path.close();
    edgePath.close();
    if (!edgePath.isEmpty()) {
      path.op(edgePath, Path.Op.UNION);
    }
  }

  /**
   * Declares no methods; getEdgePath uses it only through a cast to ShapedDrawable.PathListener.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public interface EdgeCallback {
  }
}
