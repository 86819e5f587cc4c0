package com.chartboost.heliumsdk.impl;

/** A classifier a scope gives by name: a class, or a type alias (Descriptor). */
public interface ClassifierUsability {
}
