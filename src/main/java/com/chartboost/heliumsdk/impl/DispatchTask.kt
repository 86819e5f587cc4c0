/*
 * Serves as a coroutine body: invoke runs the sequence on the caller's continuation, walking a
 * snapshot of the registry's handlers in order.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine

/**
 * Runs the steps of a start sequence one after the other, each until it resumes its continuation;
 * posts the progress (percent of the steps done) to the owner's view model when it has one; a step
 * that answers anything but true stops the sequence and goes to the registry's default handler.
 */
class DispatchTask(
    private val registry: HandlerRegistry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        // toList copies the handlers, so ones added or removed during the run don't change this
        // sequence; an empty list does nothing and posts no progress.
        val steps = registry.handlers.toList()
        steps.forEachIndexed { index, step ->
            val answer = suspendCoroutine<Any?> { step.invoke(it) }
            if (answer != true) {
                registry.defaultHandler?.invoke()
                return
            }
            // Integer percent after each step: three steps post 33, 66 and 100.
            progress((index + 1) * 100 / steps.size)
        }
    }

    private fun progress(percent: Int) {
        // No progress is posted when the owner is not a BaseVmFragment or its view model is not a
        // ConsentHost.
        val owner = registry.owner as? BaseVmFragment<*> ?: return
        (owner.viewModel as? ConsentHost)?.stateData?.value = percent
    }
}
