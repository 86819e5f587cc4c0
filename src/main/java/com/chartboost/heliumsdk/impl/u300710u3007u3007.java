package com.chartboost.heliumsdk.impl;

/**
 * The service that the generated DRouter table registers under iIIi0I1.IiQ1Q8O (priority 0, cache 0).
 * It stays abstract, and its proxy makes none, so a lookup answers null, as the callers handle.
 */
public abstract class u300710u3007u3007 implements iIIi0I1.IiQ1Q8O {
}
