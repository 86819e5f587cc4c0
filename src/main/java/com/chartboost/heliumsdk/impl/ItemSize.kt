/*
 * Neither kind carries state, and because the class is sealed a when over it needs just these two
 * branches.
 */
package com.chartboost.heliumsdk.impl

/** The size kinds of an item shape, one for each [ShapeSpec]. */
sealed class ItemSize {
    class RoundedRect : ItemSize()

    class Circle : ItemSize()
}
