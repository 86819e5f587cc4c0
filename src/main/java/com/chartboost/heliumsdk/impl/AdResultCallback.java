/*
 * A callback pair for an ad request's outcome; each method receives the request it concerns.
 */
package com.chartboost.heliumsdk.impl;

/** Told how an ad request ended: with its response, or with the error it failed on. */
public interface AdResultCallback {
    void onSuccess(AdRequest request, AdResponse response);

    void onFailure(AdRequest request, Throwable error);
}
