/*
 * A mutable holder with one public ObserverSet field, which is null until set.
 */
package com.chartboost.heliumsdk.impl;

/** The result of a router request; its observer set watches the request's lifecycle until the result is handed on. */
public final class RouterResponse {
    public ObserverSet observerSet;
}
