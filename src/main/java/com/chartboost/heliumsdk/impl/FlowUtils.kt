/*
 * Unlike collectSafely, errors from both the flow and the action reach the handler; true swallows
 * an error, and false rethrows it unchanged.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.flow.Flow

/** Collecting a flow with an action; an error the handler takes ends the collection, any other is thrown. */
object FlowUtils {
    suspend fun <T> collect(flow: Flow<T>, handler: (Throwable) -> Boolean, action: suspend (T) -> Unit) {
        try {
            flow.collect { action(it) }
        } catch (error: Throwable) {
            if (!handler(error)) throw error
        }
    }
}
