/*
 * Wraps a plain Java Class as a type with no annotations and no type arguments, and maps it to a
 * resolved type through its class name.
 */
package com.chartboost.heliumsdk.impl;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * A [Type] implementation which is backed by a Java [Class] instance.
 */
public final class ReflectClassType extends BaseReflectType implements AnnotatedTypeElement {

  public final Class<?> reflectType;

  public final Collection<AnnotationInfo> annotations;

  public ReflectClassType(Class<?> reflectType) {
    super();
    Preconditions.checkNotNull(reflectType, "reflectType");
    this.reflectType = reflectType;
    // Each instance keeps the shared empty annotation collection.
    annotations = EmptyLists.EMPTY;
  }

  @Override
  public Collection<AnnotationInfo> getAnnotations() {
    return annotations;
  }

  @Override
  public DecodeInput getType() {
    // void has no resolvable type and gives null; any other class is looked up by getName(), e.g.
    // java.lang.String, through NameResolver.
    return Preconditions.isSameClass(reflectType, void.class) ? null :
        NameResolver.resolve(reflectType.getName()).toType();
  }

  @Override
  public Type getJavaType() {
    return reflectType;
  }

  /**
   * Always returns `false`.
   */
  @Override
  public boolean hasTypeArguments() {
    return false;
  }
}
