/*
 * A single-method interface that builds a ClassDescriptor from a JavaClass.
 */
package com.chartboost.heliumsdk.impl;

public interface RequestFactory {
    ClassDescriptor create(JavaClass source);
}
