/*
 * A two-outcome callback: success carries the result object, failure carries nothing.
 */
package com.chartboost.heliumsdk.impl;

/** What a loader's request task reports its outcome to. */
public interface TaskResultCallback {
    void onSuccess(Object result);

    void onFailure();
}
