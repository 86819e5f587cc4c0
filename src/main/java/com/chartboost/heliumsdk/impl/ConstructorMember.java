package com.chartboost.heliumsdk.impl;

/** A constructor of a class, as a type system describes it. */
public interface ConstructorMember {
}
