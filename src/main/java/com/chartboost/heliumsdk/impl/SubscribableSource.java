/*
 * Functional interface for a source that pushes values of T to the Observer2 passed to subscribe.
 */
package com.chartboost.heliumsdk.impl;

@FunctionalInterface
public interface SubscribableSource<T> {
    void subscribe(Observer2<? super T> observer2);
}
