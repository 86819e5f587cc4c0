/*
 * Walks a context's chain of base contexts until it finds a LifecycleOwner. A context that is not
 * a ContextWrapper ends the walk, and reaching the end without an owner throws.
 */
package com.chartboost.heliumsdk.impl

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/** The lifecycle owner (activity) behind a context, unwrapping context wrappers. */
fun Context.toLifecycleOwner(): LifecycleOwner {
    var context: Context? = this
    while (context != null) {
        if (context is LifecycleOwner) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    throw IllegalArgumentException("no LifecycleOwner behind $this")
}
