/*
 * Declares ad loading, showing and a readiness check, plus item lookup by a string.
 */
package com.chartboost.heliumsdk.impl;

public interface AdProvider {
    void load(AdListener adListener);

    boolean isReady();

    void show(AdListener adListener);

    ItemSource fetchItem(String str);
}
