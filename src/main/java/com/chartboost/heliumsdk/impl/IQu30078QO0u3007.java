package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under i0OOu3007QO (priority 20, cache 2); nothing else uses it. */
public final class IQu30078QO0u3007 implements i0OOu3007QO {
}
