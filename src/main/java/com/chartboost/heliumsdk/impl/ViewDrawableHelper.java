/*
 * Binds a ViewDrawable to a view and its container. The drawable takes the view's current drawing
 * rectangle as its bounds and holds both objects through weak references, so it does not keep them
 * alive; it then refreshes and invalidates itself to redraw.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ViewDrawableHelper {
  public static void attach(@NonNull final ViewDrawable viewDrawable, @NonNull View view,
      @NonNull FrameLayout container) {
    Rect rect = new Rect();
    view.getDrawingRect(rect);
    // The bounds are a snapshot taken at attach time; this call does not track later size changes
    // of the view.
    viewDrawable.setBounds(rect);
    viewDrawable.viewRef = new WeakReference<>(view);
    viewDrawable.containerRef = new WeakReference<>(container);
    viewDrawable.refresh();
    viewDrawable.invalidateSelf();
  }
}
