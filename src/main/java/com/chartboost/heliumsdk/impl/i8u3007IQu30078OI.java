package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under OQu3007u30071iQIu30070 (priority 20, cache 2); nothing else uses it. */
public final class i8u3007IQu30078OI implements OQu3007u30071iQIu30070 {
}
