package com.chartboost.heliumsdk.impl

/**
 * Takes a bitmap loaded for a div's view. (BitmapTarget, the name NinePatchBitmapDrawable gives
 * it, is the first commit's image view target of another shape.)
 */
abstract class CachedBitmapTarget(val divView: ShapeProvider) {
    abstract fun updateFromCache(cachedBitmap: CachedBitmap)
}
