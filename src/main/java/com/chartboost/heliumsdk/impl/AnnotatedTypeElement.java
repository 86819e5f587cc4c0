/*
 * Describes a type element by its annotation infos, its primitive type, and whether it has type
 * arguments.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collection;

/** A primitive type as an element that can carry annotations. */
public interface AnnotatedTypeElement {
    Collection<AnnotationInfo> getAnnotations();

    /** The primitive type; null for void. */
    DecodeInput getType();

    boolean hasTypeArguments();
}
