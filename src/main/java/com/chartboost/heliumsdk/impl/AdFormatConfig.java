/*
 * Holds one immutable string, returned unchanged by its single getter 〇0iQ0〇I0QQ0.
 */
package com.chartboost.heliumsdk.impl;

/** One format's ad configuration: its value. */
public final class AdFormatConfig {
    private final String value;

    public AdFormatConfig(String value) {
        this.value = value;
    }

    public String 〇0iQ0〇I0QQ0() {
        return value;
    }
}
