/*
 * Two shared callback objects. The error consumer rethrows any error wrapped in an
 * IllegalStateException, and the Runnable does nothing; @JvmField exposes both as static fields to
 * Java.
 */
package com.chartboost.heliumsdk.impl

import androidx.core.util.Consumer

/** Default callbacks of a result subscription: an error nobody handles is thrown; completion does nothing. */
object DefaultCallbacks {
    @JvmField
    val ON_ERROR_MISSING: Consumer<Throwable> = Consumer { error -> throw IllegalStateException("unhandled result error", error) }

    @JvmField
    val EMPTY_ACTION: Runnable = Runnable { }
}
