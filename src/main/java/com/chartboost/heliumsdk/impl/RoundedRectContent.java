/*
 * Builds the outline of a Lottie rectangle shape, with optional rounded corners, from an animated
 * centre position, size and corner radius. The constructor turns the rectangle's values into
 * keyframe animations, hands them to the owning layer and listens to them. Any change, including
 * one from a simultaneous trim path gathered in setContents, clears pathValid and asks the
 * drawable to redraw. getPath rebuilds the path lazily on the next request, applies the trims and
 * caches it until the next change. addValueCallback lets callers replace the size, position or
 * corner-radius value.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class RoundedRectContent implements BaseKeyframeAnimation2.AnimationListener, KeyPathElement, PathContent {
  public final String name;
  public final LottieDrawable lottieDrawable;
  public final BaseKeyframeAnimation2<?, PointF> position;
  public final BaseKeyframeAnimation2<?, PointF> size;
  public final BaseKeyframeAnimation2<?, Float> cornerRadius;
  public final boolean hidden;

  /**
   * Reset and refilled on each rebuild rather than reallocated, so every caller receives this same
   * instance.
   */
  public final Path path = new Path();
  /**
   * Scratch bounds for the corner arcs, overwritten up to four times per rebuild.
   */
  public final RectF rect = new RectF();
  public final TrimPathGroup trimPaths = new TrimPathGroup();
  /**
   * Cache flag: it is true once getPath has built the current outline, and onValueChanged sets it
   * back to false.
   */
  public boolean pathValid;

  public RoundedRectContent(LottieDrawable lottieDrawable, BaseLayer drawingContent, RectangleShape rectangle) {
    this.name = rectangle.name;
    this.hidden = rectangle.hidden;
    this.lottieDrawable = lottieDrawable;
    this.position = rectangle.position.createAnimation();
    this.size = rectangle.size.createAnimation();
    this.cornerRadius = rectangle.cornerRadius.createAnimation();

    drawingContent.addAnimation(this.position);
    drawingContent.addAnimation(this.size);
    drawingContent.addAnimation(this.cornerRadius);
    // Listening to all three animations makes onValueChanged fire whenever any of them changes.
    this.position.listeners.add(this);
    this.size.listeners.add(this);
    this.cornerRadius.listeners.add(this);
  }

  /**
   * Only marks the cached path stale; the rebuild waits until getPath is next called.
   */
  @Override public void onValueChanged() {
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override public void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      TreeNode content = contentsBefore.get(i);
      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) content;
        // Only trim paths of type SIMULTANEOUSLY are taken, other types are skipped, and
        // contentsAfter is not read.
        if (trimPath.getType() == TrimPathShape.Type.SIMULTANEOUSLY) {
          this.trimPaths.contents.add(trimPath);
          // Subscribing means a change in the trim also clears the cached path.
          trimPath.listeners.add(this);
        }
      }
    }
  }

  @Override public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    // Properties other than these three are ignored; the unchecked casts rely on the callback's
    // type matching the property.
    if (property == LottieProperty.RECTANGLE_SIZE) {
      this.size.valueCallback = (LottieValueCallback<PointF>) callback;
    } else if (property == LottieProperty.POSITION) {
      //noinspection ConstantConditions,unchecked
      this.position.valueCallback = (LottieValueCallback<PointF>) callback;
    } else if (property == LottieProperty.CORNER_RADIUS) {
      //noinspection ConstantConditions
      this.cornerRadius.valueCallback = (LottieValueCallback<Float>) callback;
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

    // A hidden rectangle yields an empty path that is cached, so nothing is drawn and no trim is
    // applied.
    if (hidden) {
      pathValid = true;
      return path;
    }

    PointF size = this.size.getValue();
    // position is the centre, so each edge lies half the size away from it.
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    // A null radius animation means square corners; otherwise it is read as a
    // FloatKeyframeAnimation, and another kind would throw ClassCastException.
    float radius = cornerRadius == null ? 0f : ((FloatKeyframeAnimation) cornerRadius).getFloatValue();
    float maxRadius = Math.min(halfWidth, halfHeight);
    // Clamping keeps the two arcs on the shorter side from overlapping; for example, size 100x40
    // with radius 30 gives halfWidth 50 and halfHeight 20, so the radius becomes 20 and the short
    // sides turn into full semicircles.
    if (radius > maxRadius) {
      radius = maxRadius;
    }
    PointF position = this.position.getValue();
    // Traced clockwise in screen coordinates from the top of the right edge's straight part: with
    // centre (0,0), size 100x40 and radius 20, the start is (50,0) and the line down the right
    // side has zero length.
    path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
    path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
    if (radius > 0) {
      // Each arc's box is the 2r square in its corner; starting at 0 degrees with a 90-degree
      // sweep turns from the right edge onto the bottom edge, and with radius 0 all arcs are
      // skipped so the lines meet at sharp corners.
      rect.set(position.x + halfWidth - 2 * radius,
          position.y + halfHeight - 2 * radius,
          position.x + halfWidth,
          position.y + halfHeight);
      path.arcTo(rect, 0, 90, false);
    }
    path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
    if (radius > 0) {
      rect.set(position.x - halfWidth,
          position.y + halfHeight - 2 * radius,
          position.x - halfWidth + 2 * radius,
          position.y + halfHeight);
      path.arcTo(rect, 90, 90, false);
    }
    path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
    if (radius > 0) {
      rect.set(position.x - halfWidth,
          position.y - halfHeight,
          position.x - halfWidth + 2 * radius,
          position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 180, 90, false);
    }
    path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
    if (radius > 0) {
      rect.set(position.x + halfWidth - 2 * radius,
          position.y - halfHeight,
          position.x + halfWidth,
          position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 270, 90, false);
    }
    // close joins the end of the top-right arc back to the start point.
    path.close();

    // The trims are applied to the closed outline before caching, so the cached path is the
    // trimmed one.
    trimPaths.apply(path);

    pathValid = true;
    return path;
  }

  @Override public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    // Key path matching is handed to MathUtils, with this content, named after its rectangle, as
    // the element.
    MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
}
