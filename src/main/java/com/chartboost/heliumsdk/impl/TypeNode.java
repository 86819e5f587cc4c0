/*
 * Interface giving a type's constructor, its arguments, its nullability mark, and a copy with a
 * chosen nullability.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** A type as the type system operations see it: its constructor, its arguments and whether it is marked nullable. */
public interface TypeNode extends KotlinType, Annotated {
    TypeConstructorNode getConstructor();

    List<TypeArgument> getArguments();

    boolean isMarkedNullable();

    /** The same type, marked nullable or not. */
    TypeNode makeNullableAsSpecified(boolean nullable);
}
