package com.chartboost.heliumsdk.impl;

/** A module of declarations, as a type system describes it. */
public interface ModuleDescriptor {
    /** The built-in types this module sees. */
    BuiltIns getBuiltIns();

    /** The class of that id, among this module and its dependencies; null if none. */
    ClassDescriptor2 findClass(ClassId classId);
}
