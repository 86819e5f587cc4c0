package com.chartboost.heliumsdk.impl

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Node of a doubly linked list; [remove] unlinks it and skips over neighbours that are removed too.
 */
public abstract class LinkedListNode<N : LinkedListNode<N>>(prev: N?) {
    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _prev: Any? = prev

    @Suppress("UNCHECKED_CAST")
    public fun getNext(): N? {
        val next = _next
        if (next === REMOVED) return null
        return next as N?
    }

    public abstract val isRemoved: Boolean

    @Suppress("UNCHECKED_CAST")
    public fun remove() {
        if (isTail()) return // the tail stays linked: there is no next node to join its predecessor to
        var prev: N?
        var next: N
        do {
            prev = _prev as N?
            while (prev != null && prev.isRemoved) prev = prev._prev as N?
            next = getNext()!!
            while (next.isRemoved && !next.isTail()) next = next.getNext()!!
            next._prev = prev
            if (prev != null) { // for the first node there is no predecessor to update
                prev._next = next
            }
        } while (next.isRemoved && !next.isTail() || prev != null && prev.isRemoved)
    }

    public fun isTail(): Boolean = getNext() == null

    public companion object {
        @JvmField
        val NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_next")

        @JvmField
        val PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_prev")
    }
}
