/*
 * Pairs a class descriptor with the resolver for a nested interface's containing declaration; NAME
 * is that interface's name.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function1;

/**
 * A class descriptor with what a nested interface declared in it is built from: the resolver that
 * finds the declaration holding it, and the interface's name.
 */
public final class ClassContainer {
    public static final Name NAME = Name.identifier("Serializable");

    public final Function1<? super ClassDescriptorImpl, ?> resolver;
    public final ClassDescriptorImpl descriptor;

    public ClassContainer(Function1<? super ClassDescriptorImpl, ?> resolver, ClassDescriptorImpl descriptor) {
        // Both arguments go through Preconditions' parameter check, by name, before they are
        // stored.
        Preconditions.checkNotNullParameter(resolver, "resolver");
        Preconditions.checkNotNullParameter(descriptor, "descriptor");
        this.resolver = resolver;
        this.descriptor = descriptor;
    }
}
