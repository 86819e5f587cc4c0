/*
 * Lookups scan the annotations in iteration order and return the first whose name key equals the
 * one given, so with duplicates the earliest wins.
 */
package com.chartboost.heliumsdk.impl

/** The annotations on a declaration; one is found by its class's fully qualified name. */
interface AnnotationContainer : Iterable<AnnotationEntry> {
    fun isEmpty(): Boolean

    fun findAnnotation(fqName: FqNameKey): AnnotationEntry? = firstOrNull { it.fqName == fqName }

    fun hasAnnotation(fqName: FqNameKey): Boolean = findAnnotation(fqName) != null
}
