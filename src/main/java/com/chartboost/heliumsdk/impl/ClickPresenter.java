/*
 * Stores only the OverlayController passed in, as a final field, and has no behaviour of its own.
 */
package com.chartboost.heliumsdk.impl;

/** Presents clicks on an overlay to its controller. */
public class ClickPresenter {
    public final OverlayController controller;

    public ClickPresenter(OverlayController controller) {
        this.controller = controller;
    }
}
