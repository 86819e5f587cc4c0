/*
 * Draws a filled circle, with an outline if one is configured, sized from a fixed radius. Both
 * paints are built once from the params at construction, and the initial bounds come from a square
 * two radii wide. Each draw centers the circle in whatever the bounds are at that moment. Alpha
 * and color filter calls have no effect.
 */
package com.chartboost.heliumsdk.impl

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.Px

class CircleDrawable(
    val params: CircleParams,
) : Drawable() {
    data class CircleParams(
        @Px val radius: Float,
        val color: Int,
        val strokeColor: Int?,
        val strokeWidth: Float?
    ) {
        override fun toString(): String =
            "Params(radius=$radius, color=$color, strokeColor=$strokeColor, strokeWidth=$strokeWidth)"
    }

    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = params.color
    }

    /**
     * The outline paint exists only when both stroke color and stroke width are set; otherwise
     * draw skips the second pass.
     */
    val strokePaint = if (params.strokeColor != null && params.strokeWidth != null) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = params.strokeColor
            strokeWidth = params.strokeWidth
        }
    } else {
        null
    }

    val rect: RectF = RectF(0.0f, 0.0f, (params.radius * 2.0f), (params.radius * 2.0f))

    init {
        // roundOut rounds outward, so the integer bounds cover the whole float square, e.g. radius
        // 12.3 gives 24.6, rounded to 25.
        bounds = Rect().also { rect.roundOut(it) }
    }

    /**
     * The radius always comes from params, so bounds larger than the square leave margins and
     * smaller ones let the circle spill past them; the stroke is centered on the circle's edge, so
     * half its width lies outside the radius.
     */
    override fun draw(canvas: Canvas) {
        fillPaint.color = params.color
        rect.set(getBounds())
        canvas.drawCircle(rect.centerX(), rect.centerY(), params.radius, fillPaint)
        strokePaint?.let {
            canvas.drawCircle(rect.centerX(), rect.centerY(), params.radius, it)
        }
    }

    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    /**
     * toInt truncates before doubling, so radius 12.7 yields 24 here while the bounds set in init
     * reach 26.
     */
    override fun getIntrinsicWidth(): Int = params.radius.toInt() * 2

    override fun getIntrinsicHeight(): Int = params.radius.toInt() * 2

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
