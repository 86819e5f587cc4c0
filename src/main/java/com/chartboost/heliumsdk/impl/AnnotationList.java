/*
 * Wraps a caller-supplied list of annotation entries as an AnnotationContainer. Emptiness checks,
 * iteration and toString go straight to that list, while the two lookups pass this object to the
 * interface's DefaultImpls helpers.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Iterator;
import java.util.List;

public final class AnnotationList implements AnnotationContainer {
  public final List<AnnotationEntry> annotations;

  public AnnotationList(List<? extends AnnotationEntry> annotations2) {
    // The list is checked through Preconditions and then stored as given with no copy, so later
    // changes made by the caller show through this container.
    Preconditions.checkNotNull(annotations2, "annotations");
    this.annotations = (List<AnnotationEntry>) annotations2;
  }

  @Override
  public AnnotationEntry findAnnotation(FqNameKey fqNameKey) {
    return AnnotationContainer.DefaultImpls.findAnnotation(this, fqNameKey);
  }

  @Override
  public boolean hasAnnotation(FqNameKey fqNameKey) {
    return AnnotationContainer.DefaultImpls.hasAnnotation(this, fqNameKey);
  }

  @Override
  public boolean isEmpty() {
    return this.annotations.isEmpty();
  }

  @Override
  public Iterator<AnnotationEntry> iterator() {
    return this.annotations.iterator();
  }

  @Override
  public String toString() {
    return this.annotations.toString();
  }
}
