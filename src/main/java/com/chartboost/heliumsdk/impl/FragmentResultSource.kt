/*
 * deliver records the latest value and pushes it to the observer when a subscription with a live
 * emitter exists; currentResult gives the last delivered value, or 0 before any. subscribe
 * replaces any earlier emitter, so only the newest subscriber hears later values. After dispose,
 * deliver still stores values but pushes none.
 */
package com.chartboost.heliumsdk.impl

import androidx.core.util.Consumer

import androidx.fragment.app.Fragment

/** The answer of a dialog fragment, delivered to the one current subscription. */
class FragmentResultSource(val fragment: Fragment) {
    var subscription: Subscription? = null
    private var result: Int = 0

    fun currentResult(): Int = result

    fun deliver(value: Int) {
        result = value
        // With no subscription, or a subscription that has no emitter yet, the value is only
        // stored.
        val emitter = subscription?.emitter ?: return
        if (!emitter.isDisposed()) {
            emitter.observer.onNext(value)
        }
    }

    fun dispose() {
        subscription?.emitter?.dispose()
    }

    inner class Subscription {
        var emitter: Emitter? = null

        fun subscribe(onNext: ValueConsumer, onError: Consumer<Throwable>, onComplete: Runnable) {
            emitter = Emitter(Observer(onNext, onError, onComplete))
        }
    }

    class Emitter(val observer: Observer) {
        private var disposed = false

        fun dispose() {
            disposed = true
        }

        fun isDisposed(): Boolean = disposed
    }

    class Observer(private val next: ValueConsumer, private val error: Consumer<Throwable>, private val complete: Runnable) {
        fun onNext(value: Int) = next.accept(value)

        fun onError(e: Throwable) = error.accept(e)

        fun onComplete() = complete.run()
    }
}
