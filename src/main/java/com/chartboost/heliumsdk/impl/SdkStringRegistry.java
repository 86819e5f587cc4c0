/*
 * resolveName returns its argument unchanged, null included, through one shared instance. A caller
 * gets back the same reference it passed.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Hands out the SDK names the code keeps hidden. A name comes from the string loader already as its
 * opaque token; nothing is decoded here, so the registry gives it back as it came.
 */
public final class SdkStringRegistry {
    public static final SdkStringRegistry instance = new SdkStringRegistry();

    private SdkStringRegistry() {}

    public String resolveName(String name) {
        return name;
    }
}
