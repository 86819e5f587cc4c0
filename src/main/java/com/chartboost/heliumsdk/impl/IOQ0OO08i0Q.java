package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under IiO0Ii8 (priority 1, cache 2); nothing else uses it. */
public final class IOQ0OO08i0Q implements IiO0Ii8 {
}
