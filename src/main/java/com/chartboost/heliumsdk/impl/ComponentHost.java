/*
 * Declares only a nested, empty Listener interface, which serves as a marker type.
 */
package com.chartboost.heliumsdk.impl;

/** The host that ComponentDelegate listens to. */
public interface ComponentHost {
    interface Listener {
    }
}
