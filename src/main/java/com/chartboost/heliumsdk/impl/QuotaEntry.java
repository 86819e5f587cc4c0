/*
 * Only getters: implementers decide how count and used change.
 */
package com.chartboost.heliumsdk.impl;

/** One key's request quota: how many requests it may make, and how many it has made. */
public interface QuotaEntry {
    int getCount();

    int getUsed();
}
