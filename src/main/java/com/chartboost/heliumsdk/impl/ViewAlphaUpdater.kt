package com.chartboost.heliumsdk.impl

import android.view.View

/**
 * This updater lambda passes the given numeric value to [ViewBinder.setAlpha] for the given View.
 */
internal class ViewAlphaUpdater(private val view: View) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        ViewBinder.setAlpha(view, (value as Number).toDouble().toFloat())
    }
}
