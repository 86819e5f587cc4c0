/*
 * Holds the built-ins module once it is set, and reports a missing type by throwing.
 */
package com.chartboost.heliumsdk.impl;

/** Holds the module of the built-in declarations, once it has been set. */
public final class BuiltInsModule {
    /**
     * Null until something assigns it, so readers must allow for null.
     */
    public ModuleDescriptor2 instance;

    /** The built-ins module failed to give a type it must have: fails with the index of the call site. */
    public static void reportError(int index) {
        throw new IllegalStateException("built-ins module gave no type (" + index + ")");
    }
}
