package com.chartboost.heliumsdk.impl;

/** The value of a named property, written into text by its toString(). */
public interface PropertyValue {
}
