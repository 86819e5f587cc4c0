package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under i8QOI0 (priority 0, cache 2); nothing else uses it. */
public final class Qi1iOu3007I0 implements i8QOI0 {
}
