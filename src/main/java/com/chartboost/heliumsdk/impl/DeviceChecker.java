/*
 * A stateless singleton whose getters return other shared objects: the Log2 logger, the current
 * ClockSource, and DeviceIdentifiers.instance. getDeviceInfo and getDeviceState return the same
 * object, so the identifiers and the screen kind come from one source.
 */
package com.chartboost.heliumsdk.impl;

/** What the event upload asks of the device: the app's logger, the clock, and the device's identifiers and kind. */
public final class DeviceChecker {
    public static final DeviceChecker INSTANCE = new DeviceChecker();

    private DeviceChecker() {
    }

    public TaggedLogger getLogger() {
        return Log2.INSTANCE;
    }

    /** The device's identifiers (callers ask isEmulatorEnvironment()). */
    public DeviceIdentifiers getDeviceInfo() {
        return DeviceIdentifiers.instance;
    }

    /** The clock elapsed times are measured by. */
    public ClockSource getClock() {
        return ClockSource.current();
    }

    /** The device's screen kind (callers ask isLargeScreen()). */
    public DeviceIdentifiers getDeviceState() {
        return DeviceIdentifiers.instance;
    }
}
