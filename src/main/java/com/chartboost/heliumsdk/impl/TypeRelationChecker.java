package com.chartboost.heliumsdk.impl;

/** Tells whether one type stands under another. */
public interface TypeRelationChecker {
    /** Whether superType is subType itself or one of its supertypes. */
    boolean isSupertypeOf(KotlinType subType, KotlinType superType);
}
