/*
 * Combines the module-level view and classifier with the class's modality, kind, name, type
 * constructor and inner-class scope.
 */
package com.chartboost.heliumsdk.impl;

/** A class, as a type system describes it. */
public interface ClassDescriptor extends ClassDescriptor2, ClassifierUsability {
    Modality getModality();

    ClassKind getKind();

    Name getName();

    /** Whether the class is to be looked up again by name before it is used. */
    boolean needsRefinement();

    ParameterizedType2 getTypeConstructor();

    /** The scope of its inner classes. */
    ClassCacheEntry getInnerClassesScope();
}
