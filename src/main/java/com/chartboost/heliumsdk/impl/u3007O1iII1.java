package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under IiO00I (priority 20, cache 2); nothing else uses it. */
public final class u3007O1iII1 implements IiO00I {
}
