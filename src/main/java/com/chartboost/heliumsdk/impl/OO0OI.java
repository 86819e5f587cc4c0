package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.LiveData;

/** Repository of the home screen's options (a registered service): read, entry for a value, save, observe. */
public interface OO0OI {
    i8iQIi0Qu3007OO1 III80IO();

    u300781iO0 〇〇i1Q1O1(boolean value);

    void iIi081000118(i8iQIi0Qu3007OO1 options);

    LiveData<i8iQIi0Qu3007OO1> QO8O1OIO〇〇Qi();

    ItemSnapshot getItem();
}
