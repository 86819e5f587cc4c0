/*
 * Holds a placement's name and returns it from both getName and toString.
 */
package com.chartboost.heliumsdk.impl;

/** What an ad event reports of its placement: its name. */
public final class PlacementInfo {
    private final String name;

    public PlacementInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
