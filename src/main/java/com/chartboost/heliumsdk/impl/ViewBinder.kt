/*
 * Static setters for view binding. One sets the alpha, one stores a value as the view's tag, and
 * one builds the content description.
 */
package com.chartboost.heliumsdk.impl

import android.view.View

/** Sets bound values on views. */
object ViewBinder {
    @JvmStatic
    fun setAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }

    /** Keeps a resolved value on the view as its bound state. */
    @JvmStatic
    fun bind(view: View, value: Any?, resolver: ExpressionResolver) {
        view.tag = value
    }

    /** Describes the view for accessibility: the description, then the hint where there is one. */
    @JvmStatic
    fun bind(view: View, description: String, hint: String?) {
        // For example, "Play" with the hint "double tap" gives "Play, double tap", while a null or
        // empty hint gives just "Play".
        view.contentDescription = if (hint.isNullOrEmpty()) description else "$description, $hint"
    }
}
