/*
 * Mutable options object that the repository publishes: public fields plus a mode setter, with
 * I0i10 as the default mode.
 */
package com.chartboost.heliumsdk.impl;

/** The home screen's options: the setting, its entry and its mode. */
public final class HomeOptions {
    public boolean 〇0iQ0〇I0QQ0;
    public SettingEntry I8i8〇I0QOI〇;
    public HomeOptionMode mode = HomeOptionMode.I0i10;

    public void 〇0iQ0〇I0QQ0(HomeOptionMode mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        // An entry that was never set prints as null.
        return "Options(enabled=" + 〇0iQ0〇I0QQ0 + ", entry=" + I8i8〇I0QOI〇 + ", mode=" + mode + ")";
    }
}
