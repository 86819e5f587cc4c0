/*
 * A single-method callback that receives the RouterResponse of a request.
 */
package com.chartboost.heliumsdk.impl;

/** Told the result of a router request (DRouter.call). */
public interface RouterCallback {
    void onResult(RouterResponse result);
}
