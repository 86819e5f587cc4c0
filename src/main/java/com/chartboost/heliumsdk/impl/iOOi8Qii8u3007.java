package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under iiiI0u3007iOQ01Q (priority 20, cache 2); nothing else uses it. */
public final class iOOi8Qii8u3007 implements iiiI0u3007iOQ01Q {
}
