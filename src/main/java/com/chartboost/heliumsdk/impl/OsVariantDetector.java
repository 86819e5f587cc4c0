/*
 * Reads the ROM version from RomUtils on every call. A variant counts as detected when that
 * version is non-null and has at least one character.
 */
package com.chartboost.heliumsdk.impl;

/** Whether the device runs a vendor variant of the OS with a version of its own (the ROM RomUtils finds), and that version. */
public final class OsVariantDetector {
    public static final OsVariantDetector INSTANCE = new OsVariantDetector();

    private OsVariantDetector() {
    }

    public boolean isDetected() {
        // Nothing is cached, so each check asks RomUtils again.
        String version = getVersion();
        return version != null && version.length() != 0;
    }

    public String getVersion() {
        return RomUtils.getRomInfo().version;
    }
}
