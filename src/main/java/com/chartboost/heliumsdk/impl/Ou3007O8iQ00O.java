package com.chartboost.heliumsdk.impl;

/**
 * The service that the generated DRouter table registers under iOiII1IQ (priority 1, cache 2).
 * It stays abstract, and its proxy makes none, so a lookup answers null, as the callers handle.
 */
public abstract class Ou3007O8iQ00O implements iOiII1IQ {
}
