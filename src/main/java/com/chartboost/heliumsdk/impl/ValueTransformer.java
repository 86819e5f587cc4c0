package com.chartboost.heliumsdk.impl;

/** Refines a type for a module (a type's refineKotlinType / refineSimpleType take one). */
public interface ValueTransformer {
}
