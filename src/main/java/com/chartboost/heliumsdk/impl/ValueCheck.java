/*
 * One method returns whether the value passes. Being a single-method interface, it can be written
 * as a lambda.
 */
package com.chartboost.heliumsdk.impl;

/** A check on one value. */
public interface ValueCheck {
    boolean check(Object value);
}
