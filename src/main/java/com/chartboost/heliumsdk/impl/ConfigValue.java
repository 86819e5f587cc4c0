/*
 * Holds a name and a source set by the two-argument constructor, plus public limit, offset and
 * scale fields; computeValue returns whatever MessageFormatter.randomIntBelow gives for 198.
 */
package com.chartboost.heliumsdk.impl;

public class ConfigValue {
    private String name;
    private ConfigSource source;

    public ConfigValue() {
    }

    /** A named value read from a config source. */
    public ConfigValue(String name, ConfigSource source) {
        this.name = name;
        this.source = source;
    }

    public int limit;
    public double offset;
    public double scale;

    public int computeValue() {
        return MessageFormatter.randomIntBelow(198);
    }
}
