/*
 * Process-wide volatile flags, so writes are visible across threads; initialized starts false and
 * sdkEnabled starts true.
 */
package com.chartboost.heliumsdk.impl;

public class RuntimeFlags {
    public static volatile boolean initialized = false;
    public static volatile boolean sdkEnabled = true;
}
