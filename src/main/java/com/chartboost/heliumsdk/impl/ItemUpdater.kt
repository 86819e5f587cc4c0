/*
 * The methods are used in three steps. buildItem is an extension on ItemSpec, called within an
 * implementation's scope, and makes each item. computeState folds the resulting list into a state
 * that may be null, so applyState must accept null.
 */
package com.chartboost.heliumsdk.impl

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View

/** Builds a view's background items, makes the view's state from them and applies it. */
interface ItemUpdater {
    fun ItemSpec.buildItem(metrics: DisplayMetrics, config: ViewCallback): Any

    fun computeState(
        items: List<Any>,
        view: View,
        divView: ShapeProvider,
        drawable: Drawable?,
        config: ViewCallback
    ): Any?

    fun applyState(view: View, state: Any?)
}
