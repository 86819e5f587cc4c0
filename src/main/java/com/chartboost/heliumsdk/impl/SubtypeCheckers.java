/*
 * Wraps one TypeRelationChecker; defaults is a shared instance built once around a new
 * TypeChecker.
 */
package com.chartboost.heliumsdk.impl;

/** The type relation checkers in use. */
public final class SubtypeCheckers {
    public static final SubtypeCheckers defaults = new SubtypeCheckers(new TypeChecker());

    public final TypeRelationChecker checker;

    public SubtypeCheckers(TypeRelationChecker checker) {
        this.checker = checker;
    }
}
