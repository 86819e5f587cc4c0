/*
 * Groups the ways an image can be drawn. The private constructor means ImageStyle itself is never
 * built; its sealed Variant carries the choice.
 */
package com.chartboost.heliumsdk.impl

import android.graphics.Rect

/** How an image is drawn. */
class ImageStyle private constructor() {
    sealed class Variant {
        /** Drawn as a nine-patch: the insets are the unstretched edges, in pixels. */
        class NinePatchStyle(val insets: Rect) : Variant()
    }
}
