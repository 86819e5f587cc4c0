/*
 * A single-method predicate: 〇0iQ0〇I0QQ0 takes any object and answers true or false.
 */
package com.chartboost.heliumsdk.impl;

/** A check on one value. */
public interface SingleValueCheck {
    boolean 〇0iQ0〇I0QQ0(Object value);
}
