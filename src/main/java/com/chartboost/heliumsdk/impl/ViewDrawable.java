/*
 * Base for drawables tied to a view and its FrameLayout container through weak references, so the
 * drawable does not keep either of them alive.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/** A drawable drawn over a view inside a container; refresh() places it again. */
public abstract class ViewDrawable extends Drawable {
    public WeakReference<View> viewRef;
    public WeakReference<FrameLayout> containerRef;

    public abstract void refresh();
}
