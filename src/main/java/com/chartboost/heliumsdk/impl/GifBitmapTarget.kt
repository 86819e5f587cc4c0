/*
 * Receives a cached bitmap for a GIF image view and starts playback, choosing a background decode
 * task or direct playback by Android version; clearing drops the view's GIF URL.
 */
package com.chartboost.heliumsdk.impl

import android.os.AsyncTask
import android.os.Build

import java.lang.ref.WeakReference

class GifBitmapTarget(
    host: DivViewHost,
    private val loader: GifLoader,
    private val target: GifImageView
) : CachedBitmapTarget(host) {
    override fun onBitmapLoaded(cachedBitmap: CachedBitmap) {
        // Запуск воспроизведения GIF для Android 9.0 и выше
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The task holds only a weak reference to the view, so a pending decode does not keep
            // the view alive; it runs on AsyncTask's shared thread pool rather than the serial
            // default executor.
            GifLoader.DecodeTask(WeakReference(target), cachedBitmap).apply {
                executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        } else {
            // Запуск воспроизведения GIF для Android 8.1 и ниже.
            target.setImage(cachedBitmap.data)
            // On older versions the raw bytes are set and played directly inside this callback,
            // without a background task.
            target.start()
        }
    }

    override fun onBitmapCleared() {
        target.gifUrl = null
    }
}
