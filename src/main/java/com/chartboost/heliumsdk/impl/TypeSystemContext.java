/*
 * Interface whose nested TypeUtils reads types through static helpers. Each helper casts to the
 * node or marker type it needs and falls back to null, an empty list or false when the type is of
 * another kind. The bound helpers are the exception: they cast unconditionally.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A type system that types are read through; TypeUtils reads the project's types through one. */
public interface TypeSystemContext {

    /** Reads a KotlinType through the type system operations; a type they do not know has no arguments and is not nullable. */
    final class TypeUtils {
        private TypeUtils() {
        }

        public static KotlinTypeMarker captureOf(KotlinType type) {
            // Null for any type that is not a KotlinTypeMarker.
            return type instanceof KotlinTypeMarker ? (KotlinTypeMarker) type : null;
        }

        /** The argument information of a raw type; null for any other type. */
        public static TypeArgumentInfo infoOf(KotlinTypeMarker type) {
            return type instanceof TypeArgumentInfo ? (TypeArgumentInfo) type : null;
        }

        public static TypeConstructor typeConstructorOf(TypeSystemOperations context, KotlinType type) {
            // Null unless the type is a TypeNode; otherwise the operations are asked, not the type
            // itself.
            return type instanceof TypeNode ? context.typeConstructorOfType((TypeNode) type) : null;
        }

        public static Iterable<?> getParameters(TypeConstructor constructor) {
            return constructor.getParameters();
        }

        public static Iterable<?> getArguments(KotlinType type) {
            // An empty list for a type that is not a TypeNode, so loops over the result simply do
            // nothing.
            return type instanceof TypeNode ? ((TypeNode) type).getArguments() : Collections.emptyList();
        }

        public static boolean isStarProjection(TypeArgument argument) {
            return argument.isStarProjection();
        }

        public static SimpleTypeNode lowerBoundOf(TypeSystemOperations context, KotlinType type) {
            // Casts without checking, so a type that is not a TypeNode throws ClassCastException
            // here, as it does in upperBoundOf.
            return context.lowerBoundIfFlexible((TypeNode) type);
        }

        public static SimpleTypeNode upperBoundOf(TypeSystemOperations context, KotlinType type) {
            return context.upperBoundIfFlexible((TypeNode) type);
        }

        public static boolean hasNullableBound(SimpleTypeNode bound) {
            return bound.isMarkedNullable();
        }

        /** The upper bounds of a type parameter. */
        public static List<KotlinType> typesOf(ValueParameter parameter) {
            // A fresh list, so the caller may change it without touching the parameter's bounds.
            return new ArrayList<KotlinType>(parameter.getUpperBounds());
        }

        public static boolean isNullableType(KotlinType type) {
            // False for a type that is not a TypeNode, without asking DelegatingTypeSystemContext.
            return type instanceof TypeNode && DelegatingTypeSystemContext.INSTANCE.isNullableType((TypeNode) type);
        }

        public static boolean isNotNullType(KotlinType type) {
            // The plain negation, so a type that is not a TypeNode counts as not-null.
            return !isNullableType(type);
        }
    }
}
