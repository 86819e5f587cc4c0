/*
 * Wraps kotlinx.coroutines channels in the project's channel interfaces. ChannelFactory.create
 * decodes the default-argument mask, builds a standard Channel and wraps it. The wrapper delegates
 * every call to that channel and only re-wraps its iterator, so callers get a TaskIterator.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/** The sending side of a worker pool's task channel: kotlinx.coroutines' SendChannel. */
interface TaskSink<E> : SendChannel<E>

/** The receiving side of a worker pool's task channel: kotlinx.coroutines' ReceiveChannel. */
interface TaskSender<E> : ReceiveChannel<E> {
    /**
     * Narrows the return type so receivers iterate through a TaskIterator.
     */
    override fun iterator(): TaskIterator<E>
}

/** Walks the tasks a worker receives, suspending until the next one comes. */
interface TaskIterator<E> : ChannelIterator<E>

/** A worker pool's task channel, both sides. */
interface TaskChannel<E> : Channel<E>, TaskSink<E>, TaskSender<E>

/** Makes task channels; each hands on to a kotlinx.coroutines Channel. */
object ChannelFactory {
    /**
     * In Kotlin's default-argument form: a set bit of [mask] (2: overflow, 4: undelivered-element
     * handler) means "use the default".
     */
    @JvmStatic
    fun <E> create(
        capacity: Int,
        onBufferOverflow: BufferOverflow?,
        onUndeliveredElement: ((E) -> Unit)?,
        mask: Int,
    ): TaskChannel<E> {
        // Bit 2 and a null argument both mean SUSPEND, so a full buffer suspends the sender; e.g.
        // mask 2 with DROP_OLDEST still suspends.
        val overflow = if (mask and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
        // Bit 4 discards the given handler, so undelivered elements are dropped without any
        // callback.
        val undelivered = if (mask and 4 != 0) null else onUndeliveredElement
        return KotlinTaskChannel(Channel(capacity, overflow, undelivered))
    }

    private class KotlinTaskChannel<E>(private val channel: Channel<E>) : TaskChannel<E>, Channel<E> by channel {
        /**
         * Each call wraps a fresh iterator of the same channel, so two iterators compete: each
         * element goes to only one of them.
         */
        override fun iterator(): TaskIterator<E> = KotlinTaskIterator(channel.iterator())
    }

    private class KotlinTaskIterator<E>(iterator: ChannelIterator<E>) : TaskIterator<E>, ChannelIterator<E> by iterator
}
