/*
 * A read-only interface answering a list of AdRequest3 plus two ints, mode and limit.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** Options that give their requests, mode and limit. */
public interface ConfigurableProvider {
    List<AdRequest3> getRequests();

    int getMode();

    int getLimit();
}
