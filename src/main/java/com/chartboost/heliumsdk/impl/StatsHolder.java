/*
 * A stateless singleton. The one INSTANCE is built when the class loads, and the private
 * constructor stops any second copy.
 */
package com.chartboost.heliumsdk.impl;

/** The analytics extras' cache statistics (EventCollector reports each count as 0: none is kept here). */
public final class StatsHolder {
    public static final StatsHolder INSTANCE = new StatsHolder();

    private StatsHolder() {
    }
}
