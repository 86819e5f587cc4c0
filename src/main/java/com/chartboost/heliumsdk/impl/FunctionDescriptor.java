package com.chartboost.heliumsdk.impl;

/** A function, as a type system describes it: the annotations it carries. */
public interface FunctionDescriptor {
    Annotations getAnnotations();

    /** The annotations of a declaration. */
    interface Annotations {
        boolean hasAnnotation(Object annotation);
    }
}
