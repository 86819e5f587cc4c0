/*
 * Exposes one shared JsonReader2.Options constant, created once when the class loads.
 */
package com.chartboost.heliumsdk.impl;

public class EmptyConfigHolder {
    public static final JsonReader2.Options EMPTY_CONFIG;

    static {
        EMPTY_CONFIG = JsonReader2.Options.of("", "", "", "", "");
    }

}
