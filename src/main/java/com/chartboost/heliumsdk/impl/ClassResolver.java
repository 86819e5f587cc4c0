/*
 * Maps a JavaClass to the ClassDescriptor that describes it, through a single method.
 */
package com.chartboost.heliumsdk.impl;

/** Resolves classes for ClassResolverCache and ResolverDelegate. */
public interface ClassResolver {
    ClassDescriptor resolve(JavaClass javaClass);
}
