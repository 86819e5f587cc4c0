/*
 * Hands loaded images to a target bound to the div view that shows them, and tells it when the
 * image is dropped.
 */
package com.chartboost.heliumsdk.impl

/**
 * Takes a bitmap loaded for a div's view. (BitmapTarget, the name NinePatchBitmapDrawable and
 * GifBitmapTarget give it, is an image view target of another shape.) The loaded image is spelled
 * updateFromCache and onBitmapLoaded: each hands on to the other, and a target overrides one.
 */
abstract class CachedBitmapTarget(val divView: ShapeProvider) {
    /**
     * The default hands on to onBitmapLoaded, whose default hands back here, so a subclass
     * overrides one of the pair to end the handoff.
     */
    open fun updateFromCache(cachedBitmap: CachedBitmap) {
        onBitmapLoaded(cachedBitmap)
    }

    open fun onBitmapLoaded(cachedBitmap: CachedBitmap) {
        updateFromCache(cachedBitmap)
    }

    /** The image is no longer shown. */
    open fun onBitmapCleared() {}
}
