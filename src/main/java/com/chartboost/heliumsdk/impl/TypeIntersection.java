/*
 * Builds the type constructor for an intersection of types. The static intersect removes
 * duplicates and returns a lone type unchanged. Otherwise it wraps the distinct types in this
 * constructor, whose supertypes are those types. Two such constructors are equal when their sets
 * of types are.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The constructor of an intersection of types: its supertypes are the types intersected. */
public final class TypeIntersection implements TypeConstructorNode {
    private final Set<TypeNode> intersectedTypes;

    /**
     * Private, so instances come only from intersect.
     */
    private TypeIntersection(Set<TypeNode> intersectedTypes) {
        this.intersectedTypes = intersectedTypes;
    }

    /**
     * The intersection of the types: the type itself when they are all one, else a type made from
     * their intersection, nullable only when every one of them is.
     */
    public static TypeNode intersect(List<TypeNode> types) {
        if (types.isEmpty()) {
            // An empty list throws IllegalArgumentException rather than producing an empty
            // intersection.
            throw new IllegalArgumentException("Expected some types");
        }
        // Duplicates are removed by equals, keeping the order of first appearance: [A, B, A]
        // becomes [A, B].
        Set<TypeNode> distinct = new LinkedHashSet<>(types);
        if (distinct.size() == 1) {
            // Only one distinct type: it is returned as it is, with its own nullability.
            return distinct.iterator().next();
        }
        boolean nullable = true;
        for (TypeNode type : distinct) {
            // Nullable only if all are: [String?, Int?] gives a nullable result, [String?, Int]
            // does not.
            nullable &= type.isMarkedNullable();
        }
        // The result carries no type arguments.
        return new TypeSystemOperations.SimpleType(new TypeIntersection(distinct), Collections.<TypeArgument>emptyList(), nullable);
    }

    @Override
    public List<? extends TypeParameterNode> getParameters() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends TypeNode> getSupertypes() {
        // A fresh list on each call, so callers cannot change the stored set.
        return new ArrayList<>(intersectedTypes);
    }

    @Override
    public Object getClassifier() {
        return null;
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Set equality ignores order, so the intersections of [A, B] and [B, A] are equal, and
        // hashCode agrees with it.
        return other instanceof TypeIntersection && ((TypeIntersection) other).intersectedTypes.equals(intersectedTypes);
    }

    @Override
    public int hashCode() {
        return intersectedTypes.hashCode();
    }
}
