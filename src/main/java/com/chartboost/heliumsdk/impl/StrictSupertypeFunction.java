/*
 * A Kotlin function reference of arity two, bound to a receiver. invoke casts both arguments to
 * KotlinType, null-checks them, and returns true only when the default checker reports
 * isSupertypeOf(first, second) but not isSupertypeOf(second, first), so two equivalent types give
 * false. getName, getOwner and getSignature describe the referenced function to Kotlin reflection.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class StrictSupertypeFunction extends FunctionReference implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        // An argument that is not a KotlinType fails here with ClassCastException, before the null
        // checks run.
        KotlinType subType = (KotlinType) o;
        KotlinType superType = (KotlinType) o1;
        Preconditions.checkParameterNotNull(subType, "");
        Preconditions.checkParameterNotNull(superType, "");
        TypeRelationChecker relation = SubtypeCheckers.defaults.checker;
        return relation.isSupertypeOf(subType, superType) && !relation.isSupertypeOf(superType, subType);
    }

    public StrictSupertypeFunction(Object $receiver) {
        // The 2 is the arity passed to FunctionReference, matching the two-argument invoke.
        super(2, $receiver);
    }

    @Override
    public final String getName() {
        return "isStrictSupertype";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TypeChecker.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor: two KotlinType parameters and a boolean (Z) return.
        return "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z";
    }
}
