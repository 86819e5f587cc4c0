package com.chartboost.heliumsdk.impl;

/** Makes the loggers of the loaders, by tag (〇00IOI80〇1). */
public final class O18u3007iOu3007II80Q {
    public static final O18u3007iOu3007II80Q i1IIOQQi81Q = new O18u3007iOu3007II80Q();

    private O18u3007iOu3007II80Q() {
    }

    public OiQ1OQ1 〇00IOI80〇1(String tag) {
        return new OiQ1OQ1(tag);
    }
}
