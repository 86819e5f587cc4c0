/*
 * One-method contract for stopping a request that is in flight.
 */
package com.chartboost.heliumsdk.impl;

/** A request in flight that can be cancelled, as when the coroutine awaiting it is cancelled. */
public interface CancellableCall<T> {

    void cancel();
}
