package com.chartboost.heliumsdk.impl;

/**
 * The provider that ServiceRegistry2 registers for a type and hands back on lookup; the code calls no member of it.
 * CURRENT is the kind the network kind (NetworkKind) reports as its type.
 */
public interface TypeProvider<T> {
    /**
     * An interface field, so it is implicitly public static final and shared by every
     * implementation.
     */
    PermissionType CURRENT = PermissionType.DEFAULT;
}
