package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under Iu3007I8iu3007IQ (priority 20, cache 2); nothing else uses it. */
public final class OQu3007i180i008u3007 implements Iu3007I8iu3007IQ {
}
