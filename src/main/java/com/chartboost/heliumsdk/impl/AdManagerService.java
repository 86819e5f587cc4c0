/*
 * Both calls take a placement and a config string; the second also takes an untyped host and
 * reports through an AdShowListener.
 */
package com.chartboost.heliumsdk.impl;

/** The ad manager (a registered service of the ad engine): loads and shows ads by placement. */
public interface AdManagerService {
    void I088IQi0O(String placement, String config, AdManagerLoadListener listener);

    void 〇iQi8(String placement, String config, Object host, AdShowListener listener);
}
