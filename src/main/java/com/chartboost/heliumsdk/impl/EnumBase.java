/*
 * Stores the name once at construction and hands it back unchanged; subclasses supply the
 * argument's value.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** An argument of an annotation, known by its name (null for the single unnamed one). */
public abstract class EnumBase {
    private final Name name;

    protected EnumBase(Name name, DefaultConstructorMarker marker) {
        this.name = name;
    }

    public Name getName() {
        return name;
    }
}
