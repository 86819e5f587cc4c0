/*
 * handleResult passes its value straight to loadAd, which comes from BaseBatterySource.
 */
package com.chartboost.heliumsdk.impl;

/**
 * A feature whose shows the caps count (its type keys the counts): a battery source, whose
 * handleResult loads with the value it is handed.
 */
public abstract class AdapterBase extends BaseBatterySource {
    public void handleResult(String value) {
        loadAd(value);
    }
}
