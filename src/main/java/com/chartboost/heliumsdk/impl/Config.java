/*
 * Four distinct Setting instances, created once when Config initializes; Setting has no members,
 * so the four differ only by identity.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class Config {
    public static final Config.Setting DEFAULT = new Config.Setting();
    public static final Config.Setting DEFAULT_SETTING = new Config.Setting();
    public static final Config.Setting SETTING = new Config.Setting();
    public static final Config.Setting defaultSetting = new Config.Setting();

    public static final class Setting {
    }
}
