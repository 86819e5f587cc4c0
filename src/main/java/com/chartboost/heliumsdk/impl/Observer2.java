/*
 * Only the two ending callbacks; values themselves are not delivered through this interface.
 */
package com.chartboost.heliumsdk.impl;

/** Told how a stream of values ends: normally or with an error. */
public interface Observer2<T> {

    void onComplete();

    void onError(Throwable error);
}
