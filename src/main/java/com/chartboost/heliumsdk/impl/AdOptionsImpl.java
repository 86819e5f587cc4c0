/*
 * Implements ConfigurableProvider read-only over three fields. requests starts null, and
 * getRequests returns the stored list itself, not a copy.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** The options of the fetched config's entry: its requests, mode (1: one at a time) and limit. */
public final class AdOptionsImpl extends AbstractOptions implements ConfigurableProvider {
    private List<AdRequest3> requests;
    private int mode;
    private int limit;

    @Override
    public List<AdRequest3> getRequests() {
        return requests;
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public int getLimit() {
        return limit;
    }
}
