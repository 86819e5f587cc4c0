/*
 * A single-method contract exposing an element's annotations as an untyped iterable.
 */
package com.chartboost.heliumsdk.impl;

/** Something that carries annotations. */
public interface Annotated {
    Iterable<?> getAnnotations();
}
