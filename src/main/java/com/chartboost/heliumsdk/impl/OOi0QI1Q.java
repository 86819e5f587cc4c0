package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under IOQIQ0i1O (priority 0, cache 0); nothing else uses it. */
public final class OOi0QI1Q implements IOQIQ0i1O {
}
