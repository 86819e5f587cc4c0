/*
 * Generic in the annotation representation, so one contract serves any kind of annotation.
 */
package com.chartboost.heliumsdk.impl;

/** Gives the qualifiers a type takes from its annotations on top of those it inherits. */
public interface TypeEnhancementProvider<TAnnotation> {
    QualifierMap enhanceAnnotations(QualifierMap inherited, Iterable<? extends TAnnotation> annotations);
}
