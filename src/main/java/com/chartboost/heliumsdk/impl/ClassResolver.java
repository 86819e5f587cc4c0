package com.chartboost.heliumsdk.impl;

/** Resolves classes for ClassResolverCache. ResolverDelegate (held) also calls resolve(JavaClass), to add once JavaClass builds. */
public interface ClassResolver {
}
