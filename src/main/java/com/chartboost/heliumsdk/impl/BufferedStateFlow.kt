package com.chartboost.heliumsdk.impl

import kotlin.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch

/**
 *
 * [BufferedStateFlow] holds the latest offered [Result], or [Unit] while it is empty.
 *
 * @param active When `true`, the held value is cleared after [timeoutMillis].
 *                                Defaulting to `false`.
 *                                See [launchEmitJob].
 */
internal class BufferedStateFlow<T>(private val active: Boolean = false) {

    /** Kotlin's default-argument form, as Java calls it: bit 1 of the mask leaves [active] false. */
    constructor(active: Boolean, mask: Int, marker: Any?) : this(mask and 1 == 0 && active)

    companion object {
        @JvmStatic
        fun create(): BufferedStateFlow<Any> = BufferedStateFlow()
    }

    private val stateFlow = MutableStateFlow<Any>(Unit)

    private val accessor: Lazy<FlowAccessor<T>> = lazy {
        FlowAccessor(this)
    }

    class FlowAccessor<T>(private val flow: BufferedStateFlow<T>) {

        fun asSharedFlow(): Flow<T> {
            return AccessorMappedFlow(
                AccessorSharedFlow(flow.stateFlow)
                    .buffer(1)
            )
        }

        /** The values placed in here, each once. */
        fun asFlow(): Flow<T> = asDistinctFlow()

        fun asDistinctFlow(): Flow<T> {
            return AccessorMappedFlow(AccessorSharedFlow(flow.stateFlow))
        }

        /**
         * Unwraps each [Result] into its value, throwing the exception of a failure.
         */
        private class AccessorMappedFlow<T>(private val upstream: Flow<Any?>) : Flow<T> {
            override suspend fun collect(collector: FlowCollector<T>) {
                upstream.collect(AccessorMappedFlowCollector(collector))
            }

            private class AccessorMappedFlowCollector<T>(private val collector: FlowCollector<T>) :
                FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    val resultValue = value as Result<T>
                    collector.emit(resultValue.getOrThrow())
                }
            }
        }

        private class AccessorSharedFlow(
            private val flow: MutableStateFlow<Any>
        ) : Flow<Any?> {
            override suspend fun collect(collector: FlowCollector<Any?>) {
                flow.collect(AccessorSharedFlowCollector(collector))
            }

            private class AccessorSharedFlowCollector(
                private val collector: FlowCollector<Any?>
            ) : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    if (value is Unit) { // do not send the 'cleared signal'
                        return
                    }
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * @return the [FlowAccessor] of this [BufferedStateFlow].
     */
    fun accessor() = accessor.value

    /** The values (not the results) placed in here. */
    fun values() = accessor.value

    /**
     * When [active], cancels the pending clearing job and starts a new one
     * that clears the held value after [timeoutMillis].
     */
    private fun launchEmitJob() {
        if (active) {
            synchronized(channelHolder) {
                channelHolder.job?.cancel()
                channelHolder.job = channelHolder.scope.launch {
                    val timeoutMillis = this@BufferedStateFlow.timeoutMillis
                    delay(timeoutMillis)
                    stateFlow.tryEmit(Unit)
                }
            }
        }
    }

    /**
     * Places [result] into the state.
     * @return the result of emitting into the state.
     */
    fun offerResult(result: Result<T>): Boolean {
        launchEmitJob()
        return stateFlow.tryEmit(result)
    }

    /**
     * Offers [item] as a successful [Result].
     * @return the result of emitting into the state.
     */
    fun offer(item: T) = offerResult(Result.success(item))

    /**
     * @return a [Flow] of the [Result] instances placed in here, without the 'cleared signals'.
     */
    fun asFlow(): Flow<Result<T>> {
        return ValueFlow(DistinctFlow(stateFlow))
    }

    /**
     * Like [asFlow], with a buffer of 1 element.
     * @return a [Flow] of the [Result] instances placed in here, without the 'cleared signals'.
     */
    fun asBufferedFlow(): Flow<Result<T>> {
        return ValueFlow(
            DistinctFlow(stateFlow) // Do not send the 'cleared signal'.
                .buffer(1)
        )
    }

    /**
     * @return `null` if no element present.
     */
    fun peekValue(): Result<T>? {
        val nullOrValue = stateFlow.value
        return when (nullOrValue) {
            is Unit -> null
            is Result<*> -> nullOrValue as Result<T>
            else -> null
        }
    }

    private class DistinctFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(DistinctFlowCollector(collector))
        }

        private class DistinctFlowCollector(private val collector: FlowCollector<Any?>) :
            FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is Unit) { // do not send the 'cleared signal' to the outside
                    return
                }
                collector.emit(value)
            }
        }
    }

    /**
     * Casts each element to a [Result].
     */
    private class ValueFlow<T>(private val upstream: Flow<Any?>) : Flow<Result<T>> {
        override suspend fun collect(collector: FlowCollector<Result<T>>) {
            upstream.collect(ValueFlowCollector(collector))
        }

        private class ValueFlowCollector<T>(private val collector: FlowCollector<Result<T>>) :
            FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                collector.emit(value as Result<T>)
            }
        }
    }

    private class ChannelHolder {
        val scope by lazy { ScopeFactory.create() }
        var job: Job? = null
    }

    /**
     * Holds the scope and the pending job that clears the held value.
     */
    private val channelHolder = ChannelHolder()

    fun enabled() = active

    /** Places a failed [Result] holding [throwable]. */
    fun completeExceptionally(throwable: Throwable) = offerResult(Result.failure(throwable))

    /**
     * Offers a failed [Result] holding [throwable],
     * or an [IllegalStateException] when [throwable] is `null`.
     */
    fun emitExcruciatingUnit(throwable: Exception?): Boolean {
        return offerResult(Result.failure(throwable ?: IllegalStateException(StringCipher.decode(byteArrayOf(), 121))))
    }

    /**
     *  Delay in milliseconds after which an [active] instance clears its held value.
     */
    var timeoutMillis = 3000L
}
