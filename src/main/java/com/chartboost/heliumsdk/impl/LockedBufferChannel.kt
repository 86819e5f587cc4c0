/*
 * Holds at most one element in a slot where BUFFERED marks empty. offerElement hands the element
 * straight to a waiting receiver when the slot is empty, and otherwise overwrites the slot.
 * pollElement takes and clears the slot, and onCancel empties it. The shown reads and writes of
 * the slot run under the lock, while receiver completion runs after the lock is released.
 */
package com.chartboost.heliumsdk.impl

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Channel that keeps only the most recently sent element, guarded by a lock.
 */
open class LockedBufferChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : BaseChannel<E>(onUndeliveredElement) {

    /**
     * Guards every read and write of [bufferedValue].
     */
    val lock = ReentrantLock()

    var bufferedValue: Any? = Symbols.BUFFERED

    override fun offerElement(element: E): Any? {
        val receiver = lock.withLock {
            closedForSend()?.let { return it }
            // Direct hand-off is tried only on an empty slot; a buffered value is simply replaced.
            if (bufferedValue === Symbols.BUFFERED) {
                while (true) {
                    val next = takeReceiver() ?: break
                    if (next is Closed<*>) return next
                    // A non-null submit result means this receiver claimed the element, so it
                    // leaves the locked block; receivers returning null are skipped.
                    if (next.submit(element, null) != null) return@withLock next
                }
            }
            // With 3 buffered, offering 5 leaves 5 in the slot and passes 3 to the callback.
            val undelivered = swapValue(element)
            if (undelivered != null) throw undelivered
            return Symbols.OFFER_SUCCESS
        }
        // Completed outside the lock
        receiver.consume(element)
        return receiver.peek()
    }

    override fun onCancel(knownClosed: Boolean) {
        val undelivered = lock.withLock {
            swapValue(Symbols.BUFFERED)
        }
        // The callback's exception is rethrown only after the base cancellation has run.
        super.onCancel(knownClosed)
        if (undelivered != null) throw undelivered
    }

    final override fun isBufferEmpty() = lock.withLock { bufferedValue === Symbols.BUFFERED }

    override fun pollElement(): Any? {
        lock.withLock {
            val value = bufferedValue
            // On an empty slot, the close cause is returned if the channel is closed for send, and
            // otherwise POLL_FAILED.
            if (value === Symbols.BUFFERED) return closedForSend() ?: Symbols.POLL_FAILED
            bufferedValue = Symbols.BUFFERED
            return value
        }
    }

    final override fun isBufferFull() = false

    final override fun isBufferAlwaysFull() = false

    final override fun isBufferAlwaysEmpty() = false

    override fun enqueueReceive(receive: ReceiveOperation<E>): Boolean {
        return lock.withLock { super.enqueueReceive(receive) }
    }

    override fun bufferDescription(): String {
        return lock.withLock { "(value=$bufferedValue)" }
    }

    /**
     * Stores [value]; a dropped element is passed to the undelivered-element callback and
     * the exception it raised, if any, is returned.
     */
    @Suppress("UNCHECKED_CAST")
    fun swapValue(value: Any?): ClosedException? {
        val old = bufferedValue
        var result: ClosedException? = null
        if (old !== Symbols.BUFFERED) {
            val callback = onUndeliveredElement
            if (callback != null) {
                result = callback.invokeCatching(old as E)
            }
        }
        bufferedValue = value
        return result
    }
}
