/*
 * Recomputes and applies a view's state only when the newly built items or the drawable differ
 * from those stored in the view's tags, then stores the new ones there.
 */
package com.chartboost.heliumsdk.impl

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import com.cycling.journey.along.R

class ViewTagUpdater(
    val items: List<ItemSpec>?,
    val view: View,
    val drawable: Drawable?,
    val updater: ItemUpdater,
    val state: ShapeProvider,
    val config: ViewCallback,
    val metrics: DisplayMetrics
) : (Any) -> Unit {
    /**
     * The argument is never read; each call simply triggers the check.
     */
    override fun invoke(ignored: Any) {
        val stateIsFromCurrentImage = with(updater) {
            items
                .orEmpty()
                .map { it.buildItem(metrics, config) }
        }
        val previousState = view.getTag(R.id.udu) as? List<*>
        val previousDrawable = view.getTag(R.id.t1o) as? Drawable
        // Lists are compared with equals, so built items must be value-equal for a repeated call
        // to be skipped.
        if (!(previousState == stateIsFromCurrentImage && previousDrawable == drawable)) {
            updater.applyState(
                view,
                updater.computeState(stateIsFromCurrentImage, view, state, drawable, config)
            )
            view.setTag(R.id.udu, stateIsFromCurrentImage)
            // The R.id.hnl tag is cleared each time new state is applied.
            view.setTag(R.id.hnl, null)
            view.setTag(R.id.t1o, drawable)
        }
    }
}
