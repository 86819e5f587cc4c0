/*
 * A single callback that takes two untyped values and returns nothing.
 */
package com.chartboost.heliumsdk.impl;

/** Takes two values (AdLogBridge's log listeners: a message and its level). */
public interface PairConsumer {
    void accept(Object first, Object second);
}
