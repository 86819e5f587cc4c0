/*
 * Callbacks of one ad's display; onLoadError alone carries a numeric code and a message, and the
 * rest are bare signals.
 */
package com.chartboost.heliumsdk.impl;

/** What a shown ad reports: ready, rendered, clicked, hidden, closed, rewarded, or a failed show. */
public interface AdEventListener {
    void onAdReady();

    void markRendered();

    void onShowFailed();

    void onAdClick();

    void onAdHidden();

    void onAdClose();

    void onAdReward();

    void onLoadError(int code, String message);
}
