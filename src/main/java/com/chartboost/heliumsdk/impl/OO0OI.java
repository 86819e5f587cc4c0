package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.LiveData;

/** Repository of the home screen's options (a registered service): read, entry for a value, save, observe. */
public interface OO0OI {
    HomeOptions III80IO();

    SettingEntry 〇〇i1Q1O1(boolean value);

    void iIi081000118(HomeOptions options);

    LiveData<HomeOptions> QO8O1OIO〇〇Qi();

    ItemSnapshot getItem();
}
