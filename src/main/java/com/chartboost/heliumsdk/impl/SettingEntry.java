/*
 * An immutable boolean wrapper; toString gives, for example, "Entry(value=true)".
 */
package com.chartboost.heliumsdk.impl;

/** The entry a repository gives for a setting value. */
public final class SettingEntry {
    public final boolean value;

    public SettingEntry(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Entry(value=" + value + ")";
    }
}
