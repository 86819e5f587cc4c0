/*
 * Drains the preload queue into new loads; unless forced, it does nothing until the load
 * controller reports it has started.
 */
package com.chartboost.heliumsdk.impl

/** Starts the loads of the ads PreloadQueue holds, each as a request for its key, from AdLoader's default source. */
object CacheSync {
    /** Loads every queued ad; unless [force], only once the load controller has started. */
    fun flush(force: Boolean) {
        if (!force && !LoadController.getInstance().isStarted()) {
            return
        }
        while (true) {
            // Polls until the queue gives null, so ads queued while the loop runs are loaded too.
            val ad = PreloadQueue.poll() ?: return
            AdLoader.load(TimeoutProvider.fromValue(ad.key), null, StringDecoder.decode(byteArrayOf(), 177))
        }
    }
}
