/*
 * A process-wide FIFO queue that any thread may fill or drain; poll hands ads out in the order
 * they were added.
 */
package com.chartboost.heliumsdk.impl

import java.util.concurrent.ConcurrentLinkedQueue

/** The schedule's ads waiting to be preloaded; CacheSync starts their loads. */
object PreloadQueue {
    private val pending = ConcurrentLinkedQueue<AdItem>()

    fun add(ad: AdItem) {
        pending.add(ad)
    }

    /**
     * Returns null once the queue is empty.
     */
    fun poll(): AdItem? = pending.poll()
}
