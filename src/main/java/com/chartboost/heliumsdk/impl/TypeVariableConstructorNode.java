package com.chartboost.heliumsdk.impl;

/** The constructor of a type variable, made for a type parameter. */
public interface TypeVariableConstructorNode extends TypeConstructorNode {
    /** The type parameter the variable was made for; null if none. */
    TypeParameterNode getOriginalTypeParameter();
}
