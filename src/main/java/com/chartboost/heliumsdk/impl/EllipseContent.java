/*
 * Builds an ellipse outline as four cubic Bezier curves from an animated size and an animated
 * centre, and caches the result until something changes. The constructor hands both animations to
 * the layer and subscribes to them. setContents also subscribes to simultaneous trim paths that
 * come earlier in the content list. Any such change calls onValueChanged, which clears the cache
 * and invalidates the drawable. The next getPath then rebuilds the curve, offsets it, closes it
 * and applies the collected trims.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class EllipseContent implements PathSource, BaseKeyframeAnimation2.AnimationListener, Invalidatable {
  public final Path path = new Path();
  public final TrimPathGroup trimPaths = new TrimPathGroup();
  public final String name;
  public final LottieDrawable lottieDrawable;
  public final EllipseShapeData shapeData;
  public final BaseKeyframeAnimation2<?, PointF> size;
  public final BaseKeyframeAnimation2<?, PointF> position;

  /**
   * Cache flag for path. getPath sets it after every rebuild, including the hidden case, and
   * onValueChanged clears it.
   */
  public boolean pathValid;

  @Override public void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
    // Only contents before this one are scanned, and contentsAfter is ignored. Trim paths of type
    // SIMULTANEOUSLY join trimPaths, and this object listens to them so that a trim change also
    // invalidates the cached path. Other trim types are skipped.
    for (int i = 0; i < contentsBefore.size(); i++) {
      TreeNode content = contentsBefore.get(i);
      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) content;
        if (trimPath.getType() == TrimPathShape.Type.SIMULTANEOUSLY) {
          trimPaths.contents.add(trimPath);
          trimPath.listeners.add(this);
        }
      }
    }
  }

  public EllipseContent(LottieDrawable drawable, BaseLayer layer, EllipseShapeData shape) {
    this.name = shape.name;
    this.lottieDrawable = drawable;
    this.position = shape.position.createAnimation();
    this.size = shape.size.createAnimation();
    this.shapeData = shape;
    layer.addAnimation(position);
    layer.addAnimation(size);
    // A change in either animation calls onValueChanged, which drops the cached path.
    this.position.listeners.add(this);
    this.size.listeners.add(this);
  }

  @Override public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    // Only POSITION and ELLIPSE_SIZE are handled, and other properties are ignored. A null
    // callback is stored as it is.
    if (property == LottieProperty.POSITION) {
      position.valueCallback = (LottieValueCallback<PointF>) callback;
    } else if (property == LottieProperty.ELLIPSE_SIZE) {
      size.valueCallback = (LottieValueCallback<PointF>) callback;
    }
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    // Returns the cached path until onValueChanged clears pathValid.
    if (pathValid) {
      return path;
    }

    path.reset();

    // A hidden ellipse yields an empty path and is still marked valid, so it is not rebuilt on
    // every call.
    if (shapeData.hidden) {
      pathValid = true;
      return path;
    }

    PointF sizeValue = size.getValue();
    // Example: a size of (100, 60) gives halfWidth 50 and halfHeight 30. The curve is drawn
    // centred on the origin.
    float halfWidth = sizeValue.x / 2f;
    float halfHeight = sizeValue.y / 2f;

    path.reset();

    // 0.55228 approximates a quarter ellipse with a cubic Bezier curve
    if (shapeData.reversed) {
      // Reversed order starts at the top (0, -halfHeight) and passes through the left, bottom and
      // right anchors before returning to the top. Each control point lies 0.55228 times the
      // half-axis from its anchor.
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 - halfWidth * 0.55228f, -halfHeight, -halfWidth, 0 - halfHeight * 0.55228f,
          -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 + halfHeight * 0.55228f, 0 - halfWidth * 0.55228f, halfHeight, 0,
          halfHeight);
      path.cubicTo(0 + halfWidth * 0.55228f, halfHeight, halfWidth, 0 + halfHeight * 0.55228f,
          halfWidth, 0);
      path.cubicTo(halfWidth, 0 - halfHeight * 0.55228f, 0 + halfWidth * 0.55228f, -halfHeight, 0,
          -halfHeight);
    } else {
      // Normal order goes top, right, bottom, left and back to top. For halfWidth 50, the first
      // control point is at x = 27.614.
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 + halfWidth * 0.55228f, -halfHeight, halfWidth, 0 - halfHeight * 0.55228f,
          halfWidth, 0);
      path.cubicTo(halfWidth, 0 + halfHeight * 0.55228f, 0 + halfWidth * 0.55228f, halfHeight, 0,
          halfHeight);
      path.cubicTo(0 - halfWidth * 0.55228f, halfHeight, -halfWidth, 0 + halfHeight * 0.55228f,
          -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 - halfHeight * 0.55228f, 0 - halfWidth * 0.55228f, -halfHeight, 0,
          -halfHeight);
    }

    PointF positionValue = position.getValue();
    // The offset moves the origin-centred curve, so the position value is the ellipse centre.
    path.offset(positionValue.x, positionValue.y);
    path.close();

    // Trims run last, on the offset and closed path, and their result is what gets cached.
    trimPaths.apply(path);
    pathValid = true;
    return path;
  }

  @Override public void onValueChanged() {
    // Marks the path stale and requests a redraw. The rebuild itself waits for the next getPath
    // call.
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
}
