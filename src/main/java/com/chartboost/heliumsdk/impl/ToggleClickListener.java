/*
 * Click listener that switches a ToggleViewModel between its YEAR and DAY modes each time the view
 * is tapped.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {
    public final ToggleViewModel viewModel;

    public ToggleClickListener(ToggleViewModel modee) {
        viewModel = modee;
    }

    @Override
    public void onClick(View view) {
        ToggleViewModel mode = viewModel;


        ToggleViewModel.ToggleMode dayMode = ToggleViewModel.ToggleMode.DAY;
        ToggleViewModel.ToggleMode yearMode = ToggleViewModel.ToggleMode.YEAR;

        // 切换模式
        ToggleViewModel.ToggleMode current = mode.currentMode;

        if (current == yearMode) {
            mode.setMode(dayMode);
        } else if (current == dayMode) {
            mode.setMode(yearMode);
        }
    }
}
