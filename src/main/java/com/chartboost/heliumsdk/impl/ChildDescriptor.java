package com.chartboost.heliumsdk.impl;

/** A type argument a type parameter stands for, as a type system describes it. */
public abstract class ChildDescriptor {
}
