/*
 * A minimal contract giving an annotation's name key, which AnnotationContainer compares by
 * equality.
 */
package com.chartboost.heliumsdk.impl;

/** An annotation on a declaration, known by its class's fully qualified name. */
public interface AnnotationEntry {

    FqNameKey getFqName();
}
