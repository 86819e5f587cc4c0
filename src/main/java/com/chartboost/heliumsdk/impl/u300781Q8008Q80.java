package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under Ou3007Qu30070 (priority 20, cache 2); nothing else uses it. */
public final class u300781Q8008Q80 implements Ou3007Qu30070 {
}
