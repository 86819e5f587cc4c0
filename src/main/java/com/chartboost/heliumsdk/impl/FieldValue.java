package com.chartboost.heliumsdk.impl;

/** The value a field of a described class holds. */
public abstract class FieldValue<T> {
}
