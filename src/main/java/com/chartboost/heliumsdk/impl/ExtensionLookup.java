/*
 * The class cannot be constructed, so the only value of this type a caller can pass is null.
 */
package com.chartboost.heliumsdk.impl;

/**
 * The marker argument that tells a message constructor apart from one of the same shape, and what
 * LiteMessage parsers take where the others take an ExtensionRegistry. The code always passes null.
 */
public final class ExtensionLookup {
    private ExtensionLookup() {
    }
}
