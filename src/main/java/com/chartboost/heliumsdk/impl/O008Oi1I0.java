package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under Q8u30078Q1OI0 (priority 1, cache 2); nothing else uses it. */
public final class O008Oi1I0 implements Q8u30078Q1OI0 {
}
