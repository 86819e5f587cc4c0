/*
 * getValue returns one entry value as a String for a ConfigStore entry.
 */
package com.chartboost.heliumsdk.impl;

/** One value of a {@link ConfigStore} entry. */
public interface ValueSource2 {
    String getValue();
}
