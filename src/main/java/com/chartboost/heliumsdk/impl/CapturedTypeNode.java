/*
 * Describes a captured type: its constructor narrowed to the captured kind, why it was captured,
 * and its optional lower bound.
 */
package com.chartboost.heliumsdk.impl;

/** A type that stands for the type argument it was captured from. */
public interface CapturedTypeNode extends SimpleTypeNode {
    @Override
    CapturedTypeConstructorNode getConstructor();

    CaptureKind getCaptureKind();

    /** The type the captured one is known to be a supertype of; null if none. */
    TypeNode getLowerType();

    boolean isProjectionNotNull();
}
