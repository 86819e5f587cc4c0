/*
 * Annotations has a single method, so EMPTY is written as a lambda that answers false for any
 * annotation, null included.
 */
package com.chartboost.heliumsdk.impl;

/** A function, as a type system describes it: the annotations it carries. */
public interface FunctionDescriptor {
    Annotations getAnnotations();

    /** The annotations of a declaration. */
    interface Annotations {
        /** The annotations of a declaration that carries none. */
        Annotations EMPTY = annotation -> false;

        boolean hasAnnotation(Object annotation);
    }
}
