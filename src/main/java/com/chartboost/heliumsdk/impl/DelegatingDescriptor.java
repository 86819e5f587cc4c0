/*
 * Wraps a Visibility, rejecting a null one at construction. getName and getDelegate forward to or
 * return the wrapped object. getVisibility normalizes the delegate and converts the result into a
 * DescriptorVisibility, and the not-null check fails if that conversion yields null.
 */
package com.chartboost.heliumsdk.impl;

public abstract class DelegatingDescriptor extends DescriptorVisibility {
    public final Visibility delegate;

    public DelegatingDescriptor(Visibility visibility) {
        Preconditions.checkParameterIsNotNull(visibility, "delegate");
        this.delegate = visibility;
    }

    @Override
    public String getName() {
        return this.delegate.getName();
    }

    @Override
    public DescriptorVisibility getVisibility() {
        DescriptorVisibility toDescriptorVisibility = VisibilityUtils.toDescriptorVisibility(this.delegate.normalize());
        Preconditions.checkNotNullExpressionValue(toDescriptorVisibility, "toDescriptorVisibility(delegate.normalize())");
        return toDescriptorVisibility;
    }

    @Override
    public Visibility getDelegate() {
        return this.delegate;
    }
}
