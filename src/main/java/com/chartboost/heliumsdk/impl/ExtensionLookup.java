package com.chartboost.heliumsdk.impl;

/** The marker argument that tells a message constructor apart from one of the same shape; always passed as null. */
public final class ExtensionLookup {
    private ExtensionLookup() {
    }
}
