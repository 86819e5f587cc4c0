/*
 * Base substitution whose subclasses supply get; isRawType and isEmpty answer false unless a
 * subclass overrides them.
 */
package com.chartboost.heliumsdk.impl;

/** Stands type arguments in for types; by default neither raw nor empty. */
public abstract class SubstitutionBase {
    public boolean isRawType() {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }

    /** The argument that stands for that type; null if none. */
    public abstract ChildDescriptor get(Item2 key);
}
