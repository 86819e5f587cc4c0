/*
 * Draws a linear or radial gradient fill over the combined paths of the sibling path contents. The
 * constructor builds keyframe animations for colors, opacity, start point and end point, plus blur
 * and drop shadow when the layer has those effects. It registers this object as their listener so
 * any value change invalidates the drawable, and adds each animation to the layer. draw rebuilds
 * the path under parentMatrix and looks up a shader in a per-type cache keyed by computeHashCode,
 * building one on a miss. It then applies the color filter, blur, drop shadow and alpha before
 * drawing. setContents must have supplied paths, or draw and getBounds work on an empty path.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent implements DrawingContent, BaseKeyframeAnimation2.AnimationListener, Invalidatable {
  public final BaseLayer layer;
  @NonNull
  public final String name;
  public final boolean hidden;
  /**
   * Shader caches keyed by computeHashCode; they are only cleared when a gradient color callback
   * is installed.
   */
  public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  public final Path path = new Path();
  public final Paint paint = new TransparentPaint(1);
  public final RectF bounds = new RectF();
  public final List<PathContent> contents = new ArrayList<>();
  public final GradientType gradientType;
  public final BaseKeyframeAnimation2<GradientColor, GradientColor> colorAnimation;
  public final BaseKeyframeAnimation2<Integer, Integer> opacityAnimation;
  public final BaseKeyframeAnimation2<PointF, PointF> startPointAnimation;
  public final BaseKeyframeAnimation2<PointF, PointF> endPointAnimation;
  public final AnimationDrawable lottieDrawable;
  public final int cacheSteps;
  @Nullable public ValueCallbackKeyframeAnimation gradientColorCallbackAnimation;
  @Nullable public BaseKeyframeAnimation2<ColorFilter, ColorFilter> colorFilterAnimation;
  @Nullable public BaseKeyframeAnimation2<Float, Float> blurAnimation;
  /**
   * Last blur radius applied to the paint, so draw can skip rebuilding the mask filter when the
   * radius is unchanged.
   */
  public float blurRadius = 0f;
  @Nullable public DropShadowAnimation dropShadowAnimation;

  public GradientFillContent(AnimationDrawable lottieDrawable, BaseLayer layer,
                             ShapeFill fill) {
    this.layer = layer;
    this.name = fill.name;
    this.hidden = fill.hidden;
    this.lottieDrawable = lottieDrawable;
    gradientType = fill.color;
    path.setFillType(fill.fillType);


    // Number of steps used to quantize animation progress for the shader cache: one step per 32
    // ms. For example, a 2000 ms composition gives 2000/32 = 62.5, truncated to 62; anything under
    // 32 ms gives 0, so every frame shares one cache key.
    cacheSteps = (int) (lottieDrawable.composition.getDurationMs() / 32f);


    colorAnimation = fill.opacity.createEvaluator();
    colorAnimation.listeners.add(this);
    layer.addAnimation(colorAnimation);

    opacityAnimation = fill.alphaRange.createEvaluator();
    opacityAnimation.listeners.add(this);
    layer.addAnimation(opacityAnimation);

    startPointAnimation = fill.startPoint.createEvaluator();
    startPointAnimation.listeners.add(this);
    layer.addAnimation(startPointAnimation);

    endPointAnimation = fill.endPoint.createEvaluator();
    endPointAnimation.listeners.add(this);
    layer.addAnimation(endPointAnimation);

    // Blur is animated only when the layer has a blur effect; otherwise a later BLUR_RADIUS
    // callback can still create the animation.
    if (layer.blurEffect != null) {
      blurAnimation = layer.blurEffect.blurriness.createEvaluator();
      blurAnimation.listeners.add(this);
      layer.addAnimation(blurAnimation);
    }

    if (layer.dropShadowEffect != null) {
      dropShadowAnimation = new DropShadowAnimation(this, layer, layer.dropShadowEffect);
    }

  }

  /**
   * Keeps only the PathContent entries of contentsAfter and ignores contentsBefore; entries are
   * appended and the list is never cleared here.
   */
  @Override public void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
    for (int i = 0, count = contentsAfter.size(); i < count; i++) {
      TreeNode content = contentsAfter.get(i);
      if (content instanceof PathContent) {
        contents.add((PathContent) content);
      }
    }
  }

  @SuppressWarnings("unchecked") @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    if (property == LottieProperty.OPACITY) {
      opacityAnimation.Q00Q〇〇1O = (LottieValueCallback<Integer>) callback;
    } else if (property == LottieProperty.COLOR_FILTER) {
      // The old animation is taken off the layer before it is replaced, so the layer stops
      // updating it; a null callback leaves no color filter animation.
      if (colorFilterAnimation != null) {
        layer.animations.remove(colorFilterAnimation);
      }
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback, null);
        colorFilterAnimation.listeners.add(this);
        layer.addAnimation(colorFilterAnimation);
      }
    } else if (property == LottieProperty.GRADIENT_COLOR) {
      if (gradientColorCallbackAnimation != null) {
        layer.animations.remove(gradientColorCallbackAnimation);
      }
      if (callback == null) {
        gradientColorCallbackAnimation = null;
      } else {
        // Cached shaders were built from the old colors, and the cache key depends only on
        // progress, so both caches must be emptied before callback colors take effect.
        linearGradientCache.clear();
        radialGradientCache.clear();
        gradientColorCallbackAnimation = new ValueCallbackKeyframeAnimation<>(callback, null);
        gradientColorCallbackAnimation.listeners.add(this);
        layer.addAnimation(gradientColorCallbackAnimation);
      }
    } else if (property == LottieProperty.BLUR_RADIUS) {
      // If a blur animation exists, only its callback is swapped; otherwise a callback-driven
      // animation is created, so blur works even without a layer blur effect.
      if (blurAnimation != null) {
        blurAnimation.Q00Q〇〇1O = (LottieValueCallback<Float>) callback;
      } else {
        blurAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<Float>) callback, null);
        blurAnimation.listeners.add(this);
        layer.addAnimation(blurAnimation);
      }
    } else if (property == LottieProperty.DROP_SHADOW_COLOR && dropShadowAnimation != null) {
      dropShadowAnimation.colorAnimation.Q00Q〇〇1O = callback;
    } else if (property == LottieProperty.DROP_SHADOW_OPACITY && dropShadowAnimation != null) {
      dropShadowAnimation.setOpacityCallback((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.DROP_SHADOW_DIRECTION && dropShadowAnimation != null) {
      dropShadowAnimation.directionAnimation.Q00Q〇〇1O = callback;
    } else if (property == LottieProperty.DROP_SHADOW_DISTANCE && dropShadowAnimation != null) {
      dropShadowAnimation.distanceAnimation.Q00Q〇〇1O = callback;
    } else if (property == LottieProperty.DROP_SHADOW_RADIUS && dropShadowAnimation != null) {
      dropShadowAnimation.radiusAnimation.Q00Q〇〇1O = callback;
    }
  }

  /**
   * Every registered animation reports here, and invalidating makes the drawable redraw with the
   * new values.
   */
  @Override public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  /**
   * The bounds are the union of all content paths transformed by parentMatrix, outset by one unit
   * on each side; for example, 10,10,50,50 becomes 9,9,51,51.
   */
  @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    path.reset();
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(outBounds, false);

    outBounds.set(
        outBounds.left - 1,
        outBounds.top - 1,
        outBounds.right + 1,
        outBounds.bottom + 1);
  }

  /**
   * With no gradient color callback, the input array is returned unchanged. With one, the callback
   * colors are copied into the given array when the lengths match, otherwise into a new array; for
   * example, 3 callback colors against 2 keyframe colors gives a new int[3].
   */
  public final int[] getColors(int[] colors) {
    if (gradientColorCallbackAnimation != null) {
      Integer[] dynamicColors = (Integer[]) gradientColorCallbackAnimation.getValue();
      if (colors.length == dynamicColors.length) {
        for (int i = 0; i < colors.length; i++) {
          colors[i] = dynamicColors[i];
        }
      } else {
        colors = new int[dynamicColors.length];
        for (int i = 0; i < dynamicColors.length; i++) {
          colors[i] = dynamicColors[i];
        }
      }
    }
    return colors;
  }

  // Cache key built from the quantized progress of the gradient animations.
  public final int computeHashCode() {
    // Each animation's i8IQIO1 is scaled by cacheSteps and rounded, and zero factors are skipped
    // because they would collapse the product. For example, with cacheSteps 62, start 0.5 gives
    // 31, end 0 is skipped and color 0.1 gives 6, so the hash is 17*31*31 = 16337, then 16337*31*6
    // = 3038682.
    int startPointProgress = Math.round(startPointAnimation.i8IQIO1 * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.i8IQIO1 * cacheSteps);
    int colorProgress = Math.round(colorAnimation.i8IQIO1 * cacheSteps);
    int hashCode = 17;
    if (startPointProgress != 0) {
      hashCode = hashCode * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hashCode = hashCode * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hashCode = hashCode * 31 * colorProgress;
    }
    return hashCode;
  }

  @Override public String getName() {
    return name;
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    // The path is rebuilt on every frame because the contents and parentMatrix may have changed.
    path.reset();
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), parentMatrix);
    }

    path.computeBounds(bounds, false);

    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      // A shader is reused across frames whose quantized progress matches, and is only built on a
      // cache miss.
      int gradientHash = computeHashCode();
      shader = linearGradientCache.get(gradientHash);
      if (shader == null) {
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientColor gradientColor = colorAnimation.getValue();
        int[] colors = getColors(gradientColor.colors);
        float[] positions = gradientColor.positions;

        shader =
            new LinearGradient(
                startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
        linearGradientCache.put(gradientHash, (LinearGradient) shader);
      }
    } else {
      int gradientHash = computeHashCode();
      shader = radialGradientCache.get(gradientHash);
      if (shader == null) {
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientColor gradientColor = colorAnimation.getValue();
        int[] colors = getColors(gradientColor.colors);
        float[] positions = gradientColor.positions;
        float x0 = startPoint.x;
        float y0 = startPoint.y;
        float x1 = endPoint.x;
        float y1 = endPoint.y;
        // The start point is the center, and the radius is its distance to the end point; for
        // example, (0,0) to (3,4) gives 5.
        float r = (float) Math.hypot(x1 - x0, y1 - y0);

        float adjustedR = r <= 0 ? 0.001f : r; // A radial gradient needs a positive radius.

        shader =
            new RadialGradient(x0, y0, adjustedR, colors, positions, Shader.TileMode.CLAMP);
        radialGradientCache.put(gradientHash, (RadialGradient) shader);
      }
    }

    // The path is already in parent space, so the shader gets the same matrix to keep the gradient
    // points aligned with it.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);
    if (this.colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    // A radius of 0 removes the mask filter, and a new BlurMaskFilter is built only when the
    // radius differs from the one stored last frame.
    if (this.blurAnimation != null) {
      float blurRadius = blurAnimation.getValue();
      if (blurRadius == 0f) {
        paint.setMaskFilter(null);
      } else if (blurRadius != this.blurRadius) {
        BlurMaskFilter filter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(filter);
      }
      this.blurRadius = blurRadius;
    }

    if (dropShadowAnimation != null) {
      dropShadowAnimation.applyTo(paint);
    }

    // Opacity is scaled as a percentage of the parent alpha; for example, parentAlpha 255 and
    // opacity 50 give 255/255*50/100*255 = 127.5, truncated to 127. The clamp keeps out-of-range
    // opacity within 0..255.
    int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue()) / 100 * 255);
    paint.setAlpha(MathUtils.clamp(alpha, 0, 255));

    canvas.drawPath(path, paint);
    Tracer.trace("");
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    MathUtils.resolveNodeKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
}
