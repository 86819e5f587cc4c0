package com.chartboost.heliumsdk.impl;

/** Resolves a {@link JavaClass} through the resolver set on this instance. */
public final class ResolverDelegate implements RequestFactory {
  public ClassResolver resolver;

  @Override
  public ClassDescriptor create(JavaClass javaClass) {
    Preconditions.checkNotNull(javaClass, "javaClass");
    ClassResolver current = resolver;
    if (current == null) {
      Preconditions.throwUninitialized("resolver");
      throw null;
    }
    return current.resolve(javaClass);
  }
}
