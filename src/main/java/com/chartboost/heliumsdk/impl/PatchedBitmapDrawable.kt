/*
 * Paints its nine-patch, if one is set, stretched over its bounds. One Paint carries both the
 * alpha and the color filter.
 */
package com.chartboost.heliumsdk.impl

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** Draws its nine-patch over its bounds; left, top, right and bottom are the patch's insets. */
class PatchedBitmapDrawable : Drawable() {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
    var patch: NinePatch? = null
    /**
     * FILTER_BITMAP_FLAG smooths the bitmap when the patch is scaled to the bounds.
     */
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    override fun draw(canvas: Canvas) {
        // With a null patch nothing is drawn.
        patch?.draw(canvas, bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        // invalidateSelf asks the drawable's callback to redraw, so the new alpha shows.
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
