package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.ViewModel;

/** Holds the mode a toggle shows (by day or by year). */
public class ToggleViewModel extends ViewModel {
    public ToggleMode currentMode = ToggleMode.DAY;

    public void setMode(ToggleMode mode) {
        this.currentMode = mode;
    }

    public enum ToggleMode {
        DAY, YEAR
    }
}
