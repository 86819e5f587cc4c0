/*
 * An immutable attribute wrapping one AnnotationContainer; it is the element type of
 * AnnotationSet's list.
 */
package com.chartboost.heliumsdk.impl;

/** A type attribute that carries a type's annotations. */
public final class AnnotationsWrapper {
    public final AnnotationContainer annotations;

    public AnnotationsWrapper(AnnotationContainer annotations) {
        this.annotations = annotations;
    }
}
