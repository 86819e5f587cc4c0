package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under u3007u3007Ou3007QiIu3007iI (priority 1, cache 2); nothing else uses it. */
public final class Q0u3007QQ0 implements u3007u3007Ou3007QiIu3007iI {
}
