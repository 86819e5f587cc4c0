/*
 * Callback for start and stop events, each with a plain variant and a message-carrying variant.
 */
package com.chartboost.heliumsdk.impl;

public interface StartCallback {
    void onStarted();

    void onStartedWithReason(final String errorMessage);

    void onStopped();

    void onStoppedWithReason(final String errorMessage);
}
