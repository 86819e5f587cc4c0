package com.chartboost.heliumsdk.impl;

/** A class, as a type system describes it. */
public interface ClassDescriptor {

    Modality getModality();

    ClassKind getKind();
}
