/*
 * Interface for a type constructor, with one derived helper on top of its parameters and
 * supertypes.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collection;
import java.util.List;

/** The constructor of a type: its type parameters and its direct supertypes. */
public interface TypeConstructor {
    List<?> getParameters();

    Collection<? extends KotlinType> getSupertypes();

    /** The first of the direct supertypes. */
    default KotlinType getFirstSupertype() {
        // Takes whatever the collection's iterator yields first, so the order is the collection's
        // own; an empty collection makes next throw NoSuchElementException.
        return getSupertypes().iterator().next();
    }
}
