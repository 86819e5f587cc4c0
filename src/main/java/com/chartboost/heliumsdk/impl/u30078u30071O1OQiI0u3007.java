package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.Observer;

/** Rebuilds the tabs of a tab controller each time the observed data changes. */
public final class u30078u30071O1OQiI0u3007 implements Observer<Object> {
    public final TabController controller;

    public u30078u30071O1OQiI0u3007(TabController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Object value) {
        controller.I8i8〇I0QOI〇();
    }
}
