/*
 * The single accessor for a class's default type.
 */
package com.chartboost.heliumsdk.impl;

/** A class, as a module finds it: its type with its own type parameters. */
public interface ClassDescriptor2 {
    ClassifierType getDefaultType();
}
