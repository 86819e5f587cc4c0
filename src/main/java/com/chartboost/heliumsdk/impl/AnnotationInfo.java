package com.chartboost.heliumsdk.impl;

/** An annotation on an element, as a type system describes it. */
public interface AnnotationInfo {
}
