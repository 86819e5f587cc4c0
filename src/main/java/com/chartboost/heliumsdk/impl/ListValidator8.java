/*
 * A yes-or-no test on one untyped value, returning true when it passes.
 */
package com.chartboost.heliumsdk.impl;

/** A check on one value. */
public interface ListValidator8 {
    boolean test(Object value);
}
