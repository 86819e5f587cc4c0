/*
 * Overrides only three values: pid, app id and app key. The other identity values in SdkValues
 * have no override here.
 */
package com.chartboost.heliumsdk.impl;

/** Debug overrides of the SDK identity values (DebugConfig); nothing sets one, so each is empty and the SDK's own value is used. */
public final class DebugOverrides {
    public String getPid() {
        return "";
    }

    public String getAppId() {
        return "";
    }

    public String getAppKey() {
        return "";
    }
}
