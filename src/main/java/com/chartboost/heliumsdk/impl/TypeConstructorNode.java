/*
 * Narrows TypeConstructor's results for the type system operations and adds the classifier and a
 * denotability flag.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collection;
import java.util.List;

/** A type constructor as the type system operations see it. */
public interface TypeConstructorNode extends TypeConstructor {
    @Override
    List<? extends TypeParameterNode> getParameters();

    @Override
    Collection<? extends TypeNode> getSupertypes();

    /** What the constructor is made from: a class (ClassDescriptor), a type parameter, or null. */
    Object getClassifier();

    /** Whether the type can be written in source code. */
    boolean isDenotable();
}
