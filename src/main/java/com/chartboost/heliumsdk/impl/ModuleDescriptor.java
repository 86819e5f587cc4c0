package com.chartboost.heliumsdk.impl;

/** A module of declarations, as a type system describes it. */
public interface ModuleDescriptor {
}
