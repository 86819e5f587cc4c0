/*
 * Two public mutable fields, both null until assigned; whoever holds the object sets and reads
 * them.
 */
package com.chartboost.heliumsdk.impl;

/** A router request on its way through the interceptors, with the callback its result goes to. */
public final class RequestHolder {
    public ObservableHub request;
    public RouterCallback callback;
}
