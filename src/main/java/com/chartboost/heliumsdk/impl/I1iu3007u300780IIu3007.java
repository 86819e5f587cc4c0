/*
 * Options repository backed by a MutableLiveData seeded with a default HomeOptions, so the first
 * read gives that object. III80IO returns the current value, and iIi081000118 posts a new one.
 * QO8O1OIO〇〇Qi exposes the LiveData to observers such as HomeOptionsObserver.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The home screen's options repository (the OO0OI service the DRouter loader registers): holds the
 * current options, gives the entry for a value and publishes each saved options to its observers;
 * its settings item carries the config service's address, which no code of the app sets.
 */
public final class I1iu3007u300780IIu3007 implements OO0OI {
    private final MutableLiveData<HomeOptions> options = new MutableLiveData<>(new HomeOptions());
    private final ItemSnapshot item = new ItemSnapshot();

    public I1iu3007u300780IIu3007() {
        // Each repository gives its item a new Endpoint when it is built.
        item.config = new ItemSnapshot.Endpoint();
    }

    @Override
    public HomeOptions III80IO() {
        return options.getValue();
    }

    @Override
    public SettingEntry 〇〇i1Q1O1(boolean value) {
        return new SettingEntry(value);
    }

    @Override
    public void iIi081000118(HomeOptions saved) {
        // postValue delivers on the main thread, so III80IO called right after may still return
        // the older options; if several posts come before delivery, observers get only the last
        // one.
        options.postValue(saved);
    }

    @Override
    public LiveData<HomeOptions> QO8O1OIO〇〇Qi() {
        return options;
    }

    @Override
    public ItemSnapshot getItem() {
        return item;
    }
}
