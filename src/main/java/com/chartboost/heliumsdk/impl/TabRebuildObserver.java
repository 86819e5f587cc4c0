/*
 * Ignores the emitted value and calls the controller's rebuild, so every emission, even an
 * unchanged one, recreates the pager adapter and the tab views.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.Observer;

/** Rebuilds the tabs of a tab controller each time the observed data changes. */
public final class TabRebuildObserver implements Observer<Object> {
    public final TabController controller;

    public TabRebuildObserver(TabController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Object value) {
        controller.I8i8〇I0QOI〇();
    }
}
