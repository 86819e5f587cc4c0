package com.chartboost.heliumsdk.impl

import android.view.View

/** Sets bound values on views. */
object ViewBinder {
    @JvmStatic
    fun setAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }
}
