package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Whether the app holds a runtime permission. */
public final class PermissionChecker {
    public static final PermissionChecker INSTANCE = new PermissionChecker();

    private PermissionChecker() {
    }

    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }
}
