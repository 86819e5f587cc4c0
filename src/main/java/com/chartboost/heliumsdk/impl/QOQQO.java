package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under u3007810IiO18O8O (priority 1, cache 2); nothing else uses it. */
public final class QOQQO implements u3007810IiO18O8O {
}
