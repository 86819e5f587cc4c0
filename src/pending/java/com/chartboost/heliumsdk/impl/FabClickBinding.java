package com.chartboost.heliumsdk.impl;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabClickBinding implements FabCallbacks.FabClickListener{

    public final FloatingActionButton button;
    public final FloatingActionButton.u30070iQ0u3007I0QQ0 listener;

    public FabClickBinding(FloatingActionButton button, FloatingActionButton.u30070iQ0u3007I0QQ0 listener) {
        this.button = button;
        this.listener = listener;
    }
}
