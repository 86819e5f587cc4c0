/*
 * Three constants. ConsentStateManager.state picks one on each read and stores none.
 */
package com.chartboost.heliumsdk.impl;

/** Where the periodic sync stands (ConsentStateManager.state): no config yet, the config's delay still running, or free to go on. */
public enum ConsentState3 {
    NONE,
    NEEDS_DELAY,
    CAN_REFRESH
}
