/*
 * Mutable holder of an OverlayState; a click replaces the whole state object instead of changing
 * its fields.
 */
package com.chartboost.heliumsdk.impl;

/** Holds the overlay's state; a click on the overlay moves it to the state given. */
public class OverlayController {
    public OverlayState state;

    public OverlayController(OverlayState state) {
        this.state = state;
    }

    public void onOverlayClick(OverlayState newState) {
        this.state = newState;
    }
}
