package com.chartboost.heliumsdk.impl;

/** Describes a field that a FieldValueFactory makes a value for. */
public interface FieldDescriptor {
}
