/*
 * The outer class is empty. Its nested Holder creates one Settings, a subclass of Entry, when
 * Holder is first initialized.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class SettingsHolder4 {

    public static final class Holder {
        public static final SettingsHolder4.Holder.Settings INSTANCE = new SettingsHolder4.Holder.Settings();

        public static class Entry {
        }

        public static final class Settings extends SettingsHolder4.Holder.Entry {
        }
    }
}
