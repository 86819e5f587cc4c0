/*
 * Holds one int mode with no setter here. It stays 0 until the field is set.
 */
package com.chartboost.heliumsdk.impl;

/** A section of the remote config data: the mode it switches a feature to. */
public class ConfigSection {
    private int mode;

    public int getMode() {
        return mode;
    }
}
