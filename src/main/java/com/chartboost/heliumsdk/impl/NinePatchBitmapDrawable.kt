package com.chartboost.heliumsdk.impl

import android.graphics.NinePatch
import androidx.annotation.UiThread
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A [CachedBitmapTarget] that copies the insets of [bounds] into [drawable] and gives it a [NinePatch]
 * built from the cached bitmap.
 *
 * @param shapeProvider Passed on to [CachedBitmapTarget].
 * @param drawable The [PatchedBitmapDrawable] which will be updated.
 */
class NinePatchBitmapDrawable(
    shapeProvider: ShapeProvider,
    val drawable: PatchedBitmapDrawable,
    val bounds: ImageStyle.Variant.NinePatchStyle,
) : CachedBitmapTarget(shapeProvider) {
    @UiThread
    override fun updateFromCache(cachedBitmap: CachedBitmap) {
        drawable.bottom = bounds.insets.bottom
        drawable.invalidateSelf()
        drawable.left = bounds.insets.left
        drawable.invalidateSelf()
        drawable.right = bounds.insets.right
        drawable.invalidateSelf()
        drawable.top = bounds.insets.top
        drawable.invalidateSelf()
        drawable.patch =
            cachedBitmap.bitmap?.let { bitmap ->
                val width = bitmap.width
                val height = bitmap.height
                val bottom = drawable.bottom
                val left = drawable.left
                val right = drawable.right
                val top = drawable.top
                // Nine-patch chunk: 4 header bytes, 3 skipped ints, 4 padding ints, 4 div ints, 9 colors
                ByteBuffer.allocate(84)
                    .order(ByteOrder.nativeOrder())
                    .apply {
                        put(1)
                        put(2)
                        put(2)
                        put(9)
                        putInt(0)
                        putInt(0)
                        putInt(0)

                        putInt(0)
                        putInt(0)
                        putInt(0)
                        putInt(0)

                        putInt(left)
                        putInt(width - right)
                        putInt(top)
                        putInt(height - bottom)

                        repeat(9) {
                            putInt(1)
                        }
                    }
                    .array()
                    .let {
                        NinePatch(bitmap, it)
                    }
            }
        drawable.invalidateSelf()
    }
}
