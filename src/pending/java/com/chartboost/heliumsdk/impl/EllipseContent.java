package com.chartboost.heliumsdk.impl;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.List;

public class EllipseContent implements PathSource, BaseKeyframeAnimation2.AnimationListener, Invalidatable {
  public final Path path = new Path();
  public final TrimPathGroup trimPaths = new TrimPathGroup();
  public final String name;
  public final AnimationDrawableHost lottieDrawable;
  public final EllipseShapeData shapeData;
  public final BaseKeyframeAnimation2<?, PointF> size;
  public final BaseKeyframeAnimation2<?, PointF> position;

  public boolean pathValid;

  @Override public void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      ContentNode content = contentsBefore.get(i);
      if (content instanceof TrimPath) {
        TrimPath trimPath = (TrimPath) content;
        if (trimPath.getType() == TrimPathShape.Type.SIMULTANEOUSLY) {
          trimPaths.contents.add(trimPath);
          trimPath.listeners.add(this);
        }
      }
    }
  }

  public EllipseContent(AnimationDrawableHost drawable, AnimationLayer layer, EllipseShapeData shape) {
    this.name = shape.name;
    this.lottieDrawable = drawable;
    this.position = shape.position.createAnimation();
    this.size = shape.size.createAnimation();
    this.shapeData = shape;
    layer.addAnimation(position);
    layer.addAnimation(size);
    this.position.listeners.add(this);
    this.size.listeners.add(this);
  }

  @Override public <T> void addValueCallback(T property, @Nullable AnimationValueCallback<T> callback) {
    if (property == AnimationProperty.POSITION) {
      position.valueCallback = (AnimationValueCallback<PointF>) callback;
    } else if (property == AnimationProperty.SIZE) {
      size.valueCallback = (AnimationValueCallback<PointF>) callback;
    }
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    if (pathValid) {
      return path;
    }

    path.reset();

    if (shapeData.hidden) {
      pathValid = true;
      return path;
    }

    PointF sizeValue = position.getValue();
    float halfWidth = sizeValue.x / 2f;
    float halfHeight = sizeValue.y / 2f;

    path.reset();

    // 0.55228 approximates a quarter ellipse with a cubic Bezier curve
    if (shapeData.reversed) {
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

    PointF positionValue = size.getValue();
    path.offset(positionValue.x, positionValue.y);
    path.close();

    trimPaths.apply(path);
    pathValid = true;
    return path;
  }

  @Override public void onValueChanged() {
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void resolveKeyPath(ElementPath keyPath, int depth, List<ElementPath> accumulator,
      ElementPath currentPartialKeyPath) {
    ElementPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
}
