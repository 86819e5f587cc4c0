/*
 * Checks a runtime permission through ContextCompat and remembers the last check in the shared
 * INSTANCE. getName and getStatus then report whichever permission any caller checked most
 * recently.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app holds a runtime permission; keeps the last one checked. */
public final class PermissionChecker {
    public static final PermissionChecker INSTANCE = new PermissionChecker();

    private String name;
    private Boolean status;

    private PermissionChecker() {
    }

    /** Checks the permission; the last one checked and its result are kept. */
    public boolean hasPermission(Context context, String permission) {
        boolean granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        // The result is stored only after the check returns, so a check that throws leaves the
        // previous name and status in place.
        name = permission;
        status = granted;
        return granted;
    }

    /** Whether the last permission checked is held (null before any check). */
    public Boolean getStatus() {
        return status;
    }

    /** The last permission checked. */
    public String getName() {
        return name;
    }
}
