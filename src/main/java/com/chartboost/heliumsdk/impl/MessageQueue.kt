package com.chartboost.heliumsdk.impl

/**
 * Message queue over elements of type [E].
 */
interface MessageQueue<E> {
    fun submit(element: E, callback: QueueNode.Operation): Symbol
    fun consume(element: E)
    fun peek(): Any?
}
