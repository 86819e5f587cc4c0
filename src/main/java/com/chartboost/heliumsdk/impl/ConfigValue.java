package com.chartboost.heliumsdk.impl;

public class ConfigValue {
    public int limit;
    public double offset;
    public double scale;

    /**
     * Ignores limit, offset and scale; the value comes only from randomIntBelow(198).
     */
    public int computeValue() {
        return MessageFormatter.randomIntBelow(198);
    }
}
