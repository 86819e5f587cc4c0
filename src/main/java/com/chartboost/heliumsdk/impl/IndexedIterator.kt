/*
 * Wraps an iterator so each element comes paired with its zero-based position.
 */
package com.chartboost.heliumsdk.impl

import kotlin.collections.IndexedValue as IndexedItem

internal class IndexedIterator<T>(iterator: Iterator<T>) : Iterator<IndexedItem<T>> {
    private val iterator: Iterator<T> = iterator
    private var index: Int = 0

    public override fun hasNext(): Boolean {
        return iterator.hasNext()
    }

    public override operator fun next(): IndexedItem<T> {
        val i: Int = index
        index = i + 1
        // The index is bumped before this check, so after Int.MAX_VALUE elements it wraps to
        // Int.MIN_VALUE and the overflow error is raised.
        if (i < 0) {
            ListFactory.throwIndexOverflow()
        }
        return IndexedItem<T>(i, iterator.next())
    }
}
