package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under u3007u3007iiu3007O8 (priority 0, cache 2); nothing else uses it. */
public final class Ii8I8Qu3007801Q implements u3007u3007iiu3007O8 {
}
