/*
 * Keeps the waiting receivers in a FIFO deque guarded by the deque's own monitor. Closing appends
 * a Closed token at the tail, so takeReceiver hands out every receiver that queued before close,
 * then the token. After close, enqueueReceive refuses receivers and a second close returns false.
 * Symbols supplies the sentinel results a buffer returns, and invokeCatching runs the
 * undelivered-element callback without letting its exception escape.
 */
package com.chartboost.heliumsdk.impl

/**
 * The base of a buffered channel: the receivers waiting on it, in order, and its close token.
 * A subclass keeps the buffer (offerElement, pollElement and the isBuffer* checks).
 */
abstract class BaseChannel<E>(@JvmField protected val onUndeliveredElement: ((E) -> Unit)?) {
    /**
     * This deque is also the lock: every read or change of receivers or closed synchronizes on it.
     */
    private val receivers = ArrayDeque<ReceiveOperation<E>>()
    /**
     * Set once by close and never cleared by this class; non-null means the channel is closed for
     * send.
     */
    private var closed: Closed<E>? = null

    /** Hands the element to a waiting receiver or to the buffer; gives OFFER_SUCCESS, a receiver's result or the close token. */
    protected abstract fun offerElement(element: E): Any?

    /** Takes the buffered element; POLL_FAILED when there is none, the close token once closed. */
    protected abstract fun pollElement(): Any?

    protected abstract fun isBufferEmpty(): Boolean

    protected abstract fun isBufferFull(): Boolean

    protected abstract fun isBufferAlwaysFull(): Boolean

    protected abstract fun isBufferAlwaysEmpty(): Boolean

    protected abstract fun bufferDescription(): String

    /** The close token once the channel is closed, else null. */
    protected fun closedForSend(): Closed<*>? = synchronized(receivers) { closed }

    /** The first waiting receiver (the close token, after the receivers that waited before it), or null. */
    protected fun takeReceiver(): ReceiveOperation<E>? = synchronized(receivers) { receivers.removeFirstOrNull() }

    /** Queues a receiver to wait for an element; false once the channel is closed. */
    protected open fun enqueueReceive(receive: ReceiveOperation<E>): Boolean = synchronized(receivers) {
        // The check runs under the same lock as close, so a receiver can't be queued after the
        // close token.
        if (closed != null) return false
        receivers.addLast(receive)
        true
    }

    /** Closes the channel: the receivers still waiting are followed by the close token. */
    fun close(cause: Throwable?): Boolean = synchronized(receivers) {
        // Only the first close takes effect, and its cause is the one kept.
        if (closed != null) return false
        val token = Closed<E>(cause)
        closed = token
        // Putting the token behind the waiting receivers lets them be served first. For example,
        // with A and B waiting, takeReceiver gives A, then B, then the token.
        receivers.addLast(token)
        true
    }

    /** Cancelling drops the receivers that still wait. */
    protected open fun onCancel(knownClosed: Boolean) {
        // The close token stays queued, so later takers still see that the channel is closed.
        synchronized(receivers) { receivers.removeAll { it !is Closed<*> } }
    }
}

/** A receiver waiting on a channel: it claims an offered element (submit), then gets it (consume). */
interface ReceiveOperation<in E> {
    /** Claims the element; null if this receiver no longer waits. */
    fun submit(value: E, otherOp: Any?): Any?

    /** Hands over the element claimed. */
    fun consume(value: E)

    /** What a send that handed its element to this receiver gives back. */
    fun peek(): Any?
}

/** A channel's close token, with the cause it was closed by. */
class Closed<in E>(@JvmField val closeCause: Throwable?) : ReceiveOperation<E> {
    override fun submit(value: E, otherOp: Any?): Any? = null

    override fun consume(value: E) {}

    /**
     * A send matched against the token gets the Closed object itself back, and with it the close
     * cause.
     */
    override fun peek(): Any? = this
}

/** The results a channel's buffer gives back. */
object Symbols {
    @JvmField val BUFFERED: Any = Token("BUFFERED")
    @JvmField val OFFER_SUCCESS: Any = Token("OFFER_SUCCESS")
    @JvmField val POLL_FAILED: Any = Token("POLL_FAILED")

    /**
     * The name serves only toString; callers tell the sentinels apart by identity.
     */
    private class Token(private val name: String) {
        override fun toString() = name
    }
}

/** The undelivered-element callback failed. */
class ClosedException(message: String, cause: Throwable) : RuntimeException(message, cause)

/** Calls the undelivered-element callback; what it throws comes back as a ClosedException. */
fun <E> ((E) -> Unit).invokeCatching(element: E): ClosedException? =
    try {
        invoke(element)
        null
    } catch (e: Throwable) {
        // The message names the element, and the callback's own exception is kept as the cause.
        ClosedException("Exception in undelivered element handler for $element", e)
    }
