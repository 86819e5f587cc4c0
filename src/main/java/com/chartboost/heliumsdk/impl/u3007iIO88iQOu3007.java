package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under iI8Q8Oi0 (priority 20, cache 2); nothing else uses it. */
public final class u3007iIO88iQOu3007 implements iI8Q8Oi0 {
}
