package com.chartboost.heliumsdk.impl;

/** A Java class as a {@link RequestFactory} receives it to resolve. */
public interface JavaClass {
}
