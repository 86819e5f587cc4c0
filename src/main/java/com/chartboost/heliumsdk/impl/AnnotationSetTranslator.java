/*
 * A single-method factory that turns a declaration's annotations, type constructor and containing
 * declaration into an AnnotationSet.
 */
package com.chartboost.heliumsdk.impl;

/** Makes the attributes of a type from the annotations on it. */
public interface AnnotationSetTranslator {
    AnnotationSet create(AnnotationContainer annotations, ParameterizedType2 typeConstructor, VisitableNode containingDeclaration);
}
