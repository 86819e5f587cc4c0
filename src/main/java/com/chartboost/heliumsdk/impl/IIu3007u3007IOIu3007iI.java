package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under II0iu3007I1Q18iO (priority 0, cache 2); nothing else uses it. */
public final class IIu3007u3007IOIu3007iI implements II0iu3007I1Q18iO {
}
