package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

/** One action of the action screen's grid: its title and what it runs. */
public final class IiQ1i8 {
    public final String title;
    private final Function0<?> action;

    public IiQ1i8(String title, Function0<?> action) {
        this.title = title;
        this.action = action;
    }

    public Function0<?> Q00Q〇〇1O() {
        return action;
    }
}
