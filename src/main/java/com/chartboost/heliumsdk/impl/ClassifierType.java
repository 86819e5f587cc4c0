/*
 * Declares what every classifier-based type offers: reading its arguments, attributes, member
 * scope and nullability flag, and getting a ClassifierType with other nullability or attributes,
 * or one refined through a ValueTransformer. Every method is abstract, so each subclass decides
 * how such a type is produced. All of the changers return ClassifierType, which keeps callers
 * within this type, except refineSimpleType, which gives only a TypeProjection.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** A type made from a classifier (a class or a type parameter), as a type system describes it. */
public abstract class ClassifierType implements TypeProjection {
    /** The same type, nullable or not. */
    public abstract ClassifierType makeNullable(boolean nullable);

    public abstract List<ChildDescriptor> getArguments();

    public abstract AnnotationSet getAttributes();

    public abstract MemberScope getMemberScope();

    public abstract boolean isMarkedNullableFlag();

    public abstract ClassifierType makeNullableAsSpecified(boolean nullable);

    public abstract ClassifierType refineKotlinType(ValueTransformer kotlinTypeRefiner);

    public abstract TypeProjection refineSimpleType(ValueTransformer kotlinTypeRefiner);

    public abstract ClassifierType replaceAttributes(AnnotationSet newAttributes);

    public abstract ClassifierType withAttributes(AnnotationSet newAttributes);

    public abstract ClassifierType withNullability(boolean nullable);
}
