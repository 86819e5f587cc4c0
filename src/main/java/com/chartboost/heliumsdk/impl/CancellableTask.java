/*
 * One-method contract for calling off pending or running work.
 */
package com.chartboost.heliumsdk.impl;

/** Work that can be called off. */
public interface CancellableTask {
    void cancel();
}
