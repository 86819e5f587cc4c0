/*
 * A segment identified by id, optionally linked to a previous one, that stores
 * SemaphoreConfig.SEGMENT_SIZE atomically updated slots; numberOfSlots reports that same size, so
 * every segment has equal capacity.
 */
package com.chartboost.heliumsdk.impl

import java.util.concurrent.atomic.AtomicReferenceArray

class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : Segment<SemaphoreSegment>(id, prev, pointers) {
    // One slot per cell of this segment.
    val slots = AtomicReferenceArray<Any?>(SemaphoreConfig.SEGMENT_SIZE)

    override val numberOfSlots: Int
        get() = SemaphoreConfig.SEGMENT_SIZE

    override fun toString() = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
