package com.chartboost.heliumsdk.impl;

/** A type made from a classifier (a class or a type parameter), as a type system describes it. */
public abstract class ClassifierType implements TypeProjection {
    /** The same type, nullable or not. */
    public abstract ClassifierType makeNullable(boolean nullable);
}
