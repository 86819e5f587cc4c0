/*
 * Wraps Glide's HardwareConfigState behind a single shared instance. isHardwareAllowed passes its
 * four arguments unchanged to Glide's singleton and returns its answer, so the rules applied are
 * Glide's.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Whether a decode may use a hardware bitmap (hands on to Glide's HardwareConfigState).
 */
public final class HardwareConfigState {
    private static final HardwareConfigState DEFAULT = new HardwareConfigState();

    private HardwareConfigState() {
    }

    public static HardwareConfigState getDefault() {
        return DEFAULT;
    }

    public boolean isHardwareAllowed(int targetWidth, int targetHeight, boolean hardwareAllowed,
            boolean isExifOrientationRequired) {
        return com.bumptech.glide.load.resource.bitmap.HardwareConfigState.getInstance()
                .isHardwareConfigAllowed(targetWidth, targetHeight, hardwareAllowed, isExifOrientationRequired);
    }
}
