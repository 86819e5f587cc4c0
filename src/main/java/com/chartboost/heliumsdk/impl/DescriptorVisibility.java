/*
 * An abstract base with three accessors: a name, the normalized descriptor visibility, and the
 * Visibility it wraps. Subclasses supply all three.
 */
package com.chartboost.heliumsdk.impl;

/** A visibility as descriptors carry it, made from a Visibility. */
public abstract class DescriptorVisibility {
    public abstract String getName();

    /** The descriptor visibility of the normalized visibility. */
    public abstract DescriptorVisibility getVisibility();

    public abstract Visibility getDelegate();
}
