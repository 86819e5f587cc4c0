/*
 * Paints a span's background as one rectangle covering the line that holds its start offset, via a
 * BackgroundDrawer built from the view's display metrics, style, callback and resolver.
 */
package com.chartboost.heliumsdk.impl

import android.graphics.Canvas
import android.text.Layout
import android.view.View

class ViewBackgroundSpan(@JvmField val view: View, @JvmField val resolver: ExpressionResolver) :
    SpanBackgroundRenderer() {

    override fun draw(
        canvas: Canvas,
        layout: Layout,
        start: Int,
        end: Int,
        lineLeft: Int,
        lineRight: Int,
        style: SpanStyle?,
        spanCallback: SpanCallback?
    ) {
        val top = getLineTop(layout, start)
        val bottom = getLineBottom(layout, start)
        // Taking the min and max of the two edges keeps left no greater than right even when
        // lineLeft exceeds lineRight.
        val left = minOf(lineLeft, lineRight)
        val right = maxOf(lineLeft, lineRight)

        val backgroundDrawer = BackgroundDrawer(view.resources.displayMetrics, style, spanCallback, canvas, resolver)
        backgroundDrawer.draw(backgroundDrawer.rect, left, top, right, bottom)
    }
}
