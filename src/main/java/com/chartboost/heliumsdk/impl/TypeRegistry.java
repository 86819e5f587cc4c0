/*
 * Holds only a Companion instance, created once when the class initializes; neither class declares
 * members.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class TypeRegistry {
    public static final TypeRegistry.Companion Companion = new TypeRegistry.Companion();

    public static final class Companion {
    }
}
