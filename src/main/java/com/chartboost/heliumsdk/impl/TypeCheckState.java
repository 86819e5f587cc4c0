/*
 * Holds the policies that turn a supertype into a simple type before a subtype check compares it.
 * One policy only takes a flexible type's lower bound. The other first replaces a constructor's
 * type parameters with given arguments, recursing into nested arguments, and then takes the lower
 * bound.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What a subtype check goes by: here, how a supertype is turned into the form it is compared in. */
public final class TypeCheckState {
    private TypeCheckState() {
    }

    /** Turns a supertype of a type into the simple type a subtype check compares. */
    public abstract static class SupertypePolicy {
        /** Takes the lower bound of a flexible type, and a simple type as it is. */
        public static final SupertypePolicy LOWER_IF_FLEXIBLE = new SupertypePolicy() {
            @Override
            public SimpleTypeNode transformType(TypeSystemOperations context, TypeNode type) {
                return context.lowerBoundIfFlexible(type);
            }
        };

        public abstract SimpleTypeNode transformType(TypeSystemOperations context, TypeNode type);

        /** Puts the arguments of a type in place of its constructor's parameters, then takes the lower bound. */
        public static final class Substituting extends SupertypePolicy {
            /**
             * Keyed by the parameter objects themselves, so a lookup matches only a classifier
             * equal to one of them.
             */
            private final Map<Object, TypeArgument> arguments = new HashMap<>();

            public Substituting(TypeConstructorNode constructor, List<TypeArgument> arguments) {
                List<? extends TypeParameterNode> parameters = constructor.getParameters();
                // Pairs by position and stops at the shorter list: with parameters [K, V] and
                // arguments [String], only K is mapped and V is left as it is.
                for (int i = 0; i < parameters.size() && i < arguments.size(); i++) {
                    this.arguments.put(parameters.get(i), arguments.get(i));
                }
            }

            @Override
            public SimpleTypeNode transformType(TypeSystemOperations context, TypeNode type) {
                return context.lowerBoundIfFlexible(substitute(type));
            }

            private TypeNode substitute(TypeNode type) {
                // A classifier that is not a mapped parameter, a null one included, finds nothing
                // and falls through.
                TypeArgument replacement = arguments.get(type.getConstructor().getClassifier());
                if (replacement != null && !replacement.isStarProjection()) {
                    TypeNode argumentType = replacement.getType();
                    // Keeps the nullable mark of the original: T? with T mapped to String gives
                    // String?, while plain T gives the argument type unchanged.
                    return type.isMarkedNullable() ? argumentType.makeNullableAsSpecified(true) : argumentType;
                }
                // A star replacement also lands here, so a star-mapped parameter stays as written;
                // so does any type that has no arguments or is not simple.
                if (type.getArguments().isEmpty() || !(type instanceof SimpleTypeNode)) {
                    return type;
                }
                List<TypeArgument> substituted = new ArrayList<>();
                for (TypeArgument argument : type.getArguments()) {
                    // Star arguments are kept as they are, and every other one is substituted
                    // recursively with its variance kept: with T mapped to Int, List<Map<T, T>>
                    // becomes List<Map<Int, Int>>.
                    substituted.add(argument.isStarProjection() ? argument : new TypeArgument(substitute(argument.getType()), argument.getVariance()));
                }
                // A new type with the same constructor and nullability; the original type is not
                // changed.
                return new TypeSystemOperations.SimpleType(type.getConstructor(), substituted, type.isMarkedNullable());
            }
        }
    }
}
