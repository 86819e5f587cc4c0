package com.chartboost.heliumsdk.impl;

/** A type made definitely not-null from another one. */
public interface NotNullTypeNode extends SimpleTypeNode {
    SimpleTypeNode getOriginal();
}
