package com.chartboost.heliumsdk.impl;

/**
 * The service that the generated DRouter table registers under u3007808iIOI8Qu3007 (priority 1, cache 2).
 * It stays abstract, and its proxy makes none, so a lookup answers null, as the callers handle.
 */
public abstract class iii018 implements u3007808iIOI8Qu3007 {
}
