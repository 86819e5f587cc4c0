/*
 * Owns one HeaderCache and one IntHolder, both created in the constructor. Each getter returns the
 * same instance on every call.
 */
package com.chartboost.heliumsdk.impl;

public final class ComponentHolder {
    private final HeaderCache primary;
    private final IntHolder secondary;

    public ComponentHolder() {
        this.primary = new HeaderCache();
        this.secondary = new IntHolder();
    }

    public final HeaderCache getSecondary() {
        return this.primary;
    }

    public final IntHolder getPrimary() {
        return this.secondary;
    }
}
