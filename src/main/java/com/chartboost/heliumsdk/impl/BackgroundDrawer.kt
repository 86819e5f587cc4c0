/*
 * draw overwrites the passed RectF with the given edges, then fills it on the constructor's canvas
 * in the style's color using an anti-aliased paint. When the style is null it draws nothing.
 */
package com.chartboost.heliumsdk.impl

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.DisplayMetrics

/** Fills a span's background rectangle on the canvas in the span style's color. */
class BackgroundDrawer(
    metrics: DisplayMetrics,
    private val style: SpanStyle?,
    spanCallback: SpanCallback?,
    private val canvas: Canvas,
    resolver: ExpressionResolver
) {
    val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun draw(rect: RectF, left: Int, top: Int, right: Int, bottom: Int) {
        val style = style ?: return
        // Reuses the caller's RectF instead of allocating one per draw, so the bounds it held
        // before are lost.
        rect.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        paint.color = style.color
        canvas.drawRect(rect, paint)
    }
}
