/*
 * Holds one config section. getSection answers null until the field is set, since this class has
 * no setter.
 */
package com.chartboost.heliumsdk.impl;

/** The remote config data the features read: its section of feature switches. */
public class ConfigData {
    private ConfigSection section;

    public ConfigSection getSection() {
        return section;
    }
}
