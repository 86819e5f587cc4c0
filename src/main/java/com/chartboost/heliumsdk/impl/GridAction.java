/*
 * Pairs a cell's title with a no-argument function; GridActionClickListener fetches that function
 * through the accessor below and invokes it on click.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

/** One action of the action screen's grid: its title and what it runs. */
public final class GridAction {
    public final String title;
    private final Function0<?> action;

    public GridAction(String title, Function0<?> action) {
        this.title = title;
        this.action = action;
    }

    public Function0<?> Q00Q〇〇1O() {
        return action;
    }
}
