/*
 * Immutable pair of a type and a variance, implementing TypeArgumentNode.
 */
package com.chartboost.heliumsdk.impl;

/** A type argument: a type with its variance, or a star projection, which has no type. */
public final class TypeArgument implements TypeArgumentNode {
    private final TypeNode type;
    private final VarianceKind variance;

    public TypeArgument(TypeNode type, VarianceKind variance) {
        this.type = type;
        this.variance = variance;
    }

    public TypeNode getType() {
        return type;
    }

    public VarianceKind getVariance() {
        return variance;
    }

    public boolean isStarProjection() {
        // Derived from the type alone: any argument built with a null type is a star projection,
        // whatever its variance.
        return type == null;
    }
}
