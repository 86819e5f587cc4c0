/*
 * A plain holder of a name and its string values. The no-argument form leaves both null, and the
 * list is returned as it was given.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** One load config of an ad placement: its name and values. */
public class LoadConfig {
    private String name;
    private List<String> values;

    public LoadConfig() {
    }

    public LoadConfig(String name, List<String> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }
}
