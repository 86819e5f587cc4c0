/*
 * Callback taking a source and one item from it, returning nothing.
 */
package com.chartboost.heliumsdk.impl;

/** Handles one item taken from a source (a parallel loader's page index taken from its load request). */
public interface PageHandler<S, T> {
    void handle(S source, T item);
}
