/*
 * Its only callback hands over the adapter whose load finished.
 */
package com.chartboost.heliumsdk.impl;

/** What an {@link AdProvider} reports its loads and shows to. */
public interface AdListener {
    void onAdLoaded(AdNetworkAdapter adapter);
}
