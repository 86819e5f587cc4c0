/*
 * Represents a type that stands in for a type variable: it has no arguments or attributes, carries
 * only a nullability flag, and answers member lookups with an error scope labelled by that
 * variable. Refinement and attribute changes return the same object. A nullability change returns
 * this when the flag already matches, and otherwise returns the subclass copy from makeNullable.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;
import java.util.Objects;

public abstract class AbstractStubType extends ClassifierType {

    /**
     * Subclasses build the instance with the requested flag; makeNullableAsSpecified and
     * withNullability call this only when that flag differs from isMarkedNullable.
     */
    public abstract AbstractStubType makeNullable(boolean z);
    public final boolean isMarkedNullable;
    public final MemberScope memberScope;
    public final TypeVariableConstructor originalTypeVariable;

    public AbstractStubType(TypeVariableConstructor originalTypeVariable, boolean z) {
        super();
        Preconditions.checkNotNullParameter(originalTypeVariable, "originalTypeVariable");
        this.originalTypeVariable = originalTypeVariable;
        this.isMarkedNullable = z;
        // The error scope is created once per instance from the variable's toString, and every
        // later getMemberScope call reuses it.
        this.memberScope = ErrorType.createErrorScope(ScopeKind.STUB_TYPE_SCOPE, originalTypeVariable.toString());
    }

    @Override
    public List<ChildDescriptor> getArguments() {
        return EmptyLists.EMPTY;
    }

    @Override
    public AnnotationSet getAttributes() {
        Objects.requireNonNull(AnnotationSet.NONE);
        // Attributes are never stored, so this always returns the empty set, and replaceAttributes
        // and withAttributes return this unchanged.
        return AnnotationSet.EMPTY;
    }

    @Override
    public MemberScope getMemberScope() {
        return this.memberScope;
    }

    @Override
    public boolean isMarkedNullableFlag() {
        return this.isMarkedNullable;
    }

    @Override
    public ClassifierType makeNullableAsSpecified(boolean z) {
        return z == this.isMarkedNullable ? this : makeNullable(z);
    }

    @Override
    public ClassifierType refineKotlinType(ValueTransformer kotlinTypeRefiner) {
        Preconditions.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public TypeProjection refineSimpleType(ValueTransformer kotlinTypeRefiner) {
        Preconditions.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public ClassifierType replaceAttributes(AnnotationSet annotationSet) {
        Preconditions.checkNotNullParameter(annotationSet, "newAttributes");
        return this;
    }

    @Override
    public ClassifierType withAttributes(AnnotationSet annotationSet) {
        Preconditions.checkNotNullParameter(annotationSet, "newAttributes");
        return this;
    }

    @Override
    public ClassifierType withNullability(boolean z) {
        return z == this.isMarkedNullable ? this : makeNullable(z);
    }
}
