/*
 * Holds a type's attribute list behind a private constructor, so a set comes only from the factory
 * or is EMPTY. The factory maps every empty list to the shared EMPTY instance, so an empty set can
 * be recognised by identity.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collections;
import java.util.List;

/** The attributes of a type (its annotations ...); EMPTY has none. */
public final class AnnotationSet {
    public static final Factory FACTORY = new Factory();
    /**
     * The same object as FACTORY, under a second name.
     */
    public static final Factory NONE = FACTORY;
    public static final AnnotationSet EMPTY = new AnnotationSet(Collections.emptyList());

    public final List<AnnotationsWrapper> attributes;

    private AnnotationSet(List<AnnotationsWrapper> attributes) {
        this.attributes = attributes;
    }

    /** Makes attribute sets. */
    public static final class Factory {
        private Factory() {
        }

        public AnnotationSet fromList(List<AnnotationsWrapper> attributes) {
            // A non-empty list is stored as given, not copied, so later changes to it show through
            // the set.
            return attributes.isEmpty() ? EMPTY : new AnnotationSet(attributes);
        }
    }
}
