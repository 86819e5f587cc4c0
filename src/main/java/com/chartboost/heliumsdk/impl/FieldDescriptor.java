/*
 * A marker interface with one shared empty instance, DEFAULT, and a nested enum whose only kind is
 * ENUM.
 */
package com.chartboost.heliumsdk.impl;

/** Describes a field that a FieldValueFactory makes a value for; ProtoExtensions' repeated extensions hold such descriptors. */
public interface FieldDescriptor {
    /** The descriptor that says nothing: the default of a repeated extension of descriptors. */
    FieldDescriptor DEFAULT = new FieldDescriptor() {
    };

    interface ValueKind {
        enum Kind {
            ENUM
        }
    }
}
