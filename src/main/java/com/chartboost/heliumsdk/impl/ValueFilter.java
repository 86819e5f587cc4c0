/*
 * Single boolean test on an Object. A lambda can implement it, as with ValueCheck.
 */
package com.chartboost.heliumsdk.impl;

/** A check on one value. */
public interface ValueFilter {
    boolean test(Object value);
}
