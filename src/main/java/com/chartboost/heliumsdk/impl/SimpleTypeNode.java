/*
 * Combines TypeNode and TypeArgumentListNode, and narrows makeNullableAsSpecified so that the type
 * it returns is again a SimpleTypeNode.
 */
package com.chartboost.heliumsdk.impl;

/** A type that is neither flexible nor wrapped; it serves as the list of its own type arguments. */
public interface SimpleTypeNode extends TypeNode, TypeArgumentListNode {
    @Override
    SimpleTypeNode makeNullableAsSpecified(boolean nullable);
}
