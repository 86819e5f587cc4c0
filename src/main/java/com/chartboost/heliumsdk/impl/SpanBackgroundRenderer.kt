/*
 * A base class for span background drawers: subclasses implement draw, and the two protected
 * helpers pass a line number to the Layout and return that line's top or bottom y position.
 */
package com.chartboost.heliumsdk.impl

import android.graphics.Canvas
import android.text.Layout

/** Draws the background of a text span on the lines it covers. */
abstract class SpanBackgroundRenderer {
    abstract fun draw(
        canvas: Canvas,
        layout: Layout,
        start: Int,
        end: Int,
        lineLeft: Int,
        lineRight: Int,
        style: SpanStyle?,
        spanCallback: SpanCallback?
    )

    protected fun getLineTop(layout: Layout, line: Int): Int = layout.getLineTop(line)

    protected fun getLineBottom(layout: Layout, line: Int): Int = layout.getLineBottom(line)
}
