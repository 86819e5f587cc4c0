/*
 * A single-method predicate that says whether a given object is accepted.
 */
package com.chartboost.heliumsdk.impl;

public interface Filter {
    public boolean accept(Object obj);
}
