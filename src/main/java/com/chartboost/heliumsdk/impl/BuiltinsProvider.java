/*
 * Keeps a no-argument function that makes the built-ins' settings, plus an empty settings type.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

/** Gives the built-ins' settings, made once by the factory it was set up with. */
public final class BuiltinsProvider {
    /**
     * Null until assigned.
     */
    public Function0<Settings> settingsFactory;

    /** The settings the built-ins are made with. */
    public static final class Settings {
    }
}
