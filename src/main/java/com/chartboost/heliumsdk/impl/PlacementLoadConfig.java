/*
 * An immutable pair of strings fixed at construction: a config key read by I〇Oi〇iOQOI and a name
 * read by i1IIOQQi81Q.
 */
package com.chartboost.heliumsdk.impl;

/** A loader's settings: the key its placement config is found by (I〇Oi〇iOQOI) and its name (i1IIOQQi81Q). */
public final class PlacementLoadConfig {
    private final String key;
    private final String name;

    public PlacementLoadConfig(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String I〇Oi〇iOQOI() {
        return key;
    }

    public String i1IIOQQi81Q() {
        return name;
    }
}
