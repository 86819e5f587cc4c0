/*
 * A single lookup by string key; what an unknown key yields is left to each implementation.
 */
package com.chartboost.heliumsdk.impl;

/** Gives the bid source kept under a name (an ad unit's queue, or an ad type's pool). */
public interface SdkHost {
    ItemSource getAdapter(String key);
}
