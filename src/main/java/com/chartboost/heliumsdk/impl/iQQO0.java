package com.chartboost.heliumsdk.impl;

/**
 * The service that the generated DRouter table registers under i1OQQ (priority 1, cache 2).
 * It stays abstract, and its proxy makes none, so a lookup answers null, as the callers handle.
 */
public abstract class iQQO0 implements i1OQQ {
}
