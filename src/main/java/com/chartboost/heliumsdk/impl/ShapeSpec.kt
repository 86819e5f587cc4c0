/*
 * Drawing spec for an item, where each variant pairs a fill color with its matching ItemSize
 * subtype.
 */
package com.chartboost.heliumsdk.impl

sealed class ShapeSpec {
    abstract val color: Int
    abstract val itemSize: ItemSize

    data class RoundedRect(
        override val color: Int, override val itemSize: ItemSize.RoundedRect, val strokeWidth: Float, val strokeColor: Int
    ) : ShapeSpec()

    data class Circle(override val color: Int, override val itemSize: ItemSize.Circle) : ShapeSpec()
}
