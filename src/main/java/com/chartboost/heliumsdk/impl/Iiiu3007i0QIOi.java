package com.chartboost.heliumsdk.impl;

/**
 * The service that the generated DRouter table registers under OQiu3007u3007OIu3007u30071 (priority 0, cache 2).
 * It stays abstract, and its proxy makes none, so a lookup answers null, as the callers handle.
 */
public abstract class Iiiu3007i0QIOi implements OQiu3007u3007OIu3007u30071 {
}
