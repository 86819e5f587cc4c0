/*
 * Ties a captured type's constructor back to the type argument it came from.
 */
package com.chartboost.heliumsdk.impl;

/** The constructor of a captured type: the type argument it was captured from. */
public interface CapturedTypeConstructorNode extends TypeConstructorNode {
    TypeArgument getProjection();
}
