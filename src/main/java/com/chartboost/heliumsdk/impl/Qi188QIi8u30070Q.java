package com.chartboost.heliumsdk.impl;

/**
 * The service that the generated DRouter table registers under I81O8IiIO0u3007 (priority 1, cache 2).
 * It stays abstract, and its proxy makes none, so a lookup answers null, as the callers handle.
 */
public abstract class Qi188QIi8u30070Q implements I81O8IiIO0u3007 {
}
