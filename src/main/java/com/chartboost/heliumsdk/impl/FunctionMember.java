package com.chartboost.heliumsdk.impl;

/** A function member of a class, as a type system describes it. */
public interface FunctionMember {
}
