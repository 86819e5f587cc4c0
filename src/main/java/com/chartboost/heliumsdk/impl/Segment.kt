/*
 * Declares the shape of a node in a segmented linked list and the semaphore's segment size. id,
 * prev and pointers are fixed at construction.
 */
package com.chartboost.heliumsdk.impl

/**
 * A segment of a linked list of fixed-size segments: its [id] (its place in the list), the
 * segment before it, and how many pointers reference it.
 */
abstract class Segment<S : Segment<S>>(val id: Long, val prev: S?, val pointers: Int) {
    /** The number of slots a segment of this kind holds. */
    abstract val numberOfSlots: Int
}

/** Sizes of a semaphore's queue: each segment holds [SEGMENT_SIZE] waiting slots. */
object SemaphoreConfig {
    const val SEGMENT_SIZE = 16
}
