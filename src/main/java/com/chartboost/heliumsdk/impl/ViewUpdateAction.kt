/*
 * Callback taking a Long: each call resolves actionKey through contextSupplier and rebinds the
 * view with ViewBinder, ignoring the Long.
 */
package com.chartboost.heliumsdk.impl

import android.view.View

class ViewUpdateAction(val view: View,
                       val contextSupplier: ContextSupplier,
                       val actionKey: ActionKey,
                       val resolver: ExpressionResolver)  : (Long) -> Unit {
    override fun invoke(p1: Long) {
        ViewBinder.bind(view, contextSupplier.resolve(actionKey), resolver)
    }
}
